/*
 * Dagger factory for ConfigApi: get() and newInstance() build a fresh ConfigApi each call, and
 * create() always returns the same single factory instance.
 */
package com.sollelor.eater.api;

import dagger.internal.Factory;

public final class ConfigApi_Factory implements Factory<ConfigApi> {
  @Override
  public ConfigApi get() {
    return newInstance();
  }

  public static ConfigApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigApi newInstance() {
    return new ConfigApi();
  }

  private static final class InstanceHolder {
    private static final ConfigApi_Factory INSTANCE = new ConfigApi_Factory();
  }
}

/*
 * Dagger factory that wraps a UserInfoManager provider and builds a new UserApi from it on each
 * get(). Unlike the no-argument factories, create() makes a new factory per call because it must
 * capture the provider.
 */
package com.sollelor.eater.api;

import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApi_Factory implements Factory<UserApi> {
  private final Provider<UserInfoManager> managerProvider;

  public UserApi_Factory(Provider<UserInfoManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserApi get() {
    return newInstance(managerProvider.get());
  }

  public static UserApi_Factory create(Provider<UserInfoManager> managerProvider) {
    return new UserApi_Factory(managerProvider);
  }

  public static UserApi newInstance(UserInfoManager manager) {
    return new UserApi(manager);
  }
}

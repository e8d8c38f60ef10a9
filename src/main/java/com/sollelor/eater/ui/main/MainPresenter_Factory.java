/*
 * Dagger factory for MainPresenter: get fetches an OtherApi from its provider and passes it to
 * newInstance, which calls the constructor; create wraps the constructor.
 */
package com.sollelor.eater.ui.main;

import com.sollelor.eater.api.OtherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<OtherApi> otherApiProvider;

  public MainPresenter_Factory(Provider<OtherApi> otherApiProvider) {
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public MainPresenter get() {
    // A new MainPresenter is built on each call, and the provider is asked again every time.
    return newInstance(otherApiProvider.get());
  }

  public static MainPresenter_Factory create(Provider<OtherApi> otherApiProvider) {
    return new MainPresenter_Factory(otherApiProvider);
  }

  public static MainPresenter newInstance(OtherApi otherApi) {
    return new MainPresenter(otherApi);
  }
}

/*
 * Builds ExamplePresenter objects from a UserApi and a UserInfoManager. Callers can use the static
 * newInstance directly, or use get, which pulls one value from each stored provider per call.
 * create only wraps the two providers into a factory.
 */
package com.sollelor.eater.arch;

import com.sollelor.eater.api.UserApi;
import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamplePresenter_Factory implements Factory<ExamplePresenter> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserInfoManager> managerProvider;

  public ExamplePresenter_Factory(
      Provider<UserApi> userApiProvider, Provider<UserInfoManager> managerProvider) {
    this.userApiProvider = userApiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ExamplePresenter get() {
    // Each call asks both providers again, so whether the presenter's dependencies are shared
    // depends on how those providers are scoped.
    return newInstance(userApiProvider.get(), managerProvider.get());
  }

  public static ExamplePresenter_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserInfoManager> managerProvider) {
    return new ExamplePresenter_Factory(userApiProvider, managerProvider);
  }

  public static ExamplePresenter newInstance(UserApi userApi, UserInfoManager manager) {
    return new ExamplePresenter(userApi, manager);
  }
}

/*
 * Dagger factory that builds a UserPresenter from a UserApi and a UserInfoManager. get takes one
 * value from each provider and passes them to newInstance, which calls the constructor. create is
 * a static shorthand for the constructor.
 */
package com.sollelor.eater.presenter;

import com.sollelor.eater.api.UserApi;
import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserInfoManager> managerProvider;

  public UserPresenter_Factory(Provider<UserApi> userApiProvider,
      Provider<UserInfoManager> managerProvider) {
    this.userApiProvider = userApiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserPresenter get() {
    // Every call constructs a new UserPresenter; the providers are queried each time, UserApi
    // before the manager.
    return newInstance(userApiProvider.get(), managerProvider.get());
  }

  public static UserPresenter_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserInfoManager> managerProvider) {
    return new UserPresenter_Factory(userApiProvider, managerProvider);
  }

  public static UserPresenter newInstance(UserApi userApi, UserInfoManager manager) {
    return new UserPresenter(userApi, manager);
  }
}

/*
 * Dagger factory for LoginViewModel: get fetches a UserPresenter from its provider and hands it to
 * newInstance, which calls the constructor; create wraps the constructor.
 */
package com.sollelor.eater.ui.login;

import com.sollelor.eater.presenter.UserPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserPresenter> presenterProvider;

  public LoginViewModel_Factory(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call yields a new LoginViewModel and queries the provider again.
    return newInstance(presenterProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserPresenter> presenterProvider) {
    return new LoginViewModel_Factory(presenterProvider);
  }

  public static LoginViewModel newInstance(UserPresenter presenter) {
    return new LoginViewModel(presenter);
  }
}

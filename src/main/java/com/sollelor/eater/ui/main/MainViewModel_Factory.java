/*
 * Dagger factory for MainViewModel: get obtains a MainPresenter from its provider and passes it to
 * newInstance, which calls the constructor; create wraps the constructor.
 */
package com.sollelor.eater.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainPresenter> presenterProvider;

  public MainViewModel_Factory(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call builds a new MainViewModel with a presenter freshly taken from the provider.
    return newInstance(presenterProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainPresenter> presenterProvider) {
    return new MainViewModel_Factory(presenterProvider);
  }

  public static MainViewModel newInstance(MainPresenter presenter) {
    return new MainViewModel(presenter);
  }
}

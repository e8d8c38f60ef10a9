/*
 * Dagger factory that builds a SpecialViewModel from a FoodPresenter, the same dependency type
 * NearbyFoodViewModel_Factory takes.
 */
package com.sollelor.eater.ui.main.recommend.special;

import com.sollelor.eater.presenter.FoodPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialViewModel_Factory implements Factory<SpecialViewModel> {
  private final Provider<FoodPresenter> presenterProvider;

  public SpecialViewModel_Factory(Provider<FoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpecialViewModel get() {
    // Each call asks the provider for a presenter and wraps it in a new view model; create()
    // itself never calls the provider.
    return newInstance(presenterProvider.get());
  }

  public static SpecialViewModel_Factory create(Provider<FoodPresenter> presenterProvider) {
    return new SpecialViewModel_Factory(presenterProvider);
  }

  public static SpecialViewModel newInstance(FoodPresenter presenter) {
    return new SpecialViewModel(presenter);
  }
}

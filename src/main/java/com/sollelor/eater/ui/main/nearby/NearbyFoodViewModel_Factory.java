/*
 * Dagger factory for NearbyFoodViewModel. create() wraps a FoodPresenter provider without calling
 * it, and get() resolves the presenter only when a view model is requested.
 */
package com.sollelor.eater.ui.main.nearby;

import com.sollelor.eater.presenter.FoodPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyFoodViewModel_Factory implements Factory<NearbyFoodViewModel> {
  private final Provider<FoodPresenter> presenterProvider;

  public NearbyFoodViewModel_Factory(Provider<FoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NearbyFoodViewModel get() {
    return newInstance(presenterProvider.get());
  }

  public static NearbyFoodViewModel_Factory create(Provider<FoodPresenter> presenterProvider) {
    return new NearbyFoodViewModel_Factory(presenterProvider);
  }

  /**
   * Static path for callers that already hold a presenter; it never touches the provider.
   */
  public static NearbyFoodViewModel newInstance(FoodPresenter presenter) {
    return new NearbyFoodViewModel(presenter);
  }
}

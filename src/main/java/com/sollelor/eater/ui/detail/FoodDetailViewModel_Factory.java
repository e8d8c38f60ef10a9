/*
 * Dagger factory for FoodDetailViewModel: get takes a FoodPresenter from its provider and passes
 * it to newInstance, which calls the constructor; create wraps the constructor.
 */
package com.sollelor.eater.ui.detail;

import com.sollelor.eater.presenter.FoodPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodDetailViewModel_Factory implements Factory<FoodDetailViewModel> {
  private final Provider<FoodPresenter> presenterProvider;

  public FoodDetailViewModel_Factory(Provider<FoodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FoodDetailViewModel get() {
    // A fresh view model is built on every call, with a presenter fetched from the provider each
    // time.
    return newInstance(presenterProvider.get());
  }

  public static FoodDetailViewModel_Factory create(Provider<FoodPresenter> presenterProvider) {
    return new FoodDetailViewModel_Factory(presenterProvider);
  }

  public static FoodDetailViewModel newInstance(FoodPresenter presenter) {
    return new FoodDetailViewModel(presenter);
  }
}

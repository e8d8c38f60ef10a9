/*
 * Dagger factory that builds a SubExquisitePresenter around a FoodApi.
 * SubExquisiteViewModel_Factory and LocalViewModel_Factory both take this presenter type as a
 * dependency.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub;

import com.sollelor.eater.api.FoodApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubExquisitePresenter_Factory implements Factory<SubExquisitePresenter> {
  private final Provider<FoodApi> foodApiProvider;

  public SubExquisitePresenter_Factory(Provider<FoodApi> foodApiProvider) {
    this.foodApiProvider = foodApiProvider;
  }

  @Override
  public SubExquisitePresenter get() {
    // Constructs a new presenter on every call, using whatever FoodApi the provider returns at
    // that moment.
    return newInstance(foodApiProvider.get());
  }

  public static SubExquisitePresenter_Factory create(Provider<FoodApi> foodApiProvider) {
    return new SubExquisitePresenter_Factory(foodApiProvider);
  }

  public static SubExquisitePresenter newInstance(FoodApi foodApi) {
    return new SubExquisitePresenter(foodApi);
  }
}

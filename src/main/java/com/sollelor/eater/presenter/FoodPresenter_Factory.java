/*
 * Dagger factory that builds a FoodPresenter from a FoodApi and an OtherApi. get pulls one value
 * from each provider and hands them to newInstance, the single place that calls the constructor.
 * create is a static shorthand for the constructor.
 */
package com.sollelor.eater.presenter;

import com.sollelor.eater.api.FoodApi;
import com.sollelor.eater.api.OtherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPresenter_Factory implements Factory<FoodPresenter> {
  private final Provider<FoodApi> foodApiProvider;

  private final Provider<OtherApi> otherApiProvider;

  public FoodPresenter_Factory(Provider<FoodApi> foodApiProvider,
      Provider<OtherApi> otherApiProvider) {
    this.foodApiProvider = foodApiProvider;
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public FoodPresenter get() {
    // Each call builds a new FoodPresenter and asks both providers again, FoodApi first. Whether
    // the API objects are shared depends on those providers.
    return newInstance(foodApiProvider.get(), otherApiProvider.get());
  }

  public static FoodPresenter_Factory create(Provider<FoodApi> foodApiProvider,
      Provider<OtherApi> otherApiProvider) {
    return new FoodPresenter_Factory(foodApiProvider, otherApiProvider);
  }

  public static FoodPresenter newInstance(FoodApi foodApi, OtherApi otherApi) {
    return new FoodPresenter(foodApi, otherApi);
  }
}

/*
 * Dagger factory for RecommendViewModel, which needs two APIs, an OtherApi and a FoodApi. Both are
 * resolved from separate providers each time get() runs and are passed in that fixed order.
 */
package com.sollelor.eater.ui.main.recommend;

import com.sollelor.eater.api.FoodApi;
import com.sollelor.eater.api.OtherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendViewModel_Factory implements Factory<RecommendViewModel> {
  private final Provider<OtherApi> otherApiProvider;

  private final Provider<FoodApi> foodApiProvider;

  public RecommendViewModel_Factory(Provider<OtherApi> otherApiProvider,
      Provider<FoodApi> foodApiProvider) {
    this.otherApiProvider = otherApiProvider;
    this.foodApiProvider = foodApiProvider;
  }

  @Override
  public RecommendViewModel get() {
    // OtherApi is resolved before FoodApi; swapping the two providers in create() would not
    // compile, since their types differ.
    return newInstance(otherApiProvider.get(), foodApiProvider.get());
  }

  public static RecommendViewModel_Factory create(Provider<OtherApi> otherApiProvider,
      Provider<FoodApi> foodApiProvider) {
    return new RecommendViewModel_Factory(otherApiProvider, foodApiProvider);
  }

  /**
   * Argument order mirrors the RecommendViewModel constructor: OtherApi first, then FoodApi.
   */
  public static RecommendViewModel newInstance(OtherApi otherApi, FoodApi foodApi) {
    return new RecommendViewModel(otherApi, foodApi);
  }
}

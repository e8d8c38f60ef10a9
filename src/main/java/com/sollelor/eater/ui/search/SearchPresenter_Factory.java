/*
 * Dagger factory that builds a SearchPresenter around a FoodApi; SearchViewModel_Factory takes
 * this presenter type as its input.
 */
package com.sollelor.eater.ui.search;

import com.sollelor.eater.api.FoodApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<FoodApi> foodApiProvider;

  public SearchPresenter_Factory(Provider<FoodApi> foodApiProvider) {
    this.foodApiProvider = foodApiProvider;
  }

  @Override
  public SearchPresenter get() {
    // The FoodApi is fetched lazily, only when a presenter is actually requested.
    return newInstance(foodApiProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<FoodApi> foodApiProvider) {
    return new SearchPresenter_Factory(foodApiProvider);
  }

  public static SearchPresenter newInstance(FoodApi foodApi) {
    return new SearchPresenter(foodApi);
  }
}

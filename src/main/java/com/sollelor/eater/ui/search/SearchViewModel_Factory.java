/*
 * Dagger factory for SearchViewModel, which wraps a SearchPresenter; SearchPresenter_Factory can
 * build that presenter from a FoodApi.
 */
package com.sollelor.eater.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchViewModel_Factory(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchViewModel get() {
    // Builds a new view model per call; newInstance below skips the provider when a presenter is
    // already at hand.
    return newInstance(presenterProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchPresenter> presenterProvider) {
    return new SearchViewModel_Factory(presenterProvider);
  }

  public static SearchViewModel newInstance(SearchPresenter presenter) {
    return new SearchViewModel(presenter);
  }
}

/*
 * Dagger factory for LocalViewModel, combining a CityApi with a SubExquisitePresenter from the
 * exquisite sub package. This view model therefore takes the same presenter type as
 * SubExquisiteViewModel.
 */
package com.sollelor.eater.ui.main.recommend.local;

import com.sollelor.eater.api.CityApi;
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisitePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalViewModel_Factory implements Factory<LocalViewModel> {
  private final Provider<CityApi> cityApiProvider;

  private final Provider<SubExquisitePresenter> presenterProvider;

  public LocalViewModel_Factory(Provider<CityApi> cityApiProvider,
      Provider<SubExquisitePresenter> presenterProvider) {
    this.cityApiProvider = cityApiProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LocalViewModel get() {
    // Both providers are queried on every get(), CityApi first and then the presenter, and the
    // results go into a new view model.
    return newInstance(cityApiProvider.get(), presenterProvider.get());
  }

  public static LocalViewModel_Factory create(Provider<CityApi> cityApiProvider,
      Provider<SubExquisitePresenter> presenterProvider) {
    return new LocalViewModel_Factory(cityApiProvider, presenterProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; no provider is involved.
   */
  public static LocalViewModel newInstance(CityApi cityApi, SubExquisitePresenter presenter) {
    return new LocalViewModel(cityApi, presenter);
  }
}

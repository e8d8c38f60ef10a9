/*
 * Dagger factory for SubExquisiteViewModel, the last link of a chain in which a FoodApi becomes a
 * SubExquisitePresenter and that presenter becomes this view model.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubExquisiteViewModel_Factory implements Factory<SubExquisiteViewModel> {
  private final Provider<SubExquisitePresenter> presenterProvider;

  public SubExquisiteViewModel_Factory(Provider<SubExquisitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubExquisiteViewModel get() {
    // Resolving the presenter here may in turn trigger the presenter's own FoodApi lookup,
    // depending on how its provider is bound.
    return newInstance(presenterProvider.get());
  }

  public static SubExquisiteViewModel_Factory create(
      Provider<SubExquisitePresenter> presenterProvider) {
    return new SubExquisiteViewModel_Factory(presenterProvider);
  }

  public static SubExquisiteViewModel newInstance(SubExquisitePresenter presenter) {
    return new SubExquisiteViewModel(presenter);
  }
}

/*
 * Builds ExampleViewModel objects around an ExamplePresenter: get pulls a presenter from the
 * stored provider and passes it to newInstance, while create only wraps the provider.
 */
package com.sollelor.eater.arch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExampleViewModel_Factory implements Factory<ExampleViewModel> {
  private final Provider<ExamplePresenter> presenterProvider;

  public ExampleViewModel_Factory(Provider<ExamplePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExampleViewModel get() {
    // A fresh presenter request happens on every call.
    return newInstance(presenterProvider.get());
  }

  public static ExampleViewModel_Factory create(
      Provider<ExamplePresenter> presenterProvider) {
    return new ExampleViewModel_Factory(presenterProvider);
  }

  public static ExampleViewModel newInstance(ExamplePresenter presenter) {
    return new ExampleViewModel(presenter);
  }
}

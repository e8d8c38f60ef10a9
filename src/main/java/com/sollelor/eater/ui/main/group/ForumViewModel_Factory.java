/*
 * Dagger factory that builds a ForumViewModel from a ForumApi. The ForumApi comes either from the
 * wrapped provider on each get() or is passed straight to newInstance.
 */
package com.sollelor.eater.ui.main.group;

import com.sollelor.eater.api.ForumApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumViewModel_Factory implements Factory<ForumViewModel> {
  private final Provider<ForumApi> forumApiProvider;

  public ForumViewModel_Factory(Provider<ForumApi> forumApiProvider) {
    this.forumApiProvider = forumApiProvider;
  }

  @Override
  public ForumViewModel get() {
    // The provider is asked again on every call, so each get() returns a new view model.
    return newInstance(forumApiProvider.get());
  }

  public static ForumViewModel_Factory create(Provider<ForumApi> forumApiProvider) {
    return new ForumViewModel_Factory(forumApiProvider);
  }

  public static ForumViewModel newInstance(ForumApi forumApi) {
    return new ForumViewModel(forumApi);
  }
}

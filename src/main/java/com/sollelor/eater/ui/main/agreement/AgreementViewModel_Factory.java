/*
 * Dagger factory for AgreementViewModel, whose constructor takes a UserInfoManager and an agreeApi
 * in that order. get fetches one value from each provider and passes them to newInstance, which
 * calls the constructor. create is a static shorthand for the constructor.
 */
package com.sollelor.eater.ui.main.agreement;

import com.sollelor.eater.api.agreeApi;
import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<UserInfoManager> managerProvider;

  private final Provider<agreeApi> agreeApiProvider;

  public AgreementViewModel_Factory(Provider<UserInfoManager> managerProvider,
      Provider<agreeApi> agreeApiProvider) {
    this.managerProvider = managerProvider;
    this.agreeApiProvider = agreeApiProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Each call builds a new view model. The manager provider is queried before the agreeApi
    // provider, matching the constructor's parameter order.
    return newInstance(managerProvider.get(), agreeApiProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<UserInfoManager> managerProvider,
      Provider<agreeApi> agreeApiProvider) {
    return new AgreementViewModel_Factory(managerProvider, agreeApiProvider);
  }

  public static AgreementViewModel newInstance(UserInfoManager manager, agreeApi agreeApi) {
    return new AgreementViewModel(manager, agreeApi);
  }
}

/*
 * Dagger factory that builds a FoodApi from a UserInfoManager and a CityManager, each taken from
 * its own Provider. The providers are stored at construction and asked again on every get(), so
 * whether two FoodApi objects share managers depends on how those providers are scoped.
 */
package com.sollelor.eater.api;

import com.sollelor.eater.manager.CityManager;
import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodApi_Factory implements Factory<FoodApi> {
    private final Provider<UserInfoManager> managerProvider;

    private final Provider<CityManager> cityManagerProvider;

    public FoodApi_Factory(Provider<UserInfoManager> managerProvider, Provider<CityManager>
            cityManagerProvider) {
        this.managerProvider = managerProvider;
        this.cityManagerProvider = cityManagerProvider;
    }

    @Override
    public FoodApi get() {
        // Asks the user-manager provider first, then the city-manager provider, once per call.
        return newInstance(managerProvider.get(), cityManagerProvider.get());
    }

    public static FoodApi_Factory create(Provider<UserInfoManager> managerProvider,
                                         Provider<CityManager> cityManagerProvider) {
        return new FoodApi_Factory(managerProvider, cityManagerProvider);
    }

    /**
     * Skips the providers, so callers that already hold both managers can build a FoodApi
     * directly.
     */
    public static FoodApi newInstance(UserInfoManager manager, CityManager cityManager) {
        return new FoodApi(manager, cityManager);
    }
}

/*
 * Dagger factory that builds an agreeApi from a UserInfoManager and a CityManager, both supplied
 * through stored providers. Every get() reads both providers again, so whether separate agreeApi
 * objects share managers depends on the providers' scoping.
 */
package com.sollelor.eater.api;

import com.sollelor.eater.manager.CityManager;
import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class agreeApi_Factory implements Factory<agreeApi> {
    private final Provider<UserInfoManager> managerProvider;

    private final Provider<CityManager> cityManagerProvider;

    public agreeApi_Factory(Provider<UserInfoManager> managerProvider, Provider<CityManager>
            cityManagerProvider) {
        this.managerProvider = managerProvider;
        this.cityManagerProvider = cityManagerProvider;
    }

    @Override
    public agreeApi get() {
        // Reads the user-manager provider first and the city-manager provider second on each call.
        return newInstance(managerProvider.get(), cityManagerProvider.get());
    }

    public static agreeApi_Factory create(Provider<UserInfoManager> managerProvider,
                                          Provider<CityManager> cityManagerProvider) {
        return new agreeApi_Factory(managerProvider, cityManagerProvider);
    }

    /**
     * Builds an agreeApi from managers the caller already has, without using any provider.
     */
    public static agreeApi newInstance(UserInfoManager manager, CityManager cityManager) {
        return new agreeApi(manager, cityManager);
    }
}

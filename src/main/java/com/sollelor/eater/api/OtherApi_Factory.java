/*
 * Dagger factory that builds an OtherApi around a CityManager taken from the stored Provider.
 * get() asks the provider on each call, and create() makes a new factory every time instead of
 * returning a shared one.
 */
package com.sollelor.eater.api;

import com.sollelor.eater.manager.CityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherApi_Factory implements Factory<OtherApi> {
    private final Provider<CityManager> cityManagerProvider;

    public OtherApi_Factory(Provider<CityManager> cityManagerProvider) {
        this.cityManagerProvider = cityManagerProvider;
    }

    @Override
    public OtherApi get() {
        return newInstance(cityManagerProvider.get());
    }

    public static OtherApi_Factory create(Provider<CityManager> cityManagerProvider) {
        return new OtherApi_Factory(cityManagerProvider);
    }

    public static OtherApi newInstance(CityManager cityManager) {
        return new OtherApi(cityManager);
    }
}

/*
 * Dagger factory whose get() and newInstance() build a new CityApi on every call, while create()
 * returns one shared factory kept in a lazily loaded holder class.
 */
package com.sollelor.eater.api;

import dagger.internal.Factory;

public final class CityApi_Factory implements Factory<CityApi> {
    @Override
    public CityApi get() {
        return newInstance();
    }

    public static CityApi_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CityApi newInstance() {
        return new CityApi();
    }

    private static final class InstanceHolder {
        private static final CityApi_Factory INSTANCE = new CityApi_Factory();
    }
}

/*
 * Dagger factory that hands out LocationManager by delegating each get() to the static
 * provideLocationManager, which calls the module and rejects a null result.
 */
package com.sollelor.eater.component.di.modules;

import com.sollelor.eater.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideLocationManagerFactory
        implements Factory<LocationManager> {
    /**
     * The module is fixed at construction; create() is a static shortcut for the same constructor.
     */
    private final GlobalModule module;

    public GlobalModule_ProvideLocationManagerFactory(GlobalModule module) {

        this.module = module;
    }

    @Override
    public LocationManager get() {
        return provideLocationManager(module);
    }

    public static GlobalModule_ProvideLocationManagerFactory create(GlobalModule module) {
        return new GlobalModule_ProvideLocationManagerFactory(module);
    }

    public static LocationManager provideLocationManager(GlobalModule module) {
        // If provideLocationManager() returns null, checkNotNull throws a NullPointerException
        // with this message instead of returning.
        return Preconditions.checkNotNull(
                module.provideLocationManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

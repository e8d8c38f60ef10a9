/*
 * Dagger factory for CityManager: get() and the static provideCityManager both ask the held
 * GlobalModule on each call, so any single-instance behaviour must come from the module or the
 * component.
 */
package com.sollelor.eater.component.di.modules;

import com.sollelor.eater.manager.CityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideCityManagerFactory implements Factory<CityManager> {
    private final GlobalModule module;

    public GlobalModule_ProvideCityManagerFactory(GlobalModule module) {

        this.module = module;
    }

    @Override
    public CityManager get() {
        return provideCityManager(module);
    }

    public static GlobalModule_ProvideCityManagerFactory create(GlobalModule module) {
        return new GlobalModule_ProvideCityManagerFactory(module);
    }

    public static CityManager provideCityManager(GlobalModule module) {
        // A null from the module becomes a NullPointerException with this message rather than a
        // null injection.
        return Preconditions.checkNotNull(
                module.provideCityManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the App to Dagger by calling GlobalModule.provideApp() on every get(), with no caching
 * here.
 */
package com.sollelor.eater.component.di.modules;

import com.sollelor.eater.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideAppFactory implements Factory<App> {
    private final GlobalModule module;

    public GlobalModule_ProvideAppFactory(GlobalModule module) {

        this.module = module;
    }

    @Override
    public App get() {
        return provideApp(module);
    }

    public static GlobalModule_ProvideAppFactory create(GlobalModule module) {
        return new GlobalModule_ProvideAppFactory(module);
    }

    public static App provideApp(GlobalModule module) {
        // checkNotNull returns a non-null result unchanged; a null makes it throw a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

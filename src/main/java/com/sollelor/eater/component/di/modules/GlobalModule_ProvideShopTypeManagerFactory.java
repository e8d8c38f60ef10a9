/*
 * Dagger factory for ShopTypeManager: get() forwards to the static provideShopTypeManager, which
 * calls the stored GlobalModule each time and returns its result only if it is non-null.
 */
package com.sollelor.eater.component.di.modules;

import com.sollelor.eater.manager.ShopTypeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideShopTypeManagerFactory implements
        Factory<ShopTypeManager> {
    private final GlobalModule module;

    public GlobalModule_ProvideShopTypeManagerFactory(GlobalModule module) {

        this.module = module;
    }


    @Override
    public ShopTypeManager get() {
        return provideShopTypeManager(module);
    }

    public static GlobalModule_ProvideShopTypeManagerFactory create(GlobalModule module) {
        return new GlobalModule_ProvideShopTypeManagerFactory(module);
    }

    public static ShopTypeManager provideShopTypeManager(GlobalModule module) {
        // A null from the module surfaces here as a NullPointerException carrying this message, so
        // callers of get() never see null.
        return Preconditions.checkNotNull(
                module.provideShopTypeManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

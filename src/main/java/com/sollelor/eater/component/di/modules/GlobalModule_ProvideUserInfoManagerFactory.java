/*
 * Dagger factory for UserInfoManager: every get() calls the static provideUserInfoManager with the
 * stored module, which asks that module again and null-checks the result.
 */
package com.sollelor.eater.component.di.modules;

import com.sollelor.eater.manager.UserInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideUserInfoManagerFactory
        implements Factory<UserInfoManager> {
    private final GlobalModule module;

    public GlobalModule_ProvideUserInfoManagerFactory(GlobalModule module) {

        this.module = module;
    }

    @Override
    public UserInfoManager get() {
        return provideUserInfoManager(module);
    }

    public static GlobalModule_ProvideUserInfoManagerFactory create(GlobalModule module) {
        return new GlobalModule_ProvideUserInfoManagerFactory(module);
    }

    public static UserInfoManager provideUserInfoManager(GlobalModule module) {
        // checkNotNull passes a non-null manager straight through; a null one throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserInfoManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

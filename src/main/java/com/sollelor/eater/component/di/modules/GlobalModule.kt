/*
 * Supplies app-wide objects to Dagger: the App passed in, plus one user info, city, location and
 * shop type manager each. Being @Singleton, each is created on first request and then reused by
 * the component holding this module.
 */
package com.sollelor.eater.component.di.modules

import com.sollelor.eater.App
import com.sollelor.eater.manager.CityManager
import com.sollelor.eater.manager.LocationManager
import com.sollelor.eater.manager.ShopTypeManager
import com.sollelor.eater.manager.UserInfoManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GlobalModule(private val mApp: App) {

    @Singleton
    @Provides
    fun provideApp(): App {
        return mApp
    }

    @Singleton
    @Provides
    fun provideUserInfoManager(): UserInfoManager {
        return UserInfoManager()
    }

    @Singleton
    @Provides
    fun provideCityManager(): CityManager {
        return CityManager()
    }

    @Singleton
    @Provides
    fun provideLocationManager(): LocationManager {
        // LocationManager is the only manager built with the App, so it relies on mApp being set
        // when the module is constructed.
        return LocationManager(mApp)
    }

    @Singleton
    @Provides
    fun provideShopTypeManager(): ShopTypeManager {
        return ShopTypeManager()
    }
}

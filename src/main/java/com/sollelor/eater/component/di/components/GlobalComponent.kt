/*
 * Singleton Dagger root component that combines RainbowCakeModule, GlobalModule and SubModule and
 * extends RainbowCakeComponent.
 */
package com.sollelor.eater.component.di.components

import co.bridato.rainbowcake.dagger.RainbowCakeComponent
import co.bridato.rainbowcake.dagger.RainbowCakeModule
import com.sollelor.eater.App
import com.sollelor.eater.component.di.modules.GlobalModule
import com.sollelor.eater.component.di.modules.SubModule
import com.sollelor.eater.manager.CityManager
import com.sollelor.eater.manager.LocationManager
import com.sollelor.eater.manager.ShopTypeManager
import com.sollelor.eater.manager.UserInfoManager
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RainbowCakeModule::class, GlobalModule::class,SubModule::class])
interface GlobalComponent : RainbowCakeComponent {
    /**
     * These provision methods expose the managers and App to dependent components such as
     * ActivityComponent; a dependent component sees only bindings listed here.
     */
    fun provideLocationManager(): LocationManager
    fun provideCityManager(): CityManager
    fun provideShopTypeManager(): ShopTypeManager
    fun provideApp(): App
    fun provideUserInfoManager(): UserInfoManager
}

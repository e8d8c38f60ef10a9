/*
 * Dagger component bound to ActivityScope that builds on GlobalComponent's exposed bindings plus
 * ActivityModule, exposing the Activity and injecting MainActivity.
 */
package com.sollelor.eater.component.di.components

import android.app.Activity
import com.sollelor.eater.component.di.ActivityScope
import com.sollelor.eater.component.di.modules.ActivityModule
import com.sollelor.eater.ui.main.MainActivity
import dagger.Component

@ActivityScope
@Component(modules = [ActivityModule::class], dependencies = [GlobalComponent::class])
interface ActivityComponent {

    fun provideActivity(): Activity

    fun inject(activity : MainActivity)
}

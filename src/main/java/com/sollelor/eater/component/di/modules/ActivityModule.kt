/*
 * Hands the Activity given at construction to Dagger for injection.
 */
package com.sollelor.eater.component.di.modules

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun provideActivity(): Activity {
        return activity
    }
}

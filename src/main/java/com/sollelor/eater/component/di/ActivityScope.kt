package com.sollelor.eater.component.di

import javax.inject.Scope

/**
 * Activity层注解，标示生命周期跟随Activity
 */

@Scope
@Retention
annotation class ActivityScope

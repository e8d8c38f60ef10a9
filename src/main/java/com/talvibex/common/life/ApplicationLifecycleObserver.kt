/*
 * Observer contract: when added to a Lifecycle, implementations get onAppForeground on ON_START
 * and onAppBackground on ON_STOP.
 */
package com.talvibex.common.life

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface ApplicationLifecycleObserver: LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground()
}

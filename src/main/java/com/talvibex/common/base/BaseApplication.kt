/*
 * Base application that, in onCreate, adds a Logger adapter, starts Tencent X5 environment setup
 * with itself as callback, and initializes MMKV. It then calls the subclass's setupInjector and
 * Utils.init, and registers itself with ProcessLifecycleOwner so foreground and background changes
 * are logged. The isRunning flag turns true two seconds after start-up through a delayed
 * Observable and is read through isRunning(). Subclasses supply both setupInjector and the
 * injector component.
 */
package com.talvibex.common.base

import android.app.Application
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import co.bridato.rainbowcake.dagger.RainbowCakeComponent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.talvibex.common.life.ApplicationLifecycleObserver
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

abstract class BaseApplication : Application(), QbSdk.PreInitCallback,
    ApplicationLifecycleObserver {

    /**
     * Volatile because the delayed Observable writes it on an RxJava scheduler thread while
     * callers may read it from another thread.
     */
    @Volatile
    private var isRunning: Boolean = false

    override fun onCreate() {
        super.onCreate()

        Logger.addLogAdapter(AndroidLogAdapter())
        QbSdk.initX5Environment(applicationContext, this)
        MMKV.initialize(this)
        setupInjector()
        Utils.init(this)
        // Mark the app as running two seconds after start-up
        Observable.just(true).delay(2, TimeUnit.SECONDS).subscribe {
            isRunning = it
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCoreInitFinished() {
    }

    /**
     * Reports through the log whether X5 view initialization succeeded.
     */
    override fun onViewInitFinished(initRes: Boolean) {
        Log.i("BaseRainbowApp", "x5 initRes: $initRes")
    }

    override fun onAppForeground() {
        LogUtils.i("ApplicationObserver: app moved to foreground")
    }

    override fun onAppBackground() {
        LogUtils.i("ApplicationObserver: app moved to baackground")
    }

    protected abstract fun setupInjector()

    abstract val injector: RainbowCakeComponent

    /**
     * Stays false during the first two seconds after onCreate.
     */
    fun isRunning(): Boolean {
        return this.isRunning
    }
}

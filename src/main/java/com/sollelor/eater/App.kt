/*
 * Application class that builds the Dagger GlobalComponent from a GlobalModule wrapping this
 * context and serves it as the RainbowCake injector. On create it starts ARouter with debug and
 * logging on, then MobSDK, then JVerification.
 */
package com.sollelor.eater

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback
import co.bridato.rainbowcake.dagger.RainbowCakeComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.talvibex.common.base.BaseApplication
import com.sollelor.eater.component.di.components.DaggerGlobalComponent
import com.sollelor.eater.component.di.components.GlobalComponent
import com.sollelor.eater.component.di.modules.GlobalModule
import com.mob.MobSDK

class App: BaseApplication() {

    /**
     * Reading this before setupInjector throws, since mAppComponent is lateinit.
     */
    override val injector: RainbowCakeComponent
        get() = mAppComponent

    lateinit var mAppComponent: GlobalComponent

    override fun setupInjector() {
        val globalModule = GlobalModule(this)
        mAppComponent = DaggerGlobalComponent.builder()
            .globalModule(globalModule)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // The debug and log switches are set before init, as ARouter expects.
        ARouter.openDebug()
        ARouter.openLog()
        ARouter.init(this)

        MobSDK.init(this)

        JVerificationInterface.init(this, 5000, object : RequestCallback<String> {
            override fun onResult(code: Int, msg: String?) {
                // The result is only logged, and startup neither waits for it nor branches on its
                // code.
                LogUtils.e("Jpush init: code = $code msg = $msg")
            }
        })
    }
}

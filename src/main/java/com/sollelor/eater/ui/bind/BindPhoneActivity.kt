/*
 * Phone-binding screen for a third-party login, taking provider ids, name and avatar URL from the
 * launching intent. The code button requests a verification code for the typed mobile, then
 * disables itself and starts a one-minute TimeCounter whose onTick and onComplete callbacks show
 * the countdown and restore the button. The bind button sends mobile, code and the intent values
 * to bindMobile, saves the returned token and the fetched user info, then opens MainActivity and
 * finishes. The counter is released in onDestroy.
 */
package com.sollelor.eater.ui.bind

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.rxLifeScope
import com.talvibex.common.base.BaseActivity
import com.talvibex.common.utils.TimeCounter
import com.sollelor.eater.R
import com.sollelor.eater.api.UserApi
import com.sollelor.eater.databinding.ActivityBindPhoneBinding
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.loadingDialog
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick
import java.util.concurrent.TimeUnit

class BindPhoneActivity : BaseActivity(), TimeCounter.TimerCounterListener {
    // Inflates the binding through its static inflate(LayoutInflater) and uses it as the content view
    private val mBinding by lazy {
        val method = ActivityBindPhoneBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, layoutInflater) as ActivityBindPhoneBinding
        setContentView(binding.root)
        binding
    }
    private val mUserApi by lazy { UserApi(getGlobalComponent().provideUserInfoManager()) }
    /**
     * One-minute countdown that keeps the code button locked; this activity registers itself as
     * its listener in initInjector.
     */
    private val mTimeCounter = TimeCounter(1, TimeUnit.MINUTES, true)
    private var wxunonid = ""
    private var qqunonid = ""
    private var name = ""
    private var headUrl = ""
    override fun initContentView(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initInjector() {
        mTimeCounter.setTimerCounterListener(this)
        // A missing extra becomes an empty string, as the other provider's id is sent to bindMobile.
        wxunonid = intent.getStringExtra("wxunonid") ?: ""
        qqunonid = intent.getStringExtra("qqunonid") ?: ""
        name = intent.getStringExtra("name") ?: ""
        headUrl = intent.getStringExtra("headUrl") ?: ""
    }

    override fun initUiAndListener(view: View) {
        // Accessing mBinding here for the first time inflates the binding and sets its root as the
        // content view.
        mBinding.appBar.bind(this)
        mBinding.tvCode.onClick {
            val mobile = mBinding.editMobile.text.toString()
            if(mobile.isEmpty()){
                "请输入手机号码".toast()
                return@onClick
            }
            // If fetchThirdLoginCode throws, the lines after it are skipped, so the button stays
            // enabled and no countdown starts.
            rxLifeScope.launchWithDialog({
                mUserApi.fetchThirdLoginCode(mobile)
                mBinding.tvCode.isEnabled = false
                mTimeCounter.startCount()
                "验证码发送成功".toast()
            }, loadingDialog()
            )
        }
        mBinding.btnBind.onClick {
            val mobile = mBinding.editMobile.text.toString()
            if(mobile.isEmpty()){
                "请输入手机号码".toast()
                return@onClick
            }
            val code = mBinding.editCode.text.toString()
            if(code.isEmpty()){
                "请输入验证码".toast()
                return@onClick
            }
            // Each call waits for the one before it, so the token is saved before fetchUserInfo
            // runs; a failure skips the rest and the screen stays open.
            rxLifeScope.launchWithDialog({
                val data = mUserApi.bindMobile(mobile,code,wxunonid,qqunonid,name,headUrl)
                getGlobalComponent().provideUserInfoManager().saveToken(data.token)
                val info = mUserApi.fetchUserInfo()
                getGlobalComponent().provideUserInfoManager().save(info)
                val intent = Intent(mContext, MainActivity::class.java)
                // With CLEAR_TOP, any MainActivity already in the task has the activities above it
                // removed.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }, loadingDialog()
            )
        }
    }

    override fun onComplete() {
        // Runs when the minute is up and re-enables the button with its original label.
        mBinding.tvCode.isEnabled = true
        mBinding.tvCode.text = "获取验证码"
    }

    override fun onTick(curTime: Long, tolTime: Long) {
        // curTime is treated as milliseconds, so 45000 shows as 45.
        mBinding.tvCode.text = (curTime / 1000).toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimeCounter.release()
    }
}

/*
 * Drives the login screen. Phone login calls the presenter directly. WeChat and QQ login first go
 * through ShareSDK authorization, whose callbacks arrive here and then ask the presenter for a
 * token by the platform id. Results reach the screen as viewState: LoginSuccessState,
 * NeedBindState when the token comes back empty, or FetchCodeState after a code request.
 * attacheContext must run first, because the dialogs, the UI-thread hops and isSupport all read
 * mContext and mLoadDialog, which stay null until then.
 */
package com.sollelor.eater.ui.login

import android.app.Activity
import android.app.Dialog

import androidx.lifecycle.rxLifeScope

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import co.bridato.rainbowcake.base.RainbowCakeViewModel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.presenter.UserPresenter
import com.sollelor.star.gauge.exts.loadingDialog
import com.sollelor.star.gauge.exts.toast

import javax.inject.Inject

import kotlinx.coroutines.Job

class LoginViewModel @Inject constructor(
    private val presenter: UserPresenter
) : RainbowCakeViewModel<LoginViewState>(LoginInitState()),
    PreLoginListener,
    PlatformActionListener {

    private var mContext: Activity? = null

    private var mLoadDialog: Dialog? = null

    fun attacheContext(context: Activity) {
        mContext = context
        mLoadDialog = context.loadingDialog("正在登录...")
        // Starts the JVerification pre-login with a 5000 ms timeout and this object as listener,
        // so the answer lands in onResult.
        JVerificationInterface.preLogin(context, 5000, this)
    }

    /**
     * Before attacheContext, mContext is null and that null is what gets checked.
     */
    fun isSupport(): Boolean = JVerificationInterface.checkVerifyEnable(mContext)

    /**
     * Each call builds a new loading dialog, and passes null as the dialog while no context is
     * attached.
     */
    fun loginByCode(mobile: String, code: String): Job = rxLifeScope.launchWithDialog({
        val info = presenter.loginByCode(mobile, code)
        LogUtils.e(info)
        viewState = LoginSuccessState(info)
    }, dialog = mContext?.loadingDialog())


    /**
     * An empty token means no account is linked to this WeChat unionid yet, so the screen gets
     * NeedBindState with the profile for binding. Otherwise the token is saved before user info is
     * fetched and stored. Any failure shows its message as a short toast.
     */
    private fun loginByWX2(unionid: String, headerPic: String, nickname: String) {
        rxLifeScope.launch({
            val data = presenter.fetchTokenByWx(unionid)
            if (data.token.isEmpty()) {
                viewState = NeedBindState(false, wxunionid = unionid,headerImg = headerPic,name = nickname)
            } else {
                presenter.saveToken(data.token)
                val info = presenter.fetchUserInfo()
                presenter.saveUserInfo(info)
                viewState = LoginSuccessState(info)
            }
        }, { ToastUtils.showShort(it.message) })
    }

    /**
     * Same flow as loginByWX2, but the id goes into qqunionid, and the caller passes the QQ
     * platform's userId here.
     */
    private fun loginByQQ2(unionid: String, headerPic: String, nickname: String) {
        rxLifeScope.launch({
            val data = presenter.fetchTokenByQQ(unionid)
            if (data.token.isEmpty()) {
                viewState = NeedBindState(false, qqunionid = unionid,headerImg = headerPic,name = nickname)
            } else {
                presenter.saveToken(data.token)
                val info = presenter.fetchUserInfo()
                presenter.saveUserInfo(info)
                viewState = LoginSuccessState(info)
            }
        }, { ToastUtils.showShort(it.message) })
    }

    fun fetchCode(mobile: String): Job = rxLifeScope.launchWithDialog({
        presenter.fetchCode(mobile)
        viewState = FetchCodeState(true)
    }, mContext?.loadingDialog())

    /**
     * Clears the platform's stored account first, then showUser(null) starts authorization and
     * reports back through onComplete, onError or onCancel.
     */
    fun loginByWX() {
        mLoadDialog?.show()
        "请求微信登录...".toast()
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        ShareSDK.setEnableAuthTag(true)
        platform.apply {
            removeAccount(true)
            setPlatformActionListener(this@LoginViewModel)

            showUser(null)
        }
    }

    fun loginByQQ() {
        mLoadDialog?.show()
        "请求QQ登录...".toast()
        val platform = ShareSDK.getPlatform(QQ.NAME)
        ShareSDK.setEnableAuthTag(true)
        platform.apply {
            removeAccount(true)
            setPlatformActionListener(this@LoginViewModel)

            showUser(null)
        }
    }

    override fun onComplete(
        platform: Platform,
        code: Int,
        params: java.util.HashMap<String, Any>
    ) {
        // All work is posted to the activity's UI thread. If mContext has been cleared, nothing
        // runs, and the dialog is not dismissed.
        mContext?.runOnUiThread {
            mLoadDialog?.dismiss()
            params.put("userTags", platform.db.get("userTags"))
            if (platform.name == Wechat.NAME) {
                // WeChat profile fields come from the params map by key, while QQ fields are read
                // from platform.db.
                loginByWX2(
                    params["unionid"] as String,
                    params["headimgurl"] as String,
                    params["nickname"] as String
                )
            } else if (platform.name == QQ.NAME) {
                val openId = platform.db.userId
                val nickname = platform.db.userName
                val headerUrl = platform.db.userIcon
                loginByQQ2(openId, headerUrl, nickname)
            }
        }
    }

    override fun onError(platform: Platform, code: Int, error: Throwable?) {
        mContext?.runOnUiThread {
            mLoadDialog?.dismiss()
            "第三方登录失败".toast()
        }
    }

    override fun onCancel(platform: Platform?, code: Int) {
        mContext?.runOnUiThread {
            // Cancel can arrive when the dialog was never shown, so it is dismissed only if
            // showing.
            if (mLoadDialog?.isShowing == true){
                mLoadDialog?.dismiss()
            }
            "用户取消登录".toast()
        }
    }


    /**
     * The pre-login result started in attacheContext is ignored.
     */
    override fun onResult(code: Int, msg: String) {

    }

    override fun onCleared() {
        super.onCleared()
        // The platforms keep this listener: let go of the activity with it.
        mContext = null
    }
}

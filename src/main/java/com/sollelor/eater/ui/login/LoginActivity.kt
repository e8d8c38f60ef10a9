/*
 * Runs the login screen, which offers a carrier one-key login dialog, SMS-code login and WeChat or
 * QQ login, and switches between a one-key panel and a code form depending on what the view model
 * reports. Button taps send requests through the view model, and its results come back through
 * render, which starts the resend countdown, closes the screen or hands off to phone binding. A
 * one-minute TimeCounter drives the code button's label through onTick and onComplete. The two
 * config builders only style the one-key dialog, once for portrait and once for landscape.
 */
package com.sollelor.eater.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowActivity
import com.talvibex.common.utils.TimeCounter
import com.sollelor.eater.R
import com.sollelor.eater.databinding.ActivityLoginBinding
import com.sollelor.eater.ui.bind.BindPhoneActivity
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick

import java.util.concurrent.TimeUnit

@Route(path = "/host/activity_login")
class LoginActivity : BaseRainbowActivity<LoginViewState, LoginViewModel>(), TimeCounter.TimerCounterListener {

  /**
   * The first access inflates the binding and sets it as the content view, so the first use in
   * initUiAndListener is what attaches these views to the screen.
   */
  private val mBinding: ActivityLoginBinding by lazy {
    ActivityLoginBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }
  private val mTimeCounter = TimeCounter(1, TimeUnit.MINUTES, true)

  /**
   * The timer listener is registered here, ahead of render, so that ticks from startCount in
   * render always reach this activity.
   */
  override fun initInjector() {
    viewModel.attacheContext(this)
    mTimeCounter.setTimerCounterListener(this)

  }

  override fun initUiAndListener(view: View) {

    mBinding.apply {
      btnLoginOther.onClick {
        layFli.displayedChild = 1
      }

      // replaceRange swaps indices 3 to 6 for asterisks, so "13800138000" shows as "138****8000".
      tvMobile.text = "13800138000".replaceRange(3, 7, "****")

      //一键登录
      btnLoginOnekey.onClick {
        val settings = LoginSettings().apply {
          isAutoFinish = true //设置登录完成后是否自动关闭授权页
          timeout = 15 * 1000//设置超时时间
          authPageEventListener = object : AuthPageEventListener() { //设置授权页面事件监听
            override fun onEvent(cmd: Int, msg: String) {
              LogUtils.e(cmd, msg)
            }
          }
        }

        JVerificationInterface.setCustomUIWithConfig(
            getDialogPortraitConfig(),
            getDialogLandscapeConfig()
        )

        // The result code, content and operator are only logged here, and nothing from this
        // callback reaches the view model or render.
        JVerificationInterface.loginAuth(mContext, settings) { code, content, operator ->
          LogUtils.e(code, content, operator)
        }
      }

      //获取验证码
      btnCode.onClick {
        // Only emptiness is checked, so any non-empty text, including spaces, is sent to
        // fetchCode, while empty text shows a toast instead.
        editMobile.text.toString().takeIf {
          it.isNotEmpty()
        }?.also {
          viewModel.fetchCode(it)
        } ?: "请输入手机号".toast()
      }

      //验证码登录
      btnLoginCode.onClick {
        // An empty number shows a toast and return@onClick leaves the lambda early, so no code
        // check or request follows.
        editMobile.text.toString().takeIf {
          it.isNotEmpty()
        } ?: kotlin.run {
          "请输入手机号".toast()
          return@onClick
        }

        editCode.text.toString().takeIf {
          it.isNotEmpty()
        }?.also {
          // The number is read again from editMobile rather than reused from the check above, and
          // both fields are known to be non-empty at this point.
          viewModel.loginByCode(editMobile.text.toString(), it)
        } ?: "请输入验证码".toast()
      }

      //第三方登录
      btnLoginWx.onClick {
        viewModel.loginByWX()
      }

      btnLoginQq.onClick {
        viewModel.loginByQQ()
      }
    }

    // Child 0 of layFli is the one-key panel and child 1 is the code form, and the "other login"
    // button switches to child 1 by hand.
    if (viewModel.isSupport()) {
      mBinding.layFli.displayedChild = 0
    } else {
      "当前网络不支持一键登录".toast()
      mBinding.layFli.displayedChild = 1
    }

  }

  /**
   * Only three states trigger a change here, and any other LoginViewState falls into the empty
   * else branch and leaves the screen as it is.
   */
  override fun render(viewState: LoginViewState) {

    when (viewState) {
      is FetchCodeState -> {
        // A failed send does nothing, so the button stays enabled for another try; a success
        // disables it until onComplete turns it back on.
        if (viewState.Result) {
          ToastUtils.showShort("验证码发送成功")
          mBinding.btnCode.isEnabled = false
          mTimeCounter.startCount()
        }
      }
      is LoginSuccessState -> {
        "登录成功".toast()
        finish()
      }
      is NeedBindState -> {
        // These extra keys must stay in step with whatever BindPhoneActivity reads, and this
        // activity finishes right after, so returning from binding won't land back here.
        startActivity(Intent(mContext, BindPhoneActivity::class.java).apply {
          putExtra("name", viewState.name)
          putExtra("wxunonid", viewState.wxunionid)
          putExtra("qqunonid", viewState.qqunionid)
          putExtra("headUrl", viewState.headerImg)
        })
        finish()
      }
      else -> {}
    }
  }

  override fun initContentView() = R.layout.activity_login

  override fun provideViewModel(): LoginViewModel {
    // The factory comes only from a BaseApplication injector, and a different Application class or
    // a null injector throws IllegalStateException here rather than creating a view model.
    val factory = (applicationContext as? BaseApplication)?.injector?.viewModelFactory()
        ?: throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
    return ViewModelProvider(this, factory).get(LoginViewModel::class.java)
  }

  /**
   * The timer calls this when the countdown ends, which re-enables the code button and restores
   * its label.
   */
  override fun onComplete() {
    mBinding.btnCode.isEnabled = true
    mBinding.btnCode.text = "获取验证码"
  }

  override fun onTick(curTime: Long, tolTime: Long) {
    // curTime is divided by 1000 with integer division, so a value of 45000 shows as "45" and 999
    // shows as "0".
    mBinding.btnCode.text = "${curTime / 1000}"
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releasing the counter here stops it from calling onTick or onComplete on the binding after
    // the activity is gone.
    mTimeCounter.release()
  }

  /**
   * Builds the portrait dialog from the screen width in dp minus 60, so a 1080 px wide screen at
   * density 3 gives 360 dp and a first theme argument of 300, with 300 as the second.
   */
  fun getDialogPortraitConfig(): JVerifyUIConfig {
    val authWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
    val dialogPortraitBuilder = JVerifyUIConfig.Builder()
        .setDialogTheme(authWidth - 60, 300, 0, 0, false)
    //隐藏logo
    dialogPortraitBuilder.setLogoHidden(true)

    //设置号码栏Y偏移
    dialogPortraitBuilder.setNumFieldOffsetY(104).setNumberColor(Color.BLACK)
    //设置slogan相关
    dialogPortraitBuilder.setSloganOffsetY(135)
        .setSloganTextColor(-0x2f2f27)
    //设置登录按钮相关
    dialogPortraitBuilder.setLogBtnOffsetY(161)
    //设置隐私栏Y偏移
    dialogPortraitBuilder.setPrivacyOffsetY(15)
    //设置checkbox样式
    dialogPortraitBuilder.setCheckedImgPath("cb_chosen").setUncheckedImgPath("cb_unchosen")
    // This second setNumberColor call comes after the one chained to setNumFieldOffsetY, so the
    // builder holds this later value.
    dialogPortraitBuilder.setNumberColor(-0xdddcd8)
    //设置登陆按钮文字图片
    dialogPortraitBuilder.setLogBtnImgPath("selector_btn_normal").setPrivacyState(true)
    //设置登录按钮的文字
    dialogPortraitBuilder.setLogBtnText("一键登录")
    //设置按钮高宽
    dialogPortraitBuilder.setLogBtnHeight(44)
        .setLogBtnWidth(250)
    //文件协议相关
    dialogPortraitBuilder.setAppPrivacyColor(-0x44433b, -0x766701)
        .setPrivacyText("登录即同意《", "", "", "》并授权" + resources.getString(R.string.app_name) + "获取本机号码")
    //隐藏原有隐私条款的复选框
    dialogPortraitBuilder.setPrivacyCheckboxHidden(true)
        .setPrivacyTextSize(10)//设定文字大小
    //自定义一键登录按钮上方UI
    val context = this
    // The header row is placed in a LinearLayout that is centred horizontally 50 dp below the top
    // of the dialog, and the image view and text get 6 dp and 4 dp right margins.
    val logoView = ImageView(context)
    val tvLogin = TextView(context)
    tvLogin.text = "快速登录"
    tvLogin.textSize = 19f
    tvLogin.setTextColor(resources.getColor(R.color.colorPrimary))
    tvLogin.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val marginParamsLogo = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    marginParamsLogo.setMargins(0, 0, SizeUtils.dp2px(6f), 0)
    val itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    itemParams.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
    val llQuickBox = LinearLayout(context)
    val rllQuickBox = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    rllQuickBox.setMargins(0, SizeUtils.dp2px(50f), 0, 0)
    rllQuickBox.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    rllQuickBox.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
    rllQuickBox.layoutDirection = View.LAYOUT_DIRECTION_LTR
    llQuickBox.layoutParams = rllQuickBox
    llQuickBox.addView(logoView, marginParamsLogo)
    llQuickBox.addView(tvLogin, itemParams)
    // The header is added with false and no listener, while the close image below is added with
    // true, and this flag is the only difference in how the two are registered.
    dialogPortraitBuilder.addCustomView(llQuickBox, false, null)

    //自定义关闭按钮
    val closeView = ImageView(context)
    val rllClose = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    rllClose.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
    rllClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
    rllClose.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    closeView.layoutParams = rllClose
    dialogPortraitBuilder.addCustomView(closeView, true, null)
    return dialogPortraitBuilder.build()
  }

  /**
   * Width here is the screen width minus 20 dp, converted to dp, and the dialog uses 480 as its
   * first theme argument and that width minus 100 as its second, the reverse of the portrait
   * order.
   */
  fun getDialogLandscapeConfig(): JVerifyUIConfig {
    val authWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat() - SizeUtils.dp2px(20f))
    val dialogLandscapeBuilder = JVerifyUIConfig.Builder()
        .setDialogTheme(480, authWidth - 100, 0, 0, false)

    //隐藏logo
    dialogLandscapeBuilder.setLogoHidden(true)

    //设置号码栏Y偏移
    dialogLandscapeBuilder.setNumFieldOffsetY(104).setNumberColor(Color.BLACK).setNumberSize(22)
    //设置slogan相关
    dialogLandscapeBuilder.setSloganOffsetY(135)
        .setSloganTextColor(-0x2f2f27)
    //设置登录按钮相关
    dialogLandscapeBuilder.setLogBtnOffsetY(161)
    //设置隐私栏Y偏移
    dialogLandscapeBuilder.setPrivacyOffsetY(15)
    //设置checkbox样式
    dialogLandscapeBuilder.setCheckedImgPath("cb_chosen").setUncheckedImgPath("cb_unchosen")
    dialogLandscapeBuilder.setNumberColor(-0xdddcd8)
    //设置登陆按钮文字图片
    dialogLandscapeBuilder.setLogBtnImgPath("selector_btn_normal").setPrivacyState(true)
    //设置登录按钮的文字
    dialogLandscapeBuilder.setLogBtnText("一键登录")
    //设置按钮高宽
    dialogLandscapeBuilder.setLogBtnHeight(44)
        .setLogBtnWidth(250)
    //文件协议相关
    dialogLandscapeBuilder.setAppPrivacyColor(-0x44433b, -0x766701)
        .setPrivacyText("登录即同意《", "", "", "》并授权极光认证Demo获取本机号码")
    //隐藏原有隐私条款的复选框
    dialogLandscapeBuilder.setPrivacyCheckboxHidden(true)
    //设置隐私文本居中
    dialogLandscapeBuilder.setPrivacyTextCenterGravity(true)
        .setPrivacyTextSize(10)//设定文字大小

    //自定义一键登录按钮上方UI
    val context = this
    val logoView = ImageView(context)
    val tvLogin = TextView(context)
    tvLogin.text = "极光认证"
    tvLogin.textSize = 19f
    tvLogin.setTextColor(Color.BLACK)
    tvLogin.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val marginParamsLogo = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    marginParamsLogo.setMargins(0, 0, SizeUtils.dp2px(6f), 0)
    val itemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    itemParams.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
    val llQuickBox = LinearLayout(context)
    val rllQuickBox = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Unlike portrait, this header is not centred: it sits 20 dp from the left and 15 dp from the
    // top.
    rllQuickBox.setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(15f), 0, 0)
    rllQuickBox.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    rllQuickBox.layoutDirection = View.LAYOUT_DIRECTION_LTR
    llQuickBox.layoutParams = rllQuickBox
    llQuickBox.addView(logoView, marginParamsLogo)
    llQuickBox.addView(tvLogin, itemParams)
    dialogLandscapeBuilder.addCustomView(llQuickBox, false, null)

    //自定义关闭按钮
    val closeView = ImageView(context)
    // The close image uses the same top-right placement, with 10 dp margins, as in the portrait
    // config.
    val rllClose = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    rllClose.setMargins(0, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), 0)
    rllClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
    rllClose.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    closeView.layoutParams = rllClose
    dialogLandscapeBuilder.addCustomView(closeView, true, null)

    return dialogLandscapeBuilder.build()
  }
}

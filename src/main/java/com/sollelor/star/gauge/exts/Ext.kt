/*
 * Shared helpers for reflective ViewBinding inflation, launching screens by Intent or ARouter
 * path, fastjson conversion, toasts, access to the application component, a loading tip dialog and
 * Glide image loading. The binding helpers return lazy delegates, so inflation happens the first
 * time the property is read. startActivityWith puts a string under the "data" extra, and
 * Intent.get parses a string extra back into a type as JSON.
 */
package com.sollelor.star.gauge.exts

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.rxLifeScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.talvibex.common.base.BaseActivity
import com.talvibex.common.base.BaseBottomSheetDialogFragment
import com.talvibex.common.base.BaseDialogFragment
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.App
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * Calls the binding class's static inflate(LayoutInflater) by reflection with a null receiver. On
 * the first read it also sets the binding's root as the content view, so views exist only after
 * the property has been read once.
 */
inline fun <reified T : ViewBinding> Activity.inflate() = lazy {
  T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
      .apply {
        setContentView((this as T).root)
      } as T
}

/**
 * Unlike the Activity and Dialog versions, this one does not attach the root anywhere, so the
 * fragment must return binding.root itself.
 */
inline fun <reified T : ViewBinding> Fragment.inflate() = lazy {
  T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
      .apply {
      } as T
}

inline fun <reified T : ViewBinding> Dialog.inflate() = lazy {
  T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
      .apply {
        setContentView((this as T).root)
      } as T
}

inline fun <reified T : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): T {
  val method = T::class.java.getMethod("inflate", LayoutInflater::class.java)
  return method.invoke(null, layoutInflater) as T
}

/**
 * block is called inside the coroutine launched on the lifecycle scope, and its result is put
 * under the "data" extra.
 */
fun BaseActivity.startActivityWith(target: Class<*>, block: () -> String) {
  rxLifeScope.launch {
    this@startActivityWith.startActivity(
        Intent(
            this@startActivityWith, target
        ).putExtra("data", block())
    )
  }
}

fun BaseActivity.startRoute(
  path: String,
  block: (Postcard.() -> Unit)? = null
) {
  ARouter.getInstance()
      .build(path)
      .apply {
        // The optional block configures the Postcard, for example by adding extras, before
        // navigation() starts the route.
        block?.invoke(this)
      }.navigation()
}

fun BaseFragment.startRoute(
  path: String,
  block: (Postcard.() -> Unit)? = null
) {
  ARouter.getInstance()
      .build(path)
      .apply {
        block?.invoke(this)
      }.navigation()
}

fun String.toast() {
  // An empty string shows the literal text "null" instead of an empty toast.
  if (TextUtils.isEmpty(this)) {
    ToastUtils.showShort("null")
  } else {
    ToastUtils.showShort(this)
  }
}

fun Any?.toJson(): String = if (this != null) JSON.toJSONString(this) else "this is a null object"

inline fun <reified T> JSONObject.cast(field: String): T = getObject(field, T::class.java)
inline fun <reified T> JSONObject.castNullable(field: String): T? = getObject(field, T::class.java)
/**
 * Reads the field as a string and parses that string as a JSON array of T.
 */
inline fun <reified T> JSONObject.castArray(field: String): List<T> = JSON.parseArray(getString(field), T::class.java)

inline fun <reified T> Intent.get(key: String): T {
  return JSON.parseObject(getStringExtra(key), T::class.java)
}

fun BaseActivity.getGlobalComponent() = (application as App).mAppComponent

/**
 * If the fragment has no activity, the safe call gives null and the cast to App throws.
 */
fun BaseFragment.getGlobalComponent() = (activity?.application as App).mAppComponent

fun BaseDialogFragment.getGlobalComponent() = (activity?.application as App).mAppComponent

fun BaseBottomSheetDialogFragment.getGlobalComponent() =
    (activity?.application as App).mAppComponent

fun Context.loadingDialog(hint: String = "正在加载...") =
    QMUITipDialog.Builder(this)
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(hint)
        .create()

/**
 * Decodes the url as a bitmap and cross-fades it into this view, with the request tied to the
 * view's context.
 */
fun ImageView.load(url: String, @DrawableRes placeHolder: Int = 0) {
  Glide.with(this.context)
      .asBitmap()
      .load(url)
      .placeholder(placeHolder)
      .transition(BitmapTransitionOptions.withCrossFade())
      .into(this)
}

fun ImageView.loadByResId(@DrawableRes url: Int, @DrawableRes placeHolder: Int = 0) {
  Glide.with(this.context)
      .asBitmap()
      .load(url)
      .placeholder(placeHolder)
      .transition(BitmapTransitionOptions.withCrossFade())
      .into(this)
}

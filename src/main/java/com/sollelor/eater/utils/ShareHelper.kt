package com.sollelor.eater.utils

import android.graphics.Bitmap
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import com.sollelor.star.gauge.exts.toast
import com.mob.MobSDK
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One shared listener serves every share, and its callbacks only show a toast.
 */
object ShareHelper:PlatformActionListener{

    /**
     * 分享到 QQ
     * @param title 标题
     * @param content 描述文字
     * */
    fun showShare(
        title:String = "",
        content:String = "",
    ){
        val oks = OnekeyShare()
        // 分享回调
        oks.callback = this
        // This overload always targets QQ and never attaches a link.
        oks.setPlatform(QQ.NAME)
        oks.setTitle(title)
        oks.setText(content)
        oks.show(MobSDK.getContext())
    }

    /**
     * 分享
     * @param platform 渠道 QQ QZone Wechat
     * @param title 标题
     * @param content 描述文字
     * @param icon　网络地址
     * @param key ShareConfig 配置的key
     * @param param optional 附带参数
     * */
    fun showShareWithConfig(
        platform:String = "",
        title:String = "",
        content:String = "",
        icon: String = "",
        key: String = "",
        param:String = ""
    ){
        // Runs in GlobalScope because getConfigByKey suspends and may fetch; the share sheet opens
        // only after the config is read.
        GlobalScope.launch {
            val oks = OnekeyShare()
            // 分享回调
            oks.callback = this@ShareHelper
            // No platform leaves the choice to the user on the sheet.
            if (platform.isNotEmpty()) oks.setPlatform(platform)
            oks.setTitle(title)
            oks.setText(content)
            //网络地址
            oks.setImageUrl(icon)
            val url = ShareConfig.getConfigByKey(key)
            // An empty result means there is no config or no such key, so the share goes out
            // without a link.
            if(url.isNotEmpty()) {
                // The param is appended after "?" as given, so "page" with "a=1" becomes
                // "page?a=1".
                oks.setUrl(if(param.isNotEmpty()) "$url?$param" else url)
            }
            oks.show(MobSDK.getContext())
        }
    }

    /**
     * 分享
     * @param platform 渠道 QQ QZone Wechat
     * @param title 标题
     * @param content 描述文字
     * @param icon　bitmap
     * @param key ShareConfig 配置的key
     * @param param optional 附带参数
     * */
    fun showShareWithConfig(
        platform:String = "",
        title:String = "",
        content:String = "",
        icon: Bitmap? = null,
        key: String = "",
        param:String = ""
    ){
        GlobalScope.launch {
            val oks = OnekeyShare()
            // 分享回调
            oks.callback = this@ShareHelper
            // No platform leaves the choice to the user on the sheet.
            if (platform.isNotEmpty()) oks.setPlatform(platform)
            oks.setTitle(title)
            oks.setText(content)
            // When no bitmap is given, the share carries no image.
            icon?.let {
                oks.setImageData(icon)
            }
            val url = ShareConfig.getConfigByKey(key)
            if(url.isNotEmpty()) {
                oks.setUrl(if(param.isNotEmpty()) "$url?$param" else url)
            }
            oks.show(MobSDK.getContext())
        }
    }

    override fun onCancel(platform: Platform?, action: Int) {
        "取消分享".toast()
    }

    override fun onComplete(
        platform: Platform?,
        action: Int,
        data: HashMap<String, Any>?
    ) {
        "分享成功".toast()
    }

    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        "分享失败".toast()
    }
}

/*
 * Opens driving directions to a latitude and longitude in one of two map apps. It builds that
 * app's URI scheme and aims an ACTION_VIEW intent at the app's package. The address is URI-encoded
 * so separators in it cannot break the query. If the app is not installed, the
 * ActivityNotFoundException is caught and a toast asks the user to install it.
 */
package com.sollelor.eater.ui.main.nearby

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sollelor.star.gauge.exts.toast

/**
 * 打开第三方地图导航到门店
 */
object MapHelper {

    fun goBaiduMap(context: Context, lat: Double, lng: Double, address: String) {
        val uri = "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(address)}" +
                "&coord_type=gcj02&mode=driving"
        start(context, uri, "com.baidu.BaiduMap", "百度地图")
    }

    fun goGaodeMap(context: Context, lat: Double, lng: Double, address: String) {
        val uri = "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(address)}&dev=0&t=0"
        start(context, uri, "com.autonavi.minimap", "高德地图")
    }

    private fun start(context: Context, uri: String, pkg: String, name: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg))
        } catch (e: ActivityNotFoundException) {
            "请先安装$name".toast()
        }
    }
}

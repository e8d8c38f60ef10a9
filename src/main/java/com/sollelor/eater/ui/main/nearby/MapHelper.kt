package com.sollelor.eater.ui.main.nearby

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 打开第三方地图导航到门店
 */
object MapHelper {

    fun goBaiduMap(context: Context, lat: Double, lng: Double, address: String) {
        val uri = "baidumap://map/direction?destination=latlng:$lat,$lng|name:${Uri.encode(address)}" +
                "&coord_type=gcj02&mode=driving"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.baidu.BaiduMap"))
    }

    fun goGaodeMap(context: Context, lat: Double, lng: Double, address: String) {
        val uri = "amapuri://route/plan/?dlat=$lat&dlon=$lng&dname=${Uri.encode(address)}&dev=0&t=0"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.autonavi.minimap"))
    }
}

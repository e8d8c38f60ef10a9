/*
 * Shows one shop's logo, name, phone and address, and centres an AMap view on the shop's
 * coordinates with a custom marker. The shop arrives as JSON in the launching intent and must be
 * parsed in initInjector before initUiAndListener reads it. initUiAndListener creates the binding,
 * and onCreate needs it to exist once super.onCreate returns. Each lifecycle override forwards to
 * the map view so the map follows the activity's state. The go button opens a menu that hands the
 * coordinates and address to MapHelper.
 */
package com.sollelor.eater.ui.detail

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.PhoneUtils
import com.talvibex.common.base.BaseActivity
import com.sollelor.eater.R
import com.sollelor.eater.api.models.ShopInfo
import com.sollelor.eater.databinding.ActivityShopLocationBinding
import com.sollelor.eater.databinding.ViewMapPointLayoutBinding
import com.sollelor.eater.ui.main.nearby.MapHelper
import com.sollelor.star.gauge.exts.load
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * @Name: 门店位置
 */

class ShopLocationActivity : BaseActivity() {
    private lateinit var mShopInfo: ShopInfo
    private lateinit var mBinding: ActivityShopLocationBinding
    private lateinit var mMap: AMap

    override fun initInjector() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // Needs the "shop_info" extra to hold a ShopInfo JSON string; every field shown later is
        // read from this object.
        mShopInfo = JSON.parseObject(intent.getStringExtra("shop_info"), ShopInfo::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is only assigned in initUiAndListener, so this line needs super.onCreate to
        // have run it already; the map view must get onCreate before its map is used.
        mBinding.viewMap.onCreate(savedInstanceState)
    }

    override fun initUiAndListener(view: View) {
        mBinding = ActivityShopLocationBinding.bind(view)
        mBinding.appBar.bind(this)
        // moveMap uses this controller, so it has to be set before the call at the end of this
        // method.
        mMap = mBinding.viewMap.map

        mBinding.imgShop.load(mShopInfo.fiLogo)
        mBinding.tvShopName.text = mShopInfo.fiName
        mBinding.tvMobile.text = mShopInfo.fiMobile
        mBinding.tvAddress.text = "${mShopInfo.fiAddress}"
        mBinding.layMobile.onClick {
            PhoneUtils.dial(mShopInfo.fiMobile)
        }
        mBinding.btnGo.onClick {
            // Each menu item closes the dialog after passing latitude, longitude and address to
            // MapHelper.
            QMUIDialog.MenuDialogBuilder(mContext)
                .addItem("百度地图") { dialog, index ->
                    MapHelper.goBaiduMap(mContext, mShopInfo.fiLati, mShopInfo.fiLong, mShopInfo.fiAddress)
                    dialog.dismiss()
                }.addItem("高德地图") { dialog, index ->
                    MapHelper.goGaodeMap(mContext, mShopInfo.fiLati, mShopInfo.fiLong, mShopInfo.fiAddress)
                    dialog.dismiss()
                }
                .create().show()

        }
        moveMap()
    }

    override fun onResume() {
        super.onResume()
        mBinding.viewMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.viewMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.viewMap.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewMap.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.viewMap.onLowMemory()
    }

    private fun moveMap() {
        val latLng = LatLng(mShopInfo.fiLati, mShopInfo.fiLong)
        // Zoom level 16, with tilt 0 and bearing 0, centred on the shop.
        val cameraPosition = CameraPosition(latLng, 16f, 0f, 0f);

        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        // The marker icon is drawn from this inflated layout's root view, which is never attached
        // to a parent.
        val binding = ViewMapPointLayoutBinding.inflate(layoutInflater)
        mMap.addMarker(
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(binding.root))
        )
    }


    override fun initContentView(): Int = R.layout.activity_shop_location

}

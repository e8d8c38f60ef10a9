/*
 * Wraps the AMap location client as observable location states. The constructor asks for one
 * high-accuracy fix with address lookup and publishes idle. start() publishes loading, starts the
 * client and, if the client has a cached last location, publishes it at once as success. The
 * listener then replaces that state with the new result, and stop() publishes idle before stopping
 * the client.
 */
package com.sollelor.eater.manager

import android.content.Context
import androidx.lifecycle.LiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationManager(context: Context) : LiveData<LocationState>(),
                                          AMapLocationListener {

    private var mLocationClient: AMapLocationClient = AMapLocationClient(context)

    init {
        mLocationClient.setLocationListener(this)
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = 1000 * 60
        option.isNeedAddress = true
        option.isOnceLocation = true
        mLocationClient.setLocationOption(option)
        value = LocationIdle()
    }

    fun start() {
        value = LocationLoading()
        mLocationClient.startLocation()
        mLocationClient.lastKnownLocation?.let {
            value = LocationSuccess(it)
        }
    }

    fun stop() {
        value = LocationIdle()
        mLocationClient.stopLocation()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        this.value = when (location) {
            null -> LocationFailure()
            else -> when (location.errorCode) {
                0 -> LocationSuccess(location)
                else -> LocationFailure(location.errorCode, location.errorInfo)
            }
        }
    }
}

/*
 * Success state holding the located fix, with code zero by default.
 */
package com.sollelor.eater.manager

import com.amap.api.location.AMapLocation

data class LocationSuccess(var location: AMapLocation, var code: Int = 0) : LocationState()

// Stand-in for AMap's GeocodeAddress (com.amap.api:search): one geocoding hit.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String mFormatAddress;
    private final String mAdcode;
    private final LatLonPoint mLatLonPoint;

    GeocodeAddress(String formatAddress, String adcode, LatLonPoint latLonPoint) {
        mFormatAddress = formatAddress;
        mAdcode = adcode;
        mLatLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public String getAdcode() {
        return mAdcode;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }
}

// Stand-in for AMap's AMapLocation (com.amap.api:location): a fix (Location plus city) or a failure
// (non-zero errorCode with errorInfo). Location needs a device, which the JVM does not have.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** No Wi-Fi or cell information and no GPS: what a machine without a device reports. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private int mErrorCode = LOCATION_SUCCESS;
    private String mErrorInfo = "success";
    private String mCity = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        mErrorInfo = errorInfo;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }
}

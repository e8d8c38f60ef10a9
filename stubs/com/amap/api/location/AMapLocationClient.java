// Stand-in for AMap's AMapLocationClient (com.amap.api:location): locating needs a device and AMap's
// servers. This client reports, on the main thread, the fix set with setFix (the "device" position),
// or a failure with a non-zero errorCode when none is set. It reports once or every interval, as its
// option says, until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation sFix;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocation mLastKnown;
    private final Runnable mReport = this::report;

    public AMapLocationClient(Context context) {
    }

    /** Stand-in only: the position this machine reports from now on; null means no fix. */
    public static void setFix(AMapLocation fix) {
        sFix = fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    /** The last fix this client reported, or null. */
    public AMapLocation getLastKnownLocation() {
        return mLastKnown;
    }

    private void report() {
        AMapLocation location = sFix;
        if (location == null) {
            location = new AMapLocation("lbs");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("定位失败：没有 GPS、Wi-Fi 或基站信息");
        } else {
            mLastKnown = location;
        }
        if (!mOption.isOnceLocation()) {
            mHandler.postDelayed(mReport, mOption.getInterval());
        }
        if (mListener != null) {
            mListener.onLocationChanged(location);
        }
    }
}

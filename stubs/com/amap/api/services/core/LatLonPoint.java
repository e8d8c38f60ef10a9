// Stand-in for AMap's LatLonPoint (com.amap.api:search): a coordinate pair in search results.
package com.amap.api.services.core;

/**
 * Unlike the search SDK's class, both fields are final here and no setters exist.
 */
public class LatLonPoint {
    private final double mLatitude;
    private final double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLonPoint && ((LatLonPoint) o).mLatitude == mLatitude
                && ((LatLonPoint) o).mLongitude == mLongitude;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(mLatitude) + Double.hashCode(mLongitude);
    }

    @Override
    public String toString() {
        return mLatitude + "," + mLongitude;
    }
}

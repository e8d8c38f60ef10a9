// Stand-in for AMap's GeocodeQuery (com.amap.api:search): a place name, narrowed to a city given by
// name or adcode ("" for the whole country).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String mLocationName;
    private final String mCity;

    public GeocodeQuery(String locationName, String city) {
        mLocationName = locationName;
        mCity = city;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public String getCity() {
        return mCity;
    }
}

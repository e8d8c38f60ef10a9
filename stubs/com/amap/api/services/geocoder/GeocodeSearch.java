// Stand-in for AMap's GeocodeSearch (com.amap.api:search): geocoding is a call to AMap's servers.
// This one resolves city names from a small table of city centres and answers on the main thread
// with code 1000 (success), with an empty address list when nothing matches.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final int CODE_SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** name, adcode, latitude, longitude of each city centre. */
    private static final Object[][] CITIES = {
            {"北京市", "110100", 39.904179, 116.407387},
            {"上海市", "310100", 31.230525, 121.473667},
            {"广州市", "440100", 23.129112, 113.264385},
            {"深圳市", "440300", 22.543527, 114.057939},
            {"杭州市", "330100", 30.274151, 120.155151},
            {"南京市", "320100", 32.058365, 118.796468},
            {"武汉市", "420100", 30.593354, 114.305392},
            {"成都市", "510100", 30.572961, 104.066301},
            {"西安市", "610100", 34.341574, 108.939770},
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeResult result = new GeocodeResult(find(query));
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGeocodeSearched(result, CODE_SUCCESS);
            }
        });
    }

    private static List<GeocodeAddress> find(GeocodeQuery query) {
        String name = bare(query.getLocationName());
        String city = query.getCity() == null ? "" : query.getCity();
        List<GeocodeAddress> hits = new ArrayList<>();
        for (Object[] row : CITIES) {
            boolean inCity = city.isEmpty() || city.equals(row[1]) || bare(city).equals(bare((String) row[0]));
            if (!name.isEmpty() && inCity && name.equals(bare((String) row[0]))) {
                hits.add(new GeocodeAddress(new LatLonPoint((Double) row[2], (Double) row[3])));
            }
        }
        return hits;
    }

    /** "北京市" and "北京" name the same city. */
    private static String bare(String name) {
        String trimmed = name == null ? "" : name.trim();
        return trimmed.endsWith("市") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }
}

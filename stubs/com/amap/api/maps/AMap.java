// Stand-in for AMap's AMap (com.amap.api:3dmap): the map SDK is native and cannot load on the JVM,
// so this map renders nothing and keeps what a map holds: camera position, markers and marker-click
// listeners.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private CameraPosition mCamera = new CameraPosition(new LatLng(39.904179, 116.407387), 10f, 0f, 0f);
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<OnMarkerClickListener> mMarkerClickListeners = new ArrayList<>();

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.mPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** Removes every marker; listeners stay. */
    public void clear() {
        mMarkers.clear();
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListeners.add(listener);
    }

    /**
     * Stand-in only: what a tap on a marker does. Listeners are asked in order until one consumes
     * the click; returns whether one did.
     */
    public boolean clickMarker(Marker marker) {
        if (!mMarkers.contains(marker)) {
            return false;
        }
        for (OnMarkerClickListener listener : new ArrayList<>(mMarkerClickListeners)) {
            if (listener.onMarkerClick(marker)) {
                return true;
            }
        }
        return false;
    }

    void destroy() {
        mMarkers.clear();
        mMarkerClickListeners.clear();
    }
}

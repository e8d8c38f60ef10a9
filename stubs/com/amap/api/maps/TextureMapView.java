// Stand-in for AMap's TextureMapView (com.amap.api:3dmap): the map SDK is native and cannot load on
// the JVM, so this is a plain view holding one AMap. Its lifecycle calls keep the camera across a
// saved instance state; nothing is drawn, so there is nothing to resume or pause.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class TextureMapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.TextureMapView.camera";

    private final AMap mMap = new AMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3], (float) camera[4])));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mMap.getCameraPosition();
        if (camera.target == null) {
            return;
        }
        outState.putDoubleArray(KEY_CAMERA, new double[] {
                camera.target.latitude, camera.target.longitude, camera.zoom, camera.tilt, camera.bearing});
    }

    public void onDestroy() {
        mMap.destroy();
    }
}

// Stand-in for AMap's CameraUpdateFactory (com.amap.api:3dmap). The map SDK is native and cannot
// load on the JVM.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}

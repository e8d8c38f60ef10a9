// Stand-in for AMap's CameraUpdate (com.amap.api:3dmap): a camera move to apply. The map SDK is
// native and cannot load on the JVM.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition mPosition;

    CameraUpdate(CameraPosition position) {
        mPosition = position;
    }
}

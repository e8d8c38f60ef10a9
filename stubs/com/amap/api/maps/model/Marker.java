// Stand-in for AMap's Marker (com.amap.api:3dmap): a marker added to the map, made from its options.
// The map SDK is native and cannot load on the JVM.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions mOptions;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    /** The options' snippet, null when none was given. */
    public String getSnippet() {
        return mOptions.getSnippet();
    }

    public BitmapDescriptor getIcon() {
        return mOptions.getIcon();
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }
}

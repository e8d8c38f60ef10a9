// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api:3dmap): makes marker bitmaps from a view
// or a default pin colour. The map SDK is native and cannot load on the JVM.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public final class BitmapDescriptorFactory {
    private static final int PIN_SIZE = 32;

    private BitmapDescriptorFactory() {
    }

    /** Renders the view, measured at its own size, into a bitmap; later changes to the view do not show. */
    public static BitmapDescriptor fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    /** A plain pin of the given hue (0 red … 360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap bitmap = Bitmap.createBitmap(PIN_SIZE, PIN_SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[] {hue % 360f, 1f, 1f}));
        return new BitmapDescriptor(bitmap);
    }
}

// Stand-in for the X5 SDK's QbSdk (com.tencent.tbs:tbssdk). The served SDK fetches its browser core and
// settings from its maker's servers at start-up, which cannot happen here; without a core the real SDK
// falls back to the system WebView, and so does this one: init reports that no X5 core is in use.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}

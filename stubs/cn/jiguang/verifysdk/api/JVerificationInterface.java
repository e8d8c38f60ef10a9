// Stand-in for JVerification (cn.jiguang.verifysdk.api): carrier one-tap sign-in needs a SIM and the carrier's
// network, neither of which exists here. Init succeeds; the device never supports verification, so preLogin
// and loginAuth answer with the carrier-network failure code.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_NETWORK_NOT_SUPPORTED = 2016;
    private static final String NETWORK_NOT_SUPPORTED = "network type not supported";

    private static JVerifyUIConfig portraitConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_SUCCESS, "init success");
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NETWORK_NOT_SUPPORTED, NETWORK_NOT_SUPPORTED);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
    }

    public static JVerifyUIConfig getPortraitConfig() {
        return portraitConfig;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NETWORK_NOT_SUPPORTED, NETWORK_NOT_SUPPORTED, "");
        }
    }
}

// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer, not served): records which
// playback engine the app asks for. The real engines (IJK, ExoPlayer) are native or Android-only;
// the stand-in plays nothing, whichever is chosen.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<?> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return sPlayManager;
    }
}

// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer, not served): takes the
// playback engine the app asks for. The real engines (IJK, ExoPlayer) are native or Android-only;
// the stand-in plays nothing, whichever is chosen.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
    }
}

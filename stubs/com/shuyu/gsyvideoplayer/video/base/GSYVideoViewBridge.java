// Stand-in for GSYVideoPlayer's GSYVideoViewBridge (com.shuyu.gsyvideoplayer, not served): the
// playback controls a player hands out through getGSYVideoManager().
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    void start();

    void pause();

    boolean isPlaying();
}

// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): the one
// process-wide playback. It decodes nothing; it keeps which player listens, whether the source is
// prepared and whether it plays. Preparing completes on the main thread, as the real one does.
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager sInstance;

    private GSYBaseVideoPlayer mListener;
    private boolean mPrepared;
    private boolean mPlaying;
    /** Counts prepares and releases, so a stale prepare callback is dropped. */
    private int mGeneration;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void prepare(String url, GSYBaseVideoPlayer listener) {
        int generation = ++mGeneration;
        mListener = listener;
        mPrepared = false;
        mPlaying = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (generation == mGeneration) {
                mPrepared = true;
                if (mListener != null) {
                    mListener.onPrepared();
                }
            }
        });
    }

    @Override
    public void start() {
        if (mPrepared) {
            mPlaying = true;
        }
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public void releaseMediaPlayer() {
        mGeneration++;
        mListener = null;
        mPrepared = false;
        mPlaying = false;
    }
}

// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served; the real
// player is IJK/ExoPlayer with native libraries). A plain player view: it inflates getLayoutId(),
// puts a TextureView into the layout's surface_container, keeps URL, options and play state, plays
// through GSYVideoManager (which decodes nothing), toggles play on the start button and opens a
// fullscreen copy.
// The layout's views are found by GSY's id names (surface_container, thumb, start, fullscreen).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected TextureView mTextureView;
    protected int mRotate;
    protected boolean mHadPlay;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mStartAfterPrepared = true;
    protected boolean mShowPauseCover;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected float mSeekRatio = 1f;

    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewGroup;

    private Surface mSurface;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    /** The player's layout, or 0 for none (then the picture fills the player). */
    public abstract int getLayoutId();

    public abstract GSYVideoViewBridge getGSYVideoManager();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        // A name the app's package does not define resolves to id 0 and gives null. The picture
        // then goes into the player itself, no thumb cover is kept, and the start button gets no
        // click handler.
        View surfaceContainer = findLayoutView("surface_container");
        mTextureViewGroup = surfaceContainer instanceof ViewGroup ? (ViewGroup) surfaceContainer : this;
        View thumb = findLayoutView("thumb");
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
        View start = findLayoutView("start");
        if (start != null) {
            start.setOnClickListener(v -> clickStartIcon());
        }

        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                onSurfaceSizeChanged(mSurface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        mTextureViewGroup.addView(mTextureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        changeTextureViewShowType();
    }

    private View findLayoutView(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    // ---- source and options (set by GSYVideoOptionBuilder.build) ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    /** Show the cover (thumb) while paused. */
    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        setStateAndUi(mCurrentState);
    }

    public String getUrl() {
        return mUrl;
    }

    // ---- playing ----

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(mUrl, this);
    }

    /** Called by GSYVideoManager when the source is ready. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (mStartAfterPrepared) {
            getGSYVideoManager().start();
            mHadPlay = true;
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    protected void clickStartIcon() {
        // A press while preparing matches no branch and does nothing. From normal or error it
        // prepares again, and otherwise it toggles between playing and paused.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            mHadPlay = true;
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Releases the playback if this player is the one it reports to. */
    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mThumbImageViewLayout != null) {
            boolean cover = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                    || state == CURRENT_STATE_ERROR || (state == CURRENT_STATE_PAUSE && mShowPauseCover);
            mThumbImageViewLayout.setVisibility(cover ? VISIBLE : INVISIBLE);
        }
    }

    // ---- picture ----

    /** Nothing is decoded, so nothing is drawn into the surface. */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    /** Sizes the picture for GSYVideoType's show type: 16:9 and 4:3 by the container's width, else filling it. */
    protected void changeTextureViewShowType() {
        if (mTextureView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mTextureView.getLayoutParams();
        int width = mTextureViewGroup.getWidth();
        int type = GSYVideoType.getShowType();
        params.width = LayoutParams.MATCH_PARENT;
        if (type == GSYVideoType.SCREEN_TYPE_16_9 && width > 0) {
            params.height = width * 9 / 16;
        } else if (type == GSYVideoType.SCREEN_TYPE_4_3 && width > 0) {
            params.height = width * 3 / 4;
        } else {
            params.height = LayoutParams.MATCH_PARENT;
        }
        mTextureView.setLayoutParams(params);
    }

    // ---- fullscreen ----

    /**
     * Adds a copy of this player (made with its (Context, Boolean) constructor) over the activity's
     * content. actionBar / statusBar are not acted on: the stand-in leaves the activity's bars as they
     * are. The copy's fullscreen button closes it again.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalStateException("fullscreen needs an activity context");
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        cloneParams(this, full);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the player the playback reports to passes that role to the copy. The copy's state
        // was cloned, so a prepare still pending calls onPrepared on the fullscreen player, and
        // nothing is prepared again.
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        View button = full.findLayoutView("fullscreen");
        if (button != null) {
            button.setOnClickListener(v ->
                    resolveNormalVideoShow(full, content, full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null));
        }
        return full;
    }

    /** Leaving fullscreen: removes the copy and takes its state back. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            if (GSYVideoManager.instance().listener() == gsyVideoPlayer) {
                GSYVideoManager.instance().setListener(this);
            }
        }
    }

    private static void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mSeekRatio = from.mSeekRatio;
        to.mHadPlay = from.mHadPlay;
        to.setStateAndUi(from.mCurrentState);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Hook for the volume level while dragging; the stand-in reads no gestures. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /** Hook for the brightness while dragging; the stand-in reads no gestures. */
    protected void showBrightnessDialog(float percent) {
    }
}

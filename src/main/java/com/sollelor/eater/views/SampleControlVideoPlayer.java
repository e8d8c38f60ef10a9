/*
 * Video player view on StandardGSYVideoPlayer whose fullscreen button opens a fullscreen copy of
 * the player. Each time the surface appears or resizes, rotation and the mirror set by
 * mTransformSize are reapplied to mTextureView. Entering fullscreen copies mSourcePosition, mType
 * and mTransformSize to the new player, and leaving copies them back, so both views agree on
 * mirror and scaling.
 */
package com.sollelor.eater.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.sollelor.eater.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 自定义Video播放器
 */
public class SampleControlVideoPlayer extends StandardGSYVideoPlayer {

    //画面显示比例类型
    private int mType = 0;

    /**
     * Mirror mode read by resolveTransform: 0 none, 1 horizontal flip, 2 vertical flip; any other
     * value leaves the current transform in place.
     */
    private int mTransformSize = 0;

    //记录切换的位置
    private int mSourcePosition = 0;

    /**
     * Last fullscreen player opened by the button, kept so release() can free it too; fullscreen
     * entered any other way is not recorded here.
     */
    private GSYBaseVideoPlayer mFullPlayer;

    public SampleControlVideoPlayer(Context context) {
        super(context);
    }

    public SampleControlVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleControlVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Runs after super.init so the fullscreen view can be looked up; findViewById returns null
        // if the layout lacks R.id.fullscreen.
        initView();
    }

    private void initView() {
        findViewById(R.id.fullscreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFullPlayer = startWindowFullscreen(mContext, false, false);
            }
        });
    }

    public int getLayoutId() {
        return R.layout.sample_video;
    }

    /**
     * Empty body, so no volume dialog is shown during volume gestures.
     */
    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        super.showBrightnessDialog(percent);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
        // The mirror pivot depends on the view size, so it is recomputed on every resize.
        resolveTransform();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        resolveRotateUI();
        resolveTransform();
    }

    /**
     * 调整镜像旋转
     */
    protected void resolveTransform() {
        if (mTransformSize == 0) {
            Matrix transform = new Matrix();
            // Pivot x is half the width by integer division, e.g. width 1080 gives 540; this
            // identity scale clears any earlier flip.
            transform.setScale(1, 1, mTextureView.getWidth() / 2, 0);
            mTextureView.setTransform(transform);
            mTextureView.invalidate();
        } else if (mTransformSize == 1) {
            Matrix transform = new Matrix();
            // Flips around the vertical center line: with width 1080, x 0 maps to 1080 and x 1080
            // maps to 0.
            transform.setScale(-1, 1, mTextureView.getWidth() / 2, 0);
            mTextureView.setTransform(transform);
            mTextureView.invalidate();
        } else if (mTransformSize == 2) {
            Matrix transform = new Matrix();
            transform.setScale(1, -1, 0, mTextureView.getHeight() / 2);
            mTextureView.setTransform(transform);
            mTextureView.invalidate();
        }
    }

    /**
     * 全屏，主要用于显示全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast expects the base class to return an instance of this class; any other type
        // throws ClassCastException.
        SampleControlVideoPlayer sampleCoverVideo = (SampleControlVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleCoverVideo.mSourcePosition = mSourcePosition;
        sampleCoverVideo.mType = mType;
        sampleCoverVideo.mTransformSize = mTransformSize;
        // Applied on the fullscreen player so that its scaling matches the copied mType.
        sampleCoverVideo.resolveTypeUI();
        return sampleCoverVideo;
    }

    /**
     * 退出全屏时同步全屏播放器的状态
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // With no fullscreen player to read from, the local values are kept as they are.
        if (gsyVideoPlayer != null) {
            SampleControlVideoPlayer sampleCoverVideo = (SampleControlVideoPlayer) gsyVideoPlayer;
            mSourcePosition = sampleCoverVideo.mSourcePosition;
            mType = sampleCoverVideo.mType;
            mTransformSize = sampleCoverVideo.mTransformSize;
            resolveTypeUI();
        }
    }

    /**
     * 旋转角度处理
     */
    private void resolveRotateUI() {
        if (!mHadPlay) {
            return;
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    /**
     * 根据mType切换画面显示比例
     */
    private void resolveTypeUI() {
        if (!mHadPlay) {
            return;
        }
        // Values 3 and 4 map to library types 4 and -4; unmatched values leave the previous show
        // type but still refresh the view.
        if (mType == 1) {
            GSYVideoType.setShowType(1);
        } else if (mType == 2) {
            GSYVideoType.setShowType(2);
        } else if (mType == 3) {
            GSYVideoType.setShowType(4);
        } else if (mType == 4) {
            GSYVideoType.setShowType(-4);
        } else if (mType == 0) {
            GSYVideoType.setShowType(0);
        }
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    @Override
    public void release() {
        super.release();
        // Null when the fullscreen button was never used.
        if (mFullPlayer != null) {
            mFullPlayer.release();
        }
    }
}

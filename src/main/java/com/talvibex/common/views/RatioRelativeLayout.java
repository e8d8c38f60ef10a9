/*
 * A RelativeLayout whose height follows its width through cus_relative_ratio, defaulting to 1.0
 * for a square; the one-argument constructor reads no attributes.
 */
package com.talvibex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talvibex.common.R;

public class RatioRelativeLayout extends RelativeLayout {

    private float mRatio = 1.0f;

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout, 0, 0);
        mRatio = typedArray.getFloat(R.styleable.RatioRelativeLayout_cus_relative_ratio, 1.0f);
        typedArray.recycle();
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout, defStyleAttr, 0);
        mRatio = typedArray.getFloat(R.styleable.RatioRelativeLayout_cus_relative_ratio, 1.0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width size times mRatio becomes the height size under the width's measure mode,
        // truncated to int; for example EXACTLY 1080px with ratio 0.5625 gives EXACTLY 607px,
        // since 607.5 drops its fraction, and a ratio of 0 yields zero height.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * mRatio), MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}

/*
 * A FrameLayout whose height is tied to its measured width: height equals width times
 * cus_frame_ratio, read from XML and defaulting to 1.0, so a layout built in code stays square.
 */
package com.talvibex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talvibex.common.R;

public class RatioFrameLayout extends FrameLayout {

    private float mRatio = 1.0f;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout, 0, 0);
        mRatio = typedArray.getFloat(R.styleable.RatioFrameLayout_cus_frame_ratio, 1.0f);
        typedArray.recycle();
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout, defStyleAttr, 0);
        mRatio = typedArray.getFloat(R.styleable.RatioFrameLayout_cus_frame_ratio, 1.0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec reuses the width's size and mode and ignores the parent's height spec;
        // for example width EXACTLY 360px with ratio 0.75 gives EXACTLY 270px, and the float
        // product is truncated, so 333 times 0.5 becomes 166.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * mRatio), MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}

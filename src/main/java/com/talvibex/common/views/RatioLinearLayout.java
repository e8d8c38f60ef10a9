/*
 * A LinearLayout measured so its height is its width times cus_linear_ratio; the ratio comes from
 * XML attributes, also from the default style when the three-argument constructor is used, and
 * stays 1.0 otherwise.
 */
package com.talvibex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talvibex.common.R;

public class RatioLinearLayout extends LinearLayout {

    private float mRatio = 1.0f;

    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.RatioLinearLayout, 0, 0);
        mRatio = typedArray.getFloat(R.styleable.RatioLinearLayout_cus_linear_ratio, 1.0f);
        typedArray.recycle();
    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.RatioLinearLayout, defStyleAttr, 0);
        mRatio = typedArray.getFloat(R.styleable.RatioLinearLayout_cus_linear_ratio, 1.0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is discarded; for example width AT_MOST 500px with ratio 0.4
        // yields AT_MOST 200px, so children may still measure shorter, and an UNSPECIFIED width
        // makes the height UNSPECIFIED too.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * mRatio), MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}

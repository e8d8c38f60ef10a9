/*
 * A title bar view that inflates its own layout with a back button, title, subtitle, menu row and
 * divider, styles them from XML attributes, and lets code change the texts and append menu
 * buttons. The back button finishes whichever activity was passed to bind. Top padding equal to
 * the status bar height is added when fitsSystemWindows is set, either during inflation from XML
 * or later through suitUpStateBar.
 */
package com.talvibex.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.talvibex.common.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class AppBar extends FrameLayout implements View.OnClickListener {

    private Context mContext;
    private LinearLayout mLayMenu;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private View mDivider;
    QMUIAlphaImageButton mBtnBack;
    private String mTitle;
    private String mSubTitle;
    /**
     * Set only by bind; onClick uses it and does nothing while it is null.
     */
    private Activity mTargetActivity;

    public AppBar(Context context) {
        this(context, null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All styling below runs only when attrs is non-null, so an AppBar built in code with the
     * one-argument constructor keeps the inflated layout's own defaults, background and padding.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_app_bar, this);

        mLayMenu = findViewById(R.id.lay_menu);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_subtitle);
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
        mDivider = findViewById(R.id.view_divider);

        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.AppBar, 0, 0);

            mTitle = typedArray.getString(R.styleable.AppBar_cus_appbar_title);
            // Sizes are read as pixel dimensions and turned back into sp, because setTextSize
            // takes sp; with no attribute, sp2px(14) followed by px2sp gives about 14sp.
            float title_size = typedArray.getDimension(R.styleable.AppBar_cus_appbar_title_size, SizeUtils.sp2px(14));
            int title_color = typedArray.getColor(R.styleable.AppBar_cus_appbar_title_color, getResources().getColor(R.color.qmui_config_color_white));
            mTvTitle.setTextSize(SizeUtils.px2sp(title_size));
            mTvTitle.setTextColor(title_color);
            setTitle(mTitle);

            mSubTitle = typedArray.getString(R.styleable.AppBar_cus_appbar_subtitle);
            float subtitle_size = typedArray.getDimension(R.styleable.AppBar_cus_appbar_subtitle_size, SizeUtils.sp2px(10));
            int subtitle_color = typedArray.getColor(R.styleable.AppBar_cus_appbar_subtitle_color, getResources().getColor(R.color.qmui_config_color_white));
            mTvSubTitle.setTextSize(SizeUtils.px2sp(subtitle_size));
            mTvSubTitle.setTextColor(subtitle_color);
            setSubtitle(mSubTitle);

            // A background set in XML is kept; only when none is given does the bar fall back to
            // colorPrimary.
            Drawable background = getBackground();
            if (background == null) {
                background = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
            }
            setBackground(background);

            // The back button is shown unless the attribute says otherwise, and uses the QMUI back
            // icon when no icon is given.
            boolean show_back_button = typedArray.getBoolean(R.styleable.AppBar_cus_appbar_show_navigation, true);
            int back_icon = typedArray.getResourceId(R.styleable.AppBar_cus_appbar_navigation_icon, R.drawable.qmui_icon_topbar_back);
            mBtnBack.setVisibility(show_back_button ? VISIBLE : GONE);
            mBtnBack.setImageResource(back_icon);

            // The divider is hidden by default; its height defaults to 0.5dp, cast down to whole
            // pixels.
            boolean show_divider = typedArray.getBoolean(R.styleable.AppBar_cus_appbar_show_divider, false);
            int divider_color = typedArray.getColor(R.styleable.AppBar_cus_appbar_divider_color, getResources().getColor(R.color.qmui_config_color_white));
            int divider_height = (int) typedArray.getDimension(R.styleable.AppBar_cus_appbar_divider_height, SizeUtils.dp2px(0.5f));
            mDivider.setVisibility(show_divider ? VISIBLE : GONE);
            mDivider.setBackgroundColor(divider_color);
            mDivider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, divider_height));

            // Either branch replaces all four paddings, so any padding set in XML is discarded
            // here.
            if (getFitsSystemWindows()) {
                int stateBarHeight = QMUIStatusBarHelper.getStatusbarHeight(mContext);
                setPadding(0, stateBarHeight, 0, 0);
            } else {
                setPadding(0, 0, 0, 0);
            }

            typedArray.recycle();
        }

    }

    /**
     * Null or empty hides the title view instead of leaving a blank line; setSubtitle follows the
     * same rule.
     */
    public void setTitle(String title) {
        mTitle = title;
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(GONE);
        } else {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setSubtitle(String subtitle) {
        mSubTitle = subtitle;
        if (TextUtils.isEmpty(subtitle)) {
            mTvSubTitle.setVisibility(GONE);
        } else {
            mTvSubTitle.setVisibility(VISIBLE);
            mTvSubTitle.setText(subtitle);
        }
    }

    /**
     * Buttons are appended to the menu row in call order; the listener is optional, and the
     * returned button lets callers change it later.
     */
    public QMUIAlphaButton addTextMenu(int id, String title, View.OnClickListener onClickListener) {
        QMUIAlphaButton button = createTextMenu(title);
        button.setId(id);
        mLayMenu.addView(button);
        if (onClickListener != null) {
            button.setOnClickListener(onClickListener);
        }
        return button;
    }

    public QMUIAlphaImageButton addImageMenu(int id, int iconId, View.OnClickListener onClickListener) {
        QMUIAlphaImageButton button = createImageMenu(iconId);
        button.setId(id);
        mLayMenu.addView(button);
        if (onClickListener != null) {
            button.setOnClickListener(onClickListener);
        }
        return button;
    }

    /**
     * Each text menu is a fixed 45dp square with a transparent background and white 12sp text;
     * minimum width and height are cleared so the button's default minimums cannot override the
     * 45dp size.
     */
    private QMUIAlphaButton createTextMenu(String title) {
        QMUIAlphaButton button = new QMUIAlphaButton(mContext);
        button.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(45), SizeUtils.dp2px(45)));
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(SizeUtils.px2sp(SizeUtils.sp2px(12)));
        button.setTextColor(Color.WHITE);
        button.setMinWidth(0);
        button.setMinHeight(0);
        return button;
    }

    private QMUIAlphaImageButton createImageMenu(int iconId) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(mContext);
        button.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(45), SizeUtils.dp2px(45)));
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setImageResource(iconId);
        return button;
    }


    public void bind(Activity activity) {
        this.mTargetActivity = activity;
    }

    /**
     * Logs the current top padding, then adds status bar padding only when none is present yet, so
     * calling it after init already padded the bar, or calling it twice, does not stack the
     * padding.
     */
    public void suitUpStateBar() {
        LogUtils.e("top", getPaddingTop());
        if (getPaddingTop() == 0 && getFitsSystemWindows()) {
            int stateBarHeight = QMUIStatusBarHelper.getStatusbarHeight(mContext);
            setPadding(0, stateBarHeight, 0, 0);
        }
    }

    /**
     * Only the back button has this view as its listener, so any click arriving here closes the
     * bound activity.
     */
    @Override
    public void onClick(View v) {
        if (mTargetActivity != null) {
            mTargetActivity.finish();
        }
    }
}

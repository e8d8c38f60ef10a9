/*
 * Shows images full screen in a swipeable pager with a "current/total" counter. Callers launch it
 * through start, which puts the image paths or URLs in the "imgs" extra. initInjector switches to
 * FULL window mode and copies that list into mImgUrls; initUiAndListener then builds the adapter
 * from it and sets the counter. Each page inflates the single-image layout, loads its URL with
 * Glide into a PhotoView, and closes the activity when tapped.
 */
package com.talvibex.common.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talvibex.common.R;
import com.talvibex.common.base.BaseActivity;
import com.talvibex.common.base.WinMode;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PicPreviewActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener {

    ViewPager mViewPager;
    ArrayList<String> mImgUrls = new ArrayList<>();
    TextView mTvCount;
    PhotoPageAdapter mPhotoPageAdapter;

    /**
     * Wraps a single path in a one-element list so both entry points share the same launch code.
     */
    public static void start(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        start(context, paths);
    }

    public static void start(Context context, ArrayList<String> imgs) {
        context.startActivity(new Intent(context, PicPreviewActivity.class)
                .putStringArrayListExtra("imgs", imgs));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initInjector() {
        setWinMode(WinMode.FULL);
        // The launching intent must carry the "imgs" extra; the adapter later copies this list, so
        // it has to be filled before initUiAndListener builds it.
        mImgUrls.addAll(getIntent().getStringArrayListExtra("imgs"));
    }

    @Override
    public void initUiAndListener(View view) {
        mViewPager = findViewById(R.id.page_pic);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mPhotoPageAdapter = new PhotoPageAdapter(mContext, mImgUrls));

        mTvCount = findViewById(R.id.tv_count);
        // Starts at the first page; with three images this shows "1/3".
        mTvCount.setText(String.format("%s/%s", 1, mImgUrls.size()));
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the third page (position 2) of three shows "3/3".
        mTvCount.setText(String.format("%s/%s", position + 1, mImgUrls.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * A non-static inner class so the tap handler can call the activity's finish().
     */
    private class PhotoPageAdapter extends PagerAdapter implements OnViewTapListener {
        List<String> urls = new ArrayList<>();
        Context mContext;
        LayoutInflater mLayoutInflater;

        public PhotoPageAdapter(Context context, List<String> urls) {
            // getCount uses this copy while instantiateItem reads the activity's mImgUrls; both
            // hold the same entries as long as mImgUrls is not changed after construction.
            this.urls.addAll(urls);
            mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a view matches only its
            // own page object.
            return view.equals(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so the view can be added once, explicitly, below.
            View pageView = mLayoutInflater.inflate(R.layout.sub_page_img_preview, container, false);
            PhotoView photoView = pageView.findViewById(R.id.img_photo);
            photoView.setOnViewTapListener(this);
            String url = mImgUrls.get(position);
            Glide.with(mContext).load(url).into(photoView);
            // The page is added at index 0 of the container's children.
            container.addView(pageView, 0);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            // Any tap on an image closes the whole preview.
            finish();
        }
    }
}

/*
 * Keeps a row of dot ImageViews inside a LinearLayout in step with a ViewPager's selected page.
 * The constructor and setChangeView rebuild the row: existing ImageView children are pushed onto a
 * stack and removed, then one dot per page is taken from the stack or created, with the first dot
 * showing the selected drawable. onPageSelected repaints the dots using the position modulo the
 * page count, so positions past the count wrap back onto the dots.
 */
package com.solbevio.code.view.autoscollviewpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PageIndicator implements ViewPager.OnPageChangeListener {

    private static final String TAG = "PageIndicator";
    private LinearLayout linearLayout;
    /**
     * Views taken off the layout wait here for reuse by genImageView. Views not popped during a
     * rebuild stay on the stack for later rebuilds.
     */
    private Stack<ImageView> mImageViewRecycler = new Stack<ImageView>();
    private List<ImageView> mImgList;
    private Context context;
    private int mPageCount;
    private float imgSize;
    private float marginLeft;
    private float marginRight;
    private Drawable img_select;
    private Drawable img_unSelect;

    public PageIndicator(Context context, LinearLayout linearLayout, int pageCount, float imgSize, float marginLeft, float marginRight) {
        this.mPageCount = pageCount;
        this.imgSize = imgSize;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.linearLayout = linearLayout;
        this.context = context;
        this.mImgList = new ArrayList<>();
        this.img_select = AppCompatResources.getDrawable(context, R.drawable.main_action_msg_check);
        this.img_unSelect = AppCompatResources.getDrawable(context, R.drawable.main_action_msg_no_check);
        updateImageBannerViews();
    }

    public void setChangeView(int size) {
        LogUtil.i(TAG, "size : " + size);
        this.mPageCount = size;
        updateImageBannerViews();
    }

    /**
     * With a page count of 0 or 1 the layout is only emptied: no dots are added and mImgList stays
     * empty, so onPageSelected then changes nothing.
     */
    private void updateImageBannerViews() {
        mImgList.clear();
        recyclerImageViews(linearLayout);
        if (mPageCount > 1) {
            for (int i = 0; i < mPageCount; i++) {
                ImageView imagePoint = genImageView();

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The float margins and size are truncated to whole pixels, so 7.8 becomes 7.
                layoutParams.leftMargin = (int) marginLeft;
                layoutParams.rightMargin = (int) marginRight;
                layoutParams.height = (int) imgSize;
                layoutParams.width = (int) imgSize;

                if (i == 0) imagePoint.setBackground(img_select);
                else imagePoint.setBackground(img_unSelect);

                linearLayout.addView(imagePoint, layoutParams);

                mImgList.add(imagePoint);
            }

        }
    }

    private ImageView genImageView() {
        if (!mImageViewRecycler.isEmpty()) {
            return mImageViewRecycler.pop();
        } else {
            return new ImageView(context);
        }
    }

    /**
     * Only ImageView children are kept for reuse, but removeAllViews drops every child, whatever
     * its type. A null parent returns before anything is pushed or removed.
     */
    private void recyclerImageViews(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            if (v instanceof ImageView) {
                ImageView iv = (ImageView) v;
                mImageViewRecycler.push(iv);
            }
        }
        parent.removeAllViews();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mPageCount; i++) {
            // Stops when the page count is larger than the number of dots, as when the count is 1
            // and no dots were built.
            if (mImgList == null || i >= mImgList.size()) break;

            // With 3 pages, position 7 gives 7 % 3 = 1, so the second dot is selected. A count of
            // 0 never enters the loop, so the modulo never divides by zero.
            if (position % mPageCount == i) {
                mImgList.get(i).setBackground(img_select);
            } else {
                mImgList.get(i).setBackground(img_unSelect);
            }
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

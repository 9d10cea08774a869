/*
 * Shows a meal's photos, passed in through the intent, as a full-screen pager with a
 * "current/total" counter, and lets the user delete the shown photo after confirming in a dialog.
 * The page index currNumber is the shared state: it starts from the intent, follows every page
 * selection, and decides which URL deleteImg removes. A deletion is passed to FoodImageViewModel
 * by the photo's position in originUrls. The model removes that entry from the meal record it
 * loaded for the intent's date and type, then sends the shorter list to the server, and the pager
 * is rebuilt from the remaining URLs.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;
import com.solbevio.community.newCommunity.adater.FoodCanTypeViewPagerAdapter;
import com.solbevio.community.service.fragment.PhoteViewFragmentForFoodCanType;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 餐点图片详情页，支持左右滑动进行查看
 */
public class FoodImagePreviewActivity extends CommonWhiteActivity implements ViewPager.OnPageChangeListener, HttpsEngine.HttpsCallback {
    private static final String TAG = "FoodImagePreviewActivity";
    /**
     * Positions in this list are used as indexes into the view model's image list when deleting,
     * so its order must match the record's images.
     */
    ArrayList<String> originUrls;
    ArrayList<String> urls;
    /**
     * Zero-based index of the visible page, kept in step with the pager by onPageSelected.
     */
    int currNumber;
    PreviewViewPager viewPager;
    FoodCanTypeViewPagerAdapter adapter;

    public static final String URLS = "URLS";
    public static final String CURR_NUMBER = "CURR_NUMBER";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_DATE = "KEY_DATE";
    private TextView delText;
    private List<PhoteViewFragmentForFoodCanType> fragments;
    private LinearLayout bottomLayout;
    private LinearLayout barLayout;
    private TextView numberText;
    /**
     * True while the top and bottom bars are on screen; startAnim flips it before choosing which
     * animation to run.
     */
    boolean isShow = true;
    private FoodImageViewModel model;
    private String currentDate;
    private String currentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_food_record_image_observe, "");
        setTitleLayoutVisibility(View.GONE);
        originUrls = getIntent().getStringArrayListExtra(URLS);
        urls = getIntent().getStringArrayListExtra(URLS);
        // Defaults to the first page when the caller passes no index.
        currNumber = getIntent().getIntExtra(CURR_NUMBER, 0);
        currentDate = getIntent().getStringExtra(KEY_DATE);
        currentType = getIntent().getStringExtra(KEY_TYPE);
        model = new ViewModelProvider(this).get(FoodImageViewModel.class);
        // Starts the view model's background load of the record for this date and type; deleteImg
        // depends on that record.
        model.setFoodDateType(currentDate, currentType);

        // The views must be found first, because initViewPage uses viewPager and numberText.
        initWeiget();
        initViewPage();

    }


    private void initViewPage() {

        fragments = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            fragments.add(PhoteViewFragmentForFoodCanType.newInstance(urls.get(i)));
        }
        adapter = new FoodCanTypeViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currNumber);
        refreshNumberText();

    }

    /**
     * Rebuilds the pager after a deletion with a new adapter and new fragments from the current
     * urls; does nothing if initViewPage has not yet created an adapter.
     */
    private void refreshViewPage() {

        if (adapter != null) {
            fragments = new ArrayList<>();
            adapter = new FoodCanTypeViewPagerAdapter(getSupportFragmentManager(), fragments);
            for (int i = 0; i < urls.size(); i++) {
                LogUtil.i(TAG, urls.get(i));
                fragments.add(PhoteViewFragmentForFoodCanType.newInstance(urls.get(i)));
            }
            LogUtil.i(TAG, "currNumber : " + currNumber);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currNumber);
            refreshNumberText();
        }
    }

    private void initWeiget() {
        barLayout = findViewById(R.id.barLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        numberText = findViewById(R.id.numberText);
        delText = findViewById(R.id.delText);
        viewPager = findViewById(R.id.viewPager);
        // Pads the top bar by the status bar height so its content sits below the status bar, with
        // 6 pixels of padding underneath.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        // The activity itself is the listener; onOtherClick below reacts when the clicked view is
        // delText.
        delText.setOnClickListener(this);

    }

    /*
     * 传入图片集合根据索引对图片进行预览。
     *
     * @param fromCon 来自于哪一个Activity(Context)。
     * @param urlList 图片集合。
     * @param index 索引位置。
     * */
    public static void startActivity(Context fromCon, ArrayList<String> urlList, int index, String date, String ftype) {
        // The date and ftype extras select which meal record the preview edits through the view
        // model.
        Intent intent = new Intent(fromCon, FoodImagePreviewActivity.class);
        intent.putExtra(URLS, urlList);
        intent.putExtra(CURR_NUMBER, index);
        intent.putExtra(KEY_TYPE, ftype);
        intent.putExtra(KEY_DATE, date);
        fromCon.startActivity(intent);
    }


    public void refreshNumberText() {
        // Shows a one-based position: currNumber 0 with 5 URLs gives "1/5".
        numberText.setText((currNumber + 1) + "/" + urls.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currNumber on the visible page so that a deletion removes the image the user is
        // looking at.
        currNumber = position;
        refreshNumberText();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void deleteImg() {
        String url = urls.get(currNumber);
        // A URL that is not in originUrls is ignored, and nothing is deleted.
        if (originUrls.indexOf(url) >= 0) {
            int index = originUrls.indexOf(url);
            if (model != null) {
                // Removes the entry from the model's list at its position in originUrls, then
                // posts the shorter list to the server, or deletes the record if the list is now
                // empty.
                model.removeCanTypeImages(index);
                model.updateCanTypeImage();
            }
            LogUtil.i(TAG, "删除下标：" + currNumber);
            LogUtil.i(TAG, "删除之前的urls:" + urls.toString());
            urls.remove(currNumber);
            LogUtil.i(TAG, "删除之后的urls:" + urls);

            // Deleting position 2 of 3 leaves 2 URLs, and since 2 >= 1 the pager restarts at page
            // 0. Deleting position 0 of 3 keeps currNumber at 0, which now shows the former second
            // image.
            if (currNumber >= urls.size() - 1)
                currNumber = 0;
            // An emptied list closes the screen, but the refresh below still runs first, because
            // finish() returns normally.
            if (urls == null || urls.isEmpty()) {
                finish();
            }
            refreshViewPage();


        }

    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Deletion happens only through the dialog's OK button; cancel does nothing.
        if (v == delText) {
            new TwoOptionMsgDialog.Builder(this).setThemeColor(ColorUtils.getColor(this, R.color.global_theme_food))
                    .setTitle(R.string.delete_tips)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            deleteImg();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).create().show();
        }
    }


    /**
     * The first call hides the bars, because isShow starts out true.
     */
    public void startAnim() {
        isShow = !isShow;
        if (isShow) {
            inAnim();
        } else {
            outAnim();
        }
    }

    public void outAnim() {
        // The measured heights are the slide distances; they are zero before layout, and in that
        // case nothing moves.
        int top = barLayout.getMeasuredHeight();
        int bottom = bottomLayout.getMeasuredHeight();

        AnimUtils.translationYAnim(barLayout, -top);
        AnimUtils.translationYAnim(bottomLayout, bottom);

    }


    public void inAnim() {
        int top = barLayout.getMeasuredHeight();
        int bottom = bottomLayout.getMeasuredHeight();

        // Each pair runs from the hidden offset back to 0, so the bars slide in from off screen.
        float[] topHide = {-top, 0};
        float[] bottomHide = {bottom, 0};
        AnimUtils.translationYAnim(barLayout, topHide);
        AnimUtils.translationYAnim(bottomLayout, bottomHide);
    }


    /**
     * HttpsCallback members that take no action here.
     */
    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(String msg, int code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

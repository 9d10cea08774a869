/*
 * Swipeable preview of a list of picture URLs passed in the intent. Its bottom buttons depend on
 * an edit state: confirm and edit, view only, or save. Pages are PhoteViewFragments built one per
 * URL, and currNumber tracks the visible page so the counter, the edit launch, the save task and
 * any incoming edit all target the same index. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy. While it is registered, resetPunchEntity swaps in an edited
 * picture, and confirming posts the whole URL list back before finishing.
 */
package com.solbevio.community.matter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;
import com.solbevio.community.R;
import com.solbevio.community.matter.clock.PunchImageDecorateActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.service.fragment.PhoteViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultipleImagePrevuewActivity extends CommonWhiteActivity implements ViewPager.OnPageChangeListener, HttpsEngine.HttpsCallback {

    PreviewViewPager viewPager;
    private TextView numberText, sureText, editText;
    private LinearLayout barLayout, bottomLayout;

    private List<Fragment> fragments;

    public final static int REQUEST_CODE = 111;

    TrendViewPagerAdapter adapter;
    ArrayList<String> urls;
    /**
     * editState comes from the EDIT_STATE extra (default 0): 1 shows confirm and edit, 0 shows
     * neither, and 2 shows edit relabelled as save.
     */
    int currNumber, editState;

    public final static String CURR_NUMBER = "CURR_NUMBER";
    public final static String URLS = "URLS";
    public final static String EDIT_STATE = "EDIT_STATE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_image_observe, "");
        setTitleLayoutVisibility(View.GONE);
        // Registers before any edit screen can be opened, so edited pictures posted while it is
        // open reach resetPunchEntity. This is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ScreenUtils.setNavigatoinBarColor(this, Color.BLACK);
        // The URLS extra is required. This list is later changed in place by resetPunchEntity and
        // posted as a whole on confirm.
        urls = getIntent().getStringArrayListExtra(URLS);
        currNumber = getIntent().getIntExtra(CURR_NUMBER, 0);
        editState = getIntent().getIntExtra(EDIT_STATE, 0);
        initWeiget();
        initViewPage();
    }

    private void initViewPage() {
        fragments = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            fragments.add(PhoteViewFragment.newInstance(urls.get(i)));
        }
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currNumber);

        refreshNumberText();
    }

    private void initWeiget() {
        barLayout = findViewById(R.id.barLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        numberText = findViewById(R.id.numberText);
        sureText = findViewById(R.id.sureText);
        editText = findViewById(R.id.editText);

        viewPager = findViewById(R.id.viewPager);

        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);

        if (editState == 1) {
            sureText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
            editText.setText(R.string.edit);
        } else if (editState == 0) {
            // INVISIBLE keeps the buttons' space in the layout, unlike GONE, so the bar does not
            // reflow.
            sureText.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.INVISIBLE);
        } else if(editState == 2){
            sureText.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.VISIBLE);
            editText.setText(R.string.save);
        }

        editText.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }

    public static void startImageObserveActivity(Context context, ArrayList<String> urls, int currNumber, int editState) {
        Intent intent = new Intent(context, MultipleImagePrevuewActivity.class);
        intent.putExtra(URLS, urls);
        intent.putExtra(CURR_NUMBER, currNumber);
        intent.putExtra(EDIT_STATE, editState);
        context.startActivity(intent);
    }

    public void refreshNumberText() {
        numberText.setText((currNumber + 1) + "/" + urls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currNumber = position;
        refreshNumberText();
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == editText) {
            // In state 1 the edit button opens the decorate screen for the current picture. In any
            // other state it saves the picture instead, through the cache task whose result comes
            // back to onSuccess.
            if (editState == 1) {
                PunchImageDecorateActivity.startPunchImageDecorateActivity(this, urls.get(currNumber));
            }else {
                new ImageLoad.getImageCacheAsyncTask(this, this).execute(urls.get(currNumber));
            }
        } else if (v == sureText) {
            // The button is disabled before posting, so a second tap cannot post the list again
            // while the screen is finishing.
            sureText.setEnabled(false);
            // Posts the ArrayList itself, including any URLs replaced by resetPunchEntity.
            EventBus.getDefault().post(urls);
            onFinish(null);
        }
    }

    boolean isShow = true;

    public void startAnim() {
        isShow = !isShow;
        if (isShow) {
            inAnim();
        } else {
            outAnim();
        }
    }

    public void outAnim() {
        int top = barLayout.getMeasuredHeight();
        int bot = bottomLayout.getMeasuredHeight();
        AnimUtils.translationYAnim(barLayout, -top);
        AnimUtils.translationYAnim(bottomLayout, bot);
    }

    public void inAnim() {
        int top = barLayout.getMeasuredHeight();
        int bot = bottomLayout.getMeasuredHeight();
        AnimUtils.translationYAnim(barLayout, new float[]{-top, 0});
        AnimUtils.translationYAnim(bottomLayout, new float[]{bot, 0});
    }

    /**
     * Runs on the main thread because it touches the list and a fragment. It only acts on handler
     * type 6: it replaces the URL at currNumber and passes it to that page's fragment, so it
     * relies on the user still being on the page that was edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPunchEntity(PunchEntity entity) {
        if (entity.getHandlerType() == 6) {
            urls.set(currNumber, entity.getPic());
            ((PhoteViewFragment) fragments.get(currNumber)).setUrl(entity.getPic());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(Object object) {
        // Any exception from the path cast, the decoding or the permission request is printed, and
        // the save is skipped.
        try {
            String cachePath = (String) object;
            // Logs the cached file path before it is decoded.
            LogUtil.i("OKOK","cachePath:"+cachePath);
            Bitmap bitmap = ImagerCompressUtils.adjustImage(this, cachePath);
            // Uses toRequestPermission1 from PermissionRequest. The bitmap decoded above is saved
            // only if the permission callback reports success.
            new PermissionRequest().toRequestPermission1(this,
                    getString(com.solbevio.code.R.string.enable_storage_permissions1),
                    getString(com.solbevio.code.R.string.usage_permission_instructions),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionRequest.OnRequestCallBack() {
                        @Override
                        public void onSuccess() {
                            FileUtil.saveImageToGallery(MultipleImagePrevuewActivity.this, bitmap);
                        }

                        @Override
                        public void onFaille() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg, int code) {

    }
}

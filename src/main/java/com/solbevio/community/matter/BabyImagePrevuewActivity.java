/*
 * Shows the full-size pictures of one BabyPunchEntity in a swipeable pager, with a date label, an
 * "n/total" counter, a save action and a delete action. onCreate reads the entity and the start
 * index from the intent, initWeiget binds the views, and initViewPage builds one PhoteViewFragment
 * per picture URL. onPageSelected keeps currNumber in step with the pager, so the counter and the
 * save action always refer to the visible picture. Saving runs ImageLoad's cache task with this
 * activity as its callback, and onSuccess decodes the returned path and writes the bitmap to the
 * gallery once storage permissions are granted. Deleting goes through a menu dialog and a
 * confirmation dialog, then a delete request, then an EventBus post of the entity before the
 * screen closes.
 */
package com.solbevio.community.matter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.service.fragment.PhoteViewFragment;
import com.solbevio.community.view.BabyCoverDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the pager's page listener to track the visible picture, and as the HTTPS callback that
 * receives the cached image path when saving.
 */
public class BabyImagePrevuewActivity extends CommonWhiteActivity implements ViewPager.OnPageChangeListener, HttpsEngine.HttpsCallback {

    PreviewViewPager viewPager;
    private TextView dateText, numberText, saveText;
    private LinearLayout barLayout, bottomLayout;
    private ImageView moreIcon;

    private List<Fragment> fragments;

    public final static int REQUEST_CODE = 111;

    TrendViewPagerAdapter adapter;
    ArrayList<String> urls;
    /**
     * Zero-based index of the picture on screen. It starts from the CURR_NUMBER extra, is updated
     * by onPageSelected, and indexes urls for saving.
     */
    int currNumber;

    /**
     * Intent extra keys; startBabyImagePrevuewActivity writes them and onCreate reads them back.
     */
    public final static String CURR_NUMBER = "CURR_NUMBER";
    public final static String CURR_BABY_PUNCH = "CURR_BABY_PUNCH";
    private BabyPunchEntity punchEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_baby_multiple_prevuew, "");
        setTitleLayoutVisibility(View.GONE);
        // The CURR_BABY_PUNCH extra is required, because its picture list and timestamp are read
        // straight away.
        punchEntity = getIntent().getParcelableExtra(CURR_BABY_PUNCH);
        currNumber = getIntent().getIntExtra(CURR_NUMBER, 0);
        urls = punchEntity.getFullPicsList();
        // Views must be bound before initViewPage, which writes to dateText, viewPager and
        // numberText.
        initWeiget();
        initViewPage();
    }

    private void initViewPage() {
        // Only the first ten characters of the timestamp go to TimeUtil, so ts must be at least
        // ten characters long.
        dateText.setText(TimeUtil.getTextDateString(this, punchEntity.getTs().substring(0, 10)));
        fragments = new ArrayList<>();
        // One fragment per URL, in the same order, so a pager position is also an index into urls.
        for (int i = 0; i < urls.size(); i++) {
            fragments.add(PhoteViewFragment.newInstance(urls.get(i)));
        }
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The index is applied after the adapter is set, so the page exists. With currNumber 0 the
        // pager is already on page 0 and fires no selection event, so the explicit refresh below
        // sets the first counter text.
        viewPager.setCurrentItem(currNumber);

        refreshNumberText();
    }

    private void initWeiget() {
        barLayout = findViewById(R.id.barLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        dateText = findViewById(R.id.dateText);
        numberText = findViewById(R.id.numberText);
        moreIcon = findViewById(R.id.moreIcon);
        saveText = findViewById(R.id.saveText);

        viewPager = findViewById(R.id.viewPager);

        // A top padding equal to the status bar height keeps the bar's content clear of the status
        // bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        moreIcon.setOnClickListener(this);
        saveText.setOnClickListener(this);
    }

    /**
     * Launches this screen, opening on the picture at index currNumber of the entity's full
     * picture list.
     */
    public static void startBabyImagePrevuewActivity(Context context, BabyPunchEntity punchEntity, int currNumber) {
        Intent intent = new Intent(context, BabyImagePrevuewActivity.class);
        intent.putExtra(CURR_BABY_PUNCH, punchEntity);
        intent.putExtra(CURR_NUMBER, currNumber);
        context.startActivity(intent);
    }

    public void refreshNumberText() {
        // Shows a one-based position, e.g. currNumber 2 with 5 URLs gives "3/5".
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
        // The more icon opens a BabyCoverDialog offering delete. Only a tap on item1 moves on to
        // the confirmation dialog.
        if (v == moreIcon) {
            BabyCoverDialog dialog = new BabyCoverDialog(this, R.string.delete, 0);
            dialog.show();
            dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.item1) {
                        showSimpleDialog();
                    }
                }
            });
        } else if (v == saveText) {
            // Caches the current picture. The result arrives in this activity's onSuccess or
            // onFailure.
            new ImageLoad.getImageCacheAsyncTask(this, this).execute(urls.get(currNumber));
        }
    }

    private void  showSimpleDialog() {
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.wifi_warm_tip)
                .setMsg(R.string.baby_punch_delete_tip)
                .setOkText(R.string.destoryAccountSure)
                .setOkStyle(ButtonStyle.Alert)
                .setCancelText(R.string.destoryAccountCancel)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // deleteBabyPunch only issues the request. The handler type is then set to
                        // 3 on the same entity object that the success callback later posts.
                        deleteBabyPunch();
                        punchEntity.setHandlerType(3);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create().show();
    }

    private void deleteBabyPunch() {
        HttpsHelper.getInstance(this).babyPunchDelete(punchEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Posts the deleted entity so EventBus subscribers elsewhere can react, then
                // closes this screen.
                EventBus.getDefault().post(punchEntity);
                onFinish(null);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * True while the bars are shown. Because it starts as true, the first startAnim call hides
     * them.
     */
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
        // Slides the top bar up and the bottom bar down by their own measured heights. Both
        // heights are zero until the views have been laid out.
        int top = barLayout.getMeasuredHeight();
        int bot = bottomLayout.getMeasuredHeight();
        AnimUtils.translationYAnim(barLayout, -top);
        AnimUtils.translationYAnim(bottomLayout, bot);
    }

    public void inAnim() {
        int top = barLayout.getMeasuredHeight();
        int bot = bottomLayout.getMeasuredHeight();
        // Animates each bar from its outAnim offset back to 0, which reverses outAnim.
        AnimUtils.translationYAnim(barLayout, new float[]{-top, 0});
        AnimUtils.translationYAnim(bottomLayout, new float[]{bot, 0});
    }

    @Override
    public void onSuccess(Object object) {
        // The callback object is taken as a file path and decoded before permission is asked. The
        // permission callback then saves that decoded bitmap.
        Bitmap bitmap = ImagerCompressUtils.adjustImage(this, (String) object);
        new PermissionRequest().toRequestPermission(this,
                getString(com.solbevio.code.R.string.enable_storage_permissions1),
                getString(com.solbevio.code.R.string.usage_permission_instructions),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        FileUtil.saveImageToGallery(BabyImagePrevuewActivity.this, bitmap);
                    }

                    @Override
                    public void onFaille() {
                        // When permission is refused, this closes the loading dialog held by the
                        // LoadDialogUtil singleton.
                        LoadDialogUtil.getInstance().dimissDilog();
                    }
                });
    }

    @Override
    public void onFailure(String msg, int code) {
        // Reports a failed cache download with the message it returned.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Posts a check-in for a camp made of text, one picture and a type picked from a four-column grid.
 * The picture comes from PunchSingeActivity and arrives as an EventBus PunchEntity with handler
 * type 6. Tapping the picture again opens a preview, and an OK result from the preview reopens the
 * picker. Send validates the input, locks the screen, uploads the picture under a per-user key
 * built from the time, and then sends the punch with that key, the picture size and the type
 * label. isPuncking makes repeated taps do nothing until a callback unlocks the screen.
 */
package com.solbevio.community.service.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.mentionEditText.MentionEditText;
import com.solbevio.community.R;
import com.solbevio.community.Utils.CampHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.matter.clock.PreviewImagerActivity;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampPunch;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.activity.PunchSingeActivity;
import com.solbevio.community.service.adater.CampPunchTypeRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CampPunchActivity extends CommonWhiteActivity {
    public static final String CAMP_ENITY = "CAMP_ENITY";
    /**
     * Request code that onActivityResult matches to tell a preview result apart from others.
     */
    public static final int PREVIEW_CODE = 90;

    RecyclerView recyclerView;
    ImageView image;
    FrameLayout imgLayout;
    MentionEditText contentEdit;
    CampPunchTypeRecyclerAdapter adapter;

    private String picUrl;
    private CampEntity campEntity;

    /**
     * Set once validation passes. It is cleared only by the upload's failure callback or by either
     * callback of the punch request.
     */
    boolean isPuncking = false;
    private CampPunch punchEntity;
    /**
     * Storage key built in clock and reused by punckClock, so the punch refers to the object that
     * was just uploaded.
     */
    String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registered here and unregistered in onDestroy, so picture events arrive only while this
        // activity exists.
        EventBus.getDefault().register(this);
        campEntity = getIntent().getParcelableExtra(CAMP_ENITY);
        // campEntity must be non-null here because its name becomes the title. The right-hand text
        // button is Send.
        setContentSubView(R.layout.activity_camp_punch, campEntity.getName(), R.string.send);
        setRightTextStyle(R.color.slim_color, 15);
        initWeiget();

    }

    public static void startCampActivity(Context context, CampEntity campEntity) {
        Intent intent = new Intent(context, CampPunchActivity.class);
        intent.putExtra(CAMP_ENITY, campEntity);
        context.startActivity(intent);
    }

    private void initWeiget() {
        recyclerView = findViewById(R.id.recyclerView);
        image = findViewById(R.id.image);
        imgLayout = findViewById(R.id.imgLayout);
        contentEdit = findViewById(R.id.contentEdit);
        adapter = new CampPunchTypeRecyclerAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        // onOtherClick below compares the clicked view against imgLayout.
        imgLayout.setOnClickListener(this);
    }

    public void setImage() {
        // With no picture chosen, the image view keeps whatever it already shows.
        if (TextUtils.isEmpty(picUrl)) return;
        // The corner radius is five times the pixel size of 5 dp.
        image.setImageBitmap(ViewUtil.toRoundCornerImage(Uri.parse(picUrl), ViewUtil.dip2px(this, 5.0F) * 5));
    }

    public void startPunchSingeActivity() {
        startActivity(new Intent(this, PunchSingeActivity.class));
    }

    public void startPreviewActivity() {
        Intent preview = new Intent(this, PreviewImagerActivity.class);
        preview.putExtra("ImagerPath", picUrl);
        startActivityForResult(preview, PREVIEW_CODE);
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // Checks run in this order: empty text, then no picture, then no type. The screen is
        // locked only after all three pass.
        if (isPuncking) return;
        if (contentEdit.getText().toString().trim().length() > 0) {
            if (picUrl == null) {
                showToast(R.string.unclock_tip);
                return;
            }
            // -1 means no type in the grid is selected.
            if (adapter.getSelectIndex() == -1) {
                showToast(R.string.camp_punch_type_tip);
                return;
            }
            // Locking before the upload starts makes a second tap return at the isPuncking check.
            changeEnableView(false);
            clock();

        } else {
            showToast(R.string.unclock_tip2);
        }
    }

    //设置界面是否可用
    private void changeEnableView(boolean isEnable) {
        if (isEnable) {
            isPuncking = false;
            dissmisSwipe();
        } else {
            showSwipe();
            isPuncking = true;
        }
    }

    private void clock() {
        // The key is PUNCH_2BBASE, then the account id, a slash and the whole seconds since the
        // epoch. For example, id 42 at 12345678 ms gives the suffix 42/12345, so two posts by the
        // same user in the same second share a key.
        imageName = QnUtils.PUNCH_2BBASE + Account.getInstance(this).getAccountInfo().getId() + "/" + System.currentTimeMillis() / 1000;
        QnUtils.upQn2BImger(this, picUrl, imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object results) {
                // Only a successful upload goes on to the punch request. A failure shows the error
                // and unlocks the screen.
                punckClock();
            }

            @Override
            public void onFailure(String err, int code) {
                showToast(err);
                changeEnableView(true);
            }
        });
    }

    private void punckClock() {
        punchEntity = new CampPunch();
        punchEntity.setTitle(contentEdit.getText().toString().trim());
        punchEntity.setPicture(imageName);
        // The size is read from the local file at picUrl, not from the uploaded copy.
        punchEntity.setPictureSize(FileUtil.getPicSize(picUrl));
        // The type label is the string resource at the selected index of types, resolved through
        // getString.
        CampHttpsUtils.newInstance(this).punch(campEntity, punchEntity, getString(CampPunchTypeRecyclerAdapter.types[adapter.getSelectIndex()]), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object results) {
                changeEnableView(true);
                showToast(R.string.punck_clock_success);
                // Closes the screen once the post succeeds.
                onFinish(null);
            }

            @Override
            public void onFailure(String err, int code) {
                showToast(err);
                changeEnableView(true);
            }
        });
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == imgLayout) {
            // With a picture, a tap opens the preview. Without one, it opens the picker.
            if (picUrl != null) startPreviewActivity();
            else startPunchSingeActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the preview reopens the picker so the picture can be replaced.
        if (requestCode == PREVIEW_CODE && resultCode == Activity.RESULT_OK)
            startPunchSingeActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPunchEntity(PunchEntity entity) {
        // Only events with handler type 6 change the picture here. Others are ignored.
        if (entity.getHandlerType() == 6) {
            picUrl = entity.getPic();
            // The path is passed to compression before the image is shown.
            ImagerCompressUtils.compress(this, picUrl);
            setImage();
        }
    }
}

/*
 * Shows one blood-pressure reading in detail. It grades systolic and diastolic against fixed
 * threshold ladders and uses the worse grade to pick the header colour, level text, advice message
 * and scroll gradient. It also embeds a day-trend fragment for the reading's date. Remarks are
 * edited in a dialog, then saved to BPressDB, uploaded and posted on EventBus. The same activity
 * subscribes to BPressEntity events and rebuilds its views from them. A "finish" broadcast closes
 * the screen.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ViewRefreshBackListener;
import com.solbevio.btcontrol.healthy.fragment.BpTrendDayFragment;
import com.solbevio.btcontrol.healthy.widget.CustomReportViewBp;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScorllcViewScrollUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpDetailsActivity extends CommonWhiteActivity implements View.OnClickListener {
    /**
     * Intent extra keys filled by startBpDetailsActivity: the reading, and whether to hide the
     * history button.
     */
    public static final String BP_TAG = "BP_TAG";
    public static final String BOOLEAN_TAG = "BOOLEAN_TAG";
    private static final String TAG = "BpDetailsActivity";
    private ImageView backImg;
    private TextView title;
    private TextView timeText;
    private ImageView historyImg;
    private CustomTextView heightCtv;
    private CustomTextView lowCtv;
    private CustomTextView heartCtv;
    private LinearLayout topLl;
    private TextView levelTips;
    private BPressEntity bPressEntity;
    private TextView bpMeText;
    private ImageView showIndexIv;
    private LinearLayout showIndexLl;
    private boolean closeHistory;
    private RoleInfo roleInfo;
    private BpTrendDayFragment dayFragment;
    ObservableScrollView parentScrollview;
    LinearLayout titleLayout;
    CustomReportViewBp reportView;
    TextView messageTv;
    LinearLayout remarkLayout;
    ImageView remarkEdit;
    TextView beiText;
    LinearLayout addRemarkLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_report_layout);
        // Registered before the views are filled and unregistered in onDestroy, so events posted
        // while the screen is alive trigger handleBpressEntity.
        EventBus.getDefault().register(this);
        // May be null, in which case initValue returns at once and the views keep their layout
        // defaults.
        bPressEntity = getIntent().getParcelableExtra(BP_TAG);
        closeHistory = getIntent().getBooleanExtra(BOOLEAN_TAG, false);
        roleInfo = Account.getInstance(this).getRoleInfo();
        initViews();
        initValue();
    }

    /**
     * Scrolls by the negated offset; a yoffset of 20 calls scrollBy(0, -20), moving the view 20
     * pixels back toward the top.
     */
    public void scrollYOffset(float yoffset) {
        parentScrollview.scrollBy(0, -(int) yoffset);
    }

    private void initViews() {
        parentScrollview = findViewById(R.id.parentScrollview);
        backImg = findViewById(R.id.backImg);
        titleLayout = findViewById(R.id.titleLayout);
        reportView = findViewById(R.id.reportView);
        messageTv = findViewById(R.id.message_tv);
        remarkLayout = findViewById(R.id.remarkLayout);
        remarkEdit = findViewById(R.id.remarkEdit);
        beiText = findViewById(R.id.beiText);
        addRemarkLayout = findViewById(R.id.addRemarkLayout);
        historyImg = findViewById(R.id.historyImg);
        title = findViewById(R.id.title_text_tv);
        timeText = findViewById(R.id.timeText);

        heightCtv = findViewById(R.id.height_ctv);
        lowCtv = findViewById(R.id.low_ctv);
        heartCtv = findViewById(R.id.heart_ctv);
        topLl = findViewById(R.id.topLayout);

        levelTips = findViewById(R.id.level_tips_tv);
        bpMeText = findViewById(R.id.bpMeText);
        showIndexIv = findViewById(R.id.index_iv);
        showIndexLl = findViewById(R.id.show_index_ll);
        // Keeps the title bar clear of the status bar, with 6 pixels of bottom padding.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);

        historyImg.setOnClickListener(this);
        levelTips.setOnClickListener(this);
        bpMeText.setOnClickListener(this);
        remarkEdit.setOnClickListener(this);
        addRemarkLayout.setOnClickListener(this);

        // The report view hands back an indicator bitmap and an offset; the bitmap replaces the
        // index icon, which is then animated sideways to that offset.
        reportView.setViewRefreshBackListener(new ViewRefreshBackListener() {
            @Override
            public void onRefreshBack(Bitmap bitmap, float yoffset) {
                showIndexIv.setImageBitmap(bitmap);
                AnimUtils.translationXAnim(showIndexIv, (int) yoffset);
            }
        });
        // Listens for the plain "finish" action; the receiver either unregisters itself on receipt
        // or is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Callers use this to pass the reading and the close flag under the keys read in onCreate.
     */
    public static void startBpDetailsActivity(Context context, BPressEntity bPressEntity, boolean close) {
        Intent intent = new Intent(context, BpDetailsActivity.class);
        intent.putExtra(BP_TAG, bPressEntity);
        intent.putExtra(BOOLEAN_TAG, close);
        context.startActivity(intent);
    }

    /**
     * Runs again after each matching event, so it recomputes every level and view from the current
     * bPressEntity.
     */
    private void initValue() {
        if (bPressEntity == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the title bar's layout the same when history is hidden.
        historyImg.setVisibility(closeHistory ? View.INVISIBLE : View.VISIBLE);

        refrshRemarkView();
        LogUtil.i(TAG, "+++bPressEntity++" + bPressEntity.toString());
        title.setText(roleInfo.getNickname());
        // measure_time is expected as yyyy-MM-dd HH:mm:ss and is shown as MM-dd HH:mm.
        timeText.setText(TimeUtil.dateFormatChange(bPressEntity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

        heightCtv.setText(bPressEntity.getSys() + "");
        lowCtv.setText(bPressEntity.getDia() + "");
        heartCtv.setText(bPressEntity.getHb() + "");
        float sysTop = bPressEntity.getSys();
        float diaBottom = bPressEntity.getDia();

        // Each level is the count of leading thresholds the value meets, from 0 to 5. For 135/92,
        // systolic meets 120 and 130 but not 140, giving 2. Diastolic meets 80, 85 and 90 but not
        // 100, giving 3.
        float[] sysTopArr = {120, 130, 140, 160, 180};
        float[] diaBottomArr = {80, 85, 90, 100, 110};
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < BooldSugerStandard.BLOOD_PRESSURE.getColors().length; i++) {
            colors.add(BooldSugerStandard.BLOOD_PRESSURE.getColors()[i]);
        }
        reportView.setColors(colors);
        reportView.setContent(sysTopArr, diaBottomArr, sysTop, diaBottom, mColorBiaoQingMap, mColorTriangleMap);
        // Reset on every call, since initValue can run many times.
        corpulentLevelHeight = 0;
        for (int i = 0; i < (sysTopArr.length); i++) {
            if (sysTop >= sysTopArr[i]) {
                corpulentLevelHeight++;
            } else {
                break;
            }
        }
        corpulentLevelLow = 0;
        for (int i = 0; i < (diaBottomArr.length); i++) {
            if (diaBottom >= diaBottomArr[i]) {
                corpulentLevelLow++;
            } else {
                break;
            }
        }
        int bpColor;
        // The higher level wins and a tie goes to systolic, so 135/92 uses level 3. Levels reach
        // 5, so the colour, tip and standard arrays are indexed up to 5.
        if (corpulentLevelHeight >= corpulentLevelLow) {
            bpColor = getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelHeight]);
            setLevelTips(corpulentLevelHeight);
            messageTv.setText(BooldSugerStandard.BLOOD_PRESSURE.getTips()[corpulentLevelHeight]);
        } else {
            bpColor = getResources().getColor(BooldSugerStandard.BLOOD_PRESSURE.getColors()[corpulentLevelLow]);
            setLevelTips(corpulentLevelLow);
            messageTv.setText(BooldSugerStandard.BLOOD_PRESSURE.getTips()[corpulentLevelLow]);
        }
        topLl.setBackgroundColor(bpColor);
        int[] gradientColors = new int[2];
        // The gradient runs from fully transparent to the grade colour and is used by the scroll
        // helper for the title bar.
        gradientColors[0] = (0x00000000);
        gradientColors[1] = bpColor;
        new ScorllcViewScrollUtils(this, parentScrollview, titleLayout,
                backImg, title, historyImg).setColors(gradientColors);
        setFragment();
    }

    /**
     * Shows either the remark text or the add-remark prompt, never both, depending on whether the
     * reading has a remark.
     */
    public void refrshRemarkView() {
        if (bPressEntity.isHaveRemark()) {
            remarkLayout.setVisibility(View.VISIBLE);
            addRemarkLayout.setVisibility(View.GONE);
            beiText.setText(getString(R.string.remark_content_tip, bPressEntity.getRemark()));
        } else {
            remarkLayout.setVisibility(View.GONE);
            addRemarkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setFragment() {
        // substring(0, 10) takes the yyyy-MM-dd date part of measure_time, so the string must be
        // at least 10 characters.
        dayFragment = BpTrendDayFragment.newInstance(bPressEntity.getMeasure_time().substring(0, 10), roleInfo);
        dayFragment.setDetalis(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.dayTrendLayout, dayFragment);
        transaction.show(dayFragment);
        // Allows committing after state is saved, since initValue can run from an event. The
        // replace may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Systolic of 140 or more with diastolic under 90 gets HealthUtils' text, for example 150/85.
     * All other readings show the standard text for the given level.
     */
    private void setLevelTips(int corpulentLevel) {
        if (bPressEntity.getSys() >= 140 && bPressEntity.getDia() < 90) {
            levelTips.setText(HealthUtils.levelTips(bPressEntity.getSys(), this));
        } else {
            levelTips.setText(BooldSugerStandard.BLOOD_PRESSURE.getStandards()[corpulentLevel]);
        }
    }

    /**
     * The two grade levels computed in initValue; the larger one picks the colour and texts.
     */
    private int corpulentLevelHeight;
    private int corpulentLevelLow;

    /**
     * The edit icon and the add-remark row both open the same dialog.
     */
    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == historyImg) {
            MobClicKUtils.calEvent(this, "HEALTH_BP_HISTORY");
            Intent intent = new Intent(this, BPHistoryActivity.class);
            startActivity(intent);
        } else if (view == levelTips) {
            Intent intent = new Intent(this, AboatBpActivity.class);
            startActivity(intent);
        } else if (view == bpMeText) {
            BpMeActivity.startBpMeActivity(this, bPressEntity);
        } else if (view == remarkEdit) {
            showRemarkDialog();
        } else if (view == addRemarkLayout) {
            showRemarkDialog();
        }
    }

    private void showRemarkDialog() {
        // The dialog starts with the current remark, or empty text when there is none, and limits
        // input through EditFilter(100).
        SingleLineTextEditDialog.Builder builder = new SingleLineTextEditDialog.Builder(this)
                .setTitle(R.string.remark_add_text)
                .setText(bPressEntity.isHaveRemark() ? bPressEntity.getRemark() : "")
                .setInputFilters(new InputFilter[]{new EditFilter(100)})
                .setCallback(new SingleLineTextEditDialog.Callback() {
                    @Override
                    public boolean onTextFilter(String msg) {
                        // Returning false rejects empty text and shows a toast instead of
                        // accepting it.
                        if (TextUtils.isEmpty(msg)) {
                            showToast(com.solbevio.code.R.string.commentContentTip);
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onOk(String msg) {
                        // Handler type 3 marks a remark edit, and update 1 flags the reading as
                        // changed. The reading is then saved locally and uploaded.
                        bPressEntity.setRemark(msg);
                        bPressEntity.setHandlerType(3);
                        bPressEntity.setUpdate(1);
                        BPressDB.getInstance(BpDetailsActivity.this).modify(bPressEntity);
                        DataProcessor.AddedWeightData.upLoadData(BpDetailsActivity.this, bPressEntity);
                        refrshRemarkView();
                        // This activity is itself a registered subscriber, so the post also
                        // reaches handleBpressEntity with type 3 and refreshes this screen, along
                        // with any other subscribers.
                        EventBus.getDefault().post(bPressEntity);
                    }
                });
        builder.create().show();
    }

    /**
     * Types 1 and 2 both replace the shown reading with the role's latest one from BPressDB. Type
     * 3 is applied only when it equals the reading already shown, so remark edits to other
     * readings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBpressEntity(BPressEntity entity) {
        if (entity.getHandlerType() == 1) {
            bPressEntity = BPressDB.getInstance(this).findBPressLastest(roleInfo);
            initValue();
        } else if (entity.getHandlerType() == 2) {
            bPressEntity = BPressDB.getInstance(this).findBPressLastest(roleInfo);
            initValue();
        } else if (entity.getHandlerType() == 3) {
            if (bPressEntity.equals(entity)) {
                bPressEntity = entity;
                initValue();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so unregistering never runs for a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered when the "finish" broadcast arrived
        }
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself before finishing, so the later unregister in
            // onDestroy throws IllegalArgumentException, which is caught there.
            BpDetailsActivity.this.unregisterReceiver(broadcastReceiver);
            BpDetailsActivity.this.finish();
        }
    };
}

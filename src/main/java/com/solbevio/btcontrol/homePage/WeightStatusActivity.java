/*
 * Lets the user add, change or delete a body-status label for one weight record: a mood, an
 * exercise intensity, a defecation status, any of three special cases and a remark of up to 100
 * characters. The weight record arrives in the launching intent. onCreate starts a background
 * HandlerThread that looks up any existing label, then initView runs on the main thread to restore
 * that label and wire every control. Each selection method stores its choice in a field, redraws
 * its row and re-checks whether the confirm button may be enabled. Confirm and delete both call
 * BodyStatusLabelEngine.createOrModifyBodyStatusLabel behind a shared loading dialog and close the
 * screen on success.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityWeightStatusBinding;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabel;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabelEngine;
import com.solbevio.code.code.bodystatuslabel.DefecationStatus;
import com.solbevio.code.code.bodystatuslabel.ExerciseIntensity;
import com.solbevio.code.code.bodystatuslabel.Feeling;
import com.solbevio.code.code.bodystatuslabel.SpecialCase;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.LinkedList;
import java.util.List;

public class WeightStatusActivity extends SimpleActivity implements View.OnClickListener {
    /**
     * Used as the log tag and as the prefix of the background thread's name.
     */
    private static final String TAG = "WeightStatusActivity";
    private ActivityWeightStatusBinding mBinding;

    private HandlerThread mAsyncThread; // 异步线程
    private Handler mAsyncHandler; // 异步子线程
    private Handler mMainHandler = new Handler(Looper.getMainLooper()); // 主线程

    private Context context;
    private Account mDataEngine;
    private LoadDialog mLoadDialog;

    private RoleInfo mCurRoleInfo;

    /**
     * Intent extra key under which toActivity stores the weight record and getIntentParams reads
     * it back.
     */
    public static final String KEY_WEIGHT_ENTITY = "weight_entity";
    /**
     * The weight record being labelled; every label sent by submitData or deleteData is tied to
     * it.
     */
    private WeightEntity weightEntity;

    /**
     * Label already stored for the weight record, written on the background thread and read on the
     * main thread only after initView is posted there; null or status-empty means the screen is in
     * add mode.
     */
    private BodyStatusLabel bodyStatusLabel;

    /**
     * Current single choice of each row; null means nothing is chosen in that row.
     */
    private Feeling feeling;
    private ExerciseIntensity sport;
    private DefecationStatus shitNum;
    /**
     * Special cases toggled on, in the order they were switched on; unlike the other rows, several
     * may be set at once.
     */
    private List<SpecialCase> specialCaseList = new LinkedList<>();
    /**
     * Trimmed remark text, kept at no more than 100 characters by the text watcher; starts empty
     * so its length can be checked without a null test.
     */
    private String remark = "";

    /**
     * Last animation started, kept so the next selection can cancel it before starting its own.
     */
    private Animation animation;

    /**
     * Static entry point; a null activity is ignored, while a null weight record is still put in
     * the intent.
     */
    public static void toActivity(Activity activity, WeightEntity weightEntity) {
        if (activity == null) return;

        Intent intent = new Intent(activity, WeightStatusActivity.class);
        intent.putExtra(KEY_WEIGHT_ENTITY, weightEntity);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightStatusBinding.inflate(LayoutInflater.from(this), null, false);

        context = this;

        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        mDataEngine = Account.getInstance(getApplicationContext());
        mCurRoleInfo = mDataEngine.getRoleInfo();

        getIntentParams();

        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        getInitData();
    }

    private void getIntentParams(){
        weightEntity = getIntent().getParcelableExtra(KEY_WEIGHT_ENTITY);
    }

    /**
     * Runs the label lookup on the background thread, then posts initView to the main thread,
     * because views may only be touched there. When no weight record was passed, nothing is
     * posted, so initView never runs and no listeners are attached.
     */
    private void getInitData(){
        if(weightEntity != null){
            mAsyncHandler.post(new Runnable() {
                @Override
                public void run() {
                    bodyStatusLabel = BodyStatusLabelEngine.getInstance(context).getWeightStatusByWeightId(weightEntity);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initView();
                        }
                    });
                }
            });
        }
    }

    /**
     * Chooses update mode when a non-empty label exists and add mode otherwise, then wires all
     * controls. Restoring goes through the same update methods a tap uses, so the stored choices
     * also set the fields that submitData later reads.
     */
    private void initView(){
        if(bodyStatusLabel != null && !bodyStatusLabel.isStatusEmpty()){
            // 已经打了标签
            mBinding.titleText.setText(getString(R.string.state_update));
            mBinding.confirmButton.setText(getString(R.string.food_update_text));
            mBinding.deleteIcon.setVisibility(View.VISIBLE);

            // 心情
            updateFeelView((bodyStatusLabel.getFeelings() != null && bodyStatusLabel.getFeelings().size() > 0) ? bodyStatusLabel.getFeelings().get(0) : null);
            // 运动
            updateSportView((bodyStatusLabel.getExerciseIntensites() != null && bodyStatusLabel.getExerciseIntensites().size() > 0) ? bodyStatusLabel.getExerciseIntensites().get(0) : null);
            // 排便
            updateShitNumView((bodyStatusLabel.getDefecationStatus() != null && bodyStatusLabel.getDefecationStatus().size() > 0) ? bodyStatusLabel.getDefecationStatus().get(0) : null);
            // 特殊状态
            if(bodyStatusLabel.getSpecialCases() != null && bodyStatusLabel.getSpecialCases().size() > 0){
                // Each stored case is passed through the toggle method; the list starts empty, so
                // each case is switched on, though a case listed twice would be switched off
                // again.
                for (int i = 0; i < bodyStatusLabel.getSpecialCases().size(); i++) {
                    updatePeriodView(bodyStatusLabel.getSpecialCases().get(i));
                }
            }

            // 备注
            remark = (bodyStatusLabel.getLabelMsg() != null) ? bodyStatusLabel.getLabelMsg() : "";
            // The restored remark fills the editor, and the counter shows its length, for example
            // "12/100" for 12 characters.
            mBinding.remarkLayout.stateContent.setText(remark);
            mBinding.remarkLayout.contentLengthTv.setText(remark.length() + "/100");

        }else{
            // 未打标签
            mBinding.titleText.setText(getString(R.string.state_add1));
            mBinding.confirmButton.setText(getString(R.string.sure));
            mBinding.deleteIcon.setVisibility(View.GONE);
        }

        mBinding.backImg.setOnClickListener(this);
        mBinding.deleteIcon.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);

        // The period option row is shown only when the current role's sex equals "女"; with no role
        // info it stays hidden.
        if(mCurRoleInfo != null && mCurRoleInfo.getSex().equals("女")){
            mBinding.specialLayout.special0Ll.setVisibility(View.VISIBLE); // 女
        }else{
            mBinding.specialLayout.special0Ll.setVisibility(View.GONE);
        }

        // 心情
        mBinding.feelLayout.feel0Ll.setOnClickListener(v -> {
            updateFeelView(Feeling.Happy);
        });
        mBinding.feelLayout.feel1Ll.setOnClickListener(v -> {
            updateFeelView(Feeling.Excited);
        });
        mBinding.feelLayout.feel2Ll.setOnClickListener(v -> {
            updateFeelView(Feeling.Relax);
        });
        mBinding.feelLayout.feel3Ll.setOnClickListener(v -> {
            updateFeelView(Feeling.Tired);
        });
        mBinding.feelLayout.feel4Ll.setOnClickListener(v -> {
            updateFeelView(Feeling.Angry);
        });

        // 运动
        mBinding.sportLayout.sport0Ll.setOnClickListener(v -> {
            updateSportView(ExerciseIntensity.Easy);
        });
        mBinding.sportLayout.sport1Ll.setOnClickListener(v -> {
            updateSportView(ExerciseIntensity.Soft);
        });
        mBinding.sportLayout.sport2Ll.setOnClickListener(v -> {
            updateSportView(ExerciseIntensity.Fierce);
        });

        // 排便
        mBinding.shitLayout.zeroIv.setOnClickListener(v -> {
            updateShitNumView(DefecationStatus.Shit_0);
        });
        mBinding.shitLayout.oneIv.setOnClickListener(v -> {
            updateShitNumView(DefecationStatus.Shit_1);
        });
        mBinding.shitLayout.twoIv.setOnClickListener(v -> {
            updateShitNumView(DefecationStatus.Shit_2);
        });
        mBinding.shitLayout.threeIv.setOnClickListener(v -> {
            updateShitNumView(DefecationStatus.Shit_3);
        });
        mBinding.shitLayout.fourIv.setOnClickListener(v -> {
            updateShitNumView(DefecationStatus.Shit_4);
        });

        // 特殊状态
        mBinding.specialLayout.special0Ll.setOnClickListener(v -> {
            updatePeriodView(SpecialCase.WomanPeriod);
        });
        mBinding.specialLayout.special1Ll.setOnClickListener(v -> {
            updatePeriodView(SpecialCase.Medicine);
        });
        mBinding.specialLayout.special2Ll.setOnClickListener(v -> {
            updatePeriodView(SpecialCase.Sleep);
        });

        // Caps the remark at 100 characters. Calling setText inside afterTextChanged fires this
        // watcher again at once, so programmaticChange lets that nested call skip both the cut and
        // the button update. The stored remark is trimmed first: "  hi " is kept as "hi" with a
        // counter of 2, and a whitespace-only remark leaves the button disabled.
        mBinding.remarkLayout.stateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.length() > 100 && !programmaticChange) {
                    programmaticChange = true;
                    // After a paste that brings the trimmed text to 120 characters, only the first
                    // 100 are kept and the cursor is moved to the end, since setText would
                    // otherwise leave it at the start.
                    text = text.substring(0, 100);
                    mBinding.remarkLayout.stateContent.setText(text);
                    Editable editable = mBinding.remarkLayout.stateContent.getText();
                    Selection.setSelection(editable, editable.length());
                    programmaticChange = false;
                }
                remark = text;
                if(!programmaticChange){
                    programmaticChange = true;
                    updateConfirmView();
                    programmaticChange = false;
                }
                mBinding.remarkLayout.contentLengthTv.setText(text.length() + "/100");
            }
        });

        // Works out whether the soft keyboard is up from how much of the root view lies below the
        // visible frame, and scrolls the main layout so its bottom stays above the keyboard.
        mBinding.keyboardVisibilityView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mBinding.keyboardVisibilityView.getWindowVisibleDisplayFrame(rect); // 获取可见区域的Rect
                int screenHeight = mBinding.keyboardVisibilityView.getRootView().getHeight(); // 屏幕高度
                int keyboardHeight = screenHeight - rect.bottom; // 屏幕高度 - 可见区域的底部位置 = 键盘高度
                LogUtil.i(TAG, "screenHeight: " + screenHeight);
                LogUtil.i(TAG, "keyboardHeight: " + keyboardHeight);
                // With a root height of 2400 and a visible bottom of 1500 the keyboard takes 900,
                // more than the 360 threshold, so a layout bottom of 2300 is scrolled up by 800.
                // Smaller gaps, such as a navigation bar, count as hidden and reset the scroll.
                if (keyboardHeight > screenHeight * 0.15) {
                    // 应用布局在键盘显示时弹起
                    int scrollY = mBinding.mainLayout.getBottom() - rect.bottom;
                    mBinding.mainLayout.scrollTo(0, scrollY);
                } else {
                    // 键盘已被隐藏，还原弹起的应用布局
                    mBinding.mainLayout.scrollTo(0, 0);
                }
            }
        });

        // Sets the starting enabled state of the button after any restored choices have been
        // applied.
        updateConfirmView();
    }

    // 心情
    private void updateFeelView(Feeling feeling){
        mBinding.feelLayout.feel0Iv.setImageResource(R.mipmap.feel_happy_off);
        mBinding.feelLayout.feel0Tv.setAlpha(0.45f);

        mBinding.feelLayout.feel1Iv.setImageResource(R.mipmap.feel_excited_off);
        mBinding.feelLayout.feel1Tv.setAlpha(0.45f);

        mBinding.feelLayout.feel2Iv.setImageResource(R.mipmap.feel_relax_off);
        mBinding.feelLayout.feel2Tv.setAlpha(0.45f);

        mBinding.feelLayout.feel3Iv.setImageResource(R.mipmap.feel_tired_off);
        mBinding.feelLayout.feel3Tv.setAlpha(0.45f);

        mBinding.feelLayout.feel4Iv.setImageResource(R.mipmap.feel_angry_off);
        mBinding.feelLayout.feel4Tv.setAlpha(0.45f);

        this.feeling = feeling;
        if(feeling == Feeling.Happy){
            mBinding.feelLayout.feel0Iv.setImageResource(R.mipmap.feel_happy_on);
            mBinding.feelLayout.feel0Tv.setAlpha(1f);
            startPlayAnimation(mBinding.feelLayout.feel0Iv);
        }else if(feeling == Feeling.Excited){
            mBinding.feelLayout.feel1Iv.setImageResource(R.mipmap.feel_excited_on);
            mBinding.feelLayout.feel1Tv.setAlpha(1f);
            startPlayAnimation(mBinding.feelLayout.feel1Iv);
        }else if(feeling == Feeling.Relax){
            mBinding.feelLayout.feel2Iv.setImageResource(R.mipmap.feel_relax_on);
            mBinding.feelLayout.feel2Tv.setAlpha(1f);
            startPlayAnimation(mBinding.feelLayout.feel2Iv);
        }else if(feeling == Feeling.Tired){
            mBinding.feelLayout.feel3Iv.setImageResource(R.mipmap.feel_tired_on);
            mBinding.feelLayout.feel3Tv.setAlpha(1f);
            startPlayAnimation(mBinding.feelLayout.feel3Iv);
        }else if(feeling == Feeling.Angry){
            mBinding.feelLayout.feel4Iv.setImageResource(R.mipmap.feel_angry_on);
            mBinding.feelLayout.feel4Tv.setAlpha(1f);
            startPlayAnimation(mBinding.feelLayout.feel4Iv);
        }

        updateConfirmView();
    }

    // 运动
    private void updateSportView(ExerciseIntensity sport){
        mBinding.sportLayout.sport0Iv.setImageResource(R.mipmap.sport_easy_off);
        mBinding.sportLayout.sport0Tv.setAlpha(0.45f);

        mBinding.sportLayout.sport1Iv.setImageResource(R.mipmap.sport_soft_off);
        mBinding.sportLayout.sport1Tv.setAlpha(0.45f);

        mBinding.sportLayout.sport2Iv.setImageResource(R.mipmap.sport_fierce_off);
        mBinding.sportLayout.sport2Tv.setAlpha(0.45f);

        this.sport = sport;
        if(sport == ExerciseIntensity.Easy){
            mBinding.sportLayout.sport0Iv.setImageResource(R.mipmap.sport_easy_on);
            mBinding.sportLayout.sport0Tv.setAlpha(1f);
            startPlayAnimation(mBinding.sportLayout.sport0Iv);
        }else if(sport == ExerciseIntensity.Soft){
            mBinding.sportLayout.sport1Iv.setImageResource(R.mipmap.sport_soft_on);
            mBinding.sportLayout.sport1Tv.setAlpha(1f);
            startPlayAnimation(mBinding.sportLayout.sport1Iv);
        }else if(sport == ExerciseIntensity.Fierce){
            mBinding.sportLayout.sport2Iv.setImageResource(R.mipmap.sport_fierce_on);
            mBinding.sportLayout.sport2Tv.setAlpha(1f);
            startPlayAnimation(mBinding.sportLayout.sport2Iv);
        }

        updateConfirmView();
    }

    // 排便
    private void updateShitNumView(DefecationStatus shitNum){
        mBinding.shitLayout.zeroIv.setImageResource(R.mipmap.shit_0_off);
        mBinding.shitLayout.oneIv.setImageResource(R.mipmap.shit_1_off);
        mBinding.shitLayout.twoIv.setImageResource(R.mipmap.shit_2_off);
        mBinding.shitLayout.threeIv.setImageResource(R.mipmap.shit_3_off);
        mBinding.shitLayout.fourIv.setImageResource(R.mipmap.shit_4_off);

        this.shitNum = shitNum;
        if(shitNum == DefecationStatus.Shit_0){
            mBinding.shitLayout.zeroIv.setImageResource(R.mipmap.shit_0_on);
            startPlayAnimation(mBinding.shitLayout.zeroIv);
        }else if(shitNum == DefecationStatus.Shit_1){
            mBinding.shitLayout.oneIv.setImageResource(R.mipmap.shit_1_on);
            startPlayAnimation(mBinding.shitLayout.oneIv);
        }else if(shitNum == DefecationStatus.Shit_2){
            mBinding.shitLayout.twoIv.setImageResource(R.mipmap.shit_2_on);
            startPlayAnimation(mBinding.shitLayout.twoIv);
        }else if(shitNum == DefecationStatus.Shit_3){
            mBinding.shitLayout.threeIv.setImageResource(R.mipmap.shit_3_on);
            startPlayAnimation(mBinding.shitLayout.threeIv);
        }else if(shitNum == DefecationStatus.Shit_4){
            mBinding.shitLayout.fourIv.setImageResource(R.mipmap.shit_4_on);
            startPlayAnimation(mBinding.shitLayout.fourIv);
        }

        updateConfirmView();
    }

    // 特殊状态
    private void updatePeriodView(SpecialCase specialCase){
        if(specialCase == SpecialCase.WomanPeriod){
            if(specialCaseList.contains(SpecialCase.WomanPeriod)){
                specialCaseList.remove(SpecialCase.WomanPeriod);
                mBinding.specialLayout.special0Iv.setImageResource(R.mipmap.special_period_off);
                mBinding.specialLayout.special0Tv.setAlpha(0.45f);
            }else{
                specialCaseList.add(SpecialCase.WomanPeriod);
                mBinding.specialLayout.special0Iv.setImageResource(R.mipmap.special_period_on);
                mBinding.specialLayout.special0Tv.setAlpha(1f);
                startPlayAnimation(mBinding.specialLayout.special0Iv);
            }
        }else if(specialCase == SpecialCase.Medicine){
            if(specialCaseList.contains(SpecialCase.Medicine)){
                specialCaseList.remove(SpecialCase.Medicine);
                mBinding.specialLayout.special1Iv.setImageResource(R.mipmap.special_medicine_off);
                mBinding.specialLayout.special1Tv.setAlpha(0.45f);
            }else{
                specialCaseList.add(SpecialCase.Medicine);
                mBinding.specialLayout.special1Iv.setImageResource(R.mipmap.special_medicine_on);
                mBinding.specialLayout.special1Tv.setAlpha(1f);
                startPlayAnimation(mBinding.specialLayout.special1Iv);
            }
        }else if(specialCase == SpecialCase.Sleep){
            if(specialCaseList.contains(SpecialCase.Sleep)){
                specialCaseList.remove(SpecialCase.Sleep);
                mBinding.specialLayout.special2Iv.setImageResource(R.mipmap.special_sleep_off);
                mBinding.specialLayout.special2Tv.setAlpha(0.45f);
            }else{
                specialCaseList.add(SpecialCase.Sleep);
                mBinding.specialLayout.special2Iv.setImageResource(R.mipmap.special_sleep_on);
                mBinding.specialLayout.special2Tv.setAlpha(1f);
                startPlayAnimation(mBinding.specialLayout.special2Iv);
            }
        }

        updateConfirmView();
    }

    /**
     * Cancels the previous animation so only one is tracked, then loads a fresh one from the
     * resource each time, so it is never shared between views.
     */
    private void startPlayAnimation(View view){
        if(view == null) return;

        if(animation != null){
            animation.cancel();
            animation = null;
        }

        animation = AnimationUtils.loadAnimation(context, R.anim.elas_animation);
        view.startAnimation(animation);
    }

    /**
     * Set while the remark watcher changes the text itself, so that its nested callback skips the
     * cut and the button update.
     */
    private boolean programmaticChange = false;

    /**
     * The confirm button is enabled when at least one row has a choice or the trimmed remark is
     * not empty; with nothing set it is disabled and dimmed.
     */
    private void updateConfirmView(){
        if(feeling == null && sport == null && shitNum == null && specialCaseList.size() == 0 && remark.length() == 0){
            mBinding.confirmButton.setEnabled(false);
            mBinding.confirmButton.setAlpha(0.45f);
        }else{
            mBinding.confirmButton.setEnabled(true);
            mBinding.confirmButton.setAlpha(1f);
        }
    }

    /**
     * Builds a label for the weight record, with each single-choice row as a list of zero or one
     * element and the special cases and remark as they stand, and sends it.
     */
    private void submitData(){
        BodyStatusLabel bodyStatusLabel = new BodyStatusLabel();
        List<Feeling> feelings = new LinkedList<>();
        List<ExerciseIntensity> exerciseIntensities = new LinkedList<>();
        List<DefecationStatus> defecationStatus = new LinkedList<>();

        if(feeling != null){
            feelings.add(feeling);
        }
        if(sport != null){
            exerciseIntensities.add(sport);
        }
        if(shitNum != null){
            defecationStatus.add(shitNum);
        }

        bodyStatusLabel.setWeightEntity(weightEntity);
        bodyStatusLabel.setFeelings(feelings);
        bodyStatusLabel.setExerciseIntensites(exerciseIntensities);
        bodyStatusLabel.setDefecationStatus(defecationStatus);
        bodyStatusLabel.setSpecialCases(specialCaseList);
        bodyStatusLabel.setLabelMsg(remark);

        // The loading dialog covers the request; both callbacks dismiss it.
        showLoadDialog();

        // On success the screen closes; on failure a toast is shown and the screen stays open with
        // its choices so the user can try again.
        BodyStatusLabelEngine.getInstance(context).createOrModifyBodyStatusLabel(bodyStatusLabel, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                // The local bodyStatusLabel hides the field, so the field is reached through the
                // outer instance. It is non-null and not empty only when a label was loaded for
                // this weight, which chooses "update" over "add".
                showToast((WeightStatusActivity.this.bodyStatusLabel != null && !WeightStatusActivity.this.bodyStatusLabel.isStatusEmpty()) ? getString(R.string.update_success) : getString(R.string.add_success));
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "添加状态失败，code：" + code + ",msg :" + msg);
                showToast(getString(R.string.handler303_304_305_310_314));
                dismissLoadDialog();
            }
        });
    }

    /**
     * Builds the dialog once and reuses it until dismissLoadDialog clears the reference; nothing
     * is shown once the activity is finishing or destroyed.
     */
    private void showLoadDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mLoadDialog == null) {
            LoadDialog.Builder builder = new LoadDialog.Builder(context);
            builder.setCancelOutside(true);
            builder.setCancelable(true);
            mLoadDialog = builder.create();
        }
        mLoadDialog.show();
    }

    /**
     * Returns early when there is no visible dialog or the activity is closing. After a dismiss
     * the reference is cleared, so the next show builds a new dialog.
     */
    private void dismissLoadDialog() {
        if (mLoadDialog == null || !mLoadDialog.isShowing()) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        try {
            mLoadDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLoadDialog = null;
    }

    /**
     * Asks for confirmation first; OK sends a label that holds only the weight record, with no
     * choices or remark, through the same create-or-modify call used for saving.
     */
    private void deleteData(){
        TwoOptionMsgDialog dialog = new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.is_delete_state)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        BodyStatusLabel bodyStatusLabel = new BodyStatusLabel();
                        bodyStatusLabel.setWeightEntity(weightEntity);

                        showLoadDialog();

                        BodyStatusLabelEngine.getInstance(context).createOrModifyBodyStatusLabel(bodyStatusLabel, new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                // A successful delete closes the screen without a toast, unlike
                                // submitData.
                                dismissLoadDialog();
                                finish();
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                LogUtil.i(TAG, "删除状态失败，code：" + code + ",msg :" + msg);
                                showToast(getString(R.string.handler303_304_305_310_314));
                                dismissLoadDialog();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets tasks already queued on the background thread finish before its looper
        // stops.
        mAsyncThread.quitSafely();
    }

    @Override
    public void onClick(View view) {
        if(mBinding != null){
            if(view == mBinding.backImg){ // 退出
                finish();
            }else if(view == mBinding.confirmButton){ // 提交
                submitData();
            }else if(view == mBinding.deleteIcon){ // 删除
                deleteData();
            }
        }
    }
}

/*
 * Runs the chat input bar: a private step value records whether the bar is idle, showing the
 * attachment grid, waiting for a voice press, recording, finished recording or being typed in, and
 * updateView redraws icons, panels, keyboard and speech recognition from that step alone. Touch,
 * click, focus and text-change listeners move between steps; speech results fill the edit field
 * through the recognizer callback, and the send button hands non-empty text to
 * Callback.onTextInputDone. The feature row is built from the role's supported functions mapped to
 * FEATURE; picking one checks it against the adapter's list, notifies the callback and opens a
 * camera screen, a weight-record dialog or the archives screen. The host must forward
 * onActivityResult so cropped photos and album picks come back, calls setSendingMsg to lock input
 * while a reply is pending, and calls destroyRecord on teardown to stop recognition and the typing
 * animation.
 */
package com.solbevio.btcontrol.ai;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.adapter.AiConversationInputExpandAdapter;
import com.solbevio.btcontrol.ai.adapter.AiConversationInputFeatureAdapter;
import com.solbevio.btcontrol.ai.dialog.AiWeightDataDialog;
import com.solbevio.btcontrol.aifood.FoodCameraActivityV2;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationInputViewLayoutBinding;
import com.solbevio.btcontrol.archives.ArchivesActivity;
import com.solbevio.code.ai.model.AIChatFunc;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.permission.PermissionCallback;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.weightreportai.WeightReportAIManager;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomToast2;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.healthai.speech.recognition.Recognition;
import com.solbevio.healthai.speech.recognition.RecognitionImpl;
import com.solbevio.healthai.speech.recognition.RecognitionResultCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance drives one input bar and keeps the activity and binding for its whole life; the
 * constructor does all wiring, so no separate setup call is needed before use.
 */
public class AiConverticationInputViewManager {

    /**
     * 功能选择回调
     */
    public interface FeatureCallback{
        /**
         * Called by the feature adapter; the listener built in setupViews drops the call while
         * isSendingMsg is true.
         */
        public void onSelect(FEATURE feature);
    }

    /**
     * 输入相机，相册
     */
    public interface ExpandCallback{
        /**
         * Called by the expand grid adapter; like the feature listener, it is ignored while a
         * message is being sent.
         */
        public void onSelect(EXPAND_FUN expandFun);
    }

    /**
     * 输入框回调
     */
    public interface Callback{
        public void onTextInputDone(String text); //文字输入完成回调
        public void onImageInputDone(String filePath); //图片输入完成回调
        public void onFeatureNotSupport(FEATURE feature); //当前特征不支持回调
        public void onFeatureTrigger(FEATURE feature); //当前特征支持触发回调
        /**
         * from is forced to "home" for a WeightEntity and "professional" for a BodyMeasureEntity,
         * otherwise it is the dialog's own value; aiReportType is 0 for the OKOK feature and 1 for
         * the JIAYI and MINGYI ones.
         */
        public void onAiWeightReportParse(Object object, String from, int aiReportType); //体重报告解析回调
        public void onAiWeightReportParseLimited(WeightReportAIManager.AI_REPORT_STATUS status); //体重报告解析次数限制
    }

    public static final String PATH_KEY="PATH_KEY";

    private static final String TAG = "AiConverticationInputViewManager";

    /**
     * Each constant holds a string resource for its label and a mipmap resource for its icon;
     * three body-measure entries share the same title string, so only the constant itself tells
     * them apart.
     */
    public enum FEATURE {
        RECORD(R.string.take_photo_record, com.solbevio.code.R.mipmap.ai_chat_func_icon_1_no_bg),
        OKOK_BODY_MEASURE_RESULT_INTERPRETATION(R.string.ai_chat_func_title_2, R.mipmap.ai_chat_func_icon_2_no_bg),
        HEALTH_ARCHIVES(R.string.health_archives, R.mipmap.ai_chat_func_icon_10_no_bg),
        JIAYI_BODY_MEASURE_RESULT_INTERPRETATION(R.string.ai_chat_func_title_2, R.mipmap.ai_chat_func_icon_2_no_bg),
        JIAYI_REPORT_INTERPRETATION(R.string.ai_chat_func_title_4, R.mipmap.ai_chat_func_icon_3_no_bg),
        JIAYI_IDENTIFY_PILL_BOXES(R.string.ai_chat_func_title_5, R.mipmap.ai_chat_func_icon_4_no_bg),
        MINGYI_BODY_MEASURE_RESULT_INTERPRETATION(R.string.ai_chat_func_title_2, R.mipmap.ai_chat_func_icon_5_no_bg),
        MINGYI_REPORT_INTERPRETATION(R.string.ai_chat_func_title_4, R.mipmap.ai_chat_func_icon_6_no_bg),
        MINGYI_IDENTIFY_PILL_BOXES(R.string.ai_chat_func_title_5, R.mipmap.ai_chat_func_icon_7_no_bg),;
        /**
         * Resource ids, not text; set once by the constructor and read through the getters.
         */
        int name;
        int icon;

        FEATURE(int name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public int getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }
    }

    /**
     * Entries of the attachment grid; the order shown comes from the expandFuns list built in the
     * constructor, photo first, then album.
     */
    public enum EXPAND_FUN {
        TAKE_PHOTO(R.string.take_photo, com.solbevio.code.R.mipmap.global_operation_common_camera_icon),
        ALBUM(R.string.album, com.solbevio.code.R.mipmap.global_operation_common_album_icon),;
        int name;
        int icon;

        EXPAND_FUN(int name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public int getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }
    }

    /**
     * Read only by this class; onClick, the listeners and onActivityResult set it and then call
     * updateView to redraw.
     */
    private enum CURRENT_STEP{
        INIT, //初始状态
        EXPANDING, //功能列表展开状态
        /**
         * START_RECORD shows the voice panel waiting for a press; RECORDING lasts while the finger
         * stays on recordLl.
         */
        START_RECORD, //长按录音状态
        RECORDING, //正在录音状态
        RECORD_DONE, //录音完成状态
        TEXTING, //正在输入文字状态
    }

    /**
     * Also used by updateView and the typing animation to skip work once the activity is finishing
     * or destroyed.
     */
    private FragmentActivity mActivity;
    private AiConversationInputViewLayoutBinding mBinding;
    private AiRole mAiRole;
    private Callback mCallback;
    private AiConversationInputFeatureAdapter featureAdapter;
    private AiConversationInputExpandAdapter expandAdapter;
    private PhotographHelper mPhotographHelper;
    private List<EXPAND_FUN> expandFuns;
    /**
     * Started on ACTION_DOWN of recordLl; updateView stops it in every step except START_RECORD
     * and RECORDING.
     */
    private Recognition recognition;
    /**
     * True only while the focus listener runs its own updateView, so a focus change raised inside
     * that call does not re-enter the block.
     */
    private boolean isEdit = false;
    /**
     * Text kept before the current speech result; progress shows it plus the partial text, and
     * result saves the merged, capped text back here so the next result in the same press appends
     * after it.
     */
    private String originText = "";
    private CURRENT_STEP currentStep;
    private ValueAnimator animator;
    /**
     * Milliseconds per appended character for appendWithAnimation; 20 new characters give a 1000
     * ms animation.
     */
    private long typingSpeed = 50;
    /**
     * Set only through setSendingMsg; while true, feature and expand selections and voice-button
     * clicks are ignored and both round buttons are dimmed and disabled.
     */
    private boolean isSendingMsg = false;

    /**
     * Order matters: the recognizer must exist before updateView, which calls recognition.stop(),
     * and setupViews must create the adapters before anything asks isFeatureSupport.
     */
    public AiConverticationInputViewManager(FragmentActivity mActivity, AiConversationInputViewLayoutBinding binding, AiRole aiRole, Callback callback) {
        this.mBinding=binding;
        this.mActivity=mActivity;
        this.mCallback = callback;
        this.mAiRole = aiRole;
        mPhotographHelper = new PhotographHelper(mActivity);
        // Crops picked or taken photos to a 500:500 ratio, at most 500 wide, as a rectangle rather
        // than a circle.
        mPhotographHelper.setClipOptions(ClipImageActivity.prepare()
                .aspectX(500)
                .aspectY(500)
                .maxWidth(500)
                .isCircle(false));
        recognition=new RecognitionImpl(mActivity, new RecognitionResultCallBack() {

            // Writes the partial transcript after the kept text without touching originText, so
            // each progress call replaces the previous partial instead of piling up; the
            // 200-character cap is not applied here.
            @Override
            public void progress(String text) {
                mBinding.edit.setText(originText + text);
            }

            @Override
            public void result(String text) {
                // The final result is applied on the UI thread before the field and counter are
                // changed.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String text1 = originText + text;
                        // Caps the field at 200 characters. With 190 characters already kept and a
                        // 20-character result, 210 is cut to the first 200. If the kept text
                        // already holds 200 or more, the result is dropped and the field goes back
                        // to the kept text.
                        if(text1.length() > 200){
                            //超过最大限制
                            if(originText.length() < 200) {
                                //未超过最大限制
                                String substring = text1.substring(0, 200);
                                mBinding.edit.setText(substring);
                            }else{
                                mBinding.edit.setText(originText);
                            }
                        }else{
                            mBinding.edit.setText(text1);
                        }
                        // Read back from the field so originText holds exactly what survived the
                        // cap, e.g. 200 characters after a cut.
                        originText = mBinding.edit.getText().toString();
                        mBinding.sizeTv.setText("" + mBinding.edit.getText().length());
                    }
                });
            }

            @Override
            public void finishWork() {

            }

            @Override
            public void status(boolean isWorking) {

            }

        });
        currentStep = CURRENT_STEP.INIT;
        expandFuns = new ArrayList<>();
        expandFuns.add(EXPAND_FUN.TAKE_PHOTO);
        expandFuns.add(EXPAND_FUN.ALBUM);
        setupViews();
        updateView();
    }


    /**
     * Both round buttons route through onClick; the rest wires the hold-to-talk area, the text and
     * focus listeners and the two lists.
     */
    private void setupViews() {
        mBinding.edit.setFocusable(true);
        mBinding.edit.setFocusableInTouchMode(true);
        mBinding.expandCv.setOnClickListener(new ClickTimeUtil.PerfectClickListener(this::onClick));
        mBinding.voiceCv.setOnClickListener(new ClickTimeUtil.PerfectClickListener(this::onClick));
        // Hold-to-talk: returning true on ACTION_DOWN is what makes Android deliver the later UP
        // or CANCEL to this listener; other actions such as moves return false.
        mBinding.recordLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    // Clearing the field first fires afterTextChanged and a brief TEXTING redraw;
                    // the step is then set to RECORDING so the next redraw disables the field and
                    // starts the waves before recognition begins.
                    originText = "";
                    mBinding.edit.setText("");
                    currentStep = CURRENT_STEP.RECORDING;
                    updateView();
                    recognition.start();
                } else if(event.getAction()== MotionEvent.ACTION_UP
                        || event.getAction()== MotionEvent.ACTION_CANCEL){
                    // Lifting or cancelling ends the press; the keyboard is shown on the field so
                    // the transcript can be edited, and the TEXTING-style redraw stops the
                    // recognizer.
                    currentStep = CURRENT_STEP.RECORD_DONE;
                    ScreenUtils.showSoftInputToFinal(mBinding.edit);
                    updateView();
                }else{
                    return false;
                }
                return true;
            }
        });
        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While recording, recognizer updates keep the step so the counter and the
                // progress/empty views refresh; any other change, typed or set in code, switches
                // to TEXTING.
                if(currentStep==CURRENT_STEP.RECORDING){
                    updateView();
                }else {
                    currentStep=CURRENT_STEP.TEXTING;
                    updateView();
                }
            }
        });
        mBinding.edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus outside RECORDING moves to TEXTING, which closes the attachment
                // grid and voice panel.
                if(v == mBinding.edit){
                    if(hasFocus && currentStep != CURRENT_STEP.RECORDING){
                        if(!isEdit){
                            isEdit = true;
                            currentStep=CURRENT_STEP.TEXTING;
                            updateView();
                            isEdit = false;
                        }
                    }
                }
            }
        });
        // The list may be null when there is no role or the role lists no functions.
        featureAdapter = new AiConversationInputFeatureAdapter(getSupportedFeatures(), new FeatureCallback() {
            @Override
            public void onSelect(FEATURE feature) {
                if(isSendingMsg){
                    return;
                }
                handleFeature(feature);
            }
        });
        // Features sit in one horizontal row; the attachment grid below uses four columns.
        mBinding.featureRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mBinding.featureRv.setAdapter(featureAdapter);
        expandAdapter = new AiConversationInputExpandAdapter(new ExpandCallback() {
            @Override
            public void onSelect(EXPAND_FUN feature) {
                if(isSendingMsg){
                    return;
                }
                handleExpandFun(feature);
            }
        }, expandFuns);
        mBinding.expandRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.expandRv.setAdapter(expandAdapter);
    }

    /**
     * 获取支持的功能列表
     */
    private List<FEATURE> getSupportedFeatures(){
        if(mAiRole != null && mAiRole.getmSupportFeature() != null){
            List<FEATURE> features = new LinkedList<>();
            for (AIChatFunc interpretationType : mAiRole.getmSupportFeature()) {
                if(interpretationType == null){
                    continue;
                }
                FEATURE feature = converFuncToFeature(interpretationType);
                if(feature != null){
                    features.add(feature);
                }
            }
            return features;
        }
        return null;
    }

    /**
     * Maps each function to the FEATURE constant of the same name; anything else, CHAT included,
     * gives null.
     */
    private FEATURE converFuncToFeature(AIChatFunc interpretationType) {
        if(interpretationType == null){
            return null;
        }
        FEATURE feature = null;
        switch (interpretationType){
            case RECORD:
                feature = FEATURE.RECORD;
                break;
            case OKOK_BODY_MEASURE_RESULT_INTERPRETATION:
                feature = FEATURE.OKOK_BODY_MEASURE_RESULT_INTERPRETATION;
                break;
            case JIAYI_IDENTIFY_PILL_BOXES:
                feature = FEATURE.JIAYI_IDENTIFY_PILL_BOXES;
                break;
            case JIAYI_REPORT_INTERPRETATION:
                feature = FEATURE.JIAYI_REPORT_INTERPRETATION;
                break;
            case JIAYI_BODY_MEASURE_RESULT_INTERPRETATION:
                feature = FEATURE.JIAYI_BODY_MEASURE_RESULT_INTERPRETATION;
                break;
            case MINGYI_IDENTIFY_PILL_BOXES:
                feature = FEATURE.MINGYI_IDENTIFY_PILL_BOXES;
                break;
            case MINGYI_REPORT_INTERPRETATION:
                feature = FEATURE.MINGYI_REPORT_INTERPRETATION;
                break;
            case MINGYI_BODY_MEASURE_RESULT_INTERPRETATION:
                feature = FEATURE.MINGYI_BODY_MEASURE_RESULT_INTERPRETATION;
                break;
            case HEALTH_ARCHIVES:
                feature = FEATURE.HEALTH_ARCHIVES;
                break;
            default:
                break;
        }
        return feature;
    }

    /**
     * A null role is ignored; a new role refreshes the adapter, and isFeatureSupport follows the
     * adapter's list.
     */
    public void setAiRole(AiRole role){
        if(role != null) {
            mAiRole = role;
            updateFeatureList();
        }
    }

    private void updateFeatureList(){
        if(featureAdapter != null) {
            featureAdapter.setFeatures(getSupportedFeatures());
        }
    }


    /**
     * The expand button toggles between EXPANDING and INIT, and from any other step, typing
     * included, it opens the grid. The voice button sends, starts the record flow, or closes the
     * voice panel, depending on the step and on whether the field has text.
     */
    private void onClick(View view) {

        if(view.getId() == R.id.expand_cv){
            if(currentStep != CURRENT_STEP.EXPANDING) {
                currentStep = CURRENT_STEP.EXPANDING;
            }else{
                currentStep = CURRENT_STEP.INIT;
            }
            updateView();
        } else if(view.getId() == R.id.voice_cv){

            if(isSendingMsg){
                return;
            }

            // In TEXTING or RECORD_DONE the button shows send when text exists, so a non-empty
            // field is sent and an empty one starts recording.
            if(currentStep.equals(CURRENT_STEP.TEXTING) || currentStep.equals(CURRENT_STEP.RECORD_DONE)){

                if(!mBinding.edit.getText().toString().isEmpty()) {
                    if (mCallback != null) {
                        mCallback.onTextInputDone(mBinding.edit.getText().toString());
                    }
                    // Clearing the field fires afterTextChanged and switches to TEXTING; setting
                    // INIT afterwards is what leaves the bar idle.
                    mBinding.edit.setText("");
                    mBinding.edit.clearFocus();
                    currentStep = CURRENT_STEP.INIT;
                    updateView();
                }else{
                    handleStartRecord();
                }
            }else{
                // In START_RECORD the button shows the keyboard icon and returns to idle; voiceCv
                // is disabled during RECORDING, so that step does not reach here.
                if(currentStep.equals(CURRENT_STEP.START_RECORD)){
                    currentStep = CURRENT_STEP.INIT;
                    updateView();
                }else{
                    handleStartRecord();
                }
            }
        }
    }

    /**
     * Moves to START_RECORD only with microphone permission and a network connection; without a
     * network a toast is shown and the step stays. Without permission, an explanation dialog comes
     * first and its confirm action requests the permission, with the same network check on grant.
     */
    private void handleStartRecord(){

        if(PermissionUtils.hasSelfPermissions1(mActivity, Manifest.permission.RECORD_AUDIO)) {
            //有权限
            if(isNetworkConnected()) {
                currentStep = CURRENT_STEP.START_RECORD;
                updateView();
            }else{
                CustomToast2.showToast(mActivity, mActivity.getString(R.string.net_error_tips).toString(), Toast.LENGTH_SHORT);
            }
        }else{
            new PermissionDescriptionDialog(mActivity, mActivity.getString(com.solbevio.code.R.string.enable_storage_permissions4),
                    mActivity.getString(com.solbevio.code.R.string.usage_permission_instructions4), () -> {

                Utils.INSTANCE.permission(mActivity, Arrays.asList(Manifest.permission.RECORD_AUDIO), new PermissionCallback() {

                    @Override
                    public void onAllGranted() {
                        if(isNetworkConnected()) {
                            currentStep = CURRENT_STEP.START_RECORD;
                            updateView();
                        }else{
                            CustomToast2.showToast(mActivity, mActivity.getString(R.string.net_error_tips).toString(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onAllGrantedFaile() {
                        CustomToast2.showToast(mActivity, mActivity.getString(R.string.permissions_faile_str).toString(), Toast.LENGTH_SHORT);
                    }
                });

            });
        }
    }

    /**
     * Does nothing if the binding is null or the activity is finishing or destroyed. Each branch
     * sets icons, panels, keyboard, field state and recognizer for its step, so callers only
     * change currentStep or isSendingMsg and call this.
     */
    private void updateView(){
        if(mBinding == null || mActivity.isFinishing() || mActivity.isDestroyed()){
            return;
        }
        switch (currentStep){
            case INIT:
                if(isSendingMsg){
                    mBinding.expandIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_add_icon);
                    mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_voice_icon);
                    mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_not_press_bg);
                    mBinding.tipsTv.setBackgroundColor(mActivity.getColor(R.color.transparent));
                    ScreenUtils.hideSoftKeyboard(mBinding.edit);
                    mBinding.edit.clearFocus();
                    mBinding.edit.setEnabled(true);
                    mBinding.expandRv.setVisibility(View.GONE);
                    mBinding.voiceRl.setVisibility(View.GONE);
                    recognition.stop();
                }else {
                    mBinding.expandIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_add_icon);
                    mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_voice_icon);
                    mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_not_press_bg);
                    mBinding.tipsTv.setBackgroundColor(mActivity.getColor(R.color.transparent));
                    ScreenUtils.hideSoftKeyboard(mBinding.edit);
                    mBinding.edit.clearFocus();
                    mBinding.edit.setEnabled(true);
                    mBinding.expandRv.setVisibility(View.GONE);
                    mBinding.voiceRl.setVisibility(View.GONE);
                    recognition.stop();
                }
                // While a message is being sent, both buttons are dimmed to 0.45 and disabled.
                mBinding.expandCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.voiceCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.expandCv.setEnabled(!isSendingMsg);
                mBinding.voiceCv.setEnabled(!isSendingMsg);
                break;
            case EXPANDING:
                mBinding.expandIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_expand_icon);
                mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_voice_icon);
                mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_not_press_bg);
                mBinding.tipsTv.setBackgroundColor(mActivity.getColor(R.color.transparent));
                ScreenUtils.hideSoftKeyboard(mBinding.edit);
                mBinding.edit.clearFocus();
                mBinding.edit.setEnabled(true);
                mBinding.expandRv.setVisibility(View.VISIBLE);
                mBinding.voiceRl.setVisibility(View.GONE);
                recognition.stop();
                mBinding.expandCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.voiceCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.expandCv.setEnabled(!isSendingMsg);
                mBinding.voiceCv.setEnabled(!isSendingMsg);
                break;
            case START_RECORD:
                mBinding.expandIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_add_icon);
                mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_keyboard_icon);
                mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_not_press_bg);
                mBinding.tipsTv.setBackgroundColor(mActivity.getColor(R.color.white));
                ScreenUtils.hideSoftKeyboard(mBinding.edit);
                mBinding.edit.clearFocus();
                mBinding.edit.setEnabled(true);
                mBinding.expandRv.setVisibility(View.GONE);
                mBinding.voiceRl.setVisibility(View.VISIBLE);
                mBinding.progressLl.setVisibility(View.GONE);
                mBinding.pressTv.setVisibility(View.VISIBLE);
                mBinding.emptyTv.setVisibility(View.GONE);
                mBinding.wave1.setAlpha(0.45f);
                mBinding.wave2.setAlpha(0.45f);
                mBinding.recordLl.setAlpha(1f);
                mBinding.wave1.stopAnim();
                mBinding.wave2.stopAnim();
                mBinding.expandCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.voiceCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.expandCv.setEnabled(!isSendingMsg);
                mBinding.voiceCv.setEnabled(!isSendingMsg);
                break;
            case RECORDING:
                mBinding.expandIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_add_icon);
                mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_keyboard_icon);
                mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_not_press_bg);
                mBinding.tipsTv.setBackgroundColor(mActivity.getColor(R.color.white));
                ScreenUtils.hideSoftKeyboard(mBinding.edit);
                mBinding.edit.clearFocus();
                mBinding.edit.setEnabled(false);
                mBinding.expandRv.setVisibility(View.GONE);
                mBinding.voiceRl.setVisibility(View.VISIBLE);
                // The transcript area appears once text arrives; until then the empty hint shows,
                // and the counter is refreshed on every recognizer update.
                mBinding.progressLl.setVisibility(mBinding.edit.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
                mBinding.pressTv.setVisibility(View.GONE);
                mBinding.emptyTv.setVisibility(mBinding.edit.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
                mBinding.sizeTv.setText("" + mBinding.edit.getText().length());
                mBinding.recordLl.setAlpha(0.45f);
                mBinding.expandCv.setAlpha(0.45f);
                mBinding.voiceCv.setAlpha(0.45f);
                mBinding.wave1.setAlpha(1f);
                mBinding.wave2.setAlpha(1f);
                mBinding.wave1.startAnim();
                mBinding.wave2.startAnim();
                // Both buttons are disabled during recording regardless of isSendingMsg, so
                // recording can only end by lifting the finger.
                mBinding.expandCv.setEnabled(false);
                mBinding.voiceCv.setEnabled(false);
                break;
            case RECORD_DONE:
            case TEXTING:
                mBinding.expandIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_add_icon);
                // Send icon and pressed background only when the field has text, matching onClick,
                // which sends only non-empty text.
                if(mBinding.edit.getText().toString().isEmpty()){
                    mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_voice_icon);
                    mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_not_press_bg);
                }else {
                    mBinding.voiceIv.setImageResource(com.solbevio.code.R.mipmap.global_operation_common_send_icon);
                    mBinding.voiceCv.setBackgroundResource(R.drawable.ai_record_press_bg);
                }
                mBinding.tipsTv.setBackgroundColor(mActivity.getColor(R.color.transparent));
                mBinding.edit.setEnabled(true);
                mBinding.expandRv.setVisibility(View.GONE);
                mBinding.voiceRl.setVisibility(View.GONE);
                mBinding.wave1.stopAnim();
                mBinding.wave2.stopAnim();
                recognition.stop();
                mBinding.expandCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.voiceCv.setAlpha(isSendingMsg ? 0.45f : 1.0f);
                mBinding.expandCv.setEnabled(!isSendingMsg);
                mBinding.voiceCv.setEnabled(!isSendingMsg);
                break;
            default:
                break;
        }
    }

    /**
     * Support is checked against the adapter's current list, so a feature the role does not offer,
     * or null from a failed mapping, goes to onFeatureNotSupport and the switch never sees null.
     * onFeatureTrigger fires before the target screen or dialog opens.
     */
    public void handleFeature(FEATURE feature){
        if(!isFeatureSupport(feature)){
            notifyUnSupportFeature(feature);
            return;
        }
        if(mCallback != null){
            mCallback.onFeatureTrigger(feature);
        }
        switch (feature){
            case RECORD:
                FoodCameraActivityV2.toActivity(mActivity);
                break;
            case OKOK_BODY_MEASURE_RESULT_INTERPRETATION:
                // OKOK uses report type 0, while the JIAYI and MINGYI body-measure cases use 1;
                // the report and pill-box cases pass 2 and 1 to the camera screen.
                toSelectWeightRecord(0);
                break;
            case JIAYI_BODY_MEASURE_RESULT_INTERPRETATION:
                toSelectWeightRecord(1);
                break;
            case JIAYI_REPORT_INTERPRETATION:
                FoodCameraActivityV2.toActivity(mActivity, 2);
                break;
            case JIAYI_IDENTIFY_PILL_BOXES:
                FoodCameraActivityV2.toActivity(mActivity, 1);
                break;
            case MINGYI_BODY_MEASURE_RESULT_INTERPRETATION:
                toSelectWeightRecord(1);
                break;
            case MINGYI_REPORT_INTERPRETATION:
                FoodCameraActivityV2.toActivity(mActivity, 2);
                break;
            case MINGYI_IDENTIFY_PILL_BOXES:
                FoodCameraActivityV2.toActivity(mActivity, 1);
                break;
            case HEALTH_ARCHIVES:
                //我的档案
                ArchivesActivity.startActivity(mActivity);
                break;
        }
    }

    /**
     * The dialog's selection or usage-limit status is forwarded to the callback; nothing here
     * changes the input step.
     */
    private void toSelectWeightRecord(int aiReportType){
        LogUtil.i(TAG, "toSelectWeightRecord aiReportType : " + aiReportType);
        AiWeightDataDialog weightDataDialog = new AiWeightDataDialog(mActivity, aiReportType, new AiWeightDataDialog.Opcallback() {
            @Override
            public void onSelected(Object object, String type) {
                if(object instanceof WeightEntity){
                    type = "home";
                }else if(object instanceof BodyMeasureEntity){
                    type = "professional";
                }
                if(mCallback != null){
                    mCallback.onAiWeightReportParse(object, type, aiReportType);
                }
            }

            @Override
            public void onTimesOver(WeightReportAIManager.AI_REPORT_STATUS status) {
                if(mCallback != null){
                    mCallback.onAiWeightReportParseLimited(status);
                }
            }
        });

        weightDataDialog.show();
    }

    private void notifyUnSupportFeature(FEATURE feature){
        //功能不支持回调
        if(mCallback != null){
            mCallback.onFeatureNotSupport(feature);
        }
    }


    /**
     * False for null or before the feature adapter exists.
     */
    private boolean isFeatureSupport(FEATURE feature){
        if(feature == null){
            return false;
        }
        return featureAdapter != null && featureAdapter.containFeature(feature);
    }

    private void handleExpandFun(EXPAND_FUN fun){
        switch (fun){
            case TAKE_PHOTO:
                takePhoto();
                break;
            case ALBUM:
                pickImage();
                break;
        }
    }

    /**
     * Camera type is 0 only for a role with id 0; with no role or any other id it is 2.
     */
    private void takePhoto(){
        int type = 2;
        if(mAiRole != null && mAiRole.getId()==0){
            type = 0;
        }
        FoodCameraActivityV2.toActivity(mActivity,  type);
    }

    private void pickImage(){
        mPhotographHelper.toPickImg();
    }

    /**
     * Animates the field from the end of originText to the end of the full text, one prefix per
     * update; a null interpolator makes it linear. With typingSpeed 50 and 10 new characters it
     * runs 500 ms; empty newText gives a zero duration. A running animation is cancelled first.
     */
    private void appendWithAnimation(String originText, String newText){
        stopAppendAnimation();
        if(mActivity.isFinishing() || mActivity.isDestroyed()) return;
        String fullText = originText + newText;
        animator = ValueAnimator.ofInt(originText.length(), fullText.length());
        animator.setInterpolator(null);
        animator.setDuration(newText.length() * typingSpeed);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int pos = (Integer)animation.getAnimatedValue();
                // Skips any animated value past the text length, so substring never goes out of
                // range.
                if(pos > fullText.length()){
                    return;
                }
                if(mActivity.isDestroyed() || mActivity.isFinishing()){
                    return;
                }
                mBinding.edit.setText(fullText.substring(0, pos));
            }
        });
        animator.start();
    }

    /**
     * Only a running animator is cancelled and cleared; a finished one stays referenced until the
     * next call.
     */
    private void stopAppendAnimation(){
        if(animator != null && animator.isRunning()){
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Returns true when the result was handled here. Code 188 with RESULT_OK opens the picked
     * image paths in the preview screen instead of the callback; every other result, including 188
     * without RESULT_OK, goes to the photo helper, whose return value is passed through.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult requestCode : " + requestCode + " data : " + data);
        // 188 为相册选择的请求码
        if(requestCode==188
                && resultCode==Activity.RESULT_OK){
            // 图片选择结果回调
            List<LocalMedia> localMediaList= PictureSelector.obtainMultipleResult(data);
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < localMediaList.size(); i++) {
                LocalMedia localMedia = localMediaList.get(i);
                paths.add(localMedia.getPath());
            }
            MultipleImagePrevuewActivity.startImageObserveActivity(mActivity, paths, 0, 1);
            return true;
        }
       // A successful crop or photo hands its file path to onImageInputDone and resets the bar to
       // idle; a failure changes nothing.
       return mPhotographHelper.parseIntent(requestCode, resultCode, data, new PhotographHelper.OnPhotoback() {
            @Override
            public void takephotoSuccess(String path) {
                if(mCallback != null){
                    mCallback.onImageInputDone(path);
                }
                currentStep = CURRENT_STEP.INIT;
                updateView();
            }

            @Override
            public void takephotoFailed() {

            }
        });
    }

    /**
     * Called by the host on teardown so the recognizer and typing animation do not outlive the
     * screen.
     */
    public void destroyRecord(){
        if(recognition != null){
            recognition.stop();
        }
        stopAppendAnimation();
    }

    /**
     * Redraws the bar for the current step with the new flag, then disables or enables both lists;
     * the listeners in setupViews also check the flag.
     */
    public void setSendingMsg(boolean sendingMsg) {
        isSendingMsg = sendingMsg;
        updateView();
        if(featureAdapter != null){
            featureAdapter.setDisabled(isSendingMsg);
        }
        if(expandAdapter != null){
            expandAdapter.setDisabled(isSendingMsg);
        }
    }

    private boolean isNetworkConnected(){
        return NetWorkUtil.isNetworkConnected(mActivity.getApplicationContext());
    }

    public void focusToEdit(){
        // START_RECORD, RECORDING and RECORD_DONE keep the keyboard down; idle, expanded and
        // typing steps show it.
        if(currentStep == CURRENT_STEP.START_RECORD || currentStep == CURRENT_STEP.RECORD_DONE || currentStep == CURRENT_STEP.RECORDING){
            //录音相关状态下不弹出键盘
            return;
        }
        if(mBinding != null){
            ScreenUtils.showSoftInputToFinal(mBinding.edit);
        }
    }

    /**
     * 根据对话功能触发对应操作，聊天功能则聚焦到输入框
     * @param aiChatFunc 对话功能
     */
    public void handleFeatureFunc(AIChatFunc aiChatFunc){
        // A null function is ignored, CHAT only focuses the field, and any other function is
        // mapped and run through handleFeature, so an unmapped one is reported as unsupported.
        if(aiChatFunc == null){
            return;
        }
        if(aiChatFunc == AIChatFunc.CHAT){
            focusToEdit();
        }else{
            FEATURE feature = converFuncToFeature(aiChatFunc);
            handleFeature(feature);
        }
    }

    /**
     * Opens the gallery for exactly one image with a camera tile, four thumbnails per row at 160
     * by 160, and returns with request code 188, which onActivityResult handles.
     */
    private void startPictureSelector(){
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(com.solbevio.community.R.style.picture_white_style)
                .maxSelectNum(1)
                .previewImage(true)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .forResult(188);
    }
}

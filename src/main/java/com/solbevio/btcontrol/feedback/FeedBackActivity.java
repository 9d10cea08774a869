/*
 * Collects a feedback entry and submits it. The entry has a type chip, text, optional contact and
 * up to two images. `toReplay` passes a positive id to switch the screen into reply mode, which
 * hides the type and contact fields. Submission is a chain: images upload one at a time, and each
 * success starts the next while building a comma-joined list of names. Once the chain is done,
 * `punckClock` posts either a new entry or a reply, stores the returned id locally and can upload
 * recent logs before closing. Picked images go to a preview screen first, and `resetArrayList`
 * later merges them into `medias`.
 */
package com.solbevio.btcontrol.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.applog.intface.OnZipFileUploadListner;
import com.solbevio.btcontrol.applog.ui.main.MainViewModel;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FeedbackDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.newCommunity.adater.CreatePunchRecyclerviewImageAdapter;
import com.solbevio.community.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackActivity extends CommonActivity
        implements CreatePunchRecyclerviewImageAdapter.onAddPicClickListener,
        CreatePunchRecyclerviewImageAdapter.OnItemClickListener {

    private static final String TAG = "FeedBackActivity";
    /**
     * Intent extra written by `toReplay` and read by `getIntentParams`; when it is absent the
     * value is 0, which means a new entry rather than a reply.
     */
    private static final String KEY_ID = "id";
    private CreatePunchRecyclerviewImageAdapter adapter;
    private String imagePath;
    /**
     * Index of the image being uploaded, shared by `upLoadStepImage` and the success callback in
     * `upLoadImage`.
     */
    private int uploadIndex;
    private String pics;
    /**
     * Storage key of the current upload; `upLoadImage` sets it synchronously, so `upLoadStepImage`
     * appends the key of the image it just started.
     */
    private String imageName;
    private StringBuilder sb;
    /**
     * Images that will be uploaded and that the adapter shows.
     */
    private List<LocalMedia> medias;
    /**
     * Latest picker selection, held until `resetArrayList` adds it to `medias`.
     */
    private List<LocalMedia> tempMedia;
    private LoadDialog mLoadingDialog;
    private AccountLogic mAccountLogic;
    private FeedbackEntity entity;
    /**
     * 0 until a chip is tapped, then one of 1 to 6 as assigned in `updateTypeFlow`.
     */
    private int qustionType;
    private ViewHolder mViewHolder;
    /**
     * Positive only in reply mode; it picks the reply request in `punckClock` and drops the type
     * requirement in `postFeedback`.
     */
    private long mReplayId;
    /**
     * Starts checked, so logs are uploaded unless the user unticks the option.
     */
    private boolean mUploadLogEnable = true;
    private MainViewModel mViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        setContentSubView(R.layout.activity_feed_back, 0xfff8f8f9, getString(R.string.feedbackQestion), R.string.feedback_history_word);
        getRightTextView().setVisibility(View.GONE);
        setRightImageRes(R.mipmap.history_icon_2);
        // Must run before `initView`, because `updateReplayViewState` reads `mReplayId`.
        getIntentParams(getIntent());
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        initView();
        iniValue();
    }

    private void getIntentParams(Intent intent) {
        if (intent != null) {
            mReplayId = intent.getLongExtra(KEY_ID, 0L);
        }
    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.logEnableIcon = findViewById(R.id.upload_enable_icon);
        mViewHolder.logEnableOption = findViewById(R.id.upload_log_bt);
        mViewHolder.questionSubmissionBt = findViewById(R.id.question_submission_bt);
        mViewHolder.feedbackContent = findViewById(R.id.feedback_content);
        mViewHolder.contactInformation = findViewById(R.id.contact_information);
        mViewHolder.feedbackImagesList = findViewById(R.id.recyclerView);
        mViewHolder.questionSubmissionBt.setOnClickListener(this);

        mViewHolder.mTypeFlow = findViewById(R.id.type_flow);
        mViewHolder.typeView = findViewById(R.id.type_view);

        mViewHolder.logEnableOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadLogEnable = !mUploadLogEnable;
                updateLogEnable();
            }
        });
        updateTypeFlow();
        updateLogEnable();
        // Runs after the chips exist so that reply mode can hide them along with the contact
        // field.
        updateReplayViewState();
    }

    private void updateReplayViewState(){
        mViewHolder.typeView.setVisibility(mReplayId > 0 ? View.GONE : View.VISIBLE);
        mViewHolder.mTypeFlow.setVisibility(mReplayId > 0 ? View.GONE : View.VISIBLE);
        mViewHolder.contactInformation.setVisibility(mReplayId > 0 ? View.GONE : View.VISIBLE);
    }

    private void updateLogEnable(){
        mViewHolder.logEnableIcon.setImageResource(mUploadLogEnable ? R.mipmap.weight_list_item_com_checked_icon : R.mipmap.weight_list_item_com_no_checked_icon);
    }

    private void updateTypeFlow(){
        // Rebuilds all six chips on each selection so that only the chip matching `qustionType` is
        // drawn as selected; clearing first prevents duplicates.
        mViewHolder.mTypeFlow.removeAllViews();
        mViewHolder.mTypeFlow.addView(getTypeView(mViewHolder.mTypeFlow, R.string.qustion_type_must_use, 1));
        mViewHolder.mTypeFlow.addView(getTypeView(mViewHolder.mTypeFlow, R.string.qustion_type_must_connect, 2));
        mViewHolder.mTypeFlow.addView(getTypeView(mViewHolder.mTypeFlow, R.string.qustion_type_must_action, 3));
        mViewHolder.mTypeFlow.addView(getTypeView(mViewHolder.mTypeFlow, R.string.qustion_type_must_account, 4));
        mViewHolder.mTypeFlow.addView(getTypeView(mViewHolder.mTypeFlow, R.string.qustion_type_must_shop, 5));
        mViewHolder.mTypeFlow.addView(getTypeView(mViewHolder.mTypeFlow, R.string.main_health_other, 6));
    }

    /**
     * Inflates a chip without attaching it, so the caller can add it. For example, tapping the
     * third chip sets `qustionType` to 3 and rebuilds the row, and that chip then gets the solid
     * blue background and white text.
     */
    private View getTypeView(ViewGroup group, int resource, final int type){
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.feed_back_type_item, group, false);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qustionType = type;
                updateTypeFlow();
            }
        });
        textView.setText(resource);
        if(type == qustionType){
            textView.setTextColor(0xFFFFFFFF);
            ViewUtil.setBkDBColor(textView, 0xFF4B8CDC);
        } else {
            textView.setTextColor(0xD81D1D1F);
            ViewUtil.setBkDBColor(textView, 0x1A4B8CDC);
        }
        return textView;
    }

    private void iniValue() {
        mAccountLogic = new AccountLogic(this);
        // Registration lets `resetArrayList` receive events; `onDestroy` unregisters it.
        EventBus.getDefault().register(this);
        medias = new ArrayList<>();
        initRecyclerview();
    }

    private void initRecyclerview() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mViewHolder.feedbackImagesList.setLayoutManager(manager);
        adapter = new CreatePunchRecyclerviewImageAdapter(this, this);
        // Matches the picker limit of `2 - medias.size()`, so the grid never holds more than two
        // images.
        adapter.setSelectMax(2);
        adapter.setList(medias);
        adapter.setOnItemClickListener(this);
        mViewHolder.feedbackImagesList.setAdapter(adapter);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);

        if (v == mViewHolder.questionSubmissionBt) {
            // Submission starts only when the network check passes.
            if (NetworkHintUtil.judgeNetWork(this)) {
                postFeedback();
            }
        }
    }

    private void postFeedback() {

        // A type is required only for new entries, so replies can be sent with the type left at 0.
        if (qustionType == 0 && mReplayId <= 0) {
            show(getString(R.string.please_check_qustion_type));
            return;
        }
        String content = mViewHolder.feedbackContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            show(getString(R.string.please_check_qustion_connect));
            return;
        }

        // Blocking the button prevents a second submission while uploads run; both
        // `onFeedBackSuccess` and `onFeedBackFail` enable it again.
        mViewHolder.questionSubmissionBt.setEnabled(false);
        entity = new FeedbackEntity();
        entity.setContent(content);
        entity.setType(qustionType + "");
        String contact = mViewHolder.contactInformation.getText().toString();
        if (!TextUtils.isEmpty(contact)) {
            entity.setContact(contact);
        }
        // A fresh builder for each attempt. With no images, `upLoadStepImage(0)` goes straight to
        // `punckClock`.
        sb = new StringBuilder();
        upLoadStepImage(0);
        showLoadingDialog();
    }

    /**
     * Walks `medias` through upload callbacks instead of a loop. With two images, index 0 appends
     * "k0," and its callback calls index 1, which appends "k1". That callback calls index 2, which
     * reaches `punckClock` with "k0,k1".
     */
    private void upLoadStepImage(int index) {
        if (index < medias.size()) {
            uploadIndex = index;
            imagePath = medias.get(index).getPath();
            upLoadImage();
            if (index == medias.size() - 1) {
                sb.append(imageName);
            } else {
                sb.append(imageName + ",");
            }
        } else {
            punckClock();
        }
    }

    private void punckClock() {
        // Empty when no images were attached, in which case the entry is sent without pictures.
        pics = sb.toString();
        if (!TextUtils.isEmpty(pics)) {
            LogUtil.i(TAG, "++pics++" + pics);
            entity.setPics(pics);
        }
        LogUtil.i(TAG, "mReplayId : " + mReplayId);

        if (mReplayId > 0){
            mAccountLogic.feedbackReply(mReplayId, entity, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    LogUtil.i(TAG, "++onSuccess+++");
                    // The server result is parsed as the new entry id, stamped with the local time
                    // and saved in `FeedbackDB`.
                    if(o != null){
                        entity.setTs(System.currentTimeMillis());
                        entity.setId(Long.valueOf(o.toString()));
                        FeedbackDB.getInstance(FeedBackActivity.this).create(entity);
                        // Posts the replied-to id so that observers of this channel can refresh
                        // that conversation.
                        LiveDataBus.get().with("FEEDBACK_REPLAY_UPDATE").postValue(mReplayId);
                    }

                    if (mUploadLogEnable){
                        // The log upload message carries the feedback id, which ties the logs to
                        // this entry.
                        String content = "来自反馈问题时同步上传:feedbackId:"+o;
                        // The feedback is already stored by this point. A log upload failure still
                        // counts as a successful submission, so the screen closes.
                        toUploadZipFile(content, new OnZipFileUploadListner() {
                            @Override
                            public void onSuccuss(String msg) {
                                onFeedBackSuccess();
                            }

                            @Override
                            public void onFile(String msg) {
                                LogUtil.i(TAG, "++log upload onFile+++" + msg);
                                onFeedBackSuccess();
                            }
                        });
                    } else {
                        onFeedBackSuccess();
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    onFeedBackFail(msg,code);
                }
            });
        } else {
            // New entries follow the same path as replies but post no `LiveDataBus` update.
            mAccountLogic.feedback(entity, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    LogUtil.i(TAG, "++onSuccess+++");
                    if(o != null){
                        entity.setTs(System.currentTimeMillis());
                        entity.setId(Long.valueOf(o.toString()));
                        FeedbackDB.getInstance(FeedBackActivity.this).create(entity);
                    }

                    if (mUploadLogEnable){
                        String content = "来自反馈问题时同步上传:feedbackId:"+o;
                        // As in the reply branch, a failed log upload still ends with
                        // `onFeedBackSuccess`.
                        toUploadZipFile(content, new OnZipFileUploadListner() {
                            @Override
                            public void onSuccuss(String msg) {
                                onFeedBackSuccess();
                            }

                            @Override
                            public void onFile(String msg) {
                                LogUtil.i(TAG, "++log upload onFile+++" + msg);
                                onFeedBackSuccess();
                            }
                        });
                    } else {
                        onFeedBackSuccess();
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    onFeedBackFail(msg,code);
                }
            });
        }


    }

    /**
     * Switches to the UI thread before touching views, because the network callbacks need not
     * arrive on it; success closes the screen.
     */
    private void onFeedBackSuccess(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                mViewHolder.questionSubmissionBt.setEnabled(true);
                show("感谢您的反馈，请留意小柚的回复哦，谢谢");

                goOut();
            }
        });
    }

    /**
     * A failure keeps the form and its contents so the user can retry. It shows the server message
     * only when one is given.
     */
    private void onFeedBackFail(String s, int code){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "++onFailure+++" + s + "++code+++" + code);
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(s)) {
                    show(s);
                }
                mViewHolder.questionSubmissionBt.setEnabled(true);
            }
        });
    }

    private void upLoadImage() {
        LogUtil.i(TAG, "+imagePath++" + imagePath);
        // The key is the account id followed directly by the current millis, with no separator;
        // for example, account 42 at 1000 gives "feedback/421000".
        imageName = "feedback/" + Account.getInstance(this).getAccountInfo().getId();
        imageName = imageName + System.currentTimeMillis();
        QnUtils.upQnImger(this, imagePath, imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // Each success advances the chain by one image.
                upLoadStepImage(uploadIndex + 1);
            }

            @Override
            public void onFailure(String msg, int code) {
                // Any image failure ends the whole submission, so no later images are sent and no
                // feedback is posted.
                onFeedBackFail(msg, code);
            }
        });
    }

    private void goOut() {
        finish();
        // Replaces the default exit animation with a fade-out.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    @Override
    public void onAddPicClick() {
        // The picker allows only the slots still free out of two and returns with request code 188
        // to `onActivityResult`.
        startPictureSelector();
    }

    // 图片选择器
    private void startPictureSelector() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(com.solbevio.community.R.style.picture_white_style)// 主题样式设置
                .maxSelectNum(2-medias.size())// 最大图片选择数量
                .previewImage(true)// 是否可预览图片
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(188);// 结果回调onActivityResult code

    }

    private void dismissLoadingDialog() {
        // Clearing the field makes `showLoadingDialog` build a new dialog next time.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private void showLoadingDialog() {
        // Skips showing on an activity that is closing or destroyed, and does not stack a second
        // dialog over one already visible.
        if (!isDestroyed() && !isFinishing() && (mLoadingDialog == null || !mLoadingDialog.isShowing())) {
            LoadDialog.Builder builder = new LoadDialog.Builder(this);
            builder.setCancelable(true);
            builder.setCancelOutside(true);
            mLoadingDialog = builder.create();
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * Runs on the main thread for any `ArrayList<String>` posted on the default bus. It adds the
     * pending selection to `medias` and replaces each path with the string at the same index. Each
     * image is then compressed on a worker thread, and each finished compression sends one message
     * that refreshes the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetArrayList(ArrayList<String> list) {
        medias.addAll(tempMedia);
        for (int i = 0; i < list.size(); i++) {
            final String url = list.get(i);
            tempMedia.get(i).setPath(url);

            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    ImagerCompressUtils.compress(FeedBackActivity.this, url);
                    handler.sendMessage(new Message());
                }
            });
        }

    }

    /**
     * Created while the activity is constructed on the main thread, so `handleMessage` can update
     * the adapter; it refreshes once per compressed image.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setList(medias);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 188 is the request code set in `startPictureSelector`.
        if (requestCode == 188) {
            tempMedia = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < tempMedia.size(); i++) {
                paths.add(tempMedia.get(i).getPath());
            }
            // Opens the preview at the first picked image in mode 1; the picks stay in `tempMedia`
            // until `resetArrayList` merges them.
            MultipleImagePrevuewActivity.startImageObserveActivity(this, paths, 0, 1);
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        ArrayList<String> medisList = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            medisList.add(medias.get(i).getPath());
        }
        // Tapping an attached image opens the preview in mode 0, starting at the tapped position.
        MultipleImagePrevuewActivity.startImageObserveActivity(this, medisList, position, 0);
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(this, MyQuestionActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in `iniValue`, so the destroyed activity stops receiving image
        // lists.
        EventBus.getDefault().unregister(this);
        dismissLoadingDialog();
    }

    public void show(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Delegates the upload of recent log archives to the view model, which reports the outcome
     * through the listener.
     */
    private void toUploadZipFile(String uploadMessage, OnZipFileUploadListner listner) {
        mViewModel.toUploadRecentDaysLogZipFile(listner, uploadMessage);
    }
    
    class ViewHolder {
        EditText contactInformation, feedbackContent;
        RecyclerView feedbackImagesList;
        Button questionSubmissionBt;
        ImageView logEnableIcon;
        View logEnableOption;
        FlowLayout mTypeFlow;
        View typeView;
    }

    /**
     * Entry point for reply mode: the id becomes `KEY_ID` and a positive value switches the screen
     * to replying. A null activity starts nothing.
     */
    public static void toReplay(Activity activity, long id){
        if(activity != null){
            Intent intent = new Intent(activity, FeedBackActivity.class);
            intent.putExtra(KEY_ID, id);
            activity.startActivity(intent);
        }
    }
}

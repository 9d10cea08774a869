/*
 * Screen for writing a new question or, when a QaEntity arrives in the intent, an answer to that
 * question, built from a title field and a rich-text body of text blocks and images. Submitting
 * first converts the editor content into contentEntities. It then walks that list with
 * upLoadStepImage, uploading each image one at a time and swapping its local path for the upload
 * key. Only after the last entry does it post the question or the answer. The fields uploadIndex,
 * imagePath and imageKey carry the upload position between the chain and the upload callback. The
 * chosen type index and topic list are kept in fields and sent with a new question.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SoftKeyBoardToViewMove;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.QaAnswerSuccess;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.ShowMsgDialog;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.code.view.richtext.RichTextEditor;
import com.solbevio.community.R;
import com.solbevio.community.Utils.QaHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.databinding.ActivityCrateQaBinding;
import com.solbevio.community.matter.clock.SelectHuatiActivity;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.AnswerEntity;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.model.QaSearchEntity;
import com.solbevio.community.newCommunity.adater.QaMatchRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also receives results from the topic picker (onSelectCallBack) and the type picker (onCallBack),
 * both of which hand this instance to the launched screen.
 */
public class CreateQaActivity extends SimpleActivity implements View.OnClickListener, SelectHuatiActivity.OnSelectCallBack, CreateQaTypeActivity.OnSelectCallBack {
    /**
     * Intent extra for the question being answered; its presence switches the screen into reply
     * mode.
     */
    public static final String QA_ENTITY = "QA_ENTITY";
    /**
     * Intent extra for the initial question type, used as an index into tabRes.
     */
    public static final String TYPE_INDEX = "TYPE_INDEX";
    private QaEntity qaEntity;
    /**
     * Serialisable copy of the editor content, rebuilt on each submit; type 0 entries are text,
     * type 1 entries are images whose context holds a local path until uploaded.
     */
    private List<QaContentEntity> contentEntities;
    /**
     * Index into tabRes, so it must stay within 0..4 or getString(tabRes[typeIndex]) throws
     * ArrayIndexOutOfBoundsException.
     */
    private int typeIndex;
    RichTextEditor richText;
    LinearLayout bottomImageLayout;
    EditText titleEdit;
    ImageView dissBto;
    private TextView dissMatchText;
    private RecyclerView matchRecycler;
    private QaMatchRecyclerviewAdapter adapter;
    ImageView imgBto, photoBto;
    TextView submitBto;
    SwipeRefreshLayout swipe;
    /**
     * Last visible window height seen by the layout listener; it starts at 0, so the first layout
     * pass always counts as a change.
     */
    int usableHeightPrevious;
    private List<ActiveEntity> activeEntities = new ArrayList<>();

    private SoftKeyBoardToViewMove softKeyBoardToViewMove;

    int layoutChangeCount = 0;// 软键盘未弹出时的布局变化次数
    /**
     * Question type labels; the position in this array is the type index exchanged with the
     * launcher and the type picker, while the label text itself is what a new question sends as
     * its type.
     */
    public static int[] tabRes = {
            R.string.qa_type_product,
            R.string.qa_type_loseweight,
            R.string.qa_type_bite_diet,
            R.string.qa_type_sport,
            R.string.qa_type_other,
    };
    private String type;
    boolean isFrist = true;
    /**
     * Mirrors the spinner state set by changeUploadState; isUpload is the flag that blocks a
     * second submit.
     */
    public boolean uploading;
    /**
     * Local path of the image currently being uploaded, set by upLoadStepImage just before
     * upLoadImage reads it.
     */
    String imagePath;
    /**
     * Position in contentEntities of the entry being processed; the upload callback reads it to
     * know which entry to update and where to continue.
     */
    int uploadIndex;
    /**
     * Remote key of the current upload, in the form question/<accountId>/<millis>; it replaces the
     * local path in the entry once the upload succeeds.
     */
    String imageKey;
    private ActivityCrateQaBinding binding;
    /**
     * Guards against double submission; it is set when a submit starts and cleared on every
     * success or failure path.
     */
    private boolean isUpload = false;
    private TextView pushTv;
    private TextView toBackTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and before the
        // layout is inflated.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CreateQaActivity.this, R.layout.activity_crate_qa);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // Without the extra the type defaults to index 0, the first label in tabRes.
        typeIndex = getIntent().getIntExtra(TYPE_INDEX, 0);
        qaEntity = getIntent().getParcelableExtra(QA_ENTITY);
        type = getString(tabRes[typeIndex]);
        binding.typeTv.setText(type);
        contentEntities = new ArrayList<>();
        // initView assigns richText, so it must run before the focus listener below is attached to
        // the editor.
        initView();
        softKeyBoardToViewMove = new SoftKeyBoardToViewMove();
        // Moves binding.emptyLl for the soft keyboard; the helper needs the activity, so this runs
        // after the layout is set.
        softKeyBoardToViewMove.toMoveInit(this, binding.emptyLl);
        richText.setOnFocusChangeListeners(() -> {
            updatePushRightBtnView();
        });
        // Sets the initial enabled state of the push button, since no listener has fired yet.
        updatePushRightBtnView();
    }

    /**
     * Finds the views, routes every click to onClick, and then sets up either reply mode or create
     * mode depending on whether qaEntity was passed in.
     */
    private void initView() {
        swipe = findViewById(R.id.swipe);
        submitBto = findViewById(R.id.submitBto);
        titleEdit = findViewById(R.id.titleEdit);
        richText = findViewById(R.id.richText);

        bottomImageLayout = findViewById(R.id.bottomImageLayout);
        dissMatchText = findViewById(R.id.dissMatchText);
        matchRecycler = findViewById(R.id.matchRecycler);
        dissBto = findViewById(R.id.dissBto);
        imgBto = findViewById(R.id.imgBto);
        photoBto = findViewById(R.id.photoBto);
        pushTv = findViewById(R.id.push_tv);
        toBackTv = findViewById(R.id.to_back_tv);
        imgBto.setOnClickListener(this);
        photoBto.setOnClickListener(this);
        submitBto.setOnClickListener(this);
        dissBto.setOnClickListener(this);
        dissMatchText.setOnClickListener(this);
        pushTv.setOnClickListener(this);
        binding.toSelectHuatiFl.setOnClickListener(this);
        binding.toSelectQuTypeFl.setOnClickListener(this);
        binding.toSelectTopicIv.setOnClickListener(this);
        toBackTv.setOnClickListener(this);
        binding.contentLl.setOnClickListener(this);
        // The match list stays hidden until searchMathQa finds results.
        matchRecycler.setVisibility(View.GONE);
        dissmisSwipe();
        addObserver();
        // Reply mode locks the title to a read-only quote of the question, hides the type and
        // topic row, and focuses the body; create mode keeps the title editable and focuses it
        // instead.
        if (qaEntity != null) {
            submitBto.setText(R.string.matter_huifu);
            titleEdit.setEnabled(false);
            // The colour is ARGB, so the 0x88 alpha draws the locked title as a semi-transparent
            // grey.
            titleEdit.setTextColor(Color.parseColor("#883C3C3C"));
            titleEdit.setText(getString(R.string.qa_reply_title_tip, qaEntity.getTitle()));
            titleEdit.setTextSize(14f);
            richText.getLastFocusEdit().setHint(getString(R.string.qa_reply_content_tip));
            richText.setTipsContent(getString(R.string.qa_reply_content_tip));
            binding.actionLl.setVisibility(View.GONE);
            binding.pushTv.setText("回复");
            ScreenUtils.showSoftInput1(richText.getLastFocusEdit());
        } else {
            binding.actionLl.setVisibility(View.VISIBLE);
            binding.pushTv.setText("发布");
            submitBto.setText("发布");
            richText.getLastFocusEdit().setHint(getString(R.string.qa_create_continue_null_tip));
            richText.setTipsContent(getString(R.string.qa_create_continue_null_tip));
            ViewUtil.updateEditCursorColor(titleEdit);
            addTitleEditFocusChangeListener();
            ScreenUtils.showSoftInput1(titleEdit);
        }
    }

    /**
     * Wires the title and body fields: the bottom image bar hides while the title has focus, and
     * every title edit re-checks whether the push button can be enabled.
     */
    private void addTitleEditFocusChangeListener() {
        titleEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    bottomImageLayout.setVisibility(View.GONE);
                } else {
                    bottomImageLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only the editor's current last focus edit gets this listener, not any text fields the
        // editor creates later.
        richText.getLastFocusEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // isFrist is cleared the first time the body gains focus while the title
                    // already has text.
                    if (isFrist
                            && !TextUtils.isEmpty(titleEdit.getText().toString())) {
                        isFrist = false;
                    }
                }
            }
        });

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String title = titleEdit.getText().toString();
                // Exceeding 40 only shows a toast on each change; the text is not trimmed, so a
                // long title can still be submitted.
                if (StandardUtil.isTextLengthLimitOver(title, 40)) {
                    showToast(R.string.qa_create_titile_length_tip);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePushRightBtnView();
            }
        });
    }

    /**
     * Searches for existing questions matching the title and shows them in the match list; an
     * empty title only shows a toast, and a failed search or empty result leaves the screen
     * unchanged.
     */
    public void searchMathQa() {
        String title = titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.qa_create_title_null_tip);
            return;
        }
        HttpsHelper.getInstance(this).qaMathchSearch(title, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                QaSearchEntity searchEntity = JsonMapper.fromJson(t, QaSearchEntity.class);
                // A non-null result with zero rows is treated the same as no result.
                if (searchEntity != null && searchEntity.getRows().size() > 0) {
                    instanceRecyclerview(searchEntity);
                }
            }

            @Override
            public void onFailure(String desc, int code) {

            }
        });
    }

    /**
     * Builds a fresh adapter on each search, hides the keyboard and the image bar, and shows the
     * dismiss text that onClick uses to restore the editor.
     */
    private void instanceRecyclerview(QaSearchEntity searchEntity) {
        ScreenUtils.hideSoftKeyboard(this);
        adapter = new QaMatchRecyclerviewAdapter(this, searchEntity);
        matchRecycler.setLayoutManager(new LinearLayoutManager(this));
        matchRecycler.setAdapter(adapter);
        matchRecycler.setVisibility(View.VISIBLE);
        bottomImageLayout.setVisibility(View.GONE);
        dissMatchText.setVisibility(View.VISIBLE);
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    /**
     * Besides stopping the spinner, this disables the swipe gesture, so the refresh layout works
     * only as a progress indicator.
     */
    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }

    /**
     * The listener stays attached for the life of the view and runs on every layout pass;
     * possiblyResizeChildOfContent ignores passes where the visible height is unchanged.
     */
    public void addObserver() {
        richText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    /**
     * Guesses whether the soft keyboard is open by comparing the root view height with the visible
     * frame height. For example, a root height of 2000 and a visible height of 1200 differ by 800,
     * which is more than 2000 / 4 = 500, so the keyboard counts as open and the hide-keyboard
     * button shows.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = richText.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {

                dissBto.setVisibility(View.VISIBLE);
            } else {
                // When the keyboard is closed, the first such change is only counted; the button
                // is hidden from the second one on.
                layoutChangeCount++;
                if (layoutChangeCount > 1) {
                    dissBto.setVisibility(View.INVISIBLE);
                }
            }
            // A re-layout is requested after each detected change.
            richText.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }


    /**
     * The visible display frame excludes the area covered by the keyboard, so its height shrinks
     * while the keyboard is open.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        richText.getWindowVisibleDisplayFrame(r);

        return (r.bottom - r.top);
    }

    /**
     * Dispatches by identity against the stored views; submitBto and pushTv share the same submit
     * path.
     */
    @Override
    public void onClick(View v) {
        if (v == imgBto) {
            // Gallery and camera both need the permission first; a denial does nothing, and both
            // pickers return through request code 188.
            PermistionUtil.INSTANCE.requestPermistion(this, MyApplication.permistion, false, new PermistionUtil.PermissionCallback() {
                @Override
                public void onSuccess() {
                    // Gallery picking allows between 1 and 6 images shown in 4 columns, with a
                    // camera tile and compression on; onActivityResult reads the compressed paths.
                    PictureSelector.create(CreateQaActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_white_style)
                            .maxSelectNum(6)
                            .previewImage(true)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(2)
                            .isCamera(true)
                            .compress(true)
                            .isZoomAnim(true)
                            .glideOverride(160, 160)
                            .forResult(188);
                }

                @Override
                public void onFailure(String desc) {

                }
            });
        } else if (v == photoBto) {
            PermistionUtil.INSTANCE.requestPermistion(this, MyApplication.permistion, false, new PermistionUtil.PermissionCallback() {
                @Override
                public void onSuccess() {
                    // Camera capture also compresses, which onActivityResult relies on because it
                    // reads getCompressPath.
                    PictureSelector.create(CreateQaActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_white_style)
                            .maxSelectNum(6)
                            .previewImage(true)
                            .selectionMode(1)
                            .compress(true)
                            .forResult(188);
                }

                @Override
                public void onFailure(String desc) {

                }
            });
        } else if (v == dissBto) {
            ScreenUtils.hideSoftKeyboard(this);
        } else if (v == submitBto || v == pushTv) {
            // Submission needs a non-empty title and at least one editor item; in reply mode the
            // title is the prefilled quote, so only the body check can fail there.
            String title = titleEdit.getText().toString();
            if (TextUtils.isEmpty(title)) {
                showToast(R.string.qa_create_title_null_tip);
                return;
            }
            List<RichTextEditor.EditData> listdata = richText.buildEditData();
            if (listdata.size() == 0) {
                showToast(qaEntity != null ? R.string.qa_reply_content_tip : R.string.qa_create_continue_null_tip);
                return;
            }
            // While isUpload is set, repeated taps are ignored until a success or failure callback
            // clears it.
            if (!isUpload) {
                isUpload = true;
                LoadDilog.INSTANCE.showLoadDilog(this);
                // The snapshot must be taken before the upload chain starts, because the chain
                // indexes into contentEntities.
                instanceContentEntity();
                changeUploadState(true);
                uploadIndex = 0;
                upLoadStepImage(uploadIndex);
            }

        } else if (v == dissMatchText) {
            matchRecycler.setVisibility(View.GONE);
            dissMatchText.setVisibility(View.GONE);
            bottomImageLayout.setVisibility(View.VISIBLE);
            ScreenUtils.showSoftInput1(richText.getLastFocusEdit());
        } else if (binding.toSelectHuatiFl == v || v == binding.toSelectTopicIv) {
            SelectHuatiActivity.Companion.toSelectHuatiActivity(this, this, this.activeEntities);
        } else if (binding.toSelectQuTypeFl == v) {
            CreateQaTypeActivity.toCreateQaTypeActivity(this, typeIndex, this);
        } else if (toBackTv == v) {
            toCheckIsSaveData();
        } else if (binding.contentLl == v) {
            ScreenUtils.showSoftInput1(richText.getLastFocusEdit());
        }
    }

    /**
     * Inserts each picked image into the editor at its compressed path; only the first image gets
     * true as the last argument.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectMediasList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectMediasList.size(); i++) {
                    String path = selectMediasList.get(i).getCompressPath();
                    richText.insertImage(null, path, i == 0);
                }
                updatePushRightBtnView();
            }
        }
    }

    /**
     * Steps through contentEntities from index: text entries are skipped by recursing to the next
     * index, and image entries start an upload whose success callback resumes at index + 1. For
     * [text, image, text], index 0 is skipped, index 1 is uploaded, its callback skips index 2,
     * and index 3 is past the end, so postRequest runs.
     */
    public void upLoadStepImage(int index) {
        if (index < contentEntities.size()) {
            uploadIndex = index;
            // 0 为文字内容，无需上传
            if (contentEntities.get(uploadIndex).getType() == 0) {
                upLoadStepImage(uploadIndex + 1);
            } else {
                imagePath = contentEntities.get(uploadIndex).getContext();
                upLoadImage();
            }
        } else {
            postRequest();
        }
    }

    private void postRequest() {
        if (qaEntity != null) {
            answerQa();
        } else {
            postQuestion();
        }
    }

    /**
     * Sends only the JSON content to the answer endpoint. The local AnswerEntity is completed from
     * the response (id, ts, handler type 5), the question's answer count is raised by one, and
     * both objects are posted on the EventBus for other screens before this one closes.
     */
    private void answerQa() {
        AnswerEntity answerEntity = new AnswerEntity();
        answerEntity.setContent(JsonMapper.toJson(contentEntities));
        answerEntity.setAuthor(AccountRole.getMyRole(this));
        answerEntity.setReplie_list(new ArrayList<>());
        HttpsHelper.getInstance(this).postQaAnser(qaEntity.getId(), answerEntity.getContent(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(CreateQaActivity.this);
                QaAnswerSuccess success = JsonMapper.fromJson(t, QaAnswerSuccess.class);
                // The parsed response is used without a null check, so a body that JsonMapper
                // cannot map would throw here.
                answerEntity.setId(success.getId());
                answerEntity.setTs(success.getTs());
                answerEntity.setHandlerType(5);
                qaEntity.setHandlerType(1);
                qaEntity.setAnswers(qaEntity.getAnswers() + 1);
                EventBus.getDefault().post(qaEntity);
                EventBus.getDefault().post(answerEntity);
                changeUploadState(false);
                onFinish(null);
            }

            @Override
            public void onFailure(String desc, int code) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(CreateQaActivity.this);
                showToast(desc);
                changeUploadState(false);
            }
        });
    }

    /**
     * This local QaEntity is separate from the qaEntity field, which is null in this path; it
     * carries the type label, the content JSON, the title and the topic names and ids.
     */
    private void postQuestion() {
        QaEntity qaEntity = new QaEntity();
        qaEntity.setType(type);
        qaEntity.setContent(JsonMapper.toJson(contentEntities));
        qaEntity.setTitle(titleEdit.getText().toString());
        qaEntity.setTopicNames(getActNames());
        qaEntity.setTopicIds(getActIds());
        // On success the screen just closes; on failure the upload state is reset, so the user can
        // submit again with the same content.
        QaHttpsUtils.newInstance(this).createQa(qaEntity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(CreateQaActivity.this);
                changeUploadState(false);
                onFinish(null);
            }

            @Override
            public void onFailure(String desc, int code) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(CreateQaActivity.this);
                showToast(desc);
                changeUploadState(false);
            }
        });
    }

    /**
     * The key is built from the account id and the current time in milliseconds, so two uploads
     * within the same millisecond would share a key. The image is scaled via zoomImgFileForBlog
     * with the value 1000 and uploaded on a worker thread.
     */
    private void upLoadImage() {
        imageKey = "question/" + Account.getInstance(this).getAccountInfo().getId() + "/" + System.currentTimeMillis();
        ThreadUtil.executeThread(() -> {
            QnUtils.upQnImger(this, ImageLoad.zoomImgFileForBlog(getApplicationContext(), imagePath, 1000),
                    imageKey, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            // The local path is replaced with the remote key before the chain
                            // continues, so the posted content holds keys rather than file paths.
                            contentEntities.get(uploadIndex).setContext(imageKey);
                            upLoadStepImage(uploadIndex + 1);
                        }

                        @Override
                        public void onFailure(String desc, int code) {
                            // A failed image stops the whole chain; nothing is posted, and entries
                            // already uploaded keep their keys only until the next submit rebuilds
                            // the list.
                            isUpload = false;
                            showToast(desc);
                            changeUploadState(false);
                            LoadDilog.INSTANCE.dimssLoadDilog(CreateQaActivity.this);
                        }
                    });
        });
    }

    /**
     * Rebuilds contentEntities from the editor in display order; an item with an image path
     * becomes type 1 with its file size, and any other item becomes type 0 holding its input text.
     */
    private void instanceContentEntity() {
        contentEntities.clear();
        List<RichTextEditor.EditData> listEdit = richText.buildEditData();
        for (int i = 0; i < listEdit.size(); i++) {
            RichTextEditor.EditData itemData = listEdit.get(i);
            QaContentEntity contentEntity = new QaContentEntity();
            if (itemData.imagePath != null) {
                contentEntity.setType(1);
                contentEntity.setSize(FileUtil.getPicSize(itemData.imagePath));
                contentEntity.setContext(itemData.imagePath);
            } else {
                contentEntity.setType(0);
                contentEntity.setContext(itemData.inputStr);
            }
            contentEntities.add(contentEntity);
        }
    }

    /**
     * Enables the push button only when the title is non-empty and the editor has at least one
     * item; any exception is printed and the button keeps its previous state.
     */
    private void updatePushRightBtnView() {
        try {
            String title = titleEdit.getText().toString();
            int listdata = richText.buildEditData().size();
            if (title.isEmpty() || listdata == 0) {
                pushTv.setEnabled(false);
            } else {
                pushTv.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the spinner and disables or enables submitBto; pushTv's state is left to
     * updatePushRightBtnView.
     */
    public void changeUploadState(boolean upState) {
        if (upState) {
            showSwipe();
            uploading = true;
            submitBto.setEnabled(false);
        } else {
            dissmisSwipe();
            uploading = false;
            submitBto.setEnabled(true);

        }
    }

    @Override
    public void onBackPressed() {
        toCheckIsSaveData();
    }

    /**
     * Asks for confirmation only when both the title and the body have content; otherwise it
     * closes at once. In the dialog only onCancel closes the screen, and onSure does nothing.
     */
    private void toCheckIsSaveData() {
        if (!TextUtils.isEmpty(binding.titleEdit.getText().toString()) && !richText.buildEditData().isEmpty()) {
            new ShowMsgDialog(this, "退出将不保存记录，是否退出？",
                    "是的", "不了", new ShowMsgDialog.OnClickListener() {
                @Override
                public void onSure() {

                }

                @Override
                public void onCancel() {
                    onFinish(null);
                }
            }).show();
        } else {
            onFinish(null);
        }
    }

    /**
     * Reports the current typeIndex, including any change made with the type picker, to the
     * listener passed at launch.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOnCallBackListener != null) {
            mOnCallBackListener.onCallBack(typeIndex);
        }
    }


    /**
     * Static, so it holds the listener from the most recent startCrateQaActivity call with a
     * listener; the reply launcher does not clear it.
     */
    private static CreateQaActivity.OnCallBackListener mOnCallBackListener;

    /**
     * Starts create mode with an initial type index and stores the listener that onDestroy will
     * call.
     */
    public static void startCrateQaActivity(Context context, int actIndex, CreateQaActivity.OnCallBackListener listener) {
        mOnCallBackListener = listener;
        Intent intent = new Intent(context, CreateQaActivity.class);
        intent.putExtra(TYPE_INDEX, actIndex);
        context.startActivity(intent);
    }

    public interface OnCallBackListener {
        public void onCallBack(int index);
    }

    /**
     * Starts reply mode; the question is passed as a parcelable extra and the type index defaults
     * to 0.
     */
    public static void startCrateQaActivity(Context context, QaEntity qaEntity) {
        Intent intent = new Intent(context, CreateQaActivity.class);
        intent.putExtra(QA_ENTITY, qaEntity);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the topic chips from activeEntities, or shows the select-topic entry again when the
     * list is empty.
     */
    private void initActivesView() {
        if (activeEntities.size() > 0) {
            binding.toSelectHuatiFl.setVisibility(View.GONE);
            binding.punchTopicFl.setVisibility(View.VISIBLE);
            binding.punchTopicRv.removeAllViews();
            for (int i = 0; i < activeEntities.size(); i++) {
                LinearLayout ll = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.punch_topic_item_tv, binding.punchTopicRv, false);
                ActiveEntity activeEntity = activeEntities.get(i);
                ((TextView) ll.findViewById(R.id.name_tv)).setText(activeEntity.getTitle());
                // The chip's tag holds the topic id so the click handler can find the matching
                // entity to remove.
                ll.setTag(activeEntity.getId());
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first topic with this id and redraws, which falls back to
                        // the select-topic entry once the last chip is gone.
                        long id = (long) v.getTag();
                        for (int i = 0; i < activeEntities.size(); i++) {
                            if (id == activeEntities.get(i).getId()) {
                                activeEntities.remove(i);
                                break;
                            }
                        }
                        initActivesView();
                    }
                });
                binding.punchTopicRv.addView(ll);
            }
        } else {
            binding.toSelectHuatiFl.setVisibility(View.VISIBLE);
            binding.punchTopicFl.setVisibility(View.GONE);
        }
    }

    /**
     * Joins topic titles with "|", with no trailing separator; for titles A and B it returns
     * "A|B", and an empty list gives "".
     */
    public String getActNames() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < activeEntities.size(); i++) {
            if (i == activeEntities.size() - 1) {
                sb.append(activeEntities.get(i).getTitle());
            } else {
                sb.append(activeEntities.get(i).getTitle()).append("|");
            }
        }
        return sb.toString();
    }

    /**
     * Same join as getActNames but over ids with ","; ids 3 and 7 give "3,7".
     */
    public String getActIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < activeEntities.size(); i++) {
            if (i == activeEntities.size() - 1) {
                sb.append(activeEntities.get(i).getId());
            } else {
                sb.append(activeEntities.get(i).getId()).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Keeps the picker's list itself rather than a copy, so later chip removals change that same
     * list.
     */
    @Override
    public void onSelectCallBack(List<ActiveEntity> activeEntities) {
        this.activeEntities = activeEntities;
        initActivesView();
    }

    /**
     * Type picker result: updates the index, the label sent with a new question, and the text
     * shown.
     */
    @Override
    public void onCallBack(int index) {
        this.typeIndex = index;
        type = getString(tabRes[typeIndex]);
        binding.typeTv.setText(type);
    }
}

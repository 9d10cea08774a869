/*
 * Composes and publishes a punch post made of a title, body text, up to nine images or one video,
 * topics, joined activities, a visibility tag, and optional goods or nutrition data. Static
 * starters open the screen with preset extras, and with no preset content the screen restores a
 * saved draft. Publishing runs as a chain of asynchronous steps: publishClick goes to
 * upLoadStepImage and upLoadImage for images, to uploadVideo and uploadVideoCover for a video, or
 * to uploadBadge, and each path ends in punckClock, which sends a PunchEntity. The fields pic,
 * pics, uploadIndex and isUpload are shared by these steps. Media comes back from the picker in
 * onActivityResult and is merged into medias when resetArrayList receives an EventBus path list.
 */
package com.solbevio.community.matter.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.communityactivity.bean.JoinedCommunityActivityBean;
import com.solbevio.code.code.distributor.bean.DistributorUtils;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.ColorUtil;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.GoodsUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SoftKeyBoardToViewMove;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.retail.GoodsBean;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.AddGoodsDialog;
import com.solbevio.code.view.dialog.ShowMsgDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.mentionEditText.MentionEditText;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.PictureVideoPlayActivity;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DraftUtils;
import com.solbevio.community.Utils.GuideBindPhone;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.VideoInfoBean;
import com.solbevio.community.databinding.ActivityPunchClockBinding;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.matter.clock.adapter.PunchAITitleAdapter;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.DraftPunchEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.ToggleAdapter;
import com.solbevio.community.recipe.activity.CreateQaActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.PuchStatusDilog;
import com.solbevio.community.view.PunchTypeSelectDialog;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for its own views, as the ToggleAdapter grid's add, item-click and
 * delete callback, as the drag listener that keeps medias in grid order, and as the topic picker's
 * callback.
 */
public class PunchActivity extends SimpleActivity implements View.OnClickListener, ToggleAdapter.OnItemClickListener, OnItemDragListener, SelectHuatiActivity.OnSelectCallBack {

    private static final String TAG = "PunchActivity";
    private ActivityPunchClockBinding binding;
    private PunchAITitleAdapter aiTitleAdapter;

    /**
     * Intent extra keys read in onCreate; the static starters in this class put TYPE_PIC_URL,
     * TYPE_TITLE and TYPE_FOOD_DATA.
     */
    public final static String TYPE_PIC_URL = "TYPE_PIC_URL";
    public final static String TYPE_ACTIVI = "TYPE_ACTIVI";
    public final static String TYPE_TITLE = "TYPE_TITLE";
    public final static String TYPE_CONTENT = "TYPE_CONTENT";
    public final static String TYPE_FOOD_DATA = "TYPE_FOOD_DATA";
    public final static String TYPE_BADGE_EXTRA = "TYPE_BADGE_EXTRA";
    /**
     * Read in onCreate with a default of false; no starter in this class puts IS_FROM_BADGE or
     * IS_FROM_BADGE_PIC, so both stay false when the screen is opened through them.
     */
    private final static String IS_FROM_BADGE = "IS_FROM_BADGE";
    private final static String IS_FROM_BADGE_PIC = "IS_FROM_BADGE_PIC";
    private final static String IS_FROM_COMMUNITY = "IS_FROM_COMMUNITY";

    public static final int PREVIEW_CODE = 90;

    /**
     * The media currently in the grid. The type of the first element decides the publishing path,
     * and punckClock, startPictureSelector and onItemClick all read medias.get(0).
     */
    List<LocalMedia> medias;
    /**
     * Holds the latest picker result from onActivityResult until resetArrayList appends it to
     * medias and rewrites its paths.
     */
    List<LocalMedia> tempMedia;
    RelativeLayout barLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    MentionEditText contentEdit;
    private ImageView backIv;
    /**
     * Written by getTypeText: false for the "n" tag and true for any other non-null tag.
     */
    private boolean isOpen = true;
    /**
     * Shared upload state. imagePath is the file being uploaded, imageName is the key suffix of
     * the last upload, pic is the first image's name, pics collects names with a trailing comma,
     * and videoName is the full video key.
     */
    String imagePath, imageName, pic, pics, videoName;
    /**
     * Index of the image whose upload is in flight; the success callback reads it to start the
     * next index, so image uploads run one after another.
     */
    int uploadIndex;
    private String foodDataJson;
    private String mTaskKey;

    private String title;
    private String content;
    private List<ActiveEntity> activeEntities = new ArrayList<>();
    private List<JoinedCommunityActivityBean> joinedEntities = new ArrayList<>();
    /**
     * True only while the title watcher refreshes the publish button and mirrors the badge text.
     */
    private boolean isEdit = false;
    /**
     * Set when a publish click is accepted and cleared on every upload failure and on publish
     * success or failure; while it is true, further publish clicks are ignored.
     */
    private boolean isUpload = false;
    private boolean fromBadgeShare = false;
    private boolean badgeOldShare = false;
    private String picUrl;
    /**
     * True whenever a pic url extra was given; on success it triggers an extra analytics event.
     */
    private boolean isShare;
    private UserEntity myUser;
    private String shareUrl = "";
    private GoodsEntity selectGoods;
    /**
     * Set from the distributor check; together with the absence of food data it decides whether
     * the goods row is shown and whether goods data is sent.
     */
    private boolean canSelectGoods = false;

    private PunchViewModel punchViewModel;
    /**
     * Marks that the draft supplied media, so loadMyUser does not auto-open the picker over the
     * restored images.
     */
    private boolean hasDraftPic = false;
    private DraftPunchEntity draftPunchEntity;

    //控制打卡发布按钮
    boolean isPuncking = false;
    ToggleAdapter adapter;

    /**
     * Set to true by punckClock; from then on the content watcher no longer strips '#'.
     */
    private boolean isAdd;
    private int curFocusLocation;
    private Context context;

    /**
     * 是否是从社区进入
     */
    private static boolean isFromCommunityValue;
    /**
     * The activity that started this screen. On success it is handed to BadgeManager, and it is
     * cleared after success and in onDestroy.
     */
    private static volatile Activity launchActivity;

    /**
     * Window flags are set before super.onCreate: dark status bar icons, and pan rather than
     * resize when the keyboard opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = PunchActivity.this.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy; resetArrayList only receives picker
        // results while registered.
        EventBus.getDefault().register(this);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_punch_clock);
        // Pushes the top bar below the status bar: status bar height plus 8dp of padding.
        binding.barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this) + ViewUtil.dip2px(8f), 0, 0);

        // The observer is attached here, before initRecyclerview or resetArrayList can call
        // toAnalyze, so generated titles always reach updateAITitleView.
        punchViewModel = new ViewModelProvider(this).get(PunchViewModel.class);
        observeModel();

        MobClicKUtils.calEvent(this, "PUNCH_OK_EVENT");
        picUrl = getIntent().getStringExtra(TYPE_PIC_URL);
        title = getIntent().getStringExtra(TYPE_TITLE);
        content = getIntent().getStringExtra(TYPE_CONTENT);
        fromBadgeShare = getIntent().getBooleanExtra(IS_FROM_BADGE, false);
        badgeOldShare = getIntent().getBooleanExtra(IS_FROM_BADGE_PIC, false);
        foodDataJson = getIntent().getStringExtra(TYPE_FOOD_DATA);
        mTaskKey = getIntent().getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);
        shareUrl = getIntent().getStringExtra(TYPE_BADGE_EXTRA);
        medias = new ArrayList<>();
        // A draft is restored only for a plain post: no badge flags, no share url, no food data
        // and no picture url. Any preset content takes priority over the draft.
        if (!fromBadgeShare && !badgeOldShare && TextUtils.isEmpty(shareUrl) && TextUtils.isEmpty(foodDataJson) && TextUtils.isEmpty(picUrl)) {
            // 获取草稿箱信息
            draftPunchEntity = DraftUtils.getDraft(context);
            if (draftPunchEntity != null) {
                title = draftPunchEntity.getTitle();
                content = draftPunchEntity.getContent();
                // The draft's media list replaces the empty list created above, so a draft with no
                // media leaves medias empty but non-null.
                if (draftPunchEntity.getMedias() != null) {
                    hasDraftPic = true;
                    medias = draftPunchEntity.getMedias();
                }
                if (draftPunchEntity.getTopics() != null) {
                    activeEntities = draftPunchEntity.getTopics();
                }
            }
        }


        // Must run after the extras and the draft are read, because it fills the inputs from
        // title, content and draftPunchEntity.
        initView();
        dissmisSwipe();
        new SoftKeyBoardToViewMove().toMoveInit(this, binding.emptyLl);
        updatePushRightBtnView();
        // The second argument is the IS_FROM_COMMUNITY extra. When it is true and no draft media
        // was restored, the picker opens automatically once the user record has loaded.
        loadMyUser(false, getIntent().getBooleanExtra(IS_FROM_COMMUNITY, false));
        // The distributor check only runs for non-badge posts without food data; for other posts
        // the goods row stays hidden.
        if (!fromBadgeShare && !badgeOldShare) {
            if (foodDataJson == null || TextUtils.isEmpty(foodDataJson))
                loadDistributorStatus();
        }
    }

    private void observeModel() {
        // The observer ignores the emitted value and re-reads the titles from the view model.
        punchViewModel.observeTitles(this, strings -> updateAITitleView());
    }


    /**
     * Fetches the account's user record and keeps the first element of the returned list.
     * isUploadVideo resumes a video publish that was waiting for the user's level, and hasPicUrl
     * opens the picker.
     */
    private void loadMyUser(boolean isUploadVideo, boolean hasPicUrl) {
        HttpsHelper.getInstance(context).takeAcount(Account.getInstance(context).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object entity) {
                if (entity != null) {
                    List<UserEntity> userEntities = JsonMapper.fromJson(entity, new TypeReference<List<UserEntity>>() {
                    });
                    myUser = userEntities.get(0);
                    if (isUploadVideo && !hasPicUrl) uploadVideo();
                    if (hasPicUrl && !hasDraftPic) addImg();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                // Failure only needs cleanup when a publish is waiting on this call: the
                // publishing state is reset and the publish button is re-enabled.
                if (isUploadVideo) {
                    isUpload = false;
                    LoadDilog.INSTANCE.dimssLoadDilog(PunchActivity.this);
                    showToast(message);
                    changeEnableView(true);
                }
            }
        });
    }

    private void loadDistributorStatus() {
        DistributorUtils.checkIsDistributor(context, true, new AsyncCallback() {
            @Override
            public void onSuccess(Object o) {
                // A result that is not a Boolean leaves canSelectGoods unchanged, but the goods
                // row is refreshed either way, and also on failure.
                if (o instanceof Boolean) {
                    canSelectGoods = (boolean) o;
                }
                updateGoodsView();
            }

            @Override
            public void onFail(int id, String error) {
                updateGoodsView();
            }
        });
    }


    private void initView() {
        swipe = findViewById(R.id.swipe);
        barLayout = findViewById(R.id.barLayout);
        recyclerView = findViewById(R.id.recyclerView);
        contentEdit = findViewById(R.id.contentEdit);
        backIv = findViewById(R.id.back_iv);


        // A badge share shows the badge card in place of the media grid.
        binding.badgeLl.setVisibility(fromBadgeShare ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(fromBadgeShare ? View.GONE : View.VISIBLE);
        // A preset title fills the title input and the badge text, and makes the right-hand
        // publish button visible straight away.
        if (title != null && !title.isEmpty()) {
            binding.titleInputEt.setText(title);
            binding.badgeTv1.setText(title);
            binding.pushRightTv.setVisibility(View.VISIBLE);
        } else {
            binding.pushRightTv.setVisibility(View.GONE);
        }
        if (content != null && !content.isEmpty()) {
            binding.contentEdit.setText(content);
            binding.badgeTv2.setText(content);
        }
        // The nutrition card appears only when food data was passed in.
        if (foodDataJson != null && !foodDataJson.isEmpty()) {
            binding.nutriRl.setVisibility(View.VISIBLE);
            updateNutriUI();
        } else {
            binding.nutriRl.setVisibility(View.GONE);
        }

        // Clearing to an empty string hides the card, and punckClock then sends empty record data.
        binding.nutriCloseIv.setOnClickListener(view -> {
            foodDataJson = "";
            binding.nutriRl.setVisibility(View.GONE);
        });

        binding.titleInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                LogUtil.i(TAG, "titleInputEt");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtil.i(TAG, "titleInputEt afterTextChanged++s:" + editable.toString());
                // Caps the title at 200 characters. Pasting 205 characters shows the tip and keeps
                // the first 200. The rewrite triggers this watcher again, and that nested pass
                // finds 200 characters and no '#' and changes nothing.
                if (editable.length() > 200) {
                    ToastUtil.INSTANCE.shortShow(getString(R.string.punch_page_title_count_tips));
                    String sub = editable.toString().substring(0, 200);
                    editable.clear();
                    editable.insert(0, sub);
                }
                // Whenever the text contains '#', every '#' is removed and the rest of the text is
                // kept. Topics come only from the topic picker.
                if (editable.toString().contains("#")) {
                    String sub = editable.toString().replace("#", "");
                    editable.clear();
                    editable.insert(0, sub);
                }
                // Refreshes the publish button as the title changes and mirrors the title onto the
                // badge card in badge mode.
                if (!isEdit) {
                    isEdit = true;
                    updatePushRightBtnView();
                    if (fromBadgeShare) {
                        binding.badgeTv1.setText(editable.toString());
                    }
                    isEdit = false;
                }

            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                LogUtil.i(TAG, "contentEdit");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the body at 1000 characters, in the same way as the title cap.
                if (editable.length() > 1000) {
                    ToastUtil.INSTANCE.shortShow(getString(R.string.punch_page_msg_count_tips));
                    String sub = editable.toString().substring(0, 1000);
                    editable.clear();
                    editable.insert(0, sub);
                }
                // '#' is stripped only until punckClock sets isAdd, because topics are written
                // into the message as #title# prefixes at publish time.
                if (editable.toString().contains("#") && !isAdd) {
                    String sub = editable.toString().replace("#", "");
                    editable.clear();
                    editable.insert(0, sub);
                }
                // Counter text such as "12/1000".
                binding.magInputNumTv.setText(editable.toString().length() + "/1000");
                if (fromBadgeShare) {
                    binding.badgeTv2.setText(editable.toString());
                }
            }
        });

        backIv.setOnClickListener(this);
        binding.punchStatusFl.setOnClickListener(this);
        binding.pushTv.setOnClickListener(this);
        binding.pushRightTv.setOnClickListener(this);
        binding.toSelectHuatiFl.setOnClickListener(this);
        binding.toSelectTopicIv.setOnClickListener(this);
        binding.addGoodsFl.setOnClickListener(this);
        binding.goodsCloseIv.setOnClickListener(this);

        // The visibility tag comes from the draft's hidden value when it is non-empty and defaults
        // to "n". The tag is what punckClock sends and what getTypeText turns into a label.
        if (draftPunchEntity != null && !draftPunchEntity.getHidden().isEmpty()) {
            binding.punchStatusTv.setTag(draftPunchEntity.getHidden());
        } else {
            binding.punchStatusTv.setTag("n");
        }
        binding.punchStatusTv.setText(getTypeText(binding.punchStatusTv.getTag()));
        // True for any non-null pic url, including an empty one.
        isShare = picUrl == null ? false : true;
        initRecyclerview();

        // getBadgeTopic and getJoinedActivityData complete asynchronously and redraw their rows on
        // the UI thread afterwards.
        updateBadgeView();
        getBadgeTopic();
        updateGoodsView();
        getJoinedActivityData();

        // Draws the draft's topics now. In badge flows getBadgeTopic may later replace them, but
        // badge flows never load a draft.
        if (draftPunchEntity != null && draftPunchEntity.getTopics() != null) {
            initActivesView();
        }

    }

    /**
     * Rebuilds the topic chips from activeEntities. Each chip is tagged with its topic id, and
     * tapping it removes the first topic with that id and redraws. With no topics left, the picker
     * entry is shown and the chip row is hidden.
     */
    private void initActivesView() {
        if (activeEntities.size() > 0) {
            binding.toSelectHuatiFl.setVisibility(View.GONE);
            binding.punchTopicFl.setVisibility(View.VISIBLE);
            binding.punchTopicRv.removeAllViews();
            for (int i = 0; i < activeEntities.size(); i++) {
                LinearLayout topicSmall = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.punch_topic_item_tv, binding.punchTopicRv, false);
                ActiveEntity entity = activeEntities.get(i);
                TextView topicNameTV = topicSmall.findViewById(R.id.name_tv);
                topicNameTV.setText(entity.getTitle());
                topicSmall.setTag(entity.getId());
                topicSmall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        long position = (long) view.getTag();
                        for (int k = 0; k < activeEntities.size(); k++) {
                            if (position == activeEntities.get(k).getId()) {
                                activeEntities.remove(k);
                                break;
                            }
                        }
                        initActivesView();
                    }
                });
                binding.punchTopicRv.addView(topicSmall);
            }
        } else {
            binding.toSelectHuatiFl.setVisibility(View.VISIBLE);
            binding.punchTopicFl.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the user's joined activities on a worker thread with argument 1. A non-empty result is
     * stored in joinedEntities and drawn on the UI thread. Parse exceptions and request failures
     * are ignored, so the row is left as it was.
     */
    private void getJoinedActivityData() {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                ApiImpl apiImpl = new ApiImpl(PunchActivity.this.getApplicationContext());
                apiImpl.getMyJoinedActivity(1, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object entity) {
                        try {
                            if (entity != null) {
                                // Assigned from the callback thread. getJoinedIds reads this list
                                // at publish time, so it decides which activity ids are sent.
                                joinedEntities = (List<JoinedCommunityActivityBean>) JsonMapper.fromJson(entity, new TypeReference<ArrayList<JoinedCommunityActivityBean>>() {
                                });
                                if (joinedEntities != null && !joinedEntities.isEmpty()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            initJoinedActivityView();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }

                });
            }
        });
    }

    /**
     * Draws one chip per joined activity, coloured from the entity's hex colour: the text and the
     * recoloured close icon use hex2Int2, and the card background uses hex2Int. Tapping a chip
     * removes that activity, so it is left out of activityIds when publishing.
     */
    private void initJoinedActivityView() {
        if (binding == null || isFinishing() || isDestroyed() || joinedEntities == null || joinedEntities.isEmpty()) {
            binding.joinedActivityFl.setVisibility(View.GONE);
        } else {
            binding.joinedActivityFl.setVisibility(View.VISIBLE);
            binding.joinedRv.removeAllViews();
            for (int i = 0; i < joinedEntities.size(); i++) {
                LinearLayout topicSmall = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.punch_joined_activity_item_tv, binding.joinedRv, false);
                JoinedCommunityActivityBean entity = joinedEntities.get(i);
                topicSmall.setTag(entity.getActivityId());
                ImageView closeImg = topicSmall.findViewById(R.id.close_iv);
                TextView nameTV = topicSmall.findViewById(R.id.name_tv);
                CardView cardView = topicSmall.findViewById(R.id.joined_card);
                nameTV.setText(entity.getTitle());
                nameTV.setTextColor(ColorUtil.INSTANCE.hex2Int2(entity.getColor()));
                cardView.setCardBackgroundColor(ColorUtil.INSTANCE.hex2Int(entity.getColor()));
                closeImg.setImageBitmap(BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(getResources(), R.mipmap.close_yellow_icon1), ColorUtil.INSTANCE.hex2Int2(entity.getColor())));
                topicSmall.setOnClickListener(ClickTimeUtil.getPerfectClickListener((View it) -> {
                    long position = (long) it.getTag();
                    for (int k = 0; k < joinedEntities.size(); k++) {
                        if (position == joinedEntities.get(k).getActivityId()) {
                            joinedEntities.remove(k);
                            break;
                        }
                    }
                    initJoinedActivityView();
                }));
                binding.joinedRv.addView(topicSmall);
            }
        }
    }

    /**
     * Decides whether publishing is allowed. A badge share needs only a title; other posts need a
     * title and at least one media item. For example, the title "Run" with an empty grid hides the
     * right button and disables pushTv.
     */
    private void updatePushRightBtnView() {
        if (binding == null) return;
        try {
            String title = binding.titleInputEt.getText().toString();
            if (fromBadgeShare) {
                if (!title.isEmpty()) {
                    this.binding.pushRightTv.setVisibility(View.VISIBLE);
                    binding.pushTv.setEnabled(true);
                } else {
                    binding.pushRightTv.setVisibility(View.GONE);
                    binding.pushTv.setEnabled(false);
                }
            } else {
                if (!title.isEmpty() && !medias.isEmpty()) {
                    binding.pushRightTv.setVisibility(View.VISIBLE);
                    binding.pushTv.setEnabled(true);
                } else {
                    binding.pushRightTv.setVisibility(View.GONE);
                    binding.pushTv.setEnabled(false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateContentEditView() {
        // A video post hides the body input and its counter; punckClock still reads whatever text
        // the input holds.
        boolean isVideo = medias != null && !medias.isEmpty() && medias.get(0).getPictureType().startsWith("video");
        if (binding != null) {
            binding.contentEdit.setVisibility(isVideo ? View.GONE : View.VISIBLE);
            binding.magInputNumTv.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Parses foodDataJson with Gson. Calories are summed per FoodData, and carbohydrate, fat and
     * protein are summed per item across all foods. Any exception is only printed, which can leave
     * the card partly filled.
     */
    private void updateNutriUI() {
        try {
            FoodShareBean foodShareBean = new Gson().fromJson(foodDataJson, FoodShareBean.class);
            List<FoodShareBean.FoodData> foodDataList = foodShareBean.getData();
            float totalCalory = 0;
            float totalCarbon = 0;
            float totalFat = 0;
            float totalProtein = 0;
            for (FoodShareBean.FoodData foodData : foodDataList) {
                totalCalory = totalCalory + foodData.getCalory();
                List<FoodShareBean.FoodDataItem> eachFoodDataItemList = foodData.getList();
                for (FoodShareBean.FoodDataItem foodDataItem : eachFoodDataItemList) {
                    totalCarbon = totalCarbon + foodDataItem.getCarbohydrate();
                    totalFat = totalFat + foodDataItem.getFat();
                    totalProtein = totalProtein + foodDataItem.getProtein();
                }
            }
            float totalValue = totalFat + totalCarbon + totalProtein;
            // Carbohydrate and fat percentages are truncated, and protein takes the remainder so
            // the three add up to 100. For 1g each: total 3, carb 33, fat 33, protein
            // 100-33-33=34. For 50g, 20g and 30g the result is 50, 20 and 30.
            int carbPer = 0;
            int fatPer = 0;
            int proPer = 0;
            if (totalValue > 0) {
                carbPer = (int) ((totalCarbon / totalValue) * 100.0f);
            }
            if (totalValue > 0) {
                fatPer = (int) ((totalFat / totalValue) * 100.0f);
            }
            if (totalValue > 0) proPer = 100 - carbPer - fatPer;
            // Keeps the protein remainder from going negative.
            if (proPer < 0) proPer = 0;
            binding.nutriLayout.caloriesTv.setText(DecimalFormatUtils.getZero(totalCalory));
            binding.nutriLayout.carbonPer.setText(MyApplication.getContexts().getString(R.string.food_Nutrition_y_text1) + ":" + DecimalFormatUtils.getZero(totalCarbon) + "g" + "(" + carbPer + "%" + ")");
            binding.nutriLayout.proteinPer.setText(MyApplication.getContexts().getString(R.string.food_ys_text4) + ":" + DecimalFormatUtils.getZero(totalProtein) + "g" + "(" + proPer + "%" + ")");
            binding.nutriLayout.fatPer.setText(MyApplication.getContexts().getString(R.string.food_ys_text5) + ":" + DecimalFormatUtils.getZero(totalFat) + "g" + "(" + fatPer + "%" + ")");
            if (totalValue > 0) {
                binding.nutriLayout.nurAnlIpc.setAnsType(2);
                binding.nutriLayout.nurAnlIpc.setCarbonValue(carbPer);
                binding.nutriLayout.nurAnlIpc.setFatValue(fatPer);
                binding.nutriLayout.nurAnlIpc.setProteinValue(proPer);
                binding.nutriLayout.nurAnlIpc.invalidate();
            } else {
                binding.nutriLayout.nurAnlIpc.setAnsType(2);
                binding.nutriLayout.nurAnlIpc.setCarbonValue(33);
                binding.nutriLayout.nurAnlIpc.setFatValue(33);
                binding.nutriLayout.nurAnlIpc.setProteinValue(33);
                binding.nutriLayout.nurAnlIpc.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateBadgeView() {
        if (!fromBadgeShare) {
            binding.badgeLl.setVisibility(View.GONE);
        } else {
            // Badge card background: a share url containing "BadgeList" selects the list
            // background, and any other non-empty url selects the single-badge one.
            if (!TextUtils.isEmpty(picUrl))
                ImageLoad.setQnImg(context, binding.badgeIv, picUrl, R.mipmap.achi_temp_icon);
            if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
                if (shareUrl.contains("BadgeList")) {
                    binding.badgeLl.setBackgroundResource(R.drawable.badge_list_bg);
                } else {
                    binding.badgeLl.setBackgroundResource(R.drawable.badge_single_bg);
                }
            }
        }
    }

    /**
     * The goods row appears only for non-badge posts with no food data when the user can select
     * goods. Inside that row, the goods card is shown only once a goods item has been chosen.
     */
    private void updateGoodsView() {
        if (fromBadgeShare || badgeOldShare) {
            binding.addGoodsLl.setVisibility(View.GONE);
            binding.goodsRl.setVisibility(View.GONE);
        } else {
            if (!(foodDataJson == null || TextUtils.isEmpty(foodDataJson)) || !canSelectGoods) {
                binding.addGoodsLl.setVisibility(View.GONE);
                binding.goodsRl.setVisibility(View.GONE);
            } else {
                binding.addGoodsLl.setVisibility(View.VISIBLE);
                if (selectGoods == null) {
                    binding.goodsRl.setVisibility(View.GONE);
                } else {
                    binding.goodsRl.setVisibility(View.VISIBLE);
                    binding.goodsLayout.goodsName.setText(selectGoods.getTitle());
                    binding.goodsLayout.goodsPrice.setText("￥" + selectGoods.getPrice());
                    ImageLoad.setFullUrlImager(this, binding.goodsLayout.goodsIv, selectGoods.getThumbUrl(), new CornerTransform(this, ViewUtil.dip2px(8f)));
                }
            }

        }
    }

    private void updateAITitleView() {
        // Hides the suggestion row when there are no titles. The adapter is created only on the
        // first non-empty call, from that call's list, and later calls attach the same adapter
        // again.
        if (binding == null || isDestroyed() || isFinishing()) return;
        List<String> titles = punchViewModel.getTitles();
        if (titles == null || titles.isEmpty()) {
            binding.aiFl.setVisibility(View.GONE);
            return;
        }
        binding.aiFl.setVisibility(View.VISIBLE);

        if (aiTitleAdapter == null) {
            aiTitleAdapter = new PunchAITitleAdapter(context, titles, new PunchAITitleAdapter.PunchAIClick() {
                @Override
                public void onClick(String title) {
                    // Picking a suggestion replaces the title and moves the cursor to its end; the
                    // title watcher then applies its length cap and '#' rule.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.titleInputEt.setText(title);
                            binding.titleInputEt.setSelection(title.length());
                        }
                    });
                }
            });
        }
        binding.aiRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.aiRv.setAdapter(aiTitleAdapter);

    }

    //打卡状态文字
    private String getTypeText(Object tag) {
        // Maps the visibility tag to its label. "n" gives the public label, "m" gives one private
        // label, and any other string gives the other private label. A null tag returns an empty
        // string and leaves isOpen unchanged.
        String typeText = "";
        if (tag != null) {
            String type = (String) tag;
            if (type.equals("n")) {
                isOpen = false;
                typeText = getString(R.string.punch_page_public_tips);
            } else if (type.equals("m")) {
                isOpen = true;
                typeText = getString(R.string.punch_page_privater_tips_1);
            } else {

                isOpen = true;
                typeText = getString(R.string.punch_page_privater_tips);
            }
        }
        return typeText;
    }

    private void initRecyclerview() {
        // Returns early in badge mode, so adapter stays null there; the grid's callbacks and
        // handler use adapter.
        if (fromBadgeShare) return;
        // A preset picture becomes the first grid item and immediately starts AI title analysis
        // from its url.
        if (!TextUtils.isEmpty(picUrl)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picUrl);
            medias.add(localMedia);
            punchViewModel.setmImgUrl(picUrl);
            punchViewModel.toAnalyze();
        }
        // A three-column grid with drag reordering enabled. The drag callbacks below keep medias
        // in the same order as the grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new ToggleAdapter(R.layout.punch_recyclerview_image_item, this);
        adapter.getDraggableModule().setOnItemDragListener(this);
        adapter.getDraggableModule().setDragEnabled(true);
        recyclerView.setAdapter(adapter);
        adapter.setData(medias);
    }

    //旋转的开启
    public void showSwipe() {
        // The swipe layout serves only as a progress spinner. dissmisSwipe disables the pull
        // gesture, so it can only be turned on from code.
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }

    /**
     * Community entry point: marks the launch as coming from the community and shows the post type
     * dialog with no topic, no picture and request code 0.
     */
    public static void startPunchActivity(final Activity activity) {
        isFromCommunityValue = true;
        otStartPunchActivity(activity, null, null, 0);
    }

    public static void startPunchActivity(final Activity activity, ActiveEntity activeEntity, String picUrl, int resultId) {
        isFromCommunityValue = false;
        otStartPunchActivity(activity, activeEntity, picUrl, resultId);
    }

    /**
     * Shows a dialog to choose between the help entry and a punch post. The punch choice builds
     * the intent at tap time, compresses any preset picture first, starts this screen for a result
     * with resultId, and remembers the launching activity.
     */
    private static void otStartPunchActivity(final Activity activity, ActiveEntity activeEntity, String picUrl, int resultId) {

        PunchTypeSelectDialog dialog = new PunchTypeSelectDialog(activity, new PunchTypeSelectDialog.OnPunchTypeCallBack() {
            @Override
            public void onHelpCallBack() {
                //跳转创建经验
                CreateQaActivity.startCrateQaActivity(activity, 1, new CreateQaActivity.OnCallBackListener() {
                    @Override
                    public void onCallBack(int isToSaiquan) {
                    }
                });
            }

            @Override
            public void onPunchCallBack() {
                //跳转创建打卡

                Intent intent = new Intent(activity, PunchActivity.class);
                intent.putExtra(TYPE_ACTIVI, activeEntity);
                intent.putExtra(TYPE_PIC_URL, picUrl);
                // Reads the static flag at tap time, so a starter called between showing the
                // dialog and the tap decides the value sent.
                intent.putExtra(IS_FROM_COMMUNITY, isFromCommunityValue);
                if (!TextUtils.isEmpty(picUrl)) {
                    ImagerCompressUtils.compress(activity, picUrl);
                }
                activity.startActivityForResult(intent, resultId);
                launchActivity = activity;
            }
        });
        dialog.show();
    }

    /**
     * Opens the screen directly without the type dialog, passing a preset picture, title and food
     * data. IS_FROM_COMMUNITY is not put, so onCreate reads false.
     */
    public static void startPunchActivity(Activity activity, String picUrl, String title, String foodDataJson, int resultId) {
        isFromCommunityValue = false;
        Intent intent = new Intent(activity, PunchActivity.class);
        intent.putExtra(TYPE_PIC_URL, picUrl);
        intent.putExtra(TYPE_TITLE, title);
        intent.putExtra(TYPE_FOOD_DATA, foodDataJson);
        if (!TextUtils.isEmpty(picUrl)) {
            ImagerCompressUtils.compress(activity, picUrl);
        }
        activity.startActivityForResult(intent, resultId);
        launchActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both publish buttons share one path. isUpload drops taps while a publish is running, and
        // the loading dialog stays until a success or failure callback dismisses it.
        if (v == binding.pushTv || v == binding.pushRightTv) {
            if (isUpload) {
                return;
            }
            isUpload = true;
            MobClicKUtils.calEvent(this, "DISCOVER_MOMENTS_POST_SEND");
            LogUtil.i("===Event", "打卡_发布打卡");
            LoadDilog.INSTANCE.showLoadDilog(this);
            publishClick();
        } else if (v == backIv) {
            toCheckIsSaveData();
        } else if (v == binding.punchStatusFl) {
            // The status popup writes the chosen hidden value into the status view's tag, which is
            // the value punckClock later sends.
            PuchStatusDilog puchStatusDilog = new PuchStatusDilog(this, new PunchStatusListener() {
                @Override
                public void onSelect(String hiddenStr) {
                    binding.punchStatusTv.setTag(hiddenStr);
                    binding.punchStatusTv.setText(getTypeText(binding.punchStatusTv.getTag()));
                }
            });
            puchStatusDilog.showAtLocation(binding.swipe, Gravity.BOTTOM, 0, 0);
        } else if (v == binding.toSelectHuatiFl || v == binding.toSelectTopicIv) {
            SelectHuatiActivity.Companion.toSelectHuatiActivity(this, this, activeEntities);
        } else if (v == binding.addGoodsFl) {
            // Choosing goods when goods are already selected first asks for confirmation;
            // cancelling keeps the old selection.
            AddGoodsDialog dialog = new AddGoodsDialog(this, new AddGoodsDialog.GoodsCallback() {
                @Override
                public void onConfirm(GoodsEntity goodsEntity) {
                    if (selectGoods != null) {
                        TwoOptionMsgDialog.Builder dialog = new TwoOptionMsgDialog.Builder(context);
                        dialog.setTitle(R.string.confirm_replace_goods)
                                .setMsg(R.string.confirm_replace_goods_tips)
                                .setCancelStyle(ButtonStyle.Weak)
                                .setOkStyle(ButtonStyle.Alert)
                                .setCallback(new TwoOptionMsgDialog.Callback() {
                                    @Override
                                    public void onOk() {
                                        selectGoods = goodsEntity;
                                        updateGoodsView();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .create().show();
                    } else {
                        selectGoods = goodsEntity;
                        updateGoodsView();
                    }
                }
            });
            dialog.dialog.show();
        } else if (v == binding.goodsCloseIv) {
            selectGoods = null;
            updateGoodsView();
        }
    }

    public void startPictureSelector() {
        // Chooses what the gallery may offer. With images already in the grid, only images; with a
        // video first, images and videos. With an empty grid, images only unless the user record
        // is loaded and its level is exactly 101. The limit is 9 minus the current count, so 4
        // images allow 5 more.
        int type = PictureMimeType.ofAll();
        if (!medias.isEmpty()) {
            if (medias.get(0).getPictureType().startsWith("image")) {
                type = PictureMimeType.ofImage();
            }
        } else {
            if (myUser == null || myUser.getLv() != 101) {
                type = PictureMimeType.ofImage();
            }
        }
        PictureSelector.create(this)
                .openGallery(type)
                .theme(R.style.picture_white_style)
                .maxSelectNum(9 - medias.size())           // 最大图片选择数量
                .previewImage(true)                        // 是否可预览图片
                .previewVideo(false)                       // 是否可预览视频
                .enablePreviewAudio(false)                 // 是否可播放音频
                .minSelectNum(1)
                .imageSpanCount(4)       // 每行显示个数 int
                .selectionMode(2)        // 多选
                .isCamera(true)                            // 是否显示拍照按钮
                .isZoomAnim(true)                          // 图片列表点击 缩放效果
                .glideOverride(160, 160)                  // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(188);                    //结果回调onActivityResult code
    }

    /**
     * Starts publishing: disables the button, clears pics, and branches on the badge flag and the
     * type of the first media item. It relies on the publish buttons being enabled only when media
     * exists in non-badge mode.
     */
    public void publishClick() {
        changeEnableView(false);
        pics = "";
        if (!fromBadgeShare) {
            if (medias.get(0).getPictureType().startsWith("video")) {
                uploadVideo();
            } else {
                upLoadStepImage(0);//多张图片递归
            }
        } else {
            uploadBadge();
        }
    }

    /**
     * Drives the sequential image upload. Each success calls this method with the next index, and
     * once the index passes the end the post is sent. With 3 images the indices go 0, 1, 2 and
     * then 3 publishes.
     */
    public void upLoadStepImage(int index) {
        if (index < medias.size()) {
            uploadIndex = index;
            imagePath = medias.get(index).getPath();
            upLoadImage();
        } else {
            try {
                // An exception while building or sending the post clears isUpload and the loading
                // dialog here, but leaves the publish button disabled.
                punckClock();
            } catch (Exception e) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(this);
                e.printStackTrace();
            }
        }
    }

    private void upLoadImage() {
        // Each image key is the account id, a dash and the current millis, placed under "icon/".
        // Only the part after the prefix is stored in pic and pics.
        imageName = Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis();
        String key = "icon/" + imageName;
        // The scaled file is produced and uploaded on a worker thread, so the callbacks below may
        // run off the UI thread; changeEnableView switches to the UI thread for that reason.
        ThreadUtil.executeThread(() -> QnUtils.upQnImger(this, ImageLoad.zoomImgFileForBlog(getApplicationContext(), imagePath, 1000), key, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object entity) {
                if (uploadIndex == 0) {
                    pic = imageName;
                }
                // pics collects "name," for each image, for example "A-T1,A-T2,". punckClock
                // strips the final comma.
                pics += imageName + ",";
                upLoadStepImage(uploadIndex + 1);
            }

            @Override
            public void onFailure(String message, int code) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(PunchActivity.this);
                showToast(message);
                changeEnableView(true);
            }
        }));
    }

    /**
     * A badge share uploads nothing: the picture url minus its "icon/" prefix becomes both pic and
     * pics, so "icon/abc" becomes "abc".
     */
    private void uploadBadge() {
        if (!fromBadgeShare) return;
        String bitmap = picUrl;
        pic = bitmap.replace("icon/", "");
        pics = bitmap.replace("icon/", "");
        punckClock();
    }

    private void uploadVideo() {
        if (medias == null || medias.isEmpty()) return;
        // Without the user record the level cannot be checked, so the record is loaded first and
        // loadMyUser calls uploadVideo again.
        if (myUser == null) {
            loadMyUser(true, false);
            return;
        }
        // Only users whose level equals 101 may publish video; anyone else gets a toast and the
        // publish is reset.
        if (myUser.getLv() != 101) {
            isUpload = false;
            LoadDilog.INSTANCE.dimssLoadDilog(this);
            showToast("暂无权限发布视频");
            changeEnableView(true);
            return;
        }
        LocalMedia localMedia = medias.get(0);
        if (localMedia.getPictureType().startsWith("video")) {
            // Video key: "video/okok/", then account id, a dash, the millis and ".mp4". The full
            // key is sent later as the video url.
            videoName = "video/okok/" + Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis() + ".mp4";
            ThreadUtil.executeThread(() -> {
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                    QnUtils.upQnImger(this, localMedia.getPath(), videoName, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object entity) {
                            uploadVideoCover();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            isUpload = false;
                            LoadDilog.INSTANCE.dimssLoadDilog(PunchActivity.this);
                            showToast(message);
                            changeEnableView(true);
                        }
                    });
                }

            });
        }
    }

    /**
     * Uploads a thumbnail of the first video as the post image. pic and pics become that single
     * name, for example "A-T1" and "A-T1,". When no thumbnail can be made, the post is sent
     * without uploading a cover.
     */
    private void uploadVideoCover() {
        Bitmap bitmap = PictureMimeType.getVideoThumbCover(medias.get(0).getPath());
        if (bitmap != null) {
            imageName = Account.getInstance(this).getAccountInfo().getId() + "-" + System.currentTimeMillis();
            String key = "icon/" + imageName;


            ThreadUtil.executeThread(() -> {
                String path = ImageLoad.zoomImgFileForBlog(getApplicationContext(), bitmap, 1000);
                if (!path.isEmpty())
                    QnUtils.upQnImger(this, path, key, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object entity) {
                            pic = imageName;
                            pics = imageName + ",";
                            punckClock();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            isUpload = false;
                            LoadDilog.INSTANCE.dimssLoadDilog(PunchActivity.this);
                            showToast(message);
                            changeEnableView(true);
                        }
                    });
            });

        } else {
            punckClock();
        }
    }

    /**
     * Builds and sends the post. Topics are written in front of the body as "#title#" pairs, so
     * topics "Run" and "Yoga" with the body "hi" give "#Run##Yoga#hi".
     */
    private void punckClock() {
        isAdd = true;
        String msg = contentEdit.getText().toString();

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < activeEntities.size(); i++) {
            stringBuilder.append("#" + activeEntities.get(i).getTitle() + "#");
        }

        msg = stringBuilder + msg;

        PunchEntity entity = new PunchEntity();
        boolean isVideo = false;
        // pic_size describes the first item: for a video, the thumbnail's "width,height"; for an
        // image, whatever FileUtil.getPicSize returns for its path.
        if (!medias.isEmpty()) {
            isVideo = medias.get(0).getPictureType().startsWith("video");
            if (isVideo) {
                Bitmap bitmap = PictureMimeType.getVideoThumbCover(medias.get(0).getPath());
                if (bitmap != null) {
                    entity.setPic_size(bitmap.getWidth() + "," + bitmap.getHeight());
                }
            } else {
                String size = FileUtil.getPicSize(medias.get(0).getPath());
                entity.setPic_size(size);
            }
        }

        entity.setPic(pic);//原图片
        // Drops the trailing comma, so "a,b," becomes "a,b". A badge share sends its single
        // picture name.
        if (!fromBadgeShare)
            entity.setPics(pics.endsWith(",") ? pics.substring(0, pics.length() - 1) : pics);
        else
            entity.setPics(pic);

        if (isVideo) {
            VideoInfoBean videoInfoBean = new VideoInfoBean();
            videoInfoBean.setVideoUrl(videoName);
            // The local file size is divided by 1024 and the media duration by 1000 before they
            // are sent.
            long fileSize = PictureMimeType.getLocalVideoSize(medias.get(0).getPath()) / 1024;
            long duration = medias.get(0).getDuration() / 1000;
            videoInfoBean.setFileSize(fileSize);
            videoInfoBean.setVideoDuration(duration);
            entity.setVideoInfo(videoInfoBean);
        }

        // Goods data is attached only while goods selection is allowed; GoodsUtil may return null,
        // in which case nothing is attached.
        if (canSelectGoods && selectGoods != null) {
            GoodsBean goodsBean = GoodsUtil.getGoodsBeanByEntity(selectGoods);
            if (goodsBean != null) entity.setExtendedData(BlogExtendedDataParser.genExtendDataJson(goodsBean));
        }

        entity.setMsg(msg);
        // hidden is the status view's tag, and actids and activityIds are comma lists built by
        // getActIds and getJoinedIds.
        entity.setHidden((String) binding.punchStatusTv.getTag());
        entity.setActids(getActIds());
        entity.setTitle(binding.titleInputEt.getText().toString().trim());
        entity.setRecordData(foodDataJson);
        entity.setShareUrl(shareUrl);
        entity.setActivityIds(getJoinedIds());


        // On success the draft is cleared, a "JUMP_ACTION" broadcast is sent, the main activity is
        // started by class name, the badge check runs against the launching activity, the feedback
        // dialog may start, and this screen finishes.
        PunchHttpsUtils.newInstance(this).punckClock(entity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object entity) {
                FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.PUNCH);
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(PunchActivity.this);
                changeEnableView(true);
                if (isShare) MobClicKUtils.calEvent(PunchActivity.this, "PUNCH_OK_EVENT");
                showToast(R.string.punck_clock_success);
                setResult(RESULT_OK);
                // When the screen was opened for a coin task, the task is completed and the user's
                // home page opens with the task key.
                if (!TextUtils.isEmpty(mTaskKey)) {
                    OkCoinTaskManager.getInstance(PunchActivity.this).checkAndCOmpeletePostPunchTask(mTaskKey);
                    RoleInfo currentAccount = Account.getInstance(getApplicationContext()).getMainRoleInfo();
                    if (currentAccount != null) {
                        NewSqHomePageActivity.startHomePageActivity(PunchActivity.this, currentAccount.getAccount_id(), mTaskKey);
                    }
                }
                if (fromBadgeShare || badgeOldShare) {
                    ActivityUtil.getInstance().finishAllActivityToMainActivity();
                }
                Intent intent = new Intent("JUMP_ACTION");//创建一个广播意图
                context.sendBroadcast(intent);

                Intent intent11 = new Intent();
                intent11.setClassName(context, "com.solbevio.btcontrol.homePage.NewMainActivity");

                context.startActivity(intent11);

                DraftUtils.setDraft(context, null);
                BadgeManager.getInstance(getApplicationContext()).checkAndShowBadge(launchActivity, BadgeCheckType.Blog);
                launchActivity = null;
                // The feedback dialog starts once the stored punch count, raised just above, has
                // reached its maximum.
                if (FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.PUNCH) >= FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.PUNCH)) {
                    FeedbackDialogManager feedbackDialogManager = new FeedbackDialogManager();
                    feedbackDialogManager.register(null);
                    feedbackDialogManager.start(FEEDBACK_TYPE.PUNCH);
                }


                finish();

            }

            @Override
            public void onFailure(String message, int code) {
                isUpload = false;
                LoadDilog.INSTANCE.dimssLoadDilog(PunchActivity.this);

                LogUtil.i(TAG, "onFailure:" + message);
                changeEnableView(true);
                // Code 124 shows the posting-banned tip, code 125 shows the bind-phone dialog with
                // the server message, and any other code shows the message as a toast.
                if (code == 124) {
                    showToast(R.string.banned_to_post_tip);
                } else if (code == 125) {
                    new GuideBindPhone().showDilog(PunchActivity.this, message);
                } else {
                    showToast(message);
                }
            }
        });
    }

    /**
     * Always switches to the UI thread because upload callbacks can arrive on worker threads. Only
     * pushTv is toggled; the right-hand button is blocked through isUpload instead.
     */
    private void changeEnableView(boolean gone) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gone) {
                    isPuncking = false;
                    dissmisSwipe();
                    binding.pushTv.setEnabled(true);
                } else {
                    isPuncking = true;
                    binding.pushTv.setEnabled(false);
                }
            }
        });
    }

    private void getBadgeTopic() {
        // Only badge flows auto-select a topic. The activity list is searched for one fixed title,
        // and the first match, marked as checked, becomes the only selected topic. Parse
        // exceptions and failures are ignored.
        if (!fromBadgeShare && !badgeOldShare) return;
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                ApiImpl apiImpl = new ApiImpl(PunchActivity.this.getApplicationContext());
                apiImpl.getActivitys(new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object entity) {
                        try {
                            if (entity != null) {
                                ArrayList<ActiveEntity> activityEntities = JsonMapper.fromJson(entity, new TypeReference<ArrayList<ActiveEntity>>() {
                                });
                                if (activityEntities != null && !activityEntities.isEmpty()) {
                                    for (ActiveEntity activeEntity : activityEntities) {
                                        if (activeEntity.getTitle().equals("徽章成就显眼包")) {
                                            List list = new ArrayList<>();
                                            activeEntity.setCheck(true);
                                            list.add(activeEntity);
                                            // Replaces the topic list from the callback thread;
                                            // drawing is posted to the UI thread.
                                            PunchActivity.this.activeEntities = list;
                                            // 更新topiclist ui
                                            PunchActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    initActivesView();
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }


                    @Override
                    public void onFailure(String message, int code) {

                    }
                });
            }
        });
    }

    /**
     * Joins topic ids with commas and no trailing comma: ids 3 and 7 give "3,7", and an empty list
     * gives "".
     */
    public String getActIds() {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < activeEntities.size(); i++) {
            if (i == activeEntities.size() - 1) {
                str.append(activeEntities.get(i).getId());
            } else {
                str.append(activeEntities.get(i).getId()).append(",");
            }
        }
        return str.toString();
    }

    /**
     * Same joining as getActIds, but over the activity ids of the joined activities still shown.
     */
    public String getJoinedIds() {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < joinedEntities.size(); i++) {
            if (i == joinedEntities.size() - 1) {
                str.append(joinedEntities.get(i).getActivityId());
            } else {
                str.append(joinedEntities.get(i).getActivityId()).append(",");
            }
        }
        return str.toString();
    }


    /**
     * Handles only the gallery request 188. The picked items are kept in tempMedia: a video opens
     * the player with confirmation, a single image opens the decorate screen, and several images
     * open the preview in mode 1. The items reach the grid later in resetArrayList.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            tempMedia = PictureSelector.obtainMultipleResult(data);
            if (tempMedia == null || tempMedia.isEmpty()) return;
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < tempMedia.size(); i++) {
                list.add(tempMedia.get(i).getPath());
            }
            if (tempMedia.get(0).getPictureType().startsWith("video")) {
                Bundle bundle = new Bundle();
                bundle.putString("video_path", tempMedia.get(0).getPath());
                bundle.putBoolean("need_confirm", true);
                Intent intent = new Intent();
                intent.setClass(context, PictureVideoPlayActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                if (list.size() == 1) {
                    PunchImageDecorateActivity.startPunchImageDecorateActivityWithoutConfirm(this, list.get(0));
                } else {
                    MultipleImagePrevuewActivity.startImageObserveActivity(this, list, 0, 1);
                }
            }
        }
    }

    /**
     * Back goes through the draft prompt instead of finishing straight away.
     */
    @Override
    public void onBackPressed() {
        toCheckIsSaveData();
    }

    /**
     * Asks about keeping a draft only when the title is non-empty; otherwise the screen just
     * closes. Keeping saves title, body, topics, visibility and media, storing empty lists as
     * null. Discarding clears any stored draft.
     */
    private void toCheckIsSaveData() {
        MobClicKUtils.calEvent(this, "COMMUNITY_PUNCHCARD_BACK");
        LogUtil.i("===Event", "打卡_返回");
        boolean isSave = !binding.titleInputEt.getText().toString().isEmpty();
        if (isSave) {
            ShowMsgDialog dialog = new ShowMsgDialog(this, "保留此次编辑内容？", "不保留", "保留", new ShowMsgDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    DraftUtils.setDraft(context, null);
                    onFinish(null);
                }

                @Override
                public void onSure() {
                    DraftPunchEntity eDraftPunchEntity = new DraftPunchEntity();
                    eDraftPunchEntity.setTitle(binding.titleInputEt.getText().toString());
                    eDraftPunchEntity.setContent(binding.contentEdit.getText().toString());
                    eDraftPunchEntity.setTopics(activeEntities != null && !activeEntities.isEmpty() ? activeEntities : null);
                    eDraftPunchEntity.setHidden((String) binding.punchStatusTv.getTag());
                    eDraftPunchEntity.setMedias(medias != null && !medias.isEmpty() ? medias : null);
                    DraftUtils.setDraft(context, eDraftPunchEntity);
                    onFinish(null);
                }
            });
            dialog.show();
        } else {
            onFinish(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the static reference so the launching activity is not held after this screen is
        // gone.
        launchActivity = null;
        LogUtil.i(TAG, "launchActivity : "+launchActivity);
    }

    /**
     * Runs on the main thread. tempMedia is appended to medias, then each item's path is
     * overwritten with the matching path from the event list. Because the same objects are in
     * medias, the grid picks up the new paths. The list must not be longer than tempMedia.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetArrayList(ArrayList<String> list) {
        showSwipe();
        medias.addAll(tempMedia);
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i);
            tempMedia.get(i).setPath(url);
            int index = i;
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    // Each path is compressed on its own worker thread, and each finished thread
                    // posts one message, so the grid refreshes once per file.
                    ImagerCompressUtils.compress(PunchActivity.this, url);
                    // Only the worker for index 0 may start title analysis, and only if no title
                    // has been generated yet and medias' first item is not a video.
                    if (index == 0 && punchViewModel != null) {
                        if (!punchViewModel.isHasGenerateTitle() && !medias.get(index).getPictureType().startsWith("video")) {
                            punchViewModel.setmImgUrl(url);
                            punchViewModel.toAnalyze();
                        }
                    }
                    handler.sendMessage(new Message());
                }
            });
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePushRightBtnView();
                updateContentEditView();
                //标题为空时聚焦标题输入框
                if (TextUtils.isEmpty(binding.titleInputEt.getText().toString()))
                    binding.titleInputEt.requestFocus();
            }
        });
    }

    /**
     * A no-argument Handler bound to the thread that creates the activity. Each message resets the
     * grid from medias and hides the spinner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setData(medias);
            dissmisSwipe();
        }
    };

    /**
     * Called from the grid's add tile and from loadMyUser. It is skipped once the activity is
     * finishing, because the picker would start over a closing screen.
     */
    @Override
    public void addImg() {
        if (isDestroyed() || isFinishing()) return;
        startPictureSelector();
    }

    /**
     * A video in the grid always plays the first item, without the confirm step. Images open the
     * preview at the tapped position in mode 0.
     */
    @Override
    public void onItemClick(int position) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            list.add(medias.get(i).getPath());
        }
        if (medias.get(0).getPictureType().startsWith("video")) {
            Bundle bundle = new Bundle();
            bundle.putString("video_path", medias.get(0).getPath());
            Intent intent = new Intent();
            intent.setClass(context, PictureVideoPlayActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
            return;
        }
        //多张图片预览
        MultipleImagePrevuewActivity.startImageObserveActivity(this, list, position, 0);
    }

    /**
     * When there are fewer than 9 items, the add tile sits at index medias.size(). Any move that
     * involves that index is undone by notifying the reverse move, so the tile stays last. With 3
     * items, a move from 1 to 3 is reversed.
     */
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        if (medias.size() < 9) { //如果不到9个item (即显示了添加那个按钮)，按钮的最大交换值是他的位置
            if (from == medias.size() || to == medias.size()) {
                adapter.notifyItemMoved(to, from);
            }
        }
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    /**
     * Rebuilds medias in the adapter's order after a drag, skipping entries whose media id is -1.
     * medias is replaced only if at least one real item remains.
     */
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int IntPos) {
        List<Map<Integer, LocalMedia>> data = adapter.getData();
        List<LocalMedia> chooseMedias = new ArrayList<>();
        if (data == null) return;
        for (Map<Integer, LocalMedia> map : data) {
            for (Map.Entry<Integer, LocalMedia> entry : map.entrySet()) {
                LocalMedia media = entry.getValue();
                if (media.getId() != -1) chooseMedias.add(media);
            }
        }
        if (chooseMedias.size() > 0) {
            medias.clear();
            medias.addAll(chooseMedias);
        }
    }

    /**
     * Removes the first item with the given id, then refreshes the grid, the publish button and
     * the body visibility. Removing the only video shows the body input again.
     */
    @Override
    public void onDeleteItem(int pos, int id) {
        for (int i = 0; i < medias.size(); i++) {
            if (id == medias.get(i).getId()) {
                medias.remove(i);
                break;
            }
        }
        adapter.setData(medias);
        updatePushRightBtnView();
        updateContentEditView();
    }

    /**
     * The picker returns the full selection, which replaces the current topics before the chips
     * are redrawn.
     */
    @Override
    public void onSelectCallBack(List<ActiveEntity> actives) {
        LogUtil.i(TAG, "onSelectCallBack:" + actives.toString());
        activeEntities = actives;
        initActivesView();
    }
}

/*
 * Shows one community check-in post in full: its title, text, topic chips, images, nutrition
 * summary, link card, product card, author header and a paged list of comments, with like,
 * favourite, comment, report or delete, encourage and share actions. The post arrives either as a
 * parcelable entity, which is rendered at once, or as a two-part id, which is fetched first.
 * initView must run before any comment loading or UI refresh, because those read view fields it
 * assigns. Comments accumulate in one list, paged by the id of the last loaded comment. EventBus
 * events and a LiveData channel update the shared entity and list after the first render.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.MyApplication;
import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.badge.BadgeAppLinkUtils;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.SoftKeyBoardListener;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.view.FoodNutriCardView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.BaseSuccessDialog;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.Utils.H5RedirectUtil;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.communityV2.bean.CommunityTopicActivityBean;
import com.solbevio.community.databinding.CommodityInBlogPanBinding;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.ShowTopicBean;
import com.solbevio.community.model.StickerEntity;
import com.solbevio.community.model.Type;
import com.solbevio.community.newCommunity.CommTopManager;
import com.solbevio.community.newCommunity.ContentAndTopicList;
import com.solbevio.community.newCommunity.ToPunchComment;
import com.solbevio.community.newCommunity.TopicShowManager;
import com.solbevio.community.newCommunity.adater.BadgePunchBannerAdapter;
import com.solbevio.community.newCommunity.adater.PunchBannerAdapter;
import com.solbevio.community.recipe.activity.AllPunchCommentActivity;
import com.solbevio.community.recipe.activity.PunchCommentDilog;
import com.solbevio.community.view.EncourageDialog;
import com.solbevio.community.view.PunchFoodDialog;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.solbevio.community.view.ReportOrDeleteDialogV2;
import com.solbevio.mutual.utils.ShareUtils;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PunchDetailActivity extends CommonWhiteActivity implements
        View.OnClickListener, ObservableScrollView.SmartScrollChangedListener , ShareUtils.OKOKZoneCallback, CommTopManager.OnActionListener, EncourageDialog.OnResultListener{
    private static final String TAG = "打卡详情";
    /**
     * Intent extra key for a ready PunchEntity; startPunchDetalisActivity uses it so onCreate can
     * render without a network fetch.
     */
    public static final String INTENT_FLAG = "currPunch";
    /**
     * Intent extra key for a long array whose first two elements are passed to takeClock when no
     * entity was supplied.
     */
    public static final String ID_FLAG = "id";
    ImageView deleteBto;
    TextView tsText, likeText, contentText, caloriesTv,carbTv,proteinTv,fatTv,commentCount;
    RecyclerView threeImageRecyclerView,topImageRv;
    LinearLayout oneImageLayout,commentLayout,emptyCommentLayout,commentText1;
    RelativeLayout nutriRl;
    FoodNutriCardView foodNutriCardView;
    ObservableScrollView scrollView;
    /**
     * The post being shown; initView, the click handlers and the event subscribers all read it,
     * and resetData and the account callbacks replace parts of it.
     */
    private PunchEntity punchEntity;
    /**
     * All comments loaded so far, in display order; each page is appended, and events insert,
     * remove or replace single entries.
     */
    List<RecipeComment> comments;
    /**
     * Stays null when the activity was opened with an entity, and the LiveData observer uses that
     * to choose between refetching the post and only reloading comments.
     */
    long[] clockId;
    private int showType;
    /**
     * Paging cursor for loadComment: 0 asks for the first page, otherwise it holds the id of the
     * last comment already shown.
     */
    private long lastId = 0;
    private LinearLayout topRotLl;
    private LinearLayout topicRootLl;
    private int mScreenHeight = 0;
    private String content = "";
    private CommTopManager commTopManager;
    private FeedbackDialogManager feedbackDialogManager;
    private TextView collectTv;
    private LinearLayout emptyLi;
    private LinearLayout conmmentImagsLl;
    private RelativeLayout punchBaseTopLl;
    private LinearLayout clickLikeParentLl;
    private TextView titleTv;
    /**
     * Parsed recordData, set by refreshNutriUi and handed to PunchFoodDialog when the nutrition
     * panel is tapped.
     */
    private FoodShareBean foodShareBean;
    private boolean isBottum;
    private TextView linkContentTv;
    private TextView linkTitleTv;
    private ImageView linkIcon;
    private View linkView;
    /**
     * Path of the last shared screenshot, written by onShare and reused by onOkokClick.
     */
    private String sharePath;
    private TextView toEncourageTv;
    private LinearLayout toEncourageInputLl;
    /**
     * Held so that a second tap on the nutrition panel can dismiss the earlier dialog before
     * opening a new one.
     */
    private PunchFoodDialog punchFoodDialog;
    /**
     * Registers for events, starts the feedback manager, then takes one of two entry paths: a
     * passed entity is rendered and its comments loaded right away, otherwise the post is fetched
     * by id and rendered in getSticker's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the @Subscribe handlers below receive events
        // only while this registration holds.
        EventBus.getDefault().register(this);
        setContentSubView(R.layout.activity_punch_detail, "");
        LogUtil.i(TAG, TAG);
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.COMMUNITY_FIND);
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.COMMUNITY_FIND);
        commTopManager = new CommTopManager(this);
        setTitleLayoutVisibility(View.GONE);
        mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // When the intent carries no entity, the id path is taken and no view is bound until the
        // fetch succeeds.
        punchEntity = getIntent().getParcelableExtra(INTENT_FLAG);
        comments = new ArrayList<>();
        if (punchEntity == null) {
            clockId = getIntent().getLongArrayExtra(ID_FLAG);
            getSticker(clockId);
        } else {
            LogUtil.i(IConfig.TAG, "punchEntity:" + punchEntity.toString());
            initView();
            loadComment();
        }

        // Keyboard changes are only logged, apart from clearing isBottum when the keyboard closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil.i(TAG, "软键盘弹起:");
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.i(TAG, "软键盘关闭:");
                isBottum = false;
            }
        });
        // On a blog update the comment list and cursor are reset first, so the reload starts again
        // from page one and does not duplicate entries. A post opened by id is fetched again,
        // which also rebinds the whole view; otherwise only comments are reloaded.
        LiveDataBus.get().with("BLOG_UPDATE_ACTION").observe(this, dataOjb -> {
            comments = new ArrayList<>();
            lastId = 0;
            if (clockId != null) {
                getSticker(clockId);
            } else {
                loadComment();
            }
        });
    }

    /**
     * Fetches the post by id while a loading indicator is shown, converts the first returned
     * StickerEntity into a PunchEntity, then renders it and loads comments. The array must hold at
     * least two elements.
     */
    private void getSticker(long[] clockId) {
        showSwipe();
        setLoadingVisibility(View.VISIBLE);
        HttpsHelper.getInstance(this).takeClock(clockId[0], clockId[1], new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
                List<StickerEntity> entities = JsonMapper.fromJson(model, new TypeReference<List<StickerEntity>>() {
                });

                // An empty or missing result only hides the loading indicator, so the page stays
                // unbound.
                if (entities != null && !entities.isEmpty()) {
                    StickerEntity entity = entities.get(0);
                    punchEntity = entity.copyEntity();
                    LogUtil.i(TAG, punchEntity.toString());
                    initView();
                    loadComment();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                showToast(message);
                // A failed fetch shows the message and calls onFinish(null), the same call
                // resetData makes for handler type 2.
                onFinish(null);
            }
        });
    }

    /**
     * Binds every view, then fills it from punchEntity. Because it can run again after a refetch,
     * containers that get children added are cleared first. The order matters: the nutrition panel
     * is made visible before refreshNutriUi, which may hide it again on a parse error.
     */
    private void initView() {
        deleteBto = this.findViewById(R.id.deleteBto);
        scrollView = this.findViewById(R.id.scrollView);
        tsText = this.findViewById(R.id.tsText);
        contentText = this.findViewById(R.id.contentText);
        oneImageLayout = this.findViewById(R.id.oneImageLayout);
        threeImageRecyclerView = this.findViewById(R.id.threeImageRecyclerView);
        commentCount = this.findViewById(R.id.commentCount);
        commentLayout = this.findViewById(R.id.commentLayout);
        emptyCommentLayout = this.findViewById(R.id.emptyCommentLayout);
        commentText1 = this.findViewById(R.id.article_bottom_comment_ll);
        likeText = this.findViewById(R.id.find_web_lick);
        topImageRv = this.findViewById(R.id.recyclerView);
        conmmentImagsLl = this.findViewById(R.id.conment_imags_ll);
        emptyLi = this.findViewById(R.id.empty_top_ll);
        punchBaseTopLl = this.findViewById(R.id.punch_base_top_ll);
        clickLikeParentLl = this.findViewById(R.id.like_comment_count_parent);
        titleTv = this.findViewById(R.id.title_tv);
        collectTv = this.findViewById(R.id.find_web_collect);

        nutriRl = this.findViewById(R.id.nutri_rl);
        foodNutriCardView = this.findViewById(R.id.nur_anl_ipc);
        caloriesTv = this.findViewById(R.id.calories_tv);
        carbTv = this.findViewById(R.id.carbon_per);
        proteinTv = this.findViewById(R.id.protein_per);
        fatTv = this.findViewById(R.id.fat_per);
        linkView = this.findViewById(R.id.url_link_view);
        linkIcon = this.findViewById(R.id.url_link_icon);
        linkTitleTv = this.findViewById(R.id.url_link_title_tv);
        linkContentTv = this.findViewById(R.id.url_link_content_tv);
        topRotLl = this.findViewById(R.id.comm_top_root_ll);

        topicRootLl = this.findViewById(R.id.topic_root_ll);
        toEncourageTv = this.findViewById(R.id.to_guli_tv);
        toEncourageInputLl = this.findViewById(R.id.to_fast_encourage_tv);


        toEncourageTv.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(punchEntity.getTitle())) {
            titleTv.setText(punchEntity.getTitle());
        }else titleTv.setVisibility(View.GONE);
        // A hidden value of "y" replaces the view count with the private-post tip after the time
        // slot.
        if (punchEntity.getHidden().equals("y")) {
            tsText.setText(TimeUtil.getTimeSlot(PunchDetailActivity.this, punchEntity.getTs()) + "·" + getString(R.string.punch_page_privater_tips));
        } else {
            tsText.setText(TimeUtil.getTimeSlot(PunchDetailActivity.this, punchEntity.getTs()) + "·" + punchEntity.getViewCount() + "浏览");
        }
        // Splits the message into plain text and topic names; each topic becomes a TOPIC_TYPE chip
        // next to the post's topic activities.
        ContentAndTopicList contentAndTopicList = new ContentAndTopicList();
        contentAndTopicList.getContentAndTopicList(punchEntity.getMsg());
        content = contentAndTopicList.getMContent();
        List<String> topicList = contentAndTopicList.getTopicList();
        contentText.setText(content);
        List<ShowTopicBean> showTopicBeans = new ArrayList<>();
        for (int i = 0; i < topicList.size(); i++) {
            showTopicBeans.add(new ShowTopicBean(Type.TOPIC_TYPE, topicList.get(i)));
        }

        List<CommunityTopicActivityBean> mCommunityTopicActivityList = punchEntity.getTopicActivity();
        // Cleared so that a second initView does not add a duplicate set of chips.
        topicRootLl.removeAllViews();
        TopicShowManager topicShowManager = new TopicShowManager();
        topicShowManager.initView(PunchDetailActivity.this,topicRootLl,showTopicBeans,mCommunityTopicActivityList);
        // The nutrition panel appears only when recordData is non-empty.
        nutriRl.setVisibility(TextUtils.isEmpty(punchEntity.getRecordData()) ? View.GONE : View.VISIBLE);
        setupLinkView();
        setupCommodityView();

        if (!TextUtils.isEmpty(punchEntity.getRecordData())) {
            refreshNutriUi();
        }

        conmmentImagsLl.setVisibility(View.GONE);

        deleteBto.setOnClickListener(PunchDetailActivity.this);
        commentText1.setOnClickListener(PunchDetailActivity.this);
        likeText.setOnClickListener(PunchDetailActivity.this);
        collectTv.setOnClickListener(PunchDetailActivity.this);

        scrollView.setScanScrollChangedListener2(this);
        nutriRl.setOnClickListener(PunchDetailActivity.this);

        toEncourageTv.setOnClickListener(this);
        toEncourageInputLl.setOnClickListener(this);

        setImages();

        // The author header gets the first picture URL, or an empty string when the post has no
        // pictures.
        String topImg = "";
        if (!punchEntity.getPicsList().isEmpty()) {
            topImg = punchEntity.getPicsList().get(0);
        }
        commTopManager.initTopView(this, topImg, punchEntity.getAccount(), topRotLl, true,punchEntity.getAccount().getUserIdentityInfo());
    }




    /**
     * Shows the product card only when the post's extended data yields a goods entry. Tapping it
     * opens the goods URL in the in-app shop browser, and an empty URL makes the tap do nothing.
     */
    private void setupCommodityView(){
        CommodityInBlogPanBinding blogPan = CommodityInBlogPanBinding.bind(findViewById(R.id.commodity_in_blog_pan));
        BlogExtendedTypeGoodBean extendedGood=null;
        if(punchEntity != null){
            extendedGood = BlogExtendedDataParser.getExtendedGood(BlogExtendedDataParser.parseBlogExtendedData(punchEntity.getExtendedData()));
        }

        if(extendedGood != null){
            blogPan.getRoot().setVisibility(View.VISIBLE);
            final String url = extendedGood.getUrl();
            String thumbUrl = extendedGood.getThumbUrl();

            blogPan.getRoot().setOnClickListener(v -> {
                if(!TextUtils.isEmpty(url)){
                    YouZanManager.toYouZhanBrowerActivity(PunchDetailActivity.this,url,"");
                }
            });

            blogPan.commodityImg.setCornerRadius(2,2,2,2);
            ImageLoad.setFullUrlImager(PunchDetailActivity.this,blogPan.commodityImg,thumbUrl,R.mipmap.ok_coin_commodity_default_img);

            blogPan.commodityName.setText(extendedGood.getTitle());
            // The price is formatted through DecimalFormatUtils.getTwo and prefixed with the yuan
            // sign.
            blogPan.priceTv.setText("¥" + DecimalFormatUtils.getTwo(extendedGood.getPrice()));
            blogPan.extraInfoTv.setText("");
        }else {
            blogPan.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Fills the link card from shareUrl, title, message text and the first available picture. The
     * card is hidden when shareUrl is empty, but it is still filled.
     */
    private void setupLinkView() {
        if (punchEntity == null || linkView == null)
            return;

        linkView.setVisibility(TextUtils.isEmpty(punchEntity.getShareUrl()) ? View.GONE : View.VISIBLE);

        linkTitleTv.setText(punchEntity.getTitle());

        int resId;
        // Badge-list links get a different card background from all other links.
        if (BadgeAppLinkUtils.isLinkBadgeList(punchEntity.getShareUrl())) {
            resId = R.drawable.community_url_link_blog_bg;
        } else {
            resId = R.drawable.community_url_link_blog_bg_2;
        }
        linkView.setBackgroundResource(resId);

        String content = punchEntity.getMsg();
        if (!TextUtils.isEmpty(content)) {
            // Shows the text after the last '#'. For "a#b#c" that is "c". Java's split drops
            // trailing empty strings, so "a#b#" gives "b", and "#" gives an empty array, which the
            // length check skips.
            String[] split = content.split("#");
            if (split != null && split.length > 0) {
                linkContentTv.setText(split[split.length - 1]);
            }
        }

        // Prefers the single pic field; otherwise takes the first entry of the comma-separated
        // pics list. Either is prefixed with the icon path and suffixed with "?imageslim". With
        // neither, null is passed and the loader gets sticker_defualt_d as its default.
        String imgUrl = null;
        if (!TextUtils.isEmpty(punchEntity.getPic())) {
            imgUrl = HttpsEngine.IMAGE_URL + "icon/" + punchEntity.getPic() + "?imageslim";
        } else if (!TextUtils.isEmpty(punchEntity.getPics())) {
            String[] split = punchEntity.getPics().split(",");
            if (split != null && split.length > 0) {
                imgUrl = HttpsEngine.IMAGE_URL + "icon/" + split[0] + "?imageslim";
            }
        }

        ImageLoad.setFullUrlImager(getApplicationContext(), linkIcon, imgUrl, R.drawable.sticker_defualt_d);

        linkView.setOnClickListener(v -> {
            toLinkedPage();
        });
    }

    /**
     * Lets H5RedirectUtil handle the link first, and opens a plain web page only when it reports
     * that no redirect happened.
     */
    private void toLinkedPage() {
        if (punchEntity == null || TextUtils.isEmpty(punchEntity.getShareUrl()))
            return;

        String shareUrl = punchEntity.getShareUrl();
        boolean redirect = H5RedirectUtil.toRedirect(this, shareUrl);
        if (!redirect) {
            WebViewUtils.startWebActivity(this, shareUrl, "");
        }
    }


    /**
     * Builds the top image area as a vlayout list with a new layout manager and view pool on each
     * call. It holds one delegate adapter whose only item is the post itself.
     */
    private void setImages() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        topImageRv.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        topImageRv.setRecycledViewPool(viewPool);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        topImageRv.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

        List<Object> imgs = new ArrayList<>();
        imgs.add(punchEntity);

        //判断徽章相关的布局
        if(punchEntity != null && BadgeAppLinkUtils.isLinkTypeBadge(punchEntity.getShareUrl())){
            // Badge-type share URLs use the badge banner, and every other post uses the standard
            // banner.
            adapters.add(getBadgeBannerAdapter(viewPool, imgs));
        }else {
            adapters.add(getBannerAdapter(viewPool, imgs));
        }
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Sums calories per food group and carbohydrate, fat and protein per item, then shows the
     * grams and each macro's share of their total. Any exception, such as malformed JSON or a null
     * data list, hides the nutrition panel.
     */
    private void refreshNutriUi() {
        try {
            FoodShareBean foodShareBean = new Gson().fromJson(punchEntity.getRecordData(), FoodShareBean.class);
            this.foodShareBean = foodShareBean;
            float calory = 0, carbohydrate = 0, protein = 0, fat = 0;
            for (FoodShareBean.FoodData foodData : foodShareBean.getData()) {
                calory += foodData.getCalory();
                for (FoodShareBean.FoodDataItem foodDataItem : foodData.getList()) {
                    carbohydrate += foodDataItem.getCarbohydrate();
                    fat += foodDataItem.getFat();
                    protein += foodDataItem.getProtein();
                }
            }
            float totalPercent = carbohydrate + protein + fat;
            int carbPercent = 0, fatPercent = 0, proteinPercent = 0;
            // Carbohydrate and fat percentages are truncated. Protein takes the remainder so the
            // three add up to 100. For example, 10 g of each gives 33, 33 and 34.
            if (totalPercent > 0) {
                carbPercent = (int) (carbohydrate / totalPercent * 100);
            }
            if (totalPercent > 0) {
                fatPercent = (int) (fat / totalPercent * 100);
            }
            // With a zero total, carbohydrate and fat stay 0 and protein becomes 100 in the text
            // rows, while the chart below falls back to equal 33 values.
            proteinPercent = Math.max(100 - carbPercent - fatPercent, 0);

            caloriesTv.setText(DecimalFormatUtils.getZero(calory));
            carbTv.setText(MyApplication.getContexts().getString(R.string.food_Nutrition_y_text1) + ":" + DecimalFormatUtils.getZero(carbohydrate) + "g(" + carbPercent + "%)");
            proteinTv.setText(MyApplication.getContexts().getString(R.string.food_ys_text4) + ":" + DecimalFormatUtils.getZero(protein) + "g(" + proteinPercent + "%)");
            fatTv.setText(MyApplication.getContexts().getString(R.string.food_ys_text5) + ":" + DecimalFormatUtils.getZero(fat) + "g(" + fatPercent + "%)");
            if (totalPercent > 0) {
                foodNutriCardView.setAnsType(2);
                foodNutriCardView.setCarbonValue(carbPercent);
                foodNutriCardView.setFatValue(fatPercent);
                foodNutriCardView.setProteinValue(proteinPercent);
                foodNutriCardView.invalidate();
            } else {
                foodNutriCardView.setAnsType(2);
                foodNutriCardView.setCarbonValue(33);
                foodNutriCardView.setFatValue(33);
                foodNutriCardView.setProteinValue(33);
                foodNutriCardView.invalidate();
            }

        } catch (Exception e) {
            nutriRl.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    public PunchBannerAdapter getBannerAdapter(RecyclerView.RecycledViewPool viewPool, List<Object> imgs) {
        //顶部图片
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(0, 0, 0, 0);
        return new PunchBannerAdapter(this, linearLayoutHelper, viewPool, imgs);
    }
    private BadgePunchBannerAdapter getBadgeBannerAdapter(RecyclerView.RecycledViewPool viewPool, List<Object> imgs) {
        //顶部图片
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMargin(0, 0, 0, 0);
        return new BadgePunchBannerAdapter(this, linearLayoutHelper, viewPool, imgs);
    }

    /**
     * Refreshes the comment count, like count and icons, and favourite icon from punchEntity; it
     * is called after each comment page and after events that change the entity.
     */
    public void refreshCommentLikeText() {
        commentCount.setText(getString(R.string.commont_count_tip, punchEntity.getReplies()));
        // A like count of zero shows as empty text, not "0".
        likeText.setText(punchEntity.getLikes() > 0 ? punchEntity.getLikes() + "" : "");
        likeText.setCompoundDrawablesWithIntrinsicBounds(punchEntity.isLiked() ? R.mipmap.follow_fabulous_haved_icon : R.mipmap.follow_fabulous_icon, 0, 0, 0);
        //刷新收藏图标
        collectTv.setCompoundDrawablesWithIntrinsicBounds(punchEntity.isFav() ? R.mipmap.sc_sel : R.mipmap.sc_nor, 0, 0, 0);
    }

    /**
     * Toggles the favourite state on the server, depending on the current isFav. Local state and
     * icons change only in the success callback; a failure is just logged.
     */
    private void collect() {
        if (punchEntity.isFav()) {
            HttpsHelper.getInstance(this).disFavToggle(punchEntity.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object model) {
                    punchEntity.setFav(false);
                    refreshCommentLikeText();
                    ToastUtil.INSTANCE.shortShow(getString(R.string.cancelled_collect));
                }

                @Override
                public void onFailure(String message, int errorCode) {
                    if (!TextUtils.isEmpty(message)) {
                        LogUtil.i(TAG, "取消收藏失败：msg:" + message);
                    }
                }
            });
        } else {
            HttpsHelper.getInstance(this).isFavToggle(punchEntity.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object model) {
                    punchEntity.setFav(true);
                    refreshCommentLikeText();
                    ToastUtil.INSTANCE.shortShow(getString(R.string.collect_success));
                }

                @Override
                public void onFailure(String message, int errorCode) {
                    if (!TextUtils.isEmpty(message)) {
                        LogUtil.i(TAG, "收藏失败：msg:" + message);
                    }
                }
            });
        }

    }

    /**
     * Requests up to 5 comments after lastId and appends them to comments. Callers reset lastId
     * and the list when they want page one again. A failure leaves the list unchanged.
     */
    private void loadComment() {
        HttpsHelper.getInstance(this).getPunchCommentList(punchEntity.getId(), lastId, 5, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object model) {
                // Counters are refreshed on every successful response, even one with no body.
                refreshCommentLikeText();
                if (model != null) {
                    List<RecipeComment> tempComs = JsonMapper.fromJson(model, new TypeReference<List<RecipeComment>>() {
                    });
                    comments.addAll(tempComs);
                    refrshCommentLayout();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {

            }
        });
    }

    /**
     * Rebuilds the whole comment area from the full list, showing the empty placeholder when the
     * list is empty. The callbacks open a reply dialog aimed at the tapped comment, a report or
     * delete dialog, or the full thread.
     */
    private void refrshCommentLayout() {
        emptyCommentLayout.setVisibility(comments.size() > 0 ? View.GONE : View.VISIBLE);
        DynamicLinearLayoutUtils.recipeCommentLayout(this, commentLayout, comments, punchEntity.getAccount().getId(), new DynamicLinearLayoutUtils.CommentCallback() {
            @Override
            public void reply(RecipeComment comment) {
                PunchCommentDilog.setSendTipsTxt("回复");
                PunchCommentDilog.startPunchCommentDilog(PunchDetailActivity.this, punchEntity, comment, null, commentText1);
            }

            @Override
            public void moreBto(RecipeComment comment) {
                // The user's own comments get the delete dialog, and anyone else's get the report
                // dialog.
                int type = comment.isMe(PunchDetailActivity.this)?ReportOrDeleteDialog.TYPE_DELETE_PUNCH_COMMENT:ReportOrDeleteDialog.TYPE_REPORT_PUNCH_COMMENT;
                new ReportOrDeleteDialog(PunchDetailActivity.this, type, punchEntity, comment, null).show();
            }

            @Override
            public void childComment(RecipeComment comment) {
                AllPunchCommentActivity.startAllPunchCommentActivity(PunchDetailActivity.this, punchEntity, comment);
            }
        },-1, DynamicLinearLayoutUtils.CommentType.PUNCH,false);
    }

    /**
     * Dispatches clicks by comparing the tapped view with the views bound in initView.
     */
    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == deleteBto) {
            // The author's own post opens the delete dialog; anyone else's opens the report
            // dialog.
            if (punchEntity.isMe(PunchDetailActivity.this)) {
                new ReportOrDeleteDialogV2(PunchDetailActivity.this, punchEntity).show();
                return;
            }
            new ReportOrDeleteDialog(PunchDetailActivity.this, ReportOrDeleteDialog.TYPE_REPORT_PUNCH, punchEntity, null, null).show();
        } else if (view == commentText1) {
            PunchCommentDilog.setCommentTipsTxt("说点什么");
            PunchCommentDilog.setSendTipsTxt("回复");
            PunchCommentDilog.startPunchCommentDilog(PunchDetailActivity.this, punchEntity, null, null, commentText1);
        } else if (view == likeText) {
            PunchHttpsUtils.newInstance(PunchDetailActivity.this).likePunch(this, punchEntity,-1);
        } else if (collectTv == view) collect();
        else if (view == nutriRl) {
            // Only one food dialog stays open: any earlier one is dismissed before the replacement
            // is built with the parsed foodShareBean.
            if (punchFoodDialog!=null) {
                punchFoodDialog.dismiss();
                punchFoodDialog = null;
            }
            punchFoodDialog = new PunchFoodDialog(PunchDetailActivity.this, foodShareBean, punchEntity.getTitle(), new PunchFoodDialog.PunchFoodCallback() {
                @Override
                public void onSaveComboSuccess() {
                    showSaveComboSuccessDialog();
                }

                @Override
                public void onSyncSuccess(Date date) {
                    showSyncSuccessDialog(date);
                }
            });
            // The dialog is anchored at the bottom of the window, using the comment bar as its
            // parent view.
            punchFoodDialog.showAtLocation(commentText1, Gravity.BOTTOM, 0, 0);
        }
        else if(view==toEncourageTv||view==toEncourageInputLl){
            // The dialog reports back through onResultAccount and onResultContent below.
            new EncourageDialog(PunchDetailActivity.this, "", punchEntity.getMsg(), this).show();
        }
    }

    /**
     * Confirms a food sync. The OK button does nothing. The other button opens the screen
     * registered as "DieltBananceActivityV2" on the synced date and closes this page.
     */
    private void showSyncSuccessDialog(Date date) {
        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(this, getString(com.solbevio.code.R.string.sync_food_success_title), getString(com.solbevio.code.R.string.sync_food_success_tips), getString(com.solbevio.code.R.string.temp_text39), getString(com.solbevio.code.R.string.to_look_tips), new BaseSuccessDialog.Callback() {
            @Override
            public void onOk() {

            }

            @Override
            public void onCancel() {
                Class dieltBananceActivityV2Class = WholeClasss.get("DieltBananceActivityV2");
                Intent intent = new Intent(getApplicationContext(), dieltBananceActivityV2Class);
                // The date is passed as a yyyy-MM-dd string together with tab index 0.
                intent.putExtra("currDate", TimeUtil.formatTime(date, "yyyy-MM-dd"));
                intent.putExtra("tab", 0);
                startActivity(intent);
                finish();
            }
        });
        baseSuccessDialog.showDialog();
    }

    /**
     * Shows a confirmation with an empty second button label and no callback.
     */
    private void showSaveComboSuccessDialog() {
        BaseSuccessDialog baseSuccessDialog = new BaseSuccessDialog(this, getString(com.solbevio.code.R.string.save_combo_success_title), getString(com.solbevio.code.R.string.save_combo_success_tips), getString(com.solbevio.code.R.string.temp_text39), "", null);
        baseSuccessDialog.showDialog();
    }

    /**
     * Opens the detail page with a ready entity, which takes the path in onCreate that needs no
     * network fetch.
     */
    public static void startPunchDetalisActivity(Context context, PunchEntity entity) {
        Intent intent = new Intent(context, PunchDetailActivity.class);
        intent.putExtra(INTENT_FLAG, entity);
        context.startActivity(intent);
    }


    /**
     * Applies entity events only to the post shown here, matched by equals. Handler types 1, 3 and
     * 4 replace the entity and refresh only the counters and icons. Type 2 closes the page through
     * onFinish, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity entity) {
        if (entity.equals(punchEntity)) {
            if (entity.getHandlerType() == 3 || entity.getHandlerType() == 1 || entity.getHandlerType() == 4) {
                punchEntity = entity;
                refreshCommentLikeText();
            } else if (entity.getHandlerType() == 2) {
                onFinish(null);
            }

        }
    }

    /**
     * Keeps the comment list in step with comment events, then always rebuilds the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetComment(RecipeComment comment) {
        // Type 1 is a new comment: it goes to the top, and the page scrolls to the comment area.
        if (comment.getHandlerType() == 1) {
            comments.add(0, comment);
            scrollView.smoothScrollTo(0, commentLayout.getTop());
        } else if (comment.getHandlerType() == 2 && comments.contains(comment)) {
            // Type 2 removes the comment when an equal one is in the list.
            comments.remove(comment);
        } else {
            // Any other type replaces the equal comment in place, keeping its position.
            if (comments.contains(comment))
                comments.set(comments.indexOf(comment), comment);
        }

        refrshCommentLayout();
    }

    /**
     * When the event's account equals the post author, the account is stored on the entity and the
     * follow text in the header is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        if (punchEntity.getAccount().equals(accountRole)) {
            punchEntity.setAccount(accountRole);
            commTopManager.refrshFollowText(PunchDetailActivity.this, accountRole);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if(feedbackDialogManager!=null){
            feedbackDialogManager.unRegister();
        }
    }

    @Override
    public void onScrolled(int dy) {

    }

    /**
     * Loads the next page when the list bottom is reached. The cursor moves to the last comment's
     * id, and the request runs only when that id has changed. If a page comes back empty, the last
     * id stays the same and no further request is made.
     */
    @Override
    public void onScrolledToBottom() {
        if (comments.size() > 0) {
            if (comments.get(comments.size() - 1).getId() != lastId) {
                lastId = comments.get(comments.size() - 1).getId();
                loadComment();
            }
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    /**
     * Opens the check-in screen with the screenshot path saved by the most recent onShare.
     */
    @Override
    public void onOkokClick() {
        //跳转到打卡分享页面
        PunchActivity.startPunchActivity(this, null, sharePath, 0);
    }

    /**
     * Saves the rendered bitmap as a png named by the current timestamp, then opens the share
     * dialog. The share link is built from the post id, and the title falls back to the message
     * when the title is empty. A null drawable does nothing and leaves sharePath unchanged.
     */
    @Override
    public void onShare(BitmapDrawable drawable) {
        if (drawable != null) {
            Bitmap bitmap = drawable.getBitmap();
            String imgName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
            ScreenUtils.storeShotToFile(bitmap, imgName);

            sharePath = FileUtil.PATH_PHOTO_SHARE + imgName;
            String url = HttpsEngine.PUNCH_SHARE_URL + punchEntity.getId();
            String title = TextUtils.isEmpty(punchEntity.getTitle()) ? punchEntity.getMsg() : punchEntity.getTitle();
            ShareUtils shareUtils = new ShareUtils(PunchDetailActivity.this, sharePath, url, title, punchEntity.getMsg());
            shareUtils.setFromMainPage(ShareUtils.ShowType.NOMALER);
            shareUtils.setShowSaveLocal(false);
            shareUtils.shareDialog();
        }
    }
    /**
     * Called back from EncourageDialog; only the entity's account is updated, and the header is
     * not refreshed.
     */
    @Override
    public void onResultAccount(AccountRole accountRole) {
        punchEntity.setAccount(accountRole);
    }

    /**
     * Posts the text chosen in EncourageDialog as a comment on this post.
     */
    @Override
    public void onResultContent(String encourageContent) {
        new ToPunchComment().toPunchComment(this,punchEntity,encourageContent);
    }
}

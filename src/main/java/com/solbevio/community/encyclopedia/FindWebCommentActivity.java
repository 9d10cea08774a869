/*
 * Shows one article in a web list view, with its author header, a like, collect and comment bar,
 * an ad slot and a paged comment list below the page. onCreate reads the "push" extra and sets up
 * the screen only when it is present: init binds views, initVaue loads the URL, and each page
 * start fetches a batch of comments. The shared state is pushInfo with its counts, the comments
 * list, lastId and creatRecipeComment; network callbacks, LiveDataBus and EventBus events all
 * change it. Scrolling drives the ad-impression report, the article task check and loading more
 * comments. Sharing first fetches the cover image with the activity as callback, so the activity's
 * own onSuccess builds and opens the share dialog.
 */
package com.solbevio.community.encyclopedia;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.SoftKeyBoardListener;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.UrlReplaceUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.dialog.QuickCommentEditDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.ad.AdInformationManager;
import com.solbevio.community.ad.AdPresenter;
import com.solbevio.community.ad.IAdManger;
import com.solbevio.community.newCommunity.CommTopManager;
import com.solbevio.community.newCommunity.adater.articlepraise.ArticlePraise;
import com.solbevio.community.view.WebListlView;
import com.solbevio.mutual.utils.ShareUtils;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindWebCommentActivity extends CommonActivity implements WebListlView.WebViewClientListener, HttpsEngine.HttpsCallback,
        NestedScrollView.OnScrollChangeListener, CommTopManager.OnActionListener {
    private static final String TAG = "FindWebCommentActivity";

    /**
     * Starts empty and is set from pushInfo's full URL after UrlReplaceUtils rewrites it; the page
     * load and the share-link parsing both read it.
     */
    protected String webUrl = "";

    private FindWebCommentActivity.ViewHolder mViewHolder;
    private CommTopManager commTopManager;
    private FindLogic mFindLogic;
    private PushInfo pushInfo;
    private List<RecipeComment> comments;
    /**
     * Id of the last comment received so far. Each comment request passes it so the next batch
     * follows the previous one; 0 means nothing has been loaded yet.
     */
    private long lastId = 0;
    private ArticlePraise articlePraise;
    private IAdManger iAdManger;
    private LinearLayout topRotLl;
    /**
     * Comment the current user posted from this screen. getComment keeps it so it can drop the
     * server's copy of the same comment when a later batch contains it.
     */
    private RecipeComment creatRecipeComment;
    /**
     * True when the comment button should open the input dialog instead of scrolling toward the
     * comments.
     */
    private boolean isBottum;
    private int curScrollY;
    private int mScreenHeight = 0;
    private int mKeyHeight = 0;
    //0:无评论，无广告
    //1:无论评论，有广告
    //2：有评论，无广告
    //3:有论论，有广告
    private int showType;
    private FeedbackDialogManager feedbackDialogManager;
    /**
     * Task type passed in by the intent; when empty, checkIfAdInVisiable never completes the
     * article task.
     */
    private String taskKey;
    /**
     * Reused for each visibility check so that scrolling does not create a new Rect every time.
     */
    private Rect scrollRect;
    /**
     * Makes the ad-impression event fire at most once for each activity instance.
     */
    private boolean adViewShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts this article visit. The check below then compares that count with the maximum to
        // decide whether to start the feedback dialog flow.
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.ARTICLE);
        // Registered before the pushInfo check, so onDestroy's unregister is always paired with
        // it, even when the screen is never built.
        EventBus.getDefault().register(this);
        ActivityUtil.getInstance().addActivity(this);
        Intent intent = getIntent();
        pushInfo = intent.getParcelableExtra("push");
        taskKey = intent.getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);
        // Without a "push" extra, no layout, views or managers are created and the activity stays
        // blank.
        if (pushInfo != null) {
            LogUtil.i(TAG, "获取data" + pushInfo.toString());
            webUrl = UrlReplaceUtils.replaceUrl(FindWebCommentActivity.this, pushInfo.getFullUrl());
            LogUtil.i(TAG, "++webUrl+" + webUrl);
            setContentSubView(R.layout.activity_find_web, getResources().getColor(R.color.white), R.string.detailsHealthknowledge, true);
            hideTitleLayout();
            commTopManager = new CommTopManager(this);
            if (FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.ARTICLE) >= FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.ARTICLE)) {
                feedbackDialogManager = new FeedbackDialogManager();
                feedbackDialogManager.register(this);
                feedbackDialogManager.start(FEEDBACK_TYPE.ARTICLE);
            }
            // Must exist before initVaue, because the ArticlePraise built there takes it.
            mFindLogic = new FindLogic(this);

            eventClick();
            // Fills mViewHolder, which the ad manager, initVaue and every later view access depend
            // on.
            init();

            // The ad manager renders into the list's ad container, so it can only be built after
            // init has found webList.
            iAdManger = new AdInformationManager(this, mViewHolder.webList.getAdContentFl());
            getLifecycle().addObserver(new AdPresenter(iAdManger));

            mScreenHeight = getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
            // A third of the screen height; for example 1920 gives 640.
            mKeyHeight = mScreenHeight / 3;//软键盘 的高度
            SoftKeyBoardListener.setListener(FindWebCommentActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    LogUtil.i(TAG, "软键盘弹起:");
                }

                @Override
                public void keyBoardHide(int height) {
                    LogUtil.i(TAG, "软键盘关闭:");

                }
            });
            // Loads the page. The first onPageStarted then triggers the first comment request.
            initVaue();
            postPv();
            postTast();
            // Asynchronously replaces pushInfo with the server's copy and then redraws the title,
            // header and ad.
            getArticleAuthorInformation();
            MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ARTICLE_DETAIL");
            // Observation is bound to this activity's lifecycle. Each ad event rechecks both the
            // one-time impression report and the article task condition.
            LiveDataBus.get().with("AD_EVENT_ACTION").observe(this, o -> {
                toPutAdShowEvent();
                checkIfAdInVisiable();
            });
            // Draws the author header from the intent's data; updateAuthorInformation redraws it
            // later with the flag set to true.
            commTopManager.initTopView(this, "", getAccountRole(pushInfo.getAccount()), topRotLl, false, getUserIdentityInfo(pushInfo.getAccount()));
            if (mViewHolder.clickLikeParent != null) {
                // Checks once after layout has had a second to settle, so an ad that is already on
                // screen counts without the user scrolling.
                mViewHolder.clickLikeParent.postDelayed(() -> {
                    checkIfAdInVisiable();
                }, 1000);
            }
        }

    }

    /**
     * Returns null when the article has no account, so callers never dereference a missing
     * account.
     */
    private UserProfileBean getUserIdentityInfo(PushInfo.AccountBean accountBean) {
        if (accountBean == null) return null;
        return accountBean.getUserIdentityInfo();
    }


    /**
     * EventBus chooses between the two resetAccountRole methods by event type; only PushInfo
     * events with handler type 3 refresh the follow text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(PushInfo pushInfo) {
        if (pushInfo != null && pushInfo.getHandlerType() == 3)
            refrshFollowText(pushInfo);
    }

    public void refrshFollowText(PushInfo pushInfo) {
        if (commTopManager != null) {
            commTopManager.refrshFollowText(FindWebCommentActivity.this, getAccountRole(pushInfo.getAccount()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        if (commTopManager != null) {
            commTopManager.refrshFollowText(FindWebCommentActivity.this, accountRole);
        }
    }

    @Override
    public void onResultAccount(AccountRole accountRole) {
    }

    private void getArticleAuthorInformation() {
        // The callback's onSuccess can run off the UI thread, which is why the view updates below
        // are posted with runOnUiThread.
        HttpsHelper.getInstance(this).getArticleAuthorInformation(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object != null) {
                    LogUtil.i(TAG, "getArticleAuthorInformation is success:" + object.toString());
                    List<PushInfo> infoList = JsonMapper.fromJson(object, new TypeReference<ArrayList<PushInfo>>() {
                    });
                    if (infoList != null && infoList.size() > 0) {
                        // The whole pushInfo object is replaced by the first element, so every
                        // later read uses the server's fields, including show_ad and faved.
                        pushInfo = infoList.get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewHolder.title.setVisibility(View.VISIBLE);
                                mViewHolder.title.setText(pushInfo.getTitle());
                                // Passing true lets this call load the ad when show_ad is 1.
                                updateAuthorInformation(true);
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "getArticleAuthorInformation is failure:" + msg + "error code:" + code);

            }
        });
    }
    //任务打点
    private void postTast() {
        // Reports the "article" rookie task; both results are ignored.
        HttpsHelper.getInstance(this).postRookieTask("article", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void postPv() {
        // The page view is reported only for articles whose URL is full.
        if (pushInfo.urlIsFull()) {
            HttpsHelper.getInstance(this).pushPv(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {

                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    @Override
    public void onPageStarted() {
        mViewHolder.loadWebviewLl.setVisibility(View.VISIBLE);
        mViewHolder.webList.setVisibility(View.GONE);
        getComment();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mViewHolder.loadWebviewLl.setVisibility(View.GONE);
        mViewHolder.webList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mViewHolder.webList != null) mViewHolder.webList.setVisibility(View.GONE);
        if (mViewHolder.errorLayout != null) mViewHolder.errorLayout.setVisibility(View.VISIBLE);
        mViewHolder.loadWebviewLl.setVisibility(View.GONE);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Bottom means the scroll offset equals the content height minus the viewport height; for
        // example, 3000 minus 1800 gives 1200.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            LogUtil.i(TAG, "滚动到底部");
            isBottum = true;
            mViewHolder.webList.toLoadMoreData();
        } else if (showType != 3) {
            isBottum = false;
        }
        curScrollY = scrollY;
        LogUtil.i(TAG, "curScrollY2222:" + curScrollY);

        // Both checks run on every scroll step. The impression report is limited to once by
        // adViewShow.
        toPutAdShowEvent();
        checkIfAdInVisiable();
    }

    /**
     * Compares window Y positions. Once the ad container's top is above the top of the
     * like/comment bar, the ad has scrolled into view above the bar and the article task is
     * checked with taskKey.
     */
    private void checkIfAdInVisiable() {
        View adContentView = mViewHolder.webList.getAdContentFl();
        if (adContentView != null && mViewHolder.clickLikeParent != null) {
            int[] location1 = new int[2];
            mViewHolder.clickLikeParent.getLocationInWindow(location1);
            int[] location2 = new int[2];
            adContentView.getLocationInWindow(location2);
            LogUtil.i(TAG, "adView Y : " + location2[1] + " bottom Y : " + location1[1]);
            if (!TextUtils.isEmpty(taskKey) && location2[1] < location1[1]) {
                OkCoinTaskManager.getInstance(getApplicationContext()).checkAndCompeleteArticleTask(taskKey);
            }
        }
    }

    // 告知广告位展示
    private void toPutAdShowEvent() {
        // getHitRect fills the rect with the scroll view's bounds. getLocalVisibleRect then
        // overwrites it and returns true when any part of the ad container is visible.
        if (scrollRect == null) {
            scrollRect = new Rect();
        }
        mViewHolder.nestedScrollView.getHitRect(scrollRect);
        // The height test skips the case where the container is laid out but still empty because
        // no ad has loaded.
        if (mViewHolder.webList.getAdContentFl().getLocalVisibleRect(scrollRect)
                && mViewHolder.webList.getAdContentFl().getHeight() > 0) {
            if (!adViewShow) {
                adViewShow = true;
                LogUtil.i(TAG, "广告位展示埋点");
                MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ARTICLE_ADS");
            }
        }
    }

    @Override
    public void onShare(BitmapDrawable resource) {
        MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ARTICLE_SHARE");
        String imageUrl = HttpsEngine.PUSH_PATH + pushInfo.getCover();
        ImageLoad.getImageCacheAsyncTask task = new ImageLoad.getImageCacheAsyncTask(this, this);
        task.execute(imageUrl);
    }

    public void eventClick() {
        // Logs a page view on every open. The unique-visit event is logged only when the stored
        // key differs from today's date, and the key is then set, so it fires once a day.
        MobClicKUtils.calEvent(this, "ARTICLE_PV_EVNET");
        if (!Account.getInstance(this).getPushUvKey().equals(TimeUtil.getCurDate())) {
            MobClicKUtils.calEvent(this, "ARTICLE_UV_EVNET");
            Account.getInstance(this).setPushUvkey();
        }
    }


    public void setTitleStr() {
        // Uses the title of the first category whose id matches the article's category, or the
        // default health-knowledge string when none matches or the title is empty.
        String category = "";
        List<CategoryInfo> categoryInfos = HotImp.init(this).getPushCategorys();
        for (CategoryInfo info : categoryInfos) {
            if (info.getId() == pushInfo.getCategories()) {
                category = info.getTitle();
                break;
            }
        }

        if (TextUtils.isEmpty(category)) {
            category = getString(R.string.detailsHealthknowledge);
        }
        setTitle(category);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pushInfo = intent.getParcelableExtra("push");
        if (pushInfo == null || mViewHolder == null) {
            return;
        }
        webUrl = UrlReplaceUtils.replaceUrl(FindWebCommentActivity.this, pushInfo.getFullUrl());

        initVaue();
    }

    /**
     * Builds the screen for the current pushInfo. It runs from onCreate and again from
     * onNewIntent, and each run creates a new ArticlePraise.
     */
    private void initVaue() {
        // The comment count stays blank until a comment request or a count update fills it.
        mViewHolder.likeNum.setText(getLikesNum());
        mViewHolder.commentNum.setText("");
        mViewHolder.webList.setWebViewClientListener(this);
        mViewHolder.webList.loadUrl(webUrl);

        // Only version 1 articles show the native title here; for others the title is hidden until
        // the server data arrives.
        if (pushInfo.getVer() == 1) {
            mViewHolder.title.setText(pushInfo.getTitle());
        } else {
            mViewHolder.title.setVisibility(View.GONE);
        }

        // For a URI without "https", the author header is drawn at once with the flag false, so no
        // ad is loaded here.
        if (!pushInfo.getUri().contains("https")) {
            updateAuthorInformation(false);
        }


        articlePraise = new ArticlePraise(mFindLogic, mViewHolder.likeNum);
        // Asks for this user's praise state of the article, using the likeNum view given to the
        // constructor.
        articlePraise.checkOneselfIfPraise(pushInfo);

    }

    private AccountRole getAccountRole(PushInfo.AccountBean account) {
        // An empty AccountRole is returned when the article has no account.
        AccountRole accountRole = new AccountRole();
        if (account != null) {
            accountRole.setId(account.getAccount_id());
            accountRole.setIcon(account.getIcon_image_path());
            accountRole.setNickname(account.getNickname());
            accountRole.setLvInfo(new Gson().toJson(account.getLvInfo()));
            // The follow flags come from the pushInfo field rather than the account passed in, and
            // only the value 1 counts as true.
            accountRole.setFollowed(pushInfo.getFollowed() == 1 ? true : false);
            accountRole.setFollowing(pushInfo.getIs_follower() == 1 ? true : false);
            accountRole.setTag(account.getSignature());
            accountRole.setVip(account.isVip());
        }
        return accountRole;
    }

    /**
     * 显示作者头像
     */
    private void updateAuthorInformation(boolean orPost) {
        // The header is redrawn with the flag always true; orPost only decides whether an ad is
        // loaded.
        if (commTopManager != null) {
            commTopManager.initTopView(this, "", getAccountRole(pushInfo.getAccount()), topRotLl, true, getUserIdentityInfo(pushInfo.getAccount()));
        }
        LogUtil.i(TAG, "checkAd:" + orPost + "+++isShowAd:" + pushInfo.getShow_ad());
        // Ads load only on the server-data path and only when show_ad is 1, so the local path in
        // initVaue never loads one.
        if (orPost) {
            if (pushInfo.getShow_ad() == 1) {
                iAdManger.onLoadAd();
            }
        }
        mViewHolder.likeNum.setText(getLikesNum());
        collectState();
    }

    private void collectState() {
        // Only the icon shows the state; the text is cleared in both branches.
        if (pushInfo.isFaved()) {
            mViewHolder.colloct.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sc_sel, 0, 0, 0);
            mViewHolder.colloct.setText("");
        } else {
            mViewHolder.colloct.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sc_nor, 0, 0, 0);
            mViewHolder.colloct.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateNlicks() {
        if (pushInfo != null) {
            HttpsHelper.getInstance(this).getNlicks(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    if (object == null) {
                        return;
                    }
                    // Numbers read from the generic map are parsed through Float, which accepts
                    // both "12" and "12.0" and gives 12 after the cast.
                    Map map = JsonMapper.fromJson(object, Map.class);
                    // The article id is also overwritten with the returned "bid".
                    pushInfo.setId((int) Float.parseFloat(map.get("bid").toString()));
                    pushInfo.setNlikes((int) Float.parseFloat(map.get("nlikes").toString()));
                    mViewHolder.likeNum.setText(getLikesNum());
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }

    }

    /**
     * A count of 0 or less gives empty text, so the button shows no number; 5 gives "5".
     */
    private String getLikesNum() {
        String likes = "";
        if (pushInfo.getNlikes() > 0) {
            likes = pushInfo.getNlikes() + "";
        } else {
            likes = "";
        }
        return likes;
    }

    private void updateNComments() {
        if (pushInfo != null) {
            HttpsHelper.getInstance(this).getComments(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    if (object == null) {
                        return;
                    }
                    // Same Float parsing as updateNlicks; it updates both the id and the comment
                    // count and then refreshes the label.
                    Map map = JsonMapper.fromJson(object, Map.class);
                    pushInfo.setId((int) Float.parseFloat(map.get("bid").toString()));
                    pushInfo.setNcomments((int) Float.parseFloat(map.get("ncomments").toString()));
                    mViewHolder.commentNum.setText(getCommentNumStr());
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });

        }

    }

    private void init() {
        mViewHolder = new ViewHolder();
        mViewHolder.colloct = findViewById(R.id.find_web_collect);
        mViewHolder.nestedScrollView = findViewById(R.id.find_web_nest_slv);
        mViewHolder.loadWebviewLl = findViewById(R.id.load_webview_ll);
        mViewHolder.webList = findViewById(R.id.web_list);
        mViewHolder.clickLikeParent = findViewById(R.id.like_comment_count_parent);
        mViewHolder.likeNum = findViewById(R.id.find_web_lick);
        mViewHolder.commentNum = findViewById(R.id.find_web_comment);
        mViewHolder.errorLayout = findViewById(R.id.errorLayout);
        mViewHolder.errorBto = findViewById(R.id.errorBto);
        mViewHolder.title = findViewById(R.id.title_tv);
        mViewHolder.webViewLl = findViewById(R.id.webview_root_ll);
        mViewHolder.propagateTv = findViewById(R.id.propagate_tv);
        mViewHolder.articleBottomCommentLl = findViewById(R.id.article_bottom_comment_ll);
        mViewHolder.emptyLi = findViewById(R.id.empty_top_ll);
        mViewHolder.scBottomLl = findViewById(R.id.sc_bottom_ll);
        topRotLl = findViewById(R.id.comm_top_root_ll);


        // These views all use the activity as their click listener; their taps are told apart by
        // view identity in onOtherClick.
        mViewHolder.errorBto.setOnClickListener(this);
        mViewHolder.propagateTv.setOnClickListener(this);
        mViewHolder.colloct.setOnClickListener(this);
        mViewHolder.likeNum.setOnClickListener(this);
        mViewHolder.commentNum.setOnClickListener(this);
        mViewHolder.nestedScrollView.setOnScrollChangeListener(this);
        mViewHolder.articleBottomCommentLl.setOnClickListener(this);

        comments = new ArrayList<>();
        // When the list asks for more, an article id of 0 just ends the loading state without a
        // request.
        mViewHolder.webList.setOnLoadListener(new WebListlView.OnLoadListener() {
            @Override
            public void onLoad() {
                if (pushInfo.getId() == 0) mViewHolder.webList.setLoading(false);
                else
                    getComment();

            }
        });
        // Observation is bound to this activity's lifecycle; each event carries a RecipeComment
        // whose handler type chooses the change below.
        LiveDataBus.get().with("ARTICLE_COMMENT_CHANGE").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                RecipeComment tem = (RecipeComment) o;
                // 2: delete, 3: add child, 4: delete child
                if (tem.getHandlerType() == 2) {
                    // The comment is removed through equality with the received object, and the
                    // total drops by one even if nothing matched.
                    comments.remove(tem);
                    pushInfo.setNcomments(pushInfo.getNcomments() - 1);
                    mViewHolder.commentNum.setText(getCommentNumStr());
                    mViewHolder.webList.refrshCommentLayout(FindWebCommentActivity.this, comments, pushInfo, pushInfo.getNcomments());
                } else if (tem.getHandlerType() == 3) {
                    LogUtil.i(TAG, "++ADD_CHILD++");
                    toUpdate(tem);
                } else if (tem.getHandlerType() == 4) {
                    LogUtil.i(TAG, "++DELETE_CHILD++");
                    toUpdate(tem);
                }
            }
        });

    }

    /**
     * Counts top-level comments plus all their direct children; for example, three comments with
     * 2, 0 and 1 replies give 6. Each comment's child list must be non-null.
     */
    private int getCommentNum() {
        int count = 0;
        if (comments != null) {
            count = comments.size();

            for (RecipeComment c : comments) {
                count = count + c.getChildren().size();
            }

        }

        return count;
    }

    private void getComment() {
        // Sends the article id, lastId and 10 to FindLogic; the callback handles the returned
        // batch.
        mFindLogic.getAcomment(pushInfo.getId(), lastId, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object == null) {
                    return;
                }
                LogUtil.i(TAG, "++onSuccess++" + object.toString());
                List<RecipeComment> tem = JsonMapper.fromJson(object, new TypeReference<List<RecipeComment>>() {
                });
                // An empty batch ends paging.
                if (tem.isEmpty()) {
                    mViewHolder.webList.setLoadOver();
                } else {
                    // A batch whose last id equals lastId repeats the previous batch, so paging
                    // ends instead of appending duplicates.
                    if (tem.size() > 0 && tem.get(tem.size() - 1).getId() == lastId) {
                        mViewHolder.webList.setLoadOver();
                    } else {
                        comments.addAll(tem);
                        // lastId comes from the list's last element before the de-duplication
                        // below, so it still follows the server's order.
                        lastId = comments.get(comments.size() - 1).getId();
                        if (creatRecipeComment != null) {
                            // Removes at most one server copy whose id matches the locally created
                            // comment but is a different object; the local copy stays.
                            for (int i = 0; i < comments.size(); i++) {
                                if (comments.get(i) != creatRecipeComment && creatRecipeComment.getId() == comments.get(i).getId()) {
                                    comments.remove(i);
                                    break;
                                }
                            }

                            // The sort runs only after a local comment was added, so that comment
                            // and the server's comments stay in time order.
                            Collections.sort(comments, new Comparator<RecipeComment>() {

                                @Override
                                public int compare(RecipeComment lhs, RecipeComment rhs) {
                                    long f = TimeUtil.getTimestamp(lhs.getTs(), "yyyy-MM-dd HH:mm:ss");
                                    long s = TimeUtil.getTimestamp(rhs.getTs(), "yyyy-MM-dd HH:mm:ss");

                                    // A later time sorts first, so the list runs newest to oldest;
                                    // "11:00:00" comes before "10:00:00".
                                    if (f < s) {
                                        return 1;
                                    } else if (f == s) {
                                        return 0;
                                    } else {
                                        return -1;
                                    }
                                }
                            });

                        }

                        mViewHolder.webList.setLoading(false);
                        mViewHolder.commentNum.setText(getCommentNumStr());
                        mViewHolder.webList.refrshCommentLayout(FindWebCommentActivity.this, comments, pushInfo, pushInfo.getNcomments());
                    }
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed request only ends the loading state, and lastId stays the same, so the
                // next load retries from the same place.
                mViewHolder.webList.setLoading(false);
            }
        });
    }


    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);

        if (v == mViewHolder.commentNum) {
            MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ARTICLE_COMMENT");
            // Once the user is at the comments, a tap opens the input dialog instead of scrolling
            // again.
            if (isBottum) {
                showInputDilog();
            } else {
                int ncomment = pushInfo.getNcomments();
                // The ad container's height tells whether an ad is present; a height of 0 counts
                // as no ad.
                float adHeight = mViewHolder.webList.getAdContentFl().getHeight();

                if (adHeight == 0 && ncomment == 0) {
                    //0:无评论，无广告
                    showType = 0;
                    LogUtil.i(TAG, "底部位置:无评论，无广告");
                    showInputDilog();
                } else if (adHeight > 0 && ncomment == 0) {
                    //1:无论评论，有广告
                    showType = 1;
                    LogUtil.i(TAG, "底部位置:无评论，有广告");
                    // The scroll is posted to run after the current layout pass, and isBottum is
                    // set only once that scroll has run.
                    mViewHolder.nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewHolder.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                            isBottum = true;
                        }
                    });
                } else if (adHeight == 0 && ncomment > 0) {
                    //2：有评论，无广告
                    showType = 2;
                    LogUtil.i(TAG, "底部位置:有评论，无广告");
                    mViewHolder.nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mViewHolder.nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                            isBottum = true;
                        }
                    });
                } else if (adHeight > 0 && ncomment > 0) {
                    //3:有论论，有广告
                    showType = 3;
                    isBottum = true;
                    LogUtil.i(TAG, "底部位置:有评论，有广告");
                    int[] ints = new int[2];
                    // The top of the empty view on screen gives the space left below the content;
                    // emptyViewHeight is the screen height minus that top.
                    mViewHolder.emptyLi.getLocationOnScreen(ints);
                    float statuBatHeight = ViewUtil.getStatusBarHeight(FindWebCommentActivity.this);
                    LogUtil.i(TAG, "statuBatHeight:" + statuBatHeight);
                    LogUtil.i(TAG, "screenHeight:" + mScreenHeight);
                    float emptyViewHeight = mScreenHeight - ints[1];
                    LogUtil.i(TAG, "emptyViewHeight:" + emptyViewHeight);
                    float y = mViewHolder.webList.getAdContentFl().getY();
                    LogUtil.i(TAG, "y:" + y);
                    float height = mViewHolder.webList.getAdContentFl().getHeight();
                    LogUtil.i(TAG, "getAdContentFl height:" + height);

                    float titleHeight = getTitleLayout().getMeasuredHeight();
                    LogUtil.i(TAG, "titleHeight:" + titleHeight);
                    float bottomHeight = mViewHolder.clickLikeParent.getMeasuredHeight();
                    LogUtil.i(TAG, "bottomHeight:" + bottomHeight);
                    // Scrolls so the ad sits above the bottom bar with a quarter of its height as
                    // margin. Example: y 2000, empty space 420, ad 400 (500 with margin), title 0,
                    // bar 150, status bar 60 gives 2000 + 420 - 500 - 0 - 150 - 60 = 1710.
                    float resultY = y + emptyViewHeight - (height + height / 4) - titleHeight - bottomHeight - statuBatHeight;
                    LogUtil.i(TAG, "resultY:" + resultY);
                    mViewHolder.nestedScrollView.scrollBy(0, (int) resultY);
                }
            }

        } else if (v == mViewHolder.articleBottomCommentLl) {
            MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ARTICLE_WRITING");
            showInputDilog();
        } else if (v == mViewHolder.likeNum) {
            // Praise is handled by ArticlePraise, which owns the likeNum view it was built with.
            articlePraise.praise(this, pushInfo);
        } else if (v == mViewHolder.errorBto) {
            // Retry shows the list again, hides the error layout and reloads the same URL, which
            // calls onPageStarted again.
            mViewHolder.webList.setVisibility(View.VISIBLE);
            mViewHolder.errorLayout.setVisibility(View.GONE);
            mViewHolder.webList.loadUrl(webUrl);
        } else if (mViewHolder.colloct == v) {
            MobClicKUtils.calEvent(this, "ARTICLE_COLLECTED_EVNET");
            // The collect state flips only after the server confirms the change.
            collect();
        } else if (mViewHolder.propagateTv == v) {
            // Same share flow as onShare and onRightClick: the cover is fetched and onSuccess
            // opens the dialog.
            String imageUrl = HttpsEngine.PUSH_PATH + pushInfo.getCover();
            ImageLoad.getImageCacheAsyncTask task = new ImageLoad.getImageCacheAsyncTask(this, this);
            task.execute(imageUrl);
        }

    }

    private void showTip() {
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.cancel_follow_tip)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        PunchHttpsUtils.newInstance(FindWebCommentActivity.this).cancelAttentionV2(pushInfo);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }

    private void showInputDilog() {
        Window window = getWindow();
        // The dialog is anchored to the decor view; without a window or decor view, nothing is
        // shown.
        if (window != null) {
            View contentView = window.getDecorView();
            if (contentView != null) {
                QuickCommentEditDialog commentEditDialog = new QuickCommentEditDialog(FindWebCommentActivity.this, (text, goods) -> {
                    // The text the dialog returns goes straight to addComment, which does the
                    // validation.
                    addComment(text);
                }, false);
                commentEditDialog.showBottomAt(contentView);
            }
        }
    }



    private void collect() {
        // The current faved flag chooses between the delete and add requests. Failures leave the
        // state unchanged and show no message.
        if (pushInfo.isFaved()) {
            HttpsHelper.getInstance(this).deleteColloct(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    pushInfo.setFaved(false);
                    collectState();
                    ToastUtil.INSTANCE.shortShow(getString(R.string.cancelled_collect));
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        } else {
            HttpsHelper.getInstance(this).addColloct(pushInfo.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    pushInfo.setFaved(true);
                    collectState();
                    ToastUtil.INSTANCE.shortShow(getString(R.string.collect_success));
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    public static boolean containSpace(CharSequence input) {
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(input);
        return m.find();
    }

    private void addComment(String c) {
        // Null, empty and whitespace-only input is dropped without a toast.
        if (TextUtils.isEmpty(c) || TextUtils.isEmpty(c.trim())) {
            return;
        }
        c = c.trim();

        // Line breaks are removed, so a comment is always sent as a single line; "a\nb" becomes
        // "ab".
        final String finalC = c.replace("\n", "");
        String measureStr = finalC.trim();
        if (measureStr.isEmpty()) {
            showToast(R.string.matter_comment_empty);
            return;
        }
        // The 0 passed with the article id is the same value used for every top-level comment
        // posted from this screen.
        mFindLogic.addAcomment(pushInfo.getId(), 0, finalC, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response is read as the new comment's id; only a positive id adds the
                // comment to the list.
                Integer id = Integer.valueOf(object.toString());
                LogUtil.i(TAG, "++id++" + id);
                if (id > 0) {
                    // The local copy gets the current user as author, an empty child list and the
                    // current time, so it can be shown and sorted before the server returns it.
                    creatRecipeComment = new RecipeComment();
                    creatRecipeComment.setId(id);
                    creatRecipeComment.setComment(finalC);
                    creatRecipeComment.setAuthor(getMyRole());
                    creatRecipeComment.setChildren(new ArrayList<>());
                    creatRecipeComment.setTs(TimeUtil.parseTimes(System.currentTimeMillis()));
                    toAdd(creatRecipeComment);
                }

                // The comment badge check runs after every successful post, whatever the returned
                // id.
                BadgeManager.getInstance(FindWebCommentActivity.this).checkAndShowBadge(FindWebCommentActivity.this, BadgeCheckType.Comments);

            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * 添加评论
     */
    private void toAdd(RecipeComment comment) {
        // The new comment goes at the top and the list scrolls to its head so the user sees it.
        comments.add(0, comment);
        pushInfo.setNcomments(pushInfo.getNcomments() + 1);
        int count = pushInfo.getNcomments();
        mViewHolder.webList.refrshCommentLayout(FindWebCommentActivity.this, comments, pushInfo, count);
        mViewHolder.commentNum.setText(getCommentNumStr());
        mViewHolder.webList.srollToListHead();
    }

    /**
     * 回复评论
     */
    private void toUpdate(RecipeComment comment) {
        // Replaces the answered comment (equal by id) with the changed one where it stands.
        Collections.replaceAll(comments, comment, comment);
        // Handler type 4 (delete child) lowers the total by one; any other type, here 3, raises it
        // by one.
        pushInfo.setNcomments(pushInfo.getNcomments() + (comment.getHandlerType() == 4 ? -1 : 1));
        int count = pushInfo.getNcomments();
        mViewHolder.webList.refrshCommentLayout(FindWebCommentActivity.this, comments, pushInfo, count);
        mViewHolder.commentNum.setText(getCommentNumStr());
        mViewHolder.webList.srollToListHead();
    }

    private String getCommentNumStr() {
        String numStr = "";
        // Same rule as getLikesNum: a total of 0 or less shows an empty label.
        if (pushInfo.getNcomments() > 0) {
            numStr = pushInfo.getNcomments() + "";
        } else {
            numStr = "";
        }
        return numStr;
    }


    public AccountRole getMyRole() {//当前用户
        // Builds the author of locally created comments from the main role; VipManager decides the
        // VIP flag.
        RoleInfo role = Account.getInstance(FindWebCommentActivity.this).getMainRoleInfo();
        AccountRole r = new AccountRole();
        r.setId(role.getAccount_id());
        r.setNickname(role.getNickname());
        r.setIcon(role.getIcon_image_path());
        r.setVip(VipManager.getInstance(this).isVipValid(role));
        return r;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The feedback manager exists only when onCreate reached the visit limit, hence the null
        // check.
        if (null != feedbackDialogManager)
            feedbackDialogManager.unRegister();
    }

    /**
     * Holds the views found in init. Every field is null until init runs, which happens only when
     * the intent has a "push" extra.
     */
    private class ViewHolder {
        LinearLayout webViewLl;
        /**
         * Its top is the reference line for the ad-visibility check, and its height is part of the
         * scroll calculation for case 3.
         */
        LinearLayout clickLikeParent;//点赞、收藏、评论父布局
        /**
         * Its position on screen measures the free space below the content for the scroll
         * calculation in case 3.
         */
        LinearLayout emptyLi;
        NestedScrollView nestedScrollView;
        LinearLayout loadWebviewLl;
        WebListlView webList;
        TextView colloct;
        TextView likeNum;
        TextView commentNum;
        LinearLayout errorLayout;
        TextView errorBto;
        TextView title;
        TextView propagateTv;
        LinearLayout articleBottomCommentLl;
        LinearLayout scBottomLl;
    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The title bar's right button shares the article the same way as the share button.
        MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ARTICLE_SHARE");
        String imageUrl = HttpsEngine.PUSH_PATH + pushInfo.getCover();
        ImageLoad.getImageCacheAsyncTask task = new ImageLoad.getImageCacheAsyncTask(this, this);
        task.execute(imageUrl);
    }

    @Override
    public void onSuccess(Object object) {
        // The cover result is cast to a string; the method returns early once the activity is
        // finishing, because the image task can finish after the page closes.
        String cover = (String) object;
        if (isFinishing()) {
            return;
        }

        String url = webUrl;

        String[] strs1 = url.split("/");
        if (strs1 != null && strs1.length > 4) {
            String str = strs1[4];
            String[] strs2 = str.split("\\?");
            // If the segment has no query or no "=" value, url keeps webUrl and the page link
            // itself is shared.
            if (strs2 != null && strs2.length >= 2) {
                String path = strs2[0];
                String[] strs3 = strs2[1].split("=");
                if (strs3 != null && strs3.length >= 2) {
                    String id = strs3[1];
                    // Title and author are URI-encoded. When an account exists, it is added as
                    // JSON through Gson.
                    url = "https://h5.share.example/okok/share/article/template.html?url="
                            + path + "&id=" + id + "&title=" + Uri.encode(pushInfo.getTitle()) + (pushInfo.getAccount() == null ? "" : "&author=" + Uri.encode(pushInfo.getAccount().getNickname()))
                            + "&time=" + TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss") + "&categories=" + pushInfo.getCategories()
                            + "&cover=" + pushInfo.getCover() + "&ts=" + pushInfo.getTs() + "&ver=" + pushInfo.getVer() + (pushInfo.getAccount() != null ? "&account=" + new Gson().toJson(pushInfo.getAccount()) : "");
                }

            }

        }

        LogUtil.i(TAG, "+++shareUrl:" + url);
        ShareUtils shareUtils = new ShareUtils(FindWebCommentActivity.this, cover, url, pushInfo.getTitle(), pushInfo.getTitle());
        shareUtils.setToMainActivity(false);
        shareUtils.setRecodeEvent(true);
        // Checked again because opening the dialog on a finishing activity would attach it to a
        // window that is being removed.
        if (!isFinishing())
            shareUtils.shareDialog();
    }

    @Override
    public void onFailure(String msg, int code) {

    }

}

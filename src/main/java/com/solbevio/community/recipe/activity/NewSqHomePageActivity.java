/*
 * Shows one account's community profile page: a header with avatar, name, labels, follower counts
 * and badge, above a paged list of blog posts. The list has a posts tab and a favourites tab, and
 * the favourites tab is shown only on the viewer's own page. onCreate stores the intent's account
 * id in SqHomePageViewModel, builds the views, subscribes to the view model's user and tab
 * LiveData, starts the first blog load and, on the own page only, fetches pop-up data. Each page
 * of blogs flows through onDataLoaded into CommunityBlogAdapter, and then updateViewState chooses
 * between the loading, blacklist, empty and list displays. Follow, unfollow and blacklist actions
 * go through PunchHttpsUtils. User info is reloaded when an AccountRole arrives on EventBus or
 * when the account or badge LiveDataBus keys fire on the own page. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.code.badge.bean.BadgeConfigItemBean;
import com.solbevio.code.code.badge.bean.BadgeGrouthItemBean;
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.LvInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.account.UserIdentityBean;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.code.view.dialog.PopDialogUtils;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.badge.activity.BadgeActRewardDetailsActivity;
import com.solbevio.community.badge.activity.BadgeDetailsActivity;
import com.solbevio.community.badge.activity.BadgeGrowthDetailsActivity;
import com.solbevio.community.badge.activity.BadgeTaskDetailsActivity;
import com.solbevio.community.badge.activity.MyAchievementActivity;
import com.solbevio.community.communityV2.AccountLabelUtils;
import com.solbevio.community.communityV2.QACardAnimManager;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.databinding.ActivitySqHomepagev2Binding;
import com.solbevio.community.databinding.UserLabelItemShowLayout1Binding;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.newCommunity.activity.MyFriendsManagerActivity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.view.SqMainPageDialog;
import com.solbevio.mutual.model.MuAccount;
import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSqHomePageActivity extends SimpleActivity {
    private static final String TAG = "NewSqHomePageActivity";
    private ActivitySqHomepagev2Binding mBinding;
    /**
     * Intent extra key for the profile's account id. onCreate reads it as a long with a default of
     * 0.
     */
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String BLACK_RECODE_IS_HAVE = "BLACK_RECODE_IS_HAVE";
    private SqHomePageViewModel mViewModel;
    private CommunityBlogAdapter mAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    /**
     * Combines the blog adapter and the "more" footer into one RecyclerView adapter, with blogs
     * first and the footer last.
     */
    DelegateAdapter mDelegateAdapter;
    private QACardAnimManager qaCardAnimManager;
    private PopDialogUtils popDialogUtils;
    /**
     * Last stored weight record of the current role, filled only by getPopData on the own page.
     */
    private WeightEntity weightEntity;
    /**
     * Parsed pop-up data from getMainDynamic. updatePopView does nothing while it is still null.
     */
    private MaindynamicBean maindynamicBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the root view is then handed to setContentView.
        mBinding = ActivitySqHomepagev2Binding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(SqHomePageViewModel.class);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        EventBus.getDefault().register(this);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        MobClicKUtils.calEvent(this, "HOMEPAGE_PAGE_EVENT");
        // A missing extra yields account id 0.
        long startAccountId = getIntent().getLongExtra(ACCOUNT_ID, 0l);
        // Must happen before initView, because setupRecyclerView passes mViewModel.getAccountId()
        // to the blog adapter's home-page filter.
        mViewModel.setAccountId(startAccountId);
        // Created before getPopData, whose callback reaches updatePopView, which skips work while
        // this is null.
        popDialogUtils = new PopDialogUtils();
        // initView must run before updateViews, because updateViewState posts a call on
        // mMoreAdapter, which only setupRecyclerView creates.
        initView();
        observeModels();
        updateViews();
        // The reload result reaches the list only if mAdapter exists, which initView has ensured
        // by this point.
        reloadBlogs();
        getPopData();
        // Profile edits elsewhere trigger a reload, but only when the page shows the viewer's own
        // account.
        LiveDataBus.get().with("ACCOUNT_INFO_UPDATE").observe(this, (o) -> {
            if (mViewModel.isMine()) {
                mViewModel.reloadUserInfo();
            }
        });
        LiveDataBus.get().with("BADGE_WORN_STATE_UPDATE").observe(this, (o) -> {
            LogUtil.i(TAG, "BADGE_WORN_STATE_UPDATE");
            if (mViewModel.isMine()) {
                mViewModel.reloadUserInfo();
            }
        });
        // Posting, answering or editing blogs refreshes the list, and refresh ignores these keys
        // on other users' pages.
        LiveDataBus.get().with("BLOG_ADD_ACTION").observe(this, o -> refresh());
        LiveDataBus.get().with("QA_ADD_ACTION").observe(this, o -> refresh());
        LiveDataBus.get().with("BLOG_UPDATE_ACTION").observe(this, o -> refresh());
        // When the page was opened through the String overload of startHomePageActivity, the
        // intent also carries OkCoinTaskManager.KEY_TASK_TYPE.
        OkCoinFloatViewManager.setupOkCoinFloatView(this, mBinding.okCoinTaskFloatView.getRoot(), getIntent());
    }

    /**
     * Reloads from the first page, but only on the own page, since the posting keys only concern
     * the viewer's own blogs.
     */
    private void refresh() {
        if (mViewModel.isMine()) {
            reloadBlogs();
        }
    }

    /**
     * Ties the view model's user entity to updateUserInfo and its selected tab to updateTabState.
     * Both observers are bound to this activity's lifecycle.
     */
    private void observeModels() {
        mViewModel.observeUserEntity(this, userEntity -> updateUserInfo(userEntity));
        mViewModel.observeTab(this, tab -> updateTabState(tab));
    }

    /**
     * Tab 0 highlights "dynamics", and any other value highlights "favourites". The selected side
     * gets opaque 0xFF1D1D1F text plus a visible marker. The other side gets the same colour at
     * alpha 0x73 (115 of 255, about 45%) with its marker gone. Example: tab 1 dims both dynamics
     * texts, hides tabDynamicSelTag and shows tabFavsSelTag. A null tab leaves everything
     * unchanged.
     */
    private void updateTabState(Integer tab) {
        if (tab != null) {
            int tabIndex = tab;
            mBinding.tabDynamicsTv.setTextColor(tabIndex == 0 ? 0xFF1D1D1F : 0x731D1D1F);
            mBinding.tabDynamicsCountTv.setTextColor(tabIndex == 0 ? 0xFF1D1D1F : 0x731D1D1F);
            mBinding.tabDynamicSelTag.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);

            mBinding.tabFavsCountTv.setTextColor(tabIndex != 0 ? 0xFF1D1D1F : 0x731D1D1F);
            mBinding.tabFavsTv.setTextColor(tabIndex == 0 ? 0x731D1D1F : 0xFF1D1D1F);
            mBinding.tabFavsSelTag.setVisibility(tabIndex == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole header from the entity and the view model's profile. A null entity skips
     * the header entirely but still refreshes the badge area at the end.
     */
    private void updateUserInfo(UserEntity userEntity) {
        if (userEntity != null) {
            ImageLoad.setIcon(this, mBinding.userImg, userEntity.getIcon_image_path(), R.mipmap.default_head_image);
            mBinding.usernameTv.setText(userEntity.getNickname());
            // Only the exact literal "女" selects the woman flag. Any other value, including null
            // or empty, shows the man flag.
            mBinding.sexFlag.setImageResource(TextUtils.equals(userEntity.getSex(), "女") ? R.mipmap.user_sex_flag_woman_v2 : R.mipmap.user_sex_flag_man_v2);

            mBinding.userSign.setText(userEntity.getSignature());
            // An empty signature is replaced by a hint, with one text for the own page and another
            // for someone else's.
            if (TextUtils.isEmpty(userEntity.getSignature())) {
                mBinding.userSign.setText(mViewModel.isMine() ? R.string.mine_sign_hint : R.string.other_sign_tips);
            }

            ViewUtil.setupUserIcon(userEntity.isVip(), mBinding.userImg);
            mBinding.vipFlag.setVisibility(userEntity.isVip() ? View.VISIBLE : View.GONE);

            // lvInfo stays null when the JSON string is empty or fails to parse. The exception is
            // only printed, and the title badge then falls to the hidden branch.
            LvInfo lvInfo = null;
            if (!TextUtils.isEmpty(userEntity.getLvInfo())) {
                try {
                    lvInfo = JsonMapper.fromJson(userEntity.getLvInfo(), LvInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Level 101 takes precedence over any parsed title: it shows the video author tag and
            // hides the text flag.
            if (userEntity.getLv() == 101) {
                mBinding.flagTv.setVisibility(View.GONE);
                mBinding.videoAuthorFlag.setImageResource(R.mipmap.video_author_tag);
                mBinding.videoAuthorFlag.setVisibility(View.VISIBLE);
            } else if (lvInfo != null && !TextUtils.isEmpty(lvInfo.getTitle())) {
                mBinding.flagTv.setVisibility(View.VISIBLE);
                mBinding.flagTv.setText(lvInfo.getTitle());
                mBinding.videoAuthorFlag.setVisibility(View.GONE);
            } else {
                mBinding.flagTv.setVisibility(View.GONE);
                mBinding.videoAuthorFlag.setVisibility(View.GONE);
            }

            mBinding.funsCountTv.setText(String.valueOf(userEntity.getFollower_cnt()));
            mBinding.followingCountTv.setText(String.valueOf(userEntity.getFollowing_cnt()));

            // On the own page the button becomes "edit info" and the more menu is hidden. The
            // friend-help entry appears only if the view model has a MuAccount.
            if (mViewModel.isMine()) {
                mBinding.followState.setVisibility(View.VISIBLE);
                mBinding.followState.setText(R.string.edit_mine_info);
                mBinding.followState.setTextColor(0xFF1D1D1F);
                mBinding.followState.setBackgroundResource(R.drawable.add_attention_bt_bg2);
                mBinding.moreMenu.setVisibility(View.GONE);
                MuAccount muAccount = mViewModel.getMuAccount();
                if (muAccount != null) {
                    mBinding.frendHelp.setVisibility(View.VISIBLE);
                    ImageLoad.setIcon(this, mBinding.frendHelpIcon, muAccount.getIcon(), R.mipmap.default_head_image);
                } else {
                    mBinding.frendHelp.setVisibility(View.GONE);
                }
                mBinding.publishLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.publishLayout.getRoot().setVisibility(View.GONE);
                mBinding.frendHelp.setVisibility(View.GONE);
                mBinding.moreMenu.setVisibility(View.VISIBLE);
                mBinding.followState.setVisibility(View.VISIBLE);
                // When isBackRecodePage() is true, the button shows sq_main_page_tips2 instead of
                // a follow state. toSetUserState then treats a click as removing the blacklist
                // entry.
                if (userEntity.isBackRecodePage()) {
                    mBinding.followState.setText(R.string.sq_main_page_tips2);
                    mBinding.followState.setTextColor(0xFF1D1D1F);
                    mBinding.followState.setBackgroundResource(R.drawable.add_attention_bt_bg2);
                } else {
                    AccountRole copyRole = userEntity.copyRole();
                    // 0 shows a white "follow" button, 1 shows "following" and 2 shows "mutual".
                    // Any other value leaves the button's previous text and style as they were.
                    int followStateText = copyRole.getFollowStateText();
                    if (followStateText == 0) {
                        mBinding.followState.setText(R.string.follower_add);
                        mBinding.followState.setTextColor(0xFFffffff);
                        mBinding.followState.setBackgroundResource(R.drawable.add_attention_bt_bg3);
                    } else if (followStateText == 1) {
                        mBinding.followState.setText(R.string.follower_on);
                        mBinding.followState.setTextColor(0xFF1D1D1F);
                        mBinding.followState.setBackgroundResource(R.drawable.add_attention_bt_bg2);
                    } else if (followStateText == 2) {
                        mBinding.followState.setText(R.string.follower_together);
                        mBinding.followState.setTextColor(0xFF1D1D1F);
                        mBinding.followState.setBackgroundResource(R.drawable.add_attention_bt_bg2);
                    }
                }
            }
            UserProfileBean accountProfile = mViewModel.getAccountProfile();
            // Cleared on every call so repeated user updates do not stack duplicate labels.
            mBinding.labelFlow.removeAllViews();
            if (accountProfile != null) {
                // A location needs both province and city, joined with a middle dot, e.g. province
                // "A" and city "B" give "A·B". If either is empty, the location row is hidden.
                if (!TextUtils.isEmpty(accountProfile.getProvince()) && !TextUtils.isEmpty(accountProfile.getCity())) {
                    mBinding.userLocation.setText(accountProfile.getProvince() + "·" + accountProfile.getCity());
                    mBinding.locationView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.locationView.setVisibility(View.GONE);
                    mBinding.userLocation.setText("");
                }

                // Labels are added only when the profile's display flag is 1. Otherwise the flow
                // layout stays empty after the clear above.
                if(accountProfile.getDisplay() == 1) {
                    if (accountProfile.getIdentityTags() != null) {
                        // The loop position is the colour index used when a tag has no colour
                        // value of its own, e.g. the third tag without a colour gets palette index
                        // 2.
                        int i = 0;
                        for (UserIdentityBean identityBean : accountProfile.getIdentityTags()) {
                            mBinding.labelFlow.addView(genUserLabelTagView(mBinding.labelFlow, identityBean.getType(), i, identityBean.getColorValue()));
                            i++;
                        }
                    }

                    // Cardinality 1 adds the low-BMI label with palette index 0, and 2 adds the
                    // high-BMI label with index 1. Any other value adds nothing.
                    if (accountProfile.getCardinality() == 1) {
                        mBinding.labelFlow.addView(genUserLabelTagView(mBinding.labelFlow, getString(R.string.label_bmi_low), 0, null));
                    } else if (accountProfile.getCardinality() == 2) {
                        mBinding.labelFlow.addView(genUserLabelTagView(mBinding.labelFlow, getString(R.string.label_bmi_high), 1, null));
                    }

                }
            } else {
                mBinding.userLocation.setText("");
                mBinding.locationView.setVisibility(View.GONE);
            }
            updateViewState();
        }
        // Runs even for a null entity, because the badge data comes from the view model rather
        // than the entity.
        updateAccountBadgeInfo();
    }

    /**
     * Inflates a label chip against the flow layout without attaching it, so the caller adds it.
     * An empty colour string picks the background from AccountLabelUtils by index, and a non-empty
     * one converts the given colour.
     */
    private View genUserLabelTagView(FlowLayout flowLayout, String labelName, int index, String color) {
        UserLabelItemShowLayout1Binding labelTagBinding = UserLabelItemShowLayout1Binding.inflate(getLayoutInflater(), flowLayout, false);
        labelTagBinding.labelNameTv.setText(labelName);
        ViewUtil.setBkDBColor(labelTagBinding.getRoot(), TextUtils.isEmpty(color) ? AccountLabelUtils.genLabelColor(index) : AccountLabelUtils.genLabelColor(color));
        return labelTagBinding.getRoot();
    }

    /**
     * Brings tab styling and list state in line with the view model before any observer has fired.
     */
    private void updateViews() {
        updateTabState(mViewModel.getTab());
        updateViewState();
    }

    /**
     * May return null until the view model has loaded the user.
     */
    public UserEntity getUserEntity() {
        return mViewModel.getUserEntity();
    }

    private void initView() {
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The verticalOffset is 0 when the bar is expanded and grows negative as it collapses.
                // The background follows the bar by the same offset and is hidden once it has
                // moved a full header height. Example: with a 300 px header, -120 translates it by
                // -120, and -300 hides it.
                if (verticalOffset <= -mBinding.headerView.getHeight()) {
                    mBinding.headerBgImg.setVisibility(View.GONE);
                } else {
                    mBinding.headerBgImg.setVisibility(View.VISIBLE);
                    mBinding.headerBgImg.setTranslationY(verticalOffset);
                }
            }
        });

        // The fans entry opens MyFriendsManagerActivity with true and the following entry with
        // false. Both do nothing until a user entity is loaded.
        mBinding.funsEntry.setOnClickListener(view -> {
            toFunsDetail();
        });
        mBinding.attentiontEntry.setOnClickListener(view -> {
            toAttentionDetail();
        });

        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 我的主页-返回
                MobClicKUtils.calEvent(NewSqHomePageActivity.this, "HOMEPAGE_BACK");
                LogUtil.i("===Event", "我的主页_返回");
                onFinish(v);
            }
        });
        // Fired once when the views are built, not on any click.
        MobClicKUtils.calEvent(this, "HOMEPAGE_COMMUNITY");
        LogUtil.i("===Event", "我的主页_打卡");
        // The same button edits the viewer's info on the own page and follows, unfollows or
        // unblocks on others' pages.
        mBinding.followState.setOnClickListener(view -> {
            if (mViewModel.isMine()) {
                toEditMineInfoPage();
            } else {
                toSetUserState();
            }
        });

        mBinding.moreMenu.setOnClickListener(view -> {
            showMoreMenu();
        });

        mBinding.frendHelp.setOnClickListener(view -> {
            toFrendHelp();
        });

        mBinding.tabDynamics.setOnClickListener(view -> {
            // The list reloads only when setTab returns true.
            if (mViewModel.setTab(0)) {
                reloadBlogs();
            }
        });
        mBinding.tabFavs.setOnClickListener(view -> {
            if (mViewModel.setTab(1)) {
                reloadBlogs();
            }
        });

        // Creates the adapters and the bottom-reached scroll listener. The QA card listener below
        // is added after it.
        setupRecyclerView();
        setupTabLayout();

        mBinding.publishLayout.punchBto.setOnClickListener(view -> {
            toPublish();
        });
        mBinding.publishLayout.btTextTv.setText(R.string.do_publish_now);

        // The null check keeps a repeated initView from creating a second manager and adding a
        // second scroll listener.
        if (qaCardAnimManager == null) {
            qaCardAnimManager = new QACardAnimManager(mBinding.publishLayout.punchBto);
            mBinding.blogList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Idle scroll state calls onScrollStop. Dragging or settling calls
                    // onScrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        qaCardAnimManager.onScrollStop();
                    } else {
                        qaCardAnimManager.onScrolling();
                    }
                }
            });
        }
        mBinding.badgeCountView.setOnClickListener(view -> toBadgeMainPage());
        mBinding.badgeFlag.setOnClickListener(view -> toViewBadgeDetail());
    }

    /**
     * Opens one detail page for the worn badge, chosen in this order: a personal-best badge with a
     * config, then a growth badge with levels, then an activity badge. For personal-best badges,
     * type 3 opens BadgeDetailsActivity with an is-mine flag, and type 2 opens the task details
     * with the user as JSON. Other types open nothing. Nothing happens while the user entity is
     * null.
     */
    private void toViewBadgeDetail() {
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            BadgePersonBestItemBean badgeItemBean = mViewModel.getBadgeItem();
            BadgeGrouthItemBean badgeGrouthItemBean = mViewModel.getBadgeGrouthItemBean();
            boolean activityBadge = mViewModel.isTopicActivityBadge();
            if (badgeItemBean != null && badgeItemBean.getBadgeConfig() != null) {
                BadgeConfigItemBean badgeConfigItemBean = badgeItemBean.getBadgeConfig();
                if (badgeConfigItemBean.getBadgeType() == 3) {
                    BadgeDetailsActivity.Companion.toBadgeDetailsActivity(this, badgeItemBean, Account.getInstance(this).isMine(userEntity.getAccount_id()));
                } else if (badgeConfigItemBean.getBadgeType() == 2) {
                    BadgeTaskDetailsActivity.Companion.toBadgeTaskDetailsActivity(this, badgeItemBean, JsonMapper.toJson(userEntity));
                }
            } else if (badgeGrouthItemBean != null && badgeGrouthItemBean.getLevels() != null) {
                BadgeGrowthDetailsActivity.Companion.toBadgeGrowthDetailsActivity(this, badgeGrouthItemBean.getLevels(), JsonMapper.toJson(userEntity), mViewModel.getCurBadgeRecordId());
            } else if (activityBadge) {
                long curBadgeRecordId = mViewModel.getCurBadgeRecordId();
                BadgeActRewardDetailsActivity.Companion.toBadgeDetailsActivity(this, curBadgeRecordId);
            }
        }
    }

    /**
     * Opens the achievements page with the user serialised to JSON, and only once the user is
     * loaded.
     */
    private void toBadgeMainPage() {
        UserEntity userEntity = mViewModel.getUserEntity();
        if (userEntity != null) {
            MyAchievementActivity.Companion.toMyAchievementActivity(this, JsonMapper.toJson(userEntity));
        }
    }

    private void toAttentionDetail() {
        UserEntity userEntity = mViewModel.getUserEntity();
        if (userEntity != null) {
            MyFriendsManagerActivity.Companion.toMyFriendsManagerActivity(this, false, userEntity);
        }
    }

    private void toFunsDetail() {
        UserEntity userEntity = mViewModel.getUserEntity();
        if (userEntity != null) {
            MyFriendsManagerActivity.Companion.toMyFriendsManagerActivity(this, true, userEntity);
        }
    }

    private void toPublish() {
        PunchActivity.startPunchActivity(this);
    }

    /**
     * The favourites tab is offered only on the viewer's own page.
     */
    private void setupTabLayout() {
        if (mViewModel.isMine()) {
            mBinding.tabFavs.setVisibility(View.VISIBLE);
        } else {
            mBinding.tabFavs.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the view model to restart paging. In the callback, the adapter is cleared before the
     * first page is appended, and the list jumps back to the top. If mAdapter were still null, the
     * loaded page would be dropped.
     */
    private void reloadBlogs() {
        mViewModel.resetAndLoadData((blogList) -> {
            if (mAdapter != null) {
                mAdapter.clearData();
                onDataLoaded(blogList);
                mBinding.blogList.scrollToPosition(0);
            }
        });
    }

    /**
     * The badge URL is relative and is prefixed with HttpsEngine.IMAGE_URL. An empty URL hides the
     * flag. The summary reads the badge string, a space and the count, e.g. 3 gives "<badge> 3".
     * The count view shows only when the count is above 0.
     */
    private void updateAccountBadgeInfo() {
        String badgeUrl = mViewModel.getBadgeUrl();
        int badgeCount = mViewModel.getBadgeCount();
        if (TextUtils.isEmpty(badgeUrl)) {
            mBinding.badgeFlag.setVisibility(View.GONE);
        } else {
            mBinding.badgeFlag.setVisibility(View.VISIBLE);
            ImageLoad.setFullUrlImager(this, mBinding.badgeFlag, HttpsEngine.IMAGE_URL + badgeUrl, R.drawable.default_badge_placeholder);
        }
        mBinding.badgeSummaryTv.setText(getString(R.string.badge) + " " + badgeCount);
        mBinding.badgeCountView.setVisibility(badgeCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks one display from these cases, checked in order: loading image until the first load
     * finishes, a blacklist notice when another user's page is blacklisted, an empty notice when
     * the adapter has no items, and otherwise the list. The footer text and tab counts are updated
     * in every case.
     */
    private void updateViewState() {
        if (!mViewModel.isDataInitLoaded()) {
            mBinding.emptyView.errorLayout.setVisibility(View.GONE);
            mBinding.blogList.setVisibility(View.GONE);
            mBinding.loadingImg.setVisibility(View.VISIBLE);
            // The loading picture matches the blog layout style, with list_loading_img2 for the
            // waterfall style.
            mBinding.loadingImg.setImageResource(CommunityBlogLayoutStyleUtils.styleWaterFall ? R.mipmap.list_loading_img2 : R.mipmap.list_loading_img);
        } else if (!mViewModel.isMine() && mViewModel.isInBlackList()) {
            mBinding.emptyView.errorLayout.setVisibility(View.VISIBLE);
            setupEmptyViewSize();
            mBinding.blogList.setVisibility(View.GONE);
            mBinding.loadingImg.setVisibility(View.GONE);
            mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.user_homepage_empty_icon_3);
            mBinding.emptyView.emptyMsg.setText(R.string.user_in_black_list_dynamic_empty_hint);
        } else {
            mBinding.loadingImg.setVisibility(View.GONE);
            if (mViewModel.isDataInitLoaded() && isDataEmpty()) {
                mBinding.emptyView.errorLayout.setVisibility(View.VISIBLE);
                setupEmptyViewSize();
                mBinding.blogList.setVisibility(View.GONE);
                mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.empty_daka_icon);
                // The empty message depends on the tab: tab 0 shows dynamic_empty and any other
                // tab shows fav_empty.
                mBinding.emptyView.emptyMsg.setText(mViewModel.getTab() == 0 ? R.string.dynamic_empty : R.string.fav_empty);
            } else {
                mBinding.emptyView.errorLayout.setVisibility(View.GONE);
                mBinding.blogList.setVisibility(View.VISIBLE);
            }
        }
        // Posted so the footer updates after the current layout pass. The boolean tells it whether
        // all pages are loaded.
        mBinding.blogList.post(() -> mMoreAdapter.refrshText(mViewModel.isAllPageLoaded()));

        mBinding.tabDynamicsCountTv.setText(String.valueOf(mViewModel.getDynamicCount()));
        mBinding.tabFavsCountTv.setText(String.valueOf(mViewModel.getFavCount()));
    }

    /**
     * Resizes the empty view to fill the space below the app bar, e.g. a 1800 px coordinator with
     * a 600 px header gives 1200 px. The work is posted so the sizes are measured first, and it is
     * skipped while either height is still 0.
     */
    private void setupEmptyViewSize() {
        mBinding.emptyView.getRoot().post(() -> {
            int height = mBinding.coordinatorLayout.getHeight();
            int headerHeight = mBinding.appbarLayout.getHeight();
            if (height > 0 && headerHeight > 0) {
                ViewGroup.LayoutParams layoutParams = mBinding.emptyView.getRoot().getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height - headerHeight;
                    mBinding.emptyView.getRoot().setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * A missing adapter counts as empty.
     */
    private boolean isDataEmpty() {
        return mAdapter != null ? mAdapter.getItemCount() <= 0 : true;
    }

    /**
     * Uses vlayout so the blog adapter and the footer adapter share one RecyclerView. The blog
     * adapter is filtered by this page's account id. Tapping the footer loads the next page
     * through the same path as scrolling to the end.
     */
    private void setupRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mBinding.blogList.setLayoutManager(layoutManager);
        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(this, mBinding.blogList);
        mAdapter.setHomePageAccoungIdFilter(mViewModel.getAccountId());
        mMoreAdapter = new MoreDelegateAdapter(this, new LinearLayoutHelper());
        mMoreAdapter.setListener((view) -> {
            mViewModel.loadData(blogList -> onDataLoaded(blogList));
        });
        // List order decides display order, so the footer stays below all blogs.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.blogList.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();
        mBinding.blogList.setHasFixedSize(true);
    }

    /**
     * Appends without clearing, so it serves both the first page after reloadBlogs has cleared the
     * adapter and later pages. It then recomputes the visible state.
     */
    private void onDataLoaded(List<Object> blogList) {
        mAdapter.addBlogs(blogList);
        updateViewState();
    }

    private void addRecyclerViewScroll() {
        // Reaching the bottom requests the next page, the same call the footer click makes.
        mBinding.blogList.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                mViewModel.loadData(blogList -> onDataLoaded(blogList));
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }

    /**
     * Opens the MuAccount's own profile page through the plain starter, and only from the viewer's
     * own page when a MuAccount exists.
     */
    private void toFrendHelp() {
        MuAccount muAccount = mViewModel.getMuAccount();
        if (mViewModel.isMine() && muAccount != null) {
            startHomePageActivity(this, muAccount.getAid());
        }
    }

    /**
     * Shown only on another user's page once that user is loaded. Follow and unblock run at once.
     * Unfollow asks through showCancelFollowTip, and blacklisting asks through a CommonDilog whose
     * cancel does nothing. The sheet is shown at the bottom of the root view.
     */
    private void showMoreMenu() {
        UserEntity user = mViewModel.getUserEntity();
        if (!mViewModel.isMine() && user != null) {
            Context context = this;
            SqMainPageDialog dialog = new SqMainPageDialog(this, mViewModel.getUserEntity(), new SqMainPageDialog.OnActionCallBack() {
                @Override
                public void action(SqMainPageDialog.AllowType bindBlackRecode) {
                    switch (bindBlackRecode) {
                        case ADD_ALLOW:
                            PunchHttpsUtils.newInstance(context).attention(user.copyRole());
                            break;
                        case CANCEL_ALLOW:
                            showCancelFollowTip(user);
                            break;
                        case BIND_BLACK_RECODE:
                            CommonDilog commonDilog = new CommonDilog(context, getString(R.string.agree_tips2, user.getNickname()), getString(R.string.cancel), getString(R.string.agree_tips3), getString(R.string.agree_tips4), ContextCompat.getColor(context, R.color.standard4), new CommonDilog.OnClickListner() {
                                @Override
                                public void onSure() {
                                    PunchHttpsUtils.newInstance(NewSqHomePageActivity.this).addBlackRecode(user.copyRole());
                                }

                                @Override
                                public void onCanle() {

                                }
                            });
                            commonDilog.showDialog();
                            break;
                        case UNBIND_BLACK_RECODE:
                            //解绑黑名单
                            PunchHttpsUtils.newInstance(context).removeBlackRecode(user.copyRole());
                            break;
                    }
                }
            });
            dialog.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * If isBackRecodePage() is true, a click removes the blacklist entry. Otherwise it follows
     * when is_follower() is false, or asks for confirmation before unfollowing. Nothing happens
     * while the user is null.
     */
    private void toSetUserState() {
        UserEntity userEntity = mViewModel.getUserEntity();
        if (userEntity != null) {
            if (userEntity.isBackRecodePage()) {
                /**
                 *  移除黑名单
                 */
                PunchHttpsUtils.newInstance(this).removeBlackRecode(userEntity.copyRole());
            } else {
                if (!userEntity.is_follower()) {
                    PunchHttpsUtils.newInstance(getApplicationContext()).attention(userEntity.copyRole());
                } else {
                    showCancelFollowTip(userEntity);
                }
            }
        }
    }

    /**
     * Targets the member screen by class name string, so it is resolved only at run time. The main
     * role info is passed under RoleInfo.ROLE_KEY.
     */
    private void toEditMineInfoPage() {
        Intent intent = new Intent();
        intent.setClassName(getApplicationContext(), "com.solbevio.btcontrol.account.role.FamilyMemberActivity");
        intent.putExtra(RoleInfo.ROLE_KEY, Account.getInstance(getApplicationContext()).getMainRoleInfo());
        startActivity(intent);
    }

    /**
     * Also stores BLACK_RECODE_IS_HAVE beside the account id.
     */
    public static void startHomePageActivity(Context context, long accountId, boolean blackRecodeIsHave) {
        Intent intent = new Intent(context, NewSqHomePageActivity.class);
        intent.putExtra(ACCOUNT_ID, accountId);
        intent.putExtra(BLACK_RECODE_IS_HAVE, blackRecodeIsHave);
        context.startActivity(intent);
    }

    /**
     * Opens a profile with only the account id.
     */
    public static void startHomePageActivity(Context context, long accountId) {
        Intent intent = new Intent(context, NewSqHomePageActivity.class);
        intent.putExtra(ACCOUNT_ID, accountId);
        context.startActivity(intent);
    }

    /**
     * Adds the OkCoin task type that onCreate's float-view setup receives through the intent.
     */
    public static void startHomePageActivity(Context context, long accountId, String okCoinReward) {
        Intent intent = new Intent(context, NewSqHomePageActivity.class);
        intent.putExtra(ACCOUNT_ID, accountId);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, okCoinReward);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any AccountRole posted on EventBus reloads the user info on the main thread. The event's own
     * contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        mViewModel.reloadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for confirmation and cancels the follow only on OK. A null user shows nothing.
     */
    private void showCancelFollowTip(UserEntity user) {
        if (user == null) {
            return;
        }
        new TwoOptionMsgDialog.Builder(this).setTitle(R.string.cancel_follow_tip).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                PunchHttpsUtils.newInstance(NewSqHomePageActivity.this).cancelAttention(user.copyRole());
            }

            @Override
            public void onCancel() {
            }
        }).create().show();
    }

    /**
     * Runs only on the own page. It reads the current role's last weight record, turns its BMI
     * level into a zero-based type (level 2 gives 1, no record gives -1) and requests "userHome"
     * pop-up data. A failure is ignored.
     */
    private void getPopData() {
        if(!mViewModel.isMine()) {
            return;
        }
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);
        int bmiLevleType = -1;
        if (weightEntity != null) {
            int bmiLevel = BMIAboutUtil.getBmiLevel(weightEntity);
            bmiLevleType = bmiLevel - 1;
        }
        HttpsHelper.getInstance(this).getMainDynamic(roleInfo, bmiLevleType, "userHome", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    // The whole result is mapped into the bean first, and the "float" object is
                    // then copied field by field into a new FloatBean.
                    maindynamicBean = JsonMapper.fromJson(result, MaindynamicBean.class);
                    JSONObject jsonObject = JsonMapper.getJsonObject(result, "float");
                    if (jsonObject != null) {
                        MaindynamicBean.FloatBean floatBean = new MaindynamicBean.FloatBean();
                        // If a key is missing, fields set before it keep their values and later
                        // ones stay at their defaults. The partly filled bean is still attached.
                        try {
                            floatBean.setId(jsonObject.getLong("id"));
                            floatBean.setUrl(jsonObject.getString("url"));//链接
                            floatBean.setItem_type(jsonObject.getString("item_type"));
                            floatBean.setLogo(jsonObject.getString("logo"));//logo弹窗图片
                            floatBean.setTips(jsonObject.getString("tips"));//提示语句
                            floatBean.setPic_size(jsonObject.getString("pic_size"));
                            floatBean.setShow_position(jsonObject.getString("show_position"));
                            floatBean.setPop_up_day(jsonObject.getInt("pop_up_day"));
                            floatBean.setPop_up_num(jsonObject.getInt("pop_up_num"));
                            floatBean.setPop_up_position(jsonObject.getInt("pop_up_position"));
                            floatBean.setUser_conditions(jsonObject.getInt("user_conditions"));
                            floatBean.setItem_id(jsonObject.getInt("item_id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        maindynamicBean.setFloatBean(floatBean);
                    }
                    updatePopView();
                }
            }

            @Override
            public void onFailure(String result, int code) {

            }
        });
    }

    /**
     * Hands the parsed data to PopDialogUtils along with the root view. It does nothing until both
     * the helper and the data exist.
     */
    private void updatePopView() {
        if (popDialogUtils != null && maindynamicBean != null) {
            popDialogUtils.init(this, maindynamicBean, mBinding.getRoot());
        }
    }

}

/*
 * Backs a user's home page. Account, badge, blocklist, partner and profile data are fetched on a
 * private background thread, and the account is published through LiveData. Community posts are
 * paged for the selected tab and handed to a callback on the main thread. setAccountId must be
 * called first, because it fixes mAccountId and mIsMine, which every background task reads.
 * resetAndLoadData bumps a generation counter so that pages fetched before the reset are dropped,
 * and the background thread writes counts, badge state and profile into volatile fields that the
 * getters read directly.
 */
package com.solbevio.community.recipe.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.badge.bean.BadgeConfigItemBean;
import com.solbevio.code.code.badge.bean.BadgeGrouthItemBean;
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.model.account.UserProfileBean;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.bean.CommunityBlogBean;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.communityV2.bean.CommunityPushBean;
import com.solbevio.community.communityV2.bean.CommunityQABean;
import com.solbevio.community.communityV2.bean.CommunityRecipeBean;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuLabel;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class SqHomePageViewModel extends AndroidViewModel {

    private static final String TAG = "SqHomePageViewModel";

    /**
     * Used both as the request size and as the last-page test: any page that returns fewer than 30
     * items marks the list as fully loaded.
     */
    private static final int PAGE_SIZE = 30;
    private Handler mMainHandler;
    /**
     * Id of the signed-in account, read once in the constructor and compared with mAccountId to
     * derive mIsMine.
     */
    private volatile long mMineAccountId;
    private volatile long mAccountId;
    /**
     * Total from the most recent tab 0 load, taken from the response's element count rather than
     * from the items received.
     */
    private volatile long mDynamicCount;
    /**
     * Written by initLoadFavsSync for the user's own page and by every tab 1 load, whichever
     * finishes last.
     */
    private volatile long mFavCount;
    private volatile MutableLiveData<UserEntity> mUserEntity;
    private volatile boolean mIsMine;
    private volatile MuAccount mMuAccount;
    private volatile UserProfileBean mUserProfileBean;
    private MutableLiveData<Integer> mTab;
    /**
     * Zero-based page to request next; it advances only after a full page arrives.
     */
    private volatile int mPageIndex;
    private volatile boolean mAllPageLoaded;
    /**
     * Incremented on each reset; a load captures it when posted and drops its result if the value
     * has changed by the time the request returns.
     */
    private volatile int mLoadGeneration;
    /**
     * One looper thread, so posted user-info and page loads run one at a time in the order they
     * were posted and never overlap.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private volatile boolean mDataInitLoaded;
    private volatile int badgeCount;
    private volatile UserEntity.BadgeInfo badgeInfo;
    //优秀大厨徽章
    private volatile BadgePersonBestItemBean curBadgeBean;
    //成长之星徽章
    private volatile BadgeGrouthItemBean curBadgeGrouthItemBean;

    public SqHomePageViewModel(@NonNull Application application) {
        super(application);
        mUserEntity = new MutableLiveData<>();
        mMainHandler = new Handler(Looper.getMainLooper());
        mTab = new MutableLiveData<>(0);
        mPageIndex = 0;
        // Started here and stopped in onCleared, so the thread lives exactly as long as this
        // ViewModel.
        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        // Captured once, so mIsMine is computed against the account that was signed in when this
        // ViewModel was created.
        mMineAccountId = Account.getInstance(application).getAccountInfo().getId();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages already due finish; anything posted afterwards is not run.
        mAsyncThread.quitSafely();
    }

    /**
     * mIsMine is updated before the load is posted, so the background task sees the new target's
     * ownership.
     */
    public void setAccountId(@NonNull long accountId) {
        mAccountId = accountId;
        mIsMine = mMineAccountId == mAccountId;
        loadUserInfo();
    }

    /**
     * Blocking, run on the background thread from loadUserInfo; it requests the first page of list
     * type 5 only to read its total into mFavCount. On failure or a parse error, the old count
     * stays.
     */
    private void initLoadFavsSync() {
        Application app = getApplication();
        ApiImpl impl = new ApiImpl(app);

        int listType = 5;

        // Same arguments loadData uses for tab 1 at page 0, so the count matches what that tab
        // will later report.
        Object dataJsonRet = impl.getCommunityListV2Sync(0, listType, null, 0, PAGE_SIZE, false, false);
        if (!(dataJsonRet instanceof ApiImpl.ApiCallFailInfo) && dataJsonRet != null) {
            try {
                CommunityListGetBean resultBean = JsonMapper.fromJson(dataJsonRet, CommunityListGetBean.class);
                if (resultBean != null) {
                    long totalCnt = resultBean.getTotalElements();
                    mFavCount = totalCnt;
                }
            } catch (Exception er) {
                er.printStackTrace();
                LogUtil.i(TAG, er.toString());
            }
        }
    }

    /**
     * Runs a fixed chain of blocking requests on the background thread. A failed step leaves its
     * field unchanged or its local value null, and the chain carries on. The account entity is
     * posted at the end even when it is null.
     */
    private void loadUserInfo() {
        mAsyncHandler.post(() -> {
            Application app = getApplication();
            ApiImpl impl = new ApiImpl(app);
            UserEntity userEntity = null;

            Object json = impl.takeAcountSync(mAccountId);
            if (!(json instanceof ApiImpl.ApiCallFailInfo) && json != null) {
                // Only the first entity in the returned list is used.
                List<UserEntity> list = JsonMapper.fromJson(json, new TypeReference<List<UserEntity>>() {
                });
                if (list != null && !list.isEmpty()) {
                    userEntity = list.get(0);
                }
            }

            // Called even with a null entity so the previous user's badge fields get cleared.
            setupAccountBadgeInfoSync(userEntity);

            // Requests page 1 of the blocklist at the maximum size, so the whole list arrives in
            // one call; the entity is flagged if its account_id appears in it.
            json = impl.getMyBlackRecodeListSync(1, Integer.MAX_VALUE);
            if (!(json instanceof ApiImpl.ApiCallFailInfo) && json != null) {
                List<UserEntity> list = JsonMapper.fromJson(json, new TypeReference<List<UserEntity>>() {
                });
                if (list != null && userEntity != null) {
                    for (UserEntity record : list) {
                        if (record.getAccount_id() == userEntity.getAccount_id()) {
                            userEntity.setBackRecodePage(true);
                            break;
                        }
                    }
                }
            }

            List<MuTeamDetalis> mutualUserEntities = null;
            // Partner and favorites count are loaded only for the user's own page; the signed-in
            // id used here equals mAccountId in that case.
            if (mIsMine) {
                json = impl.slimLabel(Account.getInstance(app).getAccountInfo().getId());
                if (!(json instanceof ApiImpl.ApiCallFailInfo) && json != null) {
                    MuLabel muLabel = JsonMapper.fromJson(json, MuLabel.class);
                    // The team is looked up only when matchStat is 1.
                    if (muLabel != null && muLabel.getMatchStat() == 1) {
                        json = impl.slimTeamDetalis(muLabel.getMatchGroupId(), muLabel.getAccount().getAid());
                        if (!(json instanceof ApiImpl.ApiCallFailInfo) && json != null) {
                            mutualUserEntities = JsonMapper.fromJson(json, new TypeReference<List<MuTeamDetalis>>() {
                            });
                        }
                    }
                }
                // the partner is the second member of the team
                if (mutualUserEntities != null && mutualUserEntities.size() > 1) {
                    // mMuAccount is never cleared here, so a failed lookup keeps the partner from
                    // an earlier load.
                    mMuAccount = mutualUserEntities.get(1).getAccount();
                }

                // 初始化时读取一下关注列表
                initLoadFavsSync();
            }

            // Fetched for any account; on failure the previous profile bean is kept.
            Object dataJsonRet = impl.getUserIdentitySync(mAccountId);
            if (!(dataJsonRet instanceof ApiImpl.ApiCallFailInfo) && dataJsonRet != null) {
                try {
                    UserProfileBean obj = JsonMapper.fromJson(dataJsonRet, UserProfileBean.class);
                    mUserProfileBean = obj;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // postValue hands the entity to main-thread observers; several posts made before the
            // main thread runs collapse into the latest one.
            mUserEntity.postValue(userEntity);
        });
    }

    public void reloadUserInfo() {
        loadUserInfo();
    }

    public void observeUserEntity(LifecycleOwner owner, Observer<UserEntity> observer) {
        mUserEntity.observe(owner, observer);
    }

    @Nullable
    public UserEntity getUserEntity() {
        return mUserEntity.getValue();
    }

    public boolean isMine() {
        return mIsMine;
    }

    public MuAccount getMuAccount() {
        return mMuAccount;
    }

    public long getAccountId() {
        return mAccountId;
    }

    public void observeTab(LifecycleOwner owner, Observer<Integer> observer) {
        mTab.observe(owner, observer);
    }

    public int getTab() {
        Integer curVal = mTab.getValue();
        // Falls back to tab 0 when the LiveData holds no value.
        return curVal != null ? curVal : 0;
    }

    /**
     * Another user's page allows only tab 0. Returns true only when the value actually changes,
     * and setValue means this must run on the main thread.
     */
    public boolean setTab(int tab) {
        if (!isMine() && tab > 0) {
            return false;
        }
        if (getTab() != tab) {
            mTab.setValue(tab);
            return true;
        }
        return false;
    }

    public void loadData(PageDataLoadCallback callback) {
        // Once the last page has arrived, further calls do nothing until resetAndLoadData clears
        // the flag.
        if (mAllPageLoaded) {
            return;
        }

        // Captured on the calling thread so a reset between posting and running is detected.
        final int generation = mLoadGeneration;
        mAsyncHandler.post(() -> {
            Application curApp = getApplication();
            RoleInfo curRoleInfo = Account.getInstance(curApp).getRoleInfo();

            List<Object> totalItems = new LinkedList<>();
            ApiImpl impl = new ApiImpl(curApp);

            // Tab and mPageIndex are read when the task runs, so two quick calls request
            // consecutive pages in turn.
            int tab = getTab();
            // Tab 0 requests list type 4, scoped to the viewed account; any other tab requests
            // type 5 with account 0.
            int listType = tab == 0 ? 4 : 5;
            Object dataJsonRet = impl.getCommunityListV2Sync(listType == 4 ? mAccountId : 0, listType, null, mPageIndex, PAGE_SIZE, false, false);
            if (!(dataJsonRet instanceof ApiImpl.ApiCallFailInfo) && dataJsonRet != null) {
                try {
                    CommunityListGetBean resultBean = JsonMapper.fromJson(dataJsonRet, CommunityListGetBean.class);
                    if (resultBean != null) {
                        long totalCnt = resultBean.getTotalElements();
                        if (listType == 4) {
                            mDynamicCount = totalCnt;
                        } else if (listType == 5) {
                            mFavCount = totalCnt;
                        }

                        List<Object> listTotal = CommunityBeanConvertUtils.parseAndConvertToItemBean(curApp, curRoleInfo, resultBean.getContent());
                        if (listTotal != null) {
                            for (Object itemObj : listTotal) {
                                // Every converted item of these four types is marked attentioned,
                                // whichever tab is loading.
                                if (itemObj instanceof CommunityBlogBean) {
                                    ((CommunityBlogBean) itemObj).setAttentioned(true);
                                } else if (itemObj instanceof CommunityQABean) {
                                    ((CommunityQABean) itemObj).setAttentioned(true);
                                } else if (itemObj instanceof CommunityPushBean) {
                                    ((CommunityPushBean) itemObj).setAttentioned(true);
                                } else if (itemObj instanceof CommunityRecipeBean) {
                                    ((CommunityRecipeBean) itemObj).setAttentioned(true);
                                }
                            }

                            totalItems.addAll(listTotal);
                        }
                    }

                } catch (Exception er) {
                    er.printStackTrace();
                    LogUtil.i(TAG, er.toString());
                }
            }

            // Inside the lambda `this` is the ViewModel, so this shares the lock taken in
            // resetAndLoadData; the generation check and the page update cannot interleave with a
            // reset.
            synchronized (this) {
                if (generation != mLoadGeneration) {
                    // A stale result also skips the callback, so the caller never sees pages from
                    // before a reset.
                    return;
                }
                mDataInitLoaded = true;

                // For example, 30 items move the page index from 0 to 1, while 12 items end
                // paging. A failed request yields 0 items, which also ends paging.
                if (totalItems.size() < PAGE_SIZE) {
                    mAllPageLoaded = true;
                } else {
                    mPageIndex += 1;
                }
            }

            // The callback runs on the main thread, even with an empty list.
            if (callback != null) {
                List<Object> finalTotalItems = totalItems;
                mMainHandler.post(() -> callback.onDataLoaded(finalTotalItems));
            }
        });
    }

    // 初始化号主的徽章信息
    private void setupAccountBadgeInfoSync(@Nullable UserEntity userEntity) {
        // Fields are cleared first so a user without a badge never shows the previous user's.
        badgeCount = 0;
        badgeInfo = null;
        curBadgeBean = null;
        curBadgeGrouthItemBean = null;
        if (userEntity == null) {
            return;
        }

        UserEntity.BadgeInfo info = userEntity.getBadge();
        // The count is taken even when the entity carries no worn badge.
        badgeCount = userEntity.getBadgeCount();
        if (info != null) {
            badgeInfo = info;
            if (badgeInfo == null) {
                return;
            }

            UserEntity.BadgeInfo.BadgeInfoConfig config = badgeInfo.getBadgeConfig();
            if (config == null) {
                return;
            }

            ApiImpl impl = new ApiImpl(getApplication());
            int type = config.getBadgeType();
            Object obj = impl.getBadgeDetail(badgeInfo.getBadgeRecordId(), config.getBadgeType());
            if (!(obj instanceof ApiImpl.ApiCallFailInfo) && obj != null) {
                try {
                    // Types 2 and 3 parse as the best-chef bean, marked worn, and type 1 parses as
                    // the growth bean. For other types the detail is fetched but not stored.
                    if (type == 2 || type == 3) {
                        BadgePersonBestItemBean bean = JsonMapper.fromJson(obj, BadgePersonBestItemBean.class);
                        if (bean != null) {
                            bean.setWorn(true);
                        }
                        curBadgeBean = bean;
                        LogUtil.i(TAG, "badge : " + bean);
                    } else if (type == 1) {
                        BadgeGrouthItemBean grouthItemBean = JsonMapper.fromJson(obj, BadgeGrouthItemBean.class);
                        curBadgeGrouthItemBean = grouthItemBean;
                        LogUtil.i(TAG, "badge grouth : " + curBadgeGrouthItemBean);
                    }
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }
        }
    }

    // 复位分页信息，并触发首页数据加载
    public void resetAndLoadData(PageDataLoadCallback callback) {
        // A task already queued still makes its request, but its result is discarded at the
        // generation check.
        synchronized (this) {
            mLoadGeneration++;
            mPageIndex = 0;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
        }
        // With mAllPageLoaded cleared, this call always posts a load for page 0.
        loadData(callback);
    }

    public boolean isDataInitLoaded() {
        return mDataInitLoaded;
    }

    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    // 获取主页动态总数量
    public long getDynamicCount() {
        return mDynamicCount;
    }

    // 获取收藏总数
    public long getFavCount() {
        return mFavCount;
    }

    // 是否被拉黑
    public boolean isInBlackList() {
        // False until the first user-info load has delivered a non-null entity.
        UserEntity entity = getUserEntity();
        if (entity == null) {
            return false;
        }

        return entity.isBackRecodePage();
    }

    public UserProfileBean getAccountProfile() {
        return mUserProfileBean;
    }

    public interface PageDataLoadCallback {
        void onDataLoaded(List<Object> totalItems);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getBadgeUrl() {
        if (badgeInfo != null && badgeInfo.getBadgeConfig() != null) {
            // Null when there is no worn badge or no config.
            return badgeInfo.getBadgeConfig().getWornIcon();
        }
        return null;
    }

    public long getCurBadgeRecordId() {
        // 0 when no badge is worn.
        long id = 0;
        if (badgeInfo != null) {
            id = badgeInfo.getBadgeRecordId();
        }
        return id;
    }

    /**
     * Returns null unless both the badge info and the parsed best-chef bean exist. Otherwise it
     * copies the config fields into a new config bean, attaches it to the cached bean and returns
     * that same instance on every call.
     */
    public BadgePersonBestItemBean getBadgeItem() {
        UserEntity.BadgeInfo info = badgeInfo;
        BadgePersonBestItemBean item = curBadgeBean;
        if (info == null || item == null) {
            return null;
        }
        UserEntity.BadgeInfo.BadgeInfoConfig config = info.getBadgeConfig();
        if (config == null) {
            return null;
        }
        BadgeConfigItemBean configItemBean = new BadgeConfigItemBean();
        configItemBean.setId(config.getId());
        configItemBean.setName(config.getName());
        configItemBean.setBadgeType(config.getBadgeType());
        configItemBean.setObtainedImg(config.getObtainedImg());
        configItemBean.setWornIcon(config.getWornIcon());
        configItemBean.setNotObtainedImg(config.getNotobtainedImg());
        configItemBean.setDetail(config.getDetail());
        configItemBean.setActivityType(config.getActivityType());
        configItemBean.setLevel(config.getLevel());
        configItemBean.setTarget_value(config.getTarget_value());
        configItemBean.setSubtitle(config.getSubtitle());

        item.setBadgeConfig(configItemBean);
        return item;
    }

    public boolean isTopicActivityBadge() {
        if (badgeInfo != null && badgeInfo.getBadgeConfig() != null) {
            // Only badge type 4 counts; it is false when no badge or config is present.
            return badgeInfo.getBadgeConfig().getBadgeType() == 4;
        }
        return false;
    }

    public BadgeGrouthItemBean getBadgeGrouthItemBean() {
        return curBadgeGrouthItemBean;
    }
}

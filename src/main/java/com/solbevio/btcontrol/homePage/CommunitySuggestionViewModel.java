/*
 * Loads the community home tab's data on one background HandlerThread and hands results to the
 * main thread through callbacks and LiveData. The data is paged posts for the current Tab, a vote
 * banner, a random pick of activity topics and the Mu label with its team details. Every network
 * or database step is posted to mAsyncHandler, so loads, resets, topic and Mu requests run one at
 * a time in posting order. The paging flags are volatile because the is… getters read them from
 * other threads. loadData fetches page mPageIndex, advancing on a full page and stopping on a
 * short one; resetAndLoadData rewinds to mFirstPageIndex and refreshes everything; onCleared stops
 * the thread.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.mutual.model.MuLabel;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class CommunitySuggestionViewModel extends AndroidViewModel {

    private static final String TAG = "CommunitySuggestionViewModel";
    /**
     * Rows requested per page; a successful response that yields fewer rows than this is treated
     * as the last page.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Upper bound for mFirstPageIndex, which updateFirstShowPageIndex cycles through 0 to 9.
     */
    private static final int TOTAL_PAGES = 10;
    private Handler mMainHandler;
    /**
     * Next page loadData requests; changed only by tasks on the async thread, advanced in loadData
     * and rewound in resetAndLoadData.
     */
    private volatile int mPageIndex;
    /**
     * Page that resetAndLoadData rewinds to; written from the caller's thread by
     * updateFirstShowPageIndex and setTab, read later by the reset task.
     */
    private volatile int mFirstPageIndex;
    // 是否所有页都已加载
    private volatile boolean mAllPageLoaded;
    // 是否只要有一条数据请求过
    private volatile boolean mDataInitLoaded;
    // 上次请求是否网络错误
    private volatile boolean mNetworkError;
    // Topic 数据
    private MutableLiveData<List<ActiveEntity>> mTopics;
    /**
     * First entry of the last non-empty banner response; a later failed or empty fetch leaves the
     * previous banner in place.
     */
    private volatile CommunityVoteBean mVoteBanner;
    /**
     * Becomes true only after loadMuDetail receives a non-null team response; every other outcome
     * posts false.
     */
    private MutableLiveData<Boolean> muOpen;
    private MutableLiveData<List<MuTeamDetalis>> muInfos;
    // 当前选择的Tab
    private MutableLiveData<Tab> mTab;

    /**
     * Single worker thread: tasks posted to its handler never overlap and run in the order they
     * were posted.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    public CommunitySuggestionViewModel(Application application) {
        super(application);
        mMainHandler = new Handler(Looper.getMainLooper());
        mPageIndex = 0;
        mFirstPageIndex = 0;
        mAllPageLoaded = false;
        mDataInitLoaded = false;

        mTopics = new MutableLiveData<>();
        muOpen = new MutableLiveData<>(false);
        muInfos = new MutableLiveData<>();
        mTab = new MutableLiveData<>(Tab.Suggestion);

        mAsyncThread = new HandlerThread("CommunitySuggestionViewModel-Async");
        mAsyncThread.start();
        // getLooper returns a usable looper only after start(), so the thread must be started
        // before the handler is created.
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish, and tasks posted after this are
        // not run.
        mAsyncThread.quitSafely();
    }

    public void loadData(PageDataLoadCallback callback) {
        // When called directly, this check runs on the caller's thread, before the task is queued.
        // Two quick calls can therefore both queue a task, so the task checks again before fetching.
        if (mAllPageLoaded) {
            return;
        }

        mAsyncHandler.post(() -> {
            if (mAllPageLoaded) {
                return;
            }
            Application application = getApplication();

            final List<Object> communityDataList = new LinkedList<>();
            final RoleInfo mainRole = Account.getInstance(application).getRoleInfo();
            final long mainRoleId = mainRole != null ? mainRole.getId() : 0;
            final long accountId = mainRole != null ? mainRole.getAccount_id() : 0;
            final ApiImpl apiImpl = new ApiImpl(application);
            mNetworkError = false;
            // The tab is read when the task runs, not when loadData was called, so a setTab in
            // between changes what this page loads.
            final Tab currentTab = mTab.getValue();
            int dataType = 0;
            // 服务器接口
            // 推荐：1 ； 科普：8 ； 其他：0 ；
            if (currentTab != null) {
                switch (currentTab) {
                    case Suggestion:
                        dataType = 1;
                        break;
                    case PopularScience:
                        dataType = 8;
                        break;
                    default:
                        break;
                }
            }

            final Object response;
            // Suggestion uses the V2 community list; the other tabs use the article endpoint with
            // the dataType chosen above, so Article sends 0.
            if (currentTab == Tab.Suggestion) {
                response = apiImpl.getCommunityListV2Sync(0, 1, null, mPageIndex, PAGE_SIZE, false, true);
            } else {
                response = apiImpl.getArticleSync(0, dataType, null, mPageIndex, PAGE_SIZE, null);
            }

            // A failure object marks a network error, which leaves mPageIndex and mAllPageLoaded
            // unchanged so the next call asks for the same page again.
            if (response instanceof ApiImpl.ApiCallFailInfo) {
                mNetworkError = true;

                LogUtil.i(TAG, ((ApiImpl.ApiCallFailInfo) response).getMsg());
            } else if (response != null) {
                try {
                    final CommunityListGetBean communityListBeanResult = JsonMapper.fromJson(response, CommunityListGetBean.class);
                    if (communityListBeanResult != null) {
                        final List<Object> resultDataList = CommunityBeanConvertUtils.parseAndConvertToItemBean(application, mainRole, communityListBeanResult.getContent());
                        if (resultDataList != null) {
                            communityDataList.addAll(resultDataList);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure counts as a network error, so the same page is retried.
                    mNetworkError = true;
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }

            // Set after any finished attempt, even a failed one, so it does not mean that data
            // arrived.
            mDataInitLoaded = true;
            if (!mNetworkError) {
                // Example: a 15-row page moves mPageIndex from 2 to 3; 9 rows, or a null response
                // that left the list empty, ends paging.
                if (communityDataList.size() < PAGE_SIZE) {
                    mAllPageLoaded = true;
                } else {
                    mPageIndex++;
                }
            }

            if (callback != null) {
                // The list is delivered even when it is empty or the request failed; callers can
                // tell these cases apart with isNetworkError and isAllPageLoaded.
                mMainHandler.post(() -> callback.onDataLoaded(communityDataList));
            }
        });
    }

    /**
     * The reset runs on the background thread, so it lands after any load already queued. The
     * loadData task is queued right behind it, ahead of any load requested later, and sees
     * mAllPageLoaded cleared.
     */
    public void resetAndLoadData(PageDataLoadCallback callback) {
        mAsyncHandler.post(() -> {
            mPageIndex = mFirstPageIndex;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
        });
        // Clearing the flag here as well lets loadData's early check on this thread pass after the
        // last page was reached; the queued reset clears it for the async thread.
        mAllPageLoaded = false;
        loadData(callback);
        loadTopics();
        loadMuInfo();
    }

    public void reloadMuInfo() {
        // Refreshes only the Mu state, without touching paging or topics.
        loadMuInfo();
    }

    public void updateFirstShowPageIndex(boolean isFirstPage) {
        if (isFirstPage) {
            mFirstPageIndex = 0;
        } else {
            // Rotates the start page through 0..9, for example 9 becomes (9 + 1) % 10 = 0; it
            // takes effect at the next resetAndLoadData.
            mFirstPageIndex = (mFirstPageIndex + 1) % TOTAL_PAGES;
        }
    }

    private void loadTopics() {
        // The banner and the activities are fetched in one task, and a failed banner fetch does
        // not stop the activity fetch.
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            ApiImpl apiImpl = new ApiImpl(application);
            Object response = apiImpl.getVoteBannerSync();
            if (!(response instanceof ApiImpl.ApiCallFailInfo)) {
                if (response != null) {
                    List<CommunityVoteBean> result = JsonMapper.fromJson(response, new TypeReference<List<CommunityVoteBean>>() {
                    });
                    if (result != null && !result.isEmpty()) {
                        mVoteBanner = result.get(0);
                    }
                }
            }
            response = apiImpl.getActivitysSync();
            if (!(response instanceof ApiImpl.ApiCallFailInfo)) {
                List<ActiveEntity> result;
                if (response != null) {
                    result = JsonMapper.fromJson(response, new TypeReference<ArrayList<ActiveEntity>>() {
                    });
                    Random random = new Random(System.currentTimeMillis());
                    List<ActiveEntity> activeEntities = new LinkedList<>();
                    if (result != null) {
                        // Picks up to three distinct entries by drawing a random index and
                        // removing it; with two entries both are taken, and a null result posts an
                        // empty list.
                        for (int i = 0; i < 3 && !result.isEmpty(); i++) {
                            int index = random.nextInt(result.size());
                            activeEntities.add(result.get(index));
                            result.remove(index);
                        }
                    }
                    // postValue is used because this runs off the main thread; a failed activity
                    // request leaves mTopics unchanged.
                    mTopics.postValue(activeEntities);
                }
            }
        });
    }

    /**
     * Groups topics in rows of three, for example 7 topics give [0,3), [3,6) and [6,7); null or
     * empty input returns an empty list.
     */
    public List<List<ActiveEntity>> splitTopicList(List<ActiveEntity> topics) {
        List<List<ActiveEntity>> splitList = new ArrayList<>();

        if (topics != null && !topics.isEmpty()) {
            int total = topics.size();
            int eachCount = 3;
            for (int i = 0; i < total; i += eachCount) {
                int endIndex = Math.min(i + eachCount, total);
                splitList.add(new ArrayList<>(topics.subList(i, endIndex)));
            }
        }

        return splitList;
    }

    private void loadMuInfo() {
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            WeightEntity lastMuData = WeightDataDB.getInstance(application).findLastMuData(Account.getInstance(application).getMainRoleInfo());
            // The label is requested only when the first 10 characters of the last Mu record's
            // weight_time are less than 30 days from TimeUtil.getCurDate(); otherwise the flow
            // falls through to post false.
            if (lastMuData != null && TimeUtil.getGapDays(lastMuData.getWeight_time().substring(0, 10), TimeUtil.getCurDate()) < 30) {
                HttpsHelper.getInstance(application).slimLabel(Account.getInstance(application).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {

                    @Override
                    public void onSuccess(Object response) {
                        if (response != null) {
                            MuLabel muLabel = JsonMapper.fromJson(response, MuLabel.class);
                            // A matchStat of 1 leads on to the team details; any other value
                            // closes the Mu section.
                            if (muLabel.getMatchStat() == 1) {
                                loadMuDetail(muLabel);
                            } else {
                                muOpen.postValue(false);
                            }
                        } else {
                            muOpen.postValue(false);
                        }
                    }

                    @Override
                    public void onFailure(String errorString, int errorCode) {
                        muOpen.postValue(false);
                    }
                });
                // Returning here keeps the false post below for the case where no request was
                // sent.
                return;
            }
            muOpen.postValue(false);
        });
    }

    private void loadMuDetail(MuLabel muLabel) {
        if (muLabel != null) {
            // The detail request is posted back to the async thread rather than run inside
            // slimLabel's callback.
            mAsyncHandler.post(() -> HttpsHelper.getInstance(getApplication()).slimTeamDetalis(muLabel.getMatchGroupId(), muLabel.getAccount().getAid(),
                    new HttpsEngine.HttpsCallback() {

                        @Override
                        public void onSuccess(Object object) {
                            if (object != null) {
                                List<MuTeamDetalis> muTeamList = JsonMapper.fromJson(object, new TypeReference<ArrayList<MuTeamDetalis>>() {
                                });
                                // The team list is posted before muOpen turns true.
                                muInfos.postValue(muTeamList);
                                muOpen.postValue(true);
                                return;
                            }

                            muOpen.postValue(false);
                        }

                        @Override
                        public void onFailure(String errorString, int errorCode) {
                            muOpen.postValue(false);
                        }
                    }));
        }
    }

    public boolean isDataInitLoaded() {
        return mDataInitLoaded;
    }

    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }

    public void observeTopics(LifecycleOwner lifecycleOwner, Observer<List<ActiveEntity>> observer) {
        mTopics.observe(lifecycleOwner, observer);
    }

    public List<ActiveEntity> getTopics() {
        return mTopics.getValue();
    }

    public CommunityVoteBean getVoteBanner() {
        return mVoteBanner;
    }

    public boolean setTab(Tab tab) {
        // A null tab or the current tab returns false and changes nothing; a change resets
        // mFirstPageIndex. setValue must be called on the main thread.
        if (tab != null && tab != mTab.getValue()) {
            mFirstPageIndex = 0;
            mTab.setValue(tab);
            return true;
        }
        return false;
    }

    public void observeTab(LifecycleOwner lifecycleOwner, Observer<Tab> observer) {
        mTab.observe(lifecycleOwner, observer);
    }

    public Tab getTab() {
        return mTab.getValue();
    }

    public void setInitTabIndex(int initPosition) {
        // Positions 0, 1 and 2 map to Suggestion, Article and PopularScience; any other value
        // leaves the tab unchanged.
        if (initPosition == 0) {
            setTab(Tab.Suggestion);
        } else if (initPosition == 1) {
            setTab(Tab.Article);
        } else if (initPosition == 2) {
            setTab(Tab.PopularScience);
        }
    }

    public void changeCommunityLayoutStyle() {
        mAsyncHandler.post(() -> {
            int blogLayoutStyleType = getCommunityLayoutStyle();
            // Toggles the stored style on the async thread: 0 becomes 1, any other value becomes
            // 0.
            CommunityBlogLayoutStyleUtils.setCommunityBlotLayoutStyleType(getApplication(), blogLayoutStyleType == 0 ? 1 : 0);
        });
    }

    public int getCommunityLayoutStyle() {
        return CommunityBlogLayoutStyleUtils.getCommunityBlotLayoutStyleType(getApplication());
    }

    public void observeMuOpen(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        muOpen.observe(lifecycleOwner, observer);
    }

    public boolean getMuOpen() {
        // A null value counts as false.
        return Boolean.TRUE.equals(muOpen.getValue());
    }

    public List<MuTeamDetalis> getMuInfos() {
        return muInfos.getValue();
    }

    public boolean isShowPopularScienceTab() {
        // 50岁以上可用
        RoleInfo mainRoleInfo = Account.getInstance(getApplication()).getMainRoleInfo();
        if (mainRoleInfo == null) {
            return false;
        } else {
            int ageThroughBirthday = TimeUtil.getAgeThroughBirthday(mainRoleInfo.getBirthday());
            // The tab shows only when the age is strictly greater than 50; with no main role it is
            // hidden.
            return ageThroughBirthday > 50;
        }
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /**
     * Invoked on the main thread with one page's rows, which may be empty.
     */
    public interface PageDataLoadCallback {
        void onDataLoaded(List<Object> nextPageList);
    }

    /**
     * Declaration order matches setInitTabIndex positions 0 to 2.
     */
    public enum Tab {
        Suggestion,
        Article,
        PopularScience,
    }

}

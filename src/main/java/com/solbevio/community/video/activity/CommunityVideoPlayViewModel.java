/*
 * Backs a video player screen: it pages through a blog's videos on a private background thread,
 * tracks playback time of the current video, and sends like, favorite, comment, follow and share
 * requests for it. Page loads run on mAsyncHandler and hand results back through mMainHandler to a
 * VideoLoadCallback, with mLastId as the paging cursor and mAllLoaded stopping further requests.
 * Time reports from setVideoTimeInfo feed both the resume-position cache and a once-per-video view
 * statistic; switching videos or clearing the model first flushes a statistic not yet sent.
 * setupBaseInfo must run before loading, since every page request reads the ids it stores.
 */
package com.solbevio.community.video.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.video.VideoPlayCacheManager;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.retail.GoodsEntity;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.StickerEntity;
import com.solbevio.mutual.sharecommon_view.ShareBean;
import com.solbevio.mutual.sharecommon_view.ShareThirdPartBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class CommunityVideoPlayViewModel extends AndroidViewModel {

    private static final String TAG = "CommunityVideoPlayViewModel";
    /**
     * Paging cursor: id of the last video kept from the previous page, with 0 meaning the next
     * request is the first page; read and written on the async thread.
     */
    private volatile long mLastId = 0L;
    private volatile long mAccountId;
    private volatile long mBlogId;
    /**
     * Set once a page comes back shorter than PAGE_SIZE; after that loadVides answers null without
     * calling the server until resetAndLoad clears it.
     */
    private volatile boolean mAllLoaded = false;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Number of videos asked for per request; a response with fewer items marks the end of the
     * list.
     */
    private static final int PAGE_SIZE = 5;
    private long mVideoTotalMiseconds;
    private long mVideoCurPosMiseconds;
    /**
     * Holds a target position in milliseconds, derived from a slider percentage by
     * cacheVideoTimeSeek.
     */
    private long mVideoSeekCache;//用于视频滑块进度条的缓存计算
    private volatile PunchEntity mCurVideoEntity;
    /**
     * While true, every time report also stores the current position as the resume point; cleared
     * whenever the current video changes.
     */
    private boolean mVideoPlayHisTipsDone = false;
    /**
     * Marks that the view statistic for the current video was sent, so later reports and the
     * flushes in setCurVideoEntity and onCleared skip it.
     */
    private boolean mVideoStatsDone = false;

    private VideoPlayCacheManager mVideoPlayCacheManager;

    public CommunityVideoPlayViewModel(@NonNull Application application) {
        super(application);
        initLoad();
        mVideoPlayCacheManager = VideoPlayCacheManager.getInstance(application);
    }

    /**
     * 用于视频信息缓存重置
     */
    public void resetVideoInfoCache() {
        mVideoTotalMiseconds = 0L;
        mVideoCurPosMiseconds = 0L;
        mVideoSeekCache = 0L;
    }

    /**
     * Called with each playback progress report; the values are kept so a later flush can report
     * how far the user got.
     */
    public void setVideoTimeInfo(long curMiseconds, long totalMiseconds) {
        mVideoTotalMiseconds = totalMiseconds;
        mVideoCurPosMiseconds = curMiseconds;
        if (mVideoPlayHisTipsDone) {
            savePlayHis();
        }
        // Sends the statistic early only when playback reached the end; the 1000 ms floor keeps an
        // early report from firing at the very start. Example: total 60000, current 59200 gives
        // 59200 - 60000 = -800, which is at least -1000, so the statistic goes out with 59
        // seconds.
        if (!mVideoStatsDone && totalMiseconds > 0 && curMiseconds >= 1000L && isPlayEnd(curMiseconds, totalMiseconds)) {
            mVideoStatsDone = true;
            videoStats(curMiseconds, totalMiseconds, getCurVideoEntity());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks already due finish and then stops the loop, so queued page loads
        // may still complete; the statistic below goes through an ApiImpl callback, not this
        // thread.
        mAsyncThread.quitSafely();
        // Reports a partial view when the user leaves before the end.
        if (!mVideoStatsDone) {
            videoStats(mVideoCurPosMiseconds, mVideoTotalMiseconds, mCurVideoEntity);
        }
    }

    /**
     * Integer division drops the sub-second part: 1999 ms becomes 1 second, and anything under
     * 1000 ms gives 0, so nothing is sent.
     */
    private void videoStats(long curMiseconds, long totalMiseconds, PunchEntity curVideoEntity) {
        long seconds = curMiseconds / 1000L;
        if (curVideoEntity != null && totalMiseconds > 0 && seconds > 0) {
            ApiImpl api = new ApiImpl(getApplication());
            api.videoStatsView(curVideoEntity.getId(), seconds, isPlayEnd(curMiseconds, totalMiseconds), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(@Nullable Object body) {
                    LogUtil.i(TAG, "videoStats success");
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }


    private void savePlayHis() {
        PunchEntity punchEntity = getCurVideoEntity();
        if (punchEntity != null && punchEntity.getVideoInfo() != null) {
            mVideoPlayCacheManager.cacheVideoPlayProgress(punchEntity.getVideoInfo().getVideoUrl(), mVideoCurPosMiseconds);
        }
    }

    /**
     * Treats the last second as the end. Example: total 30000 with current 29000 gives -1000,
     * which passes, while 28999 does not; positions past the total also pass.
     */
    private boolean isPlayEnd(long curMiseconds, long totalMiseconds) {
        return curMiseconds - totalMiseconds >= -1000;
    }

    public long getVideoTotalMiseconds() {
        return mVideoTotalMiseconds;
    }

    public long getVideoCurPosMiseconds() {
        return mVideoCurPosMiseconds;
    }

    /**
     * progressPer is a percentage; values above 100 are capped, lower values are not. Example:
     * total 120000 with 25f gives 30000, with 150f gives 120000. While the total is still 0 the
     * old cache is left as is.
     */
    public void cacheVideoTimeSeek(float progressPer) {
        if (mVideoTotalMiseconds > 0) {
            mVideoSeekCache = (long) (mVideoTotalMiseconds * Math.min((progressPer / 100f), 1f));
        }
    }

    public long getCachedVideoTimeSeek() {
        return mVideoSeekCache;
    }

    public void setVideoSeekCache(long mVideoSeekCache) {
        this.mVideoSeekCache = mVideoSeekCache;
    }

    private void initLoad() {
    }

    private HandlerThread mAsyncThread = new HandlerThread("CommunityVideoPlayViewModel-Async");
    private Handler mAsyncHandler;

    {
        // Instance initializers run in textual order after the mAsyncThread field is set and
        // before the constructor body, so the handler exists before any load is posted; getLooper
        // waits until the started thread has prepared its looper.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    /**
     * 设置基本信息
     */
    public void setupBaseInfo(long accountId, long blogId) {
        mAccountId = accountId;
        mBlogId = blogId;
    }

    /**
     * 重置加载
     */
    public void resetAndLoad(VideoLoadCallback callback) {
        // Cleared at once so the loadVides call below does not return early; the cursor reset is
        // posted to the same single-threaded queue, so it runs before the load task that loadVides
        // posts next.
        mAllLoaded = false;
        mAsyncHandler.post(() -> {
            mAllLoaded = false;
            mLastId = 0L;
        });
        loadVides(callback);
    }

    /**
     * 加载视频，异步放在子线程，这里不给UI任何处理
     */
    public void loadVides(VideoLoadCallback callback) {
        // Even when nothing is left to load, the answer is posted to the main thread so callers
        // always receive results there; null here signals the end of the list.
        if (mAllLoaded) {
            mMainHandler.post(() -> {
                if (callback != null) {
                    callback.onVideoLoaded(null);
                }
            });
            return;
        }
        mAsyncHandler.post(() -> {
            // Stays empty when the request fails, the response is null or parsing throws, so the
            // callback then receives an empty list rather than null.
            List<PunchEntity> videoList = new LinkedList<>();
            ApiImpl api = new ApiImpl(getApplication());
            Object response = api.getBlogVideosSync(mAccountId, mBlogId, mLastId, PAGE_SIZE);
            LogUtil.i(TAG, "mLastId : " + mLastId);
            // Decided from the cursor before it advances below, so only later pages skip the
            // opening blog.
            boolean first = mLastId <= 0;
            if (!(response instanceof ApiImpl.ApiCallFailInfo) && response != null) {
                try {
                    List<StickerEntity> respVideoList = JsonMapper.fromJson(response, new TypeReference<List<StickerEntity>>() {
                    });
                    if (respVideoList != null && !respVideoList.isEmpty()) {
                        for (StickerEntity stickerEntity : respVideoList) {
                            /*非首次加载时跳过当前博客*/
                            if (!first && stickerEntity.getId() == mBlogId) {
                                continue;
                            }
                            PunchEntity entity = stickerEntity.copyEntity();
                            // Falls back to the comment count when the reply count is zero or
                            // negative.
                            if (entity.getReplies() <= 0) {
                                entity.setReplies(entity.getCommentsCount());
                            }
                            videoList.add(entity);
                        }
                        // Uses the raw response size, not the filtered list, so dropping the
                        // opening blog does not end paging early.
                        int respVideoListSize = respVideoList.size();
                        LogUtil.i(TAG, "respVideoListSize : " + respVideoListSize);

                        if (!videoList.isEmpty()) {
                            // Advances the cursor to the last kept video; if every item was
                            // filtered out, the cursor stays and the same page would be requested
                            // again.
                            mLastId = videoList.get(videoList.size() - 1).getId();
                        }
                        if (respVideoListSize < PAGE_SIZE) {
                            mAllLoaded = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mMainHandler.post(() -> {
                if (callback != null) {
                    callback.onVideoLoaded(videoList);
                }
            });
        });
    }

    /**
     * Flushes the statistic for the outgoing video with its last known position before swapping;
     * positions themselves are only cleared by resetVideoInfoCache.
     */
    public void setCurVideoEntity(PunchEntity curVideoEntity) {
        if (!mVideoStatsDone) {
            videoStats(mVideoCurPosMiseconds, mVideoTotalMiseconds, mCurVideoEntity);
        }
        mVideoStatsDone = false;
        mCurVideoEntity = curVideoEntity;
        this.mVideoPlayHisTipsDone = false;
    }

    public PunchEntity getCurVideoEntity() {
        return mCurVideoEntity;
    }

    /**
     * 点赞
     */
    public void toZan(Runnable runnable) {
        // Captures the current video so the callback updates the entity that was current when the
        // request went out, even if the user has moved on.
        PunchEntity entryCut = mCurVideoEntity;
        if (entryCut != null && entryCut.getId() > 0) {
            ApiImpl api = new ApiImpl(getApplication());
            api.likeToggle(entryCut.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(@Nullable Object body) {
                    boolean liked = entryCut.isLiked();
                    entryCut.setLiked(!liked);
                    // Flips the like state and moves the count by one in the matching direction,
                    // never below 0.
                    entryCut.setLikesCount(Math.max(0, entryCut.getLikesCount() + (liked ? -1 : 1)));
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                }
            });
        }
    }

    public void toFav(Runnable runnable) {
        PunchEntity entryCut = mCurVideoEntity;
        if (entryCut != null && entryCut.getId() > 0) {
            ApiImpl api = new ApiImpl(getApplication());
            // Picks add or remove from the local flag; the flag only flips after the server
            // confirms, so a failed request leaves it unchanged.
            if (!entryCut.isFav()) {
                api.isFavToggle(entryCut.getId(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(@Nullable Object body) {
                        entryCut.setFav(true);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }

                });
            } else {
                api.disFavToggle(entryCut.getId(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(@Nullable Object body) {
                        entryCut.setFav(false);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }

                });
            }
        }
    }

    public void toComment(String commentTxt, GoodsEntity relatedGoods, Runnable runnable) {
        PunchEntity entryCut = mCurVideoEntity;
        if (entryCut != null && entryCut.getId() > 0) {
            ApiImpl api = new ApiImpl(getApplication());
            // Extra payload built from the related goods and sent with the comment text.
            String conent = BlogExtendedDataParser.genExtendedDataBean(relatedGoods);
            api.commentPunch(entryCut.getId(), commentTxt, conent,new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(@Nullable Object body) {
                    // Bumps the local count so the screen can refresh without reloading the video.
                    entryCut.setCommentsCount(entryCut.getCommentsCount() + 1);
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    // The only action here that shows its server error message to the user.
                    Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    public void toFollow(Runnable runnable) {
        PunchEntity entryCut = mCurVideoEntity;
        // Needs both the author id and the embedded account, since the follow state lives on the
        // account object.
        if (entryCut != null && entryCut.getAccount_id() > 0 && entryCut.getAccount() != null) {
            ApiImpl api = new ApiImpl(getApplication());
            AccountRole accountRole = entryCut.getAccount();
            if (!accountRole.isFollowing()) {
                api.followClock(entryCut.getAccount_id(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(@Nullable Object body) {
                        accountRole.setFollowing(true);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }

                });
            } else {
                api.cancelFollowed(entryCut.getAccount_id(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(@Nullable Object body) {
                        accountRole.setFollowing(false);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }

                });
            }
        }
    }

    public boolean isVideoPlayHisTipsDone() {
        return mVideoPlayHisTipsDone;
    }

    public void setVideoPlayHisTipsDone(boolean videoPlayHisTipsDone) {
        this.mVideoPlayHisTipsDone = videoPlayHisTipsDone;
    }

    /**
     * Returns the stored resume position keyed by the video's URL, or 0 when there is no current
     * video or video info.
     */
    public long getVideoPlayHis() {
        PunchEntity punchEntity = getCurVideoEntity();
        if (punchEntity != null && punchEntity.getVideoInfo() != null) {
            return mVideoPlayCacheManager.getVideoPlayProgress(punchEntity.getVideoInfo().getVideoUrl());
        }
        return 0L;
    }

    public void videoStatShare(ShareBean shareBean) {
        PunchEntity punchEntity = getCurVideoEntity();
        if (shareBean == null || punchEntity == null) {
            return;
        }
        String shareMedia = null;
        // Maps the share target to a fixed label sent to the server; types not listed leave the
        // label null, and no request is made.
        switch (shareBean.getShareType()) {

            case QQ:
                shareMedia = "QQ好友";
                break;
            case QQ_CONTENT:
                shareMedia = "QQ空间";
                break;
            case WECHAT_CONTENT:
                shareMedia = "微信朋友圈";
                break;
            case WECHAT:
                shareMedia = "微信好友";
                break;
            case WEIBO:
                shareMedia = "微博";
                break;
            case RED_DIT:
                shareMedia = "小红书";
                break;
            case DY:
                shareMedia = "抖音";
                break;
        }
        if (!TextUtils.isEmpty(shareMedia)) {
            ApiImpl api = new ApiImpl(getApplication());
            api.videoStatsShare(punchEntity.getId(), shareMedia, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(@Nullable Object body) {
                    LogUtil.i(TAG, "videoStatsShare success");
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    public ShareThirdPartBean genShareBean() {
        PunchEntity punchEntity = getCurVideoEntity();
        if (punchEntity == null) {
            return null;
        }
        // The blog id is appended to a fixed share page address.
        String shareUrl = "https://h5.videoshare.example/app/share/video/index.html?&blogId=" + punchEntity.getId();
        return new ShareThirdPartBean(punchEntity.getTitle(), punchEntity.getMsg(), shareUrl, "", "");
    }

    /**
     * Receives one page on the main thread; null means everything is loaded, and an empty list
     * means nothing new arrived or the request failed.
     */
    public interface VideoLoadCallback {
        void onVideoLoaded(List<PunchEntity> punchEntities);
    }

}

/*
 * Backs a vote detail page. It loads one vote topic and its comments through the API and exposes
 * the vote through a LiveData state and getters that tolerate a missing vote. It also converts the
 * API comment beans into the recipe comment models used by the comment UI. Call setId first: the
 * vote load, the comment load and getVoteId all read that id. Voting and both loads run in posting
 * order on one private HandlerThread, and their results reach the main thread through postValue or
 * a main-looper Handler. The vote bean and the comment count are shared between the two threads.
 */
package com.solbevio.community.communityV2.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteChildCommentBean;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteCommentBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeCommentChild;
import com.solbevio.community.recipe.activity.PunchCommentDilog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityVoteDetailViewModel extends AndroidViewModel {

    private static final String TAG = "CommunityVoteDetailViewModel";

    private long mId;
    /**
     * Loading is the initial value. Error means the API call failed, NoVote means no bean is held
     * after a load, and VoteLoaded means a bean is available to the getters.
     */
    public enum ViewState {
        Loading, Error, NoVote, VoteLoaded
    }

    private MutableLiveData<ViewState> mViewState;
    /**
     * Written only on the async thread and read from any thread, so it is volatile. It stays null
     * until a load parses successfully.
     */
    private volatile CommunityVoteBean mCommunityVoteBean;

    private volatile boolean mCommentInitLoaded ;
    /**
     * Counts top-level comments plus their replies. loadCommentList rebuilds it from zero, and
     * changeCommentCount adjusts it in between.
     */
    private volatile int mCommentCount;

    /**
     * Toasts and callbacks must run on the UI thread, so they are posted through this handler.
     */
    private Handler mMainHandler;
    /**
     * Every task posted here runs one at a time on mAsyncThread, in posting order; voteIndex
     * relies on this ordering.
     */
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread;

    public CommunityVoteDetailViewModel(@NonNull Application application) {
        super(application);
        mViewState = new MutableLiveData<>(ViewState.Loading);
        mCommentInitLoaded = false;
        mMainHandler = new Handler(Looper.getMainLooper());
        // The thread must be started before getLooper is called, or the looper would not exist
        // yet.
        mAsyncThread = new HandlerThread(TAG);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely finishes messages that are already due and drops later ones. After this,
        // posts to mAsyncHandler are rejected.
        mAsyncThread.quitSafely();
    }

    public void setId(long id) {
        // The id is stored before posting so the background task reads the new value.
        mId = id;
        loadData();
    }

    private void loadData() {
        mAsyncHandler.post(() -> {
            // This is a blocking call, so it runs on the async thread and never on the main
            // thread.
            Object result = new ApiImpl(getApplication()).getVoteTopicDetailSync(mId);
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                // The previous bean, if any, is kept, because this branch returns before touching
                // it.
                mViewState.postValue(ViewState.Error);
                return;
            }
            if (result != null) {
                try {
                    // A parse failure leaves the previous bean in place instead of clearing it.
                    mCommunityVoteBean = JsonMapper.fromJson(result, CommunityVoteBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // NoVote follows a null result or a failed parse only when no earlier load succeeded;
            // otherwise the old bean still yields VoteLoaded.
            mViewState.postValue(mCommunityVoteBean == null? ViewState.NoVote: ViewState.VoteLoaded);
        });
    }

    public void observeViewState(LifecycleOwner owner, Observer<ViewState> observer) {
        mViewState.observe(owner, observer);
    }

    public boolean isVoted() {
        // Each getter copies the volatile field to a local, so the null check and the read see the
        // same bean even if a reload swaps it.
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        return mCommunityVoteBean != null && mCommunityVoteBean.isUserVoted();
    }

    public int getVoteUserCount() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean != null) {
            return mCommunityVoteBean.getParticipantCount();
        }
        return 0;
    }

    public String getVoteTitle() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean != null) {
            return mCommunityVoteBean.getTitle();
        }
        return "";
    }

    public String getVoteDesc() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean != null) {
            return mCommunityVoteBean.getContent();
        }
        return "";
    }

    /**
     * This is true only when the bean's status equals 2, and false when no vote is loaded.
     */
    public boolean isVoteStoped() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        return mCommunityVoteBean != null && mCommunityVoteBean.getStatus() == 2;
    }

    public long getEndTime() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean == null) {
            return 0;
        }
        // The end time string is parsed with this exact pattern; the result is 0 when no vote is
        // loaded.
        return TimeUtil.getTimestamp(mCommunityVoteBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getVoteLeftOptionText() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean == null) {
            return "";
        }
        if (mCommunityVoteBean.getOptions() == null || mCommunityVoteBean.getOptions().isEmpty()) {
            return "";
        }
        return mCommunityVoteBean.getOptions().get(0).getOptionText();
    }

    public String getVoteRightOptionText() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean == null) {
            return "";
        }
        // At least two options are needed; any options after the second are ignored here.
        if (mCommunityVoteBean.getOptions() == null || mCommunityVoteBean.getOptions().size() < 2) {
            return "";
        }
        return mCommunityVoteBean.getOptions().get(1).getOptionText();
    }

    /**
     * Gives the first option's share of all votes as a percentage. For example, vote counts 30 and
     * 10 give 30 / 40 * 100 = 75. With no bean or zero total votes it returns 100.
     */
    public float getVoteProgress() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean == null) {
            return 100;
        }
        long leftVoteCount = 0;
        long rightVoteCount = 0;
        List<CommunityVoteBean.OptionsDTO> options = mCommunityVoteBean.getOptions();
        if (options != null) {
            for (int i = 0; i < options.size(); ++i) {
                CommunityVoteBean.OptionsDTO optionsDTO = options.get(i);
                if (i == 0) {
                    leftVoteCount = optionsDTO.getVoteCount();
                }
                // Despite its name, this sums the votes of every option, including the first, so
                // it becomes the denominator.
                rightVoteCount += optionsDTO.getVoteCount();
            }
        }
        if (rightVoteCount > 0) {
            return leftVoteCount / (float) rightVoteCount * 100.0f;
        }
        return 100;
    }

    /**
     * Returns the first option flagged as the user's choice. It also returns 0 when nothing is
     * selected or no data is loaded, so 0 alone does not prove a vote.
     */
    public int getMyVoteIndex() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean == null) {
            return 0;
        }
        if (mCommunityVoteBean.getOptions() == null) {
            return 0;
        }
        for (int i = 0; i < mCommunityVoteBean.getOptions().size(); ++i) {
            if (mCommunityVoteBean.getOptions().get(i).isUserSelected()) {
                return i;
            }
        }
        return 0;
    }

    public void voteIndex(int index) {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean == null) {
            return;
        }
        if (mCommunityVoteBean.getOptions() == null) {
            return;
        }
        // An index past the end of the options ends the call without any request.
        if (index >= mCommunityVoteBean.getOptions().size()) {
            return;
        }
        // The option and vote id are captured on the calling thread, before the task runs on the
        // async thread.
        CommunityVoteBean.OptionsDTO optionsDTO = mCommunityVoteBean.getOptions().get(index);
        long voteId = mCommunityVoteBean.getId();
        mAsyncHandler.post(() -> {
            Object result = new ApiImpl(getApplication()).voteSync(voteId, optionsDTO.getId());
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                // Toast must be shown on the main looper, so it is posted there rather than shown
                // from the async thread.
                mMainHandler.post(() -> Toast.makeText(getApplication(),
                        ((ApiImpl.ApiCallFailInfo) result).getMsg(),Toast.LENGTH_SHORT).show());
                return;
            }
            // Running on the async thread, this only queues the reload behind the current task; it
            // does not run it inline.
            loadData();
            // This success toast is posted before the reload has run.
            mMainHandler.post(() -> Toast.makeText(getApplication(),"投票成功",Toast.LENGTH_SHORT).show());
            // Queued behind the reload, so subscribers get the refreshed bean. A reload that parsed
            // to nothing leaves null, which EventBus can't post, so the pre-vote bean goes instead.
            mAsyncHandler.post(() -> {
                CommunityVoteBean reloaded = this.mCommunityVoteBean;
                EventBus.getDefault().post(reloaded != null ? reloaded : mCommunityVoteBean);
            });
        });
    }

    public interface PageDataLoadCallback{
        void onDataLoaded(List<RecipeComment> dataList);
    }

    /**
     * Fetches the top-level comments for mId on the async thread and always delivers a list,
     * possibly empty, to the callback on the main thread.
     */
    public void loadCommentList(PageDataLoadCallback callback) {
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            List<RecipeComment> dataList = new LinkedList<>();
            Object result = new ApiImpl(application).getVoteCommentsSync(mId);
            // This marks the first load done even when the request fails.
            mCommentInitLoaded = true;
            mCommentCount = 0;
            // A failed call leaves dataList empty and the count at 0; the callback still fires
            // below.
            if (result instanceof ApiImpl.ApiCallFailInfo) {

            } else if (result != null) {
                try {
                    List<CommunityVoteCommentBean> list = JsonMapper.fromJson(result,
                            new TypeReference<List<CommunityVoteCommentBean>>(){});
                    if (list != null) {
                        // The lock matches the synchronized changeCommentCount, so main-thread
                        // adjustments don't interleave with these additions.
                        synchronized (this) {
                            mCommentCount += list.size();
                        }
                        for (CommunityVoteCommentBean commentBean : list) {
                            synchronized (this) {
                                // Replies are counted from replyCount, not from the child list.
                                // For example, three comments with reply counts 2, 0 and 5 give 3
                                // + 7 = 10.
                                mCommentCount += commentBean.getReplyCount();
                            }
                            RecipeComment recipeComment = convertBeanToRecipeComment(commentBean);
                            if (recipeComment != null) {
                                dataList.add(recipeComment);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (callback != null) {
                mMainHandler.post(() -> callback.onDataLoaded(dataList));
            }
        });
    }

    /**
     * Returns null only for a null bean, which the caller skips. Children are attached only when
     * the list is non-empty.
     */
    private RecipeComment convertBeanToRecipeComment(CommunityVoteCommentBean commentBean) {
        if (commentBean == null) {
            return null;
        }
        RecipeComment recipeComment = new RecipeComment();
        // 投票评论 全部支持评论回复
        recipeComment.setSupportMultiReply(true);
        recipeComment.setId(commentBean.getId());
        recipeComment.setComment(commentBean.getContent());
        recipeComment.setTs(commentBean.getCreateTime());
        recipeComment.setLiked(commentBean.isUserLiked());
        recipeComment.setLikeCount(commentBean.getLikeCount());
        recipeComment.setAuthor(converAccountDtoToAccountRole(commentBean.getAccountInfo()));
        recipeComment.setUserSelectedOptionId(commentBean.getUserSelectedOptionId());
        List<CommunityVoteChildCommentBean> childList = commentBean.getChildComments();
        if (childList != null && !childList.isEmpty()) {
            List<RecipeCommentChild> recipCommentChildList = new LinkedList<>();
            for (CommunityVoteChildCommentBean child : childList) {
                RecipeCommentChild recipeCommentChild = convertBeanToRecipeCommentChild(child);
                recipCommentChildList.add(recipeCommentChild);
            }
            recipeComment.setChildren(recipCommentChildList);
        }
        return recipeComment;
    }

    /**
     * Never returns null: a null DTO yields an empty AccountRole, so authors are always non-null.
     */
    private AccountRole converAccountDtoToAccountRole(CommunityVoteCommentBean.AccountInfoDTO accountInfoDTO) {
        AccountRole accountRole = new AccountRole();
        if (accountInfoDTO != null) {
            accountRole.setId(accountInfoDTO.getAccountId());
            accountRole.setSignature(accountInfoDTO.getSignature());
            accountRole.setLvInfo(accountInfoDTO.getLvInfo());
            accountRole.setSex(accountInfoDTO.getSex());
            accountRole.setNickname(accountInfoDTO.getNickname());
            accountRole.setIcon(accountInfoDTO.getIconImagePath());
            accountRole.setLv(accountInfoDTO.getLv());
            accountRole.setUserIdentityInfo(accountInfoDTO.getUserIdentityInfo());
            accountRole.setVip(accountInfoDTO.isVip());
        }
        return accountRole;
    }

    /**
     * True once the first comment request has finished, whether it succeeded or not.
     */
    public boolean isDataInitLoaded() {
        return mCommentInitLoaded;
    }

    public long getVoteId() {
        return mId;
    }

    public void addComment(Activity activity, String topic) {
        LogUtil.i(TAG, "addComment : " + topic);
        if (activity != null) {
            // Nothing is opened when activity is null.
            PunchCommentDilog.recipeComment(activity,topic, null, null, getVoteId(), 2,0);
        }
    }

    /**
     * Returns the shared bean itself, which is null before a successful load.
     */
    public CommunityVoteBean getVoteBean() {
        return mCommunityVoteBean;
    }

    public interface CommentChildrenLoadCallback{
        void onCommentChildren(List<RecipeCommentChild> childrenCommentList);
    }

    /**
     * Unlike the other loads, this uses the engine's callback API and does no thread switch. The
     * callback runs on whichever thread the engine calls onSuccess or onFailure from.
     */
    public void loadAllCommentChildren(long commentId, CommentChildrenLoadCallback callback) {
        new ApiImpl(getApplication()).voteCommentChildrenList(commentId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                List<RecipeCommentChild> childList = new LinkedList<>();
                // A null result or a parse error still reaches the callback, as an empty or partly
                // filled list.
                if (result != null) {
                    try {
                        List<CommunityVoteChildCommentBean> list = JsonMapper.fromJson(result,
                                new TypeReference<List<CommunityVoteChildCommentBean>>(){});
                        if (list != null) {
                            for (CommunityVoteChildCommentBean childCommunityVoteComment : list) {
                                RecipeCommentChild recipeCommentChild = convertBeanToRecipeCommentChild(childCommunityVoteComment);
                                childList.add(recipeCommentChild);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (callback != null) {
                    callback.onCommentChildren(childList);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                if (callback != null) {
                    // On failure the callback gets an empty list, not null, so callers can treat
                    // both outcomes alike.
                    callback.onCommentChildren(new LinkedList<>());
                }
            }
        });
    }

    /**
     * Always returns an object; a null bean yields an empty child. The reply target is a role
     * carrying only the parent id.
     */
    private RecipeCommentChild convertBeanToRecipeCommentChild(CommunityVoteChildCommentBean childCommunityVoteComment) {
        RecipeCommentChild recipeCommentChild = new RecipeCommentChild();
        if (childCommunityVoteComment != null) {
            recipeCommentChild.setId(childCommunityVoteComment.getId());
            recipeCommentChild.setComment(childCommunityVoteComment.getContent());
            recipeCommentChild.setLikeCount(childCommunityVoteComment.getLikeCount());
            recipeCommentChild.setLiked(childCommunityVoteComment.isUserLiked());
            recipeCommentChild.setTs(childCommunityVoteComment.getCreateTime());
            recipeCommentChild.setAuthor(converAccountDtoToAccountRole(childCommunityVoteComment.getAccountInfo()));
            AccountRole toRole = new AccountRole();
            toRole.setId(childCommunityVoteComment.getParentId()); // 内容ignore
            recipeCommentChild.setOther(toRole);
        }
        return recipeCommentChild;
    }

    public String getThemeName() {
        CommunityVoteBean mCommunityVoteBean = this.mCommunityVoteBean;
        if (mCommunityVoteBean != null) {
            return mCommunityVoteBean.getThemeName();
        }
        return "";
    }

    /**
     * Stays 0 until loadCommentList has run.
     */
    public int getCommentCount() {
        return mCommentCount;
    }

    /** A comment posted (+1) or deleted (-1) on this page, so the header's count follows it. */
    public synchronized void changeCommentCount(int change) {
        mCommentCount += change;
    }
}

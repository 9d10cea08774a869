/*
 * Shows one vote by id: its two options, the split of votes as percentages, a countdown or end
 * time, and a comment list below it. onCreate stores the id in CommunityVoteDetailViewModel,
 * builds the views and adapters, then subscribes to EventBus and to the view model's ViewState.
 * Each state switches between the loading, content and empty views, and VoteLoaded fills in the
 * vote info and reloads the comments. Comment changes come back as RecipeComment events and adjust
 * both the adapter and the view model's comment count.
 */
package com.solbevio.community.communityV2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.communityV2.adapter.CommunityVoteCommentAdapter;
import com.solbevio.community.communityV2.adapter.CommunityVoteCommentsHeaderDelegateAdapter;
import com.solbevio.community.databinding.CommunityVoteDetailActivityBinding;
import com.solbevio.community.recipe.activity.AllRecipeCommentActivity;
import com.solbevio.community.recipe.activity.PunchCommentDilog;
import com.solbevio.community.view.CommunityVoteEncourageDialog;
import com.solbevio.community.view.ReportOrDeleteDialog;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityVoteDetailActivity extends SimpleActivity {
    private static final String KEY_ID = "id";

    private CommunityVoteDetailActivityBinding mBinding;
    private CommunityVoteDetailViewModel mViewModel;
    private CommunityVoteCommentAdapter mCommentAdapter;
    private CommunityVoteCommentsHeaderDelegateAdapter mContentHeaderAdapter;
    /**
     * Combines the header adapter and the comment adapter into one RecyclerView adapter; it is
     * created in setupCommentListView.
     */
    DelegateAdapter mDelegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CommunityVoteDetailActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model must exist before getIntentParams, because that method calls setId on it.
        mViewModel = new ViewModelProvider(this).get(CommunityVoteDetailViewModel.class);
        getIntentParams(getIntent());
        initViews();
        // observeModel runs after initViews because state and event callbacks use
        // mContentHeaderAdapter and mCommentAdapter, which initViews creates.
        observeModel();
    }

    private void getIntentParams(Intent intent) {
        if (null != intent){
            // A missing extra yields id 0, and the view model receives that 0 as the vote id.
            final long id = intent.getLongExtra(KEY_ID,0L);
            mViewModel.setId(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in observeModel, so the destroyed activity no longer
        // receives comment events.
        EventBus.getDefault().unregister(this);
    }

    private void observeModel() {
        EventBus.getDefault().register(this);
        mViewModel.observeViewState(this, this::updateViewState);
    }

    /**
     * Receives comment changes posted on EventBus, on the main thread. handlerType 1 inserts the
     * comment at the top and adds 1 to the count. Type 2 removes it and subtracts 1. Any other
     * type updates it in place. The header is refreshed in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetComment(RecipeComment recipeComment) {
        if (recipeComment == null) {
            return;
        }
        // Set before the adapter receives the comment, so the stored object already carries the
        // flag.
        recipeComment.setSupportMultiReply(true);
        if (recipeComment.getHandlerType() == 1) {
            if ( null != mCommentAdapter) mCommentAdapter.addCommentToFirst(recipeComment);
            mViewModel.changeCommentCount(1);
        } else if (recipeComment.getHandlerType() == 2) {
            if ( null != mCommentAdapter) mCommentAdapter.removeComment(recipeComment);
            mViewModel.changeCommentCount(-1);
        } else {
            if ( null != mCommentAdapter) mCommentAdapter.updateComment(recipeComment);
        }
        updateCommentListView();
    }

    private void updateViewState(CommunityVoteDetailViewModel.ViewState viewState) {
        if (null == viewState) return;
        // Each branch makes exactly one of the content, loading and empty views visible, together
        // with the comment entry that matches it. NoVote and Error share the empty view but set a
        // different message and icon.
        switch (viewState) {
            case Loading:
                mBinding.coordinatorLayout.setVisibility(View.GONE);
                mBinding.toCommentEntry.setVisibility(View.GONE);
                mBinding.voteLoadingImg.setVisibility(View.VISIBLE);
                mBinding.voteEmptyView.getRoot().setVisibility(View.GONE);
                break;
            case VoteLoaded:
                mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                mBinding.toCommentEntry.setVisibility(View.VISIBLE);
                mBinding.voteLoadingImg.setVisibility(View.GONE);
                mBinding.voteEmptyView.getRoot().setVisibility(View.GONE);
                // Order matters here: the vote fields are filled first, then the header shows the
                // current count, then reloadComments replaces the list.
                updateVoteInfo();
                updateCommentListView();
                reloadComments();
                break;
            case NoVote:
                mBinding.coordinatorLayout.setVisibility(View.GONE);
                mBinding.toCommentEntry.setVisibility(View.GONE);
                mBinding.voteLoadingImg.setVisibility(View.GONE);
                mBinding.voteEmptyView.getRoot().setVisibility(View.VISIBLE);
                mBinding.voteEmptyView.emptyMsg.setText(R.string.no_community_vote_info_tips);
                mBinding.voteEmptyView.emptyIcon.setImageResource(R.mipmap.empty_daka_icon);
                break;
            case Error:
                mBinding.coordinatorLayout.setVisibility(View.GONE);
                mBinding.toCommentEntry.setVisibility(View.GONE);
                mBinding.voteLoadingImg.setVisibility(View.GONE);
                mBinding.voteEmptyView.getRoot().setVisibility(View.VISIBLE);
                mBinding.voteEmptyView.emptyMsg.setText(R.string.netword_error_tip);
                mBinding.voteEmptyView.emptyIcon.setImageResource(R.mipmap.empty_internet_icon);
                break;
        }

    }

    private void updateVoteInfo() {
        mBinding.voteUserCountTv.setText(mViewModel.getVoteUserCount() + " " + getString(R.string.vote_user_count));
        mBinding.themeNameTv.setText(mViewModel.getThemeName());
        mBinding.nameTv.setText(mViewModel.getVoteTitle());
        mBinding.descTv.setText(mViewModel.getVoteDesc());
        mBinding.btLeft.setText(mViewModel.getVoteLeftOptionText());
        mBinding.btRight.setText(mViewModel.getVoteRightOptionText());

        final float voteProgress = mViewModel.getVoteProgress();
        mBinding.voteIndicator.setProgress(voteProgress);
        // Rounds and clamps the left share to 0..100, and the right share is the remainder. For
        // example, a progress of 62.4 gives 62% and 38%, and 103.2 gives 100% and 0%.
        int leftPerText = Math.max(Math.min(Math.round(voteProgress), 100), 0);
        int rightPerText = Math.max(100 - leftPerText, 0);
        mBinding.leftPercentTv.setText(leftPerText + "%");
        mBinding.rightPercentTv.setText(rightPerText + "%");
        int myVoteIndex = mViewModel.getMyVoteIndex();
        Drawable selectIcon = getDrawable(R.mipmap.habit_compelete_sel_icon);
        // The check icon sits on the left of the left label only when the index is 0; otherwise it
        // goes on the right of the right label.
        mBinding.leftPercentTv.setCompoundDrawablesWithIntrinsicBounds(myVoteIndex == 0 ? selectIcon : null, null, null, null);
        mBinding.rightPercentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, myVoteIndex == 0 ? null : selectIcon, null);
        // Each option label gets the selected suffix colored with its own side's color, and only
        // the chosen side gets the suffix.
        mBinding.optionLeft.setText(genSpannableText(mViewModel.getVoteLeftOptionText(), myVoteIndex == 0 ? "(已选)" : null, 0xff788df8));
        mBinding.optionRight.setText(genSpannableText(mViewModel.getVoteRightOptionText(),myVoteIndex == 0 ?  null: "(已选)",0xfff9789a));
        final boolean voted = mViewModel.isVoted();
        // Once the vote has stopped, the timer is hidden and both buttons are dimmed to 25% alpha
        // and disabled. Otherwise they are restored to full alpha and enabled.
        if (mViewModel.isVoteStoped()) { // 已停止投票
            mBinding.timerView.setVisibility(View.GONE);
            mBinding.voteStateTv.setText(R.string.vote_sate_stoped);
            mBinding.btLeft.setAlpha(0.25f);
            mBinding.btLeft.setEnabled(false);
            mBinding.btRight.setAlpha(0.25f);
            mBinding.btRight.setEnabled(false);
        } else {
            mBinding.timerView.setVisibility(View.VISIBLE);
            // The timer colors are inverted by the voted state: a white background with dark text
            // when voted, and black with white text when not.
            ViewUtil.setBkDBColor(mBinding.timerView,voted ? Color.WHITE : Color.BLACK);
            mBinding.timerTips.setTextColor(voted ? 0xd81d1d1f : Color.WHITE);
            final long endTime = mViewModel.getEndTime();
            final long nowTime = new Date().getTime();
            // Clamped at 0, so a past end time shows a zero countdown. At most 86,400,000 ms (one
            // day) left shows the remaining duration; a longer time shows the end date.
            long duration = Math.max(0L, endTime - nowTime);
            if(duration <= 86400000L){
                // 投票倒计时
                mBinding.timerTv.setText(TimeUtil.formatDuration3(duration));
                mBinding.timerTips.setText("后结束");
            } else {
                // 投票结束时间
                mBinding.timerTv.setText(TimeUtil.formatTime(new Date(endTime), "yyyy年MM月dd日 HH:mm"));
                mBinding.timerTips.setText("结束");
            }

            mBinding.voteStateTv.setText(R.string.vote_sate_running);
            mBinding.btLeft.setAlpha(1.0f);
            mBinding.btLeft.setEnabled(true);
            mBinding.btRight.setAlpha(1.0f);
            mBinding.btRight.setEnabled(true);
        }

        // After voting, both click listeners are cleared so another vote cannot be sent. Before
        // voting, the left button sends index 0 and the right sends 1.
        if(voted){
            mBinding.votedView.setVisibility(View.VISIBLE);
            mBinding.notVotedView.setVisibility(View.GONE);
            mBinding.btLeft.setOnClickListener(null);
            mBinding.btRight.setOnClickListener(null);
        } else {
            mBinding.votedView.setVisibility(View.GONE);
            mBinding.notVotedView.setVisibility(View.VISIBLE);
            mBinding.btLeft.setOnClickListener(v -> mViewModel.voteIndex(0));
            mBinding.btRight.setOnClickListener(v -> mViewModel.voteIndex(1));
        }
    }

    /**
     * Only the appended suffix is colored. For example, "Yes" plus the four-character suffix spans
     * offsets 3 to 7. A null or empty suffix returns the plain text.
     */
    private CharSequence genSpannableText(String resultTxt, String suffixTxt,int color) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(resultTxt);
        if(!TextUtils.isEmpty(suffixTxt)){
            final int bt = spanTxt.length();
            spanTxt.append(suffixTxt);
            final int et = spanTxt.length();
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spanTxt.setSpan(span, bt, et, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanTxt;
    }
    private void initViews() {
        mBinding.backImg.setOnClickListener(v-> finish());
        // setupCommentListView replaces this manager with a VirtualLayoutManager right after.
        mBinding.commentsView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        setupCommentListView();
        mBinding.toCommentEntry.setOnClickListener(v-> toComment());
        mBinding.toFastEncourageTv.setOnClickListener(v->showFastEncourageDialog());
    }

    private void showFastEncourageDialog() {
        CommunityVoteEncourageDialog aDialog = new CommunityVoteEncourageDialog(this, new CommunityVoteEncourageDialog.OnResultListener() {
            @Override
            public void onResultContent(String obj) {
                // The text picked in the encourage dialog is posted as a comment through the view
                // model.
                mViewModel.addComment(CommunityVoteDetailActivity.this, obj);
            }
        });
        aDialog.show();
    }

    private void toComment() {
        // The hint text is a static setter, so it is set before each launch; toReplyComment sets
        // its own text the same way. A top-level comment passes 0 and nulls where a reply passes
        // the target comment's id, author and object.
        PunchCommentDilog.setSendTipsTxt("说说你的观点…");
        PunchCommentDilog.startPunchCommentDilog(this, 0L, mViewModel.getVoteId(), null,
                null, 2, mBinding.getRoot());
    }

    private void setupCommentListView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        // Both child adapters render through this delegate, in list order: the header first, then
        // the comments.
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mBinding.commentsView.setLayoutManager(virtualLayoutManager);
        mContentHeaderAdapter = new CommunityVoteCommentsHeaderDelegateAdapter(mBinding.commentsView, new LinearLayoutHelper(), new CommunityVoteCommentsHeaderDelegateAdapter.Callback() {
        });
        mCommentAdapter = new CommunityVoteCommentAdapter(this, new LinearLayoutHelper(), new DynamicLinearLayoutUtils.CommentCallback() {

            @Override
            public void reply(RecipeComment recipeComment) {
                toReplyComment(recipeComment);
            }

            @Override
            public void moreBto(RecipeComment recipeComment) {
                showCommentMoreOptions(recipeComment);
            }

            @Override
            public void childComment(RecipeComment recipeComment) {
                toAllChildCommentPage(recipeComment);
            }
        });
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mContentHeaderAdapter);
        adapters.add(mCommentAdapter);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.commentsView.setAdapter(mDelegateAdapter);
        mBinding.commentsView.setHasFixedSize(true);
    }

    /**
     * 回复评论
     */
    private void toReplyComment(RecipeComment b) {
        if (b != null) {
            PunchCommentDilog.setSendTipsTxt("回复");
            // Opens the same comment dialog as toComment but aimed at comment b, passing its id
            // and author.
            PunchCommentDilog.startPunchCommentDilog(CommunityVoteDetailActivity.this, b.getId(), mViewModel.getVoteId(), b.getAuthor(),
                    b, 2, mBinding.getRoot());
        }
    }

    // 显示评论操作

    private void showCommentMoreOptions(RecipeComment b) {
        if(null == b) return;
        // The author of the comment gets the delete variant of the dialog, and anyone else gets
        // the report variant. Both are given the current vote bean.
        new ReportOrDeleteDialog(this, b.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_VOTE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_VOTE_COMMENT,
                mViewModel.getVoteBean(), b, null).show();
    }

    // 浏览所有回复
    private void toAllChildCommentPage(RecipeComment b) {
        if(null == b) return;
        // Fetches every reply before opening the page. An empty or null result keeps b's existing
        // children. The callback returns early if the activity is finishing or destroyed, so no
        // page starts after it closes.
        mViewModel.loadAllCommentChildren(b.getId(), data -> {
            if (isFinishing() || isDestroyed()) return;
            if (data != null && !data.isEmpty()) {
                b.setChildren(data);
            }
            Intent intent = new Intent(CommunityVoteDetailActivity.this, AllRecipeCommentActivity.class);
            intent.putExtra("COOK_ID", mViewModel.getVoteId());
            intent.putExtra("RECIPE_COMMENT", b);
            intent.putExtra("ACTIVITY_TYPE", 2);
            startActivity(intent);
        });
    }

    private void onCommentLoaded(List<RecipeComment> data) {
        // Appends the data to what the adapter already holds. reloadComments clears the adapter
        // first so that a reload replaces the list.
        mCommentAdapter.addComments(data);
        updateCommentListView();
    }

    private void updateCommentListView() {
        final int commentCount = mViewModel.getCommentCount();
        // The second argument tells the header that data is still loading until the view model
        // reports its initial load done.
        mContentHeaderAdapter.updateState(commentCount, !mViewModel.isDataInitLoaded());
    }

    /**
     * 重置评论列表
     */
    private void reloadComments() {
        // The adapter gets the current vote bean before the comments arrive.
        mCommentAdapter.updateVoteInfo(mViewModel.getVoteBean());
        mViewModel.loadCommentList(data -> {
            // Clearing inside the callback keeps the old list visible until new data arrives, and
            // stops repeated loads from stacking duplicates.
            mCommentAdapter.clear();
            onCommentLoaded(data);
        });
    }


    public static void toActivity(Activity activity, long id) {
        // A null activity makes the call a no-op. The id is stored under KEY_ID, which
        // getIntentParams reads back.
        if (null == activity) return;
        Intent intent = new Intent(activity, CommunityVoteDetailActivity.class);
        intent.putExtra(KEY_ID,id);
        activity.startActivity(intent);
    }


}

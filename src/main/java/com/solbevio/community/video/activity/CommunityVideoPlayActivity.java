/*
 * Plays video posts full screen in a vertical ViewPager2, one post per page, with the post info
 * and controls drawn over the pager by this activity. CommunityVideoPlayViewModel takes the
 * account and starting post ids, fetches pages and keeps the current post and its playback times,
 * while the adapter plays, pauses and seeks the selected page's video. Loading starts with
 * resetAndLoad and continues through loadMore as the user nears the end, guarded by mLoading so
 * only one request runs at a time. Selecting a page makes its post current and refreshes the
 * overlay; playback progress and seek-bar drags pass through the view model before reaching the
 * adapter. Changes to posts made on other screens arrive by EventBus and either remove a page or
 * refresh the current one.
 */
package com.solbevio.community.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.VideoPlayerProgressBar;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.QuickCommentEditDialog;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.bean.BlogExtendedDataParser;
import com.solbevio.community.communityV2.bean.BlogExtendedTypeGoodBean;
import com.solbevio.community.databinding.CommunityVideoPlayActivityLayoutBinding;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.video.VideoPlayStateCallback;
import com.solbevio.community.video.activity.comment.CommentManager;
import com.solbevio.community.video.adapter.VideoViewPagerAdapter;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.solbevio.community.view.ReportOrDeleteDialogV2;
import com.solbevio.mutual.sharecommon_view.ShareThirdPartBean;
import com.solbevio.mutual.utils.ShareBadgeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

/**
 * Full-screen video posts, one per vertical page, starting with the post "id" of the account
 * "accountId" and paging on through that account's (or the community's) videos. The selected page
 * plays; the page shows the author, text, attached good and the like / collect / comment / share
 * actions, with a seek bar and a comment panel over the video.
 */
public class CommunityVideoPlayActivity extends SimpleActivity {

    private static final String KEY_ACCOUNT_ID = "accountId";
    private static final String KEY_BLOG_ID = "id";

    /**
     * Set to null in onDestroy; late callbacks check it and stop.
     */
    private CommunityVideoPlayActivityLayoutBinding mBinding;
    private CommunityVideoPlayViewModel mViewModel;
    private VideoViewPagerAdapter mAdapter;
    private CommentManager mCommentManager;
    /**
     * True while a page request is in flight; set before each request and cleared in
     * onVideosLoaded whatever it receives.
     */
    private boolean mLoading;
    /**
     * True while the seek bar is held, so playback progress stops moving it.
     */
    private boolean mDragging;

    public static void toActivity(Activity activity, long accountId, long blogId) {
        Intent intent = new Intent(activity, CommunityVideoPlayActivity.class);
        intent.putExtra(KEY_ACCOUNT_ID, accountId);
        intent.putExtra(KEY_BLOG_ID, blogId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CommunityVideoPlayActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ScreenUtils.hintStatusBar(this);
        mBinding.actionBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        mViewModel = new ViewModelProvider(this).get(CommunityVideoPlayViewModel.class);
        // Missing extras fall back to 0 for both ids.
        mViewModel.setupBaseInfo(getIntent().getLongExtra(KEY_ACCOUNT_ID, 0L), getIntent().getLongExtra(KEY_BLOG_ID, 0L));
        mCommentManager = new CommentManager(this);

        setupPager();
        setupProgressBar();
        setupActions();
        // Registered here and unregistered in onDestroy, bracketing the onPunchChanged
        // subscription.
        EventBus.getDefault().register(this);

        // Set before the first load so pages selected while it runs do not start a second request.
        mLoading = true;
        mViewModel.resetAndLoad(videos -> onVideosLoaded(videos, true));
    }

    private void setupPager() {
        mAdapter = new VideoViewPagerAdapter(null, new VideoPlayStateCallback() {
            @Override
            public void onProgress(long position, long duration) {
                onVideoProgress(position, duration);
            }

            @Override
            public void onPlayState(boolean playWhenReady) {
                // The screen stays on only while a video plays.
                if (playWhenReady) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
        mBinding.videoViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.videoViewPager.setAdapter(mAdapter);
        mBinding.videoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every swipe runs selectPage, which makes the shown post the current one.
                selectPage(position);
            }
        });
    }

    /** videos is null once every page was loaded. */
    private void onVideosLoaded(List<PunchEntity> videos, boolean first) {
        // Cleared first so that an empty or final reply still lets later loads run.
        mLoading = false;
        // Also stops when the activity was destroyed before the reply came back.
        if (mBinding == null || videos == null || videos.isEmpty()) {
            return;
        }
        mAdapter.addVides(videos);
        // Only the first load jumps to page 0 and sets it up directly; later pages are only
        // appended.
        if (first) {
            mBinding.videoViewPager.setCurrentItem(0, false);
            selectPage(0);
        }
    }

    private void loadMore() {
        if (mLoading) {
            return;
        }
        mLoading = true;
        mViewModel.loadVides(videos -> onVideosLoaded(videos, false));
    }

    private void selectPage(int position) {
        PunchEntity entity = mAdapter.getItemOnPos(position);
        if (entity == null) {
            return;
        }
        // Compared by identity: re-selecting the same post keeps its timing and bar, while a
        // different post starts with cleared timing and an empty bar.
        if (entity != mViewModel.getCurVideoEntity()) {
            mViewModel.setCurVideoEntity(entity);
            mViewModel.resetVideoInfoCache();
            mBinding.videoPlayProgressBar.setProgress(0);
        }
        mAdapter.setCurSelectionPos(position);
        // An open comment panel belongs to the previous post, so it is closed on every selection.
        closeComments();
        refreshInfo(entity);
        // The next page is fetched while the second to last video is shown.
        if (position >= mAdapter.getItemCount() - 2) {
            // Example: with 10 loaded items, selecting position 8 or 9 calls loadMore, which
            // returns at once while a request is still running.
            loadMore();
        }
    }

    private void onVideoProgress(long position, long duration) {
        // Checked only until the first report with a known duration; the flag then stays set in
        // the view model.
        if (!mViewModel.isVideoPlayHisTipsDone() && duration > 0) {
            // A video watched before continues where it was left, unless it had ended.
            mViewModel.setVideoPlayHisTipsDone(true);
            long history = mViewModel.getVideoPlayHis();
            // Example: a 60,000 ms video left at 30,000 ms resumes there; one left at 59,500 ms,
            // within its last second, plays on from the reported position.
            if (history > 0 && history < duration - 1000) {
                mAdapter.videoSeekToSelectedPos(history);
                // The reported position is replaced so the bar jumps to the resumed point at once.
                position = history;
            }
        }
        mViewModel.setVideoTimeInfo(position, duration);
        if (!mDragging && duration > 0) {
            // Example: 15,000 ms of 60,000 ms sets the bar to 25.
            mBinding.videoPlayProgressBar.setProgress(position * 100f / duration);
        }
    }

    private void setupProgressBar() {
        mBinding.videoPlayProgressBar.setDragCallback(new VideoPlayerProgressBar.DragCallback() {
            @Override
            public void onDragStart() {
                mDragging = true;
                // The drag starts from the current position, so releasing without moving seeks to
                // where playback already was.
                mViewModel.setVideoSeekCache(mViewModel.getVideoCurPosMiseconds());
                // While dragging, the seek time takes the place of the post info.
                mBinding.videoSeekTimeInfo.setVisibility(View.VISIBLE);
                mBinding.blogInfoView.setVisibility(View.INVISIBLE);
                showSeekTime();
            }

            @Override
            public void onDragEnd() {
                mDragging = false;
                mBinding.videoSeekTimeInfo.setVisibility(View.GONE);
                mBinding.blogInfoView.setVisibility(View.VISIBLE);
                // No seek happens while the duration is still unknown.
                if (mViewModel.getVideoTotalMiseconds() > 0) {
                    mAdapter.videoSeekToSelectedPos(mViewModel.getCachedVideoTimeSeek());
                }
            }

            @Override
            public void onDragProgress(float progress) {
                // The view model turns the bar progress into a time that is kept until the drag
                // ends; nothing is sought during the drag itself.
                mViewModel.cacheVideoTimeSeek(progress);
                showSeekTime();
            }
        });
    }

    private void showSeekTime() {
        mBinding.seekTimeTv.setText(formatTime(mViewModel.getCachedVideoTimeSeek()));
        mBinding.videoTotalTimeTv.setText(formatTime(mViewModel.getVideoTotalMiseconds()));
    }

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    private static String formatTime(long millis) {
        // Examples: 75,000 ms is 75 s and gives "01:15"; 3,725,000 ms gives "1:02:05"; negative
        // input is clamped and gives "00:00".
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    private void setupActions() {
        mBinding.backImg.setOnClickListener(v -> onFinish(v));
        // Like, collect and follow requests each redraw the overlay from the current post when
        // they finish.
        mBinding.zanBt.setOnClickListener(v -> mViewModel.toZan(this::refreshCurrentInfo));
        mBinding.favBt.setOnClickListener(v -> mViewModel.toFav(this::refreshCurrentInfo));
        mBinding.followStateBt.setOnClickListener(v -> mViewModel.toFollow(this::refreshCurrentInfo));
        mBinding.commentsBt.setOnClickListener(v -> openComments());
        mBinding.bottomCommentsEntry.setOnClickListener(v -> showCommentEdit());
        mBinding.commentsFloatViewTopMargin.setOnClickListener(v -> closeComments());
        mBinding.shareBt.setOnClickListener(v -> share());
        mBinding.menuBt.setOnClickListener(v -> showMenu());
        View.OnClickListener toAuthor = v -> {
            PunchEntity entity = mViewModel.getCurVideoEntity();
            // Only posts with a positive account id open a home page.
            if (entity != null && entity.getAccount_id() > 0) {
                NewSqHomePageActivity.startHomePageActivity(this, entity.getAccount_id());
            }
        };
        mBinding.userImg.setOnClickListener(toAuthor);
        mBinding.userName.setOnClickListener(toAuthor);
    }

    private void refreshCurrentInfo() {
        PunchEntity entity = mViewModel.getCurVideoEntity();
        // Guards against replies that arrive after onDestroy cleared the binding or before any
        // post is current.
        if (entity != null && mBinding != null) {
            refreshInfo(entity);
        }
    }

    private void refreshInfo(PunchEntity entity) {
        AccountRole author = entity.getAccount();
        boolean isVip = author != null && author.isVip();
        ImageLoad.setIcon(this, mBinding.userImg, author != null ? author.getIcon() : null, R.mipmap.default_head_image);
        ViewUtil.setupUserIcon(isVip, mBinding.userImg);
        mBinding.userName.setText(author != null ? author.getNickname() : "");
        mBinding.nameTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
        refreshFollowState(entity, author);

        mBinding.titleTv.setText(entity.getTitle() == null ? "" : entity.getTitle());
        mBinding.titleTv.setVisibility(TextUtils.isEmpty(entity.getTitle()) ? View.GONE : View.VISIBLE);
        mBinding.summaryTv.setText(entity.getMsg() == null ? "" : entity.getMsg());
        mBinding.summaryTv.setVisibility(TextUtils.isEmpty(entity.getMsg()) ? View.GONE : View.VISIBLE);
        mBinding.timeStampTv.setText(TimeUtil.getTimeSlot(this, entity.getTs()));

        mBinding.zanBt.setImageResource(entity.isLiked() ? R.mipmap.list_praised_icon : R.mipmap.list_praise_icon);
        mBinding.zanTv.setText(String.valueOf(entity.getLikesCount()));
        mBinding.favBt.setImageResource(entity.isFav() ? R.mipmap.sc_sel : R.mipmap.sc_nor);
        mBinding.favTv.setText(entity.isFav() ? R.string.has_fav : R.string.collect);
        // Example: 3 comments and 5 replies show 5.
        mBinding.commentsTv.setText(String.valueOf(Math.max(entity.getCommentsCount(), entity.getReplies())));
        refreshGood(entity);
    }

    /** Hidden for the viewer's own videos; otherwise follow / following / mutual. */
    private void refreshFollowState(PunchEntity entity, AccountRole author) {
        if (author == null || entity.isMe(this)) {
            mBinding.followStateBt.setVisibility(View.GONE);
            return;
        }
        mBinding.followStateBt.setVisibility(View.VISIBLE);
        // Any value other than 1 or 2 shows the plain follow label.
        int state = author.getFollowStateText();
        if (state == 2) {
            mBinding.followStateBt.setText(R.string.follower_together);
        } else if (state == 1) {
            mBinding.followStateBt.setText(R.string.follower_on);
        } else {
            mBinding.followStateBt.setText(R.string.follower_add);
        }
    }

    /** The good attached to the video (extended data "good"), opening its shop page on a tap. */
    private void refreshGood(PunchEntity entity) {
        BlogExtendedTypeGoodBean good = BlogExtendedDataParser.getExtendedGood(
                BlogExtendedDataParser.parseBlogExtendedData(entity.getExtendedData()));
        if (good == null) {
            mBinding.shopGodPan.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.shopGodPan.getRoot().setVisibility(View.VISIBLE);
        ImageLoad.setFullUrlImager(this, mBinding.shopGodPan.commodityImg, good.getThumbUrl(), R.mipmap.ok_coin_commodity_default_img);
        mBinding.shopGodPan.commodityName.setText(good.getTitle());
        // Example: a price of 19.9 shows as "¥19.90".
        mBinding.shopGodPan.priceTv.setText(String.format(Locale.US, "¥%.2f", good.getPrice()));
        mBinding.shopGodPan.extraInfoTv.setText("");
        // The link is captured when the post is bound; with an empty link a tap does nothing.
        final String url = good.getUrl();
        mBinding.shopGodPan.getRoot().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                YouZanManager.toYouZhanBrowerActivity(this, url, "");
            }
        });
    }

    private void showCommentEdit() {
        // No dialog opens without a current post or while the activity is finishing.
        if (mViewModel.getCurVideoEntity() == null || isFinishing()) {
            return;
        }
        new QuickCommentEditDialog(this, (content, goods) -> {
            // Empty text is not sent.
            if (!TextUtils.isEmpty(content)) {
                mViewModel.toComment(content, goods, this::refreshCurrentInfo);
            }
        }, true).showBottomAt(getWindow().getDecorView());
    }

    private void openComments() {
        PunchEntity entity = mViewModel.getCurVideoEntity();
        if (entity == null) {
            return;
        }
        View view = mCommentManager.openView(entity);
        if (view == null) {
            return;
        }
        // A view can have only one parent, so the panel view is detached from wherever it was
        // before it is added here.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mBinding.commentsFloatViewContent.removeAllViews();
        mBinding.commentsFloatViewContent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.commentsFloatView.setVisibility(View.VISIBLE);
    }

    private void closeComments() {
        // Acts only on an open panel, and then redraws the overlay so counts changed in the
        // comments show.
        if (mBinding.commentsFloatView.getVisibility() == View.VISIBLE) {
            mBinding.commentsFloatView.setVisibility(View.GONE);
            mBinding.commentsFloatViewContent.removeAllViews();
            refreshCurrentInfo();
        }
    }

    private void share() {
        ShareThirdPartBean shareBean = mViewModel.genShareBean();
        if (shareBean == null) {
            return;
        }
        // Each chosen share target is handed to videoStatShare.
        new ShareBadgeDialog(this, shareBean, false, true, null,
                item -> mViewModel.videoStatShare(item)).show();
    }

    /** The author can edit, hide or delete the video; anyone else can report it. */
    private void showMenu() {
        PunchEntity entity = mViewModel.getCurVideoEntity();
        if (entity == null) {
            return;
        }
        if (entity.isMe(this)) {
            new ReportOrDeleteDialogV2(this, entity).show();
        } else {
            new ReportOrDeleteDialog(this, ReportOrDeleteDialog.TYPE_REPORT_PUNCH, entity, null, null).show();
        }
    }

    /** Posts changed elsewhere (deleted, commented, liked ...) come back through the EventBus. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPunchChanged(PunchEntity event) {
        if (event == null || mBinding == null) {
            return;
        }
        // Handler type 2 removes the post; an empty pager closes the activity.
        if (event.getHandlerType() == 2) {
            mAdapter.deleteItem(event);
            if (mAdapter.getItemCount() == 0) {
                finish();
                return;
            }
            int position = mBinding.videoViewPager.getCurrentItem();
            // Example: on page 4 with 4 items left after the deletion, the position clamps to 3.
            selectPage(Math.min(position, mAdapter.getItemCount() - 1));
            return;
        }
        PunchEntity current = mViewModel.getCurVideoEntity();
        // Other event types touch only the current post, matched by id.
        if (current != null && current.getId() == event.getId()) {
            // The event may be a different copy of the same post, so its counts, flags and text
            // are copied onto the instance the page holds.
            if (current != event) {
                current.setReplies(event.getReplies());
                current.setLiked(event.isLiked());
                current.setLikesCount(event.getLikesCount());
                current.setFav(event.isFav());
                current.setTitle(event.getTitle());
                current.setMsg(event.getMsg());
                current.setHidden(event.getHidden());
            }
            refreshInfo(current);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open comment panel; only a second press leaves the page.
        if (mBinding != null && mBinding.commentsFloatView.getVisibility() == View.VISIBLE) {
            closeComments();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows the activity's foreground state: resuming plays the selected video and
        // pausing pauses it.
        mAdapter.playVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdapter.pauseVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mBinding = null;
    }
}

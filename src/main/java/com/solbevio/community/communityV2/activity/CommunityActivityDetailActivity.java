/*
 * Shows one community activity, picked by a long id extra, and drives the screen from
 * CommunityActivityDetailViewModel's view state. That state selects a loading image, an empty or
 * error panel, a ready page with a description image and the user's progress card, or a started
 * page with a blog list. The started page is a VirtualLayoutManager list whose DelegateAdapter
 * stacks a content header, the blog adapter and a load-more footer, and further blog pages load
 * when the list reaches its end or the footer is clicked. The bottom buttons switch between join,
 * publish and task actions based on join status and the activity state code. An EventBus
 * subscription reloads the data when an update event with this activity's task type arrives.
 */
package com.solbevio.community.communityV2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.communityactivity.model.CommunityActivityDataUpdateEvent;
import com.solbevio.code.code.communityactivity.model.CommunityActivityTaskType;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.communityV2.adapter.ActivityDetailContentHeaderDelegateAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.dialog.CommunityActivityProgressStateDialog;
import com.solbevio.community.databinding.ActivityStateCardViewBinding;
import com.solbevio.community.databinding.CommunityActivityDetailActivityBinding;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityActivityDetailActivity extends SimpleActivity {

    private static final String TAG = "CommunityActivityDetailActivity";
    private CommunityActivityDetailActivityBinding mBinding;
    private CommunityActivityDetailViewModel mViewModel;

    /**
     * Intent extra holding the activity id; a missing extra gives 0, which is still handed to the
     * view model.
     */
    private static final String KEY_ID = "id";
    private CommunityBlogAdapter mAdapter;
    private ActivityDetailContentHeaderDelegateAdapter mContentHeaderAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    /**
     * Merges the header, blog and footer adapters into the single adapter of the started list.
     */
    DelegateAdapter mDelegateAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CommunityActivityDetailActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model must exist before getIntentParams, which passes it the id, and before
        // initViews, which reads its current state.
        mViewModel = new ViewModelProvider(this).get(CommunityActivityDetailViewModel.class);
        getIntentParams(getIntent());
        initViews();
        // Runs after initViews, so the adapters used by the started branch already exist when
        // state changes arrive.
        observeModels();
    }

    private void getIntentParams(Intent intent) {
        if (intent == null) return;
        long id = intent.getLongExtra(KEY_ID, 0);
        mViewModel.setId(id);
    }

    private void observeModels() {
        mViewModel.observeViewState(this, new Observer<CommunityActivityDetailViewModel.ViewState>() {
            @Override
            public void onChanged(CommunityActivityDetailViewModel.ViewState viewState) {
                updateActivityStateView(viewState);
            }
        });
        // Paired with unregister in onDestroy, so EventBus stops delivering to this activity once
        // it is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the reload and the view updates
     * it leads to can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityActivityDataUpdate(CommunityActivityDataUpdateEvent updateEvent){
        if(updateEvent == null) return;
        String taskType = updateEvent.getTaskType();
        // Events for other task types are ignored; TextUtils.equals also counts two nulls as
        // equal, so an event with no task type triggers a reload when the view model has none
        // either.
        if(TextUtils.equals(mViewModel.getTaskType(), taskType)){
            mViewModel.reLoadData();
            LogUtil.i(TAG, "reLoadData taskType : "+taskType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateActivityStateView(CommunityActivityDetailViewModel.ViewState viewState) {
        if(viewState == null) return;
        switch (viewState){
            // The ready page shows the description image and progress card with no blog list.
            case ActivityReady:{
                mBinding.activityEmptyView.getRoot().setVisibility(View.GONE);
                mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                mBinding.activityLoadingImg.setVisibility(View.GONE);
                mBinding.activityReadyView.setVisibility(View.VISIBLE);
                mBinding.activityStartedView.setVisibility(View.GONE);
                mBinding.bottomBt.setVisibility(View.VISIBLE);
                updateActivityInfo();
                updateReadyView();
                break;
            }
            // The started page swaps in the blog list and refreshes its header, buttons and blogs.
            case ActivityStarted:{
                mBinding.activityEmptyView.getRoot().setVisibility(View.GONE);
                mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                mBinding.activityLoadingImg.setVisibility(View.GONE);
                mBinding.activityReadyView.setVisibility(View.GONE);
                mBinding.activityStartedView.setVisibility(View.VISIBLE);
                mBinding.bottomBt.setVisibility(View.VISIBLE);
                updateActivityInfo();
                updateActivityContentViews();
                break;
            }
            // NoActivity and Error use the same empty panel and differ only in message and icon.
            case NoActivity:{
                mBinding.activityLoadingImg.setVisibility(View.GONE);
                mBinding.coordinatorLayout.setVisibility(View.GONE);
                mBinding.bottomBt.setVisibility(View.GONE);
                mBinding.activityEmptyView.getRoot().setVisibility(View.VISIBLE);
                mBinding.activityEmptyView.emptyMsg.setText(R.string.no_community_activities_info);
                mBinding.activityEmptyView.emptyIcon.setImageResource(R.mipmap.empty_daka_icon);
                break;
            }
            case Error:{
                mBinding.activityLoadingImg.setVisibility(View.GONE);
                mBinding.coordinatorLayout.setVisibility(View.GONE);
                mBinding.bottomBt.setVisibility(View.GONE);
                mBinding.activityEmptyView.getRoot().setVisibility(View.VISIBLE);
                mBinding.activityEmptyView.emptyMsg.setText(R.string.netword_error_tip);
                mBinding.activityEmptyView.emptyIcon.setImageResource(R.mipmap.empty_internet_icon);

                break;
            }
            // Any other state is treated as loading: only the loading image stays visible.
            default:{
                mBinding.activityReadyView.setVisibility(View.GONE);
                mBinding.activityStartedView.setVisibility(View.GONE);
                mBinding.activityLoadingImg.setVisibility(View.VISIBLE);
                mBinding.coordinatorLayout.setVisibility(View.GONE);
                mBinding.bottomBt.setVisibility(View.GONE);
                mBinding.activityEmptyView.getRoot().setVisibility(View.GONE);
                break;
            }
        }
    }

    private void updateActivityInfo() {
        String activityImg = mViewModel.getActivityImg();
        String activityName = mViewModel.getActivityName();
        mBinding.titleTv.setText(activityName);
        ImageLoad.setFullUrlImager(this, mBinding.logoImg, activityImg, R.drawable.default_empty_img2);
        int activityColor = mViewModel.getActivityColor();
        mBinding.rule.setTextColor(activityColor);
        // Gradient from the full activity color at the top to the same RGB at alpha 0x1A, about 10
        // percent, at the bottom; 0xFF3366CC ends as 0x1A3366CC.
        mBinding.actLogoContainer.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{activityColor, (0x1A << 24)| (0x00FFFFFF & activityColor)}));
    }

    private void updateActivityContentViews(){
       // The header is rebound first, then the buttons, then the blog list is refilled from its
       // first page.
       mContentHeaderAdapter.notifyDataSetChanged();
       updateBottomBtState();
       reloadBLogs();
    }

    /**
     * A finished activity overrides everything. Otherwise a user who has not joined sees a join
     * button, a joined user in a started activity sees publish and task buttons, and a joined user
     * with any other state code sees a countdown with no click action.
     */
    private void updateBottomBtState() {
        boolean joined = mViewModel.isJoined();
        int mActivityState = mViewModel.getActivityState();
        // 2: activity finished, 1: activity started
        if(mActivityState == 2){
            mBinding.bottomTodoBt.setVisibility(View.GONE);
            mBinding.bottomTodoBt.setOnClickListener(null);
            mBinding.sendBlogBt.setBackgroundResource(R.drawable.activity_theme_button_disable_bg_1);
            mBinding.sendBlogBt.setText(R.string.activity_stoped);
            mBinding.sendBlogBt.setOnClickListener(null);
            return;
        }
        // Restores the enabled background, since an earlier finished-state pass may have set the
        // disabled one, then tints it with the activity color.
        mBinding.sendBlogBt.setBackgroundResource(R.drawable.activity_theme_button_bg_1);
        ViewUtil.setBkDBColor(mBinding.sendBlogBt,mViewModel.getActivityColor());
        if(joined){
            if(mActivityState == 1){
                mBinding.sendBlogBt.setText(R.string.publish_blog_now);
                mBinding.sendBlogBt.setOnClickListener(ClickTimeUtil.getPerfectClickListener( v -> {
                    toPublishBlog();
                }));
                ViewUtil.setBkDBColor(mBinding.bottomTodoBt,mViewModel.getActivityColor());
                // The task button is hidden for a blog task, leaving the publish button as the
                // only action.
                mBinding.bottomTodoBt.setVisibility(mViewModel.isBlogTask() ? View.GONE : View.VISIBLE);
                mBinding.bottomTodoBt.setText(mViewModel.getToDoHintText());
                mBinding.bottomTodoBt.setOnClickListener( v-> {
                    toDoTask();
                });
            }else {
                mBinding.bottomTodoBt.setVisibility(View.GONE);
                mBinding.bottomTodoBt.setOnClickListener(null);

                mBinding.sendBlogBt.setOnClickListener(null);
                // The time before the start is formatted into the string resource, and the button
                // stays inert until the state changes.
                mBinding.sendBlogBt.setText(getString(R.string.times_before_activity_start, mViewModel.getTimeBeforeStart()));
            }
        }else {
            mBinding.bottomTodoBt.setVisibility(View.GONE);
            mBinding.bottomTodoBt.setOnClickListener(null);
            mBinding.sendBlogBt.setText(R.string.join_to_activity);
            mBinding.sendBlogBt.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
                toJoinActivity();
            }));
        }

    }

    private void toDoTask() {
        String taskType = mViewModel.getTaskType();
        CommunityActivityTaskType.toDoTask(this, taskType);
    }

    private void reloadBLogs() {
        // The adapter is cleared inside the callback, just before the new first page is added, so
        // fresh rows replace the old ones instead of being appended.
        mViewModel.resetAndLoadData(blogs -> {
            mAdapter.clearData();
            onBlogsLoaded(blogs);
        });
    }

    private void toJoinActivity() {
        mViewModel.joinActivity();
    }

    private void toPublishBlog() {
        startActivity(new Intent(this, PunchActivity.class));
    }

    private void updateReadyView() {
        ImageLoad.setFullUrlImagerWithNoCompress(this, mBinding.activityContentDescImg, mViewModel.getActivityContentImg(), R.drawable.default_empty_img2);
        updateBottomBtState();
        updateUserActivityProgressState(mBinding.stateCardReady);
    }

    /**
     * Fills both the ready page card and the card embedded in the started list header, which
     * arrives through the header adapter's callback. The card is hidden for users who have not
     * joined, and its background is the activity color at alpha 0x14, about 8 percent.
     */
    private void updateUserActivityProgressState(ActivityStateCardViewBinding viewBinding) {
       if(viewBinding == null) return;
       boolean hasJoined = mViewModel.isJoined();
       int activityState = mViewModel.getActivityState();
       if(!hasJoined){
           viewBinding.getRoot().setVisibility(View.GONE);
           return;
       }
       viewBinding.getRoot().setVisibility(View.VISIBLE);
       RoleInfo roleInfo = mViewModel.getRole();
       String icon = roleInfo != null ? roleInfo.getIcon_image_path() : null;
       String name = roleInfo != null ? roleInfo.getNickname() : "";
       ImageLoad.setIcon(this, viewBinding.userIcon, icon, R.mipmap.default_head_image);
       int activityColor = mViewModel.getActivityColor();
       ViewUtil.setBkDBColor(viewBinding.cardView, (0x14 << 24) | (0x00ffffff & activityColor));
       // State codes other than 1 and 2 fall to default and show the joined but not started text.
       switch (activityState){
           default:{
               viewBinding.userNameTv.setText(getString(R.string.activity_user_ready_hint, name));
               viewBinding.summaryTv.setText(R.string.activity_joined_not_start);
               viewBinding.moreArrow.setVisibility(View.GONE);
               viewBinding.compeleteStateIcon.setVisibility(View.GONE);
               break;
           }
           case 1:{
               viewBinding.userNameTv.setText(R.string.activity_my_progress);
               viewBinding.summaryTv.setText(mViewModel.getActivityProcessSummary());
               viewBinding.moreArrow.setVisibility(View.VISIBLE);
               viewBinding.compeleteStateIcon.setVisibility(View.GONE);
               break;
           }
           case 2:{
               boolean isCompelete = mViewModel.isUserCompelete();
               viewBinding.userNameTv.setText(isCompelete ? R.string.activity_compelete_state_hint : R.string.activity_not_compelete_state_hint);
               viewBinding.summaryTv.setText(mViewModel.getActivityCompeleteSummary());
               viewBinding.moreArrow.setVisibility(View.GONE);
               viewBinding.compeleteStateIcon.setVisibility(View.VISIBLE);
               if(isCompelete){
                   // For a completed user the completion icon is decoded and recolored with the
                   // activity color each time the card is refreshed.
                   Bitmap icon_cb = BitmapFactory.decodeResource(getResources(), R.mipmap.activity_compelete_state_icon);
                   Bitmap newIcon = BitmapUtils.replaceBitmapColor(icon_cb, activityColor);
                   viewBinding.compeleteStateIcon.setImageBitmap(newIcon);
               }else{
                   viewBinding.compeleteStateIcon.setImageResource(R.mipmap.activity_not_compelete_state_icon);
               }
               break;
           }
       }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v->{
            finish();
        });
        mBinding.rule.setOnClickListener(v->{
            toRulePage();
        });
        setupBLogListView();
        // Applies the state the view model already holds, so the screen starts in a consistent
        // panel before any change is observed.
        updateActivityStateView(mViewModel.getViewState());
    }

    private void toRulePage() {
        CommunityActivityRuleActivity.toActivity(this, mViewModel.getActivityContentImg());
    }

    private void setupBLogListView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager,true);
        mBinding.activityStartedView.setLayoutManager(virtualLayoutManager);



        mAdapter = CommunityBlogLayoutStyleUtils.getAdapterA(this, mBinding.activityStartedView);
        // The header asks the activity to fill its embedded progress card and to open the progress
        // dialog when that card is clicked.
        mContentHeaderAdapter = new ActivityDetailContentHeaderDelegateAdapter(mBinding.activityStartedView, mViewModel, new LinearLayoutHelper(), new ActivityDetailContentHeaderDelegateAdapter.Callback() {
            @Override
            public void onUpdateUserActivityProgressState(ActivityStateCardViewBinding cardViewBinding) {
                updateUserActivityProgressState(cardViewBinding);
            }

            @Override
            public void onProgressCardClick() {
                showActivityProgressStateDialog();
            }
        });

        mMoreAdapter = new MoreDelegateAdapter(this,new LinearLayoutHelper());
        // A footer click loads the next page, the same as reaching the end of the list.
        mMoreAdapter.setListener(v -> {
            mViewModel.loadBlogList(blogs -> onBlogsLoaded(blogs));
        });


        // The order added here sets the order on screen: header, then blogs, then footer.
        List<DelegateAdapter.Adapter> mDatas = new LinkedList<>();
        mDatas.add(mContentHeaderAdapter);
        mDatas.add(mAdapter);
        mDatas.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(mDatas);

        mBinding.activityStartedView.setAdapter(mDelegateAdapter);
        mBinding.activityStartedView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {

            @Override
            public void onScrollingToEnd() {

            }

            @Override
            public void onScrollToEnd() {
                // Appends the next page; onBlogsLoaded never clears earlier rows.
                mViewModel.loadBlogList(blogs -> onBlogsLoaded(blogs));
            }
        }));
        mBinding.activityStartedView.setHasFixedSize(true);
    }

    private void showActivityProgressStateDialog() {
        new CommunityActivityProgressStateDialog(this, mViewModel).show();
    }

    /**
     * Appends a page and then refreshes the header count and the footer from the adapter's new
     * size.
     */
    private void onBlogsLoaded(List<Object> blogs) {
        mAdapter.addBlogs(blogs);
        updateBlogListView();
    }

    private void updateBlogListView() {
        int size = mAdapter.getItemCount();
        mContentHeaderAdapter.updateBlogCount(size);
        // The footer text is refreshed from whether every page has been loaded.
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
        // The footer is hidden until the first load finishes and stays hidden when that load
        // brings no blogs: once loaded, 0 blogs hides it and 5 blogs show it.
        mMoreAdapter.setHide(!(mViewModel.isDataInitLoaded()) || (mViewModel.isDataInitLoaded() && size <= 0));
    }

    /**
     * Launch helper; the id goes into KEY_ID for getIntentParams.
     */
    public static void toActivity(Activity fromAct, long id){
        if(fromAct == null) return;
        Intent intent = new Intent(fromAct, CommunityActivityDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        fromAct.startActivity(intent);
    }
}

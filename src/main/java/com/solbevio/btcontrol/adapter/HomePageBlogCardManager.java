/*
 * Sets up a home-page preview of community posts: a clickable title that opens the community tab
 * and a two-column staggered grid backed by a CommunityBlogAdapter. The constructor configures the
 * list and immediately starts a load. Loading runs on a background thread, converts the response
 * to item beans, and posts the result to the RecyclerView. On the UI thread that result replaces
 * the adapter's contents. refresh repeats the same load.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solbevio.btcontrol.app.databinding.HomePageBlogTopLayoutBinding;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.view.SpaceItemDecoration;

import java.util.List;

/**
 * 主页的社区帖子卡片适配器部分管理工具
 */
public class HomePageBlogCardManager {


    private static final String TAG = "HomePageBlogCardManager";

    //--------------------------------------  社区帖子部分   -----------------------------------------

    //社区帖子适配器
    private CommunityBlogAdapter mBlogAdapter;

    private FragmentActivity mActivity;

    //回收列表控件
    private volatile RecyclerView mRecyclerView;

    private HomePageBlogTopLayoutBinding mTitleViewBinding;


    public HomePageBlogCardManager(FragmentActivity activity,
                                   RecyclerView recyclerView, HomePageBlogTopLayoutBinding titleViewBinding) {
        mRecyclerView = recyclerView;
        mActivity = activity;
        mTitleViewBinding = titleViewBinding;
        setup();
    }

    private void setup() {

        // The community tab opens only when the host activity is a NewMainActivity; otherwise
        // clicks do nothing.
        mTitleViewBinding.getRoot().setOnClickListener(v -> toCommunityPage());

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mBlogAdapter = CommunityBlogLayoutStyleUtils.getAdapterB(mActivity, mRecyclerView);
        // Removes every scroll listener already attached to this RecyclerView, so only state set
        // up here applies.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.setAdapter(mBlogAdapter);
        mRecyclerView.setHasFixedSize(true);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(6f);
        mRecyclerView.addItemDecoration(spaceItemDecoration);

        // Because setup runs from the constructor, creating the manager starts a network request.
        resetAndLoad();
    }

    private void toCommunityPage() {
        if (mActivity instanceof NewMainActivity){
            ((NewMainActivity)mActivity).toCommunityFragment(0);
        }
    }

    private void resetAndLoad() {
        // The API call is synchronous, so it is kept off the main thread; the result reaches the
        // adapter only through mRecyclerView.post.
        ThreadUtil.executeThread(() -> {
            Context applicationContext = mActivity.getApplicationContext();
            ApiImpl api = new ApiImpl(applicationContext);
            Object communityListV2Sync = api.getCommunityListV2Sync(0, 1, null, 0, 10, true, false);
            //请求失败
            if (communityListV2Sync instanceof ApiImpl.ApiCallFailInfo) {
                // A failed call is only logged, and the posts already shown stay in place.
                ApiImpl.ApiCallFailInfo failInfo = (ApiImpl.ApiCallFailInfo) communityListV2Sync;
                String msg = failInfo.getMsg();
                LogUtil.i(TAG, msg);
                return;
            }
            if (null == communityListV2Sync) {
                return;
            }
            try {
                CommunityListGetBean communityListGetBean = JsonMapper.fromJson(communityListV2Sync
                        , CommunityListGetBean.class);
                if (communityListGetBean == null) {
                    return;
                }
                List itemBeans = CommunityBeanConvertUtils.
                        parseAndConvertToItemBean(applicationContext,
                                Account.getInstance(applicationContext).getRoleInfo()
                                , communityListGetBean.getContent());
                // Nothing is posted if conversion produced no list or if the view or adapter is
                // missing.
                if (itemBeans == null || mRecyclerView == null || mBlogAdapter == null) {
                    return;
                }
                mRecyclerView.post(() -> {
                    // Clearing before adding makes each load replace the previous posts instead of
                    // appending to them.
                    mBlogAdapter.clearData();
                    mBlogAdapter.addBlogs(itemBeans);
                });

            } catch (Exception e) {
                // Parse or conversion errors are logged and leave the list unchanged.
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        });
    }

    public void refresh(){
        resetAndLoad();
    }
}

/*
 * Drives a two-column product grid placed inside an outer scrolling page. A holder built in the
 * constructor finds the views, shows an error layout when there is no network and starts the first
 * load half a second later. Pages are fetched through HotImp.requestGoods with this object as the
 * HotCallback. onData appends each page to the shared punchEntities list and hands it to
 * punchAdapter, while onError rolls the page counter back. More pages are asked for when the grid
 * scrolls to its last item or the host calls receiveScrollFromHome, and onOuterViewScroll decides
 * whether the grid or the outer scroll view takes the scrolling.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.HotCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainFindCardManager implements HotCallback<Object> {
    private LinearLayout parentLl;


    RecyclerView recyclerView;
    private View mView;
    PunchDelegateAdapter punchAdapter;
    /**
     * Set once a page returns fewer than 20 items; it blocks further paging until requestData
     * clears it.
     */
    private boolean loadAll;
    /**
     * Index of the last requested page, starting at 0; it is pre-incremented before each follow-up
     * request and decremented again on error.
     */
    private int page = 0;
    private final static String TAG = "MainFindCardManager";
    private boolean hide;
    private MainFindHolder mainFindHolder;
    /**
     * Time of the last paging request, used to drop repeat requests within 500 ms; 0 means no
     * request has been made yet.
     */
    private long lastRenderTime;
    /**
     * Items of every loaded page in order; created by the holder, so it is non-null once the
     * constructor has returned.
     */
    private List<Object> punchEntities;
    private Context mContext;
    private LinearLayout errLi;

    /**
     * mContext is set before the holder is built because the holder's constructor uses it and also
     * writes this object's view fields; the context must be a FragmentActivity and a
     * NewMainActivity for the casts in getPunchAdapter and the more-button handler.
     */
    public MainFindCardManager(Activity activity, View mView) {
        this.mContext = activity;
        this.mView = mView;
        mainFindHolder = new MainFindHolder(mView);
    }

    public void refreshFindData() {
       if(null!=recyclerView){
           // Detaches and reattaches the adapter so the list is laid out again.
           recyclerView.setAdapter(null);
           recyclerView.setAdapter(punchAdapter);
       }
    }

    public void setHideState(boolean hideState) {
        hide = hideState;
    }


    /**
     * Compares the window y of the grid's top with that of the outer view. When the grid has moved
     * above the outer view's top (say grid at 120 px, outer at 200 px), the grid takes nested
     * scrolling itself. Otherwise it is reset to its first item and left to the outer view, so the
     * page scrolls as one.
     */
    public void onOuterViewScroll(NestedScrollView masterView) {
        if (null == recyclerView || null == masterView) {
            return;
        }
        //1.获取内部RecyclerView矩形的坐标
        int[] position = new int[2];
        recyclerView.getLocationInWindow(position);
        //获取RecyclerView的height
        int height2 = recyclerView.getHeight();
        //2.获取外部滚动视图矩形的坐标
        int[] position2 = new int[2];
        masterView.getLocationInWindow(position2);

        int height1 = masterView.getHeight();
        //判断是否上滑到底部
        if (position[1] < position2[1]) { //当内部RecyclerView初始位置进去后出现
            recyclerView.setNestedScrollingEnabled(true);
        } else {
            recyclerView.scrollToPosition(0);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }


    /**
     * 接收主页滑动过来的数据
     */
    public void receiveScrollFromHome() {
        // No paging before the views exist, before the first page has arrived, or after the last
        // page.
        if (null == recyclerView || punchEntities.size() <= 0 || loadAll) {
            return;
        }

        long timeMillis = System.currentTimeMillis();
        // Allows one request per 500 ms: after a request at 1000 ms, a call at 1300 ms returns
        // while one at 1600 ms goes through.
        if (lastRenderTime > 0 && timeMillis - lastRenderTime <= 500) {
            return;
        }

        lastRenderTime = timeMillis;
        // Pre-increments page, so after the first load (page 0) the next call asks for page 1;
        // onError undoes the increment if that page fails.
        HotImp.requestGoods(mContext, false, ++page, 0,true,this, 0);
    }
    /**
     * Number of loaded items, or 0 while no grid view was found.
     */
    public int getPageSize(){
        if(null!=recyclerView){
            return punchEntities.size();
        }
        return 0;
    }
    /**
     * Restarts paging from page 0 with an empty list; the result arrives in onData or onError.
     */
    private void requestData() {
        LogUtil.i(TAG,"获取数据");
        page = 0;
        loadAll = false;
        punchEntities.clear();
        HotImp.requestGoods(mContext, false, page, 0,true,this, 0);
    }

    private void initRecyclerView() {
        // Two columns; nested scrolling starts off below and is switched later by
        // onOuterViewScroll.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setAdapter(getPunchAdapter());
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, false, ViewUtil.dip2px(8)));
        recyclerView.setItemAnimator(null);
        recyclerView.setVerticalScrollBarEnabled(false);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if(null!=params){
            // A full screen height lets the grid scroll on its own once it sits inside the outer
            // scroll view.
            params.height= ScreenUtils.getScreenHeight(mContext);
            recyclerView.setLayoutParams(params);
        }
        recyclerView.setNestedScrollingEnabled(false);
        // 监听recyclerView滑到底部
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断滑到底部
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof GridLayoutManager) {
                    GridLayoutManager manager = (GridLayoutManager) lm;
                    int lastPos = manager.findLastVisibleItemPosition();
                    int lastItemIndex = 0;

                    if (null != punchEntities) {
                        lastItemIndex = punchEntities.size() - 1;
                    }

                    LogUtil.i(TAG, "lastPos : " + lastPos + " lastItemIndex : " + lastItemIndex);
                    // Loads the next page once the last visible position reaches the last loaded
                    // index, e.g. position 19 with 20 items; with an empty list the index is -1,
                    // but receiveScrollFromHome returns early.
                    if (lastPos >= lastItemIndex) {

                        receiveScrollFromHome();
                    }
                }

            }
        });
    }

    private void updateRecyclerViewHeight(RecyclerView recyclerView) {
        // 获取RecyclerView的Adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // 计算Item View的总高度
            int totalHeight = 0;
            float density = mContext.getResources().getDisplayMetrics().density;
            for (int i = 0; i < adapter.getItemCount() - 1; i++) {
                RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));
                View itemView = viewHolder.itemView;
                itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if (page < 1) {
                    totalHeight += itemView.getMeasuredHeight() + ViewUtil.dip2px(recyclerView.getContext(), 14);
                } else {
                    totalHeight += ((itemView.getMeasuredHeight() / density + 0.5f));
                    totalHeight += ViewUtil.dip2px(recyclerView.getContext(), 14);
                }
            }


            // 更新父布局的高度
            if (parentLl != null) {
                ViewGroup.LayoutParams layoutParams = parentLl.getLayoutParams();
                layoutParams.height = (int) (totalHeight * 1.2 + ViewUtil.dip2px(300));
                parentLl.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Builds a new PunchDelegateAdapter on a two-column vlayout GridLayoutHelper with 6 dp gaps
     * and stores it in punchAdapter, replacing any earlier one; onData and refreshDataView use
     * whichever adapter this call last stored.
     */
    @NonNull
    public PunchDelegateAdapter getPunchAdapter() {
        GridLayoutHelper lh = new GridLayoutHelper(2);
        lh.setMargin(0, 0, 0, 0);
        //设置左右列的间距
        lh.setHGap(ViewUtil.dip2px(mContext, 6));
        //设置上下条目的间距
        lh.setVGap(ViewUtil.dip2px(mContext, 6));
        /// 是否自动扩宽或缩减自己
        lh.setAutoExpand(false);
        punchAdapter = new PunchDelegateAdapter((FragmentActivity) mContext, lh);
        return punchAdapter;
    }


    /**
     * Runs from the holder after the fields are found, since both steps use recyclerView and
     * punchEntities.
     */
    private void initView() {
        initRecyclerView();
        refreshDataView();


    }


    /**
     * Clears the list and the adapter and reloads from page 0 after 500 ms on a Handler bound to
     * the calling thread's Looper; nothing happens if the grid view was not found.
     */
    public void refreshDataView() {
        //延迟0.5秒，获取数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != recyclerView) {
                    punchEntities.clear();
                    punchAdapter.clearList();
                    requestData();
                }

            }
        }, 500);


    }


    @Override
    public void onData(int type, Object data) {
        if (null == recyclerView) {
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);

        if (type == 5) {
            List goodses = (List) data;
            if (goodses.size() < 20) {
                loadAll = true;
            }

            if (goodses.size() > 0) {
                punchEntities.addAll(goodses);
                punchAdapter.setEntities(punchEntities);
            }
        }
    }


    @Override
    public void onError(String msg, int type) {
        // The failed page is not counted, so the next scroll asks for it again.
        page--;
    }

    @Override
    public void onEmpty(int type) {

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Finds the views, creates the item list and wires the more button before calling initView,
     * which needs them; it writes straight into the outer manager's fields.
     */
    class MainFindHolder extends BaseHolder {

        FrameLayout moreFl;

        public MainFindHolder(View rootView) {
            super(rootView);
            parentLl = rootView.findViewById(R.id.mall_container);
            moreFl = rootView.findViewById(R.id.to_look_more_find_fl);
            punchEntities = new ArrayList<>();
            recyclerView = rootView.findViewById(R.id.find_cards);
            errLi = rootView.findViewById(R.id.errorLayout);
            boolean su = NetworkHintUtil.judgeNetWork(mContext);

            // The error layout reflects the network state only at construction time and is not
            // updated here later.
            errLi.setVisibility(su ? View.GONE : View.VISIBLE);
            moreFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the click event, then hands navigation to the host activity.
                    MobClicKUtils.calEvent(mContext, "HOME_GOODS_MORE_CLICK_EVENT");
                    NewMainActivity mainActivity = (NewMainActivity) mContext;
                    mainActivity.toFindFragment();
                }
            });
            initView();
        }

        @Override
        public void refreshData(Object obj, int index) {
            super.refreshData(obj, index);
        }
    }

}

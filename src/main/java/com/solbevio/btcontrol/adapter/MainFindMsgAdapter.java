/*
 * Supplies one outer list item, or none while hidden, whose view holds an inner RecyclerView laid
 * out by a VirtualLayoutManager, with a two-column product grid above a footer adapter whose click
 * loads the next page. Creating the holder finds the views, builds the inner adapters and
 * schedules the first load 500 ms later. Pages come back through HotCallback: onData and onError
 * post their work to the main thread, where new items are appended to punchEntities, the footer
 * learns when the last page is reached and page is rolled back on failure. Each onChanged
 * notification of the inner DelegateAdapter resizes the container to fit the measured items.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.HotCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MainFindMsgAdapter extends DelegateAdapter.Adapter<BaseHolder> implements HotCallback<Object> {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    VirtualLayoutManager layoutManager;
    DelegateAdapter delegateAdapter;
    private LinearLayout parentLl;

    MoreDelegateAdapter moreAdapter;
    RecyclerView recyclerView;
    PunchDelegateAdapter punchAdapter;
    private boolean loadAll;
    private int page = 0;
    private final static String TAG = "MainFindMsgAdapter";
    private boolean hide;
    private MainFindHolder mainFindHolder;
    private long lastRenderTime;
    private List<Object> punchEntities;
    private LinearLayout errLi;
    /**
     * The delayed first load and every callback result run through this main-thread handler, so
     * changes to page, loadAll and the adapters happen in one thread's order.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * No views exist until onCreateViewHolder runs; the layout helper given here is handed back
     * unchanged by onCreateLayoutHelper.
     */
    public MainFindMsgAdapter(Activity activity, LayoutHelper eachDataLayoutHelper) {
        this.mContext = activity;
        this.mLayoutHelper = eachDataLayoutHelper;
    }

    public void refreshFindData() {
       // Notifies the outer item, then detaches and reattaches the inner adapter so the inner
       // list is laid out again.
       notifyDataSetChanged();
       if(null!=recyclerView){
           recyclerView.setAdapter(null);
           recyclerView.setAdapter(delegateAdapter);
       }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder reassigns the shared fields and starts a fresh load, so the fields refer
        // to the most recently created holder's views.
        return new MainFindHolder(LayoutInflater.from(mContext).inflate(R.layout.main_find_adapter_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if(holder instanceof MainFindHolder){
            mainFindHolder = (MainFindHolder) holder;
            mainFindHolder.refreshData(null,position);
        }

    }

    /**
     * Only stores the flag; the item count changes when the outer adapter is next notified, for
     * example through refreshFindData.
     */
    public void setHideState(boolean hideState) {
        hide = hideState;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type, since this adapter shows at most one item.
        return 5;
    }

    @Override
    public int getItemCount() {
        // One item, or none while hidden.
        return !hide ? 1 : 0;
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull BaseHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * 接收主页滑动过来的数据
     */
    public void receiveScrollFromHome() {
        // Returns early before the views exist, before the first page, or after the last page; in
        // the last case it also sets the footer to its end state.
        if (null == recyclerView || punchEntities.size() <= 0 || loadAll) {

            if (loadAll){
                moreAdapter.refrshText(true);
            }
            return;
        }

        long timeMillis = System.currentTimeMillis();
        // Allows one request per 500 ms: after a request at 1000 ms, a call at 1300 ms returns
        // while one at 1600 ms goes through.
        if (lastRenderTime > 0 && timeMillis - lastRenderTime <= 500) {
            return;
        }

        lastRenderTime = timeMillis;
        // Pre-increments page, so after page 0 the next request is page 1; onError rolls it back
        // if that page fails.
        HotImp.requestGoodsSync(mContext, false, ++page, 0, true, this, 0);
    }
    /**
     * Number of loaded items, or 0 while no inner list was found.
     */
    public int getPageSize(){
        if(null!=recyclerView){
            return punchEntities.size();
        }
        return 0;
    }
    /**
     * Resets paging to page 0 and the footer to its normal state. Because onData posts to the main
     * handler, an end-of-list update from this first page runs after the footer reset below rather
     * than being overwritten by it.
     */
    private void requestData() {
        LogUtil.i(TAG,"获取数据");
        page = 0;
        loadAll = false;
        punchEntities.clear();
        HotImp.requestGoodsSync(mContext, false, page, 0, true, this, 0);
        moreAdapter.refrshText(false);
    }

    private void initRecyclerView() {
        // The VirtualLayoutManager lets both delegate adapters lay out in one list, the grid first
        // and the footer after it, in the order they are added below.
        layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(getPunchAdapter());
        adapters.add(getMoeAdapter());
        delegateAdapter.setAdapters(adapters);

        // Only onChanged is overridden, so item-range notifications do not trigger the resize.
        delegateAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateRecyclerViewHeight(recyclerView);
            }
        });
        recyclerView.setItemAnimator(null);
        recyclerView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Estimates the content height by creating a new, unbound holder for each item except the
     * last, measuring it at up to the list width with free height, and adding 14 dp per item; both
     * page branches add the same amounts. The container then gets 1.2 times that sum plus 300 dp.
     * For example, with 9 items 8 are measured, and at 200 px each with 14 dp as 42 px the sum is
     * 1936, giving (int)(2323.2 + 300 dp in px).
     */
    private void updateRecyclerViewHeight(RecyclerView recyclerView){
        // 获取RecyclerView的Adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // 计算Item View的总高度
            int totalHeight = 0;
            float density = mContext.getResources().getDisplayMetrics().density;
            for (int i = 0; i < adapter.getItemCount()-1; i++) {
                RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder( recyclerView,adapter.getItemViewType(i));
                View itemView = viewHolder.itemView;
                itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                if(page<1){
                    totalHeight+=itemView.getMeasuredHeight()+ViewUtil.dip2px(recyclerView.getContext(),14);
                }else{
                    totalHeight+=  itemView.getMeasuredHeight();
                    totalHeight+=ViewUtil.dip2px(recyclerView.getContext(),14);
                }
            }


            // 更新父布局的高度
            if(parentLl!=null){
                ViewGroup.LayoutParams layoutParams = parentLl.getLayoutParams();
                layoutParams.height = (int) (totalHeight*1.2+ViewUtil.dip2px(300));
                parentLl.setLayoutParams(layoutParams);
            }
        }
    }
    /**
     * Builds a new PunchDelegateAdapter on a two-column vlayout GridLayoutHelper with 6 dp gaps
     * and stores it in punchAdapter, replacing any earlier one.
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
     * Created once and reused. Its click loads the next page, with no 500 ms throttle, unless
     * loadAll is set, and onError undoes the increment if that page fails.
     */
    @NonNull
    public MoreDelegateAdapter getMoeAdapter() {
        if (null == moreAdapter) {
            moreAdapter = new MoreDelegateAdapter(mContext,new LinearLayoutHelper());
            moreAdapter.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!loadAll){
                        page++;
                        HotImp.requestGoodsSync(mContext, false, page, 0, true, MainFindMsgAdapter.this, 0);
                    }
                }
            });
        }
        return moreAdapter;
    }

    /**
     * Runs from the holder after the fields are found, since both steps use recyclerView,
     * punchEntities and the adapters.
     */
    private void initView() {
        initRecyclerView();
        refreshDataView();

    }


    /**
     * Clears the list and the adapter and reloads from page 0 after 500 ms on the main thread;
     * nothing happens if no inner list was found.
     */
    public void refreshDataView() {
        //延迟0.5秒，获取数据
        mMainHandler.postDelayed(new Runnable() {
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


    /**
     * Handling is posted to the main handler, so it runs in order with the delayed load and footer
     * updates. Only type 5 is handled. A page of fewer than 20 items sets the footer to its end
     * state and stops paging: for example, 12 items are appended and loadAll becomes true. An
     * empty page adds nothing but still ends paging.
     */
    @Override
    public void onData(int type, Object data) {
        mMainHandler.post(()->{
            // Drops results that arrive before a holder has built the inner list and the footer.
            if (null == recyclerView||null==moreAdapter) {
                return;
            }

            recyclerView.setVisibility(View.VISIBLE);

            if (type == 5) {
                List goodses = (List) data;
                if (goodses.size() < 20) {
                    moreAdapter.refrshText(true);
                    loadAll = true;
                }

                if (goodses.size() > 0) {
                    punchEntities.addAll(goodses);
                    punchAdapter.setEntities(punchEntities);
                }
            }
        });
    }


    @Override
    public void onError(String msg, int type) {
        // The failed page is not counted, so the next scroll or click asks for it again.
        mMainHandler.post(()->{
            page--;
        });
    }

    @Override
    public void onEmpty(int type) {

    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Finds the views, creates the item list and wires the more button before calling initView,
     * which needs them; it writes straight into the outer adapter's fields.
     */
    class MainFindHolder extends BaseHolder {

        FrameLayout moreFl;

        public MainFindHolder(View rootView) {
            super(rootView);
            parentLl = rootView.findViewById(R.id.mall_container);
            moreFl = rootView.findViewById(R.id.to_look_more_find_fl);
            punchEntities = new ArrayList<>();
            recyclerView = rootView.findViewById(R.id.recyclerView);
            errLi = rootView.findViewById(R.id.errorLayout);
            boolean su = NetworkHintUtil.judgeNetWork(mContext);

            // The error layout reflects the network state only when this holder is built and is
            // not updated here later.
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

/*
 * Shows topics as a two-column grid built with a vlayout DelegateAdapter that holds a single
 * TopicGridDelegateAdapter. The topic list is read synchronously from HotImp right after the views
 * are built. initView must run before loadActivity, because gridAdapter is only created inside
 * initRecyclerView through getGirdAdapter.
 */
package com.solbevio.community.newCommunity.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.newCommunity.adater.TopicGridDelegateAdapter;
import com.solbevio.community.newCommunity.fragment.SquareFragment;

import java.util.LinkedList;
import java.util.List;

public class TopicActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad{

    public static final String INTENT_FLAG = "countScore";

    private LRecyclerView recyclerView;
    private TopicGridDelegateAdapter gridAdapter;
    private DelegateAdapter delegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_topic, getString(R.string.sq_all_topic));
        initView();
        loadActivity();
    }

    private void loadActivity(){
        gridAdapter.setActiveEntities(HotImp.init(this).getActiveEntities());
    }

    private void initView(){
        recyclerView=findViewById(R.id.recyclerView);
        initRecyclerView();
        recyclerView.addOnLReclerLoad(this);
    }

    private void initRecyclerView(){
        VirtualLayoutManager virtualLayoutManager=new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // The screen gets its own pool of recycled views instead of one shared with other lists.
        RecyclerView.RecycledViewPool viewPool=new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter=new DelegateAdapter(virtualLayoutManager,true);
        recyclerView.setAdapter(delegateAdapter);

        // The delegate adapter takes a list of sub-adapters laid out one after another; here the
        // grid is the only one.
        List<DelegateAdapter.Adapter> mAdapters=new LinkedList<>();
        mAdapters.add(getGirdAdapter());
        delegateAdapter.setAdapters(mAdapters);

    }

    /**
     * Creates the two-column grid helper and adapter and also stores the adapter in gridAdapter
     * for loadActivity to fill.
     */
    public TopicGridDelegateAdapter getGirdAdapter(){

        int coumn=2;
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(coumn);
        // Left and right margins and both horizontal and vertical gaps all use
        // SquareFragment.defaultMargin converted from dp to pixels.
        gridLayoutHelper.setMargin(ViewUtil.dip2px(this, SquareFragment.defaultMargin), 0, ViewUtil.dip2px(this, SquareFragment.defaultMargin), 0);
        gridLayoutHelper.setHGap(ViewUtil.dip2px(this, SquareFragment.defaultMargin));
        gridLayoutHelper.setVGap(ViewUtil.dip2px(this, SquareFragment.defaultMargin));
        // With auto expand off, a row that is not full keeps its cells at normal width instead of
        // stretching them.
        gridLayoutHelper.setAutoExpand(false);
        // Each cell is 3.5 times as wide as it is tall.
        gridLayoutHelper.setAspectRatio(3.5f);
        gridAdapter = new TopicGridDelegateAdapter(this,gridLayoutHelper);
        return gridAdapter;
    }

    @Override
    public void onLoadMore() {

    }
}

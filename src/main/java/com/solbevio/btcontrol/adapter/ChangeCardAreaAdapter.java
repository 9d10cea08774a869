/*
 * Supplies a single row to a vlayout DelegateAdapter, laid out by the LayoutHelper passed in. That
 * row's root LinearLayout is filled by a MainPagerCardChangeManager, using the activity and
 * lifecycle owner given at construction. The manager is created on the first bind and reused on
 * every later bind.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.manager.MainPagerCardChangeManager;
import com.solbevio.code.view.complexlistview.BaseHolder;

/**
 * 主页适配器
 */
public class ChangeCardAreaAdapter extends DelegateAdapter.Adapter<BaseHolder> {




    private FragmentActivity mContext;
    private LayoutHelper mLayoutHelper;
    private LifecycleOwner lifecycleOwner;




    public ChangeCardAreaAdapter(FragmentActivity mContext, LayoutHelper layoutHelper, LifecycleOwner lifecycleOwner) {
        this.mContext = mContext;
        this.mLayoutHelper = layoutHelper;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChangeCardAreaHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_change_card_area_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ChangeCardAreaHolder){

            ChangeCardAreaHolder realHolder = (ChangeCardAreaHolder) holder;


            // Created lazily, so repeated binds of the single row share one manager.
            if (mainPagerCardChangeManager == null){
                mainPagerCardChangeManager = new MainPagerCardChangeManager();
            }

            mainPagerCardChangeManager.layoutItemCard(mContext, realHolder.rootViewLl, lifecycleOwner);

        }
    }

    @Override
    public int getItemCount() {
        // Exactly one item, because the whole card area is one block.
        return 1;
    }



    private MainPagerCardChangeManager mainPagerCardChangeManager;


    /**
     * Inner (non-static) holder that keeps the root LinearLayout the manager fills.
     */
    class ChangeCardAreaHolder extends BaseHolder{

        LinearLayout rootViewLl;

        public ChangeCardAreaHolder(View itemView) {
            super(itemView);
            rootViewLl = itemView.findViewById(R.id.root_ll);

        }
    }

}

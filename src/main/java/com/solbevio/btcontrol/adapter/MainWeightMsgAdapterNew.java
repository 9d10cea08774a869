/*
 * Supplies one row to a vlayout DelegateAdapter and fills that row with a view produced by
 * BodyMeasureManager. The caller's LayoutHelper is handed back unchanged, so the parent adapter
 * places this section with it. Creating a holder inflates adapter_change_card_area_layout and
 * keeps its root_ll container. Binding gives each holder its own manager, asks it for a view built
 * from the activity, the lifecycle owner and the shared MeasureMainModel, and swaps that view into
 * the container.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.manager.BodyMeasureManager;
import com.solbevio.btcontrol.weight_measure.MeasureMainModel;
import com.solbevio.code.view.complexlistview.BaseHolder;

public class MainWeightMsgAdapterNew extends DelegateAdapter.Adapter<BaseHolder> {
    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private LifecycleOwner lifecycleOwner;
    private MeasureMainModel measureMainModel;

    public MainWeightMsgAdapterNew(Activity context, LayoutHelper layoutHelper, LifecycleOwner lifecycleOwner, MeasureMainModel measureMainModel) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.lifecycleOwner = lifecycleOwner;
        this.measureMainModel = measureMainModel;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainWeightMsgNewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_change_card_area_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MainWeightMsgNewHolder) {
            MainWeightMsgNewHolder newHolder = (MainWeightMsgNewHolder) holder;
            // The manager is made on the first bind and kept on the holder, so later binds of the
            // same holder reuse it.
            if (null == newHolder.bodyMeasureManager) {
                newHolder.bodyMeasureManager = new BodyMeasureManager();
            }
            View view = newHolder.bodyMeasureManager.getLayout(mContext, lifecycleOwner, measureMainModel);
            // Clearing first keeps the container at one child; without it every rebind would add
            // another copy of the view.
            newHolder.rootViewLl.removeAllViews();
            newHolder.rootViewLl.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever the model holds.
        return 1;
    }

    class MainWeightMsgNewHolder extends BaseHolder {
        LinearLayout rootViewLl;
        BodyMeasureManager bodyMeasureManager;

        public MainWeightMsgNewHolder(View itemView) {
            super(itemView);
            rootViewLl = itemView.findViewById(R.id.root_ll);
        }
    }
}

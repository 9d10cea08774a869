/*
 * Shows water intake records in a recycler list, one row per WaterBean with its time and amount.
 * setData and removeData change the held list. The L-prefixed overrides supply the count, view
 * type and binding to the LRecyclerViewAdapter base. Each row's holder forwards taps and long
 * presses, with the bean and its position, to the registered ItemLisner.
 */
package com.solbevio.btcontrol.homePage.waterhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaterDataAdapter  extends LRecyclerViewAdapter{
    private static final String TAG = "HealthTestListAdapter";
    private Context context;
    private static final int TYPE_TOP = 9;
    private List<WaterBean> waterBeanList;
    ItemLisner itemLisner;

    public WaterDataAdapter(Context context){
        this.context = context;
        this.waterBeanList = new ArrayList<>();
    }


    public void setData(List<WaterBean> waterBeans){
        if (waterBeans!=null){
            waterBeanList.clear();
            waterBeanList.addAll(waterBeans);
        }
        notifyDataSetChanged();
    }
    public void removeData(int position){
        // Positions at or past the end are ignored instead of throwing.
        if (position>=waterBeanList.size())return;
        waterBeanList.remove(position);
        // notifyItemRemoved lets the row animate out. The full refresh that follows rebinds the
        // remaining rows, so the positions captured by their listeners shift down by one.
        notifyItemRemoved(position);

        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_TOP has a holder, and getLItemViewType returns it for every element that is a
        // WaterBean.
        switch (viewType) {
            case TYPE_TOP:
                return new RecyclerViewHolder(parent);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder) holder).refreshData(waterBeanList.get(position), position);
        }
    }

    @Override
    protected int getLItemCount() {
        return waterBeanList == null ? 0 : waterBeanList.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        if (waterBeanList.get(position) instanceof WaterBean) {
            return TYPE_TOP;
        }
        return -1;
    }



    class RecyclerViewHolder extends BaseHolder<WaterBean> {
        TextView itemTime,itemValue;

        /**
         * Bean of the latest bind, kept so the long-press callback reports what the row currently
         * shows.
         */
        WaterBean curWaterBean;

        public RecyclerViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.water_item_content , parent, false));
        }

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            itemTime=itemView.findViewById(R.id.time_item);
            itemValue=itemView.findViewById(R.id.value_item);
        }

        @Override
        public void refreshData(final WaterBean t, final int position) {
            super.refreshData(t, position);
            curWaterBean=t;
            // Reformats the stored time to drop the seconds and puts two spaces between the date
            // and the time.
            itemTime.setText(TimeUtil.dateFormatChange(t.getTs(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd  HH:mm"));
            // The amount is printed as the capacity directly followed by the unit string; this
            // code adds no space between them.
            itemValue.setText(t.getCapacity()+context.getString(R.string.water_unit));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemLisner != null) {
                        itemLisner.onClickItem(t,position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (itemLisner != null) {
                        itemLisner.onLongClickItem(curWaterBean,position);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for the same touch.
                    return true;
                }
            });
        }
    }

    /**
     * The listener is read when a click happens, so setting it after rows are bound still takes
     * effect.
     */
    public void setItemLisner(ItemLisner itemLisner){
        this.itemLisner=itemLisner;
    }

    public interface ItemLisner {
        void onClickItem(WaterBean waterBean,int position);
        void onLongClickItem(WaterBean waterBean,int position);
    }

}

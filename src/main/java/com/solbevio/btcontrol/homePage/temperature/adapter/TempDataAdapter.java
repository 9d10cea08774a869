/*
 * Lists TempBean records on the LRecyclerViewAdapter base, showing each record's end date, last
 * temperature and duration. getLItemViewType gives TempBean entries the TYPE_TOP view type, and
 * onCreateLViewHolder builds a RecyclerViewHolder for that type. onBindLViewHolder then passes the
 * bean and its position to refreshData, which fills the labels and sets the click listeners. The
 * adapter keeps its own list, changed through setData, update and removeData.
 */
package com.solbevio.btcontrol.homePage.temperature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TempDataAdapter extends LRecyclerViewAdapter {

    private static final String TAG = "TempDataAdapter";
    /**
     * The only view type that onCreateLViewHolder builds a holder for.
     */
    private static final int TYPE_TOP = 9;

    public interface ItemLisner {
        void onClickItem(TempBean mData, int position);
        void onLongClickItem(TempBean mData, int position);
    }

    private Context context;
    private List<TempBean> tempBeanList;

    public TempDataAdapter(Context context) {
        this.context = context;
        tempBeanList = new ArrayList<>();
    }

    public void setData(List<TempBean> beans) {
        // A null list keeps the current contents, but the adapter is still notified.
        if (beans != null) {
            tempBeanList.clear();
            tempBeanList.addAll(beans);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller skip the notify
     * calls.
     */
    public List<TempBean> getData() {
        return tempBeanList;
    }

    public void removeData(int position) {
        tempBeanList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void update(int position, TempBean tempBean) {
        tempBeanList.set(position, tempBean);
        notifyItemChanged(position);
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new RecyclerViewHolder(parent);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        // Only this adapter's holder type is refreshed.
        if (holder instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder) holder).refreshData(tempBeanList.get(position), position);
        }
    }

    @Override
    protected int getLItemCount() {
        if (tempBeanList == null) {
            return 0;
        } else {
            return tempBeanList.size();
        }
    }

    @Override
    protected int getLItemViewType(int position) {
        // Read as Object so the instanceof test can pick the view type.
        Object o = tempBeanList.get(position);
        if (o instanceof TempBean) {
            return TYPE_TOP;
        } else {
            return -1;
        }
    }


    /**
     * An inner class, so it can reach the adapter's context and itemLisner.
     */
    class RecyclerViewHolder extends BaseHolder<TempBean> {
        TextView itemTime, itemFinishValue, itemDuration;

        public RecyclerViewHolder(ViewGroup parent) {
            // Inflated against the parent for layout params but not attached to it, which the
            // recycler does itself.
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_item_content, parent, false));
        }

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            itemTime = itemView.findViewById(R.id.time_tv);
            itemFinishValue = itemView.findViewById(R.id.finish_value_tv);
            itemDuration = itemView.findViewById(R.id.duration_tv);
        }

        @Override
        public void refreshData(final TempBean data, final int position) {
            // The base holder's refreshData runs before the labels are set.
            super.refreshData(data, position);
            // The end timestamp is parsed with the stored date-time pattern and reformatted with
            // the display pattern before going into the temp_text43 template.
            itemTime.setText(String.format(context.getString(R.string.temp_text43), TimeUtil.dateFormatChange(data.getEndTs(), "yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日")));
            // The last temperature is converted through Util.getChangeTemp before formatting, and
            // the duration is computed from the whole bean.
            itemFinishValue.setText(String.format(context.getString(R.string.temp_text44), Util.getChangeTemp(context, data.getLasttemp())));
            itemDuration.setText(String.format(context.getString(R.string.temp_text45), Util.getDuration(data)));
            // The listeners are rebuilt on every refresh and capture this bean and the position it
            // was bound at.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemLisner != null) {
                        itemLisner.onClickItem(data, position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLisner != null) {
                        itemLisner.onLongClickItem(data, position);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }


    /**
     * Optional listener; while it is null, taps and long presses do nothing.
     */
    ItemLisner itemLisner;

    public void setItemLisner(ItemLisner itemLisner) {
        this.itemLisner = itemLisner;
    }
}

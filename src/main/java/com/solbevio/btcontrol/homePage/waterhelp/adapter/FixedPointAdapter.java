/*
 * Shows a list of fixed-time reminder entries in a RecyclerView, each row displaying the entry's
 * time and an on/off switch drawn by swapping the visibility of four images. The adapter keeps its
 * own copy of the list, filled through setData, notifyData or addData, and each bound row reads
 * its bean from that copy by position. Row gestures go to one ItemLisner: toggling the switch
 * reports the new state, a tap on the row body is reported only while the account's water-remind
 * mode for the role read at construction is nonzero, and a long press is reported and consumed.
 */
package com.solbevio.btcontrol.homePage.waterhelp.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.watertips.FixedPointBean;

import java.util.ArrayList;
import java.util.List;

public class FixedPointAdapter extends RecyclerView.Adapter<FixedPointAdapter.MyViewHolder> {

    private static final String TAG = "HealthTestListAdapter";
    /**
     * Owned copy: setData and notifyData copy the caller's items into this list rather than
     * keeping the caller's list, while getData hands out this live list itself.
     */
    private List<FixedPointBean> fixedPointBeanList = new ArrayList<>();


    ItemLisner itemLisner;
    private Context context;
    /**
     * Read once in the constructor and reused by every row's tap check instead of being fetched
     * again per tap.
     */
    private RoleInfo roleInfo;

    public FixedPointAdapter(Context mcontext) {
        context = mcontext;
        roleInfo = Account.getInstance(context).getRoleInfo();
    }
    public List<FixedPointBean> getData() {
        return this.fixedPointBeanList;
    }

    /**
     * A null list leaves the current items in place but still triggers a full refresh.
     */
    public void setData(List<FixedPointBean> fixedPointBeanList) {
        if(fixedPointBeanList!=null) {
            this.fixedPointBeanList.clear();
            this.fixedPointBeanList.addAll(fixedPointBeanList);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends at the end: with 4 items the bean goes to index 4, the size becomes 5, and
     * notifyItemInserted(4) is sent.
     */
    public void addData(FixedPointBean fixedPointBeanList) {
        this.fixedPointBeanList.add(this.fixedPointBeanList.size(), fixedPointBeanList);
        notifyItemInserted(this.fixedPointBeanList.size() - 1);
    }


    /**
     * A position outside the list throws IndexOutOfBoundsException; the full refresh after the
     * removal notice rebinds every row, so the positions captured by their listeners match the
     * shifted list.
     */
    public void removeData(int position) {
        fixedPointBeanList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, a null list does nothing at all, not even a refresh. With 3 old items and 5
     * new ones it reports 3 items removed from index 0 and then 5 inserted at index 0.
     */
    public void notifyData(List<FixedPointBean> newData) {
        if (newData != null) {
            int oldSize = fixedPointBeanList.size();
            fixedPointBeanList.clear();
            notifyItemRangeRemoved(0, oldSize);
            fixedPointBeanList.addAll(newData);
            notifyItemRangeInserted(0, newData.size());
        }
    }

    private void specialUpdate() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(getItemCount() - 1);
            }
        });
    }

    /**
     * 创建并初始化viewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        v = LayoutInflater.from(context).inflate(R.layout.water_remind_list_item, parent, false);
        return new MyViewHolder(v);
    }


    /**
     * 将bean中的数据赋给 viewholder
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.refresh(position);
    }

    @Override
    public int getItemCount() {
        return fixedPointBeanList.size();
    }

    /**
     * Non-static inner class, so each row reads the adapter's list, listener, context and role
     * directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itemTime;
        FrameLayout itemFl;
        ImageView itemOpen;
        ImageView itemClose;
        ImageView itemLeftClick;
        ImageView itemRightClick;
        FrameLayout item_connect_fl;

        /**
         * Set just before onCheckItem from the switch look on screen, not from the bean.
         */
        boolean isstate;

        public MyViewHolder(View view) {
            super(view);
            itemTime = view.findViewById(R.id.item_time);
            itemFl = view.findViewById(R.id.item_fl);
            itemOpen = view.findViewById(R.id.item_open);
            itemClose = view.findViewById(R.id.item_close);
            itemLeftClick = view.findViewById(R.id.item_left_click);
            itemRightClick = view.findViewById(R.id.item_right_click);
            item_connect_fl = view.findViewById(R.id.item_connect_fl);
        }

        /**
         * Listeners are reattached on every bind, each capturing this bind's bean and position, so
         * a recycled holder never reports the item it showed before.
         */
        public void refresh(final int position) {
            final FixedPointBean fixedPointBean = fixedPointBeanList.get(position);
            itemTime.setText(fixedPointBean.getTime());

            if (fixedPointBean.isState()) {// 是否打开了 开关
                itemOpenUi();
            } else {
                itemCloseUi();
            }

            itemFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The visibility of itemOpen, not the bean, decides the toggle. The bean is
                    // not changed here, so unless something updates it, the next rebind draws the
                    // bean's old state again.
                    if (itemOpen.getVisibility() == View.GONE) {
                        // 打开
                        itemOpenUi();
                        isstate = true;
                    } else {
                        //关闭
                        itemCloseUi();
                        isstate = false;
                    }

                    if (itemLisner != null) {
                        itemLisner.onCheckItem(fixedPointBean, position, isstate);
                    }


                }
            });

            item_connect_fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the row body are dropped while the water-remind mode for roleInfo is
                    // 0; the mode is re-read on each tap.
                    if (Account.getInstance(context).getWaterRemindMode(roleInfo) == 0) {
                        return;
                    }
                    if (itemLisner != null) {
                        itemLisner.onClickItem(fixedPointBean, position);
                    }
                }
            });

            item_connect_fl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLisner != null) {
                        itemLisner.onLongClickItem(fixedPointBean, position);
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }

        /**
         * Off look: itemClose and itemLeftClick shown, itemOpen and itemRightClick hidden.
         * itemOpenUi is the exact inverse, and the toggle depends on itemOpen being GONE only in
         * the off look.
         */
        private void itemCloseUi() {
            itemOpen.setVisibility(View.GONE);
            itemClose.setVisibility(View.VISIBLE);
            itemLeftClick.setVisibility(View.VISIBLE);
            itemRightClick.setVisibility(View.GONE);
        }

        private void itemOpenUi() {
            itemOpen.setVisibility(View.VISIBLE);
            itemClose.setVisibility(View.GONE);
            itemLeftClick.setVisibility(View.GONE);
            itemRightClick.setVisibility(View.VISIBLE);
        }
    }

    public void setItemLisner(ItemLisner itemLisner) {
        this.itemLisner = itemLisner;
    }

    /**
     * Every row uses the same layout, so one constant view type covers the whole list.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public interface ItemLisner {
        void onClickItem(FixedPointBean reportRecord, int position);

        void onCheckItem(FixedPointBean reportRecord, int position, boolean isstate);

        void onLongClickItem(FixedPointBean reportRecord, int position);
    }
}

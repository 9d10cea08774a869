/*
 * Lists TempFileBean records, each showing its time as hour and minute, its converted temperature
 * with the current unit, a row of type icons and its remark text. The adapter keeps its own list:
 * setData replaces the whole contents, while update and removeData change one index. Clicks and
 * long clicks go to an optional ItemLisner, along with the bean and the position it was bound at.
 */
package com.solbevio.btcontrol.homePage.temperature.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.temp.TempFileBean;

import java.util.ArrayList;
import java.util.List;

public class RemarkListAdapter extends RecyclerView.Adapter<RemarkListAdapter.ViewHolder> {


    private Context context;

    /**
     * Receives the bound bean and its position for a tap or a long press on a row.
     */
    public interface ItemLisner {
        void onClickItem(TempFileBean mData, int position);

        void onLongClickItem(TempFileBean mData, int position);
    }

    private List<TempFileBean> tempFileBeans;

    public RemarkListAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount is 0 until setData is called.
        tempFileBeans = new ArrayList<>();
    }

    public void setData(List<TempFileBean> list) {
        // A null list is ignored and the current rows stay as they are.
        if (list != null) {
            tempFileBeans.clear();
            tempFileBeans.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void update(int position, TempFileBean tempBean){
        // position must be inside the current list, or set throws IndexOutOfBoundsException.
        tempFileBeans.set(position,tempBean);
        notifyItemChanged(position);
    }

    public void removeData(int position) {
        // Removing by index shifts every later record down by one.
        tempFileBeans.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_remarks_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TempFileBean tempBean = tempFileBeans.get(position);
        // Made visible on every bind, so recycled rows always show.
        holder.itemLl.setVisibility(View.VISIBLE);
        // The stored time is parsed with the full date-time pattern and shown as hours and
        // minutes; a stored value ending in 14:05:30 shows as 14:05.
        holder.itemTimeTv.setText(TimeUtil.dateFormatChange(tempBean.getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        // Appending "" turns the converted value into a String for setText.
        holder.itemvalueTv.setText(Util.getChangeTemp3(context, tempBean.getTemp()) + "");
        holder.itemUnitTv.setText(Util.getUnit(context));

        // Any non-null type list shows the icon row, even an empty one; only null hides it.
        if (tempBean.getTypes() != null) {
            holder.itemRemarkIconLl.setVisibility(View.VISIBLE);

            // The icons may use the measured width less 74 dp, with 10.5 dp between them. With a
            // 1080 px width and 74 dp taking 148 px, maxSize is 932.
            int maxSize = ViewUtil.getMeasureWidth(context) - ViewUtil.dip2px(context, 74);
            int space = ViewUtil.dip2px(context, 10.5f);
            Util.autoAddView(context,tempBean.getTypes(), space, maxSize, holder.itemRemarkIconLl);
        } else {
            holder.itemRemarkIconLl.setVisibility(View.GONE);
        }

        // A null or empty remark clears the text view.
        if (!TextUtils.isEmpty(tempBean.getRemarks())) {
            holder.itemRemarkTv.setText(tempBean.getRemarks());
        } else {
            holder.itemRemarkTv.setText("");
        }


        // Both listeners are replaced on each bind and capture this bean and the position it was
        // bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemLisner != null) {
                    itemLisner.onClickItem(tempBean, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLisner != null) {
                    itemLisner.onLongClickItem(tempBean, position);
                }
                // Returning true consumes the long press, so a normal click is not also delivered.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return tempFileBeans.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTimeTv, itemvalueTv, itemRemarkTv, itemUnitTv;
        LinearLayout itemRemarkIconLl, itemLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTimeTv = itemView.findViewById(R.id.item_remark_time_tv);
            itemvalueTv = itemView.findViewById(R.id.item_temp_value_tv);
            itemUnitTv = itemView.findViewById(R.id.item_temp_unit_tv);
            itemRemarkTv = itemView.findViewById(R.id.item_remark_txt_tv);
            itemRemarkIconLl = itemView.findViewById(R.id.item_remark_type_ll);
            itemLl = itemView.findViewById(R.id.last_remark_ll);
        }
    }

    /**
     * Stays null until setItemLisner is called, and while it is null taps do nothing.
     */
    ItemLisner itemLisner;

    public void setItemLisner(ItemLisner itemLisner) {
        this.itemLisner = itemLisner;
    }
}

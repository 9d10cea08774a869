/*
 * Offers a single choice among seven fixed punch-type labels. Tapping one stores its position in
 * selectIndex and redraws every item, so only that item shows as selected. Callers read the choice
 * through getSelectIndex.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.R;

public class CampPunchTypeRecyclerAdapter extends RecyclerView.Adapter<CampPunchTypeRecyclerAdapter.MyViewHolder> {
    private Context context;
    /**
     * -1 means nothing has been chosen yet. It stays -1 until the first tap.
     */
    private int selectIndex = -1;
    /**
     * The order of these labels sets the index that getSelectIndex returns, and their count is the
     * item count.
     */
    public static int[] types = new int[]{R.string.camp_punch_type_str1, R.string.camp_punch_type_str2, R.string.camp_punch_type_str3,
            R.string.camp_punch_type_str4, R.string.camp_punch_type_str5, R.string.camp_punch_type_str6, R.string.camp_punch_type_str7};
    public CampPunchTypeRecyclerAdapter(Context context) {
        this.context = context;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.camp_type_text_item, parent, false
        );
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.text.setText(types[position]);
        // Both states are set because recycled views keep the previous selection.
        if (position == selectIndex) {
            holder.text.setSelected(true);
        } else {
            holder.text.setSelected(false);
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = position;
                // A full refresh clears the selection on the previously chosen item.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.length;
    }

    @Override
    public int getItemViewType(int position) {
        return 0x01;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        private LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }


    }
}

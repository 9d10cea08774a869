/*
 * Shows a RecyclerView row for each integer type code in the given list. Each row gets an icon and
 * a text that Util looks up from that code. The adapter keeps the list reference it is given, and
 * getItemCount follows that list's size.
 */
package com.solbevio.btcontrol.homePage.temperature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;

import java.util.List;

public class HorRemarkAdapter extends RecyclerView.Adapter<HorRemarkAdapter.ViewHolder> {


    private Context context;

    private List<Integer> integerList;

    public HorRemarkAdapter(Context context, List<Integer> integerList) {
        this.context = context;
        this.integerList = integerList;
    }


    @NonNull
    @Override
    public HorRemarkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_hor_remark_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HorRemarkAdapter.ViewHolder holder, int position) {
        // The same code is used for both lookups, so the icon and the text always match.
        int type = integerList.get(position);
        holder.remarkIconIv.setImageResource(Util.getStateBitmapId(type));
        holder.remarkMsgTv.setText(Util.getStateStr(context,type));
    }

    @Override
    public int getItemCount() {
        return integerList.size();
    }

    /**
     * Finds the icon and text views once per inflated row, so binding only sets their values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView remarkIconIv;
        TextView remarkMsgTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remarkIconIv = itemView.findViewById(R.id.remark_icon_iv);
            remarkMsgTv = itemView.findViewById(R.id.remark_msg_tv);
        }
    }
}

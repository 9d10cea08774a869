/*
 * Shows a list of report target rows, each with an icon, a name, and a value with a coloured state
 * badge, and reports row taps to a callback. onCreateViewHolder inflates one row layout and
 * MyViewHolder caches its child views. onBindViewHolder fills them from the ReportTargetItem at
 * that position. Whether the value and badge are shown depends on the item's state colour.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportTargetItem;

import java.util.List;

public class ReportTargetRecyclerAdapter extends RecyclerView.Adapter<ReportTargetRecyclerAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference and not copied, so the caller's later edits appear
     * only after it calls one of this adapter's notify methods.
     */
    private List<ReportTargetItem> reportTargetItems;
    private Context context;
    private ReportTargetItemCallBack callBack;

    /**
     * The callback may be null; taps are then ignored.
     */
    public ReportTargetRecyclerAdapter(Context ctx, List<ReportTargetItem> groupItems, ReportTargetItemCallBack tagetItemCallBack) {
        context = ctx;
        reportTargetItems = groupItems;
        callBack = tagetItemCallBack;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView typeIcon;
        TextView typeName;
        TextView typeValue;
        TextView standardText;
        private LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.itemLayout);
            typeIcon = view.findViewById(R.id.typeIcon);
            typeName = view.findViewById(R.id.typeName);
            typeValue = view.findViewById(R.id.typeValue);
            standardText = view.findViewById(R.id.standardText);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.target_recyclerview_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The item is captured as final so the click listener set below reports this row's item
        // even after the holder is reused.
        final ReportTargetItem reportTargetItem = reportTargetItems.get(position);
        holder.typeIcon.setImageResource(reportTargetItem.getIcon());
        holder.typeName.setText(reportTargetItem.getName());

        // Value and state badge are set only when a state colour is present; a zero colour clears
        // the value and hides the badge.
        if (reportTargetItem.getStateColr() != 0) {
            holder.standardText.setVisibility(View.VISIBLE);
            holder.typeValue.setText(reportTargetItem.getValueStr() + reportTargetItem.getUnit());
            // mutate() gives this row its own copy of the background drawable, so recolouring one
            // badge does not recolour every row that shares it. The cast requires the badge
            // background to be a GradientDrawable.
            GradientDrawable myGrad = (GradientDrawable) holder.standardText.getBackground().mutate();
            // getStateColr() is used as a colour resource id and resolved through the context's
            // resources.
            myGrad.setColor(context.getResources().getColor(reportTargetItem.getStateColr()));
            holder.standardText.setText(reportTargetItem.getStateStr());
        } else {
            // Clearing the texts here matters because holders are reused: without it, a row with
            // no state colour would still show a previous item's value and badge.
            holder.typeValue.setText("");
            holder.standardText.setText("");
            holder.standardText.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on every bind, so each reused holder reports only its current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.itemClick(reportTargetItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportTargetItems.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The adapter returns one constant view type, so all rows share one layout and one holder
        // type.
        return 1;
    }

    public interface ReportTargetItemCallBack {
        void itemClick(ReportTargetItem item);
    }

}

/*
 * Shows a list of FunctionItem rows, each with an icon, a name and a switch, and lets the user
 * choose one of them as the stored short function. On every bind the row's item is compared with
 * FunctionUtils.getShortFunction, and the switch is set from the result. Flipping a switch writes
 * the item, or null, through Account.setShortFunction. The whole list is then refreshed so that
 * every row is compared with the stored value again.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.FunctionItem;
import com.solbevio.code.view.button.SwitchButton;

import java.util.List;

public class ShortRecyclerviewAdapter extends RecyclerView.Adapter<ShortRecyclerviewAdapter.MyViewHolder> {

    /**
     * The caller's list is used as given; its size and order define the rows.
     */
    private List<FunctionItem> functionItems;
    private Context context;

    public ShortRecyclerviewAdapter(Context context, List<FunctionItem> functionItems) {
        this.context = context;
        this.functionItems = functionItems;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.short_recyclerview_item, parent, false);//加载布局
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Holders are recycled, so refresh resets the icon, the name, the switch state and the
        // listener for the new item each time.
        holder.refresh(functionItems.get(position));
    }

    @Override
    public int getItemCount() {
        return functionItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type, so all rows share a single layout and holder kind.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView typeIcon;
        TextView typeName;
        SwitchButton switchBto;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.typeIcon);
            typeName = itemView.findViewById(R.id.typeName);
            switchBto = itemView.findViewById(R.id.switchBto);
        }

        public void refresh(FunctionItem functionItem) {
            typeIcon.setImageResource(functionItem.getIcon());
            typeName.setText(functionItem.getName());
            // Read on every bind, so the switch follows the stored choice rather than its own
            // previous state; a match is decided by FunctionItem.equals.
            FunctionItem f = FunctionUtils.getShortFunction(context);
            if (f == null || !f.equals(functionItem)) {
                switchBto.setChecked(false);
            } else {
                switchBto.setChecked(true);
            }
            // Replaced on each bind so the listener refers to this bind's item, not one that a
            // recycled holder showed before.
            switchBto.setOnChangedListener(new SwitchButton.OnChangedListener() {
                @Override
                public void OnChanged(SwitchButton switchButton, boolean isChecked) {
                    if (isChecked) {
                        Account.getInstance(context).setShortFunction(functionItem);
                    } else {
                        // Turning any switch off clears the stored choice as a whole.
                        Account.getInstance(context).setShortFunction(null);
                    }
                    // Re-binds every row, so each switch is compared with the stored value again
                    // after a change.
                    ShortRecyclerviewAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}

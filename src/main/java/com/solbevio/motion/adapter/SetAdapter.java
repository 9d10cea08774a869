/*
 * Renders the settings list as RecyclerView rows, styling each row by its position rather than by
 * its data. Row 0 shows a check box bound to the bean's voice flag, and toggling it stores the
 * flag under the "VOICE" key of the shared Account. Row 1 shows its value text and an arrow and
 * opens MotionJurisdictionSetActivity when tapped. Every later row shows only the arrow and does
 * nothing on tap. The hosting Activity is the context used both for launching screens and for
 * reaching Account.
 */
package com.solbevio.motion.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.motion.R;
import com.solbevio.motion.bean.SetBean;
import com.solbevio.motion.view.activity.MotionJurisdictionSetActivity;

import java.util.List;

public class SetAdapter extends RecyclerView.Adapter<SetAdapter.ViewHolder> {
    private List<SetBean> setBeanList ;
    private static final String TAG = "SetAdapter";

    private final static String REQUEST = "REQUEST";
    private Activity context;
    /**
     * The list is stored as passed, without a copy, so its size at bind time drives getItemCount.
     * The Activity is kept because startActivity is called on it directly.
     */
    public SetAdapter(List<SetBean> setBeanList, Activity context){
        this.setBeanList =setBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SetBean  setBean = setBeanList.get(position);
        holder.name.setText(setBean.getName());
        holder.value.setText(setBean.getValue());
        // Row layout depends on position alone. For example, position 0 hides the arrow and the
        // value and shows the check box, while position 2 or higher shows just the arrow.
        if(position==0){
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.rightIv.setVisibility(View.GONE);
            holder.value.setVisibility(View.GONE);
            holder.checkBox.setChecked(setBean.isVoiceSate());
        }else if(position==1){
            holder.checkBox.setVisibility(View.GONE);
            holder.rightIv.setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.VISIBLE);
        }else {
            holder.checkBox.setVisibility(View.GONE);
            holder.rightIv.setVisibility(View.VISIBLE);
            holder.value.setVisibility(View.GONE);
        }
        // The listener captures the position the row had when it was bound, so its click behaviour
        // is fixed to that position; only position 1 reacts.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position==1){
                    context.startActivity(new Intent(context, MotionJurisdictionSetActivity.class));
                }
            }
        });

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Writes true or false under "VOICE", which SetActivity reads back with a default
                // of true.
                if(isChecked){
                    Account.getInstance(context).setValue("VOICE", true);
                }else {
                    Account.getInstance(context).setValue("VOICE", false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return setBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,value ;
        FrameLayout item;
        ImageView rightIv;
        CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.item_view);
            name = view.findViewById(R.id.name_tv);
            value = view.findViewById(R.id.value_tv);
            rightIv  = view.findViewById(R.id.right_iv);
            checkBox = view.findViewById(R.id.voice_cb);
        }
    }


}

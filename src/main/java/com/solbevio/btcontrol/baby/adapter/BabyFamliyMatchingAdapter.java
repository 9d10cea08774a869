/*
 * Shows a list of roles, each with its avatar, nickname and a check icon, and lets the user tick
 * any number of them. Tapping a row toggles that role in a selection list the adapter owns, then
 * rebinds every row so each check icon matches that list. Callers read the result through
 * getSelectRole.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BabyFamliyMatchingAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * allRole is the displayed list, kept by reference, so it should not change without a notify.
     * selectRole starts empty and only changes through row taps or through the list that
     * getSelectRole hands out.
     */
    private List<RoleInfo> allRole, selectRole;

    public BabyFamliyMatchingAdapter(Context context, List<RoleInfo> roleInfoList) {
        this.context = context;
        this.allRole = roleInfoList;
        selectRole = new ArrayList<>();
    }

    /**
     * Returns the adapter's own selection list, not a copy, so changes the caller makes to it
     * alter which rows show as checked on the next bind.
     */
    public List<RoleInfo> getSelectRole() {
        return selectRole;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_family_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refreshView(allRole.get(position));
    }

    @Override
    public int getItemCount() {
        return allRole.size();
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headImg;
        TextView nameText;
        ImageView checkImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.headImg);
            nameText = itemView.findViewById(R.id.nameText);
            checkImage = itemView.findViewById(R.id.checkImage);
        }

        public void refreshView(RoleInfo roleInfo) {
            ImageLoad.setIcon(context, headImg, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
            nameText.setText(roleInfo.getNickname());

            // Membership is tested with contains, so it follows RoleInfo's equals rather than list
            // position.
            checkImage.setImageResource(selectRole.contains(roleInfo) ? R.mipmap.bb_check_icon : R.mipmap.bb_no_check_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectRole.contains(roleInfo)) {
                        selectRole.remove(roleInfo);
                    } else {
                        selectRole.add(roleInfo);
                    }
                    // The check icon is set only in refreshView, which runs on rebind, so the
                    // tapped row's icon would stay stale without this refresh.
                    notifyDataSetChanged();
                }
            });
        }
    }

}

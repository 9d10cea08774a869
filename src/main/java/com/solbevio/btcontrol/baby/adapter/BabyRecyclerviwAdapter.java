/*
 * Lists every baby role on the account followed by one extra add entry, and sends taps to the
 * hosting list screen. The roles are read once, in the constructor, so the list does not follow
 * later account changes unless a new adapter is made. Tapping an avatar calls changeBaby with that
 * role, while tapping the add entry calls addBaby. Both calls cast the context, so it must be a
 * BabyListActivity.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyListActivity;
import com.solbevio.btcontrol.baby.utis.BabyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;

import java.util.ArrayList;

public class BabyRecyclerviwAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<RoleInfo> infos;

    public BabyRecyclerviwAdapter(Context context) {
        this.context = context;
        infos = Account.getInstance(context).findBabyRoleALL();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baby_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // the last item is the "add baby" entry
        myViewHolder.refreshView(position == getItemCount() - 1 ? null : infos.get(position));
    }

    @Override
    public int getItemCount() {
        // One more than the role count leaves room for the add entry. With two babies this returns
        // 3: positions 0 and 1 bind roles and position 2 binds the add entry.
        return infos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headImg;
        TextView nickText;

        public MyViewHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.headImg);
            nickText = itemView.findViewById(R.id.nickText);

        }

        /**
         * A null role means the add entry. The click listener is replaced on each bind in both
         * branches, so a recycled holder never keeps the action of the item it showed before.
         */
        public void refreshView(final RoleInfo roleInfo) {
            if (roleInfo != null) {
                // The default picture passed here is chosen for this particular role by BabyUtils,
                // rather than being one fixed image for every row.
                ImageLoad.setIcon(context, headImg, roleInfo.getIcon_image_path(), BabyUtils.getBabyDefaultRes(context, roleInfo));
                nickText.setText(roleInfo.getNickname());
                headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BabyListActivity) context).changeBaby(roleInfo);
                    }
                });

            } else {
                headImg.setImageResource(R.mipmap.bb_add_icon);
                nickText.setText(R.string.baby_add_baby);
                headImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BabyListActivity) context).addBaby();
                    }
                });
            }
        }
    }


}

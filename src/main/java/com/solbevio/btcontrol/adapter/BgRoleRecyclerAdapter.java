/*
 * A RecyclerView adapter listing the role records loaded from Account when the adapter is built,
 * with an avatar and nickname on each row. Tapping a row passes that RoleInfo back to
 * BgRoleChangeActivity through setOnResult, so the Context given to the constructor must be that
 * activity.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.BgRoleChangeActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;

import java.util.List;

public class BgRoleRecyclerAdapter extends RecyclerView.Adapter<BgRoleRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<RoleInfo> roleInfos;

    public BgRoleRecyclerAdapter(Context context) {
        this.context = context;
        // Loaded once; roles added later appear only in a newly created adapter.
        roleInfos = Account.getInstance(context).findRoleALL();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bg_role_recyclerview_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes straight into the list fetched in the constructor.
        holder.refrshView(roleInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return roleInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single constant view type is returned.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headImager;
        TextView nameText;

        public MyViewHolder(View view) {
            super(view);
            headImager = view.findViewById(R.id.headImager);
            nameText = view.findViewById(R.id.nameText);
        }

        /**
         * Called on every bind, so the avatar, name and click target are replaced when a recycled
         * holder shows another role.
         */
        public void refrshView(final RoleInfo roleInfo) {
            // default_head_image is shown when no avatar is available.
            ImageLoad.setIcon(context, headImager, roleInfo.getIcon_image_path(),R.mipmap.default_head_image);
            nameText.setText(roleInfo.getNickname());
            // The listener captures this bind's roleInfo and casts the adapter's context to the
            // activity to deliver it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BgRoleChangeActivity) context).setOnResult(roleInfo);
                }
            });
        }

    }


}

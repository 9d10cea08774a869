/*
 * Shows a grid of AccountRole entries, each cell with an avatar and the role's remark rather than
 * its nickname; tapping a cell opens LoveFDetalisActivity for that role. setRoles copies the given
 * list into the adapter's own list, so later changes to the caller's list are not seen until
 * setRoles runs again.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.activity.LoveFDetalisActivity;

import java.util.ArrayList;
import java.util.List;

public class LovefGridviewAdapter extends RecyclerView.Adapter<LovefGridviewAdapter.MyViewHolder> {

    private Context context;
    private List<AccountRole> roles;

    public LovefGridviewAdapter(Context context){
        this.context = context;
        roles = new ArrayList<>();
    }

    /**
     * A null argument keeps the current cells but still triggers a full refresh.
     */
    public void setRoles(List<AccountRole> roles){
        if (roles != null){
            this.roles.clear();
            this.roles.addAll(roles);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lovef_gridview_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes roles directly, which holds because getItemCount returns
        // roles.size().
        holder.refresh(roles.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{

        CircleImageView userImg;
        TextView userName;
        public MyViewHolder(View itemView) {
            super(itemView);
            userImg = itemView.findViewById(R.id.userImg);
            userName = itemView.findViewById(R.id.userName);
        }

        /**
         * Reassigns the click listener on every bind, so a reused cell opens the role it now shows
         * rather than the one it held before.
         */
        public void refresh(final AccountRole accountRole){
            ImageLoad.setIcon(context, userImg, accountRole.getIcon(), R.mipmap.default_head_image);
            userName.setText(accountRole.getRemark());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoveFDetalisActivity.startLoveFDetalisActivity(context, accountRole);
                }
            });
        }
    }

}

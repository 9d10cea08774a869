/*
 * Lists account search results in an LRecyclerViewAdapter, one row per AccountRole with an avatar,
 * a nickname and an add-friend button. setDatas replaces the adapter's own list with the results.
 * Each bind sets the button's text, enabled state and visibility from the role and from whether
 * the role is the signed-in user. Tapping the button sends a friend request through
 * PunchHttpsUtils and passes along the owning LoveFSearchActivity; tapping the avatar opens that
 * user's home page.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.newCommunity.activity.LoveFSearchActivity;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class LoveFSearchRecyclerAdapter extends LRecyclerViewAdapter {

    private List<AccountRole> roles;
    /**
     * Held as the concrete activity type because the friend-request call takes it as an argument.
     */
    private LoveFSearchActivity context;

    public LoveFSearchRecyclerAdapter(LoveFSearchActivity context){
        this.context = context;
        roles = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list. A null argument leaves the current rows as
     * they are but still triggers a refresh.
     */
    public void setDatas(List<AccountRole> roleList){
        if (roleList != null) {
            roles.clear();
            roles.addAll(roleList);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.lovef_user_reclerview_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder baseHolder, int position) {
        ((MyViewHolder)baseHolder).refreshData(roles.get(position), position);
    }

    @Override
    public int getLItemViewType(int position) {
        // Every row uses the same layout, so one constant type is enough.
        return 1;
    }

    @Override
    protected int getLItemCount() {
        return roles.size();
    }

    class MyViewHolder extends BaseHolder<AccountRole>{

        TextView userName;
        TextView followText;
        CircleImageView userImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            userImg = itemView.findViewById(R.id.userImg);
            userName = itemView.findViewById(R.id.userName);
            followText = itemView.findViewById(R.id.followText);
        }

        /**
         * Rebinds all views and listeners each time, since a recycled holder still shows the
         * previous role.
         */
        @Override
        public void refreshData(final AccountRole data, int position) {
            super.refreshData(data, position);
            ImageLoad.setIcon(itemView.getContext(), userImg, data.getIcon(),R.mipmap.default_head_image);
            // For existing friends the button is disabled and labelled with lovef_not_add; for
            // everyone else it is enabled and labelled with lovef_add_text.
            followText.setEnabled(!data.isIs_friend());
            // Hidden, with its space kept, when the row is the signed-in user's own account,
            // checked by id through CommsManager.isMe.
            followText.setVisibility(CommsManager.isMe(context, data.getId())
                    ? View.INVISIBLE : View.VISIBLE);
            followText.setText(data.isIs_friend() ? R.string.lovef_not_add : R.string.lovef_add_text);
            userName.setText(data.getNickname());

            followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The role is captured as final, so this listener sends the request for the
                    // role bound at this moment.
                    PunchHttpsUtils.newInstance(context).lovefAccountRole(data.getId(), context);
                }
            });
            userImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewSqHomePageActivity.startHomePageActivity(itemView.getContext(), data.getId());
                }
            });
        }
    }
}

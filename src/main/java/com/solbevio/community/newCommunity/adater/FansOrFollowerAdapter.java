/*
 * Lists UserEntity rows using UserAdapter's user row holder for each entry. When showFollower is
 * set, position 0 becomes a header that hosts recommended follower content, and every user row
 * shifts down by one.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecommendFollowerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FansOrFollowerAdapter extends LRecyclerViewAdapter {

    private static final int TYPE_TOP = 1;
    private static final int TYPE_CONTENT = 2;

    private boolean showFollower;

    private List<UserEntity> userEntities;

    /**
     * Null or empty input is ignored, so this cannot clear the list; otherwise the contents are
     * copied and all rows refresh.
     */
    public void setData(List<UserEntity> userEntities) {
        if (userEntities != null && userEntities.size() > 0) {
            this.userEntities.clear();
            this.userEntities.addAll(userEntities);
            notifyDataSetChanged();
        }

    }

    public FansOrFollowerAdapter(boolean showFollower) {
        this.showFollower = showFollower;
        this.userEntities = new ArrayList<>();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_TOP == viewType) {
            return new TopViewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.follower_top_layout, parent, false));
        } else {
            return new UserAdapter.UserEntityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_view, parent, false));
        }
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof UserAdapter.UserEntityViewHolder) {
            if (showFollower) {
                // Offsets by the header: with showFollower and 3 users there are 4 rows, and
                // position 2 binds userEntities index 1.
                holder.refreshData(userEntities.get(position - 1), position - 1);
            } else {
                holder.refreshData(userEntities.get(position), position);
            }
        } else if (holder instanceof TopViewViewHolder) {
            ((TopViewViewHolder) holder).refreshData(null, 0);
        }
    }

    @Override
    protected int getLItemCount() {
        if (showFollower) {
            // The header row is counted even when there are no users, so the header still shows on
            // its own.
            return userEntities == null ? 1 : userEntities.size() + 1;
        } else {
            return userEntities == null ? 0 : userEntities.size();
        }
    }

    @Override
    protected int getLItemViewType(int position) {
        // Only the first row is a header, and only when showFollower is set.
        if (showFollower && position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_CONTENT;
        }
    }

    public class TopViewViewHolder extends BaseHolder<UserEntity> {
        private LinearLayout followLayout;

        public TopViewViewHolder(View itemView) {
            super(itemView);
            followLayout = itemView.findViewById(R.id.followLayout);
        }

        @Override
        public void refreshData(UserEntity userEntity, int position) {
            super.refreshData(userEntity, position);
            // Empties the container before RecommendFollowerViewUtils is created with it, so each
            // bind starts with no child views.
            followLayout.removeAllViews();
            new RecommendFollowerViewUtils(itemView.getContext(), followLayout);
        }
    }

}

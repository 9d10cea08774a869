/*
 * Lists users, one row each, with avatar, nickname, signature, a tag icon and a follow button. For
 * the row matching the logged-in account's main role, the profile fields come from Account instead
 * of the row data, and the follow button is hidden. Two static fields, the Activity and the
 * hide-follow-button flag, are shared by every UserAdapter instance and read by the static holder.
 * A tap on the row opens that user's home page, and a tap on the button sends a follow request.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.imp.OkokAdminUtils;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.AttentionTextView;

import java.util.List;

public class UserAdapter extends LRecyclerViewAdapter {

    private List<UserEntity> userEntities;
    private final static int TYPE = 0X01;
    /**
     * Every constructor overwrites this static field, so all instances share the most recently
     * given Activity. The static holder reads it to fetch the own-row nickname.
     */
    public static Activity activity;

    /**
     * Static, so setting it on one adapter affects the rows of every adapter. When true, the
     * follow button is hidden on all rows.
     */
    public static boolean visibleAttenText;

    /**
     * Writes the shared static flag without triggering a refresh, so rows already bound keep their
     * button state until they are bound again.
     */
    public void setVisibleAttenText(boolean visibleAttenText) {
        UserAdapter.visibleAttenText = visibleAttenText;
    }

    public UserAdapter(Activity activity) {
        UserAdapter.activity = activity;
    }

    /**
     * Keeps the caller's list reference rather than a copy. A null list gives zero rows through
     * getLItemCount.
     */
    public void setData(List<UserEntity> data) {
        userEntities = data;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = null;
        View view;
        if (TYPE == viewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_view, parent, false);
            baseHolder = new UserEntityViewHolder(view);
        }
        return baseHolder;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {

        if (holder instanceof UserEntityViewHolder)
            holder.refreshData(userEntities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return userEntities == null ? 0 : userEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row has this single type, so onCreateLViewHolder always builds a
        // UserEntityViewHolder.
        return TYPE;
    }


    public static class UserEntityViewHolder extends BaseHolder<UserEntity> {

        CircleImageView userImger;
        ImageView vTag;

        TextView userNicename;
        TextView userSignature;
        AttentionTextView attentionText;

        public UserEntityViewHolder(View itemView) {
            super(itemView);
            userImger = itemView.findViewById(R.id.userImger);
            vTag = itemView.findViewById(R.id.vTag);
            userNicename = itemView.findViewById(R.id.userNicename);
            userSignature = itemView.findViewById(R.id.userSignature);
            attentionText = itemView.findViewById(R.id.attentionText);
        }

        @Override
        public void refreshData(UserEntity data, int position) {
            super.refreshData(data, position);

            //官方号标识
            OkokAdminUtils.setTypeFace(itemView.getContext(), userNicename, data.getAccount_id());

            // The row counts as the user's own when its account id equals the logged-in account's
            // main role id.
            long accountId = Account.getInstance(itemView.getContext()).getMainRoleInfo().getAccount_id();
            long accountId1 = data.getAccount_id();
            boolean is_self = accountId == accountId1;

            // Here true means the follow button is hidden. INVISIBLE keeps the button's space in
            // the layout. It is hidden either when the shared flag is set or on the user's own
            // row.
            boolean visibility = false;
            if (UserAdapter.visibleAttenText || is_self) {
                visibility = true;
            }

            if (visibility) {
                attentionText.setVisibility(View.INVISIBLE);
            } else {
                attentionText.setVisibility(View.VISIBLE);
            }

            // For another user, the follow state, signature (with a fallback string when empty),
            // nickname and icon all come from the row's own data.
            if (!is_self) {
                attentionState(data);
                userSignature.setText(TextUtils.isEmpty(data.getSignature()) ? itemView.getContext().getString(R.string.commi_dis_other_no) : data.getSignature());
                userNicename.setText(data.getNickname());
                ImageLoad.setIcon(itemView.getContext(), userImger, data.getIcon_image_path(), R.mipmap.default_head_image);
            } else {
                // On the user's own row, the signature, nickname and icon are read from the local
                // Account, so they reflect the logged-in profile rather than the list data.
                userSignature.setText(TextUtils.isEmpty(Account.getInstance(itemView.getContext()).getAccountInfo().getSignature()) ? itemView.getContext().getString(R.string.commi_dis_other_no) : Account.getInstance(itemView.getContext()).getAccountInfo().getSignature());
                userNicename.setText(Account.getInstance(activity).getMainRoleInfo().getNickname());

                RoleInfo roleInfo = Account.getInstance(itemView.getContext()).getMainRoleInfo();
                ImageLoad.setIcon(itemView.getContext(), userImger, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
            }


            // The tag icon shows only when the row's entity has an lvEntity object.
            vTag.setVisibility(data.getLvEntity() == null ? View.GONE : View.VISIBLE);
            // One listener class serves both the row and the button; onClick tells them apart by
            // comparing view identity.
            itemView.setOnClickListener(new ClickImp(data));
            attentionText.setOnClickListener(new ClickImp(data));
        }

        /**
         * Maps the two flags to a button state. Both true gives STATE_ALONG_ATTENTION. Follower
         * alone gives STATE_SINGLE_ATTENTION. Following alone, or neither, gives
         * STATE_NO_ATTENTION.
         */
        private void attentionState(UserEntity data) {
            boolean follower = data.is_follower();
            boolean isFollowing = data.is_following();

            if (follower && isFollowing) {
                attentionText.setState(AttentionTextView.STATE_ALONG_ATTENTION);
            } else if (follower) {
                attentionText.setState(AttentionTextView.STATE_SINGLE_ATTENTION);
            } else {
                attentionText.setState(AttentionTextView.STATE_NO_ATTENTION);
            }
        }

        public class ClickImp implements View.OnClickListener {

            UserEntity userEntity;

            public ClickImp(UserEntity userEntity) {
                this.userEntity = userEntity;
            }

            @Override
            public void onClick(View v) {
                // A row tap opens the user's home page with the account id under "ACCOUNT_ID", but
                // only if the network check returns true; otherwise nothing happens here.
                if (itemView == v) {
                    if (NetworkHintUtil.judgeNetWork(itemView.getContext())) {
                        Intent intent = new Intent(itemView.getContext(), NewSqHomePageActivity.class);
                        intent.putExtra("ACCOUNT_ID", userEntity.getAccount_id());
                        itemView.getContext().startActivity(intent);
                    }
                } else if (v == attentionText) {
                    // A button tap sends the entity's copyRole result to
                    // PunchHttpsUtils.attention.
                    PunchHttpsUtils.newInstance(itemView.getContext()).attention(userEntity.copyRole());
                }
            }
        }
    }

}

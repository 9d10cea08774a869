/*
 * Shows the profile header of a user page as the single row of a RecyclerView. setUserEntity
 * stores the user, works out whether the profile is the signed-in account's own, and triggers a
 * rebind. MyHolder.refrshView then fills in the avatar, name, signature, follow and fan counts,
 * and the verification block. On the owner's profile, the name, icon and signature come from
 * Account instead of the user entity; the counts come from the entity in both cases. Taps on the
 * follow or fan areas open the friends manager, and a tap on the avatar opens an image preview.
 */
package com.solbevio.community.newCommunity.adater;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.matter.SingeImagePreviewActivity;
import com.solbevio.community.newCommunity.activity.MyFriendsManagerActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

public class SqHomeTopRecyclerviewAdapter extends RecyclerView.Adapter<SqHomeTopRecyclerviewAdapter.MyHolder> {
    private UserEntity userEntity;
    /**
     * Recomputed on each setUserEntity call. Binding, label choice and the avatar preview URL all
     * read it.
     */
    boolean isMine;
    private LayoutInflater inflater;
    private NewSqHomePageActivity activity;

    public SqHomeTopRecyclerviewAdapter(NewSqHomePageActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public void setUserEntity(UserEntity userEntity) {
        // A null user is ignored. The previous user stays in place and no rebind is requested.
        if (userEntity == null) {
            return;
        }
        this.userEntity = userEntity;
        int accountId = Account.getInstance(activity).getAccountInfo().getId();
        // Compares the page user's account id with the signed-in id. For example, 1024 and 1024
        // give true, so the owner's own data is shown.
        isMine = userEntity.getAccount_id() == accountId;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied to the row.
        View view = inflater.inflate(R.layout.sq_homepage_top, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.refrshView();
    }

    @Override
    public int getItemCount() {
        // One row even before any user is set. In that case refrshView returns early and the views
        // keep their layout defaults.
        return 1;
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView userLogoIvIv;
        TextView followCountTv;
        TextView fensiCountTv;
        TextView niknameTv;
        TextView userDiscrbTv;
        LinearLayout followLayout;
        LinearLayout fensiLayout;
        TextView followText;
        TextView fensiText;
        ImageView vTag;
        LinearLayout vInfoLayout;
        TextView vRenzhengText;
        TextView vJianjieText;

        public MyHolder(View itemView) {
            super(itemView);
            userLogoIvIv = itemView.findViewById(R.id.user_logo_iv);
            followCountTv = itemView.findViewById(R.id.follow_count_tv);
            fensiCountTv = itemView.findViewById(R.id.fensi_count_tv);
            niknameTv = itemView.findViewById(R.id.nikname_tv);
            userDiscrbTv = itemView.findViewById(R.id.user_discrb_tv);
            followLayout = itemView.findViewById(R.id.followLayout);
            fensiLayout = itemView.findViewById(R.id.fensiLayout);
            followText = itemView.findViewById(R.id.followText);
            fensiText = itemView.findViewById(R.id.fensiText);

            vTag = itemView.findViewById(R.id.vTag);
            vInfoLayout = itemView.findViewById(R.id.vInfoLayout);
            vRenzhengText = itemView.findViewById(R.id.vRenzhengText);
            vJianjieText = itemView.findViewById(R.id.vJianjieText);
        }

        public void refrshView() {
            // Guards against a bind that happens before setUserEntity has supplied a user.
            if (userEntity == null) {
                return;
            }
            // The holder itself handles all three clicks, and onClick tells them apart by view
            // identity.
            followLayout.setOnClickListener(this);
            fensiLayout.setOnClickListener(this);
            userLogoIvIv.setOnClickListener(this);
            ViewUtil.setupUserIcon(userEntity.isVip(), userLogoIvIv);
            // The tag is shown for VIP users and set to GONE otherwise.
            vTag.setVisibility(userEntity.isVip() ? View.VISIBLE : View.GONE);
            if (isMine) {
                // On the owner's profile, the name and icon are read from Account's main role
                // info, not from userEntity.
                niknameTv.setText(Account.getInstance(activity).getMainRoleInfo().getNickname());
                RoleInfo roleInfo = Account.getInstance(activity).getMainRoleInfo();
                ImageLoad.setIcon(activity, userLogoIvIv, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
                String singer = Account.getInstance(activity).getAccountInfo().getSignature();
                // A null or empty signature shows a placeholder. The owner and other users get
                // different placeholder strings.
                if (TextUtils.isEmpty(singer)) {
                    userDiscrbTv.setText(activity.getResources().getText(R.string.commi_dis_user_no));
                } else {
                    userDiscrbTv.setText(singer);
                }
            } else {
                niknameTv.setText(userEntity.getNickname());
                ImageLoad.setIcon(activity, userLogoIvIv, userEntity.getIcon_image_path(), R.mipmap.default_head_image);
                String singer = userEntity.getSignature();
                if (TextUtils.isEmpty(singer)) {
                    userDiscrbTv.setText(activity.getResources().getText(R.string.commi_dis_other_no));
                } else {
                    userDiscrbTv.setText(singer);
                }
            }
            // Both helpers dereference userEntity, which is safe only because of the null check at
            // the top of this method.
            refrshFollewView();
            refrshVInfoLayout();
        }

        @Override
        public void onClick(View v) {
            if (v == followLayout) {
                followClick();
            } else if (v == fensiLayout) {
                fansClick();
            } else if (v == userLogoIvIv) {
                // The avatar URL comes from the same source used to draw it: Account for the
                // owner, userEntity for others.
                String url;
                if (isMine) {
                    url = Account.getInstance(activity).getMainRoleInfo().getIcon_image_path();
                } else {
                    url = userEntity.getIcon_image_path();
                }
                // With no avatar URL, the tap does nothing and no preview opens.
                if (url == null || TextUtils.isEmpty(url)) {
                    return;
                }
                SingeImagePreviewActivity.startPhotoActivity(activity, url, SingeImagePreviewActivity.TYPE_ICON);
            }
        }

        public void followClick() {
            // Both handlers open the same friends manager screen. Follow passes false and fans
            // passes true, together with the shown user.
            MyFriendsManagerActivity.Companion.toMyFriendsManagerActivity(activity, false, userEntity);
        }

        public void fansClick() {
            MyFriendsManagerActivity.Companion.toMyFriendsManagerActivity(activity, true, userEntity);
        }

        public void refrshFollewView() {
            // On the owner's profile, the labels are fixed strings and the counts are filled
            // directly.
            if (isMine) {
                followText.setText(activity.getString(R.string.user_cent_follow_count));
                fensiText.setText(activity.getString(R.string.user_cent_fensi_count));
                followCountTv.setText("" + userEntity.getFollowing_cnt());
                fensiCountTv.setText("" + userEntity.getFollower_cnt());
            } else {
                // On another user's profile with an empty or null sex, the method returns before
                // touching labels or counts, so those views keep their earlier values.
                if (TextUtils.isEmpty(userEntity.getSex())) {
                    return;
                }
                // If sex equals the localized R.string.man text, the "he" labels are used; any
                // other non-empty value selects the "her" labels.
                followText.setText(userEntity.getSex().equals(activity.getString(R.string.man)) ? activity.getString(R.string.he_follower) : activity.getString(R.string.her_follower));
                followCountTv.setText("" + userEntity.getFollowing_cnt());
                fensiText.setText(userEntity.getSex().equals(activity.getString(R.string.man)) ? activity.getString(R.string.he_fans) : activity.getString(R.string.her_fans));
                fensiCountTv.setText("" + userEntity.getFollower_cnt());
            }
        }

        private void refrshVInfoLayout() {
            // The verification block appears only when the user has a level entity. Its title and
            // description fill two format strings.
            if (userEntity.getLvEntity() != null) {
                vInfoLayout.setVisibility(View.VISIBLE);
                vRenzhengText.setText(activity.getString(R.string.v_renzheng_tip, userEntity.getLvEntity().getTitle()));
                // A null or empty description is replaced by "", so the format string never
                // receives null.
                vJianjieText.setText(activity.getString(R.string.v_jianjie_tip, !TextUtils.isEmpty(userEntity.getLvEntity().getDesc()) ? userEntity.getLvEntity().getDesc() : ""));
            } else {
                vInfoLayout.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Binds a list of DrinkRoleInfo entries into role cards and routes taps to an OpCallBack. Each
 * card's look depends on three flags of its entry: whether it has a separate background (isHasBk),
 * whether it is locked, and whether it is selected. The adapter's VIP flag, together with isInVip,
 * decides whether a tap on an unselected card goes to onVipClick or to onSet. setUserIsVip and
 * setList change that state and rebind every row.
 */
package com.solbevio.btcontrol.watermanger.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.watermanger.DrinkRoleInfo;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

public class DrinkRoleAdapter extends RecyclerView.Adapter<DrinkRoleViewHolder> {
    private List<DrinkRoleInfo> mRoleList;
    private OpCallBack mOpCallBack;
    private boolean mUserIsVip;
    private RoleInfo mRoleInfo;

    /**
     * The list is kept by reference, not copied. A null list is allowed and counts as zero items.
     */
    public DrinkRoleAdapter(List<DrinkRoleInfo> roleList, boolean userIsVip, RoleInfo roleInfo, OpCallBack onvipClickListner) {
        this.mRoleList = roleList;
        this.mUserIsVip = userIsVip;
        this.mOpCallBack = onvipClickListner;
        this.mRoleInfo = roleInfo;
    }

    @Override
    public DrinkRoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrinkRoleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drink_role_item,parent,false));
    }

    /**
     * Rebinds all rows because the VIP flag changes which click path each VIP-only card takes.
     */
    public void setUserIsVip(boolean userIsVip){
        mUserIsVip=userIsVip;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DrinkRoleViewHolder holder, int position) {
        DrinkRoleInfo info=mRoleList.get(position);
        holder.itemView.getContext();
        // Without a separate background, resId becomes the card background and the image is hidden
        // below. With one, the shared card drawable is tinted to the entry's color and resId is
        // shown as the image instead.
        if (!info.isHasBk()) {
            holder.cardView.setBackgroundResource(info.getResId());
        }else{
            holder.cardView.setBackgroundResource(R.drawable.drink_role_card);
            bindCardColor(holder.cardView, info.getBackgroundColor());
        }
        // The locked image takes precedence, so a locked entry that has a background shows
        // getLocedResId, not getResId.
        if (info.isLocked()){
            holder.roleImg.setVisibility(View.VISIBLE);
            holder.roleImg.setImageResource(info.getLocedResId());
        }else if(info.isHasBk()){
            holder.roleImg.setVisibility(View.VISIBLE);
            holder.roleImg.setImageResource(info.getResId());
        }else{
            holder.roleImg.setVisibility(View.INVISIBLE);
        }

        holder.nameTv.setText(info.getName());
        // Holders are recycled, so every branch sets the click listener. The selected card clears
        // it so that a card reused from an unselected row stops reacting to taps.
        if (info.isSelected()){
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.drink_role_selected_icon);
            holder.stateIcon.setContentDescription(holder.itemView.getContext().getString(R.string.drink_role_in_use_word));
            holder.itemView.setOnClickListener(null);
        }else{
            // Example: isInVip true with mUserIsVip false shows the members-only icon and sends
            // taps to onVipClick. Once setUserIsVip(true) rebinds, the same card hides the icon
            // and sends taps to onSet.
            if (info.isInVip()&&!mUserIsVip){
                holder.stateIcon.setVisibility(View.VISIBLE);
                holder.stateIcon.setImageResource(R.mipmap.drink_role_locked_icon2);
                holder.stateIcon.setContentDescription(holder.itemView.getContext().getString(R.string.drink_role_members_only_word));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOpCallBack!=null){
                            mOpCallBack.onVipClick(info);
                        }
                    }
                });
            }else{
                holder.stateIcon.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOpCallBack!=null){
                            mOpCallBack.onSet(info);
                        }
                    }
                });
            }
        }
        holder.expirTimeTv.setVisibility(View.GONE);
    }

    /**
     * mutate() gives this view its own drawable state, so setColor does not recolor other cards
     * built from the same resource. Backgrounds that are not a GradientDrawable keep their color.
     */
    private void bindCardColor(View cardView, int color) {
        Drawable background = cardView.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background.mutate();
            drawable.setColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return mRoleList==null?0:mRoleList.size();
    }

    public void setList(List<DrinkRoleInfo> mDrinkRoleInfos) {
        mRoleList = mDrinkRoleInfos;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the bound entry. Neither is called for the selected card, which has
     * no click listener.
     */
    public interface OpCallBack{
        public void onVipClick(DrinkRoleInfo info);
        public void onSet(DrinkRoleInfo info);
    }

}

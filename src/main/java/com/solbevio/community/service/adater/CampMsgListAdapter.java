/*
 * Lists camp admins with an avatar, a name and an unread-count badge. setData replaces the list.
 * Each row passes its position and CampAdmin to the OnClickImp set through setOnClickImp, if one
 * is set.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.model.CampAdmin;

import java.util.ArrayList;
import java.util.List;

public class CampMsgListAdapter extends RecyclerView.Adapter<CampMsgListAdapter.CampMsgListVH> {
    private List<CampAdmin> admins;
    private Context context;
    private OnClickImp onClickImp;

    public CampMsgListAdapter(Context context) {
        this.context = context;
        admins = new ArrayList<>();
    }

    /**
     * A null argument keeps the existing rows but still triggers a refresh.
     */
    public void setData(List<CampAdmin> admins) {
        if (admins != null) {
            this.admins.clear();
            this.admins.addAll(admins);
        }
        notifyDataSetChanged();
    }

    @Override
    public CampMsgListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.camp_msg_list_item, parent, false);
        return new CampMsgListVH(view);
    }

    @Override
    public void onBindViewHolder(CampMsgListVH holder, final int position) {
        final CampAdmin admin = admins.get(position);
        ImageLoad.setQn2BImg(context, holder.coachIcon, admin.getIcon(), R.mipmap.default_head_image);
        holder.coachName.setText(admin.getName());
        // A count of 3 shows "3", and zero or a negative count hides the badge. GONE must be set
        // explicitly because holders are recycled.
        if (admin.getCount() > 0){
            holder.coachMsg.setVisibility(View.VISIBLE);
            holder.coachMsg.setText(admin.getCount() + "");
        } else {
            holder.coachMsg.setVisibility(View.GONE);
        }
        // The listener captures the position and admin from bind time. A refresh rebinds rows,
        // which replaces the listener with the new values.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener is set.
                if (onClickImp != null) {
                    onClickImp.onClickItem(position,admin);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    public void setOnClickImp(OnClickImp imp) {
        onClickImp = imp;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single constant type is returned.
        return 0x01;
    }

    static class CampMsgListVH extends RecyclerView.ViewHolder {
        CircleImageView coachIcon;
        TextView coachName,coachMsg;

        public CampMsgListVH(View itemView) {
            super(itemView);
            coachIcon = itemView.findViewById(R.id.coach_icon_civ);
            coachName = itemView.findViewById(R.id.coach_name_tv);
            coachMsg = itemView.findViewById(R.id.classChatNumber);
        }
    }

    public interface OnClickImp{
        void onClickItem(int position,CampAdmin admin);
    }
}

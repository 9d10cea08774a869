/*
 * Lists a baby's milestone entries as rows of a single kind. setEntities swaps in a new list and
 * redraws everything, and each row is inflated from one layout and filled by ItemHolder from the
 * entry at the same index. A row shows the entry's date, its milestone text, and the baby's age on
 * that date, worked out from the birthday in the RoleInfo given to the constructor. It also shows
 * the first picture and the picture count, and tapping the picture opens a preview.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomRoundAngleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.matter.BabyImagePrevuewActivity;

import java.util.ArrayList;
import java.util.List;

public class LiRecyclerviewAdapter extends LRecyclerViewAdapter {

    public final static int TYPE_TOP = 1;

    private Context context;

    private List<BabyPunchEntity> entities;

    private RoleInfo roleInfo;

    public LiRecyclerviewAdapter(Context context, RoleInfo roleInfo){
        this.context = context;
        this.roleInfo = roleInfo;
        // The list starts empty, so getLItemCount returns 0 until setEntities is called.
        entities = new ArrayList<>();
    }

    public void setEntities(List<BabyPunchEntity> entities){
        // The caller's list object itself is kept, not a copy, so later changes to it appear after
        // the next redraw.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_li_recyclerview_item,parent,false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        ((ItemHolder)holder).refreshData(entities.get(position),position);
    }

    @Override
    protected int getLItemCount() {
        return entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every position reports TYPE_TOP, and onCreateLViewHolder ignores viewType anyway, so all
        // rows are ItemHolders.
        return TYPE_TOP;
    }

    public class ItemHolder extends BaseHolder<BabyPunchEntity>{

        View topLine;
        ImageView leftIcon;
        TextView dateText;
        TextView contentText;
        TextView ageText;
        CustomRoundAngleImageView imageView;
        TextView imageCountText;

        public ItemHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.topLine);
            leftIcon = itemView.findViewById(R.id.leftIcon);
            dateText = itemView.findViewById(R.id.dateText);
            contentText = itemView.findViewById(R.id.contentText);
            ageText = itemView.findViewById(R.id.ageText);
            imageView = itemView.findViewById(R.id.imageView);
            imageCountText = itemView.findViewById(R.id.imageCountText);

        }

        @Override
        public void refreshData(BabyPunchEntity data, int position) {
            super.refreshData(data, position);
            // Only the first row hides the line above its icon and uses the larger icon, so the
            // connecting line begins at the first entry.
            topLine.setVisibility(position == 0 ? View.INVISIBLE: View.VISIBLE);
            leftIcon.setImageResource(position == 0? R.mipmap.bb_lichen_big_icon : R.mipmap.bb_li_icon);
            // Only the first ten characters of the timestamp are shown, and the same cut is passed
            // to getBabyAge below, so the timestamp must be at least that long.
            dateText.setText(data.getTs().substring(0,10));
            contentText.setText(data.getMilestone());
            ageText.setText(TimeUtil.getBabyAge(roleInfo.getBirthday(),data.getTs().substring(0,10)));
            // With an empty picture list the default drawable is set directly; otherwise only the
            // first picture is loaded, with that drawable as placeholder.
            if (data.getFullPicsList().size() > 0)
            ImageLoad.setFullUrlImager(context,imageView,data.getFullPicsList().get(0), R.drawable.sticker_defualt_d);
            else
            imageView.setImageResource(R.drawable.sticker_defualt_d);
            // The count is the full picture list size, so an entry with no pictures shows zero.
            imageCountText.setText(context.getString(R.string.baby_milepost_image_count_tip,data.getFullPicsList().size()));

            // The listener is set again on every bind because holders are reused, so a tap always
            // previews the entry currently bound, starting at picture index 0.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BabyImagePrevuewActivity.startBabyImagePrevuewActivity(itemView.getContext(), data,0);
                }
            });
        }
    }
}

/*
 * Feeds a timeline screen: one header row with three action buttons, then one row per punch entry.
 * Each entry row shows its date, message, milestone badge, the baby's age at that date, and its
 * pictures. Row types come from the picture count, so each count gets a layout with a matching set
 * of image slots. The header sits at adapter position 0, which shifts all entries by one.
 * setEntities and setRoleInfo replace the data and rebind everything, and calendar taps are
 * reported through the optional FPCabllback.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyJiActivity;
import com.solbevio.btcontrol.baby.activity.BabyLiActivity;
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

public class FPRecyclerviewAdapter extends LRecyclerViewAdapter {

    /**
     * View type of the header row; item rows use layout resource ids as their type instead.
     */
    public static final int TYPE_TOP = 1;
    private RoleInfo roleInfo;
    private List<BabyPunchEntity> entities;
    private Context context;
    private FPCabllback fpCabllback;

    public FPRecyclerviewAdapter(Context context, RoleInfo roleInfo, FPCabllback fpCabllback) {
        this.context = context;
        this.roleInfo = roleInfo;
        this.fpCabllback = fpCabllback;
        entities = new ArrayList<>();
    }

    /**
     * Ages are computed from this role's birthday at bind time, so the full refresh here makes
     * every row recompute its age.
     */
    public void setRoleInfo(RoleInfo info) {
        roleInfo = info;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect it. A null list is ignored and the current rows stay.
     */
    public void setEntities(List<BabyPunchEntity> data) {
        if (data != null) {
            this.entities.clear();
            this.entities.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_fp_top_layout, parent, false));
        } else {
            // for item rows the view type is the layout id
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
    }

    @Override
    protected void onBindLViewHolder(final BaseHolder holder, int position) {
        Log.i("MESSAGE", "++onBindLViewHolder+++");
        // Position 0 binds the header with no data. Any other position p binds entities.get(p -
        // 1), so position 3 shows the third entry.
        if (holder instanceof TopHolder) {
            ((TopHolder) holder).refreshData(null, position);
        } else {
            ((ItemHolder) holder).refreshData(entities.get(position - 1), position - 1);
        }
    }

    @Override
    protected int getLItemCount() {
        // The extra one is the header, so with no entries the list still shows just the header.
        return entities.size() + 1;
    }

    @Override
    protected int getLItemViewType(int position) {

        if (position == 0) {
            return TYPE_TOP;
        } else {
            BabyPunchEntity entity = entities.get(position - 1);
            return getLayoutId(entity);
        }
    }

    /**
     * Picks a layout by the size of getPicsList. Counts 0 to 7 each have their own layout, and any
     * larger count, such as 9, maps to bb_fp_item_eight. The chosen id serves both as the view
     * type and as the layout that onCreateLViewHolder inflates.
     */
    public int getLayoutId(BabyPunchEntity entity) {
        int size = entity.getPicsList().size();
        if (size == 0) {
            return R.layout.bb_fp_item_zero;
        } else if (size == 1) {
            return R.layout.bb_fp_item_one;
        } else if (size == 2) {
            return R.layout.bb_fp_item_two;
        } else if (size == 3) {
            return R.layout.bb_fp_item_three;
        } else if (size == 4) {
            return R.layout.bb_fp_item_four;
        } else if (size == 5) {
            return R.layout.bb_fp_item_five;
        } else if (size == 6) {
            return R.layout.bb_fp_item_six;
        } else if (size == 7) {
            return R.layout.bb_fp_item_seven;
        } else {
            return R.layout.bb_fp_item_eight;
        }
    }

    public class TopHolder extends BaseHolder<Object> {

        TextView jiBto;
        TextView liBto;
        TextView calendarBto;

        public TopHolder(View itemView) {
            super(itemView);
            jiBto = itemView.findViewById(R.id.jiBto);
            liBto = itemView.findViewById(R.id.beiBto);
            calendarBto = itemView.findViewById(R.id.calendarBto);
        }

        @Override
        public void refreshData(Object data, int position) {
            super.refreshData(data, position);

            jiBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BabyJiActivity.startBabyJiActivity(context);
                }
            });

            liBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BabyLiActivity.startBabyliActivity(context);
                }
            });

            calendarBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback may be null from the constructor, so in that case a calendar
                    // tap does nothing.
                    if (fpCabllback != null) {
                        fpCabllback.calendarClick();
                    }
                }
            });

        }
    }

    public class ItemHolder extends BaseHolder<BabyPunchEntity> {

        TextView dateText;
        RelativeLayout imageLayout;
        TextView contentText;
        TextView firstText;
        TextView ageText;

        public ItemHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            contentText = itemView.findViewById(R.id.contentText);
            firstText = itemView.findViewById(R.id.firstText);
            ageText = itemView.findViewById(R.id.ageText);
        }

        @Override
        public void refreshData(final BabyPunchEntity data, int position) {
            super.refreshData(data, position);
            // The first ten characters of the timestamp are used as the date for both the date
            // label and the age text, so ts must hold at least ten characters.
            dateText.setText(TimeUtil.getTextDateString(context, data.getTs().substring(0, 10)));
            contentText.setText(data.getMsg());

            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a
            // milestone keep the same arrangement.
            firstText.setVisibility(TextUtils.isEmpty(data.getMilestone()) ? View.INVISIBLE : View.VISIBLE);
            firstText.setText(data.getMilestone());
            ageText.setText(TimeUtil.getBabyAge(roleInfo.getBirthday(), data.getTs().substring(0, 10)));

            initImageLayout(data, imageLayout);
        }

        /**
         * Fills the image slots in order: picture i goes to child i of imageLayout, which must be
         * a CustomRoundAngleImageView. This relies on the layout chosen by getLayoutId holding at
         * least as many children as getFullPicsList has entries.
         */
        private void initImageLayout(final BabyPunchEntity data, RelativeLayout imageLayout) {
            ArrayList<String> imageUrls = data.getFullPicsList();
            for (int i = 0; i < imageUrls.size(); i++) {
                CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) imageLayout.getChildAt(i);
                ImageLoad.setFullUrlImager(context, imageView, imageUrls.get(i), R.drawable.sticker_defualt_d);
                // The loop index is copied into a final local so that each listener opens the
                // preview at its own picture.
                final int index = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BabyImagePrevuewActivity.startBabyImagePrevuewActivity(itemView.getContext(), data, index);
                    }
                });
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list, to react when the header's calendar button is
     * tapped.
     */
    public interface FPCabllback {
        public void calendarClick();
    }
}

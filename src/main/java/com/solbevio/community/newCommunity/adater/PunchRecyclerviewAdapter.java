/*
 * Feeds a list with one fixed header row followed by one row per punch entry. The header (position
 * 0) shows up to three activity tiles, a link row when there are more than three activities, and a
 * strip of recommended accounts, all read from this adapter's lists when the header is bound. Rows
 * after the header are bound by PunchHolder with the entry at position minus one. The three
 * setters copy the incoming lists into lists the adapter owns; setPunchEntities and setRoles
 * redraw at once, while setActiveEntities does not, so new activities appear at the header's next
 * bind.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.ActivityUtilis;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.activity.TopicActivity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.AttentionTextView;

import java.util.ArrayList;
import java.util.List;

public class PunchRecyclerviewAdapter extends LRecyclerViewAdapter {
    private Activity context;
    /**
     * View type of the header row at position 0; every other position uses TYPE_STICKER.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_STICKER = 2;
    /**
     * Created empty in the constructor and never reassigned; the setters only replace their
     * contents, so holders always read the latest data.
     */
    private List<PunchEntity> punchEntities;
    private List<ActiveEntity> activeEntities;
    private List<AccountRole> roles;

    public PunchRecyclerviewAdapter(Activity context) {
        super();
        this.context = context;
        punchEntities = new ArrayList<>();
        activeEntities = new ArrayList<>();
        roles = new ArrayList<>();
    }

    /**
     * Copies the given entries instead of keeping the caller's list, so later changes to the
     * caller's list show only after the next call. A null argument keeps the current entries but
     * still triggers a full redraw.
     */
    public void setPunchEntities(List<PunchEntity> punchEntities) {
        if (punchEntities != null) {
            this.punchEntities.clear();
            this.punchEntities.addAll(punchEntities);
        }
        notifyDataSetChanged();
    }

    public void setRoles(List<AccountRole> roles) {
        if (roles != null) {
            this.roles.clear();
            this.roles.addAll(roles);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike the other two setters this does not call notifyDataSetChanged, so the header shows
     * the new activities only when it is bound again.
     */
    public void setActiveEntities(List<ActiveEntity> activeEntities) {
        if (activeEntities != null) {
            this.activeEntities.clear();
            this.activeEntities.addAll(activeEntities);
        }
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup viewGroup, int viewType) {
        Log.i("MESSAGE", "++onCreateLViewHolder+++");
        // The header gets its own layout; punch rows are built with PunchHolder, passing the
        // activity plus the fixed 0L and true arguments. Any other view type returns null, and
        // getLItemViewType only produces these two.
        if (viewType == TYPE_TOP) {
            return new DynTopHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sq_dyn_top_layout, viewGroup, false));
        } else if (viewType == TYPE_STICKER) {
            return new PunchHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sq_punch_item, viewGroup, false), 0L, true);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder baseHolder, int position) {
        Log.i("MESSAGE", "++onBindLViewHolder+++");
        // Punch rows sit one position below their entry because position 0 is the header: position
        // 3 shows entry index 2. With no entries the count is 1, so only the header is bound and
        // the size check skips the lookup.
        if (baseHolder instanceof PunchHolder) {
            if (punchEntities.size() > 0)
                ((PunchHolder) baseHolder).refreshData(punchEntities.get(position - 1), position - 1);
        } else if (baseHolder instanceof DynTopHolder) {
            ((DynTopHolder) baseHolder).refreshData(null, 0);
        }

    }

    @Override
    protected int getLItemCount() {
        // Entries plus one for the header: 4 entries give 5 rows, and an empty list gives 1, so
        // the header is always shown.
        return punchEntities != null ? punchEntities.size() + 1 : 1;
    }

    @Override
    protected int getLItemViewType(int position) {
        if (position == 0) return TYPE_TOP;
        return TYPE_STICKER;
    }

    /**
     * Header row: binds the activity tiles from activeEntities and rebuilds the
     * recommended-account strip from roles each time it is bound; the PunchEntity argument is not
     * used.
     */
    public class DynTopHolder extends BaseHolder<PunchEntity> {
        RelativeLayout layout1;
        RelativeLayout layout2;
        RelativeLayout layout3;
        RelativeLayout layout4;
        ImageView image1;
        ImageView image2;
        ImageView image3;
        TextView contentText1;
        TextView contentText2;
        TextView contentText3;
        LinearLayout roleLayout;


        public DynTopHolder(View itemView) {
            super(itemView);
            layout1 = itemView.findViewById(R.id.layout1);
            layout2 = itemView.findViewById(R.id.layout2);
            layout3 = itemView.findViewById(R.id.layout3);
            layout4 = itemView.findViewById(R.id.layout4);
            image1 = itemView.findViewById(R.id.image1);
            image2 = itemView.findViewById(R.id.image2);
            image3 = itemView.findViewById(R.id.image3);
            contentText1 = itemView.findViewById(R.id.contentText1);
            contentText2 = itemView.findViewById(R.id.contentText2);
            contentText3 = itemView.findViewById(R.id.contentText3);
            roleLayout = itemView.findViewById(R.id.layout);
        }


        @Override
        public void refreshData(PunchEntity punchEntity, int position) {
            super.refreshData(punchEntity, position);
            // Each of the three slots is shown only when the list is long enough for its index.
            // For example, with two activities slots 1 and 2 are shown and slot 3 is hidden. The
            // slot index goes to the click listener so that each slot records its own event.
            if (activeEntities.size() > 0) {
                layout1.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(itemView.getContext(), image1, activeEntities.get(0).getPica(), R.mipmap.push_default);
                contentText1.setText(ActivityUtilis.getActivityTitle(activeEntities.get(0).getTitle()));
                image1.setOnClickListener(new ActiveOnclick(activeEntities.get(0), 0));
            } else {
                layout1.setVisibility(View.GONE);
            }
            if (activeEntities.size() > 1) {
                layout2.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(itemView.getContext(), image2, activeEntities.get(1).getPica(), R.mipmap.push_default);
                contentText2.setText(ActivityUtilis.getActivityTitle(activeEntities.get(1).getTitle()));
                image2.setOnClickListener(new ActiveOnclick(activeEntities.get(1), 1));
            } else {
                layout2.setVisibility(View.GONE);
            }
            if (activeEntities.size() > 2) {
                layout3.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(itemView.getContext(), image3, activeEntities.get(2).getPica(), R.mipmap.push_default);
                contentText3.setText(ActivityUtilis.getActivityTitle(activeEntities.get(2).getTitle()));
                image3.setOnClickListener(new ActiveOnclick(activeEntities.get(2), 2));
            } else {
                layout3.setVisibility(View.GONE);
            }

            // The extra row appears only from the fourth activity on, and it always opens the full
            // topic list, whichever activities are shown.
            layout4.setVisibility(activeEntities.size() > 3 ? View.VISIBLE : View.GONE);
            layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), TopicActivity.class));
                }
            });

            instanceRoleLayout();
        }

        private void instanceRoleLayout() {
            // Clearing first is needed because every bind appends one view per account; without it
            // a rebind would add a second copy of the strip.
            roleLayout.removeAllViews();
            for (int i = 0; i < roles.size(); i++) {
                // Copied into final locals so that each click listener keeps its own account and
                // position.
                final int index = i;
                final AccountRole accountRole = roles.get(i);
                // Inflated with a null parent, so the layout parameters from the item layout's
                // root are not applied when it is added to roleLayout.
                View view = LayoutInflater.from(context).inflate(R.layout.sq_recommend_man_layout, null);
                CircleImageView userImage = view.findViewById(R.id.userImg);
                ImageView vTagImage = view.findViewById(R.id.vTag);
                TextView userName = view.findViewById(R.id.userName);
                AttentionTextView followText = view.findViewById(R.id.followText);
                ImageLoad.setIcon(context, userImage, accountRole.getIcon(), R.mipmap.default_head_image);
                // The tag icon shows only when the account has a level entity.
                vTagImage.setVisibility(accountRole.getLvEntity() != null ? View.VISIBLE : View.GONE);
                userName.setText(accountRole.getNickname());
                followText.setState(accountRole.getFollowStateText());
                followText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The follow request goes through PunchHttpsUtils; this listener does not
                        // change followText, so the shown state changes only when the header is
                        // bound again with updated roles.
                        PunchHttpsUtils.newInstance(context).attention(accountRole);
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the click event for the account's position before opening that
                        // account's home page.
                        eventCount(index);
                        NewSqHomePageActivity.startHomePageActivity(context, accountRole.getId());
                    }
                });
                roleLayout.addView(view);
            }
        }

        /**
         * Maps positions 0 to 3 to four separate click events; for position 4 and beyond nothing
         * is recorded, though the home page still opens.
         */
        public void eventCount(int letter){
            if (letter == 0){
                MobClicKUtils.calEvent(context , "ATTENTION_POEPLE_RECOMMEND1"); //动态页——推荐位第一家点击量
            }else if (letter == 1){
                MobClicKUtils.calEvent(context , "ATTENTION_POEPLE_RECOMMEND2"); //动态页——推荐位第二家点击量
            }else if (letter == 2){
                MobClicKUtils.calEvent(context , "ATTENTION_POEPLE_RECOMMEND3"); //动态页——推荐位第三家点击量
            }else if (letter == 3){
                MobClicKUtils.calEvent(context , "ATTENTION_POEPLE_RECOMMEND4"); //动态页——推荐位第四家点击量
            }
        }

        /**
         * Click handler for one activity tile: holds the activity and its slot index, records the
         * slot's event for slots 0 to 2, and then opens the topic detail screen with the activity
         * id.
         */
        public class ActiveOnclick implements View.OnClickListener {
            public ActiveEntity activeEntity;
            private int position;

            public ActiveOnclick(ActiveEntity activeEntity, int position) {
                this.activeEntity = activeEntity;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                if (position == 0) {
                    MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_TOPIC1_EVENT"); //动态页——话题推荐位1点击量
                    LogUtil.i("===Event","动态页—话题推荐位1点击量");
                } else if (position == 1) {
                    MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_TOPIC2_EVENT"); //动态页——话题推荐位2点击量
                    LogUtil.i("===Event","动态页—话题推荐位2点击量");

                } else if (position == 2) {
                    MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_TOPIC3_EVENT"); //动态页——话题推荐位3点击量
                    LogUtil.i("===Event","动态页—话题推荐位3点击量");
                }
                Intent intent = new Intent(itemView.getContext(), TopicDetalisActivity.class);
                // The detail screen receives the activity id under the "id" key.
                intent.putExtra("id", activeEntity.getId());
                itemView.getContext().startActivity(intent);
            }

        }


    }

}

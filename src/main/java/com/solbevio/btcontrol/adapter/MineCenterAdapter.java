/*
 * Feeds the personal-center menu: a list of MineCenterItem rows bound by MineCenterItemVH, with
 * taps passed to an OpHandler. The constructor builds a default list of seven entries, and
 * updateItems can replace it. updateScore and updateBadge rewrite the summary of the first Scores
 * or Badge entry and refresh only that row. mWeeklyReportHasNew is read by the view holder to
 * decide whether a HealthWeekReport row shows its new flag, so changing it redraws every row.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.SettingType;

import java.util.Arrays;
import java.util.List;

public class MineCenterAdapter extends RecyclerView.Adapter<MineCenterItemVH> {
    private Context mCtx;
    private List<MineCenterItem> mItems;
    private OpHandler mOpHandler;

    /**
     * Package-private so that MineCenterItemVH can read it during binding.
     */
    boolean mWeeklyReportHasNew;

    public void setWeeklyReportNew(boolean mWeeklyReportHasNew){
        this.mWeeklyReportHasNew = mWeeklyReportHasNew;

        notifyDataSetChanged();
    }

    public void updateItems(List<MineCenterItem> items){
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Finds the first Scores item, sets its summary to a fixed label, a space and the score, and
     * notifies only that index. If there is no such item, nothing happens; the default list has
     * none.
     */
    public void updateScore(int score){
        if(mItems != null){
            for (int index = 0; index < mItems.size(); index++) {
                MineCenterItem item = mItems.get(index);
                if (item.getType() == SettingType.Scores){
                    item.setSummary("成长值" + " " + score);
                    notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    /**
     * Same search for the Badge item. The count is formatted into the badge_summary string
     * resource, so unreadCount 3 is passed as "3".
     */
    public void updateBadge(int unreadCount){
        if(mItems != null){
            for (int index = 0; index < mItems.size(); index++) {
                MineCenterItem item = mItems.get(index);
                if (item.getType() == SettingType.Badge){
                    item.setSummary(mCtx.getString(R.string.badge_summary,String.valueOf(unreadCount)));
                    notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    /**
     * genSettingItems reads mCtx through getString, so mCtx has to be assigned before it runs.
     */
    public MineCenterAdapter(Context ctx, OpHandler opHandler){
        mCtx = ctx;
        mItems = genSettingItems();
        mOpHandler = opHandler;
    }

    @Override
    public MineCenterItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mine_center_item, viewGroup, false);

        return new MineCenterItemVH(view);
    }

    @Override
    public void onBindViewHolder(MineCenterItemVH mineCenterItemVH, int position) {
        mineCenterItemVH.bindData(mItems.get(position),mOpHandler,this);
    }

    @Override
    public int getItemCount() {
        if(mItems != null){
            return mItems.size();
        }else{
            return 0;
        }
    }

    /**
     * Arrays.asList returns a fixed-size list. Entries can be changed in place, as updateBadge
     * does, but adding or removing one throws. Only the Widgets entry has a divider, and every
     * summary starts empty.
     */
    private List<MineCenterItem> genSettingItems() {
        List<MineCenterItem> itemList = Arrays.asList(
                new MineCenterItem(SettingType.Badge, getString(R.string.badge), R.mipmap.global_support_list_badge_icon,"",false),

                new MineCenterItem(SettingType.Reminder, getString(R.string.notification_alert), R.mipmap.global_support_list_remind_icon,"",false),
                new MineCenterItem(SettingType.HealthTools, getString(R.string.main_health_utils), R.mipmap.global_support_list_tools_icon,"",false),
                new MineCenterItem(SettingType.Widgets, getString(R.string.main_widgets), R.mipmap.global_support_list_components_icon,"",true),
                new MineCenterItem(SettingType.Devices, getString(R.string.mimes_my_device), R.mipmap.global_support_list_device_icon,"",false),

                new MineCenterItem(SettingType.Feedback, getString(R.string.settingFeedback), R.mipmap.global_support_list_feedback_icon,"",false),
                new MineCenterItem(SettingType.Settings, getString(R.string.set), R.mipmap.global_support_list_setting_icon,"",false)
        );
        return itemList;
    }

    /**
     * Returns an empty string when no context was given, so names come out blank instead of
     * failing.
     */
    private String getString(int resId){
        if(mCtx != null){
            return mCtx.getString(resId);
        }else{
            return "";
        }
    }

    /**
     * Receives the MineCenterItem of the tapped row.
     */
    public interface OpHandler {
        void onItemDetail(MineCenterItem selectedItem);
    }
}

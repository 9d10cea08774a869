/*
 * Turns an array of string resource ids, with an optional icon array read at the same indexes,
 * into the rows of a popup menu list. Callers pick one of the public static name/icon pairs, or
 * pass null icons, and give it to the constructor with a callback. A click reports the row's
 * string id rather than its position. The row whose string is the voice prompt id also shows an
 * on/off label read from the stored "VOICE" preference each time it is bound.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.motion.utils.SharedPreferencesUnit;

public class MoreRecyclerAdapter extends RecyclerView.Adapter<MoreRecyclerAdapter.MyViewHolder> {

    /**
     * Index-aligned with hompPopIconRes: five names for five icons. The child variant below drops
     * the third entry, leaving four names that match hompPopIconResChild.
     */
    public static final int[] homePopNameRes     = new int[]{R.string.history_weight, R.string.home_weight_pop_add_weight, R.string.home_pop_add_bodywei, R.string.home_pop_scan, R.string.share};
    public static final int[] homePopNameResChild     = new int[]{R.string.history_weight,R.string.home_weight_pop_add_weight, R.string.home_pop_scan, R.string.share};

    /**
     * Pairs with muPopIconRes; muMoreNameRes adds a third entry that pairs with the third icon in
     * muMorePopIconRes.
     */
    public static final int[] muNameRes          = new int[]{R.string.mu_info, R.string.mu_history};
    public static final int[] muMoreNameRes          = new int[]{R.string.mu_info, R.string.mu_history,R.string.mu_team_relieve};


    public static final int[] bgNameRes          = new int[]{R.string.healthy_history_bs_2, R.string.data_export};
    //体重体脂记录
    public static final int[] weightExportNameRes          = new int[]{R.string.edit_model, R.string.export_weight};

    public static final int[] weightExportNameRes2          = new int[]{R.string.export_weight};


    public static final int[] myServiceRes = new int[]{R.string.add_shop_mnue};
    //首页运动
    public static final int[] mainSports = new int[]{R.string.motion_targe_set_tips, R.string.healthy_motion_tips,R.string.voice_prompt, R.string.set_motion_jurisdiction};


    public static final int[] hompPopIconRes     = new int[]{R.mipmap.home_pop_history, R.mipmap.home_pop_weight, R.mipmap.home_pop_bodywei, R.mipmap.home_pop_scan, R.mipmap.home_pop_share};
    public static final int[] hompPopIconResChild     = new int[]{R.mipmap.home_pop_history, R.mipmap.home_pop_weight, R.mipmap.home_pop_scan, R.mipmap.home_pop_share};

    public static final int[] muPopIconRes     = new int[]{R.mipmap.mu_info_icon, R.mipmap.mu_history_icon};
    public static final int[] muMorePopIconRes     = new int[]{R.mipmap.mu_info_icon, R.mipmap.mu_history_icon, R.mipmap.mu_relive_icon};

    /**
     * Four icons matching the four entries of mainSports by index.
     */
    public static final int[] mainSportsIcons     = new int[]{R.mipmap.sport_popu_tager_icon, R.mipmap.sport_popu_report_icon, R.mipmap.sport_popu_voice_icon, R.mipmap.sport_popu_ingre_icon};


    private Activity context;
    public int[] nameRes;
    public int[] iconRes;
    private MoreItemCallBack callBack;

    /**
     * iconRes may be null. When it is set, it must be at least as long as nameRes, because it is
     * read with the same position.
     */
    public MoreRecyclerAdapter(Activity context, int[] nameRes, int[] iconRes, MoreItemCallBack callBack) {
        this.context = context;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.callBack = callBack;
    }


    /**
     * Handlers receive an R.string id, so one handler can match on the ids of whichever array the
     * adapter was given.
     */
    public interface MoreItemCallBack {
        void itemClick(int textId);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_more_pop_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.text.setText(nameRes[position]);
        // Only the voice prompt row shows the state label. Other rows hide it so a recycled holder
        // does not keep a stale label.
        if(nameRes[position] == R.string.voice_prompt){
            holder.stateTv.setVisibility(View.VISIBLE);
            // The preference is read at bind time, so the label follows the stored value after the
            // list is rebound.
            boolean isVoiceOn = SharedPreferencesUnit.getInstance(context).getboolean("VOICE");
            holder.stateTv.setText(isVoiceOn ? "(开)" : "(关)");
        }else {
            holder.stateTv.setVisibility(View.GONE);
        }
        if (iconRes != null) {
            holder.iconImge.setImageResource(iconRes[position]);
        }else {
            // INVISIBLE still takes up layout space, so the text keeps the same position in every
            // row.
            holder.iconImge.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The reported value is taken from nameRes with the position captured when the
                    // row was bound.
                    callBack.itemClick(nameRes[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // nameRes alone sets the row count; iconRes does not affect it.
        return nameRes.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so a single constant view type is enough.
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImge;
        TextView  text,stateTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconImge  = itemView.findViewById(R.id.iconImge);
            text = itemView.findViewById(R.id.text);
            stateTv = itemView.findViewById(R.id.state_tv);
        }
    }


}

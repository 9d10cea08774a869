/*
 * Supplies the rows of the drop-down menu. Static arrays of string and drawable resource ids
 * describe each menu, and an adapter instance shows one name array with an optional icon array in
 * the same order. Each row binds a label and either an icon or a blank space; the voice prompt row
 * also gets an on/off marker read from Account. A tap hands the row's string id to the
 * MoreItemCallBack, which MorePopDilog uses to return the choice and close.
 */
package com.solbevio.code.view.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;

public class MoreRecyclerAdapter extends RecyclerView.Adapter<MoreRecyclerAdapter.MyViewHolder> {
    private Activity context;

    /**
     * Name arrays pair by index with the icon arrays below; for example, homePopNameRes[3] (scan)
     * shows hompPopIconRes[3]. Each pair declared here has equal length, so an edit to one array
     * must be matched in its partner.
     */
    public static final int[] homePopNameRes = new int[]{R.string.history_weight, R.string.home_weight_pop_add_weight, R.string.home_pop_add_bodywei, R.string.home_pop_scan,R.string.share};
    /**
     * Same as homePopNameRes without the body-weight entry; its icon partner drops the same index.
     */
    public static final int[] homePopNameResChild = new int[]{R.string.history_weight, R.string.home_weight_pop_add_weight, R.string.home_pop_scan,R.string.share};
    public static final int[] muNameRes = new int[]{R.string.mu_history1};
    public static final int[] muMoreNameRes = new int[]{R.string.mu_history1, R.string.mu_team_relieve};
    public static final int[] bgNameRes = new int[]{R.string.healthy_history_bs_2, R.string.data_export};
    public static final int[] weightExportNameRes = new int[]{R.string.edit_model, R.string.export_weight};
    public static final int[] weightExportNameRes2 = new int[]{R.string.export_weight};
    public static final int[] myServiceRes = new int[]{R.string.add_shop_mnue};
    public static final int[] mainSports = new int[]{R.string.motion_targe_set_tips, R.string.voice_prompt, R.string.set_motion_jurisdiction};
    /**
     * Index 1 is overwritten at runtime by MorePopDilog for type 8, so the value written here is
     * only the initial label.
     */
    public static final int[] mainSteps = new int[]{R.string.motion_targe_set_tips,  R.string.set_motion_jurisdiction};
    public static final int[] mainWaterManget = new int[]{R.string.water_manger_page_have_data_str1, R.string.drink_skin,R.string.settingDeviceUnbound};
    public static final int[] mainWaterMangetNoBind = new int[]{R.string.water_manger_page_have_data_str1, R.string.drink_skin};
    //历史数据
    public static final int[] historymoreName = new int[]{R.string.history_data_compare_txt,R.string.history_data_delete_txt,R.string.data_export};
    public static final int[] historymoreBodyName = new int[]{R.string.history_data_delete_txt,R.string.data_export};//历史身体
    public static final int[] jumpmoreName = new int[]{R.string.music_setting,R.string.settingDeviceUnbound,R.string.settingDeviceInfo};//跳绳
    public static final int[] jumpmoreName_1 = new int[]{R.string.music_setting, R.string.jump_str59};//跳绳
    public static final int[] sportName = new int[]{R.string.jump_str59,R.string.healthy_motion_tips};//运动
    public static final int[] sportName_1 = new int[]{R.string.healthy_motion_tips};//运动

    public static final int[] recipes_name = new int[]{R.string.relief_txt33,R.string.relief_txt34};//菜谱
    public static final int[] plan_name = new int[]{R.string.plan_top_action,R.string.plan_top_action2};//计划

    public static final int[] hompPopIconRes = new int[]{R.mipmap.home_pop_history, R.mipmap.home_pop_weight, R.mipmap.home_pop_bodywei, R.mipmap.home_pop_scan, R.mipmap.home_pop_share1};
    public static final int[] hompPopIconResChild = new int[]{R.mipmap.home_pop_history, R.mipmap.home_pop_weight,R.mipmap.home_pop_scan, R.mipmap.home_pop_share1};
    public static final int[] muPopIconRes = new int[]{R.mipmap.global_support_pop_history_icon};
    public static final int[] muMorePopIconRes = new int[]{R.mipmap.global_support_pop_history_icon, R.mipmap.global_support_pop_unbind_icon};
    public static final int[] mainSportsIcons = new int[]{R.mipmap.sport_popu_tager_icon, R.mipmap.sport_popu_voice_icon, R.mipmap.sport_popu_ingre_icon};
    public static final int[] mainStepIcons = new int[]{R.mipmap.sport_popu_tager_icon,  R.mipmap.sport_popu_ingre_icon};
    public static final int[] mainWaterMangetIcons = new int[]{R.mipmap.water_manager_page_kuaijie_icon, R.mipmap.water_drink_skin_icon,R.mipmap.water_manager_page_unbind_icon};
    public static final int[] mainWaterMangetIconsNoBind = new int[]{R.mipmap.water_manager_page_kuaijie_icon, R.mipmap.water_drink_skin_icon};
    //历史数据
    public static final int[] historymoreIcon = new int[]{R.mipmap.history_data_compare_icon,R.mipmap.history_data_delete_icon,R.mipmap.history_data_import_icon};
    public static final int[] historymoreBodyIcon = new int[]{ R.mipmap.history_data_delete_icon,R.mipmap.history_data_import_icon};
    public static final int[] jumpmoreIcon = new int[]{R.mipmap.music_icon,  R.mipmap.water_manager_page_unbind_icon,R.mipmap.jump_popu_device_msg_icon};//跳绳
    public static final int[] jumpmoreIcon_1 = new int[]{R.mipmap.music_icon,  R.mipmap.sport_main_add_device_icon};//跳绳
    public static final int[] sportMainmoreIcon = new int[]{R.mipmap.sport_main_add_device_icon, R.mipmap.sport_main_history_icon};//运动
    public static final int[] sportMainmoreIcon_1 = new int[]{R.mipmap.sport_main_history_icon};//运动

    public static final int[] recipes_icon = new int[]{R.mipmap.global_support_pop_about_icon, R.mipmap.global_support_pop_end_icon};//菜谱
    public static final int[] plan_icon = new int[]{R.mipmap.global_support_pop_adjust_icon, R.mipmap.global_support_pop_end_icon};//计划

    private MoreItemCallBack callBack;
    /**
     * Public and assigned by reference, not copied; getItemCount reads nameRes.length, so it must
     * be non-null.
     */
    public int nameRes[];
    /**
     * May be null, in which case every row hides its icon; when set, it must be at least as long
     * as nameRes.
     */
    public int iconRes[];


    public  MoreRecyclerAdapter(Activity context, int nameRes[], int iconRes[], MoreItemCallBack callBack){
        this.context=context;
        this.nameRes=nameRes;
        this.iconRes=iconRes;
        this.callBack=callBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can add the row itself
        // while the parent's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.home_more_pop_recycler_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder tempHolder, final int position) {
        // Rows are recognised by resource id rather than position, so the voice row is found
        // wherever it sits in the array.
        tempHolder.text.setText(nameRes[position]);
        if(nameRes[position] == R.string.voice_prompt){
            tempHolder.stateTv.setVisibility(View.VISIBLE);
            // Voice prompts count as on unless Account holds a stored false under the key VOICE.
            boolean open = Account.getInstance(context).getValue("VOICE", true);
            tempHolder.stateTv.setText(open? "(开)": "(关)");
        }
        // INVISIBLE rather than GONE keeps the icon's space, so labels line up whether or not a
        // row has an icon.
        if(iconRes!=null){
            tempHolder.iconImge.setImageResource(iconRes[position]);
        }else tempHolder.iconImge.setVisibility(View.INVISIBLE);

        // A new listener on each bind captures this position and reports the string id at that
        // index, which MorePopDilog turns into its result.
        tempHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.itemClick(nameRes[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per name entry; the icon array does not affect the count.
        return nameRes.length;
    }


    /**
     * Holds the icon, label and state views, looked up once for each inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView iconImge;
        private TextView text;
        private TextView stateTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconImge=itemView.findViewById(R.id.iconImge);
            text=itemView.findViewById(R.id.text);
            stateTv = itemView.findViewById(R.id.state_tv);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single constant view type is returned.
        return 1;
    }

    public interface MoreItemCallBack{
        /**
         * Called with the tapped row's string resource id.
         */
        void itemClick(int nameRes);
    }

}

/*
 * Drives a meal or exercise section list. Position 0 is a title row and, while isOpen is true, one
 * item row per SubmitFoodEntity follows. Each bind hands the position and this adapter to the
 * holder's bindData, and onViewRecycled hands the adapter to onViewHolderRecyclerd. Helpers here
 * work out the section's calorie total and compare it with a limit from FoodSportManager. Small
 * can-type icon views are pooled in a Stack: genCanTypeImgView pops from it or inflates a new
 * view, and DietFoodVH.recyclerCanTypeViews pushes views back. updateList and updateCanTypeImags
 * replace the state and notify the list.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodMainCanTypeIconLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.AddFoodRecordActivity;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class DietFoodAdapter extends RecyclerView.Adapter<DietFoodVH> {
    static final String TAG = "DietFoodAdapter";

    /**
     * 早
     */
    public final static int TYPE_ZAO = 0;
    /**
     * 早加餐
     */
    public final static int TYPE_ZAO_ADD = 1;
    /**
     * 午
     */
    public final static int TYPE_WU = 2;
    /**
     * 午加餐
     */
    public final static int TYPE_WU_ADD = 3;
    /**
     * 晚
     */
    public final static int TYPE_WAN = 4;
    /**
     * 晚加餐
     */
    public final static int TYPE_WAN_ADD = 5;

    /**
     * 运动
     */
    public final static int TYPE_SPORT = 6;

    /**
     * An Activity, because toActivity and resource lookups use it.
     */
    Activity context;
    /**
     * Passed with currType to FoodSportManager.getThreeFoodsState to get the limits used in
     * changTxt.
     */
    float allHort;
    /**
     * Held by reference. delItem removes from it directly, so the caller's list changes too.
     */
    List<SubmitFoodEntity> putBases;
    int currType;
    public FoodExerciseCallback callback;
    boolean isMan;
    View rootViww;

    String currDate;

    /**
     * These three arrays each have seven entries, in the same order as TYPE_ZAO through TYPE_SPORT
     * (0–6).
     */
    int[] typeColor = new int[]{R.color.food_zao_color, R.color.food_zao_add_color, R.color.food_wu_color, R.color.food_wu_add_color,
            R.color.food_wan_color, R.color.food_wan_add_color, R.color.sport_color};
    int[] typeRes = new int[]{R.mipmap.food_zao_icon, R.mipmap.food_zao_add_icon, R.mipmap.food_wu_icon, R.mipmap.food_wu_add_icon,
            R.mipmap.food_wan_icon, R.mipmap.food_wan_add_icon, R.mipmap.food_sport_icon};

    int[] typeNameRes = new int[]{
            R.string.sportBreakfast,
            R.string.sportExtraMeal_1,
            R.string.sportLunch,
            R.string.sportExtraMeal_2,
            R.string.sportSupper,
            R.string.sportExtraMeal,
            R.string.sport};

    /**
     * When false, getItemCount drops every entry and only the title row stays.
     */
    boolean isOpen = true;

    /**
     * Stored in reverse order of what updateCanTypeImags receives.
     */
    List<FoodCanTypeImageBean> mCanTypeImgs = new LinkedList<>();
    /**
     * A pool of detached icon views, shared by all holders.
     */
    Stack<View> mCanTypeImgViewRecycler = new Stack<>();

    public DietFoodAdapter(@NonNull Activity context,
                           boolean isMan,
                           float allHort,
                           List<SubmitFoodEntity> putBases,
                           int currType,
                           View rootViww,
                           FoodExerciseCallback callback) {
        this.context = context;
        this.allHort = allHort;
        this.putBases = putBases;
        this.currType = currType;
        this.isMan = isMan;
        this.rootViww = rootViww;
        this.callback = callback;
    }

    /**
     * A null list just clears the images. Only the last position is refreshed: with 3 entries open
     * that is position 3, and when closed it is position 0.
     */
    public void updateCanTypeImags(List<FoodCanTypeImageBean> imgs) {
        mCanTypeImgs.clear();
        if (imgs != null) {
            mCanTypeImgs.addAll(imgs);
            Collections.reverse(mCanTypeImgs);
        }
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Replaces every display field and refreshes all rows. The list is kept by reference. The
     * callback and context stay as they were.
     */
    public void updateList(boolean isMan,
                           float allHort,
                           List<SubmitFoodEntity> putBases,
                           int currType,
                           View rootViww) {
        this.allHort = allHort;
        this.putBases = putBases;
        this.currType = currType;
        this.isMan = isMan;
        this.rootViww = rootViww;
        notifyDataSetChanged();
    }

    /**
     * Only stores the date. No refresh happens, so it applies from the next bind.
     */
    public void updateDate(String currDate) {
        this.currDate = currDate;
    }


    @NonNull
    @Override
    public DietFoodVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // View type 0 (position 0) inflates the title layout. Every other type inflates the item
        // layout.
        switch (type) {
            case 0:
                return new DietTitleVH(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.food_collect_layout_v3, viewGroup, false));
            default:
                return new FoodItemVH(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.food_collect_item_layout_v2, viewGroup, false));
        }

    }

    @Override
    public void onViewRecycled(@NonNull DietFoodVH holder) {
        // The adapter's recycle hook runs first, then the holder's own cleanup. The base
        // DietFoodVH hook does nothing.
        super.onViewRecycled(holder);
        holder.onViewHolderRecyclerd(this);
    }

    @Override
    public void onBindViewHolder(@NonNull DietFoodVH holder, int position) {
        holder.bindData(position, this);
    }

    @Override
    public int getItemCount() {
        // With 4 entries, open gives 5 rows (title plus 4) and closed gives 1.
        return isOpen ? putBases.size() + 1 : 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when entries shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title type. Every other position is an item.
        if (position == 0) {
            return 0;
        }
        return 1;
    }


    private class ViewHolder {
        LinearLayout layout;
        TextView contentText;
        TextView contentTextunit;
        TextView kiloText;
        ImageView foodIcon;
        ImageView deleteIcon;
    }

    ;

    /**
     * Writes the summed calories in the normal colours, then lets changTxt switch to red when the
     * sum is over the limit.
     */
    void refreshCollectView(TextView kiloText, TextView textUnit) {
        int allfoodkilo = getNumKiloValues();
        kiloText.setText("" + allfoodkilo);
        kiloText.setTextColor(context.getResources().getColor(R.color.main_report_num_color));
        textUnit.setTextColor(context.getResources().getColor(R.color.hint_msg_color));
        LogUtil.i("OKOK", "allHort:" + allHort);
        // Index 1 of the array this returns is used as the upper limit in changTxt.
        changTxt(kiloText, textUnit, allfoodkilo, FoodSportManager.getThreeFoodsState(allHort, currType, true));
    }

    /**
     * The allHort parameter hides the field. Here it is the summed calories. For example, a sum of
     * 700 against a limit of 600 shows the sport_tips_19 text plus the excess formatted by
     * getZero, in red. Otherwise the text set by the caller stays.
     */
    private void changTxt(TextView kiloText, TextView textUnit, int allHort, float foodKilos[]) {
        //超出了最大值
        if (allHort > foodKilos[1]) {
            kiloText.setTextColor(context.getResources().getColor(R.color.spali_red));
            kiloText.setText(context.getString(R.string.sport_tips_19) + DecimalFormatUtils.getZero(allHort - foodKilos[1]));
            textUnit.setTextColor(context.getResources().getColor(R.color.spali_red));
        }
    }

    /**
     * 获得卡路里
     */
    public int getNumKiloValues() {
        int allkilo = 0;
        // Checks each element's class. An element that is neither type adds nothing.
        for (PutBase base : putBases) {
            if (base instanceof SubmitFoodEntity) {
                allkilo += ((SubmitFoodEntity) base).getCalory();
            } else if (base instanceof SubmitSportEntity) {
                allkilo += ((SubmitSportEntity) base).getCalory();
            }
        }
        return allkilo;
    }


    /**
     * Null arguments or a null list do nothing. The match uses identity (==), not equals, and only
     * the first match is removed. If nothing matches, no refresh happens.
     */
    public void delItem(PutBase putBase) {
        if (putBase == null) {
            return;
        }
        if (putBases == null) {
            return;
        }
        for (int i = 0; i < putBases.size(); i++) {
            if (putBases.get(i) == putBase) {
                putBases.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public interface FoodExerciseCallback {
        /**
         * Takes the check state, the position and the related PutBase entry.
         */
        void checkItem(boolean isChecks, int position, PutBase biteEnty);
    }

    /**
     * With no images the container is left as it is. Its old views go back to the pool when the
     * holder is recycled.
     */
    void bindCanTypeIcon(RelativeLayout canTypeImgContainer) {
        if (mCanTypeImgs == null
                || mCanTypeImgs.isEmpty()) {
            return;
        }

        Context context = canTypeImgContainer.getContext();
        // Step between icons is 14dp. Gravity puts every icon at the right edge, and each is
        // shifted left by idx × step. For 3 icons the shifts are 0, −14dp and −28dp, and the width
        // is 3 × 14 + 14 = 56dp. Because the list is reversed, the caller's last image sits at the
        // right and its first sits at the left, drawn last and so on top.
        float dp = ViewUtil.dip2px(context, 14);
        canTypeImgContainer.setGravity(Gravity.RIGHT);
        for (int idx = 0; idx < mCanTypeImgs.size(); idx++) {
            View view = genCanTypeImgView(canTypeImgContainer);
            view.setTranslationX(-(idx * dp));

            canTypeImgContainer.addView(view);

            // The view is bound as the can-type icon layout, and its root is handed to the loader
            // with this bean's data.
            ImageLoad.setFoodCanTypeImager(context,
                    FoodMainCanTypeIconLayoutBinding.bind(view).getRoot(),
                    mCanTypeImgs.get(idx).getData());
        }
        ViewGroup.LayoutParams lp = canTypeImgContainer.getLayoutParams();
        // The width is changed only when the container already has layout params.
        if (lp != null) {
            lp.width = (int) (mCanTypeImgs.size() * dp + ViewUtil.dip2px(context, 14));
            canTypeImgContainer.setLayoutParams(lp);
        }
    }

    /**
     * Reuses a pooled view when one exists. Otherwise it inflates a new one with the parent for
     * params, without attaching it.
     */
    private View genCanTypeImgView(ViewGroup parent) {
        if (mCanTypeImgViewRecycler.isEmpty()) {
            return LayoutInflater.from(context).inflate(R.layout.food_main_can_type_icon_layout, parent, false);
        }
        return mCanTypeImgViewRecycler.pop();
    }

    /**
     * Logs the analytics event before opening the record page for this date and meal type.
     */
    void onToCanTypeDetalPage(String date, int type) {
        MobClicKUtils.calEvent(context, "DIET_MAIN_PAGE_MEAL_MSG");
        AddFoodRecordActivity.toActivity(context, date, type);
    }

}

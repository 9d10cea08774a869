/*
 * Adapts a list of ListItemBean rows for a ListView using one of two data-bound layouts, chosen by
 * the type given to the constructor. Type 0 shows each item's name and its kilocalorie value, with
 * a different indicator background for the metabolism row. Any other type shows a rank label icon,
 * the name and a one-decimal value with a weight unit. Rows are recycled by keeping each row's
 * binding in its view tag.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.CarbonItemDetailBinding;
import com.solbevio.btcontrol.app.databinding.FoodPreSportItemBinding;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.btcontrol.sportandfoot.update.bean.ListItemBean;
import com.solbevio.code.code.util.DecimalFormatUtils;

import java.util.List;

public class ListDetailAdpter extends BaseAdapter {
    private List<ListItemBean> listItemBeans;
    private Context context;

    /**
     * 0 selects the food_pre_sport_item layout; any other value selects carbon_item_detail.
     */
    private int type;


    public ListDetailAdpter(List<ListItemBean> listItemBeans, Context context, int type) {
        this.listItemBeans = listItemBeans;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read directly.
        return listItemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The type is fixed for the adapter's lifetime, so every recycled view carries a binding
        // of the same layout, and the casts on the tag rely on that.
        if (type == 0) {
            FoodPreSportItemBinding foodPreSportItemBinding;
            if (null == convertView) {
                foodPreSportItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.food_pre_sport_item, parent, false);
                convertView = foodPreSportItemBinding.getRoot();
                // Storing the binding in the tag lets a recycled view skip inflation and view
                // lookups.
                convertView.setTag(foodPreSportItemBinding);
            } else {
                foodPreSportItemBinding = (FoodPreSportItemBinding) convertView.getTag();
            }
            foodPreSportItemBinding.nameTv.setText(listItemBeans.get(position).getItemName());
            foodPreSportItemBinding.valueTv.setText(DecimalFormatUtils.getZero(listItemBeans.get(position).getItemValue()) + context.getString(R.string.sportKilocalorie));
            // The name is compared with the localized metabolism label, so only a row whose name
            // equals that string exactly gets the metabolism background.
            if (listItemBeans.get(position).getItemName().equals(context.getString(R.string.ReportIndexName_metabolism)))
                foodPreSportItemBinding.itemIndexView.setBackgroundResource(R.drawable.food_pre_hor_me_type_bg);
            else
                foodPreSportItemBinding.itemIndexView.setBackgroundResource(R.drawable.food_pre_hor_other_sport_type_bg);
        } else {
            CarbonItemDetailBinding carbonItemDetailBinding;
            if (null == convertView) {
                carbonItemDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.carbon_item_detail, parent, false);
                convertView = carbonItemDetailBinding.getRoot();
                convertView.setTag(carbonItemDetailBinding);
            } else {
                carbonItemDetailBinding = (CarbonItemDetailBinding) convertView.getTag();
            }
            // The label resource comes from putLable for this row's position, and the bitmap is
            // decoded on every bind.
            carbonItemDetailBinding.foodLableIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), putLable(position)));
            carbonItemDetailBinding.foodNameTv.setText(listItemBeans.get(position).getItemName());
            carbonItemDetailBinding.foodSumTv.setText(FoodSportManager.keepOne(listItemBeans.get(position).getItemValue()) + context.getString(R.string.food_unit_ke_text1));
        }
        return convertView;
    }

    /**
     * Maps positions 0, 1 and 2 to the first, second and third label icons. Any other position
     * returns 0.
     */
    private int putLable(int position) {
        int res = 0;
        if (position == 0) {
            res = R.mipmap.food_lable_one_icon;
        } else if (position == 1) {
            res = R.mipmap.food_lable_two_icon;
        } else if (position == 2) {
            res = R.mipmap.food_lable_three_icon;
        }
        return res;
    }
}

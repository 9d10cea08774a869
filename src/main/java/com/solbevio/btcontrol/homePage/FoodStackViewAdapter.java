/*
 * Feeds a stack view with food cards. Each FoodRecipeItem becomes a 40dp row that shows its
 * timeType and Foods text, tinted by cycling through three card colors, and any tap calls one
 * shared ItemCallback. setFoods replaces the list by reference and notifies the view; with no
 * foods, getCount is 0.
 */
package com.solbevio.btcontrol.homePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HomeFoodCardStackItemViewBinding;
import com.solbevio.code.code.util.ViewUtil;

import java.util.List;

class FoodStackViewAdapter extends BaseAdapter {
    private List<FoodRecipeItem> mFoods;
    private final int[] CARD_COLORS = new int[]{-132366,
            -1706537,
            -658177};
    private ItemCallback mItemCallback;

    public interface ItemCallback {
        void onClick();
    }

    public FoodStackViewAdapter(ItemCallback itemCallback) {
        mItemCallback = itemCallback;
    }

    public void setFoods(List<FoodRecipeItem> foods) {
        mFoods = foods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFoods != null && !mFoods.isEmpty() ? mFoods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        return mFoods != null && mFoods.size() > position ? mFoods.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mFoods != null && !mFoods.isEmpty()) {
            // A recycled view is reused only if it carries the item view's id; otherwise a fresh
            // row is inflated.
            if (convertView == null || convertView.getId() != R.id.home_calories_card_recipe_item_view) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_food_card_stack_item_view, parent, false);
            }
            // Colors cycle by position: position 4 uses index 4 % 3 = 1.
            ViewUtil.setBkDBColor(convertView, CARD_COLORS[position % CARD_COLORS.length]);
            // The row height is fixed at 40dp converted to pixels, whatever the layout file says.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(40)));
            bindFoodView(convertView, mFoods.get(position));

            convertView.setOnClickListener(v -> {
                if (mItemCallback != null) {
                    mItemCallback.onClick();
                }
            });

            return convertView;
        } else {
            // Reached only when there are no foods, when getCount already reports 0.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_food_card_stack_item_view, parent, false);
        }
        return convertView;
    }

    private void bindFoodView(View convertView, FoodRecipeItem item) {
        // The binding looks up the child views on each call; no holder is cached on the view.
        HomeFoodCardStackItemViewBinding bind = HomeFoodCardStackItemViewBinding.bind(convertView);
        bind.icon.setText(item.timeType);
        bind.foodsTv.setText(item.Foods);
    }

    public static class FoodRecipeItem {
        public String timeType;
        public int icon;
        /**
         * Defaults to an empty string, so a card shows no text when Foods is never assigned.
         */
        public String Foods= "";
    }

}

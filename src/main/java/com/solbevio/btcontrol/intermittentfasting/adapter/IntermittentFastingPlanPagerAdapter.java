/*
 * A ViewPager adapter that shows one card for each plan type in the list given to updateItems.
 * Removed pages are pushed on a stack and reused. Because getItemPosition always returns
 * POSITION_NONE, every notifyDataSetChanged rebuilds all live pages. A standard plan shows its
 * fasting and eating hours and a five-star difficulty row, while TYPE_CUSTOM shows fixed texts and
 * a single heart icon. Recycled pages keep their old star views, so setCustomStars and updateStars
 * each reset the row to the child count they need.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingPlanPagerItemBinding;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.ViewUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

@SuppressWarnings("unused")
public class IntermittentFastingPlanPagerAdapter extends PagerAdapter {

    private List<IntermittentFastingPlanType> mPlans;
    /**
     * Pool of detached pages, filled by destroyItem and emptied by instantiateItem.
     */
    private Stack<View> mViews = new Stack<>();

    public IntermittentFastingPlanPagerAdapter(Context context) {

    }

    @Override
    public int getCount() {

        int count = 0;
        if (mPlans != null) {
            count = mPlans.size();
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // mPlans is null until updateItems runs, but getCount then returns 0, so the pager does
        // not call this method before that.
        IntermittentFastingPlanType plan = mPlans.get(position);
        View view;
        if (mViews.empty()) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.intermittent_fasting_plan_pager_item, container, false);
        } else {
            view = mViews.pop();
        }
        bindData(container.getContext(), view, plan, position);
        view.setTag(plan);
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);

            mViews.push(view);
        }
    }

    /**
     * Every page counts as changed, so after updateItems every page is destroyed and rebound from
     * the new list.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }

    public void updateItems(List<IntermittentFastingPlanType> plans) {

        if (mPlans == null) {
            mPlans = new LinkedList<>();
        }
        mPlans.clear();
        if (plans != null) {
            mPlans.addAll(plans);
        }
        notifyDataSetChanged();
    }

    public void bindData(Context context, View itemView, IntermittentFastingPlanType itemData, int position) {

        IntermittentFastingPlanPagerItemBinding binding = IntermittentFastingPlanPagerItemBinding.bind(itemView);
        // Standard plans are described by their fasting hours. TYPE_CUSTOM uses fixed string
        // resources instead.
        if (itemData != IntermittentFastingPlanType.TYPE_CUSTOM) {
            updateStars(itemData.getHardScore(), context, binding.stars);
            int fasting = itemData.getTime();
            // The eating window is the rest of the day. For example, a time of 16 shows "16 + 8".
            int eating = 24 - fasting;
            binding.name.setText(String.valueOf(fasting) + " + " + String.valueOf(eating));
            binding.descTv.setText(context.getString(R.string.intermittent_fasting_plan_desc_and, String.valueOf(fasting), String.valueOf(eating)));
        } else {
            binding.name.setText(R.string.intermittent_fasting_plan_custom);
            binding.descTv.setText(R.string.intermittent_fasting_plan_custom_desc);
            setCustomStars(context, binding.stars);
        }
        binding.img.setImageResource(itemData.getIconResId());
        ViewUtil.setBkDBColor(binding.getRoot(), Color.WHITE);
    }

    /**
     * Makes sure the row holds exactly one image showing the heart icon. It adds the image if the
     * row is empty, and removes every extra child left from an earlier standard plan.
     */
    private void setCustomStars(Context context, LinearLayout starsLl) {

        if (starsLl.getChildCount() <= 0) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(ViewUtil.dip2px(context, 4));
            imageView.setLayoutParams(params);
            starsLl.addView(imageView);
        }
        View child = starsLl.getChildAt(0);
        if (child instanceof ImageView) {
            ((ImageView) child).setImageResource(R.mipmap.three_heart_tag);
        }

        // After this step one child remains. A later updateStars call on this recycled page adds
        // four more to get back to five.
        int childCount = starsLl.getChildCount();
        if (childCount > 1) {
            starsLl.removeViews(1, childCount - 1);
        }
    }

    private void updateStars(int hardScore, Context context, LinearLayout starsLl) {

        int childCount = starsLl.getChildCount();
        // Adds images until there are five. For example, a row that has 1 child gets 4 more, and a
        // full row gets none.
        for (int i = 0; i < 5 - childCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(ViewUtil.dip2px(context, 4));
            imageView.setLayoutParams(params);
            starsLl.addView(imageView);
        }
        // The first hardScore images are selected stars and the rest are plain. For example, a
        // score of 3 gives three selected stars and two plain ones.
        for (int i = 0; i < starsLl.getChildCount(); i++) {
            View child = starsLl.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageResource(i < hardScore ? R.mipmap.star_sel_tag : R.mipmap.star_nor_tag);
            }

        }
    }

    /**
     * Returns null for an index out of range or when no items are set.
     */
    public IntermittentFastingPlanType getItemByPos(int pos) {

        if (mPlans != null && !mPlans.isEmpty() && pos >= 0 && pos < mPlans.size()) {
            return mPlans.get(pos);
        }
        return null;
    }

    /**
     * Returns -1 for a null plan, an empty list, or a plan not in the list.
     */
    public int getItemPos(IntermittentFastingPlanType plan) {

        if (mPlans != null && !mPlans.isEmpty() && plan != null) {
            return mPlans.indexOf(plan);
        }
        return -1;
    }
}

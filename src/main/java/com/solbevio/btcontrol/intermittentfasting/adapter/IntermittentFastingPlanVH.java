/*
 * Renders one fasting-plan row in a RecyclerView list. bindData fills the name, description, icon,
 * background color and selected marker from the plan type, and wires the row click to the owning
 * adapter's callback. The rating is a row of ImageViews inside the stars container. updateStars
 * and setCustomStars grow or trim that row in place, so a recycled holder reuses the views it
 * already added. Fixed plans show five stars filled up to the hard score, and the custom plan
 * shows a single heart icon instead.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingPlanItemBinding;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.ViewUtil;

class IntermittentFastingPlanVH extends RecyclerView.ViewHolder{

    /**
     * Created once per holder from itemView and reused on every rebind of this recycled row.
     */
    private IntermittentFastingPlanItemBinding mBinding;

    public IntermittentFastingPlanVH(View itemView) {
        super(itemView);
        mBinding = IntermittentFastingPlanItemBinding.bind(itemView);
    }

    /**
     * Every branch sets the texts and the star row again, because a holder bound to a fixed plan
     * can later be rebound to the custom plan and the reverse. The selected marker reads
     * adapter.mCurrentType only at bind time, so the adapter must rebind rows for the marker to
     * move.
     */
    public void bindData(IntermittentFastingPlanType type,int postion,IntermittentFastingPlanListAdapter adapter){
        Context context = itemView.getContext();
        if(type != IntermittentFastingPlanType.TYPE_CUSTOM){
            updateStars(type.getHardScore());
            int fastingTime = type.getTime();
            // Plans split a 24-hour day, e.g. getTime() of 16 gives an eating time of 8 and a name
            // of "16 + 8".
            int eatingTime = 24 - fastingTime;
            mBinding.name.setText(String.valueOf(fastingTime)+" + "+String.valueOf(eatingTime));
            mBinding.descTv.setText(context.getString(R.string.intermittent_fasting_plan_desc_and, String.valueOf(fastingTime),String.valueOf(eatingTime)));
        }else{
            mBinding.name.setText(R.string.intermittent_fasting_plan_custom);
            mBinding.descTv.setText(R.string.intermittent_fasting_plan_custom_desc);
            setCustomStars();
        }

        mBinding.img.setImageResource(type.getIconResId());

        mBinding.getRoot().setOnClickListener((v)->{
            // The callback is looked up when the row is clicked, not when it is bound, so a
            // callback set after binding still receives the click; while it is null, clicks are
            // ignored.
            if(adapter.mCallback != null){
                adapter.mCallback.onSelected(type);
            }
        });

        int color = type.getColor();
        ViewUtil.setBkDBColor(mBinding.getRoot(),color);

        mBinding.selectedTag.setVisibility(adapter.mCurrentType == type ? View.VISIBLE : View.GONE);
    }

    private void setCustomStars(){
        Context context = mBinding.stars.getContext();
        // Only an empty container gets a new ImageView; otherwise the first existing child is
        // reused for the heart.
        if(mBinding.stars.getChildCount() <=0){
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(ViewUtil.dip2px(context, 4.0f));
            imageView.setLayoutParams(lp);
            mBinding.stars.addView(imageView);
        }
        //Custom plan shows a single heart icon
        View child = mBinding.stars.getChildAt(0);
        if(child instanceof ImageView){
            ((ImageView) child).setImageResource(R.mipmap.three_heart_tag);
        }
        // Removes stars left from an earlier fixed-plan bind, e.g. 5 children give removeViews(1,
        // 4), leaving only the heart.
        int count = mBinding.stars.getChildCount();
        if(count > 1){
            mBinding.stars.removeViews(1,count - 1);
        }
    }

    private void updateStars(int score){
        Context context = mBinding.stars.getContext();
        int childCount = mBinding.stars.getChildCount();
        //There needs to be 5 stars
        int addCount = 5 - childCount;
        for(int i=0;i<addCount;i++){
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(ViewUtil.dip2px(context, 4.0f));
            imageView.setLayoutParams(lp);
            mBinding.stars.addView(imageView);
        }
        //Update stars image
        childCount = mBinding.stars.getChildCount();
        // A child is selected when its index is below score, e.g. score 3 fills indices 0 to 2 and
        // leaves 3 and 4 empty; score 0 leaves all five empty.
        for(int i=0;i<childCount;i++){
            View child = mBinding.stars.getChildAt(i);
            if(child instanceof ImageView){
                ((ImageView) child).setImageResource(i < score ? R.mipmap.star_sel_tag : R.mipmap.star_nor_tag);
            }
        }
    }
}

/*
 * A ViewPager adapter with one page for each IntermittentFastingBodyStage value, in enum order.
 * Removed pages are pushed on a stack and reused by instantiateItem. bindData draws the stage icon
 * and the tinted arrow, and gives the icon a highlight-color border when the page is the current
 * stage and a white border otherwise. After setCurStage, getItemPosition compares each page's
 * border color with the new current stage to decide which pages must be rebuilt.
 */
package com.solbevio.btcontrol.intermittentfasting.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ImtermittentFastingBodyStagePagerItemBinding;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingBodyStage;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.view.CircleImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public class IntermittentFastingBodyStagePagerAdapter extends PagerAdapter {

    @SuppressWarnings("unused")
    private static final String TAG = "IntermittentFastingBodyStagePagerAdapter";

    private List<IntermittentFastingBodyStage> mStages;
    /**
     * Pool of detached pages. destroyItem pushes to it and instantiateItem pops from it, so a
     * rebound page may still hold old content until bindData overwrites it.
     */
    private Stack<View> mViews = new Stack<>();
    private int mHighlightColor;
    private IntermittentFastingBodyStage mCurStage;

    /**
     * Built once in the constructor and set on every page, so the recoloring runs only once.
     */
    private Bitmap mThemedArrowIcon; //arrow icon tinted with the highlight color

    public IntermittentFastingBodyStagePagerAdapter(Context context ,  int highlightColor , IntermittentFastingBodyStage stage) {
        mHighlightColor = highlightColor;
        mCurStage = stage;
        mStages = Arrays.asList(IntermittentFastingBodyStage.values());
        mThemedArrowIcon =  BitmapUtils.replaceBitmapColor(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.right_arrow_4), mHighlightColor);
    }

    @Override
    public int getCount() {

        int count = 0;
        if (mStages != null) {
            count = mStages.size();
        }
        return count;
    }

    /**
     * notifyDataSetChanged makes the pager ask getItemPosition for each live page. Only pages
     * whose highlight changed are rebuilt.
     */
    public void setCurStage(IntermittentFastingBodyStage stage ){
        mCurStage = stage;
        notifyDataSetChanged();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //通过图标边框颜色判断是否重绘
        View view = (View) object;
        // The tag is the stage set in instantiateItem.
        Object stage = view.getTag();
        CircleImageView imageView = view.findViewById(R.id.stage_icon);

        if (imageView != null){
            // The current border color stands for the highlight state the page was last drawn
            // with. This works only while the white border used for non-current pages differs from
            // mHighlightColor.
            boolean preIsHighlight = imageView.getBorderColor() == mHighlightColor;
            boolean currIsHighlight = (stage == mCurStage);
            if (preIsHighlight == currIsHighlight){
                return POSITION_UNCHANGED;
            }
        }
        // POSITION_NONE makes the pager destroy the page and instantiate it again, which pushes it
        // to the pool and then rebinds it.
        return POSITION_NONE;//高亮状态不一致或找不到图标时重新创建
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        IntermittentFastingBodyStage stage = mStages.get(position);
        View view;
        // Inflates a new page only when the pool is empty.
        if (mViews.empty()) {
            view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.imtermittent_fasting_body_stage_pager_item, container, false);
        } else {
            view = mViews.pop();
        }
        bindData(container.getContext(), view, stage, position);
        // getItemPosition depends on this tag to know which stage a page shows.
        view.setTag(stage);
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);

            // The removed page is kept for reuse instead of being thrown away.
            mViews.push(view);
        }
    }

    public void bindData(Context context, View itemView, IntermittentFastingBodyStage stage, int position) {

        ImtermittentFastingBodyStagePagerItemBinding binding = ImtermittentFastingBodyStagePagerItemBinding.bind(itemView);

        binding.stageIcon.setImageResource(stage.getCheckedIconResId());
        // The last page has no next stage, so its arrow is hidden.
        binding.arrowIcon.setVisibility(position >= (getCount() - 1) ? View.GONE : View.VISIBLE);

        binding.arrowIcon.setImageBitmap(mThemedArrowIcon);

        // Identity comparison of enum constants. A null mCurStage gives every page a white border.
        if (mCurStage == stage) {
            binding.stageIcon.setBorderColor(mHighlightColor);
        } else {
            binding.stageIcon.setBorderColor(Color.WHITE);
        }
    }



    /**
     * Returns null for a negative index, an index past the end, or an empty list.
     */
    public IntermittentFastingBodyStage getItemByPos(int pos){

        if (mStages != null && !mStages.isEmpty() && pos>=0 && pos < mStages.size()){
            return mStages.get(pos);
        }
        return null;
    }

    /**
     * Returns -1 for a null stage or a stage not in the list, following indexOf.
     */
    public int getItemPos(IntermittentFastingBodyStage stage){

        if (mStages != null && !mStages.isEmpty() && stage != null){
            return mStages.indexOf(stage);
        }
        return -1;
    }
}

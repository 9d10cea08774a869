/*
 * Shows a row of rating choices in a RecyclerView whose count and layout are both picked by
 * ratingSize: 5 gives star items, 3 gives three icon-and-text items, and 2 gives an image and a
 * label per item. Every holder reads the shared selectIndex to draw its on or off state. A click
 * on a new item stores its position, reports it to the OnClickRating callback and rebinds the
 * whole list so the old choice is redrawn as off.
 */
package com.solbevio.code.code.feedbackDialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.ViewUtil;

public class FeedbackTypeAdapter extends RecyclerView.Adapter {
    /**
     * Position of the chosen item, shared by all holders; -1 means nothing is chosen yet, so every
     * item draws its off state until the first click.
     */
    private int selectIndex=-1;
    /**
     * Serves as both the item count and the switch for the layout, so every row uses the same
     * size.
     */
    private int ratingSize;
    private OnClickRating callback;

    public interface OnClickRating {
        void onClick(int pos);
    }

    public FeedbackTypeAdapter(int ratingSize, OnClickRating callback) {
         this.ratingSize=ratingSize;
         this.callback=callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen per adapter, not per row, so all rows get one holder type.
        if(ratingSize==5) {
            return new RatingType5(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_five_content_layout, parent, false));
        }else if(ratingSize==3){
            return new RatingType3(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_three_content_layout, parent, false));
        }else if(ratingSize==2){
            return new RatingType2(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_two_content_layout, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches to the matching holder's refreshView, which also sets a fresh click listener
        // bound to this position on each bind.
        if(holder instanceof RatingType5) {
            ((RatingType5) holder).refreshView(position);
        }else if(holder instanceof RatingType3){
            ((RatingType3) holder).refreshView(position);
        }else if(holder instanceof RatingType2){
            ((RatingType2) holder).refreshView(position);
        }
    }

    @Override
    public int getItemCount() {
        return ratingSize;
    }

    private class RatingType5 extends RecyclerView.ViewHolder {
        TextView rateTv;

        public RatingType5(@NonNull View itemView) {
            super(itemView);
            rateTv=itemView.findViewById(R.id.rate_tv);
        }

        public void refreshView(int index){
            // Stars fill up to and including the chosen one: with selectIndex 2, positions 0, 1
            // and 2 show the on star and positions 3 and 4 show the off star.
            ViewUtil.setViewDrawable(rateTv.getContext(),rateTv, index<=selectIndex? R.mipmap.feedback_star_on_icon: R.mipmap.feedback_star_off_icon,1);
            // Only the chosen star's label gets the more opaque color (alpha 0xD9 against 0x73);
            // the other stars, lit or not, keep the faint one.
            rateTv.setTextColor(index==selectIndex? 0xD91D1D1F:0x731D1D1F);
            rateTv.setText(FeedBackUtils.getRating5Desc(rateTv.getContext(),index));
            rateTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(view -> {
                // Clicking the item that is already chosen does nothing, so the callback fires
                // only on a change.
                if(selectIndex!=index){
                    selectIndex=index;
                    if(callback!=null){
                        callback.onClick(index);
                    }
                    // A full rebind is needed because one click changes several rows: the old
                    // choice turns off and, for stars, every star up to the new one turns on.
                    notifyDataSetChanged();
                }
            }));
        }
    }

    private class RatingType3 extends RecyclerView.ViewHolder {
        TextView feelTv;

        public RatingType3(@NonNull View itemView) {
            super(itemView);
            feelTv=itemView.findViewById(R.id.feel_tv);
        }

        public void refreshView(int index){
            // Each of the three positions has its own icon pair; a position past 2 would keep
            // whatever drawable the view already had.
            if(index==0) {
                ViewUtil.setViewDrawable(feelTv.getContext(), feelTv, selectIndex == index ? R.mipmap.feedback_terrible_on_icon : R.mipmap.feedback_terrible_off_icon,1);
            }
            if(index==1) {
                ViewUtil.setViewDrawable(feelTv.getContext(), feelTv, selectIndex == index ? R.mipmap.feedback_common_on_icon : R.mipmap.feedback_common_off_icon,1);
            }
            if(index==2) {
                ViewUtil.setViewDrawable(feelTv.getContext(), feelTv, selectIndex == index ? R.mipmap.feedback_excellent_on_icon : R.mipmap.feedback_ecellent_off_icon,1);
            }
            // The chosen item sits closer to its icon, with 2dp of padding instead of 8dp, and
            // gets fully opaque text.
            feelTv.setCompoundDrawablePadding(ViewUtil.dip2px(index==selectIndex? 2.0f:8.0f));
            feelTv.setTextColor(index==selectIndex? 0xFF1D1D1F:0x731D1D1F);
            feelTv.setText(FeedBackUtils.getRating3Desc(feelTv.getContext(),index));
            feelTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(view -> {
                if(selectIndex!=index){
                    selectIndex=index;
                    if(callback!=null){
                        callback.onClick(index);
                    }
                    notifyDataSetChanged();
                }
            }));
        }
    }

    private class RatingType2 extends RecyclerView.ViewHolder {
        ImageView feelIv;
        TextView feelTv;

        public RatingType2(@NonNull View itemView) {
            super(itemView);
            feelTv=itemView.findViewById(R.id.feel_tv);
            feelIv=itemView.findViewById(R.id.feel_iv);
        }

        public void refreshView(int index) {
                // The icon goes in a separate ImageView here, and only positions 0 and 1 have
                // icons.
                if (index == 0) {
                    feelIv.setImageResource(index == selectIndex ? R.mipmap.feedback_common_on_icon : R.mipmap.feedback_common_off_icon);
                }
                if (index == 1) {
                    feelIv.setImageResource(index == selectIndex ? R.mipmap.feedback_excellent_on_icon : R.mipmap.feedback_ecellent_off_icon);
                }
                feelTv.setTextColor(index == selectIndex ? 0xFF1D1D1F : 0x731D1D1F);
                feelTv.setText(FeedBackUtils.getRating2Desc(feelTv.getContext(), index));
                // Only the label takes clicks; the image has no listener. The rule matches the
                // other holders: a repeat click is ignored, and a new one updates selectIndex,
                // notifies the callback if one is set and rebinds all rows.
                feelTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(view -> {
                    if (selectIndex != index) {
                        selectIndex = index;
                        if (callback != null) {
                            callback.onClick(index);
                        }
                        notifyDataSetChanged();
                    }
                }));

        }
    }
}

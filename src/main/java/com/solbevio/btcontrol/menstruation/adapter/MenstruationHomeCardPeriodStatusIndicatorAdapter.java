/*
 * Shows one fixed-size bar per day of a period, mPeriodDays bars in all. Each bar's position is
 * passed to MenstruationPeriodIndexVH together with the current day index and the callback. update
 * replaces both numbers and rebinds every bar.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.ViewUtil;

public class MenstruationHomeCardPeriodStatusIndicatorAdapter extends RecyclerView.Adapter<MenstruationPeriodIndexVH> {

    Callback mCallback;
    private int mPeriodDays = 0;
    private int mCurDayIndex = 0;

    public MenstruationHomeCardPeriodStatusIndicatorAdapter(Callback cb) {
        mCallback = cb;
    }

    /**
     * Both values are stored as given and passed to every holder; a periodDays of 0 shows no bars.
     */
    public void update(int periodDays, int dateFromPeriodStart) {
        mPeriodDays = periodDays;
        mCurDayIndex = dateFromPeriodStart;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MenstruationPeriodIndexVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = genItemView(parent.getContext());
        return new MenstruationPeriodIndexVH(itemView);
    }

    /**
     * Each bar is a plain 12 by 40 dp View with an 8 dp gap at its end, built in code without a
     * layout file.
     */
    private View genItemView(Context ctx) {
        View v = new View(ctx);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewUtil.dip2px(12),
                ViewUtil.dip2px(40));
        params.setMarginEnd(ViewUtil.dip2px(8));
        v.setLayoutParams(params);
        return v;
    }

    @Override
    public void onBindViewHolder(@NonNull MenstruationPeriodIndexVH holder, int position) {
        holder.bindView(mCurDayIndex, position, mCallback);
    }

    @Override
    public int getItemCount() {
        return mPeriodDays;
    }

    public interface Callback {
        void onItemClick();
    }
}

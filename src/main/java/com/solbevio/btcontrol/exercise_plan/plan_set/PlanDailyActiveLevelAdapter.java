/*
 * Shows a list of activity levels as rows with a check icon, a title and a message, and keeps
 * exactly one row checked after a tap. Each row's adapter position is stored as its view tag at
 * bind time. A click reads that tag back and rewrites the checked flag of every bean in the shared
 * list. It then redraws the whole list and passes the chosen bean to the selection listener. The
 * list is owned by the caller and changed in place, so the caller sees the new checked flags too.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.List;

public class PlanDailyActiveLevelAdapter extends RecyclerView.Adapter<PlanDailyActiveLevelAdapter.MyViewHodler> {
    private Context context;
    private List<PlanDailyActiveLevelBean> planDailyActiveLevelBeanList;
    private OnSelectItemListner onSelectItemListner;
    /**
     * Drawable resource id used for the checked row's icon; unchecked rows always use the fixed
     * normal icon.
     */
    private int selectedImg;

    public PlanDailyActiveLevelAdapter(Context context, List<PlanDailyActiveLevelBean> planDailyActiveLevelBeanList, OnSelectItemListner onSelectItemListner,int selectedImg) {
        this.context = context;
        this.planDailyActiveLevelBeanList = planDailyActiveLevelBeanList;
        this.onSelectItemListner = onSelectItemListner;
        this.selectedImg=selectedImg;
    }

    @NonNull
    @Override
    public MyViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_daily_active_level, viewGroup, false);
        return new MyViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodler myViewHodler, int position) {
        PlanDailyActiveLevelBean planDailyActiveLevelBean = planDailyActiveLevelBeanList.get(position);
        boolean isChecked = planDailyActiveLevelBean.isCheckted();
        String title = planDailyActiveLevelBean.getTitle();
        String msg = planDailyActiveLevelBean.getMsg();
        if (isChecked) {
            // The icon follows the bean's flag alone, so a redraw after a click is what moves the
            // highlight.
            myViewHodler.checked.setImageResource(selectedImg);
        } else {
            myViewHodler.checked.setImageResource(R.mipmap.plan_normal_icon);
        }
        myViewHodler.titleTv.setText(title);
        myViewHodler.msgTv.setText(msg);
        // The click handler reads this tag instead of capturing the position, so a recycled view
        // reports the row it was last bound to.
        myViewHodler.itemView.setTag(position);
        myViewHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays 0 if no index matches the tag, in which case every bean ends unchecked but
                // the first bean is still reported.
                int currentPostion=0;
                for (int j = 0; j < planDailyActiveLevelBeanList.size(); j++) {
                    PlanDailyActiveLevelBean planDailyActiveLevelBean = planDailyActiveLevelBeanList.get(j);
                    // Only the tapped index is set true and all others false; for example, tapping
                    // row 2 of 4 leaves flags false, false, true, false.
                    if ((int)v.getTag()==j) {
                        planDailyActiveLevelBean.setCheckted(true);
                        currentPostion=j;
                    } else {
                        planDailyActiveLevelBean.setCheckted(false);
                    }
                    planDailyActiveLevelBeanList.set(j, planDailyActiveLevelBean);
                }
                // A full refresh is needed because the previously checked row, wherever it is,
                // must also swap its icon.
                notifyDataSetChanged();
                if (onSelectItemListner != null) {
                    // The listener may be null; the list is still updated and redrawn in that
                    // case.
                    onSelectItemListner.onItem(planDailyActiveLevelBeanList.get(currentPostion));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return planDailyActiveLevelBeanList.size();
    }

    public interface OnSelectItemListner {
        void onItem(PlanDailyActiveLevelBean planDailyActiveLevelBean);
    }

    public class MyViewHodler extends RecyclerView.ViewHolder {
        private ImageView checked;
        private TextView titleTv;
        private TextView msgTv;

        public MyViewHodler(@NonNull View itemView) {
            super(itemView);
            checked = itemView.findViewById(R.id.checked);
            titleTv = itemView.findViewById(R.id.title_tv);
            msgTv = itemView.findViewById(R.id.msg_tv);
        }
    }
}

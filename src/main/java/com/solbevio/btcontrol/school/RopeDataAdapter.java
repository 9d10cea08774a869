/*
 * Supplies a single vlayout card summarising today's jump-rope records for the account's current
 * role. On each bind it sums count, duration and calories over the RopeDB entries for the current
 * date and picks a role icon by sex. It then shows the totals, with duration divided by 60. A tap
 * opens the rope page through MainActivity.
 */
package com.solbevio.btcontrol.school;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.motion.view.activity.MainActivity;

import java.text.DecimalFormat;
import java.util.List;

public class RopeDataAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private Activity mActivity;
    private LinearLayoutHelper mLayoutHelper;

    public RopeDataAdapter(Activity activity, LinearLayoutHelper layoutHelper) {
        this.mActivity = activity;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public RopeDataHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.rope_data_adapter_layout, viewGroup, false);
        return new RopeDataHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int position) {
        if (baseHolder instanceof RopeDataHolder) {
            RopeDataHolder ropeDataHolder = (RopeDataHolder) baseHolder;
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToRopePage();
                }
            });

            RoleInfo role = Account.getInstance(mActivity).getRoleInfo();
            // Totals start at zero. With no role or no records the card shows 0, 0.0 and 0, and
            // the icon is left unchanged.
            int count = 0;
            int time = 0;
            int calories = 0;
            if (role != null) {
                // The query is keyed by the role and the current date, so the card only sums
                // records for that day.
                List<RopeEntity> entitys = RopeDB.getInstance(mActivity).findAllDistanceByTypeAndTime(role, TimeUtil.getCurDate());
                if (entitys.size() > 0) {
                    for (RopeEntity entity : entitys) {
                        count = count + entity.getNum();
                        time = time + entity.getDuration();
                        calories = (calories + entity.getCalorie());
                    }
                }
                // Only an exact match with the compared literal selects the first icon; any other
                // value gets the second.
                if (role.getSex().equals("男")) {
                    ropeDataHolder.ropeIcon.setImageResource(R.mipmap.jump_manager_man_icon);
                } else {
                    ropeDataHolder.ropeIcon.setImageResource(R.mipmap.jump_manager_woman_icon);
                }
            }

            ropeDataHolder.countTv.setText(String.valueOf(count));
            DecimalFormat df = new DecimalFormat("0.0");
            // The summed duration is divided as a float by 60 and shown with one decimal; for
            // example, a total of 90 shows as 1.5.
            ropeDataHolder.timeTv.setText(df.format((float) time / 60));
            ropeDataHolder.calTv.setText(String.valueOf(calories));
        }
    }

    private void goToRopePage() {
        MainActivity.startTackActivity(mActivity, 0);

    }

    @Override
    public int getItemCount() {
        // This section always renders exactly one card.
        return 1;
    }
}

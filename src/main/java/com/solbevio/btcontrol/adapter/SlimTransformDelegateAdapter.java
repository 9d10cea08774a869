/*
 * Presents twelve exercises, each with its icon and the minutes of that exercise needed to match
 * consumeCalory, and lets the user pick one. The three static arrays are parallel and indexed by
 * position: icon, name, and calories per 30 minutes. A tap stores the position in select and
 * rebinds everything so only that item looks selected. getTransformStr turns the current selection
 * into text for the caller. The entry with a zero calorie figure shows a FoodSportManager text
 * instead of minutes.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.code.view.complexlistview.BaseHolder;

/**
 * 转身消脂适配器
 */
public class SlimTransformDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    public static final String TAG = "SlimTransformDelegateAdapter";
    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * These three arrays must keep the same length and order. getItemCount uses res.length, and
     * the other two are indexed by the same position.
     */
    public final static int[] res = new int[]{R.drawable.slim_walk_selector, R.drawable.slim_power_selector, R.drawable.slim_s_run_selector, R.drawable.slim_f_run_selector, R.drawable.slim_bike_selector, R.drawable.slim_tuoyuanji_selector, R.drawable.slim_basketball_selector, R.drawable.slim_swim_selector, R.drawable.slim_aerobics_selector, R.drawable.slim_spinning_selector, R.drawable.slim_yoga_selector, R.drawable.slim_badminton_selector};
    public final static int[] name = new int[]{R.string.walk, R.string.slim_power_name, R.string.slim_s_run_name, R.string.slim_f_run_name, R.string.slim_bike_name, R.string.slim_tuoyuanji_name, R.string.slim_basketball_name, R.string.slim_swim_name, R.string.slim_aerobics_name, R.string.slim_spinning_name, R.string.slim_yoga_name, R.string.slim_badminton_name};
    /**
     * Calories per 30 minutes. Only index 0 holds 0, which sends that entry down the
     * FoodSportManager path instead of the minutes calculation.
     */
    public final static int calory[] = new int[]{0, 225, 197, 310, 98, 141, 169, 141, 113, 239, 89, 133};
    private int consumeCalory;
    /**
     * -1 means nothing is picked yet; otherwise it is an index into the arrays.
     */
    private int select = -1;

    public SlimTransformDelegateAdapter(Context context, LayoutHelper layoutHelper, int consumeCalory) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.consumeCalory = consumeCalory;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransformViewHolder(LayoutInflater.from(mContext).inflate(R.layout.slim_transform_item, parent, false));
    }

    public String getTransformStr() {
        // Returns null until an item has been tapped.
        if (select == -1) {
            return null;
        }
        float russiaCalory = (float) calory[select];
        // Per-minute rate. For example, index 1 gives 225 / 30 = 7.5, so consumeCalory 450 yields
        // 60 minutes; the int cast truncates any fraction.
        russiaCalory = russiaCalory / 30;
        if (russiaCalory > 0) {
            int sportMinute = (int) (consumeCalory / russiaCalory);
            return mContext.getString(name[select]) + " " + sportMinute + mContext.getResources().getString(R.string.sportMinutes);
        } else {
            // Only index 0 has a zero rate, so this is that entry's name followed by the
            // FoodSportManager text.
            return mContext.getString(name[0])+FoodSportManager.getBuNumStrV2(mContext, consumeCalory);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        if (holder instanceof TransformViewHolder) {
            ((TransformViewHolder) holder).refreshData(null, position);
            ((TransformViewHolder) holder).typeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time. The listener is replaced on every bind,
                    // so a reused holder never keeps a stale index.
                    select = position;
                    // A full rebind is needed because the previously selected item must also drop
                    // its selected state.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return res.length;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class TransformViewHolder extends BaseHolder<String> {
        TextView typeText, minText;

        public TransformViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.typeText);
            minText = itemView.findViewById(R.id.minText);
        }

        @Override
        public void refreshData(String data, int position) {
            super.refreshData(data, position);
            // Places the icon above the label text.
            typeText.setCompoundDrawablesWithIntrinsicBounds(0, res[position], 0, 0);
            typeText.setText(name[position]);
            float russiaCalory = (float) calory[position];
            russiaCalory = russiaCalory / 30;
            // The same calculation as getTransformStr, so the grid and the returned text always
            // agree.
            if (russiaCalory > 0) {
                int sportMinute = (int) (consumeCalory / russiaCalory);
                minText.setText(sportMinute + itemView.getContext().getResources().getString(R.string.sportMinutes));
            } else {
                String calorysporthour = FoodSportManager.getBuNumStrV2(mContext, consumeCalory);
                minText.setText(calorysporthour);
            }
            // Both views are set explicitly either way, because holders are reused.
            if (position == select) {
                typeText.setSelected(true);
                minText.setSelected(true);
            } else {
                typeText.setSelected(false);
                minText.setSelected(false);
            }
        }
    }
}

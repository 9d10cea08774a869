package com.solbevio.btcontrol.watermanger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.watermanger.bean.DeviceStateBean;

import java.util.List;

/**
 * Device state row of the water page. Each DeviceStateBean becomes one
 * water_manger_set_state_item_full_layout item; the items wrap to new rows like the shared flow
 * layout.
 */
public class FlowLayout extends com.solbevio.code.view.flowLayout.FlowLayout {

    public interface OnStateItemClickListener {
        void onStateItemClick(DeviceStateBean bean, int position);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds all items. A value item (isWaterValue) shows its subtitle as the value with waterRang
     * as the unit; other items show the subtitle as a hint. A stateSrc of 0 hides the state icon.
     */
    public void setStateItems(List<DeviceStateBean> beans, final OnStateItemClickListener listener) {
        removeAllViews();
        if (beans == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int itemWidth = getWidth() > 0 && beans.size() > 0
                ? (getWidth() - getPaddingLeft() - getPaddingRight()) / Math.min(beans.size(), 3)
                : LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < beans.size(); i++) {
            final DeviceStateBean bean = beans.get(i);
            final int position = i;
            View item = inflater.inflate(R.layout.water_manger_set_state_item_full_layout, this, false);
            TextView title = item.findViewById(R.id.main_Title);
            TextView subtitle = item.findViewById(R.id.subtitle);
            TextView unit = item.findViewById(R.id.unit_tv);
            TextView stateTips = item.findViewById(R.id.state_tips_tv);
            ImageView state = item.findViewById(R.id.state);
            title.setText(bean.getMainTitle());
            subtitle.setText(bean.getSubtitle());
            if (bean.isWaterValue()) {
                unit.setVisibility(VISIBLE);
                unit.setText(bean.getWaterRang());
                stateTips.setVisibility(GONE);
            } else {
                unit.setVisibility(GONE);
                stateTips.setVisibility(bean.getWaterRang() == null || bean.getWaterRang().isEmpty() ? GONE : VISIBLE);
                stateTips.setText(bean.getWaterRang());
            }
            if (bean.getStateSrc() != 0) {
                state.setVisibility(VISIBLE);
                state.setImageResource(bean.getStateSrc());
            } else {
                state.setVisibility(GONE);
            }
            item.setSelected(bean.getState());
            if (listener != null) {
                item.setOnClickListener(v -> listener.onStateItemClick(bean, position));
            }
            // The item layout is match_parent wide; here it gets an equal share of the row (up to
            // three per row), or wraps its content before the first layout pass.
            item.getLayoutParams().width = itemWidth;
            addView(item);
        }
    }
}

/*
 * Fills a fixed three-row list that compares two weight records side by side: weight, axunge and
 * muscle, with the first record in one column and the second in the other. getView uses the holder
 * pattern, so a reused row only has its texts rewritten. A null record shows "/" in its column.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightEntity;

/**
 * 连续模式：数据纵向列表适配器
 */
public class ShareContinueBottomListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Either record may be null, and then every row shows "/" in that record's column.
     */
    private WeightEntity weight1, weight2;

    public ShareContinueBottomListAdapter(Context context, WeightEntity weightEntity1, WeightEntity weightEntity2) {
        this.context = context;
        this.weight1 = weightEntity1;
        this.weight2 = weightEntity2;
    }

    @Override
    public int getCount() {
        // Fixed at three because getView only fills positions 0, 1 and 2; any further position
        // would skip every branch below and keep whatever texts its view already had.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // Rows are chosen by position rather than by an item object, so no item is exposed.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.share_photo_continue_bottom_item, null);
            viewHolder.beforWeight = view.findViewById(R.id.beforWeight);
            viewHolder.afterWeight = view.findViewById(R.id.afterWeight);
            viewHolder.typeName = view.findViewById(R.id.typeName);
            viewHolder.unit1 = view.findViewById(R.id.unit1);
            viewHolder.unit2 = view.findViewById(R.id.unit2);
            // The holder is kept on the view's tag, so a reused view skips the findViewById
            // lookups above.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The unit comes from StandardUtil via the context, not from either record, so it is the
        // same for all three rows and is reset on every bind.
        viewHolder.unit1.setText(StandardUtil.getWeightExchangeUnit(context));
        viewHolder.unit2.setText(StandardUtil.getWeightExchangeUnit(context));

        // Position picks the measurement: 0 is weight, 1 is axunge and 2 is muscle. Each branch
        // formats both records with the matching getter.
        if (position == 0) {
            viewHolder.typeName.setText(R.string.weight);
            viewHolder.beforWeight.setText(weight1 == null ? "/" : weight1.getWeightText(context));
            viewHolder.afterWeight.setText(weight2 == null ? "/" : weight2.getWeightText(context));
        } else if (position == 1) {
            viewHolder.typeName.setText(R.string.axunge);
            viewHolder.beforWeight.setText(weight1 == null ? "/" : weight1.getAxungeWeightText(context));
            viewHolder.afterWeight.setText(weight2 == null ? "/" : weight2.getAxungeWeightText(context));
        } else if (position == 2) {
            viewHolder.typeName.setText(R.string.muscle);
            viewHolder.beforWeight.setText(weight1 == null ? "/" : weight1.getMuscleWeightText(context));
            viewHolder.afterWeight.setText(weight2 == null ? "/" : weight2.getMuscleWeightText(context));
        }

        return view;
    }

    private class ViewHolder {
        TextView beforWeight, afterWeight, typeName, unit1, unit2;
    }

}

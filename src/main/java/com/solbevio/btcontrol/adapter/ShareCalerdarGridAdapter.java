/*
 * Fills a grid with weight records, showing the time of day, the weight, the body fat percentage
 * and a selection icon for each. Cells are reused through a ViewHolder stored in the view's tag.
 * setPartWeight records two entities, compared by id, that mark the checked cell and the
 * not-checked cell; every other cell gets the neutral icon.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;

import java.util.List;

public class ShareCalerdarGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<WeightEntity> weightEntities;
    private WeightEntity checkEntity;
    private WeightEntity notCheckEntiy;

    public ShareCalerdarGridAdapter(Context mContext, List<WeightEntity> weightEntities) {
        this.mContext = mContext;
        this.weightEntities = weightEntities;
    }

    /**
     * Copies of the given entities are stored, and null clears a mark. Only the ids are compared
     * later.
     */
    public void setPartWeight(WeightEntity checkEntity, WeightEntity notCheckEntiy) {
        this.checkEntity = checkEntity == null ? null : checkEntity.copy();
        this.notCheckEntiy = notCheckEntiy == null ? null : notCheckEntiy.copy();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return weightEntities.size();
    }

    @Override
    public WeightEntity getItem(int position) {
        return weightEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view and holder are created only when no recycled view is offered; otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.share_calerdar_weight_item, parent, false);
            holder.timeText = convertView.findViewById(R.id.timeText);
            holder.weightValue = convertView.findViewById(R.id.weightValue);
            holder.axungeValue = convertView.findViewById(R.id.axungeValue);
            holder.checkImg = convertView.findViewById(R.id.checkImg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WeightEntity entity = weightEntities.get(position);
        // The stored time string is read in the pattern "yyyy-MM-dd HH:mm:ss" and shown as
        // "HH:mm", so only the time of day appears.
        holder.timeText.setText(TimeUtil.dateFormatChange(entity.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        holder.weightValue.setText(StandardUtil.getWeightExchangeValue(mContext, entity.getWeight(), entity.getScaleweight(), entity.getScaleproperty()));
        // A value of zero or below shows the placeholder "- -"; otherwise the value is shown with
        // a percent sign, for example 23 becomes "23%".
        holder.axungeValue.setText(entity.getAxunge()<=0?"- -":entity.getAxunge() + "%");
        // The checked mark is tested first, so if both entities share one id, that cell shows the
        // selected icon.
        if (this.checkEntity!=null && this.checkEntity.getId()==entity.getId()){
            holder.checkImg.setImageResource(R.mipmap.share_select_icon);
        } else if (this.notCheckEntiy!=null && this.notCheckEntiy.getId()==entity.getId()){
            holder.checkImg.setImageResource(R.mipmap.share_not_select_icon);
        } else {
            holder.checkImg.setImageResource(R.mipmap.share_no_select);
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView timeText;
        private TextView weightValue;
        private TextView axungeValue;
        private ImageView checkImg;
    }
}

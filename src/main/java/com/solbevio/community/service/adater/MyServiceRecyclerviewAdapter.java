/*
 * Shows the user's services as a mixed list of camp entries and door entries. The row type depends
 * on whether an item is a CampEntity. Camp rows show a state label tinted by the state colour, a
 * cover image, the name, open and close dates, and the creation time. Door rows show the service,
 * a shop tip and the time the entry was added. Taps on a camp row go by state to the class page or
 * the camp detail screen; taps on a door row open the door detail screen.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.DoorDetalis;
import com.solbevio.community.service.activity.CampClassdActivity;
import com.solbevio.community.service.activity.CampDetalisActivity;
import com.solbevio.community.service.activity.DoorDetalisActivity;

import java.util.ArrayList;
import java.util.List;

public class MyServiceRecyclerviewAdapter extends LRecyclerViewAdapter {
    /**
     * View type codes. CAMP_TYPE is returned only for CampEntity items; everything else gets
     * DOOR_TYPE.
     */
    private static final int CAMP_TYPE = 1;
    private static final int DOOR_TYPE = 2;
    private Context context;
    /**
     * Must hold only CampEntity and DoorDetalis objects. Any other class gets DOOR_TYPE and then
     * fails the cast to DoorDetalis when it is bound.
     */
    private List<Object> datas;

    public MyServiceRecyclerviewAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    /**
     * A null argument keeps the current items but still refreshes. Otherwise the items are copied
     * into the adapter's own list.
     */
    public void setDatas(List<Object> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int pos) {
        if (pos == CAMP_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_service_camp_recyclerview_item, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.my_service_door_recyclerview_item, parent, false);
            return new DoorViewHolder(view);
        }
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int pos) {
        // Safe to dispatch on the holder class, because MyViewHolder is created only for
        // CAMP_TYPE, which is returned only for CampEntity items.
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).refreshData((CampEntity) datas.get(pos), pos);
        else
            ((DoorViewHolder) holder).refreshData((DoorDetalis) datas.get(pos), pos);
    }

    @Override
    public int getLItemViewType(int position) {
        if (datas.get(position) instanceof CampEntity)
            return CAMP_TYPE;
        else
            return DOOR_TYPE;
    }

    @Override
    protected int getLItemCount() {
        return datas.size();
    }

    class MyViewHolder extends BaseHolder<CampEntity> {
        TextView stateText;
        ImageView img;
        TextView campName;
        TextView dateText;
        TextView createTimeText;

        public MyViewHolder(View itemView) {
            super(itemView);
            stateText = itemView.findViewById(R.id.stateText);
            img = itemView.findViewById(R.id.img);
            campName = itemView.findViewById(R.id.campName);
            dateText = itemView.findViewById(R.id.dateText);
            createTimeText = itemView.findViewById(R.id.createTimeText);
        }

        @Override
        public void refreshData(final CampEntity data, int pos) {
            super.refreshData(data, pos);
            stateText.setText(data.getStateText());
            // The cast requires stateText's background in the camp layout to be a
            // GradientDrawable; otherwise a ClassCastException is thrown. The tint comes from the
            // colour resource id returned by getStateColor.
            GradientDrawable gradientDrawable = (GradientDrawable) stateText.getBackground();
            gradientDrawable.setColor(context.getResources().getColor(data.getStateColor()));

            ImageLoad.setQn2BImg(context, img, data.getImage(), R.mipmap.sq_top_default);
            campName.setText(data.getName());
            // Both dates are converted from year-month-day to month-day with Chinese characters
            // and joined by a hyphen, so the year is not shown.
            dateText.setText(TimeUtil.dateFormatChange(data.getOpen_date(), "yyyy-MM-dd", "MM月dd日") + "-" +
                    TimeUtil.dateFormatChange(data.getClose_date(), "yyyy-MM-dd", "MM月dd日"));
            // The creation time keeps the year but drops the seconds, and uses Chinese year, month
            // and day characters.
            createTimeText.setText(TimeUtil.dateFormatChange(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));

            // Registered on every bind so a recycled row routes using the state of the camp it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // states 1 and 2 open the class page, any other state the camp details
                    if (data.getState() == 1 ||
                            data.getState() == 2) {
                        CampClassdActivity.startActivity(context, data);
                    } else {
                        CampDetalisActivity.startCampDetalis(context, data);
                    }
                }
            });
        }
    }

    class DoorViewHolder extends BaseHolder<DoorDetalis> {
        TextView doorNameText;
        TextView doorText;
        TextView createTimeText;

        public DoorViewHolder(View itemView) {
            super(itemView);
            doorNameText = itemView.findViewById(R.id.doorNameText);
            doorText = itemView.findViewById(R.id.doorText);
            createTimeText = itemView.findViewById(R.id.createTimeText);
        }

        @Override
        public void refreshData(final DoorDetalis data, int pos) {
            super.refreshData(data, pos);
            doorNameText.setText(data.getService());
            doorText.setText(context.getString(R.string.door_item_tip, data.getShopName()));
            // The added time uses the same conversion as the camp creation time: the year is kept
            // and the seconds are dropped.
            createTimeText.setText(TimeUtil.dateFormatChange(data.getAddTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));

            // Set per bind so the tap opens the DoorDetalis now shown by this recycled view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DoorDetalisActivity.startDoorDetalisActivity(context, data);
                }
            });
        }
    }
}

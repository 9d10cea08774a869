/*
 * Shows a seven-day sign-in strip of consecutive dates, each with a marker and a connecting line.
 * The constructor builds the dates once from the streak in SignHelpEntity, so the strip starts at
 * the first day of the current streak. Binding then checks off every day up to the last sign-in
 * date and shows a bonus label on later days. Reassigning the public helpEntity changes the
 * markers on the next bind but never the dates.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.SignHelpEntity;

import java.util.ArrayList;
import java.util.List;

public class SignContRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> datas;
    public SignHelpEntity helpEntity;

    public SignContRecyclerViewAdapter(Context context, SignHelpEntity helpEntity) {
        this.context = context;
        this.datas = new ArrayList<>();
        this.helpEntity = helpEntity;
        initDatas(helpEntity);
    }

    /**
     * Picks the strip's first date and adds it plus the six days after it. With no entity the
     * strip starts today. If the last sign-in is today, the streak includes today and the start
     * goes back keep_days - 1 days: keep_days 3 on the 10th starts on the 8th. Otherwise it goes
     * back keep_days: keep_days 3 with the last sign-in on the 9th starts on the 7th, which puts
     * today fourth. getLast_date must not be null when an entity is given.
     */
    private void initDatas(SignHelpEntity helpEntity) {
        String today = TimeUtil.getCurDate();
        if (helpEntity != null) {
            if (helpEntity.getLast_date().equals(TimeUtil.getCurDate())) {
                today = TimeUtil.addDay(today, -helpEntity.getKeep_days() + 1);
            } else {
                today = TimeUtil.addDay(today, -helpEntity.getKeep_days());

            }
        }
        for (int i = 0; i < 7; i++) {
            datas.add(TimeUtil.addDay(today, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_cont_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String date = datas.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refresh(date, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type; every cell uses the same layout.
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView scoreText;
        ImageView lineImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            scoreText = itemView.findViewById(R.id.scoreText);
            lineImage = itemView.findViewById(R.id.lineImage);
        }

        public void refresh(String dataString, int position) {
            // The last cell hides its trailing line so nothing runs past the seventh day;
            // INVISIBLE keeps the space, so the cells stay aligned.
            if (position == getItemCount() - 1) {
                lineImage.setVisibility(View.INVISIBLE);
            } else {
                lineImage.setVisibility(View.VISIBLE);
            }
            boolean today = TimeUtil.getCurDate().equals(dataString);
            dateText.setText(today ? context.getString(R.string.today) : TimeUtil.dateFormatChange(dataString, "yyyy-MM-dd", "MM/dd"));
            // Grey is the default line color. It is reset on every bind because a reused holder
            // may still carry the orange of a signed day.
            lineImage.setBackgroundColor(Color.parseColor("#F1F0F5"));
            if (helpEntity == null) {
                scoreText.setBackgroundResource(R.drawable.sign_round);
                // The label is position + 2, so the seven cells read +2 through +8.
                scoreText.setText("+" + (position + 2));
            } else {
                // Dates strictly after the last sign-in still show their bonus. That date and
                // earlier ones get the check icon and an orange line. The comparison uses parsed
                // timestamps rather than string equality.
                if (TimeUtil.getTimestamp(helpEntity.getLast_date(), "yyyy-MM-dd") < TimeUtil.getTimestamp(dataString, "yyyy-MM-dd")) {
                    scoreText.setBackgroundResource(R.drawable.sign_round);
                    scoreText.setText("+" + (position + 2));
                } else {
                    lineImage.setBackgroundColor(Color.parseColor("#FFA034"));
                    scoreText.setText("");
                    scoreText.setBackgroundResource(R.mipmap.sign_gou_icon);
                }
            }
        }
    }
}

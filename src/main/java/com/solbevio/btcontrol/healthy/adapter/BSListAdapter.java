/*
 * Adapter for a list of glucose records. setData copies the records in and stores a mode. When a
 * row is bound, that mode decides whether the row shows the ketone layout or a numeric value with
 * a level badge for blood sugar, uric acid or cholesterol. Rows are grouped by day: the date
 * header appears only when a record's day differs from the row above. A long press hands the
 * record to BslCallback.delete, and a tap opens BslDetailsActivity. The inner holder reads the
 * adapter's list, mode, context and fragment directly.
 */
package com.solbevio.btcontrol.healthy.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.activity.BslDetailsActivity;
import com.solbevio.btcontrol.healthy.fragment.BslListFragment;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.KetonEnum;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import java.util.ArrayList;
import java.util.List;

public class BSListAdapter extends LRecyclerViewAdapter {
    private static final String TAG = "BSListAdapter";
    /**
     * The only view type this adapter produces: getLItemViewType returns it for every non-null
     * entry, and onCreateLViewHolder builds a holder only for it.
     */
    private static final int TYPE_TOP = 9;

    /**
     * Set by setData and read on every bind; values other than BSL_KETON, BSL_BSL and BSL_UA fall
     * into the cholesterol branch of refreshData.
     */
    private int currType;

    /**
     * Owned by the adapter and never reassigned; setData copies into it rather than keeping the
     * caller's list.
     */
    private List<BGlucoseEntity> sugarEntities = new ArrayList<>();
    private BslListFragment fragment;
    private Context context;
    BslCallback callback;

    public BSListAdapter(Context context, BslListFragment fragment, BslCallback callback) {
        this.context = context;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_TOP) {
            return new BSListViewHolder(viewGroup);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof BSListViewHolder) {
            ((BSListViewHolder) holder).refreshData(sugarEntities.get(position), position);
        }
    }

    /**
     * Returns the live internal list, so a caller that edits it must trigger a refresh itself.
     */
    public List<BGlucoseEntity> getData() {
        return sugarEntities;
    }

    /**
     * A null list keeps the current rows but still switches the mode and refreshes, so the same
     * records re-render in the new mode.
     */
    public void setData(List<BGlucoseEntity> valueChartEntities, int type) {
        this.currType = type;
        if (valueChartEntities != null) {
            sugarEntities.clear();
            sugarEntities.addAll(valueChartEntities);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLItemCount() {
        if (sugarEntities == null) {
            return 0;
        } else {
            return sugarEntities.size();
        }
    }

    @Override
    protected int getLItemViewType(int position) {
        // Holds for every non-null element, so in practice each row gets TYPE_TOP.
        if (sugarEntities.get(position) instanceof BGlucoseEntity) {
            return TYPE_TOP;
        }
        return -1;
    }

    /**
     * Row holder; it reads neighbouring records from sugarEntities to decide whether to show the
     * day header.
     */
    class BSListViewHolder extends BaseHolder<BGlucoseEntity> {
        TextView topLine;
        TextView dateText;
        TextView timeText;
        ImageView timeTag;
        TextView desText;
        CustomTextView valueText;
        TextView levelText;
        RelativeLayout itemLayout;
        TextView beiText;

        RelativeLayout ketonLayout;
        TextView ketonTimeText;
        TextView ketonNameText;
        TextView ketonSymbolText;

        public BSListViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.bs_list_item, parent, false));
        }

        public BSListViewHolder(View view) {
            super(view);

            topLine = itemView.findViewById(R.id.topLine);
            dateText = itemView.findViewById(R.id.date_tv);
            timeText = itemView.findViewById(R.id.timeText);
            timeTag = itemView.findViewById(R.id.timeTag);
            desText = itemView.findViewById(R.id.desText);
            valueText = itemView.findViewById(R.id.valueText);
            levelText = itemView.findViewById(R.id.levelText);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            beiText = itemView.findViewById(R.id.beiText);

            ketonLayout = itemView.findViewById(R.id.ketonLayout);
            ketonTimeText = itemView.findViewById(R.id.ketonTimeText);
            ketonNameText = itemView.findViewById(R.id.ketonNameText);
            ketonSymbolText = itemView.findViewById(R.id.ketonSymbolText);
        }

        @Override
        public void refreshData(final BGlucoseEntity data, int position) {
            super.refreshData(data, position);
            String date_time = data.getMeasure_time();

            // Compares the text before the first space of measure_time, which is the day. When two
            // records share a day, the later row hides its date, top line and tag, so one header
            // covers the whole day.
            if (position > 0) {
                BGlucoseEntity lastEntity = sugarEntities.get(position - 1);
                String last_date = lastEntity.getMeasure_time();
                if (last_date.split(" ")[0].equals(date_time.split(" ")[0])) {
                    dateText.setVisibility(View.GONE);
                    topLine.setVisibility(View.GONE);
                    timeTag.setVisibility(View.GONE);
                } else {
                    dateText.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.VISIBLE);
                    timeTag.setVisibility(View.VISIBLE);
                    // Reformats the day with a year-month-day pattern and appends a string
                    // resource as a suffix.
                    dateText.setText(TimeUtil.dateFormatChange(date_time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") + context.getString(R.string.healthy_bp_list_1));
                }
            } else {
                // The first row always shows its header; INVISIBLE keeps the top line's space,
                // unlike the GONE used for grouped rows.
                topLine.setVisibility(View.INVISIBLE);
                timeTag.setVisibility(View.VISIBLE);
                dateText.setVisibility(View.VISIBLE);
                dateText.setText(TimeUtil.dateFormatChange(date_time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") + context.getString(R.string.healthy_bp_list_1));
            }

            // The remark text is set even when hidden, so a recycled row never keeps another
            // record's remark.
            beiText.setVisibility(data.isHaveRemark() ? View.VISIBLE : View.GONE);
            beiText.setText(context.getString(R.string.remark_content_tip, data.getRemark()));
            // Ketone mode swaps layouts and returns early, so none of the value, level or
            // itemLayout code below runs for these rows.
            if (currType == BGlucoseEntity.BSL_KETON) {
                itemLayout.setVisibility(View.GONE);
                ketonLayout.setVisibility(View.VISIBLE);
                ketonTimeText.setText(TimeUtil.dateFormatChange(date_time, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // The ketone level is used 1-based: a level of 1 reads index 0 from the colour,
                // name and symbol arrays, and a level of 3 reads index 2.
                ketonNameText.setBackgroundColor(context.getResources().getColor(KetonEnum.KETON.getColos()[data.getKetone() - 1]));
                ketonSymbolText.setTextColor(context.getResources().getColor(KetonEnum.KETON.getColos()[data.getKetone() - 1]));
                ketonNameText.setText(KetonEnum.KETON.getNameRes()[data.getKetone() - 1]);
                ketonSymbolText.setText(KetonEnum.KETON.getSymbolRes()[data.getKetone() - 1]);
                // Listeners are set on every bind because holders are recycled; each listener must
                // capture the record currently shown.
                ketonLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (callback != null) {
                            callback.delete(data);
                        }
                        return true;
                    }
                });

                ketonLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BslDetailsActivity.startBsDetailsActivity(context, data, true, data.getFirstSelect());
                    }
                });
                return;
            }

            // Value modes: each branch asks HealthUtils for a level index, then uses that same
            // index into the colours and standards of the matching BooldSugerStandard. The chosen
            // colour then fills the badge's GradientDrawable background below.
            timeText.setText(TimeUtil.dateFormatChange(date_time, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            itemLayout.setVisibility(View.VISIBLE);
            ketonLayout.setVisibility(View.GONE);
            int bsLevel;
            int levelStand;
            if (currType == BGlucoseEntity.BSL_BSL) {
                bsLevel = HealthUtils.getBslLevel(data);
                levelStand = BooldSugerStandard.BLOOD_SUGAR.getColors()[bsLevel];
                levelText.setText(BooldSugerStandard.BLOOD_SUGAR.getStandards()[bsLevel]);
                desText.setVisibility(View.VISIBLE);
                // Only blood sugar rows show the description; the other modes use INVISIBLE so the
                // column keeps its width.
                desText.setText(data.getDescriptionStr());
                valueText.setText(DecimalFormatUtils.getOneFloat(data.getBsl()) + "");
            } else if (currType == BGlucoseEntity.BSL_UA) {
                // The uric acid level depends on whether the fragment's current role is male, so
                // the same value can get a different badge per role.
                bsLevel = HealthUtils.getUaLevel(data, fragment.getCurrRole().isMan(context));
                levelStand = BooldSugerStandard.UA_SUGAR.getColors()[bsLevel];
                levelText.setText(BooldSugerStandard.UA_SUGAR.getStandards()[bsLevel]);
                desText.setVisibility(View.INVISIBLE);
                valueText.setText(data.getUa() + "");
            } else {

                bsLevel = HealthUtils.getChoLevel(data);
                levelStand = BooldSugerStandard.CHO_SUGAR.getColors()[bsLevel];
                levelText.setText(BooldSugerStandard.CHO_SUGAR.getStandards()[bsLevel]);
                desText.setVisibility(View.INVISIBLE);
                valueText.setText(DecimalFormatUtils.getOneFloat(data.getCho()) + "");
            }

            ((GradientDrawable) levelText.getBackground()).setColor(
                    context.getResources().getColor(levelStand));

            // Returning true consumes the long press, so a click does not also fire and open the
            // details screen.
            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callback != null) {
                        callback.delete(data);
                    }
                    return true;
                }
            });
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BslDetailsActivity.startBsDetailsActivity(context, data, true, data.getFirstSelect());
                }
            });
        }
    }

    /**
     * Receives the long-pressed record; the adapter does not remove it itself, so the receiver
     * must update the list through setData.
     */
    public interface BslCallback {
        void delete(BGlucoseEntity data);
    }
}

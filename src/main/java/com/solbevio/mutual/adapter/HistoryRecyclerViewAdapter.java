/*
 * Lists past MuReport entries, each comparing the current user with a friend. A row shows win
 * markers, both avatars, the day count and date, and the changes in weight, axunge and waistline.
 * A new MuReportUtils is built for each bound report and computes every displayed value from it.
 * Tapping a row casts the adapter's context to MuHistoryActivity and asks it to open that report,
 * so this adapter must be created with that activity as its context.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuHistoryActivity;
import com.solbevio.mutual.model.MuReport;
import com.solbevio.mutual.utils.MuReportUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecyclerViewAdapter extends LRecyclerViewAdapter {

    private Context context;
    /**
     * The adapter's own copy, refilled by setData. Positions index straight into it.
     */
    private List<MuReport> reports;

    public HistoryRecyclerViewAdapter(Context context) {
        this.context = context;
        this.reports = new ArrayList<>();
    }

    /**
     * A null argument keeps the previous reports but still refreshes. An empty list clears the
     * rows.
     */
    public void setData(List<MuReport> reports) {
        if (reports != null) {
            this.reports.clear();
            this.reports.addAll(reports);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new HistoryItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_history_item, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        ((HistoryItemHolder) holder).refreshData(reports.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return reports.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        return 1;
    }

    /**
     * Binds one report row; the me side is filled from the signed-in account and the ta side from
     * the report's friend account.
     */
    class HistoryItemHolder extends BaseHolder<MuReport> {

        ImageView meFinshTag;
        CircleImageView meHeadImage;
        TextView countNumberText, dateText;
        ImageView taFinshTag;
        CircleImageView taHeadImage;
        TextView weightChangeText;
        CustomTextView weightChaText;
        TextView weightUnitText, axungeChangeText;
        CustomTextView axungeChaText;
        TextView axungeUnit, waistlineChangeText;
        CustomTextView waistlineChaText;
        TextView waistlineUnit;

        public HistoryItemHolder(View itemView) {
            super(itemView);
            meFinshTag = itemView.findViewById(R.id.meFinshTag);
            meHeadImage = itemView.findViewById(R.id.meHeadImage);
            countNumberText = itemView.findViewById(R.id.countNumberText);
            dateText = itemView.findViewById(R.id.dateText);
            taFinshTag = itemView.findViewById(R.id.taFinshTag);
            taHeadImage = itemView.findViewById(R.id.taHeadImage);
            weightChangeText = itemView.findViewById(R.id.weightChangeText);
            weightChaText = itemView.findViewById(R.id.weightChaText);
            weightUnitText = itemView.findViewById(R.id.weightUnitText);
            axungeChangeText = itemView.findViewById(R.id.axungeChangeText);
            axungeChaText = itemView.findViewById(R.id.axungeChaText);
            axungeUnit = itemView.findViewById(R.id.axungeUnit);
            waistlineChangeText = itemView.findViewById(R.id.waistlineChangeText);
            waistlineChaText = itemView.findViewById(R.id.waistlineChaText);
            waistlineUnit = itemView.findViewById(R.id.waistlineUnit);
        }

        @Override
        public void refreshData(final MuReport data, int position) {
            super.refreshData(data, position);
            // A helper is created per bind, so results are not cached across rows or recycles.
            MuReportUtils reportUtils = new MuReportUtils(itemView.getContext(), data);

            // winResult: 1 = I won, 2 = the friend won
            meFinshTag.setVisibility(reportUtils.winResult() == 1 ? View.VISIBLE : View.INVISIBLE);
            // The own avatar comes from the account's main role rather than from the report, so it
            // is the same in every row.
            ImageLoad.setIcon(context, meHeadImage, Account.getInstance(itemView.getContext()).getMainRoleInfo()
                    .getIcon_image_path(), R.mipmap.default_head_image);

            // INVISIBLE rather than GONE keeps the marker's space. If winResult is neither 1 nor
            // 2, both markers are hidden and the layout stays aligned.
            taFinshTag.setVisibility(reportUtils.winResult() == 2 ? View.VISIBLE : View.INVISIBLE);
            ImageLoad.setIcon(context, taHeadImage, data.getFriendAccount().getIcon(), R.mipmap.default_head_image);

            // The day count is turned into a string before being used as the format argument of
            // mu_history_report.
            countNumberText.setText(itemView.getContext().getString(R.string.mu_history_report, "" + reportUtils.getDayCount()));
            dateText.setText(reportUtils.getDateStr());

            // Weight and axunge share the unit that StandardUtil picks for the context; waistline
            // is always shown in cm.
            weightUnitText.setText(StandardUtil.getWeightExchangeUnit(context));
            axungeUnit.setText(StandardUtil.getWeightExchangeUnit(context));
            waistlineUnit.setText("cm");

            // The weight change is always formatted. Axunge and waistline show "- -" instead when
            // their value equals MuReportUtils.NOT_CAL_TAG.
            weightChaText.setText(StandardUtil.getWeightExchangeValue(context, reportUtils.lossWeight(), "", (byte) 1));
            axungeChaText.setText(reportUtils.lossAxungeWeight()==MuReportUtils.NOT_CAL_TAG?"- -":StandardUtil.getWeightExchangeValue(context, reportUtils.lossAxungeWeight(), "", (byte) 1));
            waistlineChaText.setText(reportUtils.lossWaistline()==MuReportUtils.NOT_CAL_TAG?"- -":DecimalFormatUtils.getOne(reportUtils.lossWaistline()));

            // The status texts get the raw loss values, including NOT_CAL_TAG, so the helper's
            // *StandStr methods decide how that case reads.
            weightChangeText.setText(reportUtils.getWeightStandStr(reportUtils.lossWeight()));
            axungeChangeText.setText(reportUtils.getAxungeWeightStandStr(reportUtils.lossAxungeWeight()));
            waistlineChangeText.setText(reportUtils.getWaistlineStandStr(reportUtils.lossWaistline()));

            // The listener is reset on every bind and captures the current report, so a recycled
            // row opens the report it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MuHistoryActivity) context).startReportDetalis(data);
                }
            });
        }
    }
}

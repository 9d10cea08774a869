/*
 * Derives display values for a two-person weight-loss report held in MuReport: the length of the
 * period, which side lost more, combined losses, a formatted date range, and loss-or-gain wording.
 * Fat and waistline losses use NOT_CAL_TAG to mark a value that was not calculated. The combining
 * methods skip marked values, so one missing side does not distort the total.
 */
package com.solbevio.mutual.utils;

import android.content.Context;

import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuReport;

public class MuReportUtils {

    /**
     * Equal to -Float.MAX_VALUE. It marks an uncalculated amount and is returned by the combining
     * methods when neither side has a value.
     */
    public static final Float NOT_CAL_TAG = -3.4028235E38F;

    private Context context;
    private MuReport report;
    private String currUnit;

    public MuReportUtils(Context context, MuReport report) {
        this.context = context;
        this.report = report;
        currUnit = StandardUtil.getWeightExchangeUnitNotSt(context);
    }

    public int getDayCount() {
        // Gap between the begin and end dates, truncated to int.
        return (int) TimeUtil.getGapDays(report.getBeginDate(), report.getEndDate());
    }

    /**
     * Returns 1 when the user lost more, 2 when the friend lost more, and 0 on a tie.
     */
    public int winResult() {
        if (report.myLossWeight() > report.friendLossWeight()) {
            return 1;
        } else if (report.myLossWeight() < report.friendLossWeight()) {
            return 2;
        } else {
            return 0;
        }
    }

    public float lossWeight() {
        return report.myLossWeight() + report.friendLossWeight();
    }

    /**
     * Example: a loss of 1.5 for the user with the friend's value marked gives 1.5. If both are
     * marked the result is NOT_CAL_TAG, and a null report gives 0.
     */
    public float lossAxungeWeight(){
        if(report==null)return 0;
        if (report.myLossAxunge()==NOT_CAL_TAG && report.friendLossAxunge() == NOT_CAL_TAG){
            return NOT_CAL_TAG;
        }
        float lossAxunge = 0;
        if (report.myLossAxunge()!=NOT_CAL_TAG){
            lossAxunge+=report.myLossAxunge();
        }
        if (report.friendLossAxunge()!=NOT_CAL_TAG){
            lossAxunge+=report.friendLossAxunge();
        }
        return lossAxunge;
    }

    public float lossWaistline(){
        if (report.myLossWaistline()==NOT_CAL_TAG && report.friendLossWaistline() == NOT_CAL_TAG){
            return NOT_CAL_TAG;
        }
        float lossWaistline = 0;
        if (report.myLossWaistline()!=NOT_CAL_TAG){
            lossWaistline +=report.myLossWaistline();
        }
        if (report.friendLossWaistline()!=NOT_CAL_TAG){
            lossWaistline +=report.friendLossWaistline();
        }
        return lossWaistline;
    }

    public String getDateStr() {
        // Each date is converted from yyyy-MM-dd to yyyy/MM/dd, and the two are joined with "~".
        String beginDate = TimeUtil.dateFormatChange(report.getBeginDate(), "yyyy-MM-dd", "yyyy/MM/dd");
        String endDate = TimeUtil.dateFormatChange(report.getEndDate(), "yyyy-MM-dd", "yyyy/MM/dd");
        return beginDate + "~" + endDate;
    }

    /**
     * Zero counts as a loss; only negative values select the gain wording. The fat and waistline
     * variants below use the same rule.
     */
    public String getWeightStandStr(float value) {
        return value >= 0 ? context.getString(R.string.roleWeightLoss)
                : context.getString(R.string.roleWeightGain);
    }

    public String getAxungeWeightStandStr(float value){
        return value >= 0 ? context.getString(R.string.share_compare_fat_down)
                : context.getString(R.string.share_compare_fat_up);
    }

    public String getWaistlineStandStr(float value){
        return value >= 0 ? context.getString(R.string.mu_report_waistline_stand_tip1)
                : context.getString(R.string.mu_report_waistline_stand_tip2);
    }

}

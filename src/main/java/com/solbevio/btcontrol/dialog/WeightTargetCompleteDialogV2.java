/*
 * Shows a bottom sheet with the plan's starting weight, the given measured weight, and a dated
 * line that highlights the weight. It also offers complete and cancel buttons. Both buttons
 * dismiss the sheet and then call WeightTargetCompleteCallback, while the close icon only
 * dismisses. Back presses and touches outside the sheet do not close it.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.BottomDialog;

/**
 * 达到减重目标
 */
public class WeightTargetCompleteDialogV2 extends BottomDialog {

    private static String TAG = WeightTargetCompleteDialogV2.class.getSimpleName();
    private WeightTargetCompleteCallback mCallback;
    private PlanBean planBean;
    private WeightEntity weightEntity;

    public WeightTargetCompleteDialogV2(Activity activity, PlanBean planBean, WeightEntity weightEntity, WeightTargetCompleteCallback callback) {
        super(activity);
        mCallback = callback;
        this.planBean = planBean;
        this.weightEntity = weightEntity;
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.weight_target_complete_dialog_v2, null);
        setupView(contentView);
        addView(contentView);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void setupView(View contentView) {
        View closeIcon = contentView.findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(v -> dismiss());

        TextView beforeValueTv = contentView.findViewById(R.id.before_value_tv);
        TextView afterValueTv = contentView.findViewById(R.id.after_value_tv);
        TextView timeStampTv = contentView.findViewById(R.id.time_stamp_tv);
        // 单位
        String weightUnit = StandardUtil.getWeightExchangeUnit(context);


        // A null plan or a null entity shows "--" in place of its number. Both numbers go through
        // the same StandardUtil call with the same arguments.
        beforeValueTv.setText(planBean != null ? StandardUtil.getWeightExchangeValue(context, planBean.getWeight_init(), "", (byte) 1) : "--");
        afterValueTv.setText(weightEntity != null ? StandardUtil.getWeightExchangeValue(context, weightEntity.getWeight(), "", (byte) 1) : "--");
        // timeStampTv = value3 : value4 + unit
        String value3 = weightEntity != null ? TimeUtil.dateFormatChange(weightEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd") + " : " : "";
        // value3 reformats the stored timestamp from yyyy-MM-dd HH:mm:ss to yyyy/MM/dd and appends
        // " : ". value4 is the same weight string as afterValueTv followed by the unit. Both are
        // empty when weightEntity is null.
        String value4 = weightEntity != null ? StandardUtil.getWeightExchangeValue(context, weightEntity.getWeight(), "", (byte) 1) + weightUnit : "";

        // With a null entity both parts are empty and the line is left blank. Otherwise the text
        // is the date part followed by the weight part.
        if (TextUtils.isEmpty(value3) || TextUtils.isEmpty(value4)) {
            timeStampTv.setText("");
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String valueStr = value3 + value4;
            ssb.append(valueStr);
            // indexOf returns the first match, which normally begins right after the date prefix.
            // For example, a 13-character prefix such as "yyyy/MM/dd : " puts start5 at 13, and
            // the span then colors the weight and unit up to the end.
            int start5 = valueStr.indexOf(value4);
            if (start5 >= 0) {
                ssb.setSpan(new ForegroundColorSpan(0xFF649CFD), start5, start5 + value4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            timeStampTv.setText(ssb);
        }

        View completeBt = contentView.findViewById(R.id.target_complete_bt);
        View cancelBt = contentView.findViewById(R.id.cancel_bt);
        cancelBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });


        // This matches the cancel button: the sheet is dismissed before onComplete, and a null
        // callback just closes it.
        completeBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onComplete();
            }
        });
    }


    /**
     * onCancel is called only by the cancel button. The close icon dismisses without calling
     * either method.
     */
    public interface WeightTargetCompleteCallback {
        void onComplete();

        void onCancel();
    }
}

/*
 * Compound view that inflates report_custom_layout into itself and shows a change tip, a value and
 * the current weight unit. ButterKnife binds the three text views during either constructor, so
 * setData works on any constructed instance.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.text.CustomTextView;

public class ReportHelpLinealayout extends LinearLayout {

    private Context mContext;
    Unbinder unbinder;

    @BindView(R.id.changeTip)
    TextView changeTip;

    @BindView(R.id.valueText)
    CustomTextView valueText;

    @BindView(R.id.unitText)
    TextView unitText;


    public void setData(String changeTipStr,String value){
        changeTip.setText(changeTipStr);
        valueText.setText(value);
        // The unit is read again from StandardUtil on each setData call, so it follows whatever
        // unit setting is current at that moment.
        unitText.setText(StandardUtil.getWeightExchangeUnit(mContext));
    }

    public ReportHelpLinealayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReportHelpLinealayout(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context){
        this.mContext = context;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated views as children, which is what lets the
        // bind step find them by id.
        View view = layoutInflater.inflate(R.layout.report_custom_layout, this);

        unbinder = ButterKnife.bind(this,view);
    }



}

/*
 * Shows a bottom sheet of text options whose labels depend on the type string: "open" shows two
 * options and any other value shows three. Each tap is mapped to an integer, passed to
 * OpCallback.onSelect, and then the sheet closes.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.Objects;

public class WeightRemindDialog extends BottomDialog implements View.OnClickListener {

    private TextView onceTv;
    private TextView workTv;
    private TextView allTv;

    private OpCallback callback;
    private String type;

    public static final String OPEN_TYPE = "open";
    public static final String PERIOD_TYPE = "period";

    public WeightRemindDialog(Context context, OpCallback callback, String type) {
        super(context);
        this.callback = callback;
        this.type = type;
        View view = LayoutInflater.from(context).inflate(R.layout.weight_remind_period_layout,null);
        addView(view);
        onceTv = view.findViewById(R.id.once_tv);
        workTv = view.findViewById(R.id.workday_tv);
        allTv = view.findViewById(R.id.every_tv);

        // Objects.equals handles a null type, so null and every other value besides "open" take
        // the three-option branch.
        if (Objects.equals(type, "open")){
            onceTv.setText(context.getString(R.string.open));
            workTv.setText(context.getString(R.string.healthy_close_tips1));
            allTv.setVisibility(View.GONE);
        }else {
            onceTv.setText(context.getString(R.string.justOne));
            workTv.setText(context.getString(R.string.monToFri));
            allTv.setText(context.getString(R.string.everyDay));
            allTv.setVisibility(View.VISIBLE);
        }

        onceTv.setOnClickListener(this);
        workTv.setOnClickListener(this);
        allTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The codes depend on the type. With "open", the first option sends 1 and the second sends
        // 0. Otherwise the first sends 0, the second 1 and the third 2. The third view is GONE in
        // "open" mode, so 2 can only come from the other mode.
        if (v == onceTv){
            if (callback!=null){
                callback.onSelect(Objects.equals(type, OPEN_TYPE) ? 1 : 0 );
            }
        }else if (v == workTv){
            if (callback!=null){
                callback.onSelect(Objects.equals(type, OPEN_TYPE) ? 0 : 1);
            }
        }else if (v == allTv){
            if (callback!=null){
                callback.onSelect(2);
            }
        }
        // This runs after every click, so the sheet closes even when callback is null.
        dismiss();
    }

    public interface OpCallback{
        void onSelect(int type);
    }

}

/*
 * Builds an alarm prompt dialog from the temp_baojing_dilog layout in the mydialog style. It
 * exposes five text views as public fields, which callers must fill and wire themselves.
 */
package com.solbevio.btcontrol.homePage.temperature.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

/**
 * 报警提示 dilog
 */

public class BaojingDilog extends Dialog {
    public TextView mindTimeTv,userNameTv,tempValueTv,unitTv,sureTV;

    public BaojingDilog(Context context) {
        super(context, R.style.mydialog);
        // Inflated with a null parent, so layout params on the layout's root are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.temp_baojing_dilog, null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view)
    {
        mindTimeTv = view.findViewById(R.id.mind_time_tv);
        userNameTv = view.findViewById(R.id.temp_tips_tv);
        tempValueTv = view.findViewById(R.id.cur_temp_tv);
        unitTv = view.findViewById(R.id.unit_tv);
        sureTV = view.findViewById(R.id.sure_tv);
    }
}

/*
 * Location prompt dialog using the mydialog theme. Its cancel row, confirm row and text view are
 * public fields, so callers such as ConfigureWifiActivity attach their own click listeners; it
 * sets none itself.
 */
package com.solbevio.btcontrol.wifi;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class LocationTipDilog extends Dialog {

    public LinearLayout cancelLl;
    public LinearLayout determineLl;

    public TextView tipsTxt;

    public LocationTipDilog(Context context) {
        /**
         * 设置窗口的主题
        */
        super(context, R.style.mydialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.location_tips_dilog, null);
        // Views are looked up on the inflated tree directly, before setContentView attaches it.
        initView(contentView);
        setContentView(contentView);
    }

    private void initView(View view) {
        cancelLl = view.findViewById(R.id.cancel_ll);
        determineLl = view.findViewById(R.id.determine_ll);
        tipsTxt = view.findViewById(R.id.tv_content);
    }
}

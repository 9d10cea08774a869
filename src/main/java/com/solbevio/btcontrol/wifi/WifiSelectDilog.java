/*
 * Builds a dialog from the dilog_wifi_select layout and exposes its three row layouts, which the
 * caller wires up with click handlers of its own.
 */
package com.solbevio.btcontrol.wifi;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;

public class WifiSelectDilog extends Dialog {

    public LinearLayout wifi,code,cancl;
    public WifiSelectDilog(Context context) {
        // The fields are public and have no listeners here, so the rows do nothing until the
        // caller sets handlers on them.
        super(context, R.style.mydialog);
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dilog_wifi_select,null);
        wifi = mContentView.findViewById(R.id.wifi_ll);
        code = mContentView.findViewById(R.id.code_ll);
        cancl = mContentView.findViewById(R.id.cancl_ll);
        setContentView(mContentView);
    }


}

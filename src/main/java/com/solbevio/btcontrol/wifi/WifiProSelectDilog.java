/*
 * Builds a dialog from the dilog_wifi_pro_select layout and exposes its three text views so that
 * the caller can attach its own click handlers to them.
 */
package com.solbevio.btcontrol.wifi;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class WifiProSelectDilog extends Dialog {

    public TextView fxSPro,fxSpePro,okokPro;
    public WifiProSelectDilog(Context context) {
        // Uses the mydialog style. The view is inflated with no parent, and setContentView then
        // attaches it to the dialog.
        super(context, R.style.mydialog);
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dilog_wifi_pro_select,null);
        fxSPro = mContentView.findViewById(R.id.fx_s_pro);
        fxSpePro = mContentView.findViewById(R.id.fx_spe_pro);
        okokPro = mContentView.findViewById(R.id.okok_pro);
        setContentView(mContentView);
    }


}

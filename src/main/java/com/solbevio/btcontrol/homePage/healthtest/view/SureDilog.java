/*
 * Dialog in the mydialog style whose content is inflated from ht_sure_dilog. The constructor looks
 * up two LinearLayouts and one TextView and exposes them as public fields, leaving click handling
 * and text to the caller.
 */
package com.solbevio.btcontrol.homePage.healthtest.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class SureDilog extends Dialog {

    public LinearLayout canleLl;
    public LinearLayout sureLl;
    public TextView txt;

    public SureDilog(Context context) {
        super(context, R.style.mydialog);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.ht_sure_dilog, null);
        initView(contentView);
        setContentView(contentView);
    }

    /**
     * Looks up ids on the inflated view rather than on the dialog; a layout that lacks one of
     * these ids leaves that field null.
     */
    private void initView(View contentView) {
        canleLl = contentView.findViewById(R.id.canle_ll);
        sureLl = contentView.findViewById(R.id.sure_ll);
        txt = contentView.findViewById(R.id.txt);
    }


}

/*
 * Shows a dialog in the mydialog theme, inflated from water_delete_dilog, with a message text view
 * and two tappable rows. It sets no text or listeners itself, so callers fill connectTv and handle
 * canleLl and sureLl through the public fields.
 */
package com.solbevio.btcontrol.homePage.waterhelp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class WaterDeleteDilog extends Dialog {
    public LinearLayout canleLl;
    public LinearLayout sureLl;
    public TextView connectTv;


   public WaterDeleteDilog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.water_delete_dilog, null) ;
        initView(view);
        setContentView(view);
    }
    /**
     * Finds each exposed view on the inflated root before the constructor calls setContentView.
     */
    private void initView(View view) {

        canleLl=view.findViewById(R.id.canle_ll);
        sureLl = view.findViewById(R.id.sure_ll);
        connectTv= view.findViewById(R.id.connect_tv);
    }
}

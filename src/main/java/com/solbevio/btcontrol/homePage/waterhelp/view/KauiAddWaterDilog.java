/*
 * Shows a dialog in the mydialog theme, inflated from water_kuai_add_dilog, that offers a
 * checkbox, a text view for a value and two tappable rows. It attaches no listeners, so callers
 * fill addWilValue, read checkBox and handle clicks on canleLl and sureLl through the public
 * fields.
 */
package com.solbevio.btcontrol.homePage.waterhelp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class KauiAddWaterDilog extends Dialog {
    public LinearLayout canleLl;
    public LinearLayout sureLl;
    public TextView addWilValue;
    public CheckBox checkBox;


   public KauiAddWaterDilog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.water_kuai_add_dilog, null) ;
        initView(view);
        setContentView(view);
    }
    /**
     * Looks up each exposed view on the inflated root, so all four fields are set once the
     * constructor returns.
     */
    private void initView(View view) {

        canleLl=view.findViewById(R.id.canle_ll);
        sureLl = view.findViewById(R.id.sure_ll);
        checkBox = view.findViewById(R.id.check_cb);
        addWilValue= view.findViewById(R.id.add_will_value);
    }
}

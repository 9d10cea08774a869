/*
 * Shows a dialog in the mydialog theme with a text field and two tappable rows, inflated from
 * add_water_dilog. It attaches no listeners itself, so callers read waterValue and wire up canleLl
 * and sureLl through the public fields.
 */
package com.solbevio.btcontrol.homePage.waterhelp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;

public class AddWaterDilog extends Dialog {
    public EditText waterValue;
    public LinearLayout canleLl;
    public LinearLayout sureLl;
   public AddWaterDilog(Context context) {
        super(context, R.style.mydialog);
        // Views are looked up on the inflated root, which is why the fields are already set before
        // setContentView runs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_water_dilog, null) ;
        initView(view);
        setContentView(view);
    }
    private void initView(View view) {
        waterValue = view.findViewById(R.id.water_value);
        canleLl=view.findViewById(R.id.canle_ll);
        sureLl = view.findViewById(R.id.sure_ll);
    }

}

/*
 * Shows a dialog in the mydialog theme, inflated from add_water_tips_dilog, with a text field and
 * two tappable rows. No listeners are attached here; the caller reads waterValue and handles
 * clicks on canleLl and sureLl through the public fields.
 */
package com.solbevio.btcontrol.homePage.waterhelp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;

public class AddWaterTxtDilog extends Dialog {
    public EditText waterValue;
    public LinearLayout canleLl;
    public LinearLayout sureLl;

    public AddWaterTxtDilog(Context context) {
        super(context, R.style.mydialog);
        // Views are found on this inflated root, so initView can run before setContentView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.add_water_tips_dilog, null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        waterValue = view.findViewById(R.id.water_value);
        canleLl = view.findViewById(R.id.canle_ll);
        sureLl = view.findViewById(R.id.sure_ll);
    }


}

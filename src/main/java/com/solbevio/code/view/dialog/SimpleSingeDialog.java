/*
 * A single-button notice built on BaseDialog that cannot be cancelled. Only its sure button closes
 * it, and that button is reported to the listener l.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;

public class SimpleSingeDialog extends BaseDialog implements View.OnClickListener {

    private TextView titleText;
    private TextView sureText;
    public SimpleSingeDialog(Context context) {
        super(context);
        findView();
    }

    public SimpleSingeDialog(Context context, String title) {
        super(context);
        findView();
        titleText.setText(title);
    }

    public SimpleSingeDialog(Context context, String title, int ok) {
        super(context);
        findView();
        titleText.setText(title);
        sureText.setText(ok);
    }

    private void findView(){
        View view = LayoutInflater.from(context).inflate(R.layout.base_singe_dialog_layout,null);
        addView(view);
        // With cancelling turned off, the back key cannot close the dialog; the sure button is the
        // only way out.
        dialog.setCancelable(false);
        titleText = view.findViewById(R.id.titleText);
        sureText = view.findViewById(R.id.sureText);
        sureText.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The listener is called only for the sure view, but dismiss runs on every click.
        if(v== sureText){
            if(null!=l){
                l.onClick(sureText);
            }
        }
        dismiss();
    }
}

/*
 * Shows a message dialog whose single button dismisses it. A null or empty title keeps the text
 * set in the layout.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.mutual.R;

/*
帐号未绑定友约
 */
public class MuNotAddDialog extends BaseDialog implements View.OnClickListener {
    TextView titleText,cancleBto;

    public MuNotAddDialog(Context context, String title){
        super(context);
        findView();
        // TextUtils.isEmpty treats both null and "" as empty, so the layout's default title stays.
        if(!TextUtils.isEmpty(title))titleText.setText(title);
    }

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mu_not_add_dialog, null);
        addView(view);
        titleText=view.findViewById(R.id.titleText);
        cancleBto=view.findViewById(R.id.cancleBto);
        cancleBto.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }
}

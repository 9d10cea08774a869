/*
 * Builds a bottom sheet with one or two text options and a cancel button, using the report/delete
 * layout. The option labels arrive as string resource ids.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;

public class BabyCoverDialog extends BottomDialog implements View.OnClickListener {

    private TextView item1;
    private TextView item2;
    private TextView cancleBto;

    /**
     * An item2 of 0 means no second option: that row keeps the layout's own visibility and text,
     * although it still gets the click listener.
     */
    public BabyCoverDialog(Context context, int item1, int item2) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contView = inflater.inflate(R.layout.dialog_report_delete, null);
        addView(contView);
        this.item1 = contView.findViewById(R.id.item1);
        this.item2 = contView.findViewById(R.id.item2);
        if (item2!=0){
            this.item2.setVisibility(View.VISIBLE);
            this.item2.setText(item2);
        }
        cancleBto = contView.findViewById(R.id.cancleBto);
        this.item1.setText(item1);
        this.item1.setOnClickListener(this);
        this.item2.setOnClickListener(this);
        cancleBto.setOnClickListener(this);
    }

    /**
     * Taps on either option are passed to l when it is non-null. Every tap, including the cancel
     * button, then dismisses the sheet.
     */
    @Override
    public void onClick(View v) {

        if (v == item1) {
            if (l != null) {
                l.onClick(v);
            }
        } else if (v == item2) {
            if (l != null) {
                l.onClick(v);
            }
        }
        dismiss();
    }


    /**
     * Both toast helpers use the dialog's context and a short duration.
     */
    public void showToast(String msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(int msg) {
        CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
    }

}

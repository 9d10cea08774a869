/*
 * Shows a bottom sheet with year, month and day wheels whose setup and reading are handed to
 * WheelViewUtils, plus cancel and OK icons that both close the sheet. OK first calls l.onClick, so
 * the caller can read the picked date through getDateStr at that point.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.WheelViewUtils;
import com.solbevio.code.view.datewidget.wheel.WheelView;
import com.solbevio.code.view.dialog.BottomDialog;

public class ChangeTimeDialog extends BottomDialog implements View.OnClickListener {
    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    ImageView cancelBto;
    ImageView okBto;
    private WheelViewUtils wheelViewUtils;

    public ChangeTimeDialog(Context context, String text, String title, int rejionStart, int rejionEnd) {
        super(context);

        // Must run before WheelViewUtils is built, because that constructor receives the three
        // wheel fields, which stay null until this call fills them.
        initRootView();

        wheelViewUtils = new WheelViewUtils(context, yearWheel, monthWheel, dayWheel, text, title, rejionStart, rejionEnd);
    }

    private void initRootView() {
        View view = LayoutInflater.from(context).inflate(R.layout.change_time_dialog, null);

        cancelBto = view.findViewById(R.id.cancelBto);
        okBto = view.findViewById(R.id.okBto);
        yearWheel = view.findViewById(R.id.yearWheel);
        monthWheel = view.findViewById(R.id.monthWheel);
        dayWheel = view.findViewById(R.id.dayWheel);

        addView(view);

        cancelBto.setOnClickListener(this);
        okBto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == okBto && l != null) {
            l.onClick(okBto);
        }

        // Reached for both icons, so cancel only closes the sheet while OK closes it after l has
        // run.
        dismiss();
    }

    public String getDateStr() {
        return wheelViewUtils.getDate();
    }
}

package com.solbevio.code.listener;

import android.view.View;

/** The trend's period was picked: index 0 week, 1 month, 2 quarter. */
public interface OnPeriodSelectedListener {

    void onPeriodSelected(View view, int typeIndex);
}

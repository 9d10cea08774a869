/*
 * Callback fired with a chosen time in milliseconds and another long value.
 */
package com.solbevio.code.view.datewidget.listener;

import com.solbevio.code.view.datewidget.DateScrollerDialog;

public interface OnDateSetListener {
    void onDateSet(DateScrollerDialog timePickerView, long millseconds, long value);
}

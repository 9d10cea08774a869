/*
 * Callback run when a wheel item is clicked, given its index.
 */
package com.solbevio.code.view.datewidget.wheel;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}

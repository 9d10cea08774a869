/*
 * Callback run when a wheel's value moves from an old value to a new one.
 */
package com.solbevio.code.view.datewidget.wheel;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}

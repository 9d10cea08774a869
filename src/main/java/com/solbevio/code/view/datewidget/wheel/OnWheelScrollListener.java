/*
 * Callback pair marking the start and end of a wheel scroll.
 */
package com.solbevio.code.view.datewidget.wheel;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}

package com.solbevio.view.ruler;

/** Callbacks of the old {@link RulerWheel}; values are in ticks (tenths of a unit). */
public interface RulerListener {

    void onScrollStarted(RulerWheel ruler);

    void onScrollChanged(RulerWheel ruler, int oldVal, int newVal);

    void onScrollFinished(RulerWheel ruler);
}

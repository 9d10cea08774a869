package com.solbevio.view.button;

/** Told when the user flips a {@link SwitchButton}. */
public interface SwitchListener {

    void onCheckedChanged(SwitchButton switchBtn, boolean isChecked);
}

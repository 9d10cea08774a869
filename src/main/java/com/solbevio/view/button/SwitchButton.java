package com.solbevio.view.button;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's on/off switch (com.solbevio.code.view.button.SwitchButton) under the old package name,
 * reporting flips to a {@link SwitchListener}.
 */
public class SwitchButton extends com.solbevio.code.view.button.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangedListener(final SwitchListener listener) {
        if (listener == null) {
            setOnChangedListener((OnChangedListener) null);
            return;
        }
        setOnChangedListener(new OnChangedListener() {
            @Override
            public void OnChanged(com.solbevio.code.view.button.SwitchButton switchButton, boolean checkState) {
                listener.onCheckedChanged(SwitchButton.this, checkState);
            }
        });
    }
}

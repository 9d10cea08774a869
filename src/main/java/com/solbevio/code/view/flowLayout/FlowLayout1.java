package com.solbevio.code.view.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

/** The wrapping row layout (FlowLayout) of the shop and punch topic lists. */
public class FlowLayout1 extends FlowLayout {

    public FlowLayout1(Context context) {
        super(context);
    }

    public FlowLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The report's standard bar (coloured ranges, their labels, the face at the value and the pointer
 * under it). It is the same view as CustomReportViewv2, under the name the report layouts and
 * screens use.
 */
public class CustomReportView extends CustomReportViewv2 {

    public CustomReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

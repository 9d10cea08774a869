package com.solbevio.code.view.timessquare;

// SKELETON
public class CalendarPickerView extends android.widget.ListView {
    public CalendarPickerView(android.content.Context c){super(c);}
    public CalendarPickerView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

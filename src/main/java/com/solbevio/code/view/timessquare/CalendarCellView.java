package com.solbevio.code.view.timessquare;

// SKELETON
public class CalendarCellView extends android.widget.FrameLayout {
    public CalendarCellView(android.content.Context c){super(c);}
    public CalendarCellView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.timessquare;

// SKELETON
public class CalendarRowView extends android.view.ViewGroup {
    public CalendarRowView(android.content.Context c){super(c);}
    public CalendarRowView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.timessquare;

// SKELETON
public class CalendarGridView extends android.view.ViewGroup {
    public CalendarGridView(android.content.Context c){super(c);}
    public CalendarGridView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

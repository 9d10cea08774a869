package com.solbevio.code.view.timessquare;

// SKELETON
public class MonthView extends android.widget.LinearLayout {
    public MonthView(android.content.Context c){super(c);}
    public MonthView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.trend;

// SKELETON
public class SuitLines extends android.view.View {
    public SuitLines(android.content.Context c){super(c);}
    public SuitLines(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.trend;

// SKELETON
public class SportTrendView extends android.view.View {
    public SportTrendView(android.content.Context c){super(c);}
    public SportTrendView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

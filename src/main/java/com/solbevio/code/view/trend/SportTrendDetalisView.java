package com.solbevio.code.view.trend;

// SKELETON
public class SportTrendDetalisView extends android.view.View {
    public SportTrendDetalisView(android.content.Context c){super(c);}
    public SportTrendDetalisView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.trend;

// SKELETON
public class SynthTrendWeightView extends android.view.View {
    public SynthTrendWeightView(android.content.Context c){super(c);}
    public SynthTrendWeightView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

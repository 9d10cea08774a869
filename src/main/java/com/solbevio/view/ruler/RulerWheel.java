package com.solbevio.view.ruler;

// SKELETON
public class RulerWheel extends android.view.View {
    public RulerWheel(android.content.Context c){super(c);}
    public RulerWheel(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

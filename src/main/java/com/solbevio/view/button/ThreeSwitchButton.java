package com.solbevio.view.button;

// SKELETON
public class ThreeSwitchButton extends android.view.View {
    public ThreeSwitchButton(android.content.Context c){super(c);}
    public ThreeSwitchButton(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

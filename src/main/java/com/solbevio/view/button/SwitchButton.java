package com.solbevio.view.button;

// SKELETON
public class SwitchButton extends android.view.View {
    public SwitchButton(android.content.Context c){super(c);}
    public SwitchButton(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

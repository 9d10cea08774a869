package com.solbevio.view.button;

// SKELETON
public class CheckButton extends android.view.View {
    public CheckButton(android.content.Context c){super(c);}
    public CheckButton(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

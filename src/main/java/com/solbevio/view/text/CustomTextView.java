package com.solbevio.view.text;

// SKELETON
public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CustomTextView(android.content.Context c){super(c);}
    public CustomTextView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

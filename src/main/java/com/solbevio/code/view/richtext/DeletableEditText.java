package com.solbevio.code.view.richtext;

// SKELETON
public class DeletableEditText extends androidx.appcompat.widget.AppCompatEditText {
    public DeletableEditText(android.content.Context c){super(c);}
    public DeletableEditText(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

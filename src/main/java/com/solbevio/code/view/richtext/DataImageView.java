package com.solbevio.code.view.richtext;

// SKELETON
public class DataImageView extends androidx.appcompat.widget.AppCompatImageView {
    public DataImageView(android.content.Context c){super(c);}
    public DataImageView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

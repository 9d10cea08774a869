package com.solbevio.code.view.tagview;

// SKELETON
public class PictureTagLayout extends android.widget.RelativeLayout {
    public PictureTagLayout(android.content.Context c){super(c);}
    public PictureTagLayout(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

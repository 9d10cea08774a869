package com.solbevio.code.view.picture_library.lib.widget;

// SKELETON
public class SquareRelativeLayout extends android.widget.RelativeLayout {
    public SquareRelativeLayout(android.content.Context c){super(c);}
    public SquareRelativeLayout(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.view;

// SKELETON
public class SelecteScrollView extends android.widget.HorizontalScrollView {
    public SelecteScrollView(android.content.Context c){super(c);}
    public SelecteScrollView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.picture_library.lib.widget;

// SKELETON
public class PreviewViewPager extends androidx.viewpager.widget.ViewPager {
    public PreviewViewPager(android.content.Context c){super(c);}
    public PreviewViewPager(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

package com.solbevio.code.view.picture_library.lib.widget.longimage;

// SKELETON
public class SubsamplingScaleImageView extends android.view.View {
    public SubsamplingScaleImageView(android.content.Context c){super(c);}
    public SubsamplingScaleImageView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

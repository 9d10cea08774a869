package com.solbevio.code.view.tagview;

// SKELETON
public class StickerView extends androidx.appcompat.widget.AppCompatImageView {
    public StickerView(android.content.Context c){super(c);}
    public StickerView(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

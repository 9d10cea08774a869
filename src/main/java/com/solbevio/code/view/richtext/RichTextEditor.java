package com.solbevio.code.view.richtext;

// SKELETON
public class RichTextEditor extends android.widget.ScrollView {
    public RichTextEditor(android.content.Context c){super(c);}
    public RichTextEditor(android.content.Context c, android.util.AttributeSet a){super(c,a);}
}

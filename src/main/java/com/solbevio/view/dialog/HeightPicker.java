package com.solbevio.view.dialog;

// SKELETON
public class HeightPicker extends android.app.Dialog {
    public HeightPicker(android.content.Context c){super(c);}
}

package com.solbevio.view.dialog;

// SKELETON
public class SexPicker extends android.app.Dialog {
    public SexPicker(android.content.Context c){super(c);}
}

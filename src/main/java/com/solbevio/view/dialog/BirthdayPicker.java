package com.solbevio.view.dialog;

// SKELETON
public class BirthdayPicker extends android.app.Dialog {
    public BirthdayPicker(android.content.Context c){super(c);}
}

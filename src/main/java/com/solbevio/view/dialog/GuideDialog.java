package com.solbevio.view.dialog;

// SKELETON
public class GuideDialog extends android.app.Dialog {
    public GuideDialog(android.content.Context c){super(c);}
}

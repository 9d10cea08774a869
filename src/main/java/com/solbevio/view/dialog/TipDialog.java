package com.solbevio.view.dialog;

// SKELETON
public class TipDialog extends android.app.Dialog {
    public TipDialog(android.content.Context c){super(c);}
}

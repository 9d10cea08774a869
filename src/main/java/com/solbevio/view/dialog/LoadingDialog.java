package com.solbevio.view.dialog;

// SKELETON
public class LoadingDialog extends android.app.Dialog {
    public LoadingDialog(android.content.Context c){super(c);}
}

package com.solbevio.view.dialog;

// SKELETON
public class LoadingDialog2 extends android.app.Dialog {
    public LoadingDialog2(android.content.Context c){super(c);}
}

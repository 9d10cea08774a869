package com.solbevio.view.popup;

// SKELETON
public class LoadingDialog2 extends android.widget.PopupWindow {
    public LoadingDialog2(android.content.Context c){super(c);}
}

package com.solbevio.view.popup;

// SKELETON
public class LoadingPopupWindow extends android.widget.PopupWindow {
    public LoadingPopupWindow(android.content.Context c){super(c);}
}

package com.solbevio.view.popup;

// SKELETON
public class TimePopupWindow extends android.widget.PopupWindow {
    public TimePopupWindow(android.content.Context c){super(c);}
}

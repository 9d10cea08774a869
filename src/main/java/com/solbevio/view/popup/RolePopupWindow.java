package com.solbevio.view.popup;

// SKELETON
public class RolePopupWindow extends android.widget.PopupWindow {
    public RolePopupWindow(android.content.Context c){super(c);}
}

package com.solbevio.view.popup;

// SKELETON
public class RolePickerPopup extends android.widget.PopupWindow {
    public RolePickerPopup(android.content.Context c){super(c);}
}

package com.solbevio.view.popup;

// SKELETON
public class SharePopup extends android.widget.PopupWindow {
    public SharePopup(android.content.Context c){super(c);}
}

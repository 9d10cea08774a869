package com.solbevio.view.popup;

// SKELETON
public class ConnectDialog extends android.widget.PopupWindow {
    public ConnectDialog(android.content.Context c){super(c);}
}

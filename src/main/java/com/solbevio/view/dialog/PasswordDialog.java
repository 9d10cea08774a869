package com.solbevio.view.dialog;

// SKELETON
public class PasswordDialog extends android.app.Dialog {
    public PasswordDialog(android.content.Context c){super(c);}
}

package com.solbevio.view.dialog;

// SKELETON
public class NicknameDialog extends android.app.Dialog {
    public NicknameDialog(android.content.Context c){super(c);}
}

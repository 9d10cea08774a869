/*
 * Builds a bottom-anchored, full-width prompt with a title and two buttons whose labels come from
 * string resources passed to setText. A press on either button first calls the matching
 * ClickListener method, if one is set, and then dismisses the dialog. Show and dismiss listeners
 * keep the app-wide MyApplication.isDialogShowing flag in step with whether this dialog is
 * visible.
 */
package com.solbevio.code.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;

public class HintDialog extends Dialog implements View.OnClickListener{

    private TextView mTitle;
    private TextView mCancel;
    private TextView mDoSomething;
    private HintDialog.ClickListener clickListener;

    public HintDialog(Context context){
        super(context, R.style.dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(context);
        this.setContentView(mInflater.inflate(R.layout.dialog_hint,null));

        // These lookups search the dialog's content, so setContentView must run before them.
        mTitle = findViewById(R.id.mTitle);
        mCancel = findViewById(R.id.mCancel);
        mDoSomething = findViewById(R.id.mDoSomething);
        mCancel.setOnClickListener(this);
        mDoSomething.setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Width fills the screen and height fits the layout, so with BOTTOM gravity the dialog
        // sits as a sheet along the bottom edge.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing=true;
            }
        });

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing=false;
            }
        });
    }

    public void setClickListener(HintDialog.ClickListener listener){
        this.clickListener=listener;
    }

    /**
     * Each argument is a string resource id handed to TextView.setText(int), not literal text.
     */
    public void setText(int title,int cancel,int doSomething){
        mTitle.setText(title);
        mCancel.setText(cancel);
        mDoSomething.setText(doSomething);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, and the listener runs before dismiss, so it is called
        // while the dialog is still open.
        if(mCancel==v){
            if(clickListener!=null) clickListener.onCancel();
            this.dismiss();
        }else if(mDoSomething==v){
            if(clickListener!=null) clickListener.onDo();
            this.dismiss();
        }
    }

    public interface ClickListener{
        void onCancel();
        void onDo();
    }
}

/*
 * A two-button confirm dialog with an optional title, built on BaseDialog. It reports which button
 * was tapped through the listener l and then always dismisses.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;

/*
 * common Dialog
 * */
public class SimpleDialog extends BaseDialog implements View.OnClickListener {
    private TextView contentText;
    private TextView cancelText,exitText;
    private TextView titleText;


    public SimpleDialog(Context context) {
        super(context);
        findView();
    }

    /**
     * The content, confirm (exitText) and cancel texts all come from string resources.
     */
    public SimpleDialog(Context context, int content_string_res, int button_string_res, int cancel_string_res) {
        super(context);
        findView();
        contentText.setText(content_string_res);
        exitText.setText(button_string_res);
        cancelText.setText(cancel_string_res);
    }

    public SimpleDialog(Context context, String content, int button_string_res, int cancel_string_res) {
        super(context);
        findView();
        contentText.setText(content);
        exitText.setText(button_string_res);
        cancelText.setText(cancel_string_res);
    }

    /**
     * Makes the title visible as it sets the text.
     */
    public void setTitleStr(String titleStr) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(titleStr);
    }

    public void setContentGride(int gravity) {
        contentText.setGravity(gravity);
    }

    //set Sure's text_color
    public void setSureBtoColor(int color_res){
        // color_res is a color resource id that is resolved here, not a raw color value.
        exitText.setTextColor(this.context.getResources().getColor(color_res));
    }

    private void findView(){
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_layout,null);
        addView(view);
        titleText = view.findViewById(R.id.titleText);
        contentText = view.findViewById(R.id.contentText);
        cancelText = view.findViewById(R.id.cancelText);
        exitText = view.findViewById(R.id.exitText);
        cancelText.setOnClickListener(this);
        exitText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than exitText is reported as cancelText. Without a listener the dialog
        // simply dismisses.
        if(null!=l){
            if (v==exitText){
                l.onClick(exitText);
            }else {
                l.onClick(cancelText);
            }
        }
        dismiss();
    }
}

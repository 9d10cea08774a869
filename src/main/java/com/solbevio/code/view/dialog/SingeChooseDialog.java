/*
 * A single-button dialog that shows a title and content text and closes when its sure button is
 * tapped.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;

public class SingeChooseDialog extends BaseDialog implements View.OnClickListener {

    private TextView contentText;
    private TextView sureText;
    private TextView titleText;
    public SingeChooseDialog(Context context) {
        super(context);
        findView();
    }

    public SingeChooseDialog(Context context, String title,String content) {
        super(context);
        findView();
        titleText.setText(title);
        contentText.setText(content);
    }

    private void findView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_layout,null);
        addView(view);
        titleText = view.findViewById(R.id.titleText);
        contentText = view.findViewById(R.id.contentText);
        sureText = view.findViewById(R.id.sureText);
        sureText.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Every click only dismisses; the listener l inherited from BaseDialog is never called
        // here.
        dismiss();
    }
}

/*
 * A dialog with a title, one text field and two buttons, built on BaseDialog, which supplies
 * context, addView, the listener l and dismiss. Each constructor calls findView first, then fills
 * in the texts and, in two of them, a length filter. Confirming with empty text shows a toast and
 * keeps the dialog open. Otherwise the confirm view is reported to l and the dialog closes. Cancel
 * only closes it.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.R;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.ScreenUtils;

public class CommonEditTextDialog extends BaseDialog implements View.OnClickListener {
    private EditText nickname;
    private TextView cancel;
    private TextView sure;
    private TextView titleText;
    public CommonEditTextDialog(Context context) {
        super(context);
        findView();
    }

    /**
     * Adds the item_nickname layout to the base dialog, binds the views and opens the soft
     * keyboard on the field. The constructors rely on it having run before they set any text.
     */
    public void findView(){
        View view = LayoutInflater.from(context).inflate(R.layout.item_nickname,null);
        addView(view);
        titleText = view.findViewById(R.id.title);
        nickname = view.findViewById(R.id.edit_nickname);
        cancel = view.findViewById(R.id.edit_cancle);
        sure = view.findViewById(R.id.edit_sure);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        ScreenUtils.showSoftInput(nickname);
    }

    /**
     * Returns an empty string when the field is not bound.
     */
    public String getText(){
        if(null != nickname){
            return nickname.getText().toString();
        }
        return "";
    }

    public CommonEditTextDialog(Context context,String title, int left, int right, int edittextlength) {
        super(context);
        findView();
        titleText.setText(title);
        sure.setText(left); //right side text default for sure
        cancel.setText(right); //left side text default for cancel
        // The filter is set after the initial text, so text from setText calls made earlier is not
        // limited by it.
        nickname.setFilters(new InputFilter[]{new EditFilter(edittextlength)});
    }

    public CommonEditTextDialog(Context context,String title,String content, int left, int right, int edittextlength) {
        super(context);
        findView();
        titleText.setText(title);
        sure.setText(left); //right side text default for sure
        cancel.setText(right); //left side text default for cancel
        nickname.setText(content);
        // content must not be null. The cursor goes to the end: for "abc" it sits at index 3.
        nickname.setSelection(content.length());
        nickname.setFilters(new InputFilter[]{new EditFilter(edittextlength)});
    }

    /**
     * No length filter is applied in this variant.
     */
    public CommonEditTextDialog(Context context,String title, int left, int right) {
        super(context);
        findView();
        titleText.setText(title);
        sure.setText(left);
        cancel.setText(right);
    }


    private void show(int text){
        Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
    }

    private void show(String text){
        Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onClick(View v) {
        if(v==sure){
            // TextUtils.isEmpty treats only "" as empty, so input made up only of spaces still
            // passes.
            if(TextUtils.isEmpty(getText())){
                show(R.string.commentContentTip);
                return;
            }
            if(null!=l){
                l.onClick(sure);
            }
        }
        dismiss();
    }
}

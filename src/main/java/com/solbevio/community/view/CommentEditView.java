/*
 * Shows a bottom popup whose own comment field mirrors another EditText: setEditText copies that
 * field's text in, and the text watcher writes every edit here back to it. showBottom opens the
 * popup at the bottom of the window, focuses the field and raises the soft keyboard, and the
 * caller supplies the submit handling through addSubmitListener.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public class CommentEditView extends PopupWindow {

    private View rootView;
    private EditText editText;
    private ViewHolder mHolder;

   /**
    * This fires the watcher, so the linked EditText also receives msg; setEditText must have been
    * called first.
    */
   public void  setText(String msg){
        mHolder.commentEdit.setText(msg);
    }

    public CommentEditView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_view, null);
        initRootView();
    }

    private void initRootView() {
        mHolder = new ViewHolder();
        mHolder.submit = rootView.findViewById(R.id.find_web_comment_sumb);
        mHolder.commentEdit = rootView.findViewById(R.id.find_web_comment_edit);
        mHolder.commentEdit.addTextChangedListener(watcher);
        //设置PopupWindow的View
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出动画
        setAnimationStyle(R.style.popwindow_anim_style);
        // Lets the popup use the soft keyboard and resize when the keyboard appears.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow获取焦点
        setFocusable(true);
    }


    /**
     * The field is stored before its text is copied in, because the copy fires the watcher, which
     * writes into editText. In the reverse order the watcher would find editText still null.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
        mHolder.commentEdit.setText(editText.getText());
    }

    public void addSubmitListener(View.OnClickListener l) {
        mHolder.submit.setOnClickListener(l);
    }

    public Editable getText() {
        return mHolder.commentEdit.getText();
    }

    /**
     * Focus is requested only after showing, because the field has no window to take focus before
     * then.
     */
    public void showBottom(final View attachToView) {
        showAtLocation(attachToView, Gravity.BOTTOM, 0, 0);
        mHolder.commentEdit.requestFocus();
        ScreenUtils.showSoftInput(mHolder.commentEdit);
    }

    class ViewHolder {
        CustomEditText commentEdit;
        CustomTextView submit;
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs on every change, including those made programmatically by setText and
            // setEditText, so editText must already be set. Writing into editText does not
            // re-enter this watcher unless that field has it attached too.
            editText.setText(s.toString());
        }
    };
}

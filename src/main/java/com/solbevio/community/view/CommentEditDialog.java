/*
 * Creates a full-width bottom popup for writing a comment. It holds one edit field and one submit
 * view, inflated and looked up once in the constructor. Callers attach a submit listener, show the
 * popup with showBottom, call requestFocus to raise the soft keyboard, and read the typed text
 * with getText.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public class CommentEditDialog extends PopupWindow {

    private Context mContext;
    private View rootView;
    private ViewHolder mHolder;

    public CommentEditDialog(Context mContext) {
        this.mContext = mContext;
        // Inflated with no parent; the popup sets its own width and height below.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.item_comments_dialog, null);
        initRootView();
    }

    public CustomTextView getSubmitView() {
        return mHolder.submit;
    }

    private void initRootView() {
        mHolder = new ViewHolder();

        mHolder.submit = rootView.findViewById(R.id.find_web_comment_sumb);
        mHolder.commentEdit = rootView.findViewById(R.id.find_web_comment_edit);

        // Views are looked up before the content is set; both only need rootView.
        setContentView(rootView);
        //设置宽高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        // The popup asks for the input method, and ADJUST_RESIZE lets the window resize around the
        // keyboard so the edit field stays in view.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
    }

    public void addSubmitListener(View.OnClickListener listener) {
        mHolder.submit.setOnClickListener(listener);
    }

    /**
     * Returns the edit field's current Editable typed as Object, so callers call toString() to get
     * the text.
     */
    public Object getText() {
        return mHolder.commentEdit.getText();
    }

    public void requestFocus() {
        mHolder.commentEdit.requestFocus();
        // Focus is moved to the edit field first, so the keyboard opens for that field.
        ScreenUtils.showSoftInput(mHolder.commentEdit);
    }

    public void showBottom(View view) {
        // Placed at the bottom of the window that holds view, with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    class ViewHolder {
        CustomTextView submit;
        CustomEditText commentEdit;
    }
}

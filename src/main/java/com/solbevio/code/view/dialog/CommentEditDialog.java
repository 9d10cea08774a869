/*
 * Provides a full-width input popup with an edit box and a submit button for writing replies or
 * comments, built on PopupWindow rather than a Dialog. Both constructors inflate the same layout
 * and run initRootView. The three-argument constructor first replaces the default hint and button
 * text. Callers attach a submit listener, show the popup with showBottom, and call requestFocus to
 * raise the keyboard.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.code.view.text.CustomTextView;

/**
 * 回帖或者评论编辑框
 */
public class CommentEditDialog extends PopupWindow {
    public CustomEditText commentEdit;
    public LinearLayout rootViewLl;
    private CustomTextView submit;
    private Context mContext;
    private View rootView;
    /**
     * Defaults are read from application resources when the object is created, before either
     * constructor body runs; the three-argument constructor then overwrites them.
     */
    private String mCommentTipsTxt = MyApplication.getContexts().getString(R.string.commentContentTip);
    private String mSendBottomTxt = MyApplication.getContexts().getString(R.string.comment);

    public CommentEditDialog(Context context, String tips, String txt) {
        mContext = context;
        mCommentTipsTxt = tips;
        mSendBottomTxt = txt;
        rootView = LayoutInflater.from(context).inflate(
                R.layout.item_comments_dialog, null);
        initRootView();
    }

    public CustomTextView getSubmitView(){
        return submit;
    }

    /**
     * A null or empty string, or a submit view not yet found, leaves the current label as it is.
     */
    public void setSubmitVieStr(String str){
        if (!TextUtils.isEmpty(str) && submit!=null){
            submit.setText(str);
        }
    }

    public CommentEditDialog(Context context) {
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(
                R.layout.item_comments_dialog, null);
        initRootView();
    }


    private void initRootView() {
        submit = rootView
                .findViewById(R.id.find_web_comment_sumb);
        commentEdit = rootView
                .findViewById(R.id.find_web_comment_edit);
        rootViewLl = rootView.findViewById(R.id.input_dilog_root_view);
        setContentView(rootView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwindow_anim_style);
        // Lets the popup receive the soft keyboard and asks the window to resize to make room for
        // it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Outside touches do not dismiss the popup, and focusable lets the edit box take key
        // input.
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // An empty or null hint or button text, including one passed to the three-argument
        // constructor, keeps the text defined in the layout.
        if (!TextUtils.isEmpty(mCommentTipsTxt))
            commentEdit.setHint(mCommentTipsTxt);
        if (!TextUtils.isEmpty(mSendBottomTxt))
            submit.setText(mSendBottomTxt);
    }

    // 触发监听事件
    public void addSubmitListener(View.OnClickListener clicklistener) {
        submit.setOnClickListener(clicklistener);
    }


    /**
     * Returns the edit box's live editable text typed as Object, so callers must convert it
     * themselves.
     */
    public Object getText() {
        return commentEdit.getText();
    }

    /**
     * Focus is requested first so that the soft keyboard opens for the edit box.
     */
    public void requestFocus() {
        commentEdit.requestFocus();
        ScreenUtils.showSoftInput(commentEdit);
    }

    /**
     * Anchors the popup at the bottom of the window that holds the given view, with no offset.
     */
    public void showBottom(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}

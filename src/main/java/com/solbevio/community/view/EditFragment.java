/*
 * Shows a non-focusable comment field and a submit button. Tapping the field opens a
 * CommentEditView bound to that same field, and its submit takes the same path as the fragment's
 * own button. editPasre checks the text, stores it for getText, clears the field and then calls
 * the listener from submitListener, so that listener must read getText rather than the field. At
 * most one dialog is kept, and it is dismissed whenever the fragment resumes.
 */
package com.solbevio.community.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditFragment extends Fragment implements OnClickListener {

    class ViewHolder {

        /**
         * 评论输入框
         */
        CustomEditText commentEdit;

        /**
         * 提交按钮
         */
        CustomTextView submit;
    }

    private ViewHolder mHolder;

    private String str;

    private CommentEditView mEditDialog;

    private OnClickListener onClickListener;

    private View rootView;
    private Editable text;

    public EditFragment() {
        // Required empty public constructor

    }

    @Override
    public void onClick(View v) {
        if (v == mHolder.commentEdit) {
            showEditDialog();
        } else if (v == mHolder.submit) {
            editPasre(v);
        }

    }

    /**
     * Returns true when the input contains at least one whitespace character anywhere, e.g. "a b"
     * or "ab\n".
     */
    public static boolean containSpace(CharSequence input) {
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(input);
        return m.find();
    }

    private void editPasre(View v) {
        text = mHolder.commentEdit.getText();
        str = text.toString();
        // Only newlines are removed; other spaces stay in the stored text. Input such as " \n "
        // becomes "  ", which trims to empty and is rejected with a toast, while "a\nb" is stored
        // as "ab".
        str = str.replace("\n", "");
        if (str.trim().isEmpty()) {
            CustomToast.showToast(getContext(), R.string.matter_comment_empty, Toast.LENGTH_SHORT);
            return;
        }
        // str already holds the cleaned text before the field is cleared, so getText still returns
        // it when the listener runs.
        mHolder.commentEdit.setText("");
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    private void showEditDialog() {
        closeEditText();
        mEditDialog = new CommentEditView(getContext());
        mEditDialog.setEditText(mHolder.commentEdit);
        mEditDialog.addSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPasre(v);
            }
        });
        mEditDialog.showBottom(rootView);
    }


    public void submitListener(OnClickListener l) {
        onClickListener = l;
    }

    public String getText() {
        return str;
    }

    @Override
    public void onResume() {
        super.onResume();
        closeEditText();
    }


    public void closeEditText() {
        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_edit_view, container, false);
        mHolder = new ViewHolder();
        mHolder.submit = rootView.findViewById(R.id.find_web_comment_sumb);
        mHolder.commentEdit = rootView.findViewById(R.id.find_web_comment_edit);
        // Because the field cannot take focus, a tap reaches the click listener and opens the
        // dialog rather than editing in place.
        mHolder.commentEdit.setFocusable(false);
        mHolder.commentEdit.setOnClickListener(this);
        mHolder.submit.setOnClickListener(this);
        return rootView;
    }

}

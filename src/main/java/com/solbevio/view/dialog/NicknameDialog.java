package com.solbevio.view.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.R;

/**
 * Centred dialog to edit a member's nickname. Sure hands the trimmed name to the listener and
 * closes; an empty name is refused with an error on the field, and an unchanged one just closes.
 */
public class NicknameDialog extends SizedDialog {

    /** Told the new nickname when the user confirms a changed, non-empty name. */
    public interface NicknameListener {
        void onNicknameChanged(String nickname);
    }

    private static final int MAX_LENGTH = 20;
    private final EditText edit;
    private String nickname;
    private NicknameListener listener;

    public NicknameDialog(Context context, int width, int height) {
        super(context, width, height);
        addText(context.getString(R.string.changNickname), 17, 0xFF333333);
        edit = new EditText(context);
        edit.setSingleLine(true);
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(20);
        lp.rightMargin = dp(20);
        card.addView(edit, lp);
        TextView[] buttons = addButtons(context.getString(R.string.cancel), context.getString(R.string.sure));
        buttons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        buttons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /** The current nickname, shown in the field when the dialog opens. */
    public void setNickname(String nickname) {
        this.nickname = nickname;
        edit.setText(nickname == null ? "" : nickname);
        edit.setSelection(edit.getText().length());
        edit.setError(null);
    }

    public void setListener(NicknameListener listener) {
        this.listener = listener;
    }

    private void confirm() {
        String value = edit.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            edit.setError(getContext().getString(R.string.nameNotNull));
            return;
        }
        dismissDialog();
        if (!value.equals(nickname) && listener != null) {
            nickname = value;
            listener.onNicknameChanged(value);
        }
    }
}

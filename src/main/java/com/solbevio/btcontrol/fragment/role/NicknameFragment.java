package com.solbevio.btcontrol.fragment.role;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;


/**
 * Step "name" of adding a member: the member's nickname. The entered text is kept statically, so
 * the adding screen reads it with getNickname() when the step is confirmed.
 */
public class NicknameFragment extends Fragment {

    private static CharSequence sNickname = "";

    /** The nickname entered (empty when none). */
    public static CharSequence getNickname() {
        return sNickname == null ? "" : sNickname;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText edit = new EditText(getContext());
        edit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        edit.setGravity(Gravity.CENTER);
        edit.setSingleLine(true);
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setText(sNickname);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sNickname = s.toString();
            }
        });
        return edit;
    }
}

package com.solbevio.code.code.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;

/** Input settings of form fields: a remark field with a length counter, digit-only fields. */
public class EditTextUtils {

    private final EditText editText;
    private final TextView countText;
    private final int maxLength;

    /** Limits editText to maxLength characters and keeps countText showing "typed/maxLength". */
    public EditTextUtils(EditText editText, TextView countText, int maxLength) {
        this.editText = editText;
        this.countText = countText;
        this.maxLength = maxLength;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        updateCount();
    }

    private void updateCount() {
        if (countText != null) {
            int length = editText.getText() == null ? 0 : editText.getText().length();
            countText.setText(length + "/" + maxLength);
        }
    }

    /** Lets the field take digits only, with the number keyboard. */
    public static void setEditNumberKey(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }
}

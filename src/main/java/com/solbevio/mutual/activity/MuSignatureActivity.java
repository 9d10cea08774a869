/*
 * Editor for a short signature text that is passed in and returned under the MESSAGE extra. Every
 * way out goes through onBackPressed, which returns the current text with RESULT_OK: a tap on
 * topLayout, the back key, or the keyboard being dismissed. A global layout listener compares the
 * visible window height with the root view height to tell when the keyboard hides. onTextChanged
 * trims the text whenever StandardUtil reports it over a limit of 60.
 */
package com.solbevio.mutual.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.mutual.R;

public class MuSignatureActivity extends MubaseActivity1 implements TextWatcher {

    /**
     * The same key carries the starting text in and the edited text back out.
     */
    public static final String MESSAGE = "message";

    private String content;
    LinearLayout topLayout;

    EditText editText;

    /**
     * Starts at 0, so the first layout pass always counts as a height change.
     */
    int usableHeightPrevious;

    /**
     * The first hidden-keyboard event is only counted, since it can come from the first layout
     * pass; the second one closes the screen. Trace: first layout, no keyboard, count 1; keyboard
     * opens, no count; keyboard closes, count 2, screen ends.
     */
    int keyboardHideCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mu_signature);
        content = getIntent().getStringExtra(MESSAGE);
        topLayout = findViewById(R.id.topLayout);
        editText = findViewById(R.id.editText);
        topLayout.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            // Puts the cursor after the preset text.
            editText.setSelection(content.length());
        }
        addObserver();
        // Added after setText, so the preset text does not trigger the length check.
        editText.addTextChangedListener(this);
    }

    public void addObserver() {
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = topLayout.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The keyboard counts as hidden when it covers at most a quarter of the root height.
            // Example: with a root of 2000 px, a visible 1700 px (difference 300, at most 500)
            // counts as hidden; a visible 1100 px (difference 900) counts as shown.
            if (heightDifference <= (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became hidden
                keyboardHideCount++;
                if (keyboardHideCount > 1) {
                    onBackPressed();
                }
            }
            topLayout.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        topLayout.getWindowVisibleDisplayFrame(r);
        // The visible frame excludes the area covered by the soft keyboard, so this height shrinks
        // while the keyboard is open.
        return (r.bottom - r.top);
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(MESSAGE, editText.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
        // Turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == topLayout) {
            onBackPressed();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The setText below calls onTextChanged again; that nested call trims again only if the
        // text is still reported over the limit.
        if (StandardUtil.isTextLengthLimitOver(editText.getText().toString(), 60)) {
            showToast(R.string.muSignatureLengthOver);
            String content = editText.getText().toString();
            // StandardUtil supplies the cut position, and the text is cut there.
            int index = StandardUtil.getTextLengthLimitOver(content, 60);
            editText.setText(content.substring(0, index));
            editText.setSelection(editText.getText().toString().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

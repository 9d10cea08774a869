/*
 * Catches backspace on both input paths. Hardware keys arrive through onKeyDown. Soft keyboards
 * use the wrapped InputConnection, sending either a DEL key event or deleteSurroundingText(1, 0).
 * Each path calls reportDelete, which fires the listener only when the cursor sits at offset 0
 * with no selection and a listener is set. Otherwise the event goes on to normal editing.
 */
package com.solbevio.code.view.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text block of the rich text editor: a backspace with the cursor at its very start is reported
 * to the editor (which then removes the block before it), since there is nothing here to delete.
 */
public class DeletableEditText extends AppCompatEditText {

    interface OnDeleteAtStartListener {
        void onDeleteAtStart(DeletableEditText editText);
    }

    private OnDeleteAtStartListener listener;

    public DeletableEditText(Context context) {
        super(context);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setOnDeleteAtStartListener(OnDeleteAtStartListener listener) {
        this.listener = listener;
    }

    /**
     * Both ends must be 0. A selection starting at 0 still has text to delete, so it is not
     * reported.
     */
    private boolean atStart() {
        return getSelectionStart() == 0 && getSelectionEnd() == 0;
    }

    private boolean reportDelete() {
        if (atStart() && listener != null) {
            listener.onDeleteAtStart(this);
            // Returning true consumes the event, so the base editor does not also process it.
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && reportDelete()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        // Calls not overridden here pass through to the original connection.
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL && reportDelete()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Many soft keyboards delete by asking to remove one character before the cursor
                // instead of sending a key event. Only that exact (1, 0) request is checked.
                if (beforeLength == 1 && afterLength == 0 && reportDelete()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}

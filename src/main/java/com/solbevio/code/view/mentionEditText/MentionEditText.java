/*
 * Keeps topic mentions atomic inside editable text. insert writes the tag's text at the cursor and
 * covers it with a TopicSpan, and the spans then drive two guards. onSelectionChanged pushes a
 * collapsed cursor out of any mention. The input-connection wrapper routes a single backspace to
 * deleteMentionBeforeCursor, which removes a whole mention that ends at the cursor.
 */
package com.solbevio.code.view.mentionEditText;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText holding topic mentions: insert(tag) puts "#title#" at the cursor, coloured, and a
 * mention is treated as one piece: the cursor cannot stop inside it and one backspace after it
 * removes it whole.
 */
public class MentionEditText extends AppCompatEditText {

    private static final int MENTION_COLOR = 0xFF4B8CDC;

    /** Marks the text of one topic. */
    private static final class TopicSpan extends ForegroundColorSpan {
        /**
         * The topic that the marked range stands for, kept with the span so the text range and its
         * topic stay together.
         */
        final TopicTag tag;

        TopicSpan(TopicTag tag) {
            super(MENTION_COLOR);
            this.tag = tag;
        }
    }

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void insert(TopicTag tag) {
        if (tag == null) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // getSelectionStart is -1 when there is no selection, so the text then goes to the start.
        // A selected range is not replaced; the text goes before it.
        int start = Math.max(0, getSelectionStart());
        String text = tag.getText();
        editable.insert(start, text);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the mention out of the span.
        // Inserting "#cat#" at 5 gives a span over 5..10 and leaves the cursor at 10.
        editable.setSpan(new TopicSpan(tag), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + text.length());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable editable = getText();
        // Only a collapsed cursor is moved; a range being selected is left alone.
        if (editable == null || selStart != selEnd) {
            return;
        }
        for (TopicSpan span : editable.getSpans(0, editable.length(), TopicSpan.class)) {
            int s = editable.getSpanStart(span);
            int e = editable.getSpanEnd(span);
            // The test is strictly inside, so a cursor at either end stays put, and the
            // setSelection below, which re-enters this method, stops there. For a span 5..10, a
            // cursor at 7 goes to 5 and a cursor at 8 goes to 10; equal distances choose the end.
            if (selStart > s && selStart < e) {
                // Move the cursor to the nearer end of the mention.
                setSelection(selStart - s < e - selStart ? s : e);
                return;
            }
        }
    }

    /** Deletes the mention that ends at the cursor; false when there is none. */
    private boolean deleteMentionBeforeCursor() {
        Editable editable = getText();
        int cursor = getSelectionStart();
        if (editable == null || cursor != getSelectionEnd()) {
            return false;
        }
        // getSpans over the empty range at the cursor returns the spans touching it. Only one that
        // ends exactly at the cursor is deleted; a mention that starts at the cursor is left
        // alone.
        for (TopicSpan span : editable.getSpans(cursor, cursor, TopicSpan.class)) {
            int s = editable.getSpanStart(span);
            int e = editable.getSpanEnd(span);
            if (e == cursor && s < e) {
                editable.removeSpan(span);
                editable.delete(s, e);
                return true;
            }
        }
        return false;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        // Keyboards send backspace either as a KEYCODE_DEL key event or as
        // deleteSurroundingText(1, 0), and both are caught here. Only key-down triggers the
        // deletion; the matching key-up passes through.
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0 && deleteMentionBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}

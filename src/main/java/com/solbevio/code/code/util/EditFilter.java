package com.solbevio.code.code.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits the length of a text field, a wide (e.g. Chinese) character counting two: a limit of 40
 * allows 40 letters or 20 Chinese characters. Input past the limit is cut.
 */
public class EditFilter implements InputFilter {

    private final int maxLength;

    public EditFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    private static int width(char c) {
        return c < 0x80 ? 1 : 2;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = 0;
        for (int i = 0; i < dest.length(); i++) {
            if (i < dstart || i >= dend) {
                kept += width(dest.charAt(i));
            }
        }
        int room = maxLength - kept;
        if (room <= 0) {
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += width(source.charAt(i));
            if (used > room) {
                return source.subSequence(start, i);
            }
        }
        return null;
    }
}

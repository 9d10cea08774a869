/*
 * An input filter that blocks an edit unless the full text after the edit matches the regex given
 * to the constructor.
 */
package com.solbevio.code.code.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternInputFilter implements InputFilter {

    private String mPattern;

    public PatternInputFilter(String pattern){
        mPattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String oldText = dest.toString();
        int oldTextLength = oldText.length();
        int sourceLength = source.length();
        // Rebuilds the text as it would look after the edit: dest with [dstart, dend) replaced by
        // source[start, end), with indices clamped to the lengths. For example, dest "12" with "3"
        // inserted at 2 gives "123".
        String newText = oldText.substring(0, Math.min(dstart, oldTextLength))
                + source.subSequence(start, Math.min(end, sourceLength))
                + oldText.substring(Math.min(dend, oldTextLength));
        // Clearing the field is always allowed, and an empty pattern turns the filter off.
        if (TextUtils.isEmpty(newText)) {
            return null;
        }
        if (TextUtils.isEmpty(mPattern)) {
            return null;
        }
        // The pattern is compiled on every edit, and an invalid regex throws
        // PatternSyntaxException here.
        Pattern pattern = Pattern.compile(mPattern);
        Matcher matcher = pattern.matcher(newText);
        if (matcher.matches()) {
            return null;
        }
        // Returning "" drops the incoming text, while returning null keeps it. For a deletion the
        // source is already empty, so the deletion still goes through.
        return "";
    }
}

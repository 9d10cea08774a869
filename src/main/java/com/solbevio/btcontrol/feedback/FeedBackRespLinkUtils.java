/*
 * Turns plain feedback reply text into clickable text: every http or https address in it gets a
 * span that, on tap, opens the address in an in-app web page through WebViewUtils with the given
 * activity. Empty text or a null activity returns the input unchanged, so callers can pass the
 * result straight to a TextView either way.
 */
package com.solbevio.btcontrol.feedback;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.community.Utils.WebViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe:意见反馈帮助链接
 */

public class FeedBackRespLinkUtils {

    /**
     * 识别最终反馈内容中的网页 url
     *
     * @param context             context
     * @param respectivelyContent respectivelyContent
     */
    public static CharSequence recognizeWebPageLinks(FragmentActivity context, String respectivelyContent) {
        if (TextUtils.isEmpty(respectivelyContent)) {
            return respectivelyContent;
        }

        if (context == null) {
            return respectivelyContent;
        }

        // URL 匹配正则表达式
        String URL_REGEX = "(https?:\\/\\/[^\\s]+)";
        Pattern pattern = Pattern.compile(URL_REGEX);

        Matcher matcher = pattern.matcher(respectivelyContent);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(respectivelyContent);

        while (matcher.find()) {
            String matchedText = matcher.group();
            if (TextUtils.isEmpty(matchedText)) continue;
            int start = matcher.start();
            int end = matcher.end();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@androidx.annotation.NonNull View widget) {
                    // The help-question address gets the lang=cn query parameter appended before
                    // opening; any other address opens exactly as matched.
                    String url = matchedText;
                    if (!TextUtils.isEmpty(url) && url.startsWith("https://help.example/qa/support/question")) {
                        url = url + "?lang=cn";
                    }
                    WebViewUtils.startWebActivity(context, url, "");
                }

                @Override
                public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                    // The link colour is fixed here and the underline is turned off, overriding
                    // the paint's default link style.
                    ds.setColor(0xFF4B8CDC);
                    ds.setUnderlineText(false); // 不显示链接下划线
                }
            };

            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }


}

/*
 * Turns post text into a span builder in which every "#name#" run is clickable and drawn in the
 * theme color without underline. A tap starts TopicDetalisActivity with the name, unless it
 * matches the static title stored by setBeferStr. That title is read when the tap happens, not
 * when the text is built, so one call to setBeferStr changes every span already on screen.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.community.R;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Post text with its "#topic#" tags made clickable: a tap opens that topic's page, except the
 * topic whose page is showing now (set with setBeferStr), so the same page is not stacked again.
 */
public class WeiBoContentTextUtil {

    /**
     * The name may not contain '#': in "#a#b#" only "#a#" matches and "b" stays plain text, while
     * "##" never matches.
     */
    private static final Pattern TOPIC_PATTERN = Pattern.compile("#([^#]+)#");

    /** Title of the topic page in front, "" when none. */
    private static String beferStr = "";

    public static void setBeferStr(String str) {
        beferStr = str == null ? "" : str;
    }

    public static SpannableStringBuilder getWeiBoContent(final Context context, String source, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source == null ? "" : source);
        Matcher matcher = TOPIC_PATTERN.matcher(builder);
        final int color = ContextCompat.getColor(context, R.color.global_theme_main);
        boolean hasTopic = false;
        while (matcher.find()) {
            hasTopic = true;
            // Only the leading mark is kept: "Try #Oats# now" gives topicName "#Oats", while the
            // span covers indices 4 to 10, both marks included.
            final String topicName = "#" + matcher.group(1);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (isCurrentTopic(topicName)) {
                        return;
                    }
                    Intent intent = new Intent(context, TopicDetalisActivity.class);
                    intent.putExtra(TopicDetalisActivity.NAME_FLAG, topicName);
                    // Starting an activity from a non-Activity context without NEW_TASK makes
                    // startActivity throw.
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Text without tags leaves the view's movement method untouched; without
        // LinkMovementMethod the spans would not receive taps.
        if (hasTopic && textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
        return builder;
    }

    /** Topic titles may or may not carry the '#' marks, so they are compared without them. */
    private static boolean isCurrentTopic(String topicName) {
        if (TextUtils.isEmpty(beferStr)) {
            return false;
        }
        // Example: beferStr "#Oats#" and topicName "#Oats" both strip to "Oats", so the tap does
        // nothing.
        return strip(beferStr).equals(strip(topicName));
    }

    private static String strip(String s) {
        return s.replace("#", "").trim();
    }
}

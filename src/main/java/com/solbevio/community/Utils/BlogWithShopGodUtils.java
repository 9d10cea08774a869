/*
 * Appends a tappable shop link to post text: an icon drawn over the second of two added spaces,
 * then the shop name, which opens finalGodLinkUrl through YouZanManager. If the context is null or
 * the text or name is empty, the input comes back unchanged.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.R;

public class BlogWithShopGodUtils {
    private static final String TAG = "BlogWithShopGodUtils";

    public static CharSequence genTextWithShopGodHighlight(final Context context, CharSequence punchConent, String godName, int wh, String finalGodLinkUrl) {
        if (context == null
                || TextUtils.isEmpty(punchConent)
                || TextUtils.isEmpty(godName)) {
            return punchConent;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(punchConent);
        sb.append("  ");// 为后面增加两个空格
        // Example: "Hi" (length 2) becomes "Hi  ", so startIndex is 4; the image covers index 3,
        // and after " Tea" is appended the clickable range runs from 4 to 8.
        int startIndex = sb.length();
        sb.append(" " + godName); // 增加icon 和 名字
        Drawable shopImageDrawable = ContextCompat.getDrawable(context, R.mipmap.god_in_blog_icon);
        // wh is both the icon's width and its height in pixels.
        shopImageDrawable.setBounds(0, 0, wh, wh);
        ImageSpan imageSpan = new ImageSpan(shopImageDrawable, ImageSpan.ALIGN_CENTER);
        sb.setSpan(imageSpan, startIndex - 1, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clicks reach this span only if the TextView has a movement method such as
        // LinkMovementMethod. INCLUSIVE_EXCLUSIVE lets text inserted at the start of the name join
        // the link.
        sb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (context == null || TextUtils.isEmpty(finalGodLinkUrl)) {
                    return;
                }
                // Failures from opening the page are printed and otherwise ignored.
                try {
                    YouZanManager.toYouZhanBrowerActivity(context, finalGodLinkUrl, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in a fixed opaque blue with no underline, whatever link colour
                // the TextView has.
                ds.setColor(0xff4b8cdc);
                ds.setUnderlineText(false);
            }
        }, startIndex, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }
}

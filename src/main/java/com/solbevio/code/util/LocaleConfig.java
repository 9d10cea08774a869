package com.solbevio.code.util;

import android.content.Context;

import com.solbevio.code.code.engine.HttpsEngine;

import java.util.Locale;

/** The display language of the older screens and what depends on it. */
public class LocaleConfig {

    private final Locale locale;

    private LocaleConfig(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    public static LocaleConfig getInstance(Context context) {
        return new LocaleConfig(context);
    }

    /** Whether the app shows Chinese. */
    public boolean isChinese() {
        return locale != null && "zh".equalsIgnoreCase(locale.getLanguage());
    }

    /** The company website in the display language (Chinese or English pages). */
    public String getLanguage() {
        return HttpsEngine.WEB_IP + (isChinese() ? "zh/" : "en/");
    }

    /**
     * Backgrounds of the two pages of the bind-device guide (intro, then search): plain light
     * system colours, as no guide artwork ships with the app.
     */
    public int[] getGuideBackgrounds() {
        return new int[]{android.R.color.white, android.R.color.background_light};
    }
}

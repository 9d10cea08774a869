/*
 * Picks locale-dependent web addresses and month abbreviations. The language and country are read
 * from the context's current configuration on every call, so a locale change shows up without a
 * new instance.
 */
package com.solbevio.code.code.util;

import android.content.Context;

public class LanguageUIUtil {

    private final static String OFFICE_WEB_CHINESE = "http://www.scale-app.example/OKOK1_3/ScaleOfficial/index-mobile.html";
    private final static String OFFICE_WEB_ENGLISH = "http://scale-app.example/OKOK1_3/ScaleOfficial/app/index-mobile_en.html";
    private final static String CAMP_AGREEMENT_PATH = "http://www.scale-app.example/license/careyou/agreement1.html";
    private final static String JIFEN_RULE_PATH = "http://www.scale-app.example/qa/okok/integralrule.htm";
    private final static String COMMUNITY_STANDARD_PATH = "http://www.scale-app.example/qa/okok/forumrule.html";
    public static final String NEW_THEME_PATH = "http://www.scale-app.example/theme/config.json";
    private static LanguageUIUtil instance;
    private final static String AGREEMENT_CHINESE = "http://www.scale-app.example/license/ok/agreement.html";
    private final static String AGREEMENT_ZH_HANT = "http://www.scale-app.example/license/ok/agreement_trad.html";

    private static String[] months = new String[]{"Jan","Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Public, so instances can also be made apart from the shared one in getInstance.
     */
    public LanguageUIUtil(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates one shared instance without locking and keeps the first context passed in;
     * later contexts are ignored.
     */
    public static LanguageUIUtil getInstance(Context context) {
        if (instance == null)
            instance = new LanguageUIUtil(context);
        return instance;
    }

    enum Language{
        /**
         * Constant names print as the country codes that getHtml compares with getCountory().
         */
        TW,HK,CN
    }

    private Context context;

    /**
     * Index is 0-based, 0 for Jan to 11 for Dec; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getMonths(int index){
        return months[index];
    }

    public String getWebUrl() {
        if (isChinese()) {
            return OFFICE_WEB_CHINESE;
        } else {
            return OFFICE_WEB_ENGLISH;
        }
    }

    public String getCampAgreementPath() {
        return CAMP_AGREEMENT_PATH;
    }

    public String getJifenRulePath() {
        return JIFEN_RULE_PATH;
    }

    public String getCommunityStandardPath() {
        return COMMUNITY_STANDARD_PATH;
    }

    /**
     * Traditional text is returned only for Chinese language with country TW or HK; every other
     * locale, Chinese or not, gets AGREEMENT_CHINESE.
     */
    public String getHtml() {
        if (isChinese()){
            if (getCountory().equals(Language.TW.toString())
                    ||getCountory().equals(Language.HK.toString())){
                return AGREEMENT_ZH_HANT;
            }
        }
        return AGREEMENT_CHINESE;
    }

    public boolean isChinese() {
        return context.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    public String getCountory() {
        return context.getResources().getConfiguration().locale.getCountry();
    }



}

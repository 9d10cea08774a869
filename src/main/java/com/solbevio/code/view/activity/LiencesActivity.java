/*
 * Shows one agreement page in a WebView. The int extra under TYPE picks a title resource and one
 * of the URL constants, and the page then loads into the license view. JavaScript and in-view link
 * handling are turned on only when the chosen URL is YIDONG_URL.
 */
package com.solbevio.code.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevio.code.R;

public class LiencesActivity extends CommonActivity {

    //服务条款链接地址
    public static final String USER_URL = "https://www.app-site.example/license/app/user.html";
    //会员协议链接地址
    public static final String VIP_LICENSE_URL = "https://www.app-site.example/license/app/member.html";
    //隐私信息保护链接地址
    public static final String YINSI_URL = "https://www.app-site.example/license/app/privacy.html";
    public static final String CHILDREN_PRIVACY_LICENSE = "https://www.app-site.example/license/app/children.html";
    public static final String YIDONG_URL = "https://wap.cmpassport.com/resources/html/contract.html";
    public static final String LIANTONG_URL = "https://ms.zzx9.cn/html/oauth/protocol2.html";
    public static final String DIANXIN_URL = "https://e.189.cn/sdk/agreement/detail.do";
    // 自动续费服务协议
    public static final String VIP_AUTO_RENEW = "https://www.app-site.example/license/app/autoRenew.html";
    /**
     * Values that callers put under the TYPE extra; each one selects a case in onCreate.
     */
    public static final int USER = 0;
    public static final int YINSI = 1;
    public static final int PHONE_YIDONG = 2;
    public static final int PHONE_LIANTONG = 3;
    public static final int PHONE_DIANXIN = 4;

    public static final String TYPE = "TYPE";

    public LiencesActivity(){
        super(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int titleRes;
        String url;
        if(getIntent() != null){
            // A missing extra falls back to USER, which gives the settingAgreement title and
            // USER_URL.
            int type = getIntent().getIntExtra(TYPE, USER);
            switch (type){
                case USER:
                    titleRes = R.string.settingAgreement;
                    url = USER_URL;
                    break;

                case YINSI:
                    titleRes = R.string.settingAgreement_1;
                    url = YINSI_URL;
                    break;

                case PHONE_YIDONG:
                    titleRes = R.string.settingAgreement_2;
                    url = YIDONG_URL;
                    break;

                case PHONE_LIANTONG:
                    titleRes = R.string.settingAgreement_2;
                    url = LIANTONG_URL;
                    break;

                // PHONE_DIANXIN and any value not listed land here. For example, type 7 opens
                // DIANXIN_URL with the settingAgreement_2 title, the same title the other phone
                // types use.
                default:
                    titleRes = R.string.settingAgreement_2;
                    url = DIANXIN_URL;
                    break;
            }

        }else {
            titleRes = R.string.settingAgreement;
            url = USER_URL;
        }
        setContentSubView(R.layout.activity_lience, titleRes);

        WebView webView = findViewById(R.id.license);

        // The test is on the URL, not the type, so only the PHONE_YIDONG page gets JavaScript and
        // a client that loads followed links inside this WebView and returns true.
        if(url.equals(YIDONG_URL)){
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }else {
            // Every other page runs without JavaScript, and no WebViewClient is set for it here.
            webView.getSettings().setJavaScriptEnabled(false);
        }

        webView.loadUrl(url);
    }
}

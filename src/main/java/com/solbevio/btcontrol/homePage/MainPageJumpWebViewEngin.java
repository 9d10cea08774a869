/*
 * Turns a tapped home-page item into navigation by dispatching on its type string, after
 * optionally recording the banner click. ad and unknown types open the URL in the web view helper,
 * broadcast and article open a comment page for a PushInfo, and act and topic open a topic page by
 * id. banner reads the URL's query to pick an in-app action, a signed page or a plain web page.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.newCommunity.SimpleWebViewActivity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class MainPageJumpWebViewEngin {

    private static final String TAG = "MainPageJumpWebViewEngin";


    /**
     * @param bannerId  bannerId
     * @param type      banner类型
     * @param activity  上下文
     * @param id        帖子模块,话题模块id
     * @param cover     封面
     * @param recordBanner true 记录banner点击
     * @param url       网页地址
     * @param title     网页标题
     */
    public static void toJump(FragmentActivity activity, String type, String url, String title, int id, String cover,
                              long bannerId,Boolean recordBanner) {
        // recordBanner is a boxed Boolean unboxed here, so it must not be null; type must be
        // non-null too, because every branch calls type.equals on it.
        if(recordBanner){
            ApiImpl api = new ApiImpl(activity);
            api.addBannerRecord(bannerId);
        }
        if (type.equals("ad")) {
            LogUtil.i(TAG, "++TYPE_AD+++");
            if (!TextUtils.isEmpty(url)) {
                WebViewUtils.startWebActivity(activity, url, title);
            }
        } else if (type.equals("broadcast") || type.equals("article")) {
            LogUtil.i(TAG, "++TYPE_BROADCAST+++");
            PushInfo pushInfo=new PushInfo();
            pushInfo.setId(id);
            pushInfo.setUri(url);
            // The cover path is stored with an icon/ prefix.
            pushInfo.setCover("icon/" + cover);
            Intent wv = new Intent(activity, FindWebCommentActivity.class);
            wv.putExtra("push", pushInfo);
            activity.startActivity(wv);
        } else if (type.equals("act") || type.equals("topic")) {
            if (type.equals("act")) {
                LogUtil.i(TAG, "++TYPE_ACT+++");
            } else {
                LogUtil.i(TAG, "++topic+++");
            }
            // The id is widened to long before it goes into the intent extra.
            long topicId = id;
            Intent intent = new Intent(activity, TopicDetalisActivity.class);
            intent.putExtra("id", topicId);
            activity.startActivity(intent);
        } else if(type.equals("banner")){
            LogUtil.i(TAG, "++url："+url);
            if (!TextUtils.isEmpty(url)) {
                String[] urls =url.split("\\?");
                // A URL without '?' has no query, so it opens as a plain web page.
                if(urls.length<=1){
                    WebViewUtils.startWebActivity(activity, url, title,cover);
                }else {
                    String[] bannerList = urls[1].split("&");
                    String  jumpType="";
                    long bussId=0;
                    String key="";
                    for (String s : bannerList) {
                        // Pairs without a value, such as "flag" or "type=", are skipped; bussid
                        // must be numeric, or Long.parseLong throws.
                        String[] param = s.split("=");
                        if (param.length < 2) {
                            continue;
                        }
                        if (param[0].equals("type")){
                            jumpType=param[1];
                        }else if(param[0].equals("bussid")){
                            bussId=Long.parseLong(param[1]);
                        }else if(param[0].equals("key")){
                            key=param[1];
                        }
                    }
                    // Only when JumpPageEngin reports it did not handle the type and business id
                    // does the code fall back to a web page.
                    if(!JumpPageEngin.INSTANCE.toMakeAction(activity,jumpType,bussId,null, Uri.parse(url))) {
                        if(url.contains("https://live.byteoc.com/")){
                            RoleInfo info=Account.getInstance(activity).getRoleInfo();
                            long roleId=info.getAccount_id();
                            long timestamp=System.currentTimeMillis();
                            // The signature is an MD5 of key, account id and current millis joined
                            // as text: key k, id 42 and time 1000 hash the string k421000.
                            String sign =PrefsUtil.md5(key+roleId+timestamp);
                            LogUtil.i(TAG,"sign:"+sign);
                            String encodeNikeName="";
                            try {
                                // The nickname is Base64 encoded and then URL encoded, so +, / and
                                // = and the line break that Base64.DEFAULT adds survive in the
                                // query string.
                                encodeNikeName = Base64.encodeToString(info.getNickname().getBytes(StandardCharsets.UTF_8),Base64.DEFAULT);
                                encodeNikeName = URLEncoder.encode(encodeNikeName,"UTF-8");
                                LogUtil.i(TAG,"encodeNikeName:"+encodeNikeName);
                            } catch (UnsupportedEncodingException e) {
                                // Java guarantees UTF-8 support, so this rethrow is not expected
                                // to run.
                                throw new RuntimeException(e);
                            }
                            // Parameters are appended with & because this branch only runs when
                            // the URL already has a query.
                            url=url+"&Sign="+sign+"&Nickname="+encodeNikeName+"&UserId="+roleId+"&Timestamp="+timestamp;
                            LogUtil.i(TAG,"resultUrl:"+url);
                            SimpleWebViewActivity.Companion.toSimpleWebViewActivity(activity,url);
                        }else {
                            WebViewUtils.startWebActivity(activity, url, title,cover);
                        }

                    }

                }

            }
        }else {
            LogUtil.i(TAG, "++ohter+++");
            if (!TextUtils.isEmpty(url)) {
                LogUtil.i(TAG, "++ohterurl+++"+url);
                WebViewUtils.startWebActivity(activity, url, title,cover);
            }
        }
    }
}

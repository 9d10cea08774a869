package com.solbevio.community.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.ArrayList;
import java.util.List;

public class H5RedirectUtil {

    /**
     * Branches are tested in order, so a URL matching several rules takes the first. An app-scheme
     * branch whose package is not installed falls through to the later checks instead of
     * returning.
     */
    public static boolean toRedirect(FragmentActivity activity, String url) {
        if (TextUtils.isEmpty(url)) return false;
        LogUtil.i(IConfig.TAG,"shouldOverrideUrlLoading:"+url);
        if (url.contains("tbopen://") && ActivityUtil.checkPackage(activity, "com.taobao.taobao")) {
            ActivityUtil.toJumpTaoBao(activity, url);
            return true;
        } else if (url.contains("pinduoduo://") && ActivityUtil.checkPackage(activity, "com.xunmeng.pinduoduo")) {
            ActivityUtil.toAppLink(activity,url);
            return true;
        } else if(url.startsWith("n.health.example")){
            List<Class<?>> listActivites = new ArrayList<>();
            listActivites.add(WebBrowerActivity.class);
            // WebBrowerActivity is the only class passed in the list handed to paserUrl, and
            // paserUrl's boolean result is returned unchanged.
            if (!JumpPageEngin.INSTANCE.paserUrl(activity, url, 0L, listActivites)) {
                return false;
            }
            return true;
        } else if(url.contains("weixin://") && ActivityUtil.checkPackage(activity, "com.tencent.mm")){
            ActivityUtil.toAppLink(activity,url);
            return true;
        } else if(url.startsWith("dcep://")){
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } else if(url.contains("weimob.com") || url.contains("youzan.com")){
            WebViewUtils.startWebActivity(activity, url, activity.getString(R.string.details));
            return true;
        }
        return false;
    }
}

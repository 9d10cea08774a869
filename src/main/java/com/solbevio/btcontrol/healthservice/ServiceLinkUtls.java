/*
 * Opens a health service either inside the app or through another installed app. toServicePage
 * sends a service with status 0 to the prepare screen, and for any other status gathers the token,
 * the main role's profile and latest weight, builds a query URL and opens it in the in-app web
 * browser. toOkOkLite builds a deep link that carries the encoded detail image address and opens
 * it when a fixed app package is installed, otherwise it shows a toast.
 */
package com.solbevio.btcontrol.healthservice;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthservice.activity.HealthServicePrepareActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.model.HealthServiceBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.net.URLEncoder;
import java.util.Date;

public class ServiceLinkUtls {
    private final static String TAG = "ServiceLinkUtls";

    public static void toServicePage(FragmentActivity activity, HealthServiceBean bean) {
        // Returns silently on a null activity, bean or service config, so callers may pass values
        // unchecked.
        if (bean == null || bean.getServiceConfig() == null || activity == null) {
            return;
        }
        HealthServiceBean.ServiceConfigDTO serviceConfig = bean.getServiceConfig();
        if (serviceConfig.getStatus() == 0) {
            HealthServicePrepareActivity.toActivity(activity, bean);
        } else {
            ThreadUtil.executeThread(() -> {
                    Context context = activity.getApplicationContext();
                    HeadInfo headInfo = Config.getInstance(context).getHeadInfo();
                    RoleInfo main = Account.getInstance(context).getMainRoleInfo();
                    // Each profile field has a fallback, so a missing head info, role or weight
                    // still yields a URL: empty token, sex 1, height 0, empty birthday and empty
                    // weight.
                    String token = "";
                    if (headInfo != null) {
                        token = headInfo.getToken();
                    }
                    String serviceId = String.valueOf(serviceConfig.getId());
                    String startDate = serviceConfig.getStartDate();
                    String weight;
                    int sex = 1;
                    int height = 0;
                    String birthday = "";
                    if (main != null) {
                        // Sex becomes 2 only when the role's sex text equals this literal; any
                        // other value, null included, keeps 1.
                        if (TextUtils.equals("女", main.getSex())) {
                            sex = 2;
                        }
                        height = main.getHeight();
                        birthday = main.getBirthday();
                    }
                    // The start date is parsed with pattern yyyy-MM-dd HH:mm:ss and formatted
                    // again as yyyy-MM-dd, dropping the time of day; an empty date is sent
                    // unchanged.
                    if (!TextUtils.isEmpty(startDate)) {
                        startDate = TimeUtil.formatTime(new Date(TimeUtil.getTimestamp(startDate, "yyyy-MM-dd HH:mm:ss"))
                                , "yyyy-MM-dd");
                    }
                    WeightEntity weightEntity = null;
                    if (main != null) {
                        // The weight lookup needs a main role, so without one the weight parameter
                        // stays empty.
                        weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(main);
                    }
                    if (weightEntity != null) {
                        weight = DecimalFormatUtils.getTwo(weightEntity.getWeight());
                    } else {
                        weight = "";
                    }
                    // The key parameter is the current time in milliseconds, so URLs built in
                    // different milliseconds differ.
                    String url = serviceConfig.getServiceLink() + "?token=" + token + "&id="
                                    + serviceId + "&startDate=" + startDate
                                    + "&weight=" + weight + "&sex=" + sex + "&height=" + height
                                    + "&birthday=" + birthday
                                    + "&key=" + System.currentTimeMillis();
                    // The config and database reads run in the background lambda, and the browser
                    // launch is posted back with runOnUiThread.
                    activity.runOnUiThread(() -> WebBrowerActivity.startWebBrowerActivity(activity,
                            url, "", -1, true, true));
            });
        }
    }

    public static void toOkOkLite(Activity context, HealthServiceBean item) {
        if (item == null || context == null || item.getServiceConfig() == null) {
            return;
        }
        if (ActivityUtil.checkIfAppPackageInstalled(context, "com.tencent.mm")) {
            String imgPath = "https://image.cloud.example/" +  item.getServiceConfig().getDetailsImage();
            // Example: a detail image path p becomes url= plus the image host prefix plus p, and
            // URLEncoder then turns =, : and / into %3D, %3A and %2F so the whole value travels as
            // a single query parameter.
            imgPath = "url=" + imgPath;
            LogUtil.i(TAG, "imgPath : " + imgPath);
            String paramString = null;
            try {
                paramString = URLEncoder.encode(imgPath, "UTF-8");
                ActivityUtil.toAppLink(context,
                        "weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pages/active/active&query=" + paramString);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "" + e.toString());
            }
        } else {
            Toast.makeText(context, R.string.wx_not_installed_tips, Toast.LENGTH_SHORT).show();
        }
    }
}

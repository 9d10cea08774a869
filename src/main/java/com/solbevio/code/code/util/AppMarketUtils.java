/*
 * Opens the page for the given package in whichever app store is installed, trying several vendor
 * stores in a fixed order and falling back to the generic market scheme. Each candidate Intent
 * targets one store package and is used only if resolveActivity finds an activity for it. Two
 * candidates also need the store's version code to be at least 84000. Any exception during lookup
 * or launch is caught and printed.
 */
package com.solbevio.code.code.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

public class AppMarketUtils {

    private static final String TAG = "AppMarketUtils";

    public static void toAppMarketComments(Activity context, String marketName) {
        if (context == null) {
            return;
        }
        try {
            String packageName = marketName;
            PackageManager pm = context.getPackageManager();

            Intent huaweiMarketAppIntent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
            huaweiMarketAppIntent.setPackage("com.huawei.appmarket");
            huaweiMarketAppIntent.putExtra("APP_PACKAGENAME", marketName);
            huaweiMarketAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent honorMarketAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://app_details?id=" + marketName));
            honorMarketAppIntent.setPackage("com.hihonor.appmarket");
            honorMarketAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The third and fourth candidates share this URI and differ only in their target
            // package.
            String uri = "oaps://mk/developer/comment?pkg=" + packageName;
            Intent heyTapIntent = new Intent();
            heyTapIntent.setAction("android.intent.action.VIEW");
            heyTapIntent.addCategory("android.intent.category.DEFAULT");
            heyTapIntent.setPackage("com.heytap.market");
            heyTapIntent.setData(Uri.parse(uri));

            Intent oppoMarketAppIntent = new Intent();
            oppoMarketAppIntent.setAction("android.intent.action.VIEW");
            oppoMarketAppIntent.addCategory("android.intent.category.DEFAULT");
            oppoMarketAppIntent.setPackage("com.oppo.market");
            oppoMarketAppIntent.setData(Uri.parse(uri));

            String bbkMarketUri = "market://details?id=" + marketName + "&th_name=need_comment";
            Intent bbkMarketAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bbkMarketUri));
            bbkMarketAppIntent.setPackage("com.bbk.appstore");

            int compatVersion = 84000;
            //寻找华为市场服务
            if (huaweiMarketAppIntent.resolveActivity(pm) != null) {
                // The first candidate that resolves is launched and the rest are skipped. The two
                // version-checked branches use startActivityForResult with request code 321, so
                // the calling Activity gets onActivityResult for them.
                context.startActivity(huaweiMarketAppIntent);
            } else if (honorMarketAppIntent.resolveActivity(pm) != null) {
                //寻找荣耀市场服务
                context.startActivity(honorMarketAppIntent);
            } else if (heyTapIntent.resolveActivity(pm) != null && getVersionCode(context, "com.heytap.market") >= compatVersion) {
                //寻找OPPO热云市场服务
                context.startActivityForResult(heyTapIntent, 321);
            } else if (oppoMarketAppIntent.resolveActivity(pm) != null && getVersionCode(context, "com.oppo.market") >= compatVersion) {
                //寻找OPPO普通市场服务
                context.startActivityForResult(oppoMarketAppIntent, 321);
            } else if (bbkMarketAppIntent.resolveActivity(pm) != null) {
                //寻找VIVO市场服务
                context.startActivity(bbkMarketAppIntent);
            } else {
                // The fallback sets no package, so any installed handler of the market scheme may
                // answer it. If none exists, startActivity throws ActivityNotFoundException, which
                // the catch below swallows.
                String createScheme = "market://details?id=" + packageName;
                Intent defaultAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(createScheme));
                defaultAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(defaultAppIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static long getVersionCode(Activity context, String packageName) {
        // Stays -1 when the package is not installed, because NameNotFoundException is swallowed;
        // -1 therefore always fails the 84000 check.
        long versionCode = -1L;
        try {

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                // From API 28, getLongVersionCode is used, which includes the major version in its
                // upper 32 bits; older releases only have the int versionCode field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        LogUtil.i(TAG, "versionCode : " + versionCode + " packageName : " + packageName);
        return versionCode;
    }

}

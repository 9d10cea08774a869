/*
 * Saves an image from a WebView page to the device and opens URLs in an outside app. toSave checks
 * the storage permission and, if it is missing, shows an explanation dialog whose confirm action
 * asks for it through PermissionX; both routes end in toImage. toImage reads the WebView's current
 * hit-test result, and when that is an image it offers a one-item save menu. Choosing the item
 * runs saveImage on a new thread: the image source is decoded from base64 into a Bitmap, written
 * as a JPEG under the public DCIM folder, announced to the media scanner, and a toast is posted
 * back on the UI thread.
 */
package com.solbevio.code.code.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WebViewUtil {

    public void toSave(FragmentActivity context, WebView webView){
        if (PermissionUtils.hasSelfPermissions1(context, MyApplication.permistionSd)){
            toImage(webView,context);
        }else {
            // 先展示储存权限的说明，再申请权限
            new PermissionDescriptionDialog(context, context.getString(R.string.enable_storage_permissions1), context.getString(R.string.usage_permission_instructions),
                    () -> PermissionX.init(context).permissions(MyApplication.permistionSd).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    // Only a full grant continues; a partial or refused grant does nothing and
                    // shows no message.
                    if (allGranted) {
                        toImage(webView,context);
                    }
                }
            }));
        }


    }
    private void toSaveImage(WebView webView,FragmentActivity context) {
        webView.setOnLongClickListener(v -> {
                // Same route as toSave, but through PermistionUtil; a failed request is ignored.
                PermistionUtil.INSTANCE.requestPermistion(context, MyApplication.permistionSd,
                        false, new PermistionUtil.PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                toImage(webView,context);
                            }

                            @Override
                            public void onFailure(String stateMsg) {
                                //不做
                            }
                        });
            // Returning false leaves the long click unconsumed, so the WebView's own long-press
            // handling still runs.
            return false;
        });
    }

    /**
     * 获取HitTestResult，类型为 IMAGE_TYPE 或 SRC_IMAGE_ANCHOR_TYPE 时弹出保存图片的菜单
     */
    private void toImage(WebView webView,FragmentActivity context){
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        // Both image types carry the image source in getExtra; any other kind of touched element
        // shows no menu.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            new AlertDialog.Builder(context).setItems(new String[]{"保存图片到本地"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String imgSrc = hitTestResult.getExtra();
                    switch (which) {
                        case 0: //保存图片
                            // Decoding and file writing run off the main thread, so every toast in
                            // saveImage and save2Album is posted through runOnUiThread.
                            new Thread(() -> saveImage(context, imgSrc)).start();
                            break;
                    }
                }
            }).show();
        }
    }

    /**
     * 保存图片到本地
     * @param imgStr Base64字符串的图片
     */
    private void saveImage(Activity activity, String imgStr) {
        String fileName="";
        try {
            // Any exception here, such as a source with no comma or invalid base64, ends in the
            // same failure toast as a null bitmap.
            Bitmap bitmap = webData2bitmap(imgStr);
            if (bitmap != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault());
                Date date = new Date();
                // The name is the current time down to the second plus ".jpg", so two saves within
                // one second get the same name and the later one overwrites the earlier.
                fileName = sdf.format(date) + ".jpg";
                save2Album(activity, bitmap, fileName);
            } else {
                activity.runOnUiThread(() -> Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }
    /**
     * 把Bitmap插入系统图库并返回其Uri
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage adds the bitmap to the system image collection and returns its URI as a
        // string, which is parsed back into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
    /*
     * 将html的base64互转成bitmap
     */
    private Bitmap webData2bitmap(String imgStr) {
        // Expects a data URL: for "data:image/jpeg;base64,<payload>" the part after the first
        // comma, "<payload>", is decoded.
        byte[] decode = Base64.decode(imgStr.split(",")[1], Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a readable image, and saveImage
        // reports that as a failure.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
    private void save2Album(Activity activity, Bitmap bitmap, String fileName) {
        FileOutputStream fos = null;
        // The file goes straight into the DCIM root, not into a subfolder.
        File mediaFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),fileName);
        try {
            fos = new FileOutputStream(mediaFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            activity.runOnUiThread(() -> {
                // 其次把文件插入到系统图库
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }finally {
            // Exceptions from this second close are ignored.
            try {
                fos.close();
            } catch (Exception exception) {
            }
        }

    }

    /**
     * 直接进入手机中的浏览器页面。
     */

    public static void toWebPage(Context context,String url) {

        // ACTION_VIEW with the parsed URL lets the system pick an app that can show it.
        Intent it = new Intent();
        it.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.parse(url);
        it.setData(data);
        context.startActivity(it);
    }
}

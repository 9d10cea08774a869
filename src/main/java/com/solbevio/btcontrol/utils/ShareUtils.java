/*
 * Builds a QR code image with the app logo, writes it to the cache directory, and shows it in an
 * image view. Also opens a share dialog for a URL. The three setupShareLogo overloads run the same
 * steps and differ only in where the view comes from.
 */
package com.solbevio.btcontrol.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodShareQrcodeLogoLayoutBinding;
import com.solbevio.btcontrol.app.databinding.ShareQrcodeLogoLayoutBinding;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.mutual.sharecommon_view.ShareThirdPartBean;
import com.solbevio.mutual.utils.ShareBadgeDialog;

import java.io.File;
import java.io.IOException;

public class ShareUtils {

    /**
     * Encodes a fixed URL as a 1200 by 1200 QR image with the logo resource, saves it to a fixed
     * file in the cache directory, then decodes that file back into the view. Every overload
     * writes the same file, so each call replaces the previous image. An IOException is logged,
     * and the view keeps whatever it showed before.
     */
    public static void setupShareLogo(Context context,ShareQrcodeLogoLayoutBinding binding){
        if(context == null || binding == null)
            return;
        try {
            String imgPath = new File(context.getCacheDir(),"okok.png").getCanonicalPath();
            QRCodeUtil.createQRImage("http://www.download.example/app/app_down.html", 1200, 1200,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.okok_logo), imgPath);
            binding.okokQrcodeImg.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the overload above, for the food share layout binding.
     */
    public static void setupShareLogo(Context context, FoodShareQrcodeLogoLayoutBinding binding){
        if(context == null || binding == null)
            return;
        try {
            String imgPath = new File(context.getCacheDir(),"okok.png").getCanonicalPath();
            QRCodeUtil.createQRImage("http://www.download.example/app/app_down.html", 1200, 1200,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.okok_logo), imgPath);
            binding.okokQrcodeImg.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        }catch (IOException e){
            e.printStackTrace();
        }
    }


    /**
     * Same steps, for callers that hold only the ImageView.
     */
    public static void setupShareLogo(Context context,ImageView okokQrcodeImg){
        if(context == null || okokQrcodeImg == null)
            return;
        try {
            String imgPath = new File(context.getCacheDir(),"okok.png").getCanonicalPath();
            QRCodeUtil.createQRImage("http://www.download.example/app/app_down.html", 1200, 1200,
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.okok_logo), imgPath);
            okokQrcodeImg.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        }catch (IOException e){
            e.printStackTrace();
        }
    }


    /**
     * Returns early for a null, destroyed or finishing activity, because a dialog cannot be
     * attached to one. Both result callbacks are empty, so nothing reacts when the share completes
     * or fails.
     */
    public static void shareUrlToThirdApp(Activity activity,String url,String title,String desc){
        if(activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        ShareThirdPartBean shareThirdPartBean=new ShareThirdPartBean(title,desc,url,"","");
        new ShareBadgeDialog(activity, shareThirdPartBean, false,false, () -> {
        }, result -> {
        }).show();
    }
}

/*
 * Shows a dialog with the main role's avatar, nickname, account ID and a QR code generated from
 * that account ID. The constructor inflates the layout, looks up the four views, fills them in
 * refrshView, and then makes the dialog cancelable and pins its window to the top of the screen.
 * When the role has no icon path, the QR code is built at once with a null last argument.
 * Otherwise Glide first fetches the avatar as a bitmap, and the QR code is built inside its
 * callbacks, so the image appears only after the load finishes or fails.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CommonCodeUtils;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.community.R;

public class LoveQrcodeDialog extends BaseDialog implements View.OnClickListener{

    CircleImageView headImg;
    TextView nickText;
    TextView idText;
    ImageView codeImg;
    public LoveQrcodeDialog(Context context) {
        super(context);
        // The layout is inflated without a parent and handed to BaseDialog's addView along with a
        // 16dp value converted to pixels.
        View view= LayoutInflater.from(context).inflate(R.layout.love_qrcode_dialog,null);
        addView(view, ViewUtil.dip2px(16));
        headImg= view.findViewById(R.id.headImg);
        nickText= view.findViewById(R.id.nickText);
        idText= view.findViewById(R.id.idText);
        codeImg= view.findViewById(R.id.codeImg);
        // This must run after all four findViewById lookups, because refrshView writes into those
        // fields directly.
        refrshView();
        // The dialog field comes from BaseDialog and is checked for null before the window is
        // configured.
        if(dialog!=null){
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.TOP);
            }
        }
    }

    private void refrshView(){
        RoleInfo roleInfo= Account.getInstance(context).getMainRoleInfo();
        ImageLoad.setIcon(context,headImg,roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        nickText.setText(roleInfo.getNickname());
        idText.setText("ID:"+roleInfo.getAccount_id());
        // Both branches use the same size: 245 times the system display density, truncated to int,
        // for width and height; at density 3.0 that gives a 735×735 pixel QR code. The density
        // comes from Resources.getSystem(), not from the dialog's context.
        if(roleInfo.getIcon_image_path()==null){
            codeImg.setImageBitmap(CommonCodeUtils.createQRCodeImage(OkokCodeEntity.getLoveCodeStr(roleInfo.getAccount_id()), (int) (Resources.getSystem().getDisplayMetrics().density*245), (int) (Resources.getSystem().getDisplayMetrics().density*245),null));
        }else {
            // The avatar URL is the image host, then "icon/", then the stored icon path, then the
            // "?imageslim" query.
            String url = HttpsEngine.IMAGE_URL +"icon/"+ roleInfo.getIcon_image_path()+"?imageslim";
            // With an icon, the QR code is set after Glide delivers the avatar bitmap, which goes
            // in as the last argument, or without it if the load fails.
            SimpleTarget<Bitmap> target=new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    codeImg.setImageBitmap(CommonCodeUtils.createQRCodeImage(OkokCodeEntity.getLoveCodeStr(roleInfo.getAccount_id()), (int) (Resources.getSystem().getDisplayMetrics().density*245), (int) (Resources.getSystem().getDisplayMetrics().density*245),resource));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    codeImg.setImageBitmap(CommonCodeUtils.createQRCodeImage(OkokCodeEntity.getLoveCodeStr(roleInfo.getAccount_id()), (int) (Resources.getSystem().getDisplayMetrics().density*245), (int) (Resources.getSystem().getDisplayMetrics().density*245),null));
                }
            };
            // The load is asynchronous, so codeImg stays empty until one of the target's callbacks
            // runs.
            Glide.with(context).asBitmap().load(url).into(target);
        }

    }


    /**
     * Any view registered with this listener simply dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}

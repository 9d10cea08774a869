/*
 * Shows the main role's profile card: avatar, nickname, an "ID:" line and a code image built from
 * the account id. The constructor inflates the layout, binds the views and calls refrshView, which
 * reads the RoleInfo from Account and fills every view. The code image may arrive later, once
 * Glide has fetched the avatar bitmap that goes inside it. In this class only the cancel icon gets
 * a click listener, and it closes the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.CodeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.dialog.BaseDialog;

public class UserCodeDialog extends BaseDialog implements View.OnClickListener {

    CircleImageView headImg;
    TextView nickText;
    TextView idText;
    ImageView codeImg;
    ImageView cancel;

    public UserCodeDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_code, null);
        addView(view);
        headImg = view.findViewById(R.id.headImg);
        nickText = view.findViewById(R.id.nickText);
        idText = view.findViewById(R.id.idText);
        codeImg = view.findViewById(R.id.codeImg);
        cancel = view.findViewById(R.id.cancel);
        refrshView();
        cancel.setOnClickListener(this);
    }


    private void refrshView() {
        // Every value below comes from this one RoleInfo, held in a final local so the Glide
        // callbacks can still read it after this method returns.
        final RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        ImageLoad.setIcon(context, headImg, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        nickText.setText(roleInfo.getNickname());
        idText.setText("ID:" + roleInfo.getAccount_id());
        // Side length in dp of the square code image; multiplying by the system display density
        // turns it into pixels, so at a density of 2.0 the bitmap is 490 by 490.
        final int DEFINEWIDTH = 245;//自定义大小
        // With no icon path, the QR code is drawn at once with no centre image. Otherwise codeImg
        // is set inside onResourceReady after the icon bitmap has loaded, or without a centre
        // image in onLoadFailed if the icon cannot be loaded.
        if (roleInfo.getIcon_image_path() == null)
            codeImg.setImageBitmap(CodeUtils.createQRCodeImage(OkokCodeEntity.getLoveCodeStr(roleInfo.getAccount_id()),
                    (int) (Resources.getSystem().getDisplayMetrics().density * DEFINEWIDTH),
                    (int) (Resources.getSystem().getDisplayMetrics().density * DEFINEWIDTH), null));
        else {
            // The icon path is placed between a fixed host prefix and a query suffix to form the
            // address Glide loads.
            String url = "http://image.cloud-service.example/icon/" + roleInfo.getIcon_image_path() + "?imageslim";
            // Both callbacks build the same image from the account id at the same size and differ
            // only in the last argument: the loaded bitmap on success, null on failure.
            SimpleTarget target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    codeImg.setImageBitmap(CodeUtils.createQRCodeImage(OkokCodeEntity.getLoveCodeStr(roleInfo.getAccount_id()),
                            (int) (Resources.getSystem().getDisplayMetrics().density * DEFINEWIDTH),
                            (int) (Resources.getSystem().getDisplayMetrics().density * DEFINEWIDTH), resource));
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    codeImg.setImageBitmap(CodeUtils.createQRCodeImage(OkokCodeEntity.getLoveCodeStr(roleInfo.getAccount_id()),
                            (int) (Resources.getSystem().getDisplayMetrics().density * DEFINEWIDTH),
                            (int) (Resources.getSystem().getDisplayMetrics().density * DEFINEWIDTH), null));
                }
            };


            // asBitmap makes Glide deliver a Bitmap rather than a Drawable, which is the type
            // onResourceReady passes on to createQRCodeImage.
            Glide.with(context).asBitmap().load(url).into(target);
        }
    }


    @Override
    public void onClick(View view) {
        // Wired only to cancel in this class.
        dismiss();
    }
}

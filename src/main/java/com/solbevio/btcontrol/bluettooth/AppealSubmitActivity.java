/*
 * Form for filing an appeal with one photo and an optional remark. The photo is taken through the
 * picture selector and returned under request code 188. Tapping the photo then previews it instead
 * of opening the camera. Submitting runs in order: flag the upload, push the compressed image to
 * cloud storage under a per-account key, then post an AppealEntity that holds the MAC, the image
 * URL and any remark. On success the account's appeal tag is set and a dialog closes the form.
 * Back is ignored while the uploading flag is set.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.AppealEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.AppealDialog;
import com.solbevio.code.view.picture_library.lib.PictureSelector;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;

import java.util.ArrayList;

public class AppealSubmitActivity extends CommonWhiteActivity{

    public static final String APPEAL_MAC = "APPEAL_MAC";

    /**
     * Null means no photo is chosen. That decides whether tapping the image opens the camera or a
     * preview, and whether submit is allowed.
     */
    LocalMedia localMedia;

    /**
     * This can be null when no common weight scale is stored, and postRequest then falls back to
     * mMac.
     */
    ScaleInfo scaleInfo;
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.deleteImg)
    ImageView deleteImg;
    @BindView(R2.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R2.id.appealBto)
    TextView appealBto;
    private String mMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_appeal_submit, getString(R.string.appeal));

        ButterKnife.bind(this);

        // The common device of the weight-scale type is cast to ScaleInfo.
        scaleInfo = (ScaleInfo) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);

        Intent intent = getIntent();
        // mMac is set only by the two-argument launcher; the one-argument launcher leaves it null.
        if (intent != null) {
            mMac = intent.getStringExtra(APPEAL_MAC);
        }
    }

    public static void startAppealSubmitActivity(Context context) {
        Intent intent = new Intent(context, AppealSubmitActivity.class);
        context.startActivity(intent);
    }

    public static void startAppealSubmitActivity(Context context,String mac) {
        Intent intent = new Intent(context, AppealSubmitActivity.class);
        // An empty or null MAC adds no extra. Otherwise it is stored upper-cased, so "ab:cd"
        // becomes "AB:CD".
        if (!TextUtils.isEmpty(mac)){
            intent.putExtra(APPEAL_MAC, mac.toUpperCase());
        }
        context.startActivity(intent);
    }

    @OnClick({R2.id.image, R2.id.deleteImg, R2.id.appealBto})
    public void onViewClicked(View view) {
        if (view == image) {
            // With no photo the camera opens, and its result comes back under request code 188 in
            // onActivityResult.
            if (localMedia == null) {
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(com.solbevio.community.R.style.picture_white_style)
                        .maxSelectNum(6)
                        .previewImage(true)
                        .selectionMode(1)
                        .compress(true)
                        .forResult(188);
            } else {
                // The preview gets a one-element list holding the compressed path, starting at
                // index 0.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(localMedia.getCompressPath());
                MultipleImagePrevuewActivity.startImageObserveActivity(this, urls, 0, 0);
            }
        } else if (view == deleteImg) {
            // Clearing the photo resets the view to the add icon and hides the delete button.
            localMedia = null;
            refreshImageView();
        } else if (view == appealBto) {
            // Submit needs a photo; without one a toast appears and nothing is sent.
            if (localMedia == null) {
                showToast(R.string.appeal_image_null_tip);
                return;
            }
            // The button is disabled and the spinner shown before the upload starts, which blocks
            // double submits and back presses.
            changeUploadState(true);
            upLoadImage();
        }
    }

    /**
     * This is true from submit until the upload or the post ends, and onBackPressed reads it.
     */
    public boolean uploading;

    public void changeUploadState(boolean upload) {
        // Network callbacks can arrive off the main thread, so the view and flag changes are
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (upload) {
                    showSwipe();
                    uploading = true;
                    appealBto.setEnabled(false);
                } else {
                    dissmisSwipe();
                    uploading = false;
                    appealBto.setEnabled(true);
                }
            }
        });
    }

    String imageKey;

    private void upLoadImage() {
        // The key combines the main role's account id and the current milliseconds. For example,
        // account 42 at millisecond 1000 gives "appeal/42/1000".
        imageKey = "appeal/" + Account.getInstance(this).getMainRoleInfo().getAccount_id() + "/"
                + System.currentTimeMillis();

        // Only a successful upload continues to postRequest. A failure toasts and unlocks the
        // form, keeping the chosen photo.
        QnUtils.upQnImger(this, localMedia.getCompressPath(), imageKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                postRequest();
            }

            @Override
            public void onFailure(String es, int errorCode) {
                showToast(es);
                changeUploadState(false);
            }
        });
    }

    private void postRequest() {

        AppealEntity appealEntity = new AppealEntity();
        // The stored scale's MAC, upper-cased, wins over the MAC from the intent.
        appealEntity.setMac(scaleInfo !=null ? scaleInfo.getMac().toUpperCase() :mMac);
        // The image URL is the same key used for the upload, appended to the image base URL.
        appealEntity.setImage(HttpsEngine.IMAGE_URL + imageKey);
        // An empty remark leaves the reason unset rather than sending an empty string.
        if (!TextUtils.isEmpty(remarkEdit.getText().toString())) {
            appealEntity.setReason(remarkEdit.getText().toString());
        }

        HttpsHelper.getInstance(this).appealScale(appealEntity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                // The form is unlocked, and the appeal tag is set so the report screen's button
                // now opens the status view.
                changeUploadState(false);
                Account.getInstance(AppealSubmitActivity.this).setAppealTag(true);
                AppealDialog dialog = new AppealDialog(AppealSubmitActivity.this, false,
                        AppealSubmitActivity.this.getString(R.string.appeal_submit_success), false, new AppealDialog.Callback() {
                    @Override
                    public void onOk() {
                        // Closing goes through onFinish with no view.
                        onFinish(null);
                    }

                    @Override
                    public void onPay() {
                        OkokShopLinkUtils.to199Pay(AppealSubmitActivity.this);
                    }

                    @Override
                    public void onAppeal() {

                    }
                });
                dialog.showDialog();
            }

            @Override
            public void onFailure(String es, int errorCode) {
                // A failed post shows the message and re-enables the button.
                showToast(es);
                changeUploadState(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While an upload is running, back does nothing, so the form cannot close mid-request.
        if (uploading) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // Only the first selected item is kept, replacing any earlier photo.
            localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            refreshImageView();
        }
    }

    /**
     * The view follows localMedia: with no photo it shows the add icon and hides delete; otherwise
     * it loads the compressed file and shows delete.
     */
    private void refreshImageView() {

        if (localMedia == null) {
            deleteImg.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.punch_adding);
        } else {
            deleteImg.setVisibility(View.VISIBLE);
            ImageLoad.setFullUrlImager(this, image, localMedia.getCompressPath(), R.drawable.sticker_defualt_d);
        }
    }
}

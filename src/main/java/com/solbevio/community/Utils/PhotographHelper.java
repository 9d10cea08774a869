/*
 * Lets the user get an image either from the album or from the camera, and returns it as a local
 * file path. Each entry point first checks the needed permissions, showing an explanation dialog
 * and requesting them if missing, and then launches the picker or the camera. The request codes
 * FLAG_ABLUM, FLAG_PHOTO and FLAG_RESULT connect each launch to a branch of parseIntent, so the
 * host activity's onActivityResult arguments have to be passed to parseIntent. parseIntent copies
 * the chosen image into the external cache directory. It then either compresses that copy and
 * reports its path, or starts ClipImageActivity with clipOptions; the cropped path comes back
 * through handler to the OnPhotoback saved by the latest parseIntent call.
 */
package com.solbevio.community.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.permission.PermissionCallback;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.photosmanger.PhotosManger;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.code.view.dialog.common.SingleListSelectionDialog;
import com.solbevio.community.view.HeadPhotoDialog;

import java.io.File;
import java.util.Arrays;

/**
 * 拍照工具类
 */

public class PhotographHelper {


    private static final String TAG = "PhotographHelper";
    /**
     * Every launch and result goes through this activity: permission dialogs,
     * startActivityForResult, the content resolver and the cache directory.
     */
    private FragmentActivity context;
    /**
     * Set by openCamera when it inserts the MediaStore entry, read once by parseIntent's
     * FLAG_PHOTO branch and then cleared.
     */
    private Uri imageUri;
    /**
     * Path of the cache copy made from the picked or captured image; it is the file that gets
     * compressed or cropped.
     */
    private String mDemoPath;
    /**
     * Replaced on every parseIntent call, and read later by handler when a crop result arrives.
     */
    OnPhotoback onPhotoback;
    /**
     * When null, results are compressed and returned directly instead of being sent to the crop
     * screen.
     */
    private ClipImageActivity.ClipOptions clipOptions;

    /**
     * Passing null turns cropping off for all later results.
     */
    public void setClipOptions(ClipImageActivity.ClipOptions clipOptions) {
        this.clipOptions = clipOptions;
    }

    /**
     * The default crop is a 1:1 circle, so a new helper crops every result unless setClipOptions
     * changes that.
     */
    public PhotographHelper(FragmentActivity context) {
        this.context = context;
        //默认圆图裁剪
        clipOptions = ClipImageActivity.prepare()
                .aspectX(1)
                .aspectY(1)
                .isCircle(true);
    }

    /**
     * Used as request codes; parseIntent picks its branch by comparing requestCode against them.
     */
    private static final int FLAG_ABLUM = 0;
    private static final int FLAG_PHOTO = 1;
    private static final int FLAG_RESULT = 2;

    public static final String FLAG_URI = "uri";
    public static final String FLAG_ABLUM_NAME = "ablum";
    public static final String FLAG_PHOTO_NAME = "photo";
    public static final String FLAG_COMP_INTENT = "comp";
    public static final String FLAG_PICTURE_INTENT = "picture";


    /**
     * Shows a two-choice dialog. The camera choice needs only CAMERA, and the album choice needs
     * read and write storage permission.
     */
    public void showPhotoSelectedView() {
        HeadPhotoDialog headPhotoView = new HeadPhotoDialog(context, 0, new HeadPhotoDialog.Callback() {
            @Override
            public void onCamera() {
                // When permission is missing, the explanation dialog's confirm action runs the
                // system request, and the launch happens only in onAllGranted; a denial does
                // nothing.
                if (!PermissionUtils.hasSelfPermissions1(context, Manifest.permission.CAMERA)) {
                    //未同意权限
                    new PermissionDescriptionDialog(context, context.getString(R.string.enable_storage_permissions3), context.getString(R.string.usage_permission_instructions5), () -> {
                        Utils.INSTANCE.permission(context, Arrays.asList(new String[]{Manifest.permission.CAMERA}), new PermissionCallback() {
                            @Override
                            public void onAllGranted() {
                                PhotosManger.takePhoto(context, FLAG_PHOTO);
                            }

                            @Override
                            public void onAllGrantedFaile() {

                            }
                        });
                    });
                    // Returning here keeps the launch below from running before permission is
                    // granted.
                    return;
                }
                PhotosManger.takePhoto(context, FLAG_PHOTO);
            }

            @Override
            public void onAlum() {
                // Same flow as the camera branch, but it checks the storage permissions and
                // launches with FLAG_ABLUM.
                if (!PermissionUtils.hasSelfPermissions1(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //未同意权限
                    new PermissionDescriptionDialog(context, context.getString(R.string.enable_storage_permissions1), context.getString(R.string.usage_permission_instructions), () -> {
                        Utils.INSTANCE.permission(context, Arrays.asList(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}), new PermissionCallback() {
                            @Override
                            public void onAllGranted() {
                                PhotosManger.takePhoto(context, FLAG_ABLUM);
                            }

                            @Override
                            public void onAllGrantedFaile() {

                            }
                        });
                    });
                    return;
                }
                PhotosManger.takePhoto(context, FLAG_ABLUM);
            }
        });
        headPhotoView.show();
    }

    /**
     * Requests the permission set in MyApplication.permistion on the given activity; the selection
     * dialog opens only on success, and failure is ignored.
     */
    public void showRecipeDialog(FragmentActivity activity) {
        PermistionUtil.INSTANCE.requestPermistion(activity, MyApplication.permistion, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                // The dialog is built on the helper's own context, not on the activity passed to
                // showRecipeDialog.
                showDilog();
            }

            @Override
            public void onFailure(String name) {
            }
        });
    }

    /**
     * Same album flow as the dialog's album choice, but without the dialog; it launches directly
     * once storage permission is present or has been granted.
     */
    public void toPickImg() {
        if (!PermissionUtils.hasSelfPermissions1(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //未同意权限
            new PermissionDescriptionDialog(context, context.getString(R.string.enable_storage_permissions1), context.getString(R.string.usage_permission_instructions), () -> {
                Utils.INSTANCE.permission(context, Arrays.asList(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}), new PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        PhotosManger.takePhoto(context, FLAG_ABLUM);
                    }

                    @Override
                    public void onAllGrantedFaile() {

                    }
                });
            });
            return;
        }
        PhotosManger.takePhoto(context, FLAG_ABLUM);
    }

    /**
     * Same camera flow as the dialog's camera choice, gated on CAMERA permission only.
     */
    public void toTakePhoto() {
        if (!PermissionUtils.hasSelfPermissions1(context, Manifest.permission.CAMERA)) {
            //未同意权限
            new PermissionDescriptionDialog(context, context.getString(R.string.enable_storage_permissions3), context.getString(R.string.usage_permission_instructions5), () -> {
                Utils.INSTANCE.permission(context, Arrays.asList(new String[]{Manifest.permission.CAMERA}), new PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        PhotosManger.takePhoto(context, FLAG_PHOTO);
                    }

                    @Override
                    public void onAllGrantedFaile() {

                    }
                });
            });
            return;
        }
        PhotosManger.takePhoto(context, FLAG_PHOTO);
    }


    private void showDilog() {
        new SingleListSelectionDialog.Builder(context)
                .setTitle(com.solbevio.community.R.string.select_phone_null_tip)
                .setList(Arrays.asList(
                        context.getString(com.solbevio.community.R.string.camera),
                        context.getString(com.solbevio.community.R.string.alum)))
                .setCallback(index -> {
                    // Index 0 is the camera entry and index 1 the album entry, matching the list
                    // order above; any other index does nothing.
                    switch (index) {
                        case 0:
                            PhotosManger.takePhoto(context, FLAG_PHOTO);
                            break;
                        case 1:
                            PhotosManger.takePhoto(context, FLAG_ABLUM);
                            break;
                    }
                })
                .create().show();

    }

    /**
     * 打开相机
     */
    public void openCamera() {
        // Builds a capture intent whose output is a new MediaStore entry, with its DATA column
        // pointing to a timestamped file under FileUtil.PATH_PICTURE.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final File cameraFile = makeFile(System.currentTimeMillis() + ".jpg");
        final ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.DATA,
                cameraFile.getAbsolutePath());


        PermissionRequest request = new PermissionRequest();
        request.toRequestPermission(context, context.getString(com.solbevio.community.R.string.enable_storage_permissions1), context.getString(com.solbevio.community.R.string.usage_permission_instructions), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        // The entry is inserted only after storage permission is granted. Its uri
                        // is kept in imageUri so that the FLAG_PHOTO result reads the captured
                        // image from it.
                        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        context.startActivityForResult(intent, FLAG_PHOTO);
                    }

                    @Override
                    public void onFaille() {
                    }

                });
    }

    // 为拍摄的照片创建文件
    private File makeFile(String name) {
        // mkdir creates only the last directory level, so the parent of FileUtil.PATH_PICTURE has
        // to exist already.
        File dir = new File(FileUtil.PATH_PICTURE);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdir();
        }
        File file = new File(FileUtil.PATH_PICTURE, name);
        // Any file with the same name is deleted first, so the capture never mixes with old
        // content; with timestamp names this only happens within the same millisecond.
        if (file.exists()) {
            file.getAbsoluteFile().delete();
            file = new File(FileUtil.PATH_PICTURE, name);
        }
        return file;
    }

    /**
     * Returns true when resultCode is OK and requestCode is one of the three flags, and false
     * otherwise. Every non-OK result calls takephotoFailed, whatever the request code.
     */
    public boolean parseIntent(int requestCode, int resultCode, Intent data, OnPhotoback onPhotoback) {

        this.onPhotoback = onPhotoback;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FLAG_ABLUM) {
                if (data != null && data.getData() != null) {
                    // The copy goes to <external cache dir>/<current millis>.jpg. An album result
                    // with no data returns true without calling back at all.
                    mDemoPath = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg").getPath();
                    ImageLoad.prepareDemo(context, data.getData(), mDemoPath);
                    //未设置裁剪参数时直接压缩返回
                    if (clipOptions == null) {
                        if (onPhotoback != null) {
                            ImagerCompressUtils.compress(context, mDemoPath);
                            onPhotoback.takephotoSuccess(mDemoPath);
                        }
                    } else {
                        // The crop output is a timestamped file under FileUtil.PATH_PICTURE, and
                        // the crop screen reports back under FLAG_RESULT.
                        String outputPath = FileUtil.PATH_PICTURE + +System.currentTimeMillis() + ".jpg";
                        clipOptions.inputPath(mDemoPath).outputPath(outputPath).startForResult(context, FLAG_RESULT);
                    }
                }
                return true;
            } else if (requestCode == FLAG_PHOTO) {
                mDemoPath = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg").getPath();
                // A non-null imageUri means openCamera launched the capture. Clearing it stops a
                // later result from reusing it; otherwise the uri comes from
                // PhotosManger.getUri().
                if (imageUri != null) {
                    LogUtil.i(TAG, "+imageUri!=null++");
                    ImageLoad.prepareDemo(context, imageUri, mDemoPath);
                    imageUri = null;
                } else {
                    LogUtil.i(TAG, "+imageUri==null++");
                    ImageLoad.prepareDemo(context, PhotosManger.getUri(), mDemoPath);
                }
                if (clipOptions == null) {
                    if (onPhotoback != null) {
                        ImagerCompressUtils.compress(context, mDemoPath);
                        onPhotoback.takephotoSuccess(mDemoPath);
                    }
                } else {
                    String outputPath = FileUtil.PATH_PICTURE + +System.currentTimeMillis() + ".jpg";
                    clipOptions.inputPath(mDemoPath).outputPath(outputPath).startForResult(context, FLAG_RESULT);
                }
                return true;
            } else if (requestCode == FLAG_RESULT) {
                // Without a callback or result data this branch still returns true but reports
                // nothing.
                if (onPhotoback != null) {
                    if (data != null) {
                        ClipImageActivity.ClipOptions options = ClipImageActivity.ClipOptions.createFromBundle(data);
                        String path = options.getOutputPath();
                        // The cropped path is posted from a worker thread through handler, so
                        // takephotoSuccess runs on handler's thread, not the worker.
                        ThreadUtil.executeThread(new Runnable() {
                            @Override
                            public void run() {
                                Message message = handler.obtainMessage();
                                message.obj = path;
                                handler.sendMessage(message);

                            }
                        });


                    }
                }
                return true;
            }
        } else {
            if (onPhotoback != null)
                onPhotoback.takephotoFailed();
        }
        return false;
    }

    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * Looper of the thread that built this helper; msg.obj carries the cropped file path.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onPhotoback.takephotoSuccess(((String)msg.obj));
        }
    };

    /**
     * takephotoSuccess receives a local file path, either the compressed cache copy or the crop
     * output. takephotoFailed is only called for a result that is not OK.
     */
    public interface OnPhotoback {
        void takephotoSuccess(String path);

        void takephotoFailed();
    }
}

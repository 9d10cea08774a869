/*
 * Base activity that gives subclasses a photo picker through a PhotographHelper created in
 * onCreate. onHeadPhotoDialog asks PermissionX for MyApplication.permistion and opens the helper's
 * picker only when every permission is granted. The picker's result comes back through
 * onActivityResult into parseIntent, and the helper calls takephotoSuccess, which forwards the
 * file path to the overridable onPhotographResult hook.
 */
package com.solbevio.btcontrol;

import android.content.Intent;
import android.os.Bundle;

import com.solbevio.code.MyApplication;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.Utils.PhotographHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class PhotographActivity extends CommonActivity implements PhotographHelper.OnPhotoback {
    protected PhotographHelper mPhotographHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotographHelper = new PhotographHelper(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception from the superclass or from parsing the result is printed and swallowed,
        // so a bad result cannot crash the activity.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            mPhotographHelper.parseIntent(requestCode, resultCode, data, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onHeadPhotoDialog() {
        PermissionX.init(this)
                .permissions(MyApplication.permistion)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // A partial grant does nothing, and the user is not told.
                        if (allGranted) {
                            mPhotographHelper.showPhotoSelectedView();
                        }
                    }
                });
    }

    @Override
    public void takephotoSuccess(String filePath) {
        onPhotographResult(filePath);
    }

    @Override
    public void takephotoFailed() {
    }

    /**
     * No-op by default; subclasses override it to use the picked file path.
     */
    protected void onPhotographResult(String filePath) {
    }
}

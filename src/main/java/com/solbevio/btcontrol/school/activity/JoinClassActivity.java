/*
 * Shows one class's school, class name and first listed student, then binds that student to the
 * currently selected role. The class data arrives as the "classInfo" intent extra and is stored in
 * JoinClassViewModel before any view reads it; the selected role also lives in that view model. An
 * observer redraws the header avatar and nickname whenever the role changes. The user can pick
 * another role through AccountSwitchDialog or change the role's avatar. Changing the avatar runs a
 * chain: permission request, photo picker, resize on a worker thread, upload on the UI thread,
 * then a RoleLogic update.
 */
package com.solbevio.btcontrol.school.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.dialog.AccountSwitchDialog;
import com.solbevio.btcontrol.school.model.bean.ClassInfoBean;
import com.solbevio.btcontrol.school.model.bean.StudentBean;
import com.solbevio.btcontrol.school.utils.QnKeyUtils;
import com.solbevio.btcontrol.school.viewmodel.JoinClassViewModel;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.Utils.QnUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Implements PhotographHelper.OnPhotoback so the helper can hand a picked or captured image path
 * back through takephotoSuccess or takephotoFailed.
 */
public class JoinClassActivity extends SimpleActivity implements PhotographHelper.OnPhotoback {
    private static final String TAG = "JoinClassActivity";
    private ImageView mBackButton;
    private TextView mSchoolNameTv;
    private TextView mClassNameTv;
    private CircleImageView mStudentIcon;
    private TextView mStudentNameEt;
    private TextView mStudentIdEt;
    private TextView mParentNameEt;
    private TextView mParentPhoneEt;
    private View mJoinBt;
    /**
     * Holds the parsed class info, the selected role and the account list that the dialog offers,
     * so these outlive a configuration change.
     */
    private JoinClassViewModel mViewModel;

    private CircleImageView mUserIcon;
    private TextView mUserNameTV;
    private View mUserSwitchBt;
    private View mRootView;

    private RoleLogic mRoleLogic;

    /**
     * Created at the start of onCreate because both onHeadPhotoDialog and onActivityResult use it.
     */
    private PhotographHelper mPhotographHelper;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotographHelper = new PhotographHelper(this);
        setContentView(R.layout.activity_join_class);

        // The view model must exist and hold the class info before initViews runs, since
        // setupClassInfo reads it straight away.
        mViewModel = ViewModelProviders.of(this).get(JoinClassViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            // JSON written by JoinClassCheckActivity from its ClassInfoBean; if the intent is
            // null, setClassInfo is never called.
            String classInfoStr = intent.getStringExtra("classInfo");
            mViewModel.setClassInfo(classInfoStr);
        }
        mRoleLogic = new RoleLogic(this);
        initViews();

        observeModel();
    }

    private void observeModel() {
        // The observer is tied to this activity's lifecycle, and each role change redraws only the
        // header, not the class or student fields.
        mViewModel.observeRole(this, new Observer<RoleInfo>() {
            @Override
            public void onChanged(RoleInfo roleInfo) {
                updateRoleView();
            }
        });
    }

    private void initViews() {
        mRootView = findViewById(R.id.root_view);

        mBackButton = findViewById(R.id.back_icon);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinClassActivity.this.finish();
            }
        });

        mUserIcon = findViewById(R.id.user_icon);
        mUserNameTV = findViewById(R.id.user_name_tv);
        mUserSwitchBt = findViewById(R.id.user_switch);

        mSchoolNameTv = findViewById(R.id.school_name_tv);
        mClassNameTv = findViewById(R.id.class_name_tv);
        mStudentIcon = findViewById(R.id.student_photo);
        mStudentNameEt = findViewById(R.id.student_name_et);
        mStudentIdEt = findViewById(R.id.student_id_et);

        mParentNameEt = findViewById(R.id.parent_name_et);
        mParentPhoneEt = findViewById(R.id.parent_phone_et);
        mJoinBt = findViewById(R.id.join_class_bt);
        mJoinBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doJoinClass();
            }
        });

        // Tapping the header avatar, not the student photo, starts the avatar change flow.
        mUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeadPhotoDialog();
            }
        });

        mUserSwitchBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAccountSwitchDialog();
            }
        });

        // Class and student fields are filled once here; the role header is drawn now and again
        // later by the observer.
        setupClassInfo();
        updateRoleView();
    }

    /**
     * Without a selected role it shows a hint and sends nothing. It binds the first student in the
     * class info, so that list must have at least one entry, and it narrows the ids with intValue.
     */
    private void doJoinClass() {
        RoleInfo role = mViewModel.getRoleInfo();
        if (role == null) {
            showToast(R.string.bind_role_hint);
            return;
        }

        ClassInfoBean classInfo = mViewModel.getClassInfo();
        StudentBean stu = classInfo.getStudents().get(0);

        HttpsHelper.getInstance(this).bindStudent(classInfo.getId().intValue(), stu.getId().intValue(),
                classInfo.getSchoolId().intValue(), role.getId(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        LogUtil.i(TAG, "+++onSuccess:" + object.toString());
                        // On success the screen closes and the backend reloads roles so the new
                        // binding shows elsewhere; on failure the screen stays open and shows the
                        // server's message.
                        finish();

                        SchoolSportBackend.getInstance(getApplicationContext()).refreshRoles();
                    }

                    @Override
                    public void onFailure(String error, int errorCode) {
                        LogUtil.i(TAG, "+++onFailure:" + error);
                        ToastUtil.INSTANCE.shortShow(error);
                    }
                });
    }

    private void onHeadPhotoDialog() {
        PermissionRequest permissionRequest = new PermissionRequest();
        // The photo picker opens only from the permission success callback; if permission is
        // refused, nothing happens.
        permissionRequest.toRequestPermission1(this, getString(R.string.enable_storage_permissions), getString(R.string.usage_permission_instructions5), MyApplication.permistion, new PermissionRequest.OnRequestCallBack() {
            @Override
            public void onSuccess() {
                mPhotographHelper.showPhotoSelectedView();
            }

            @Override
            public void onFaille() {

            }
        });
    }

    private void updateRoleView() {
        RoleInfo role = mViewModel.getRoleInfo();
        // With no role, the default head image and an empty name are shown.
        ImageLoad.setIcon(getApplicationContext(), mUserIcon, role != null ? role.getIcon_image_path() : null, R.mipmap.default_head_image);
        mUserNameTV.setText(role != null ? role.getNickname() : "");
    }

    private void setupClassInfo() {
        ClassInfoBean classInfo = mViewModel.getClassInfo();
        mSchoolNameTv.setText(classInfo.getSchoolName());
        mClassNameTv.setText(classInfo.getName());
        StudentBean stu = classInfo.getStudents().get(0);
        // The image is loaded from a URL built by QnKeyUtils, while the view model keeps the raw
        // icon value.
        ImageLoad.setQnSchoolSportImg(this, mStudentIcon, QnKeyUtils.getQnImageUrl(stu.getIcon()), R.mipmap.default_head_image);
        mViewModel.setStudentIconPath(stu.getIcon());

        mStudentNameEt.setText(stu.getName());
        mStudentIdEt.setText(stu.getNo());
        mParentNameEt.setText(stu.getParentName());
        mParentPhoneEt.setText(stu.getParentPhone());
    }


    /**
     * Request code 14 with RESULT_OK reopens the account dialog. Because that case has no break,
     * control then falls into default, so super and the photo helper still receive every result.
     * Exceptions from either call are caught and printed.
     */
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        LogUtil.i(TAG, "onActivityResult data : " + data + " resultCode : " + resultCode);
        switch (requestCode) {
            case 14: {
                if (resultCode == RESULT_OK) {
                    showAccountSwitchDialog();
                }
            }
            default:
                try {
                    super.onActivityResult(requestCode, resultCode, data);
                    mPhotographHelper.parseIntent(requestCode, resultCode, data, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void takephotoSuccess(final String path) {
        onPhotographResult(path);
    }

    /**
     * Set in onPhotographResult and read later by the upload success callback, which passes it to
     * upLoadRole as the new icon value.
     */
    String imageName;

    /**
     * Returns early on an empty path or when no role is selected, because the upload key contains
     * the role id. The loading dialog shown below is dismissed on each failure path and when the
     * role update ends.
     */
    private void onPhotographResult(final String path) {
        LogUtil.i(TAG, "onPhotographResult path : " + path);
        if (TextUtils.isEmpty(path) || mViewModel.getRoleInfo() == null) {
            return;
        }
        LoadDialogUtil.getInstance().showLoadDilog(this);

        // Seconds resolution. For example, role id 42 and currentTimeMillis 1234567 give imageName
        // "logo/42-1234" and qnKey "icon/logo/42-1234".
        imageName = "logo/" + mViewModel.getRoleInfo().getId() + "-" + System.currentTimeMillis() / 1000;
        final String qnKey = "icon/" + imageName;
        // Decoding, scaling and the file write run off the main thread.
        ThreadUtil.executeThread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            String canonicalPath;
            if (bitmap != null) {
                // The bitmap is scaled with the 300x300 arguments and written as JPEG at quality
                // 100 to one fixed cache file, which each upload overwrites.
                bitmap = ImageLoad.zoomBitmap(bitmap, 300, 300);
                File file = new File(getCacheDir(), "temp-img-for-upload.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    canonicalPath = file.getCanonicalPath();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    LogUtil.i(TAG, e1.toString());
                    // If decoding or writing fails, canonicalPath is null, and the UI step treats
                    // that as nothing to upload and just closes the dialog.
                    canonicalPath = null;
                }
            } else {
                canonicalPath = null;
            }
            final String path1 = canonicalPath;
            // Back on the UI thread, the upload is started and its callbacks touch the dialog and
            // toasts.
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(path1)) {
                    LoadDialogUtil.getInstance().dimissDilog();
                    return;
                }
                QnUtils.upQnImger(JoinClassActivity.this, path1, qnKey, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        // The role is updated only after the upload succeeds. It sends imageName
                        // without the "icon/" prefix and an empty toast, so RoleLogic shows its
                        // own message.
                        upLoadRole("icon", imageName, "");
                    }

                    @Override
                    public void onFailure(String error, int errorCode) {
                        showToast(error);
                        LoadDialogUtil.getInstance().dimissDilog();
                    }
                });
            });
        });
    }

    /**
     * An empty toast leaves RoleLogic's own toast on; a non-empty one turns it off, and this
     * method shows that text on success instead. On success it closes the dialog, redraws the
     * avatar from the returned role, and stores that role in the view model.
     */
    private void upLoadRole(String modified, String value, final String toast) {
        mRoleLogic.setShowToast(TextUtils.isEmpty(toast));
        RoleInfo roleInfo = mViewModel.getRoleInfo();
        mRoleLogic.updateRole(modified, value, roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LoadDialogUtil.getInstance().dimissDilog();
                RoleInfo roleInfo = (RoleInfo) obj;
                if (!TextUtils.isEmpty(toast)) {
                    showToast(toast);
                }
                ImageLoad.setIcon(JoinClassActivity.this.getApplicationContext(), mUserIcon, roleInfo != null ? roleInfo.getIcon_image_path() : null, R.mipmap.default_head_image);
                mViewModel.setRoleInfo(roleInfo);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                LoadDialogUtil.getInstance().dimissDilog();
            }
        });
    }

    @Override
    public void takephotoFailed() {
        LogUtil.i(TAG, "takephotoFailed");
    }

    /**
     * Offers the view model's accounts with the current role passed in. The role the user picks
     * becomes the one that doJoinClass binds. The dialog is anchored to the bottom of the root
     * view.
     */
    private void showAccountSwitchDialog() {
        AccountSwitchDialog accountSwitchDialog = new AccountSwitchDialog(this, mViewModel.getAccounts(), mViewModel.getRoleInfo(), false, new AccountSwitchDialog.AccountHandler() {
            @Override
            public void onAccountSelected(RoleInfo roleInfo) {
                mViewModel.setRoleInfo(roleInfo);
            }
        });
        accountSwitchDialog.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }
}

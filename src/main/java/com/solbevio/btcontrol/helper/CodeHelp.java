/*
 * Turns a camera QR scan into an app action. startQrCode asks for the camera permission and opens
 * the scanner, through the fragment when there is one so that the result reaches that fragment's
 * onActivityResult; the owner must pass that result on to onActivityResult here. The scanned text
 * is routed by its content: a "mirira:" or "okok:" prefix followed by JSON, an http link, or bare
 * venue-binding JSON, each leading to a dialog, a server request or a new screen. Every path
 * shares the host activity saved by the constructor, which also shows all toasts.
 */
package com.solbevio.btcontrol.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.UserListDilog;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyStartActivity;
import com.solbevio.btcontrol.homePage.MainPageJumpWebViewEngin;
import com.solbevio.btcontrol.school.activity.MyClassActivity;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.utils.JoinClassUtil;
import com.solbevio.btcontrol.wifi.WifiUpScaleStartActivity;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.bodymeasure.VenueDataBindUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.QrcodeJsonBean;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.wifi.WifiScaleEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.SharedPreferencesUnit;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.model.DoorQrCode;
import com.solbevio.community.service.activity.DoorAuthDetalisActivity;
import com.solbevio.community.view.DoorAuthDialog;
import com.google.zxing.activity.CaptureActivity;

/**
 * One instance serves one host screen; the activity and optional fragment are fixed at
 * construction and used by every callback below.
 */
public class CodeHelp {
    /**
     * Compared in onRequestPermissionsResult so that a granted camera request starts the scan
     * again.
     */
    public static final int REQ_PERM_CAMERA = 11003;/*请求拍照的权限*/
    /**
     * Key of the string extra that the scanner's result intent carries with the decoded text.
     */
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";/*qrcode*/
    /**
     * Request code used when the scanner is launched; onActivityResult ignores any other code.
     */
    public static final int REQ_QR_CODE = 11002;/*qrcode*/
    public static final String TAG = "CodeHelp";
    /**
     * Always set; it is the context for dialogs, toasts, server calls and launched screens.
     */
    FragmentActivity activity;
    /**
     * Null when built from an activity, which makes the scanner result return to the activity
     * instead.
     */
    Fragment fragment;

    public CodeHelp(Fragment fragment) {
        this.fragment = fragment;
        // getActivity returns null for a fragment that is not attached yet, so this constructor
        // should run once the fragment has an activity.
        this.activity = fragment.getActivity();
    }

    public CodeHelp(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Launches only inside the permission callback, so the scanner never opens without camera
     * access.
     */
    public void startQrCode() {
        PermistionUtil.INSTANCE.requestPermistion(activity, CSApplication.permistionCamera, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(activity, CaptureActivity.class);
                intent.putExtra("isCommon", true);
                // The launcher decides which onActivityResult receives the scan: the fragment's
                // when one was given, otherwise the activity's.
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQ_QR_CODE);
                } else {
                    activity.startActivityForResult(intent, REQ_QR_CODE);
                }
            }

            @Override
            public void onFailure(String strMsg) {


            }
        });
    }

    /**
     * Passed on by the owner: once the camera permission (REQ_PERM_CAMERA) is granted, the scan
     * starts; other request codes and a refusal do nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQ_PERM_CAMERA && grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startQrCode();
        }
    }

    /**
     * Cancelled scans (any result other than RESULT_OK) fall through and do nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_QR_CODE && resultCode == Activity.RESULT_OK) {/*qr二维码扫描*/
            String scanResult = data.getExtras().getString(INTENT_EXTRA_KEY_QR_SCAN);
            Log.i("codeHelp", "scanResult: " + scanResult);
            // The "mirira:" prefix is tested before "okok:", so a result containing both is
            // treated as a door or class code. Everything after the prefix's length is parsed as
            // JSON.
            if (!TextUtils.isEmpty(scanResult) && scanResult.contains("mirira:")) {
                DoorQrCode doorQrCode = JsonMapper.fromJson(scanResult.substring("mirira:".length(), scanResult.length()), DoorQrCode.class);
                // A payload that does not map to a DoorQrCode object shows the unrecognised-code
                // hint. Only "joinClass" is split off, and every other type opens the door
                // password dialog.
                String qrType = doorQrCode != null ? doorQrCode.getType() : null;
                if (doorQrCode == null) {
                    showToast(R.string.wifi_qr_text1);
                } else if ("joinClass".equals(qrType)) {
                    joinClass(doorQrCode);
                } else {
                    showQrCodeDialog(doorQrCode);
                }
            } else if (!TextUtils.isEmpty(scanResult) && scanResult.contains("okok:")) {
                // Only the part after the five-character "okok:" prefix is parsed; for example
                // "okok:{\"type\":\"scanLogin\",\"code\":\"c\"}" yields type scanLogin. An
                // unparsable payload or an unknown type ends here silently, with no hint toast,
                // unlike the "mirira:" branch.
                OkokCodeEntity okokCodeEntity = JsonMapper.fromJson(scanResult.substring("okok:".length(), scanResult.length()), OkokCodeEntity.class);
                if (okokCodeEntity != null && "familycare".equals(okokCodeEntity.getType())) {
                    // Scanning a family-care code of the signed-in account itself does nothing;
                    // only another account's id sends the request.
                    if (okokCodeEntity.getAccount_id() != Account.getInstance(activity).getAccountInfo().getId()) {
                        PunchHttpsUtils.newInstance(activity).lovefAccountRole(okokCodeEntity.getAccount_id(), activity);
                    }
                } else if (okokCodeEntity != null && "wifibind".equals(okokCodeEntity.getType())) { //无线协议回调
                    LogUtil.i(TAG, "++ProtocolType+++" + okokCodeEntity.getProtocolType());
                    // The protocol type is stored before the bind request runs, so it stays saved
                    // even when binding fails.
                    SharedPreferencesUnit.getInstance(MyApplication.getContexts()).put("PRO_TYPE", okokCodeEntity.getProtocolType());
                    // The product id is narrowed to int for the request, while the success path
                    // stores the entity's full value.
                    HttpsHelper.getInstance(activity).bindWifiWeight(okokCodeEntity.getMac(), (int) okokCodeEntity.getProduct_id(), okokCodeEntity.getSharecode(), okokCodeEntity.getProtocolType(), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            WifiScaleEntity wifiScaleEntity = new WifiScaleEntity();
                            wifiScaleEntity.setMac(okokCodeEntity.getMac());
                            wifiScaleEntity.setProduct_id(okokCodeEntity.getProduct_id());
                            wifiScaleEntity.setType(okokCodeEntity.getProtocolType());
                            // The scale entity is saved on the account before the start screen
                            // opens; overridePendingTransition(0, 0) switches off the transition
                            // animation.
                            Account.getInstance(activity).setWifiScaleInfo(wifiScaleEntity);
                            Intent intent = new Intent(activity, WifiUpScaleStartActivity.class);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);


                        }

                        @Override
                        public void onFailure(String strMsg, int nCode) {
                            showToast(strMsg);
                        }
                    });
                } else if (okokCodeEntity != null && "schoolsport".equals(okokCodeEntity.getType())) { //加入班级回调
                    //当前有角色信息，先弹框 选择角色
                    if (SchoolSportBackend.getInstance(activity).getCurrentRoleInfo() != null) {
                        // The dialog's cancel action (onCanle) opens the role list to switch
                        // roles, and its confirm action (onSure) opens the class screen.
                        new CommonDilog(activity, activity.getString(R.string.has_join_class_hint),
                                activity.getString(R.string.switch_role),
                                activity.getString(R.string.to_my_class), "",
                                activity.getColor(R.color.standard4), new CommonDilog.OnClickListner() {
                            @Override
                            public void onCanle() {
                                UserListDilog.startPunchCommentDilog(activity, new UserListDilog.OnUserListCallBack() {
                                    @Override
                                    public void onResult(RoleInfo roleInfo) {
                                        toChangeUser(roleInfo, activity);
                                    }
                                });
                            }

                            @Override
                            public void onSure() {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setClass(activity.getApplicationContext(), MyClassActivity.class);
                                activity.startActivity(intent);
                            }

                        }).showDialog();

                    } else {
                        LogUtil.i(TAG, "schoolsport : " + scanResult);

                        // With no current role, the class id goes to a phone check that handles
                        // joining.
                        int classId = okokCodeEntity.getClass_id();
                        LogUtil.i(TAG, "schoolsport classId : " + classId);

                        JoinClassUtil.INSTANCE.toCheckPhone(activity, classId);

                    }
                } else if (okokCodeEntity != null && "scanLogin".equals(okokCodeEntity.getType())) {//验证登录
                    toAuthAndLogin(okokCodeEntity.getCode());
                }
            } else {
                Log.i("codeHelp", "scanResult: " + scanResult);
                // Links are checked in order: the live-stream host anywhere in the text, then the
                // venue-binding page prefix, and any other link opens in a web view.
                if (!TextUtils.isEmpty(scanResult) && scanResult.contains("http")) {
                    if (scanResult.contains("live.byteoc.com")) {
                        /*直播视频处理*/
                        MainPageJumpWebViewEngin.toJump(activity, "banner",
                                scanResult, "live", 0, "", 0, false);
                    } else if (!TextUtils.isEmpty(scanResult) && scanResult.startsWith("https://www.tookok.cn/okokapp.html")) {
                        // For "...okokapp.html?id=42&type=t&bindNo=b" the id becomes 42 and
                        // binding runs with the main role. A missing id skips binding, and a
                        // non-numeric id throws NumberFormatException, which the catch swallows,
                        // so nothing visible happens.
                        Uri uri = Uri.parse(scanResult);
                        String id = uri.getQueryParameter("id");
                        String types = uri.getQueryParameter("type");
                        String bindNo = uri.getQueryParameter("bindNo");
                        QrcodeJsonBean qrcodeJsonBean = new QrcodeJsonBean();
                        qrcodeJsonBean.setType(types);
                        qrcodeJsonBean.setBindNo(bindNo);
                        try {
                            if (!TextUtils.isEmpty(id)) {
                                qrcodeJsonBean.setId(Long.parseLong(id));
                                VenueDataBindUtils.venueDataBind(activity, qrcodeJsonBean, Account.getInstance(activity.getApplicationContext()).getMainRoleInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else { /*其他http网页*/
                        WebViewUtils.startWebActivity(activity, scanResult, "扫码结果");
                    }
                } else if (!TextUtils.isEmpty(scanResult) && scanResult.contains("bindNo") && scanResult.contains("type") && scanResult.contains("id")) {
                    try {
                        QrcodeJsonBean qrcodeBean = JsonMapper.fromJson(scanResult, QrcodeJsonBean.class);
                        if (qrcodeBean != null) {
                            VenueDataBindUtils.venueDataBind(activity, qrcodeBean, Account.getInstance(activity.getApplicationContext()).getMainRoleInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Text matching none of the formats shows the unrecognised-code hint.
                    showToast(R.string.wifi_qr_text1);
                }
            }
        }
    }

    /**
     * The confirmation dialog is built only while the activity is alive and not finishing.
     * Confirming sends the scanned code to the login-confirm request; a failure shows the server
     * message and success shows nothing.
     */
    private void toAuthAndLogin(final String code) {
        if (this.activity != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
            TwoOptionMsgDialog dialog = new TwoOptionMsgDialog.Builder(this.activity)
                    .setGravityBottom(true)
                    .setOkText(R.string.login)
                    .setTitle(R.string.auth_to_login_title)
                    .setMsg(R.string.auth_to_login_confirm_msg)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            HttpsHelper.getInstance(activity).watchLoginConfirm(code, new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onFailure(String strMsg, int nCode) {
                                    showToast(strMsg);
                                }

                                @Override
                                public void onSuccess(Object t) {

                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).create();
            dialog.show();
        }

    }

    /**
     * A null role from the role list means "add a new role": it is refused once the account has 8
     * or more roles, otherwise the add-role screen opens with request code 14. A baby role that
     * also passes fitBaby opens the baby start screen; any other role is switched to through the
     * school sport backend.
     */
    private void toChangeUser(RoleInfo roleInfo, Activity activity) {
        if (roleInfo == null) {
            int roleCount = RoleDB.getInstance(activity).getRoleCount(Account.getInstance(activity).getAccountInfo().getId());
            if (roleCount >= 8) {
                CustomToast.showToast(activity, activity.getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
            } else {
                RoleAddActivityUtils.startActivityFormResultFromActivity(activity, 14);
            }
        } else {
            //如果是baby,启动宝宝页面
            if (roleInfo.isBaby() && roleInfo.fitBaby()) {
                Account.getInstance(activity).setBabyRoleInfo(roleInfo);
                BabyStartActivity.startBabyStartActivity(activity);
            } else {
                LogUtil.i("OKOK", "切换角色返回");
                SchoolSportBackend.getInstance(activity).switchAppRole(roleInfo);
            }
        }
    }

    //扫码加入减脂营
    private void joinClass(DoorQrCode doorQrCode) {
        // Joins the class named in the "mirira:" payload with "qrcode" as the source; success
        // shows a fixed message and failure shows the server's text.
        HttpsHelper.getInstance(activity).joinClass(doorQrCode.getClass_id(), "qrcode", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                LogUtil.i(TAG, "++data+++" + t.toString());
                showToast("加入减脂营成功！");
            }

            @Override
            public void onFailure(String strMsg, int nCode) {
                showToast(strMsg);
            }
        });
    }

    //扫码弹出对话框
    public void showQrCodeDialog(DoorQrCode doorQrCode) {
        // The listener is set after showDialog and stays in place, so each click sends a new
        // password check while the dialog remains open until one succeeds.
        DoorAuthDialog doorAuthDialog = new DoorAuthDialog(activity, doorQrCode);
        doorAuthDialog.showDialog();
        doorAuthDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                veriPwd(doorAuthDialog, doorQrCode);
            }
        });
    }

    //检测密码 与后台交互
    public void veriPwd(DoorAuthDialog doorAuthDialog, DoorQrCode doorQrCode) {
        // The success payload is cast to Boolean. True opens the door detail screen and then
        // dismisses the dialog. False shows the handler105 string from the community module's
        // resources, and a request failure shows handler105 from the app's own resources.
        HttpsHelper.getInstance(activity).doorVeriPwd(doorQrCode.getShop_id(), doorAuthDialog.getPwdStr(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {
                if ((Boolean) t) {
                    DoorAuthDetalisActivity.startDoorAuthDetalisActivity(activity, doorQrCode);
                    doorAuthDialog.dismiss();
                } else {
                    showToast(com.solbevio.community.R.string.handler105);
                }
            }

            @Override
            public void onFailure(String strMsg, int nCode) {
                showToast(R.string.handler105);
            }
        });
    }

    /**
     * Short toast from a string resource, shown on the saved activity.
     */
    public void showToast(int resId) {
        CustomToast.showToast(activity, resId, Toast.LENGTH_SHORT);
    }

    /**
     * Short toast for ready-made text such as server error messages.
     */
    public void showToast(String msg) {
        CustomToast.showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Same as showToast(int) but with the long duration.
     */
    public void showToastLong(int resId) {
        CustomToast.showToast(activity, resId, Toast.LENGTH_LONG);
    }
}

/*
 * Checks account input and sends the server requests for phone and password login, registration,
 * third-party login and binding, password reset and change, SMS codes and feedback, then writes
 * the results into the Account and Config singletons. Most public methods check their input in a
 * fixed order, show a string-resource tip through show() and return at the first failure, then
 * call a request on mHelper with the caller's callback wrapped in BaseHttpsCallback or a subclass.
 * Successful login and registration both end in OnResultBack, which parses a JsonLoginInfo and
 * passes it to loginResult so the account, units, dynamic types, reminder time and roles are
 * stored before the caller is notified. The fields mAccountParam and mThridPlatform carry request
 * data from a call to its later success handler, and activity is handed to the third-party flows.
 * Static helpers create a visitor account, log out, and check the local store for feedback
 * replies.
 */
package com.solbevio.code.code.logic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.smssdk.SMSSDK;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.VerifyCode;
import com.solbevio.code.code.db.FeedbackDB;
import com.solbevio.code.code.db.FeedbackReplyDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.shareSDK.LoginImp;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.account.FastVerifyBean;
import com.solbevio.code.model.json.JsonLoginInfo;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/*
 *
 * 登录注册
 * */
public class AccountLogic extends BaseLogic {
    private static final String TAG = "AccountLogic";

    /**
     * Integer login-type codes 0 to 3; the enum LoginType at the end of the class names only the
     * first three.
     */
    public static final int LOGIN_TYPE_OWNER_PHONE = 0;
    public static final int LOGIN_TYPE_OTHER_PHONE = 1;
    public static final int LOGIN_TYPE_THIRD_PART = 2;
    public static final int LOGIN_TYPE_PASSWORD = 3;

    /*
     * ThridPlatform:
     * QQ: 0
     * Sina:1
     * Weixin:2
     * Huawei:3
     * */
    private int mThridPlatform = 0;
    /**
     * Holds the entity from the latest boundPhone or boundPhoneIsHave call, so that call's success
     * handler can copy its phone into the stored account; a later call replaces it.
     */
    private AccountEntity mAccountParam;

    /**
     * Passed to every LoginImp built by loginOther and boundOther, so setActivity must be called
     * before those flows for the value to reach them.
     */
    private Activity activity;

    public AccountLogic(Context context) {
        super(context);
    }

    /**
     * Checks only that a verify code is present; the phone number is not checked here, unlike
     * boundPhoneIsHave. A null entity returns silently with no tip and no callback.
     */
    public void boundPhone(AccountEntity accountEntity, HttpsEngine.HttpsCallback callback){
        if (accountEntity == null){
            return;
        }
        if (TextUtils.isEmpty(accountEntity.getVerify_code())){
            show(context, R.string.rlVerificationCodeTip);
            return;
        }
        mAccountParam = accountEntity;
        // The success handler first runs the base handling, then copies the requested phone into
        // the stored account and saves it back, so the local account matches the server binding.
        mHelper.accountBound(accountEntity, new BaseHttpsCallback(callback) {
            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
                accountEntity.setPhone(mAccountParam.getPhone());
                Account.getInstance(context).setAccountInfo(accountEntity);
            }


        });
        // loadding() is called after the request has been issued; every early return above skips
        // it.
        loadding();
    }

    /**
     * Same flow as boundPhone, but it first checks that the phone is non-empty and passes
     * StandardUtil.isMobileNO, then checks the verify code, and it sends accountWith instead of
     * accountBound.
     */
    public void boundPhoneIsHave(AccountEntity accountEntity, HttpsEngine.HttpsCallback callback){
        if (accountEntity == null){
            return;
        }
        if (TextUtils.isEmpty(accountEntity.getPhone())){
            show(context, R.string.rlAccountEmptyTip);
            return;
        }
        if (!StandardUtil.isMobileNO(accountEntity.getPhone())){
            show(context, R.string.rlPhoneNumberTip);
            return;
        }
        if (TextUtils.isEmpty(accountEntity.getVerify_code())){
            show(context, R.string.rlVerificationCodeTip);
            return;
        }
        mAccountParam = accountEntity;
        mHelper.accountWith(accountEntity, new BaseHttpsCallback(callback) {
            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
                accountEntity.setPhone(mAccountParam.getPhone());
                Account.getInstance(context).setAccountInfo(accountEntity);
            }


        });
        loadding();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    // 第三方登录
    public void loginOther(String paltForm, final HttpsEngine.HttpsCallback callback){
        LoginImp.Type type = null;
        if (paltForm.equals("weixin")){
            type = LoginImp.Type.WECHAT;
        }else if (paltForm.equals("sina_blog")){
            type = LoginImp.Type.SINAWEIBO;
        }else if (paltForm.equals("qq")){
            type = LoginImp.Type.QQ;
        }else if (paltForm.equals("huawei")){
            type = LoginImp.Type.HUAWEI;
        }
        LoginImp.create(context).setActivity(activity).
                type(type).errMsg(context.getString(R.string.otherLoginFailedTip))
                .listener(new LoginImp.LoginListener() {
            // Each platform stores uid in its own field, except "huawei", which stores unionid as
            // the main id and uid as huawei_open. The entity is also saved as the Account's other
            // entity before the login request, so it is available while the login is in flight.
            @Override public void onComplete(LoginImp.Type type, String uid, String accessToken, String unionid, String username) {
                LogUtil.i(TAG, "@@@@第三方登录onComplete");
                LogUtil.i(TAG, "第三方登录onComplete name：" + username);

                AccountEntity otherAccount = new AccountEntity();
                //不管是哪个平台都要设置token
                otherAccount.setAccess_token(accessToken);
                otherAccount.setWdata("data");
                if (type == LoginImp.Type.QQ) {
                    otherAccount.setQq(uid);
                    otherAccount.setQqName(username);
                    otherAccount.setType("qq");
                } else if (type == LoginImp.Type.WECHAT) {
                    otherAccount.setWeixin(uid);
                    otherAccount.setType("weixin");
                    otherAccount.setUnionid(unionid);
                    otherAccount.setWeixinName(username);
                } else if (type == LoginImp.Type.SINAWEIBO){
                    otherAccount.setSina_blog(uid);
                    otherAccount.setType("sina_blog");
                    otherAccount.setSina_blog_name(username);
                } else if (type == LoginImp.Type.HUAWEI) {
                    otherAccount.setHuawei(unionid);
                    otherAccount.setHuawei_open(uid);
                    otherAccount.setType("huawei");
                    otherAccount.setHuaweiName(username);
                }
                Account.getInstance(context).setOhterEntity(otherAccount);
                onLogin(otherAccount, callback);
            }
            // Authorization errors go straight to the caller's callback, not through
            // BaseHttpsCallback, and no login request is sent.
            @Override public void onError(String errMsg,int errorCode) {
                LogUtil.i(TAG, "@@@@第三方登录onError:err" + errMsg + "+++code:" + errorCode);
                callback.onFailure(errMsg, errorCode);
            }
        }).login();
    }

    // 第三方绑定
    public void boundOther(String paltForm, boolean isBound,final HttpsEngine.HttpsCallback callback){
        if (paltForm.equals("weixin")){
            // An unrecognised platform string leaves mThridPlatform at its previous value, which
            // starts as 0.
            mThridPlatform = 2;
        }else if (paltForm.equals("sina_blog")){
            mThridPlatform = 1;
        }else if (paltForm.equals("qq")){
            mThridPlatform = 0;
        }else if (paltForm.equals("huawei")){
            mThridPlatform = 3;
        }
        if (isBound){
            // The empty AccountEntity is never read: with isBound false, OnBoundResult only clears
            // fields of the stored account.
            mHelper.accountUnbound(paltForm, new OnBoundResult(false,new AccountEntity(), mThridPlatform, callback));
            loadding();
        }else {
            LoginImp.Type type = null;
            if (paltForm.equals("weixin")) {
                type = LoginImp.Type.WECHAT;
            } else if (paltForm.equals("sina_blog")) {
                type = LoginImp.Type.SINAWEIBO;
            } else if (paltForm.equals("qq")) {
                type = LoginImp.Type.QQ;
            } else if (paltForm.equals("huawei")) {
                type = LoginImp.Type.HUAWEI;
            }
            LoginImp.create(context).setActivity(activity).
                    type(type).errMsg(context.getString(R.string.otherBoundFailedTip))
                    .listener(new LoginImp.LoginListener() {
                        // Builds the same per-platform entity as loginOther. mThridPlatform is
                        // read when authorization completes, not when boundOther was called, so a
                        // boundOther call made in between decides which field is updated.
                        @Override public void onComplete(LoginImp.Type type, String uid, String accessToken, String unionid, String username) {
                            AccountEntity otherAccount = new AccountEntity();
                            //不管是哪个平台都要设置token
                            otherAccount.setAccess_token(accessToken);
                            otherAccount.setWdata("data");
                            if (type == LoginImp.Type.QQ) {
                                otherAccount.setQq(uid);
                                otherAccount.setQqName(username);
                                otherAccount.setType("qq");
                            } else if (type == LoginImp.Type.WECHAT) {
                                otherAccount.setWeixin(uid);
                                otherAccount.setWeixinName(username);
                                otherAccount.setType("weixin");
                                otherAccount.setUnionid(unionid);
                            } else if (type == LoginImp.Type.SINAWEIBO){
                                otherAccount.setSina_blog(uid);
                                otherAccount.setSina_blog_name(username);
                                otherAccount.setType("sina_blog");
                            } else if (type == LoginImp.Type.HUAWEI) {
                                otherAccount.setHuawei(unionid);
                                otherAccount.setHuawei_open(uid);
                                otherAccount.setType("huawei");
                                otherAccount.setHuaweiName(username);
                            }
                            mHelper.accountBound(otherAccount, new OnBoundResult(true, otherAccount, mThridPlatform, callback));
                        }
                        @Override public void onError(String errMsg,int errorCode) {
                            callback.onFailure(errMsg, errorCode);

                        }
                    }).login();
            // In the bind branch loadding() runs as soon as authorization starts, before the bind
            // request is sent.
            loadding();
        }
    }
    // 账号账号绑定的第三方
    class OnBoundResult extends BaseHttpsCallback{
        AccountEntity entity;
        boolean isBound;
        int thridPlatform;
        public OnBoundResult(boolean isBound, AccountEntity accountEntity, int platform, HttpsEngine.HttpsCallback callback) {
            super(callback);
            this.entity = accountEntity;
            this.isBound = isBound;
            thridPlatform = platform;
        }
        @Override public void onSuccess(Object obj) {
            if (isBound) {
                AccountEntity accountEntity = Account.getInstance(context)
                        .getAccountInfo();
                // Binding copies the platform id from the authorized entity into the stored
                // account; code 3 copies both huawei fields. A code outside 0 to 3 changes nothing
                // but still saves the account.
                if (thridPlatform == 0){
                    accountEntity.setQq(entity.getQq());
                } else if (thridPlatform == 1){
                    accountEntity.setSina_blog(entity.getSina_blog());
                } else if (thridPlatform == 2){
                    accountEntity.setWeixin(entity.getWeixin());
                }else if (thridPlatform == 3){
                    accountEntity.setHuawei(entity.getHuawei());
                    accountEntity.setHuawei_open(entity.getHuawei_open());
                }
                Account.getInstance(context).setAccountInfo(accountEntity);
            } else {
                AccountEntity accountEntity = Account.getInstance(context)
                        .getAccountInfo();
                // Unbinding clears the access token and the id field(s) for the platform code.
                accountEntity.setAccess_token("");
                if (thridPlatform == 0){
                    accountEntity.setQq("");
                } else if (thridPlatform == 1){
                    accountEntity.setSina_blog("");
                } else if (thridPlatform == 2){
                    accountEntity.setWeixin("");
                } else if (thridPlatform == 3){
                    accountEntity.setHuawei("");
                    accountEntity.setHuawei_open("");
                }
                Account.getInstance(context).setAccountInfo(accountEntity);
            }
            super.onSuccess(obj);
        }
        @Override public void onFailure(String msg, int code) {
            super.onFailure(msg, code);
        }
    }
    /*
        重置密码
    */
    public void resetPwd(String account, String newPwd, String surePwd, String verfiy, HttpsEngine.HttpsCallback callback){
        if (TextUtils.isEmpty(account)){
            show(context, R.string.rlAccountEmptyTip);
            return;
        }

        if (TextUtils.isEmpty(newPwd)){
            show(context, R.string.rlPwdEmptyTip);
            return;
        }
        if (TextUtils.isEmpty(surePwd)){
            show(context, R.string.rlPwdInputTip);
            return;
        }

        if(!AccountPasswordUtils.checkPasswordComplexity(surePwd)){
            show(context, R.string.password_complexity_invalid_tips);
            return;
        }

        int len  = surePwd.length();
        if(len > 18 || len < 8){
            show(context, R.string.rlLengthLimitTip);
            return;
        }


        if (!newPwd.equals(surePwd)) {
            show(context, R.string.rlPwdDifferentTip);
            return;
        }

        if (TextUtils.isEmpty(verfiy)){
            show(context, R.string.rlVerificationCodeTip);
            return;
        }

        mHelper.passwordReset(account,newPwd,verfiy,new BaseHttpsCallback(callback));
        loadding();
    }

    /*
        更换手机号
    */
    public void changePhone(String phone, String verfiy, HttpsEngine.HttpsCallback callback){
        // No input checks, and the caller's callback is passed unwrapped, so BaseHttpsCallback
        // handling does not apply.
        mHelper.phoneChange(phone,verfiy,callback);
    }


    /*
        删除账号
    */

    public void deleteAccount(HttpsEngine.HttpsCallback callback){
        // Passes the caller's callback directly, unwrapped, with no checks.
        mHelper.deleteAccount(callback);
    }

    /*
        修改密码
    */
    public void changePwd(String oldPwd,final String newPwd,String surePwd, HttpsEngine.HttpsCallback callback) {
        if (TextUtils.isEmpty(oldPwd)) {
            show(context, R.string.settingOldPwdTip);
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            show(context, R.string.settingNewPwdTip);
            return;
        }

        if (TextUtils.isEmpty(surePwd)) {
            show(context, R.string.rlPwdInputTip);
            return;
        }

        if(!AccountPasswordUtils.checkPasswordComplexity(surePwd)){
            show(context, R.string.password_complexity_invalid_tips);
            return;
        }


        int len = surePwd.length();
        if (len > 18 || len < 8) {
            show(context, R.string.rlLengthLimitTip);
            return;
        }

        // A new password equal to the old one is rejected before the mismatch check, so entering
        // the old password twice shows the same-password tip.
        if (newPwd.equals(oldPwd)) {
            show(context, R.string.settingSamPwdTip);
            return;
        }


        if (!newPwd.equals(surePwd)) {
            show(context, R.string.settingDiffrentPwdTip);
            return;
        }

        loadding();
        mHelper.passwordChange(oldPwd, newPwd, new BaseHttpsCallback(callback){
            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                AccountEntity accountEntity = Account.getInstance(context).getAccountInfo();
                accountEntity.setPassword(newPwd);
                Account.getInstance(context).setAccountInfo(accountEntity);
            }

            // This failure handler ends loading itself. Code 105 shows the wrong-old-password
            // message in place of the server's; other codes show the server's through the base.
            @Override
            public void onFailure(String msg, int code) {
                loadOver();
                if(code == 105){
                    show(context, R.string.settingOldPwdErrTip);
                    if (callback != null) {
                        callback.onFailure(msg, code);
                    }
                } else {
                    super.onFailure(msg, code);
                }
            }
        });

    }


    /*
        验证码验证
    */
    public void verifyCode(String phone, int type, boolean isVoice, VerifyCode verifyCode){
        // Only the phone is checked before the SMS request. After the request is sent, the button
        // is disabled and labelled with the starting countdown; 180 + "s" concatenates to "180s"
        // before the timer starts.
        if (TextUtils.isEmpty(phone)){
            show(context, R.string.rlAccountEmptyTip);
            return;
        }
        if (!StandardUtil.isMobileNO(phone)){
            show(context, R.string.rlPhoneNumberTip);
            return;
        }
        // SMSSDK.getVerificationCode takes a country code and a phone number; the SMS arrives
        // through SMSSDK's own event handling, not through this method.
        SMSSDK.getVerificationCode("86", phone);
        verifyCode.setClickable(false);
        verifyCode.setText(180 + "s");
        verifyCode.startTimer();
    }



    /*
        意见反馈
    */
    public void feedback(
            FeedbackEntity entity,
            HttpsEngine.HttpsCallback callback
            ){
        // Sends the feedback entity with no local checks; the wrapper passes results to the
        // caller's callback.
        mHelper.feedback(entity, new BaseHttpsCallback(callback));
    }

    /*
        回复我的或反馈
    */
    public void feedbackReply(
            long fid,
            FeedbackEntity entity,
            HttpsEngine.HttpsCallback callback
    ){
        mHelper.feedbackReply(fid, entity, new BaseHttpsCallback(callback));
    }


    /*
       查看我的反馈和回复
   */
    public void getFeedback(
            String aid,
            final HttpsEngine.HttpsCallback callback
    ){
        // The raw HttpsCallback is used here instead of BaseHttpsCallback, so the local store is
        // merged and updated before the caller receives the sorted list.
        mHelper.getFeedback(aid, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null){
                    LogUtil.i(TAG, "data:" + obj.toString());
                }
                ArrayList<FeedbackEntity> entities =  JsonMapper.fromJson(obj,
                        new TypeReference<ArrayList<FeedbackEntity>>() {});
                LogUtil.i(TAG, "entities:" + entities.toString());
                // Sorts newest first by ts, by comparing rhs with lhs. For example, items with ts
                // 100 and 200 end up as [200, 100].
                Collections.sort(entities, new Comparator<FeedbackEntity>() {
                    @Override
                    public int compare(FeedbackEntity lhs, FeedbackEntity rhs) {
                        return Long.valueOf(rhs.getTs()).
                                compareTo(Long.valueOf(lhs.getTs()));
                    }
                });



                AccountEntity accountEntity = Account.getInstance(context)
                        .getAccountInfo();
                FeedbackEntity oldfeedbackEntity;
                // 判断是否有回复
                for (int i = 0;i < entities.size(); i++){
                    FeedbackEntity item = entities.get(i);
                    item.setAccount_id(accountEntity.getId());
                    oldfeedbackEntity = FeedbackDB.getInstance(context)
                            .find(accountEntity.getId(), item.getId());
                    if (oldfeedbackEntity != null){
                        item.setReply(oldfeedbackEntity.getReply());
                    }
                    // 本地回复的条目
                    int localReplay =  FeedbackReplyDB.getInstance(context)
                            .findAll(accountEntity.getId(), item.getId()).size();
                    // 服务器给的回复的条目
                    int onLineReplay = item.getReplies().size();
                    if (localReplay < onLineReplay){
                        item.setReply(1);
                    }
                    // The server replies are written only after the local count has been read; the
                    // other order would make the counts equal and never raise the flag.
                    FeedbackReplyDB.getInstance(context).create(item.getReplies());
                }
                // All items, with their merged reply flags, are stored before the callback runs,
                // so isFeedbackReply sees the same state.
                FeedbackDB.getInstance(context).create(entities);
                callback.onSuccess(entities);

            }

            @Override
            public void onFailure(String msg, int code) {
                callback.onFailure(msg, code);
            }
        });
    }


    /**
     * Returns true as soon as any stored feedback item for the current account has reply == 1; an
     * empty store gives false.
     */
    public static boolean isFeedbackReply(Context context){

        AccountEntity accountEntity = Account.getInstance(context)
                .getAccountInfo();
        ArrayList<FeedbackEntity> entities =  FeedbackDB.getInstance(context)
                .findAll(accountEntity.getId());
        boolean isReply = false;
        for (int i = 0, len = entities.size(); i < len; i++ ){
            if (entities.get(i).getReply() == 1){
                isReply = true;
                break;
            }
        }
        return isReply;

    }



    /**
     * Two paths. With a FastVerifyBean only the password is checked: empty or wrong length (8 to
     * 18) fails the callback with code 100, while failed complexity only shows a tip and does not
     * call the callback. Without a bean, checkLegality (phone, password 6 to 18) and a present
     * verify code are required, each failing with an empty message and code 100. loadding() runs
     * only once all checks pass.
     */
    public void register(AccountEntity accountEntity,
                         FastVerifyBean verifyBean,
                         HttpsEngine.HttpsCallback callback){
        if (verifyBean != null) {
            if (TextUtils.isEmpty(accountEntity.getPassword())) {
                callback.onFailure(MyApplication.getContexts().getString(R.string.rlPwdTip), 100);
                return;
            }

            if (!AccountPasswordUtils.checkPasswordComplexity(accountEntity.getPassword())) {
                show(context, R.string.password_complexity_invalid_tips);
                return;
            }
            int len = accountEntity.getPassword().length();
            if (len > 18 || len < 8) {
                callback.onFailure(MyApplication.getContexts().getString(R.string.rlLengthLimitTip), 100);
                return;
            }
        } else {
            if (!checkLegality(accountEntity)) {
                callback.onFailure("", 100);
                return;
            }
            if (TextUtils.isEmpty(accountEntity.getVerify_code())) {
                show(context, R.string.rlVerificationCodeTip);
                callback.onFailure("", 100);
                return;
            }
        }
        loadding();

        onRegister(accountEntity, verifyBean, callback);
    }

    /**
     * No local checks; the request is built from the verify bean alone.
     */
    public void registerFly(FastVerifyBean verifyBean,
                            HttpsEngine.HttpsCallback callback){
        loadding();
        onRegisterFly(verifyBean, callback);
    }

    /**
     * A null entity or a failed checkLegality returns without calling the callback; checkLegality
     * has already shown its tip. Unlike register, no loadding() call is made here.
     */
    public void login(AccountEntity accountEntity,
                      HttpsEngine.HttpsCallback callback){

        if (accountEntity == null){
            return;
        }
        if (!checkLegality(accountEntity)){
            return;
        }
        onLogin(accountEntity, callback);
    }
    /*
      验证码登录
     */

    public void loginByCode(AccountEntity accountEntity,
                            HttpsEngine.HttpsCallback callback){

        // Same as login but checks the localphone and localphoneCode fields instead of phone and
        // password; the whole entity is still sent through onLogin.
        if (accountEntity == null){
            return;
        }
        if (!checkCodeLegality(accountEntity)){
            return;
        }
        onLogin(accountEntity, callback);
    }


    private void onRegister(AccountEntity accountEntity,
                            FastVerifyBean verifyBean,
                            HttpsEngine.HttpsCallback callback){
        mHelper.regist(accountEntity, verifyBean, new OnResultBack(accountEntity, callback));

    }

    /**
     * The stand-alone entity gives loginResult a type of "phone" and an empty password to copy
     * into the stored account, since the request itself carries only the verify bean.
     */
    private void onRegisterFly( FastVerifyBean verifyBean,
                            HttpsEngine.HttpsCallback callback){
        AccountEntity accountEntity = new AccountEntity();
        accountEntity.setType("phone");
        accountEntity.setPassword("");
        mHelper.registNew( verifyBean, new OnResultBack(accountEntity, callback));

    }


    /**
     * Success handler shared by login and both registration paths. It parses the response into
     * JsonLoginInfo and stores it through loginResult before the base onSuccess, so the caller's
     * callback runs after the account is saved. A null response skips storing but still notifies.
     */
    class OnResultBack extends BaseHttpsCallback{
        AccountEntity entity;
        public OnResultBack(AccountEntity accountEntity, HttpsEngine.HttpsCallback callback) {
            super(callback);
            this.entity = accountEntity;
        }
        @Override public void onSuccess(Object obj) {
            LogUtil.i(TAG, "@@@@+++onSuccess+++" + obj);
            if (obj != null) {
                JsonLoginInfo jsonLoginInfo = JsonMapper.fromJson(obj,
                        JsonLoginInfo.class);
                loginResult(jsonLoginInfo, entity);
            }
            super.onSuccess(obj);
        }
    }


    private void onLogin(AccountEntity accountEntity,
                         HttpsEngine.HttpsCallback callback){
        mHelper.login(accountEntity, new OnResultBack(accountEntity, callback));
    }

    /**
     * Phone must be present and pass isMobileNO; the password must be present and 6 to 18
     * characters long. The lower bound is 6 here, compared with 8 in the reset, change and
     * bean-registration checks. Returns false after showing the first tip.
     */
    private boolean checkLegality(AccountEntity accountEntity){

        if (TextUtils.isEmpty(accountEntity.getPhone())){
            show(context, R.string.rlAccountEmptyTip);
            return false;
        }
            if (!StandardUtil.isMobileNO(accountEntity.getPhone())){
                show(context, R.string.rlPhoneNumberTip);
                return false;
            }

        if (TextUtils.isEmpty(accountEntity.getPassword())) {
            show(context, R.string.rlPwdTip);
            return false;
        }

        int len = accountEntity.getPassword().length();
        if (len > 18 || len < 6) {
            show(context, R.string.rlLengthLimitTip);
            return false;
        }

        return true;
    }

    /**
     * Checks localphone is present and valid and that localphoneCode is present; no password is
     * needed for code login.
     */
    private boolean checkCodeLegality(AccountEntity accountEntity){

        if (TextUtils.isEmpty(accountEntity.getLocalphone())){
            show(context, R.string.rlAccountEmptyTip);
            return false;
        }
        if (!StandardUtil.isMobileNO(accountEntity.getLocalphone())){
            show(context, R.string.rlPhoneNumberTip);
            return false;
        }

        if (TextUtils.isEmpty(accountEntity.getLocalphoneCode())){
            show(context, R.string.phone_change_code);
            return false;
        }
        return true;
    }


    /**
     * Takes the server's account, then replaces its password with the one from the request (or ""
     * if null) and its type with the request's type before saving it. Per-account tables are
     * cleared before units, dynamic types and reminder time are set from the response. The first
     * returned role becomes both current and main role, and the full list is stored.
     */
    public void loginResult(JsonLoginInfo result, AccountEntity accountEntity){
        LogUtil.i(TAG, "设置账号信息" + result.toString());
        Account account = Account.getInstance(context);

        // 设置账号信息
        AccountEntity entity = result.getAccount();
        entity.setPassword(accountEntity.getPassword() != null ? accountEntity.getPassword() : "");
        entity.setType(accountEntity.getType());
        account.setAccountInfo(entity);


        //重置
        Config.getInstance(context).clearTables(entity.getId());
        //处理单位初始化
        Config.getInstance(context).setWeightUnit(entity.getWeight_unit());
        Config.getInstance(context).setLengthUnit(entity.getLength_unit());

        //从服务器获取 动态类型

        Config.getInstance(context).initDynamiaTypeFromSrv(entity.getMtypes());


        Config.getInstance(context).storeRemindWeightTime(result.getRemind(), entity.getId());

        //角色信息
        ArrayList<RoleInfo> roleInfo = result.getRole();
        // With a null or empty role list the previous current and main roles are left as they
        // were.
        if (roleInfo != null && roleInfo.size() > 0) {
            account.setRoleInfo(roleInfo.get(0));
            account.setMainRoleInfo(roleInfo.get(0));

            account.storeRoles(roleInfo);
            account.storeBaby();
        }
        // The first-login flag is cleared only when it is still set, so later logins leave it
        // alone.
        if (Account.getInstance(context).isLoginFirst()){
            Account.getInstance(context).setAppLogined();
        }
    }


    /**
     * Installs an empty AccountEntity and a visitor role with id -1. The role is stored only when
     * no main role exists yet, but it always becomes the current and main role in memory.
     */
    public static void creatVisitorAccount(Context context){
        Account account = Account.getInstance(context);
        // 创建游客
        account.setAccountInfo(new AccountEntity());
        // 创建游客信息

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setId(-1);
        roleInfo.setNickname(context.getString(R.string.visitor));
        roleInfo.setSex("");
        roleInfo.setHeight(160);
        roleInfo.setBirthday("1992-06-15");
        roleInfo.setCreate_time(TimeUtil.getCurDateAndTime());
        if (account.hasMainRole() == false){
            account.storeRole(roleInfo);
        }
        account.setRoleInfo(roleInfo);
        account.setMainRoleInfo(roleInfo);

    }


    /**
     * Replaces the account and both role slots with fresh empty objects and resets dynamic types,
     * head info, the weight unit to UNIT_KG and the length unit.
     */
    public static void loginOut(Context context) {
        Account account = Account.getInstance(context);
        account.setMainRoleInfo(new RoleInfo());
        account.setRoleInfo(new RoleInfo());
        account.setAccountInfo(new AccountEntity());
        Config.getInstance(context).resetDynamicType();
        Config.getInstance(context).setHeadInfo(new HeadInfo());
        Config.getInstance(context).setIntWeightUnit(StandardUtil.UNIT_KG);
        Config.getInstance(context).setIntLengthUnit(1400);
    }

    /**
     * Three values whose names match the first three int LOGIN_TYPE constants; there is no value
     * that matches LOGIN_TYPE_PASSWORD.
     */
    public enum LoginType {OWNERPHONE,OTHERPHONE,THIRDPART}

}

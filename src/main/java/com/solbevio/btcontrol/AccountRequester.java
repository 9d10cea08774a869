package com.solbevio.btcontrol;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonAppUpdateInfo;
import com.solbevio.code.model.json.JsonDataEnyity;
import com.solbevio.code.model.json.JsonLoginInfo;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.mode.json.JsonRoleInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The account and member requests of the account, settings and member screens. Each request
 * answers once through the listener set last: {@link com.solbevio.code.listener.BroadcastListener}
 * gets onSuccess(data, type) / onFailure, where type tells what data stands for (JsonLoginInfo's
 * type for login and registering, JsonRoleInfo's type for member edits, null for a sent
 * verification code); an upload listener ({@link com.solbevio.code.callback.BroadcastListener})
 * gets the stored records through onDataSynced.
 */
public class AccountRequester {

    private static final Gson GSON = new Gson();

    private final Context mContext;
    private final HttpsHelper mHelper;
    private com.solbevio.code.listener.BroadcastListener mListener;
    private com.solbevio.code.callback.BroadcastListener mSyncListener;

    public AccountRequester(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mHelper = HttpsHelper.getInstance(mContext);
    }

    public void setListener(com.solbevio.code.listener.BroadcastListener listener) {
        mListener = listener;
        mSyncListener = null;
    }

    public void setCallback(com.solbevio.code.listener.BroadcastListener listener) {
        mListener = listener;
        mSyncListener = null;
    }

    public void setCallback(com.solbevio.code.callback.BroadcastListener listener) {
        mSyncListener = listener;
    }

    // ---------------------------------------------------------------- account

    /**
     * Logs in with a phone number or e-mail and password, or (with an open id) with QQ; the answer
     * is the login data (JsonLoginInfo).
     */
    public void login(String account, String qqOpenId, String qqToken, String qqName, String password, String wdata) {
        AccountEntity entity = new AccountEntity();
        if (!TextUtils.isEmpty(qqOpenId)) {
            entity.setQq(qqOpenId);
            entity.setQqName(qqName);
            entity.setAccess_token(qqToken);
        } else if (account != null && account.contains("@")) {
            entity.setEmail(account);
        } else {
            entity.setPhone(account);
        }
        entity.setPassword(password);
        entity.setWdata(wdata);
        mHelper.login(entity, callback(JsonLoginInfo.getType()));
    }

    /** Registers a phone number with its verification code; the answer is the login data. */
    public void register(String phone, String password, String code) {
        AccountEntity entity = new AccountEntity();
        entity.setPhone(phone);
        entity.setPassword(password);
        entity.setVerify_code(code);
        mHelper.regist(entity, null, callback(JsonLoginInfo.getType()));
    }

    /**
     * Registers by type ("phone" or "email") with its verification code; a third party (qq or
     * sina_blog with its open id) is bound to the new account when given.
     */
    public void register(String type, String code, String password, String account, String thirdParty) {
        AccountEntity entity = new AccountEntity();
        if ("email".equals(type)) {
            entity.setEmail(account);
        } else {
            entity.setPhone(account);
        }
        entity.setPassword(password);
        entity.setVerify_code(code);
        if (!TextUtils.isEmpty(thirdParty)) {
            entity.setType(thirdParty);
        }
        mHelper.regist(entity, null, callback(JsonLoginInfo.getType()));
    }

    /** Sends a verification code (type 0 register, 1 password reset); answers with null data and type. */
    public void sendVerificationCode(String phone, int type) {
        mHelper.getVericode(phone, type, false, callback(null));
    }

    public void requestVerificationCode(String phone, int type) {
        sendVerificationCode(phone, type);
    }

    /** Sets a new password with the verification code; answers with the String type. */
    public void resetPassword(String phone, String password, String code) {
        mHelper.passwordReset(phone, password, code, callback(String.class));
    }

    /**
     * Binds a third-party login (qq or sina_blog) to the account with the open id and token its
     * authorization gave; answers with the String type.
     */
    public void bindThirdParty(String platform, String openId, String token) {
        AccountEntity entity = new AccountEntity();
        if ("sina_blog".equals(platform)) {
            entity.setSina_blog(openId);
        } else {
            entity.setQq(openId);
        }
        entity.setType(platform);
        entity.setAccess_token(token);
        mHelper.accountBound(entity, callback(String.class));
    }

    /** Removes the third-party login (qq, sina_blog ...) from the account. */
    public void unbindThirdParty(String platform) {
        mHelper.accountUnbound(platform, callback(String.class));
    }

    // ---------------------------------------------------------------- members

    /** Changes one field of a member (field name as the server has it); answers with JsonRoleInfo. */
    public void modifyRole(String field, String value, int roleId) {
        mHelper.updateRole(field, value, roleId, callback(JsonRoleInfo.getType()));
    }

    /** Adds a member; the answer is the new member's server id. */
    public void addRole(String nickname, String sex, String birthday, int height) {
        RoleInfo role = new RoleInfo();
        role.setNickname(nickname);
        role.setSex(sex);
        role.setBirthday(birthday);
        role.setHeight(height);
        mHelper.createRole(role, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                RoleInfo created = JsonMapper.fromJson(data, RoleInfo.class);
                Object id = created != null && created.getId() > 0 ? created.getId() : data;
                deliver(id, Integer.class);
            }

            @Override
            public void onFailure(String message, int code) {
                fail(message, code);
            }
        });
    }

    /**
     * Uploads a picture as the member's icon ("icon/logo/&lt;member&gt;-&lt;seconds&gt;") and
     * sets it on the member; answers with JsonRoleInfo.
     */
    public void uploadIcon(final int roleId, String filePath) {
        final String imageName = "logo/" + roleId + "-" + System.currentTimeMillis() / 1000;
        QnUtils.upQnImger(mContext, filePath, "icon/" + imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                modifyRole("icon", imageName, roleId);
            }

            @Override
            public void onFailure(String message, int code) {
                fail(message, code);
            }
        });
    }

    /**
     * A member's weighings of the days from startDay to endDay ("yyyyMMdd", both included) as the
     * server keeps them (WeightEntity, with all their values), oldest first: what the trend chart
     * of a period lacks. The chart itself groups them into its columns (typeCode "day" or "week")
     * and its ptype values, so the records are asked for whole.
     */
    public void requestRoleData(int roleId, String typeCode, String startDay, String endDay, int ptype) {
        final long start = TimeUtil.getTimestamp(startDay, "yyyyMMdd");
        final long end = TimeUtil.getTimestamp(endDay, "yyyyMMdd") + 24L * 60 * 60 * 1000 - 1;
        mHelper.getWholeData(roleId, Math.max(1, start), end, DataType.WEIGHT.getType(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                JsonDataEnyity entity = JsonMapper.fromDataJson(data);
                List<WeightEntity> weights = new ArrayList<>();
                for (PutBase base : entity.getMdata()) {
                    if (base instanceof WeightEntity && base.getDelete() == 0) {
                        long time = TimeUtil.getTimestamp(((WeightEntity) base).getWeight_time());
                        if (time >= start && time <= end) {
                            weights.add((WeightEntity) base);
                        }
                    }
                }
                Collections.sort(weights, (a, b) -> a.getWeight_time().compareTo(b.getWeight_time()));
                deliver(weights.toArray(new WeightEntity[0]), WeightEntity[].class);
            }

            @Override
            public void onFailure(String message, int code) {
                fail(message, code);
            }
        });
    }

    /**
     * A page of the current member's weighings from the server, newest first: the ones after start
     * (ms, 0 for no limit) and before end, at most pageSize from page * pageSize on. They are handed
     * on as RoleDataInfo records.
     */
    public void requestRoleData(final int page, final int pageSize, final long start, final long end) {
        RoleInfo role = Account.getInstance(mContext).getRoleInfo();
        if (role == null) {
            fail("no member", -1);
            return;
        }
        mHelper.getWholeData(role.getId(), Math.max(1, start), end, DataType.WEIGHT.getType(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                JsonDataEnyity entity = JsonMapper.fromDataJson(data);
                List<WeightEntity> weights = new ArrayList<>();
                for (PutBase base : entity.getMdata()) {
                    if (base instanceof WeightEntity && base.getDelete() == 0) {
                        long time = TimeUtil.getTimestamp(((WeightEntity) base).getWeight_time());
                        if (time >= start && (end <= 0 || time < end)) {
                            weights.add((WeightEntity) base);
                        }
                    }
                }
                Collections.sort(weights, (a, b) -> b.getWeight_time().compareTo(a.getWeight_time()));
                ArrayList<RoleDataInfo> result = new ArrayList<>();
                for (int i = page * pageSize; i < weights.size() && result.size() < pageSize; i++) {
                    result.add(toRoleData(weights.get(i)));
                }
                deliver(result.toArray(new RoleDataInfo[0]), RoleDataInfo[].class);
            }

            @Override
            public void onFailure(String message, int code) {
                fail(message, code);
            }
        });
    }

    /** Uploads weighings; the answer is the records as stored on the server, with their ids. */
    public void uploadRoleData(ArrayList<RoleDataInfo> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        List<PutBase> list = new ArrayList<>();
        for (RoleDataInfo info : records) {
            list.add(toWeight(info));
        }
        mHelper.updateData(list, callback(PutBase[].class));
    }

    // ---------------------------------------------------------------- settings

    /** The product information of a scale model. */
    public void requestProductInfo(int productId, String language) {
        mHelper.getProductInfo(productId, language, callback(Object.class));
    }

    /** Sends feedback, with the platform, app version and system version appended. */
    public void sendFeedback(String content, String platform, String appVersion, String sdkVersion) {
        FeedbackEntity entity = new FeedbackEntity();
        entity.setContent(content + "\n[" + platform + " " + appVersion + ", SDK " + sdkVersion + "]");
        entity.setTs(System.currentTimeMillis() / 1000);
        mHelper.feedback(entity, callback(String.class));
    }

    /** Uploads the account's weigh-in reminders. */
    public void syncReminders(ArrayList<RemindeWeightTimeInfo> reminders) {
        mHelper.updateRemind(reminders, callback(String.class));
    }

    /** Uploads the account's length and weight units. */
    public void syncUnits(int lengthUnit, int weightUnit) {
        mHelper.updateUnit(lengthUnit, weightUnit, callback(String.class));
    }

    /**
     * Asks the server for a newer Android release than the installed version; the answer is the
     * release (JsonAppUpdateInfo's type), a failure carries the server's message.
     */
    public void checkAppUpdate(String version) {
        mHelper.softUpdateCheck("android", version, "", String.valueOf(Build.VERSION.SDK_INT),
                callback(JsonAppUpdateInfo.class));
    }

    // ---------------------------------------------------------------- internals

    private HttpsEngine.HttpsCallback callback(final Type type) {
        return new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                deliver(data, type);
            }

            @Override
            public void onFailure(String message, int code) {
                fail(message, code);
            }
        };
    }

    private void deliver(Object data, Type type) {
        if (mSyncListener != null) {
            mSyncListener.onDataSynced(data, type);
        } else if (mListener != null) {
            mListener.onSuccess(data, type);
        }
    }

    private void fail(String message, int code) {
        if (mListener != null) {
            mListener.onFailure(message, code);
        }
    }

    /** RoleDataInfo keeps the fields of the older record format; they are filled by name. */
    private static RoleDataInfo toRoleData(WeightEntity weight) {
        JsonObject json = new JsonObject();
        json.addProperty("id", weight.getId());
        json.addProperty("account_id", weight.getAccount_id());
        json.addProperty("role_id", weight.getRole_id());
        json.addProperty("weight", weight.getWeight());
        json.addProperty("bmi", weight.getBmi());
        json.addProperty("weight_time", weight.getWeight_time());
        json.addProperty("scaleWeight", weight.getScaleweight());
        json.addProperty("scaleProperty", weight.getScaleproperty());
        return GSON.fromJson(json, RoleDataInfo.class);
    }

    private static WeightEntity toWeight(RoleDataInfo info) {
        JsonObject json = GSON.toJsonTree(info).getAsJsonObject();
        WeightEntity weight = new WeightEntity();
        weight.setId(info.getId());
        weight.setAccount_id(json.has("account_id") ? json.get("account_id").getAsInt() : 0);
        weight.setRole_id(info.getRole_id());
        weight.setWeight(info.getWeight());
        weight.setBmi(json.has("bmi") ? json.get("bmi").getAsFloat() : 0);
        weight.setWeight_time(info.getWeight_time());
        weight.setMeasure_time(info.getWeight_time());
        weight.setScaleweight(info.getScaleWeight());
        weight.setScaleproperty(info.getScaleProperty());
        return weight;
    }
}

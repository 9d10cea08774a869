/*
 * Stores and checks VIP membership per account. API membership replies are turned into a VipInfo
 * and saved as JSON in preferences, under a key built from the role's account id. Reads parse that
 * JSON back, and validity compares the stored end time with the current clock. The no-argument
 * checks use the main role from Account, so they follow whichever account is current.
 * refreshVipInfo fetches on a worker thread and feeds parseVipBean. parseVipConfig separately
 * decodes the product list.
 */
package com.solbevio.code.code.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.bean.VipMemberInfoBean;
import com.solbevio.code.code.vip.bean.VipProductConfigBean;
import com.solbevio.code.model.RoleInfo;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

public class VipManager {

    private static final String TAG = "VipManager";

    public enum PayType {
        ALI,
        WX,
    }

    public static final int HW_INTENT_CODE = 6666;
    public static final String WX_APPID = "YOUR_WX_APPID";

    private Context mCtx;
    private PrefsUtil mPrefsUtil;
    private static VipManager sInstance;

    public static VipManager getInstance(Context context) {
        synchronized (VipManager.class) {
            if (sInstance == null) {
                // The singleton keeps the application context rather than the caller's context.
                sInstance = new VipManager(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    public VipManager(Context context) {
        mCtx = context;
        mPrefsUtil = PrefsUtil.newInstance(mCtx);
    }

    /**
     * 判断会员是否有效
     */
    public boolean isVipValid() {
        // A null main role has no stored info, so this returns false.
        return isVipValid(Account.getInstance(mCtx).getMainRoleInfo());
    }

    /**
     * 获取会员到期日期
     */
    public Date getVipExpiredTime() {
        VipInfo vipInfo = getVipInfo(Account.getInstance(mCtx).getMainRoleInfo());
        if (vipInfo == null) {
            // With no info the result is Date(0), the 1970 epoch, which is earlier than any real
            // end date.
            return new Date(0);
        } else {
            long endT = vipInfo.getVipEndTime();
            return new Date(endT);
        }
    }

    /**
     * 解析会员数据
     */
    public void parseVipBean(Object o) {
        // A failed call returns early and leaves stored info untouched. A null reply, by contrast,
        // clears it.
        if (o instanceof ApiImpl.ApiCallFailInfo) {
            return;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (o == null) {
            setVipInfo(roleInfo,null);
            return;
        }
        // The reply is serialised to JSON and read back as VipMemberInfoBean, which converts it
        // from whatever shape it has into the bean.
        Gson gson = new Gson();
        String json = gson.toJson(o);
        LogUtil.i(TAG,"checkVip onSuccess json "+json);
        if (!TextUtils.isEmpty(json)) {
            try {
                VipMemberInfoBean vipMemberInfoBean = gson.fromJson(json, VipMemberInfoBean.class);
                LogUtil.i(TAG,"checkVip onSuccess bean "+vipMemberInfoBean);
                if (vipMemberInfoBean != null) {
                    VipInfo vipInfo = new VipInfo();
                    vipInfo.setAccountId(vipMemberInfoBean.getAccountId());
                    vipInfo.setVipStartTime(TimeUtil.getTimestamp(vipMemberInfoBean.getStartDate()));
                    // The start and end dates go through different TimeUtil conversions.
                    vipInfo.setVipEndTime(TimeUtil.getVipTimestamp(vipMemberInfoBean.getEndDate()));
                    vipInfo.setProductId(vipMemberInfoBean.getProductId());
                    setVipInfo(roleInfo,vipInfo);
                }
            } catch (Exception e) {
                // On a parse error the previously stored info stays as it was.
                e.printStackTrace();
                LogUtil.i(TAG,e.toString());
            }
        } else {
            setVipInfo(roleInfo,null);
        }
    }

    /**
     * 获取某个role的vip信息
     */
    public VipInfo getVipInfo(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return null;
        }
        VipInfo vipInfo = null;
        Gson gson = new Gson();
        // A missing key yields null and returns below, which is treated the same as having no VIP.
        String vipStr = mPrefsUtil.getValue(getVipInfoKey(roleInfo), null);
        if (TextUtils.isEmpty(vipStr)) {
            return null;
        }
        try {
            // Malformed JSON is printed and treated as no info, so the method returns null.
            vipInfo = gson.fromJson(vipStr, VipInfo.class);
            LogUtil.i(TAG, "get vip info : " + vipStr + " accountId : " + roleInfo.getAccount_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipInfo;
    }

    /**
     * 根据roleInfo设置vip信息
     */
    public void setVipInfo(RoleInfo roleInfo, VipInfo vipInfo) {
        // With a null role, nothing is written.
        if (roleInfo != null) {
            Gson gson = new Gson();
            // Gson writes a null vipInfo as the text null, which getVipInfo reads back as null.
            // Passing null is therefore how stored info is cleared.
            String vipStr = gson.toJson(vipInfo);
            LogUtil.i(TAG, "set vip info : " + vipStr + " accountId : " + roleInfo.getAccount_id());
            mPrefsUtil.setValue(getVipInfoKey(roleInfo), vipStr);
        }
    }

    private String getVipInfoKey(RoleInfo roleInfo) {
        if (roleInfo == null) {
            return "vip_info_unknown";
        }
        // There is one entry per account id. For example, id 42 gives the key vip_info_42.
        return "vip_info_" + roleInfo.getAccount_id();
    }

    /**
     * 判断会员是否有效(根据roleInfo的accountId)
     */
    public boolean isVipValid(RoleInfo roleInfo) {
        VipInfo vipInfo = getVipInfo(roleInfo);
        if (vipInfo == null) {
            return false;
        }
        long curT = new Date().getTime();
        // An end time equal to now still counts as valid. For example, with end 1000, a current
        // time of 1000 is valid and 1001 is not.
        if (vipInfo.getVipEndTime() >= curT) {
            return true;
        }
        return false;
    }

    /**
     * 当前会员是否已经过期
     */
    public boolean vipExpired(RoleInfo roleInfo) {
        // This is not the inverse of isVipValid. With no stored info both return false, so false
        // here does not mean the membership is live.
        VipInfo vipInfo = getVipInfo(roleInfo);
        if (vipInfo == null) {
            return false;
        }
        long curT = new Date().getTime();
        if (vipInfo.getVipEndTime() < curT) {
            return true;
        }
        return false;
    }

    public List<VipProductConfigBean> parseVipConfig(Object o) {
        // A failed call, null reply, empty JSON or parse error all return null, never an empty
        // list.
        if (o instanceof ApiImpl.ApiCallFailInfo) {
            return null;
        }
        if (o != null) {
            Gson gson = new Gson();
            String json = gson.toJson(o);
            LogUtil.i(TAG,"vip config json "+json);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // JsonMapper gets a TypeReference so the list is decoded with
                    // VipProductConfigBean elements.
                    return JsonMapper.fromJson(json, new TypeReference<List<VipProductConfigBean>>() {
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    public void refreshVipInfo(int userId) {
        // Runs the blocking sync call off the caller's thread. Parsing and storing happen on that
        // same worker thread.
        ThreadUtil.executeThread(() -> {
            parseVipBean(new ApiImpl(mCtx).getVipInfoSync(userId));
        });
    }

    public void toVipActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // The target is resolved by class name within this activity's package, so no compile-time
        // reference to it is needed.
        intent.setClassName(activity,"com.solbevio.btcontrol.vip.VipActivity");
        activity.startActivity(intent);
    }

}

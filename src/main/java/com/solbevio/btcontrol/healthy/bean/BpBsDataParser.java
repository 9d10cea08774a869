/*
 * Builds BPressEntity and BGlucoseEntity records stamped with the account id from Account. Each
 * record gets the current role's id or the id of an explicit RoleInfo. Input comes either from
 * manual values or from a device BloodBean, copied field by field with no validation or
 * conversion. create returns a lazily created shared instance using double-checked locking, but
 * the constructor is public as well, so separate instances can exist.
 */
package com.solbevio.btcontrol.healthy.bean;

import android.content.Context;

import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;

public class BpBsDataParser extends PrefsUtil {
    private Account mAccount;
    /**
     * Shared instance handed out by create; it is set once and then reused.
     */
    private static BpBsDataParser instance;

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static BpBsDataParser create(Context c) {
        if (instance == null) {
            synchronized (BpBsDataParser.class) {
                if (instance == null) {
                    instance = new BpBsDataParser(c);
                }
            }
        }
        return instance;
    }

    /**
     * Static, so it is overwritten by the context of whichever constructor call ran last.
     */
    private static Context context;

    public BpBsDataParser(Context c) {
        super(c);
        context = c;
        mAccount = Account.getInstance(context);
    }

    /**
     * Manual blood pressure entry: it is attributed to the account's current role, and timp is
     * stored as measure_time unchanged.
     */
    public BPressEntity onAddBpData(int sys, int dia, int pulse, String timp) {
        BPressEntity bPressEntity = new BPressEntity();
        bPressEntity.setAccount_id(mAccount.getAccountInfo().getId());
        bPressEntity.setRole_id(mAccount.getRoleInfo().getId());
        bPressEntity.setSys(sys);
        bPressEntity.setDia(dia);
        bPressEntity.setHb(pulse);
        bPressEntity.setMeasure_time(timp);

        return bPressEntity;
    }

    /**
     * The device reading goes to the current role; the overload below lets the caller choose the
     * role instead.
     */
    public BPressEntity onDeviceBpData(BloodBean data) {
        BPressEntity bPressEntity = new BPressEntity();
        bPressEntity.setAccount_id(mAccount.getAccountInfo().getId());
        bPressEntity.setRole_id(mAccount.getRoleInfo().getId());
        bPressEntity.setSys(data.getSys());
        bPressEntity.setDia(data.getDia());
        bPressEntity.setHb(data.getPulse());
        bPressEntity.setMeasure_time(data.getTime());
        return bPressEntity;
    }

    public BPressEntity onDeviceBpData(BloodBean data, RoleInfo role) {
        BPressEntity bPressEntity = new BPressEntity();
        bPressEntity.setAccount_id(mAccount.getAccountInfo().getId());
        bPressEntity.setRole_id(role.getId());
        bPressEntity.setSys(data.getSys());
        bPressEntity.setDia(data.getDia());
        bPressEntity.setHb(data.getPulse());
        bPressEntity.setMeasure_time(data.getTime());
        return bPressEntity;
    }

    /**
     * Returns a glucose record with only the ids filled in; the caller must set the values and
     * time.
     */
    public BGlucoseEntity onAddBsData() {
        BGlucoseEntity bGlucoseEntity = new BGlucoseEntity();
        bGlucoseEntity.setAccount_id(mAccount.getAccountInfo().getId());
        bGlucoseEntity.setRole_id(mAccount.getRoleInfo().getId());
        return bGlucoseEntity;
    }

    /**
     * Maps BloodBean fields to the record: getUca fills ua and getCls fills cho. The note becomes
     * the remark and firstSelect becomes the description.
     */
    public BGlucoseEntity onAddBsData(BloodBean bloodBean, RoleInfo role, String note, int firstSelect) {
        BGlucoseEntity bGlucoseEntity = new BGlucoseEntity();
        bGlucoseEntity.setAccount_id(mAccount.getAccountInfo().getId());
        bGlucoseEntity.setRole_id(role.getId());
        bGlucoseEntity.setBsl(bloodBean.getBsl());
        bGlucoseEntity.setUa(bloodBean.getUca());
        bGlucoseEntity.setCho(bloodBean.getCls());
        bGlucoseEntity.setRemark(note);
        bGlucoseEntity.setDescription(firstSelect);
        bGlucoseEntity.setMeasure_time(bloodBean.getTime());
        return bGlucoseEntity;
    }

    /**
     * Same mapping as the overload above, but for the current role and without a remark or
     * description.
     */
    public BGlucoseEntity onDeviceBslData(BloodBean bloodBean) {
        BGlucoseEntity bGlucoseEntity = new BGlucoseEntity();
        bGlucoseEntity.setAccount_id(mAccount.getAccountInfo().getId());
        bGlucoseEntity.setRole_id(mAccount.getRoleInfo().getId());

        bGlucoseEntity.setBsl(bloodBean.getBsl());
        bGlucoseEntity.setUa(bloodBean.getUca());
        bGlucoseEntity.setCho(bloodBean.getCls());
        bGlucoseEntity.setMeasure_time(bloodBean.getTime());

        return bGlucoseEntity;
    }

}

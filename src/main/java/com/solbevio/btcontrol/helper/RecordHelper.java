package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the member records in step with a new weighing or measurement: the member's latest weight
 * (kept with the member and with the main member), the stored and uploaded records, and the home
 * screens, which reload on the local broadcasts sent here.
 */
public class RecordHelper {

    public static final String ACTION_HAND_ADD_WEIGHT = "ACTION_HAND_ADD_WEIGHT";
    public static final String ACTION_BLUETOOTH_ADD_WEIGHT = "ACTION_BLUETOOTH_ADD_WEIGHT";
    public static final String ACTION_CLAIM_DATA = "ACTION_CLAIM_DATA";

    private RecordHelper() {
    }

    private static Context context() {
        return MyApplication.getContexts();
    }

    /**
     * A weighing entered for its member: when it is the member's newest, it becomes the member's
     * latest weight. The home screens are told a weight was added.
     */
    public static void recordWeight(PutBase base) {
        if (!(base instanceof WeightEntity)) {
            recordData(base);
            return;
        }
        WeightEntity weight = (WeightEntity) base;
        updateRoleWeight(weight);
        LocalBroadcastUtil.notifyAction(context(), ACTION_HAND_ADD_WEIGHT);
    }

    /** A measurement other than a weight (blood pressure, glucose ...): the home screens reload. */
    public static void recordData(PutBase base) {
        if (base == null) {
            return;
        }
        LocalBroadcastUtil.notifySync(context());
    }

    /** The main member's stored copy takes the weighing as its latest weight. */
    public static void updateMainRoleWeight(WeightEntity weight) {
        if (weight == null) {
            return;
        }
        Account account = Account.getInstance(context());
        RoleInfo main = account.getMainRoleInfo();
        if (main == null || main.getId() != weight.getRole_id()) {
            return;
        }
        if (isNewer(weight, main.getWeight_now())) {
            main.setWeight_now(weight);
            account.setMainRoleInfo(main);
            account.updateRole(main);
            RoleInfo current = account.getRoleInfo();
            if (current != null && current.getId() == main.getId()) {
                account.setRoleInfo(main);
            }
        }
    }

    /** A weighing from the scale: stored, uploaded and made its member's latest weight. */
    public static void addRecord(WeightEntity weight) {
        if (weight == null) {
            return;
        }
        WeightDataDB.getInstance(context()).create(weight);
        upload(weight);
        updateRoleWeight(weight);
        LocalBroadcastUtil.notifyAction(context(), ACTION_BLUETOOTH_ADD_WEIGHT);
    }

    /**
     * Several weighings at once (records the scale kept, or claimed ones): stored and uploaded
     * together; each member's newest becomes its latest weight.
     */
    public static void addRecords(List<PutBase> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        ArrayList<PutBase> list = new ArrayList<>(records);
        WeightDataDB.getInstance(context()).create(list);
        upload(list);
        for (PutBase base : list) {
            if (base instanceof WeightEntity) {
                updateRoleWeight((WeightEntity) base);
            }
        }
        LocalBroadcastUtil.notifyAction(context(), ACTION_CLAIM_DATA);
    }

    /** Uploads one record (see {@link #upload(List)}). */
    public static void upload(PutBase record) {
        if (record == null) {
            return;
        }
        ArrayList<PutBase> list = new ArrayList<>();
        list.add(record);
        upload(list);
    }

    /**
     * Uploads records of a logged-in account when online. The server answers with the records in
     * the same order; their server ids are written back to the records and their stored rows.
     * Records that fail stay stored without an id and go up with the next sync.
     */
    public static void upload(final List<PutBase> records) {
        Context context = context();
        if (records == null || records.isEmpty() || !Account.getInstance(context).isAccountLogined()
                || !NetWorkUtil.isNetworkConnected(context)) {
            return;
        }
        // updateData swaps weight records for their upload form inside the list it gets.
        HttpsHelper.getInstance(context).updateData(new ArrayList<>(records), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    return;
                }
                PutBase[] answers = JsonMapper.fromJson(data, PutBase[].class);
                if (answers == null) {
                    return;
                }
                for (int i = 0; i < answers.length && i < records.size(); i++) {
                    PutBase record = records.get(i);
                    record.setId(answers[i].getId());
                    String type = answers[i].getMtype() != null ? answers[i].getMtype() : record.getMtype();
                    if (DataType.WEIGHT.getType().equals(type) && record instanceof WeightEntity) {
                        WeightDataDB.getInstance(context()).modify((WeightEntity) record);
                    } else if (DataType.BP.getType().equals(type)) {
                        BPressDB.getInstance(context()).modify(record);
                    } else if (DataType.BSL.getType().equals(type)) {
                        BGlucoseDB.getInstance(context()).modify(record);
                    }
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
            }
        });
    }

    /** The member of the weighing (and the current / main copies of it) takes it as latest weight. */
    private static void updateRoleWeight(WeightEntity weight) {
        Account account = Account.getInstance(context());
        if (account.getAccountInfo() == null) {
            return;
        }
        RoleInfo role = account.findRole(account.getAccountInfo().getId(), weight.getRole_id());
        if (role == null || !isNewer(weight, role.getWeight_now())) {
            return;
        }
        role.setWeight_now(weight);
        account.updateRole(role);
        RoleInfo current = account.getRoleInfo();
        if (current != null && current.getId() == role.getId()) {
            account.setRoleInfo(role);
        }
        updateMainRoleWeight(weight);
    }

    private static boolean isNewer(WeightEntity weight, WeightEntity than) {
        if (than == null || TextUtils.isEmpty(than.getWeight_time())) {
            return true;
        }
        if (TextUtils.isEmpty(weight.getWeight_time())) {
            return false;
        }
        return weight.getWeight_time().compareTo(than.getWeight_time()) >= 0;
    }
}

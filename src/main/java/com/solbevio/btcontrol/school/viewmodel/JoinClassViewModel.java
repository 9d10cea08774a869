/*
 * Holds the state for joining a class: the class info parsed from JSON, a student icon path, and
 * the current account role as LiveData seeded from Account's role. setClassInfo has to run before
 * doJoinClass, which reads the school id and class id from the parsed info. Joining takes two
 * asynchronous steps: the icon path is sent through QnUtils under a key built from the school id,
 * and only when that step succeeds is the join request sent with the same key. If the first step
 * fails, the failure goes straight to the caller's callback. setRoleInfo posts the new role to
 * observers and switches the backend's app role.
 */
package com.solbevio.btcontrol.school.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.model.bean.ClassInfoBean;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btcontrol.school.utils.QnKeyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.QnUtils;

import java.util.LinkedList;
import java.util.List;

public class JoinClassViewModel extends AndroidViewModel {

    private static final String TAG = "JoinClassViewModel";
    private ClassInfoBean mClassInfo;
    private String mStudentIconPath;
    private MutableLiveData<RoleInfo> mCurrentRole;

    public JoinClassViewModel(Application application) {
        super(application);
        mCurrentRole = new MutableLiveData<>(Account.getInstance(application).getRoleInfo());
    }
    /**
     * Each call replaces mClassInfo with whatever JsonMapper returns, and doJoinClass dereferences
     * it, so the parse must yield a non-null bean before joining.
     */
    public void setClassInfo(String classInfoJson) {
        LogUtil.i(TAG, " classInfoJson : " + classInfoJson);
        mClassInfo = JsonMapper.fromJson(classInfoJson, ClassInfoBean.class);
        LogUtil.i(TAG, " mClassInfo : " + mClassInfo);
    }

    public ClassInfoBean getClassInfo() {
        return mClassInfo;
    }

    /**
     * Returns null for a baby role, so the caller has no role to use. This reads the LiveData
     * value directly, so that value must be set.
     */
    public RoleInfo getRoleInfo(){
        RoleInfo roleInfo = mCurrentRole.getValue();
        return roleInfo.isBaby() ? null : roleInfo;
    }

    public void setStudentIconPath(String studentIconPath) {
        mStudentIconPath = studentIconPath;
    }

    public String getStudentIconPath() {
        return mStudentIconPath;
    }

    /**
     * The studentIconPath argument is what gets sent, not mStudentIconPath. The key is computed
     * once, so the join request names the same image key the first step used.
     */
    public void doJoinClass(int roleId, String studentName, int gender, String studentIconPath, String studentCode, String parentName, String phoneNo, HttpsEngine.HttpsCallback callback) {
        String qnImageKey = QnKeyUtils.getStudentIconKey(mClassInfo.getSchoolId());
        QnUtils.upQnImgerToSchool(getApplication(), studentIconPath, qnImageKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                HttpsHelper.getInstance(getApplication()).joinSchoolClass(roleId, studentName, gender, qnImageKey, mClassInfo.getId(), studentCode, parentName, phoneNo, callback);
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                // With a null callback, a failed first step is dropped silently.
                if (callback != null) {
                    callback.onFailure(errorMsg, code);
                }
            }
        });
    }

    /**
     * Keeps only roles that have no school-sport record in the backend and are not baby roles. For
     * example, with roles A (has a record), B (baby) and C, only C is returned. Never returns
     * null: a null role list yields an empty list.
     */
    public List<RoleInfo> getAccounts() {
        List<RoleInfo> roleInfoList = Account.getInstance(getApplication()).findRoleALL();
        List<RoleInfo> roleInfoList2 = new LinkedList<>();
        if (roleInfoList != null) {
            for (RoleInfo roleInfo : roleInfoList) {
                SchoolSportRoleBean schoolSportRole = SchoolSportBackend.getInstance(getApplication()).getRoleInfo(roleInfo.getId());
                if (schoolSportRole == null && !roleInfo.isBaby()) {
                    roleInfoList2.add(roleInfo);
                }
            }
        }
        return roleInfoList2;
    }

    /**
     * postValue delivers the role later, on the main thread, so getRoleInfo called right after
     * this may still return the previous role. A null role is ignored.
     */
    public void setRoleInfo(RoleInfo roleInfo) {
        if (roleInfo != null) {
            mCurrentRole.postValue(roleInfo);
            SchoolSportBackend.getInstance(getApplication()).switchAppRole(roleInfo);
        }
    }

    public void observeRole(LifecycleOwner owner, Observer<RoleInfo> observer) {
        mCurrentRole.observe(owner, observer);
    }

}

/*
 * Backs the class screen for the current account role: the role, the class's student list and
 * today's homework are kept in LiveData. Class, school and account names are read from
 * SchoolSportBackend's record for that role. The constructor seeds the role from Account and
 * starts both network loads at once, and setRoleInfo and refresh repeat them. Each load first
 * looks up the backend record for the role and does nothing without one. Results arrive in
 * callbacks that post to LiveData, while failures show a toast and leave the stored values as they
 * were. The plain getters read the current LiveData values, so they reflect the last posted
 * result.
 */
package com.solbevio.btcontrol.school.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.model.bean.HomeworkBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btcontrol.school.model.bean.StudentBean;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.btcontrol.school.utils.QnKeyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MyClassViewModel extends AndroidViewModel {

    private static final String TAG = "MyClassViewModel";
    private MutableLiveData<RoleInfo> mCurrentRole;
    /**
     * Starts as an empty list, and every load posts a non-null list, so getStudentCount and
     * getStudents have a list to read before the first response.
     */
    private MutableLiveData<LinkedList<StudentBean>> mStudents;
    /**
     * Has no value until the first homework response; it then holds only the classes-homework part
     * of the response, or null.
     */
    private MutableLiveData<HomeworkBean> mHomework;
    private SchoolSportBackend mSchoolSportBackend;
    public MyClassViewModel(Application application) {
        super(application);
        mCurrentRole = new MutableLiveData<>(Account.getInstance(application).getRoleInfo());
        mStudents = new MutableLiveData<>(new LinkedList<>());
        mHomework = new MutableLiveData<>();
        mSchoolSportBackend = SchoolSportBackend.getInstance(getApplication());
        // mSchoolSportBackend must be assigned before these two calls, since both loads read it to
        // find the role's record.
        loadStudentsInClass();
        loadClassHomework();
    }

    private void loadClassHomework() {
        SchoolSportRoleBean role = mSchoolSportBackend.getRoleInfo(mCurrentRole.getValue());
        if (role == null) {
            return;
        }
        // Asks for the role's class and student on today's date, formatted by
        // DateTimeUtils.formatDate2, so the screen always shows the current day's homework.
        HttpsHelper.getInstance(getApplication()).querySchoolSportHomework(role.getClassId(), DateTimeUtils.formatDate2(new Date()), role.getStudentId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                LogUtil.i(TAG, "loadClassHomework data : "  + response);
                HomeworkRespBean respBean = JsonMapper.fromJson(response, HomeworkRespBean.class);
                LogUtil.i(TAG, "respBean : "  + respBean);
                // A response that does not map to HomeworkRespBean clears the homework to null, so
                // getTaskContent falls back to the no_content string.
                if (respBean != null) {
                    mHomework.postValue(respBean.getClassesHomework());
                }else {
                    mHomework.postValue(null);
                }
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                // A failed query leaves the previously loaded homework in place.
                CustomToast.showToast(getApplication(), errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }


    private void loadStudentsInClass() {
        SchoolSportRoleBean role = mSchoolSportBackend.getRoleInfo(mCurrentRole.getValue());
        if (role == null) {
            return;
        }
        HttpsHelper.getInstance(getApplication()).querySchoolSportStudentsInClass(role.getClassId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                LogUtil.i(TAG, "loadStudentsInClass data : "  + response);
                // A new list is filled and then posted, so a list taken from getStudents does not
                // change under its holder.
                LinkedList<StudentBean> studentsInClass = new LinkedList<>();
                // Expects a map whose "content" entry is a list; any other shape posts an empty
                // list. Entries that do not map to StudentBean are skipped, so a content list of
                // three items with one bad entry yields two students.
                if (response instanceof Map) {
                    Object list = ((Map) response).get("content");
                    if (list instanceof List) {
                        for (Object object : (List<?>) list) {
                            StudentBean studentBean = JsonMapper.fromJson(object, StudentBean.class);
                            if (studentBean != null) {
                                studentsInClass.add(studentBean);
                            }
                        }
                    }
                }
                mStudents.postValue(studentsInClass);
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                CustomToast.showToast(getApplication(), errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Returns an empty string, not null, when the role has no backend record.
     */
    public String getClassName() {
        SchoolSportRoleBean role = mSchoolSportBackend.getRoleInfo(mCurrentRole.getValue());
        return role != null ? role.getClassName() : "";
    }

    public String getAccountName() {
        if (mCurrentRole.getValue() != null) {
            // This lookup uses the role id, whereas the other getters pass the RoleInfo itself. A
            // found name N is returned as "(N)"; otherwise the result is empty.
            SchoolSportRoleBean schoolSportRole = mSchoolSportBackend.getRoleInfo(mCurrentRole.getValue().getId());
            return schoolSportRole != null ? "(" + schoolSportRole.getName() + ")" : "";
        }
        return "";
    }

    public String getSchoolName() {
        SchoolSportRoleBean role = mSchoolSportBackend.getRoleInfo(mCurrentRole.getValue());
        return role != null ? role.getSchoolName() : "";
    }

    public String getTaskContent() {
        // A missing homework value or a blank remark both give the no_content string resource.
        String content = mHomework.getValue() != null ? mHomework.getValue().getRemark() : null;
        return TextUtils.isEmpty(content) ? getApplication().getString(R.string.no_content) : content;
    }

    public int getStudentCount() {
        LinkedList<StudentBean> students = mStudents.getValue();
        return students != null ? students.size() : 0;
    }

    public List<StudentBean> getStudents() {
        return mStudents.getValue();
    }

    /**
     * Applies the opposite filter from joining: only roles that already have a backend
     * school-sport record are kept, baby roles included. Returns an empty list when Account finds
     * no roles.
     */
    public List<RoleInfo> getAccounts() {
        List<RoleInfo> roleInfoList = Account.getInstance(getApplication()).findRoleALL();
        List<RoleInfo> roleInfoList2 = new LinkedList<>();
        if (roleInfoList != null) {
            for (RoleInfo roleInfo : roleInfoList) {
                SchoolSportRoleBean schoolSportRole = mSchoolSportBackend.getRoleInfo(roleInfo.getId());
                if (schoolSportRole != null) {
                    roleInfoList2.add(roleInfo);
                }
            }
        }
        return roleInfoList2;
    }

    public RoleInfo getRoleInfo() {
        // mCurrentRole is assigned in the constructor, so the Account fallback is reached only if
        // the field is null.
        return mCurrentRole != null ? mCurrentRole.getValue() : Account.getInstance(getApplication()).getRoleInfo();
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        if (roleInfo != null) {
            // setValue updates at once, unlike postValue, so the two loads below already read the
            // new role. As a LiveData setValue, it must be called on the main thread.
            mCurrentRole.setValue(roleInfo);
            mSchoolSportBackend.switchAppRole(roleInfo);
            loadStudentsInClass();
            loadClassHomework();
        }
    }

    public void observeRole(LifecycleOwner owner, Observer<RoleInfo> observer) {
        mCurrentRole.observe(owner, observer);
    }

    public void observeStudents(LifecycleOwner owner, Observer<LinkedList<StudentBean>> observer) {
        mStudents.observe(owner, observer);
    }

    public void observeHomework(LifecycleOwner owner, Observer<HomeworkBean> observer) {
        mHomework.observe(owner, observer);
    }

    public String getAccountStudentIcon() {
        if (mCurrentRole.getValue() != null) {
            SchoolSportRoleBean schoolSportRole = mSchoolSportBackend.getRoleInfo(mCurrentRole.getValue());
            // Turns the record's stored icon key into a URL with QnKeyUtils. Returns null when
            // there is no role or no backend record.
            return schoolSportRole != null ? QnKeyUtils.getQnImageUrl(schoolSportRole.getIcon()) : null;
        }
        return null;
    }

    /**
     * Reloads both the students and the homework for the current role. Each result is posted
     * independently, whenever its response arrives.
     */
    public void refresh() {
        loadStudentsInClass();
        loadClassHomework();
    }
}

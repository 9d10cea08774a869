/*
 * Loads the homework status of one role for one chosen date. The role is not known at
 * construction: setRoleId picks it from Account's roles, and setDate stores the date. Both of them
 * call the load, but a query is sent only when the role has a backend school-sport record and a
 * date is set. A successful result, or null after a failed or unmappable response, goes into one
 * LiveData, and the tasks, comments and homework getters all read from it.
 */
package com.solbevio.btcontrol.school.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;

import java.util.Date;
import java.util.List;

public class MyTaskViewModel extends AndroidViewModel {

    private static final String TAG = "MyTaskViewModel";
    /**
     * Stays null until setRoleId finds a matching id. An id with no match leaves any earlier role
     * in place, and the load then runs for that role.
     */
    private RoleInfo mCurrentRole;
    private MutableLiveData<HomeworkRespBean> mHomeworkStatus;
    private Date mDate;
    private SchoolSportBackend mSchoolSportBackend;

    public MyTaskViewModel(Application application) {
        super(application);
        mHomeworkStatus = new MutableLiveData<>();
        mSchoolSportBackend = SchoolSportBackend.getInstance(getApplication());
    }

    public List<HomeworkStatusContent> getMyTasks() {
        return mHomeworkStatus.getValue() != null ? mHomeworkStatus.getValue().getContent() : null;
    }

    public void setRoleId(int roleId) {
        List<RoleInfo> accounts = Account.getInstance(getApplication()).findRoleALL();
        if (accounts != null) {
            for (RoleInfo account : accounts) {
                // The first role with a matching id wins, and the search stops there.
                if (account.getId() == roleId) {
                    mCurrentRole = account;
                    break;
                }
            }
        }
        if (mCurrentRole != null) {
            loadMyHomework();
        }
    }

    private void loadMyHomework() {
        SchoolSportRoleBean role = mSchoolSportBackend.getRoleInfo(mCurrentRole);
        // No query is sent without a date, so calling setRoleId alone loads nothing until setDate
        // is called.
        if (role == null || mDate == null) {
            return;
        }
        HttpsHelper.getInstance(getApplication()).querySchoolSportHomework(role.getClassId(), DateTimeUtils.formatDate2(mDate), role.getStudentId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                LogUtil.i(TAG, "querySchoolSportHomework data : "  + response);

                HomeworkRespBean respBean = JsonMapper.fromJson(response, HomeworkRespBean.class);
                LogUtil.i(TAG, "respBean : "  + respBean);
                if (respBean != null) {
                    mHomeworkStatus.postValue(respBean);
                }else {
                    mHomeworkStatus.postValue(null);
                }
            }

            @Override
            public void onFailure(String errorMsg, int code) {
                // A failure clears the stored status, so getMyTasks, getComments and getHomework
                // return null afterwards, and the toast shows the error.
                mHomeworkStatus.postValue(null);
                CustomToast.showToast(getApplication(), errorMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * A null date is stored as is, and the load below then returns without querying.
     */
    public void setDate(Date date) {
        mDate = date;
        loadMyHomework();
    }

    public void observeMyHomeworkStatus(LifecycleOwner owner, Observer<HomeworkRespBean> observer) {
        mHomeworkStatus.observe(owner, observer);
    }

    public String getComments() {
        // Returns the reviews of the last response, or null when nothing has loaded or the last
        // query failed.
        return mHomeworkStatus.getValue() != null ? mHomeworkStatus.getValue().getReviews() : null;
    }

    public Date getDate() {
        return mDate;
    }

    public HomeworkRespBean getHomework() {
        return mHomeworkStatus.getValue();
    }

    public RoleInfo getRoleInfo() {
        return mCurrentRole;
    }

    /**
     * Re-runs the query with the stored role and date, under the same conditions as setDate.
     */
    public void refresh() {
        loadMyHomework();
    }
}

/*
 * Turns a class's sport statistics into display rows and loads those statistics from the
 * repository as LiveData. The screen calls getSportDataList, observes the result and, when it is
 * non-null, passes it to createList to get the rows. A failed load reaches observers as null
 * rather than as an exception. The Context given to the constructor supplies the backend, the
 * account's role info and every label string.
 */
package com.solbevio.btcontrol.school.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.school.backend.SchoolSportBackend
import com.solbevio.btcontrol.school.model.ClassSportDataBean
import com.solbevio.btcontrol.school.model.ClassSportDataViewBean
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean
import com.solbevio.btcontrol.school.respository.ClassRepository
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.net.HttpErrorDeal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClassSportDataViewModule(val context: Context) : ViewModel() {

    private var mSchoolSportBackend = SchoolSportBackend.getInstance(context)
    /**
     * Resolved once, when the view model is created, from the account's current role info; it is
     * not refreshed later.
     */
    var bean: SchoolSportRoleBean? =
        mSchoolSportBackend.getRoleInfo(Account.getInstance(context).roleInfo)

    /**
     * Always returns exactly three rows in a fixed order: one-minute, four-minute, then total. The
     * first two rows read averageScore and averageNumber from their own sub-data. The third row
     * reads totalTime and totalCount.
     */
    fun createList(classSportDataBean: ClassSportDataBean): MutableList<ClassSportDataViewBean> {
        // Each row takes two color resources, an icon, a title, a first value with its unit and
        // label, then a second value with its unit and label.
        val beans = mutableListOf(
            ClassSportDataViewBean(
                R.color.class_sport_data_color2,
                R.color.class_sport_data_color1,
                R.mipmap.class_sport_one_min_icon,
                context.getString(R.string.class_sport_data_one_min),
                classSportDataBean.oneMinuteData.averageScore,
                context.getString(R.string.reportCode),
                context.getString(R.string.class_sport_data_avg_scors),
                classSportDataBean.oneMinuteData.averageNumber,
                context.getString(R.string.food_unit_text1),
                context.getString(R.string.class_sport_data_avg_num)
            ),
            ClassSportDataViewBean(
                R.color.class_body_data_bone,
                R.color.class_sport_data_color3,
                R.mipmap.class_sport_foure_min_icon,
                context.getString(R.string.class_sport_data_foure_min),
                classSportDataBean.fourMinuteData.averageScore,
                context.getString(R.string.reportCode),
                context.getString(R.string.class_sport_data_avg_scors),
                classSportDataBean.fourMinuteData.averageNumber,
                context.getString(R.string.food_unit_text1),
                context.getString(R.string.class_sport_data_avg_num)
            ),
            ClassSportDataViewBean(
                R.color.class_body_data_musle,
                R.color.class_sport_data_color4,
                R.mipmap.class_sport_all_min_icon,
                context.getString(R.string.class_sport_data_all_min),
                classSportDataBean.totalTime,
                context.getString(R.string.sportMinutes),
                context.getString(R.string.motion_targe_time_tip),
                classSportDataBean.totalCount,
                context.getString(R.string.food_unit_text1),
                context.getString(R.string.class_sport_data_all_num)
            )
        )
        return beans
    }

    /**
     * Each call builds a new cold flow, so the repository request runs when the returned LiveData
     * gets an active observer, and it runs again for every call.
     */
    fun getSportDataList(
        studentId: Long?,
        start: String?,
        end: String?
    ): LiveData<ClassSportDataBean?> = flow<ClassSportDataBean?> {
        emit(ClassRepository().getClassSportData(studentId, start, end))
    }.catch { e ->
        if (e is Exception) {
            HttpErrorDeal.dealHttpError(e)
        }
        // Gives observers null as the failure signal, so they must null-check before calling
        // createList.
        emit(null)
    }.asLiveData()
}

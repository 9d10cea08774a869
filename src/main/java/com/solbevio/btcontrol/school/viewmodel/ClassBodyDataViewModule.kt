/*
 * Loads one student's body measurements for a class screen and turns them into display rows.
 * getBodyDataList wraps a single repository call in a flow and exposes it as LiveData. If the call
 * throws, it emits null after handing any Exception to the shared HTTP error handler. createList
 * maps a loaded record into six rows, each with a color, value, unit, label and icon. The stored
 * context resolves those labels.
 */
package com.solbevio.btcontrol.school.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.school.backend.SchoolSportBackend
import com.solbevio.btcontrol.school.model.ClassBodyDataBean
import com.solbevio.btcontrol.school.model.ClassBodySrcDataBean
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean
import com.solbevio.btcontrol.school.respository.ClassRepository
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.net.HttpErrorDeal
import com.solbevio.code.code.util.DecimalFormatUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClassBodyDataViewModule(val context: Context) : ViewModel() {
    private var mSchoolSportBackend = SchoolSportBackend.getInstance(context)
    /**
     * Resolved once at construction from the account's role info at that moment.
     */
    var bean = mSchoolSportBackend.getRoleInfo(Account.getInstance(context).roleInfo)

    /**
     * Each call builds a new flow, so every returned LiveData runs its own request once it gains
     * an active observer.
     */
    fun getBodyDataList(studentId: Long?): LiveData<ClassBodySrcDataBean?> {
        return flow { val result =
            ClassRepository().getClassBodyData(studentId)
            emit(result)
        }.catch { if (it is Exception)HttpErrorDeal.dealHttpError(it)
            emit(null)}.asLiveData()
    }

    fun createList(data:ClassBodySrcDataBean):List<ClassBodyDataBean>{
        // Rows are in a fixed order: height, weight, BMI, body fat, muscle and bone. Muscle is
        // taken as a percentage of weight and shown in kilograms. For example, muscle 40 and
        // weight 50 give 40 × 50 × 0.01 = 20.
        return mutableListOf(
            ClassBodyDataBean(R.color.class_body_data_height,data.height,context.getString(R.string.bodyround_cm_unit),
                context.getString(R.string.aboutHeight),R.mipmap.class_body_data_height_icon),
            ClassBodyDataBean(R.color.class_body_data_weight,DecimalFormatUtils.getOneFloat(data.weight),context.getString(R.string.kilo),
                context.getString(R.string.ReportIndexName_weight),R.mipmap.class_body_data_weight_icon),
            ClassBodyDataBean(R.color.class_body_data_bmi,data.bmi,"",
                context.getString(R.string.ReportIndexName_bmi),R.mipmap.class_body_data_bmi_icon),
            ClassBodyDataBean(R.color.class_body_data_body_fat,data.axunge,"%",
                context.getString(R.string.ReportIndexName_axunge),R.mipmap.class_body_data_body_fat_icon),
            ClassBodyDataBean(R.color.class_body_data_musle,
                DecimalFormatUtils.getOneFloat(data.muscle * data.weight * 0.01f),context.getString(R.string.kilo),
                context.getString(R.string.ReportIndexName_muscleweight),R.mipmap.class_body_data_musle_icon),
            ClassBodyDataBean(R.color.class_body_data_bone,data.bone,context.getString(R.string.kilo),
                context.getString(R.string.ReportIndexName_bone),R.mipmap.class_body_data_bone_icon),
        )
    }
}

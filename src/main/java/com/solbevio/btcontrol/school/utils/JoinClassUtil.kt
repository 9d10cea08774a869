/*
 * Sends the user to the class-joining screen or to phone verification. If the signed-in account
 * has a phone number, the class is queried with that number. The join screen opens only after a
 * successful asynchronous reply. A missing phone or a failure with code 300 opens the phone-check
 * screen instead.
 */
package com.solbevio.btcontrol.school.utils

import android.app.Activity
import android.content.Intent
import com.solbevio.btcontrol.school.activity.JoinClassActivity
import com.solbevio.btcontrol.school.activity.JoinClassCheckActivity
import com.solbevio.btcontrol.school.model.bean.ClassInfoBean
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.business.JsonMapper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil

object JoinClassUtil {

    /**
     * The phone is read from the account bound to the application context, not from the passed
     * activity.
     */
    fun toCheckPhone(activity: Activity, classId: Long){
        val phone = Account.getInstance(MyApplication.getContexts()).getAccountInfo().phone
        if(!phone.isNullOrEmpty()){//验证过，直接查询学生信息
            getStudentInfo(activity, classId, phone)
        }else{//未手机验证
            JoinClassCheckActivity.toJoinClassCheckActivity(activity, classId)
        }
    }

    private  fun getStudentInfo(activity: Activity, classId: Long,phone: String){
        // classId is narrowed with toInt before it is passed to the query.
        HttpsHelper.getInstance(activity).querySchoolClass(classId.toInt(), phone, object : HttpsEngine.HttpsCallback<Any> {
            override fun onSuccess(data: Any?) {
                LogUtil.i("CodeHelp", "schoolsport onSuccess data : $data")
                val classInfoBean = JsonMapper.fromJson(data, ClassInfoBean::class.java)
                // If the reply cannot be mapped to ClassInfoBean, nothing opens and no message is
                // shown.
                classInfoBean ?: return
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setClass(activity, JoinClassActivity::class.java)
                // The bean is re-serialized to JSON under the "classInfo" key, which the receiving
                // screen must read.
                intent.putExtra("classInfo", JsonMapper.toJson(classInfoBean))
                activity.startActivity(intent)
            }

            override fun onFailure(msg: String, code: Int) {
                LogUtil.i("CodeHelp", "onFailure code : $code")
                // Only code 300 redirects to verification, but every failure still shows the
                // server message as a toast.
                if(code == 300){
                    JoinClassCheckActivity.toJoinClassCheckActivity(activity, classId)
                }
                ToastUtil.shortShow(msg)
            }
        })
    }
}

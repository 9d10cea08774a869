/*
 * Wraps a ClassDataApi service built by RetrofirServiceBuilder in suspend calls that fetch a
 * student's class body data, fetch sport data over a start-to-end range, and unbind by role id,
 * each returning only the response's data field.
 */
package com.solbevio.btcontrol.school.respository

import com.solbevio.btcontrol.school.api.ClassDataApi
import com.solbevio.btcontrol.school.model.ClassBodySrcDataBean
import com.solbevio.btcontrol.school.model.ClassSportDataBean
import com.solbevio.code.code.net.BaseReqData
import com.solbevio.code.code.net.RetrofirServiceBuilder

class ClassRepository {
    /**
     * Held nullable, so each call yields null when the service or its response is null.
     */
    private var netWork: ClassDataApi? =
        RetrofirServiceBuilder.createService(ClassDataApi::class.java)

    suspend fun getClassBodyData(studentId: Long?) = netWork?.getClassBodyDataList(studentId)?.data


    suspend fun getClassSportData(studentId: Long?,start:String?,end:String?) = netWork?.getClassSportDataList(studentId,start,end)?.data;

    suspend fun unBindStudent(roleId: Long?) = netWork?.unbindStudent(roleId)?.data;

}

/*
 * Declares Retrofit suspend calls for one student's class data: weight history, sport data between
 * a begin and end string, and unbinding by a roleId placed in the URL path. Each reply is wrapped
 * in BaseReqData. Retrofit leaves a null query value out of the request.
 */
package com.solbevio.btcontrol.school.api

import com.solbevio.btcontrol.school.model.ClassBodySrcDataBean
import com.solbevio.btcontrol.school.model.ClassSportDataBean
import com.solbevio.code.code.net.BaseReqData
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ClassDataApi {
    /**
     * 获取体重数据
     */
    @GET("school/class/weight/list")
    suspend fun getClassBodyDataList(@Query("studentId") studentId: Long?) : BaseReqData<ClassBodySrcDataBean>
    /**
     * 获取运动数据
     */
    @GET("school/class/motion/data")
    suspend fun getClassSportDataList(@Query("studentId") studentId: Long?,@Query("begin") begin: String?,@Query("end") end: String?) : BaseReqData<ClassSportDataBean>
    /**
     * 解除绑定
     */
    @DELETE("school/class/unbind/{roleId}")
    suspend fun unbindStudent(@Path("roleId") roleId: Long?) : BaseReqData<Any>

}

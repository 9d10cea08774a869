package com.solbevio.code.code.permission

import android.Manifest

/**
 * 权限类型
 */
object LocationPermission {
    //权限列表
    val permissionList: List<String>
        get() = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
}

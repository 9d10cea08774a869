/*
 * Receives the outcome of a permission request: all granted or not.
 */
package com.solbevio.code.code.permission

interface PermissionCallback {
    fun onAllGranted()// 允许
    fun onAllGrantedFaile()//拒绝
}

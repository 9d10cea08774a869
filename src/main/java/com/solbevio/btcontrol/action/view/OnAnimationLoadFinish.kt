/*
 * Callback for animation frames (onItemImg) and completion (onFinish), implemented by
 * GetPriceDilog.
 */
package com.solbevio.btcontrol.action.view

interface OnAnimationLoadFinish {
    fun onFinish()
    fun onItemImg(imgId:Int)
}

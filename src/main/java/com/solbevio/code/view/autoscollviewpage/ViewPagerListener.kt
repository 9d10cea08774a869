/*
 * ViewPagerScrollTimer calls onHide when its three-tick countdown ends.
 */
package com.solbevio.code.view.autoscollviewpage

interface ViewPagerListener {
    open fun onCurNum(num: Int, allNum: Int)
    open fun onHide()
}

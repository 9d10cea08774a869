/*
 * Holds one jump-rope status sample as plain mutable fields on top of StraightBean, each
 * defaulting to false or zero until set. toString prints every field except timeDisplay and
 * isHeartPkg.
 */
package com.solbevio.btlib.jumprope

import com.solbevio.btlib.model.StraightBean

class JumpRoprStraight : StraightBean() {
    var isHavePower: Boolean = false
    var workeStatus : Int = 0
    var allTs : Int = 0
    var allJumpCount : Int = 0
    var speed : Int = 0
    var hoistRope : Int = 0
    var jumppingRope : Int = 0
    var calories : Int = 0
    var curTs : Int = 0
    var timeDisplay: Int = 0
    var isHeartPkg: Boolean = false

    override fun toString(): String {
        return "JumpRoprStraight(isHavePower=$isHavePower, workeStatus=$workeStatus, allTs=$allTs, allJumpCount=$allJumpCount, speed=$speed, hoistRope=$hoistRope, jumppingRope=$jumppingRope, calories=$calories, curTs=$curTs)"
    }

}

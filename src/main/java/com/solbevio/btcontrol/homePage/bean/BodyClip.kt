/*
 * Body parts to measure, with separate left and right arm girth.
 */
package com.solbevio.btcontrol.homePage.bean

enum class BodyClip {
    NECK_CLIP,
    SHOULDER_CLIP,
    CHEST_CLIP,
    WAIST_CLIP,
    ARMS_LEFT_CLIP,  // 左手臂臂围
    ARMS_RIGHT_CLIP; // 右手臂臂围
}

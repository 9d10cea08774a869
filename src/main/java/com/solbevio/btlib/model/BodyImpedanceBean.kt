package com.solbevio.btlib.model

/**
 * 体测人体阻抗值
 */
data class BodyImpedanceBean(
    val rightHandImpedance1: Float = 0f,
    val leftHandImpedance1: Float = 0f,
    val trunkImpedance1: Float = 0f,
    val rightFootImpedance1: Float = 0f,
    val leftFootImpedance1: Float = 0f,
    val rightHandImpedance2: Float = 0f,
    val leftHandImpedance2: Float = 0f,
    val trunkImpedance2: Float = 0f,
    val rightFootImpedance2: Float = 0f,
    val leftFootImpedance2: Float = 0f
)

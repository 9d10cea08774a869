package com.solbevio.code.theme.button;

/**
 * Each constant selects one branch in ButtonStyleUtils.applyButtonStyle. A constant added without
 * a case there falls to its default branch.
 */
public enum ButtonStyle {
    Strong, // 强调 - 主题色背景
    Light, // 淡背景 - 主题色淡背景 + 主题色字
    Frame, // 线框 - 主题色字 + 主题色边框
    Alert, // 激进 - 弱背景 + 警示色字
    Weak, // 保守 - 弱背景 + 次级文字色
}

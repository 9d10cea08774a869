package com.solbevio.code.code.algorithm;

/**
 * Holder for six pairwise readings; a field that is never set stays 0f.
 */
public class CsResistanceArray {
    public float Z12; //* 左手大拇指-右手大拇指
    public float Z13; //* 左脚-右脚
    public float Z14; //* 左手大拇指-左脚
    public float Z23; //* 左手大拇指-又脚
    public float Z24; //* 左手大拇指-右手
    public float Z34; //* 右手-左脚
}

/*
 * Three integer impedances, taken as input by Myndk.getResultFourEle.
 */
package com.example.jnipack;

public class FourEleImpedance {
    public int   bhImp100khz; //100k阻抗
    public int   bhImp50khz; //50k阻抗
    public int   bhImp5khz; //5k阻抗
}

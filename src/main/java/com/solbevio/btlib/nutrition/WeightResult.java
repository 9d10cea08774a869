package com.solbevio.btlib.nutrition;

/**
 * 通过营养秤提供的蓝牙通讯协议解析数据包之后的实体类，包括g级别的重量和实际重量
 */
public class WeightResult {

	/** 重量，g级别 */
	public int Weight;
	/** 实际重量 */
	public String scaleWeight;
	/** 单位 */
	public String displayUnit;

}

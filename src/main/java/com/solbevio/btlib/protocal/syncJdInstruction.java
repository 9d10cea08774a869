package com.solbevio.btlib.protocal;

import com.solbevio.btlib.util.BytesUtil;

public class syncJdInstruction {

	//同步用户信息
	public static byte[] syncUserInformation(byte Sex, byte age, short heigh){
		byte instru[] = new byte[20];
		
		//第一位固定0x00，第二位固定0xF1
		instru[0] = 0x00;
		instru[1] = (byte) 0xF1;
		
		// 第三位，长度字段，Width为存储宽度所占的字节数
		instru[2]= (byte) 0x05;
		// 有效内容宽度，指使用多少位保存计量数据
		// 例如体重有效位宽为3位，可以保存0.1kg到99.9kg
		// 赋值为1，地址值为3，以后为顺序均为“本项有效内容宽度”
		instru[3]=1;
		//地址4，为性别，0为女性,1为男性
		instru[4]= Sex;
		//地址5为年龄
		instru[5]= age;
		//地址6,7为身高
		byte[] shortTemp = BytesUtil.shortToByteArray(heigh);
		instru[6]= shortTemp[0];
		instru[7]= shortTemp[1];
		//剩余8-19共十二位全部赋值0发送
		for(int i = 8; i < 20; i++){
			instru[i]=0x00;
		}
		
		return instru;
	}
	
	// 0xA0, aid (4 bytes), merged sex/age, height, resistance * 10 (2 bytes)
	public static byte[] syncUserInformationCloudV4(int age, int sex, int aid, int height, float resistance){
		// Layout: [0] 0xA0, [1..4] aid, [5] sex and age, [6] height, [7..8] resistance times ten.
		byte[] instruction = new byte[9];
		instruction[0] = (byte) 0xa0;
		BytesUtil.putInt(instruction, aid, 1);
		instruction[5] = mergeSexAndAge((byte) sex, (byte) (age & 0xFF));
		instruction[6] = (byte) (height & 0xFF);
		// The cast truncates: 512.37 gives 5123.
		BytesUtil.putShort(instruction, (short) (resistance * 10), 7);
		return instruction;
	}
	
	
	public static byte[] syncDeviceInformation(){
		byte instru[] = new byte[20];
		//第一位固定0x00，第二位固定0xF0
		instru[0] = 0x00;
		instru[1] = (byte) 0xF0;
		for(int i=2;i<20;i++){
			instru[i]=0x00;
		}
		return instru;
	}

	/**
	 * merge sex and age
	 * @param sex 1--male, otherwise female
	 * @param age 0-127
	 * @return merged age and sex
	 */
	private static byte mergeSexAndAge(byte sex, byte age){
		// Bit 7 carries sex and the low seven bits carry age. Age 30 gives 0x9E for male and 0x1E
		// for female.
		return (byte) (sex == 1 ? (age | (byte) 0x80) : (age & (byte) 0x7F));
	}
	
}

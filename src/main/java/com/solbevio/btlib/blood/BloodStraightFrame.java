/*
 * Reassembles notification bytes from a blood pressure or blood glucose meter into packets and
 * turns them into BloodBean readings. process appends each chunk to a 100-byte ring buffer,
 * extracts at most one complete packet per call, and dispatches on the packet type byte. It
 * acknowledges info and result packets over the same BluetoothGatt, keeps the latest cuff pressure
 * in curValue, appends results to bloodBeanList, and hands the list to the listener when the end
 * packet arrives. init must run first so that the gatt, protocol type and listener are set.
 */
package com.solbevio.btlib.blood;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.btlib.util.TimeUtils;
import com.solbevio.btlib.util.syncTaskUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 血压计、血糖仪透传数据解析
 */
public class BloodStraightFrame  implements iStraightFrame{

	public static final String TAG = "CsBloodStraightFrame";

	/**
	 * Ring buffer of incoming bytes; writePointer and readPointer wrap to 0 at its length, and
	 * readableCount tracks how many bytes lie between them.
	 */
	private byte[] cmdData = new byte[100];
	private int writePointer;
	private int readPointer;
	private int readableCount;// 可读数据
	private int dataLength;
	/**
	 * Last in-progress cuff pressure, such as "144mmHg", returned by getCurData.
	 */
	private String curValue;

	private List<BloodBean> bloodBeanList = new ArrayList<BloodBean>();
	private OnBloodListener bloodListener = null;
	private BluetoothGatt mBtGatt;
	private CsBtUtil_v11.Protocal_Type mCurProtocalType;
	private syncTaskUtil mSyncTask = new syncTaskUtil();

	private String notifyString = null;
	private int times;

	/**
	 * Stores the connection, protocol and listener that process uses, and empties the collected
	 * readings by clearing the old list and replacing it with a new one.
	 */
	public void init(BluetoothGatt curBtGatt, CsBtUtil_v11.Protocal_Type pro_type,OnBloodListener listener) {
		this.mBtGatt = curBtGatt;
		this.mCurProtocalType = pro_type;
		this.bloodListener = listener;
		if (bloodBeanList != null) {
			bloodBeanList.clear();
			bloodBeanList = new ArrayList<BloodBean>();
		}
	}

	/**
	 * On a worker thread, waits 300 ms, then sends two commands that differ only in their last
	 * byte; the second is sent only if the first succeeded, and either failure ends the sequence
	 * with bloodError.
	 */
	private void startBussThread() {
		ThreadUtil.executeThread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				byte[] begincmd = Commands.getSystemdate((byte) 0x5A, (byte) 0x0A, (byte) 0x00);
				boolean isSuccess = sendDataWrap(begincmd);
				if (!isSuccess) {
					if(bloodListener != null){
						bloodListener.bloodError();
					}
					return;
				}else{//发送成功再发送第二条指令
					byte[] begincmd2 = Commands.getSystemdate((byte) 0x5A, (byte) 0x0A, (byte) 0x01);
					boolean isSuccess2 = sendDataWrap(begincmd2);
					if(!isSuccess2){
						if(bloodListener != null){
							bloodListener.bloodError();
						}
					}
				}

			}
		});
	}


	/**
	 * Sends the same bytes up to three times and returns true as soon as
	 * mSyncTask.startOperation(1) reports success after a send, or false after the third failed
	 * attempt.
	 */
	private boolean sendDataWrap(byte[] data) {
		for (int i = 0; i < 3; i++) {
			Commands.sendMessage(mBtGatt, data);
			LogUtil.i(TAG, "第" + (i + 1) + "次发送:" + BytesUtil.bytesToPrintString(data));
			if (mSyncTask.startOperation(1)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 蓝牙透传数据处理
	 */
	@Override
	public enumProcessResult process(byte[] data, String packetName) throws FrameFormatIllegalException {
		byte[] pureBytes;

		// Copies the whole chunk into the ring, wrapping writePointer; readableCount grows by one
		// per byte.
		for (int i = 0; i < data.length; i++) {
			cmdData[writePointer++] = data[i];
			readableCount++;
			if (writePointer >= cmdData.length) {
				writePointer = 0;
			}
		}

		while (true) {
			if (writePointer != readPointer) {// 判断是否有数据的读写发生
				// Bytes before a 0x55 header are dropped one at a time, so the stream
				// resynchronises after stray bytes.
				if (cmdData[readPointer] != (byte) 0x55) {
					readPointer++;
					if (readPointer >= cmdData.length) {
						readPointer = 0;
					}
					readableCount--;
					continue;// 数据包头还不是0x55,检查下一个字节
				} else {// 包头为0x55，读取包长度
					// The byte after the header is the packet length, which counts the header
					// itself; a length of 4 or less is treated as a false header and skipped while
					// at least two bytes are buffered.
					byte packetLen = cmdData[(readPointer + 1) % cmdData.length];
					if (packetLen <= 4 && readableCount >= 2) {// 长度非法，跳过该包头
						readPointer = (readPointer + 1) % cmdData.length;
						readableCount--;
						continue;
					}
					// An incomplete packet stays in the buffer untouched, so a later call can
					// finish it once more bytes arrive.
					if (packetLen <= 4 || readableCount < packetLen) {// 小于最小帧长跳出
						break;
					}
					packetLen = cmdData[(readPointer + 1) % cmdData.length];
					dataLength = packetLen;
                    if(dataLength <= 0){
						LogUtil.i(TAG,"+++++k=0times+++++"+ times++);
						break;
					}

					// The copy starts at the header, so pureBytes[0] is 0x55, pureBytes[1] is the
					// length and pureBytes[2] is the packet type switched on below.
					pureBytes = new byte[packetLen];
					for (int k = 0; k < dataLength; k++) {
						pureBytes[k] = cmdData[readPointer++];
						readableCount--;
						if (readPointer >= cmdData.length) {
							readPointer = 0;
						}
					}

					StringBuilder sb = new StringBuilder(dataLength);
					for (int j = 0; j < dataLength; j++) {
						sb.append(String.format("%02X ", pureBytes[j]));
					}

					notifyString = sb.toString();

					switch (pureBytes[2]) {
						case (byte) 0xEE:
							if(bloodListener != null) {
								bloodListener.bloodError();
							}
							LogUtil.i(TAG,"++++++测量错误，请重新测量+++++");
							break;
						case (byte) 0x02:
							if (pureBytes.length < 7) {
								break;
							}
                            // Subtype 0 carries the live cuff pressure, little-endian in bytes 5
                            // and 6; for example, byte 5 = 0x90 and byte 6 = 0x00 give 0 + (-112 +
                            // 256) = 144, stored as "144mmHg".
                            if(pureBytes[3] == 00){
								StringBuilder builder = new StringBuilder();
                               //低字节为负数时按无符号处理
								short curCuff = (short) ((short) (pureBytes[6] * 256) + (pureBytes[5] < 0 ? pureBytes[5] + 256 : pureBytes[5]));
								builder.append(curCuff).append("mmHg");
								curValue = builder.toString();
								LogUtil.i(TAG,"++++++++过程压力：++++++"+curValue);
							}else{
								LogUtil.i(TAG,"++++++++有心率++++++");
							}
							break;
						case (byte) 0x00:
							Log.i(TAG, "++收到信息包+++");
							// Info packets are answered with a 0x0A command whose second argument
							// depends on the protocol type.
							if (mCurProtocalType == CsBtUtil_v11.Protocal_Type.BiolandBpm) {
                                Commands.writerData(mBtGatt,(byte)0x0A,(byte)1,300);
							} else {
								Commands.writerData(mBtGatt,(byte)0x0A,(byte)3,300);
							}
							break;
						case (byte) 0x05:// 测量结束
							LogUtil.i(TAG,"++++++测量结束+++++");
							if(bloodListener != null){
								LogUtil.i(TAG,"Cs++++++bloodListener != null+++++"+ bloodBeanList.toString());
								// Passes the accumulated list itself, not a copy, so it keeps
								// growing if more results arrive before init clears it.
								bloodListener.bloodDatas(bloodBeanList);
							}else{
								LogUtil.i(TAG,"Cs++++++bloodListener==null+++++");
							}
							break;
						case (byte) 0x03:// 结果包
							LogUtil.i(TAG,"++++++收到结果包+++++"+ mCurProtocalType.toString());
							// Each result is parsed into bloodBeanList and then acknowledged;
							// other protocol types are neither parsed nor acknowledged.
							if (mCurProtocalType == CsBtUtil_v11.Protocal_Type.BiolandBpm) {//血压
								times ++;
								setBpData(pureBytes);
								Commands.writerData(mBtGatt,(byte)0x0A, (byte) 5,300);
							} else if (mCurProtocalType == CsBtUtil_v11.Protocal_Type.BiolandBsl) {//血糖
								swithXueTang(pureBytes);
								Commands.writerData(mBtGatt,(byte) 0x0A, (byte)3,300);
							}
							break;
						default:
							break;
					}
					// Any bytes after this packet wait in the ring for the next call to process.
					break;// 每次调用只处理一个数据包
				}
			} else {
				break;
			}
		}
		return enumProcessResult.Bioland_data;
	}

	/**
	 * Parses a blood pressure result; at least 13 bytes and a positive year byte are required,
	 * otherwise nothing is added.
	 */
	private void setBpData(byte[] pureBytes) {
		if (pureBytes.length < 13) {
			return;
		}
		LogUtil.i(TAG,"+++++++setBpData+++year++++"+ pureBytes[3]);
		if(pureBytes[3] <= 0){
			return;
		}
		BloodBean bean = new BloodBean();
		// Systolic is a little-endian 16-bit value at bytes 9 and 10, while diastolic and pulse
		// are single unsigned bytes.
		int systolic = getShort(pureBytes, 9);
		int dia = 0xff & pureBytes[11];// 转成无符号的
		// The pulse is read as an unsigned byte.
		int pulseInt = 0xff & pureBytes[12];
		bean.setSys(systolic);
		bean.setDia(dia);
		bean.setPulse(pulseInt);
		bean.setTypeTag(0);
		// The timestamp takes its century from the phone's current year and appends the year byte
		// as written. Month, day, hour and minute are zero-padded below 10, so 3 becomes "03", and
		// seconds come from TimeUtils.getTwoNum.
		String year0 = TimeUtils.getCurDate("yyyy").substring(0, 2);
		String year2 = pureBytes[3] + "";
		String month = pureBytes[4]  >= 10? pureBytes[4]+"" : "0"+pureBytes[4];
		String date = pureBytes[5]  >= 10? pureBytes[5]+"" : "0"+pureBytes[5];
		String hour = pureBytes[6]  >= 10? pureBytes[6]+"" : "0"+pureBytes[6];
		String min = pureBytes[7]  >= 10? pureBytes[7]+"" : "0"+pureBytes[7];
		String sec = TimeUtils.getTwoNum();

		String time = year0+year2+"-"+month+"-"+date+" "+hour+":"+min+":"+sec;
		bean.setTime(time);
		// Resets the shared static flag on BloodBean whenever a pressure reading is stored.
		BloodBean.isHaveDatas = 0;
		bloodBeanList.add(bean);
		LogUtil.i(TAG,"+++++++resultBG++++"+ bloodBeanList.toString());
	}

	/**
	 * 毫摩尔每升血糖转换
	 */
	public void swithXueTang(byte[] pureBytes) {
		// At least 11 bytes are needed because the value is read from bytes 9 and 10.
		if (pureBytes == null || pureBytes.length < 11) {
			return;
		}
		String valueBg = getShort(pureBytes, 9) + "";
		// The raw value is divided by 18 and rounded half-up to one decimal, so a raw 108 becomes
		// 6.0 and a raw 100 becomes 5.6.
		double bs = Double.parseDouble(valueBg) / 18d;

		// Locale.US fixes the decimal point, which Float.valueOf needs in order to parse the
		// formatted text.
		NumberFormat nf1 = NumberFormat.getInstance(Locale.US);
		nf1.setRoundingMode(RoundingMode.HALF_UP);
		nf1.setMinimumFractionDigits(1);// 保留到小数点几位
		nf1.setMaximumFractionDigits(1);

		String resultBg = nf1.format(bs);
		BloodBean bean = new BloodBean();
		bean.setBsl(Float.valueOf(resultBg));
		bean.setTypeTag(1);
		String year0 = TimeUtils.getCurDate("yyyy").substring(0, 2);
		String year2 = pureBytes[3] + "";
		String month = pureBytes[4]  >= 10? pureBytes[4]+"" : "0"+pureBytes[4];
		String date = pureBytes[5]  >= 10? pureBytes[5]+"" : "0"+pureBytes[5];
		String hour = pureBytes[6]  >= 10? pureBytes[6]+"" : "0"+pureBytes[6];
		String min = pureBytes[7]  >= 10? pureBytes[7]+"" : "0"+pureBytes[7];
		String sec = TimeUtils.getTwoNum();

		String time = year0+year2+"-"+month+"-"+date+" "+hour+":"+min+":"+sec;
		bean.setTime(time);
		bloodBeanList.add(bean);
		LogUtil.i(TAG,"++++++血糖结果+++++"+ bloodBeanList.toString());
	}

	/**
	 * Reads a signed little-endian 16-bit value, with value[offset] as the low byte masked to
	 * unsigned and value[offset + 1] as the high byte; 0x78 0x00 gives 120, and 0xFF 0xFF gives
	 * -1.
	 */
	public short getShort(byte[] value, int offset) {
		return (short) ((value[offset + 1] << 8) | (value[offset] & 0xff));
	}

	public String getCurData(){
		return curValue;
	}

	/**
	 * Returns null because this parser produces no scale data.
	 */
	@Override
	public CsFatScale getFatScale() {
		return null;
	}
}

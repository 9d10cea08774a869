/*
 * Builds the raw byte commands the app writes to the water cup. Each static method returns a new
 * array whose first byte is the command code, followed by any parameters packed into single bytes
 * or reordered multi-byte values. The class keeps no state and sends nothing itself:
 * WaterCupStraightFrame queues several of these arrays on the characteristic task queue in reply
 * to frames from the device, including the history and reminder-text ACKs.
 */
package com.solbevio.btlib.watercup;

import android.util.Log;

import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

/**
 * 水杯同步数据指令
 */

public class SyncWaterCupCmd {

    /**
     * Intent action that WaterCupStraightFrame broadcasts when the device returns a 0x11
     * acknowledgement; receivers must register for this exact string.
     */
    public static final String DEVICE_ANSWER_MSG="DEVICE_ANSWER_MSG";

    private static final String TAG = "SyncWaterCupCmd";

    /**
     * Development entry point that only builds a time-sync command and logs it as hex; nothing is
     * sent.
     */
    public static void main(String[] args){
        byte[] syncDate = SyncWaterCupCmd.getSyncTime();
        LogUtil.i(TAG, "syncDate:" + BytesUtil.bytesToHexString(syncDate));
    }

    /**
     * 同步设备端时间
     */
    public static byte[] getSyncTime(){

        // Whole seconds since the Unix epoch; integer division drops the milliseconds before the
        // narrowing cast.
        int time = (int) (System.currentTimeMillis()/1000);


        byte[] byte_4 = new byte[4];
        BytesUtil.putInt(byte_4, time, 0);

        byte[] cmd = new byte[6];
        cmd[0] = (byte)0x54;
        // The four time bytes are copied in reverse order into cmd[1..4], so the frame carries the
        // opposite byte order from the one putInt wrote. The trailing byte stays 0x00.
        cmd[1] = byte_4[3];
        cmd[2] = byte_4[2];
        cmd[3] = byte_4[1];
        cmd[4] = byte_4[0];
        cmd[5] = (byte)0x00;

        return cmd;
    }

    /*
        读取设备时间
     */
    public static byte[] getReadDeviceTime(){

        byte[] cmd = new byte[1];
        // Queued by WaterCupStraightFrame after the device acknowledges a time update with 0x14;
        // the reply is read in its 0xc5 branch.
        cmd[0] = (byte)0x55;
        return cmd;
    }




    /*
        同步水杯历史数据
     */
    public static byte[] getSyncHistory(){
        byte[] cmd = new byte[1];
        cmd[0] = (byte)0x53;
        return cmd;
    }
    /*
        同步水杯历史数据ACK
     */
    public static byte[] getSyncHistoryACK(){
        byte[] cmd = new byte[1];
        cmd[0] = (byte)0x13;
        return cmd;
    }





    /*
        设置目标饮水量和温度范围
     */
    public static byte[] getSyncTargetAndTemp(int targetdrinkml,float maxTemp,float minTemp){

        // The short cast keeps only 16 bits, so targets above 32767 wrap. The two bytes are then
        // written swapped into cmd[1] and cmd[2].
        byte[] drinkbytes = BytesUtil.shortToByteArray((short)targetdrinkml);
        byte[] maxTempbytes = new byte[1];
        // Casting the float drops the fraction, so 55.9 becomes 55, and values outside -128..127
        // wrap.
        maxTempbytes[0]= (byte)maxTemp;

        byte[] minTempbytes = new byte[1];
        minTempbytes[0]= (byte)minTemp;

        byte[] cmd = new byte[5];
        cmd[0] = (byte)0x60;
        cmd[1] = drinkbytes[1];
        cmd[2] = drinkbytes[0];
        cmd[3] = maxTempbytes[0];
        cmd[4] = minTempbytes[0];
        return cmd;
    }

    /*
        读取目标饮水量和温度范围
     */

    public static byte[] getReadTargetAndTemp(){
        byte[] cmd = new byte[1];
        // Queued by WaterCupStraightFrame when a 0x20 frame arrives; the reply is decoded in its
        // 0xA0 branch.
        cmd[0] = (byte)0xe0;
        return cmd;
    }

    /*
        设置喝水提醒
     */
    public static byte[] getSyncRemindWater(boolean isLong,boolean notify,int setTime,String startTime,String endTime,ReportWeeks reportWeeks){

        // 0x62 is sent for the long-interval reminder and 0x61 otherwise. The same isLong flag
        // also selects how setTime is scaled below.
        byte notifybSet = (byte)0x62;
        if(!isLong){
            notifybSet = (byte)0x61;
        }

        byte notification = (byte)0x00;
        if (notify){
            notification = (byte)0x01;
        }

        byte setTimeByte;
        //长时间饮水提醒：分钟数除以30后发送
        if(isLong){
            // Integer division truncates, so 90 gives 3 and 45 gives 1. The short reminder sends
            // setTime unchanged, which wraps above 127.
            setTimeByte = (byte)(setTime/30);
        }else{
            setTimeByte = (byte)setTime;
        }

        // startTime and endTime must be "H:M" strings. A missing colon throws
        // ArrayIndexOutOfBoundsException and non-digit parts throw NumberFormatException.
        byte remindStartTimeH = (byte)Integer.parseInt(startTime.split(":")[0]);
        byte remindStartTimeM = (byte)Integer.parseInt(startTime.split(":")[1]);
        byte remindFinishTimeH= (byte)Integer.parseInt(endTime.split(":")[0]);
        byte remindFinishTimeM = (byte)Integer.parseInt(endTime.split(":")[1]);


        // Days are appended Saturday first and Sunday last, so after parsing as binary Sunday is
        // bit 0 and Saturday is bit 6. For example, Monday plus Friday gives "0100010", which is
        // 34 (0x22). Seven bits never exceed 127, so the byte cast keeps the value.
        StringBuilder sb = new StringBuilder();
        sb.append(reportWeeks.isSaturday()?"1":"0");
        sb.append(reportWeeks.isFriday()?"1":"0");
        sb.append(reportWeeks.isThursday()?"1":"0");
        sb.append(reportWeeks.isWednesday()?"1":"0");
        sb.append(reportWeeks.isTuesday()?"1":"0");
        sb.append(reportWeeks.isMonday()?"1":"0");
        sb.append(reportWeeks.isSunday()?"1":"0");
        Log.i(TAG, "sb"+sb.toString());
        byte week = (byte)Long.parseLong(sb.toString(),2);



        byte[] cmd = new byte[8];
        cmd[0] = notifybSet;
        cmd[1] = notification;
        cmd[2] = setTimeByte;
        cmd[3] = remindStartTimeH;
        cmd[4] = remindStartTimeM;
        cmd[5] = remindFinishTimeH;
        cmd[6] = remindFinishTimeM;
        cmd[7] = week;

        return cmd;
    }

    /*
    读设置喝水提醒
    */
    public static byte[] getReadWaterRemind(){
        byte[] cmd = new byte[1];
        // Queued by WaterCupStraightFrame on a 0x21 frame; its 0xA1 branch parses the reply.
        cmd[0] = (byte)0xe1;
        return cmd;
    }

    /*
    读长时间喝水提醒设置
    */
    public static byte[] getReadLongWaterRemind(){
        byte[] cmd = new byte[1];
        // Queued by WaterCupStraightFrame on a 0x22 frame; its 0xA2 branch parses the reply.
        cmd[0] = (byte)0xe2;
        return cmd;
    }


    /*
        设置吃药提醒
     */
    public static byte[] getSyncTakeMidicineRemind(int drugIndex,boolean useNotify,String time,ReportWeeks reportWeeks){

        // The slot number is narrowed to one byte; the read and delete commands below take the
        // same slot.
        byte drugIndexbyte =(byte)drugIndex;

        byte notifybSet = (byte)0x00;
        if(useNotify){
            notifybSet = (byte)0x01;
        }

        // Same "H:M" rule as the water reminder: the time needs a colon and numeric parts.
        byte remindTimeH = (byte)Integer.parseInt(time.split(":")[0]);
        byte remindTimeM = (byte)Integer.parseInt(time.split(":")[1]);

        // Same Saturday-to-Sunday bit order as getSyncRemindWater, so Sunday is bit 0.
        StringBuilder sb = new StringBuilder();
        sb.append(reportWeeks.isSaturday()?"1":"0");
        sb.append(reportWeeks.isFriday()?"1":"0");
        sb.append(reportWeeks.isThursday()?"1":"0");
        sb.append(reportWeeks.isWednesday()?"1":"0");
        sb.append(reportWeeks.isTuesday()?"1":"0");
        sb.append(reportWeeks.isMonday()?"1":"0");
        sb.append(reportWeeks.isSunday()?"1":"0");
        Log.i(TAG, "sb"+sb.toString());
        byte week = (byte)Long.parseLong(sb.toString(),2);



        byte[] cmd = new byte[6];
        cmd[0] = (byte)0x63;
        cmd[1] = drugIndexbyte;
        cmd[2] = notifybSet;
        cmd[3] = remindTimeH;
        cmd[4] = remindTimeM;
        cmd[5] = week;
        LogUtil.i(TAG, "resiltHxe：" + BytesUtil.bytesToHexString(cmd));
        return cmd;
    }

    /*
        读取设置吃药提醒 0-14
     */
    public static byte[] getReadTakeMidicineRemind(int drugIndex){

        byte drugIndexbyte =(byte)drugIndex;

        byte[] cmd = new byte[2];
        cmd[0] = (byte)0xe3;
        cmd[1] = drugIndexbyte;
        return cmd;
    }

    /*
    删除 设置吃药提醒 0-14
 */
    public static byte[] getDeleteTakeMidicineRemind(int drugIndex){

        byte drugIndexbyte =(byte)drugIndex;

        byte[] cmd = new byte[2];
        cmd[0] = (byte)0x64;
        cmd[1] = drugIndexbyte;
        return cmd;
    }

    /*
    设置提醒文本 长数据
     */
    public static byte[] getSyncRemindStr(int byteLenth,int frameNo,int isEnd,byte[] remind){

            // Fixed 20-byte frame with four header bytes and the payload from offset 4. remind may
            // hold at most 16 bytes, otherwise the copy throws ArrayIndexOutOfBoundsException.
            // Unused tail bytes stay zero, and each header value is cut to one byte.
            byte[] cmd = new byte[20];
            cmd[0] = (byte)0x51;
            cmd[1] = (byte)byteLenth;
            cmd[2] = (byte)frameNo;
            cmd[3] = (byte)isEnd;
            for (int i =0;i<remind.length;i++){
                cmd[i+4] = remind[i];
            }
            return cmd;

    }


    /*
        读取提醒文本
     */
    public static byte[] getReadRemindStr(){
        byte[] cmd = new byte[1];
        cmd[0] = (byte)0x52;
        return cmd;
    }

    /*
        读取提醒文本ACK
     */
    public static byte[] getReadRemindStrACK(){
        byte[] cmd = new byte[1];
        // Queued by WaterCupStraightFrame once a 0xC2 frame arrives.
        cmd[0] = (byte)0x12;
        return cmd;
    }

}

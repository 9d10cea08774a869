/*
 * Decodes notification frames from the water cup and, for some of them, queues follow-up commands
 * built by SyncWaterCupCmd. process dispatches on the first byte. Live readings and history
 * records are unpacked into a new WaterCupStraight, reminder settings go through parsDrink,
 * parsTakeMidicine and getWeeks, and certain acknowledgements trigger reads or ACKs through the
 * CharacteristicUtil task queue or an intent broadcast. Because process replaces waterCupStraight
 * on every call, getWaterCupStraight must be read after the matching process call and before the
 * next one. Opcodes that fill nothing leave an object with default values.
 */
package com.solbevio.btlib.watercup;

import android.content.Intent;
import android.util.Log;

import com.solbevio.btlib.BleAplication;
import com.solbevio.btlib.model.TaskData;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CharacteristicUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.TimeUtils;

public class WaterCupStraightFrame implements iStraightFrame {
    private static final String TAG = "WaterCupStraightFrame";
    /**
     * Result of the most recent process call; each call replaces it instead of updating it.
     */
    private WaterCupStraight waterCupStraight;
    @Override
    public enumProcessResult process(byte[] buf, String macAddress) throws FrameFormatIllegalException {

        // Returned by every branch except the history (0xC3) and live (0xC0) frames, which return
        // WaterCup_Data.
        enumProcessResult result= enumProcessResult.Wait_Scale_Data;
        waterCupStraight=new WaterCupStraight();

        // buf must hold at least one byte. The branches then index further bytes without length
        // checks; the live frame, for example, reads up to buf[9].
        byte cmd = buf[0];
        if(cmd == (byte)0xC3){
            LogUtil.i(TAG, "str:" + BytesUtil.bytesToHexString(buf));
            // A nonzero buf[1] marks the last history record and is passed to setLast below.
            int islast_int = BytesUtil.byteToInt(buf[1]);
            LogUtil.i(TAG,"isLast:"+islast_int);


            //此处传入的值为字节数组  返回的为整形
            //比如78,  0x4E,       bytesToInt->78
            byte[] hisTime_byte = BytesUtil.subBytes(buf,2,4);
            // Bytes 2-5 are reversed before bytesToInt, which mirrors the reversal getSyncTime
            // applies when it sends the time.
            byte[] utc_http_byte = new byte[4];
            utc_http_byte[0] = hisTime_byte[3];
            utc_http_byte[1] = hisTime_byte[2];
            utc_http_byte[2] = hisTime_byte[1];
            utc_http_byte[3] = hisTime_byte[0];
            int scaleUTC = BytesUtil.bytesToInt(utc_http_byte);
            LogUtil.i(TAG,"scaleUTC:"+scaleUTC);

            // A zero or negative timestamp means there is no record here, so the result object
            // keeps its defaults.
            if(scaleUTC > 0){
                byte[] curCupTempHis_byte = BytesUtil.subBytes(buf,6,2);
                float curCupTempHis = BytesUtil.getCupTemperatureByByte(curCupTempHis_byte[0],
                        curCupTempHis_byte[1]);
                byte[] curCupWateredValueHis_byte = BytesUtil.subBytes(buf,8,2);
                // The amount arrives in tenths, so a raw 1234 becomes 123.4.
                float curCupWateredValueHis = BytesUtil.bytesToInt(curCupWateredValueHis_byte)/(float)10.0;

                waterCupStraight.setHistory(true);
                waterCupStraight.setLast(islast_int>0?true:false);
                waterCupStraight.setWaterValue(curCupWateredValueHis);
                waterCupStraight.setWaterTemp(curCupTempHis);
                waterCupStraight.setDate(scaleUTC);
            }

            // A second timestamp sits at bytes 10-13 and is reversed the same way. When both
            // timestamps are positive, this block runs last, so addUTC replaces scaleUTC as the
            // date in the single result object.
            byte[] addTime_byte = BytesUtil.subBytes(buf,10,4);
            byte[] utc_http_byte_add= new byte[4];
            utc_http_byte_add[0] = addTime_byte[3];
            utc_http_byte_add[1] = addTime_byte[2];
            utc_http_byte_add[2] = addTime_byte[1];
            utc_http_byte_add[3] = addTime_byte[0];
            int addUTC = BytesUtil.bytesToInt(utc_http_byte_add);
            if(addUTC > 0){
                byte[] curCupTempHis_byte = BytesUtil.subBytes(buf,6,2);
                float curCupTempHis = BytesUtil.getCupTemperatureByByte(curCupTempHis_byte[0],
                        curCupTempHis_byte[1]);
                byte[] curCupWateredValueHis_byte = BytesUtil.subBytes(buf,8,2);
                float curCupWateredValueHis = BytesUtil.bytesToInt(curCupWateredValueHis_byte)/(float)10.0;

                waterCupStraight.setHistory(true);
                waterCupStraight.setLast(islast_int>0?true:false);
                waterCupStraight.setWaterValue(curCupWateredValueHis);
                waterCupStraight.setWaterTemp(curCupTempHis);
                waterCupStraight.setDate(addUTC);
            }
            return enumProcessResult.WaterCup_Data;

        }else if(cmd ==(byte)0xC0){
            //得到水温水度   联动数据

            byte[] curCupTemp_byte = BytesUtil.subBytes(buf,1,2);
            // Live frame layout: temperature in bytes 1-2, current amount in 3-4, a status byte at
            // 5, consumed amount in 6-7 and power at 9. Byte 8 is not read.
            float curCupTemp = BytesUtil.getCupTemperatureByByte(curCupTemp_byte[0],curCupTemp_byte[1]);
            Log.i(TAG,"tempOnes"+curCupTemp);


            byte[] curCupWaterValue_byte = BytesUtil.subBytes(buf,3,2);
            float curCupWaterValue = BytesUtil.bytesToInt(curCupWaterValue_byte)/(float)10.0;
            Log.i(TAG,"waterValueOne"+curCupWaterValue);

            String sProperty = BytesUtil.byteToBit(buf[5]);
            Log.i(TAG,"sProperty"+sProperty);
            // substring(7) keeps only the eighth character of the string from byteToBit, so that
            // single bit sets the flag and the other seven are ignored.
            if(sProperty.substring(7).equalsIgnoreCase("1")){
                waterCupStraight.setPorwing(true);
            }else{
                waterCupStraight.setPorwing(false);
            }

            byte[] curCupWateredValue_byte = BytesUtil.subBytes(buf,6,2);
            // The consumed amount is also in tenths, like the amount at bytes 3-4.
            float curCupWateredValue = BytesUtil.bytesToInt(curCupWateredValue_byte)/(float)10.0;
            Log.i(TAG,"wateredValue"+curCupWateredValue);

            int power = BytesUtil.byteToInt(buf[9]);
            Log.i(TAG,"power"+power);

            waterCupStraight.setHistory(false);
            waterCupStraight.setWateredValue(curCupWateredValue);
            waterCupStraight.setWaterValue(curCupWaterValue);
            waterCupStraight.setWaterTemp(curCupTemp);
            waterCupStraight.setPower(power);
            return enumProcessResult.WaterCup_Data;

        } else if(cmd == (byte)0x20){
            //发送读取目标饮水量和温度范围
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            // The read is queued and the queue started only when a CharacteristicUtil exists;
            // otherwise the frame has no effect. Like 0x21 and 0x22, this branch falls through to
            // the final return.
            if(characteristicUtil != null){
                characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadTargetAndTemp()));
                characteristicUtil.doTask();
            }
        }
        else if(cmd == (byte)0x21){
            //发送读取饮水量提醒数据
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            if(characteristicUtil != null){
                characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadWaterRemind()));
                characteristicUtil.doTask();
            }
        }
        else if(cmd == (byte)0x22){
            //读取长时间喝水设置
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            if(characteristicUtil != null){
                characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadLongWaterRemind()));
                characteristicUtil.doTask();
            }

        }
        else if(cmd == (byte)0xA0){

            //读取目标饮水量 和 温度范围 ，目标饮水量高低字节需交换
            byte[] targetValue_byte = BytesUtil.subBytes(buf,1,2);
            byte swap = targetValue_byte[0];
            targetValue_byte[0] = targetValue_byte[1];
            targetValue_byte[1] = swap;
            int targetValue= BytesUtil.bytesToInt(targetValue_byte);

            // Each temperature bound is one byte converted on its own, matching the single bytes
            // that getSyncTargetAndTemp writes at offsets 3 and 4.
            int maxTemp = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,3,1));
            int minTemp= BytesUtil.bytesToInt(BytesUtil.subBytes(buf,4,1));

            waterCupStraight.setHistory(false);
            // The target is stored through setWateredValue, and the max and min bounds go to the
            // left and right range fields. The method still returns the default result.
            waterCupStraight.setWateredValue(targetValue);
            waterCupStraight.setTempLeftRangValue(maxTemp);
            waterCupStraight.setTempRightRangValue(minTemp);


            Log.i(TAG,"target" + targetValue);
            Log.i(TAG,"leftRang" + maxTemp);
            Log.i(TAG,"rightRang" + minTemp);
            return result;
        }
        else if(cmd == (byte)0x23){
            //发送读取设备吃药提醒
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            if(characteristicUtil != null){

                // Queues a read for each medicine slot from 0 through 14, then starts the queue
                // once for all fifteen requests.
                for(int i=0;i<15;i++){
                    characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadTakeMidicineRemind(i)));
                }
                characteristicUtil.doTask();
            }
            Log.i(TAG,"设置吃药提醒ACK" );

            return result;

        }
        else if(cmd == (byte)0x24){
            //删除指定吃药提醒
            Log.i(TAG,"吃药提醒删除成功" );
            return result;

        }else if(cmd == (byte)0x11){
            //直接返回的ACK 需要将ACK广播出去。
            Intent intent = new Intent();
            // The ACK carries no data, so the broadcast intent holds only this action and no
            // extras.
            intent.setAction(SyncWaterCupCmd.DEVICE_ANSWER_MSG);
            BleAplication.getContexts().sendBroadcast(intent);

            return result;
        }else if(cmd == (byte)0xC2){

            //读取设备存储的提醒文本，需要发送ACK
            Log.i(TAG,"读取的提醒文本");
            // Only the ACK is queued; the text bytes in buf are not decoded here, and the branch
            // falls through to the default return.
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            if(characteristicUtil != null){
                characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadRemindStrACK()));
                characteristicUtil.doTask();
            }

        }else if(cmd == (byte)0xA1){
            //读取饮水提醒功能返回的
            Log.i(TAG,"读取饮水功能" );
            // parsDrink returns WaterCup_Data, but that value is discarded and the default result
            // is returned instead.
            parsDrink(0,buf);
            return result;
        }else if(cmd == (byte)0xA2){
            Log.i(TAG,"读取长时间未饮水功能");
            // Type 1 selects the long-interval decoding in parsDrink.
            parsDrink(1,buf);
            return result;
        }else if(cmd == (byte)0xA3){
            //读取设置吃药提醒
            Log.i(TAG,"读取吃药提醒功能"+ BytesUtil.bytesToHexString(buf) );
            parsTakeMidicine(buf);

            return result;
        }

        /*设备时间更新*/
        else if(cmd == (byte)0x14){
            Log.i(TAG,"设备时间更新应答ACK" );
            //读取设备时间
            CharacteristicUtil characteristicUtil = CsBtUtil_v11.getInstance().getmCharacteristicUtil();
            if(characteristicUtil != null){
                // After the device acknowledges a time update, its clock is read back so that the
                // 0xc5 branch can log it.
                characteristicUtil.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, SyncWaterCupCmd.getReadDeviceTime()));
                characteristicUtil.doTask();
            }
            return result;
        }else if(cmd == (byte)0xc5){
            Log.i(TAG,"设备时间读取" );
            // Bytes 1-4 are reversed as in the history frame. The time is only logged and not
            // stored.
            byte[] curCupWaterValue_byte = BytesUtil.subBytes(buf,1,4);
            byte[] byteTime = new byte[4];
            byteTime[0] = curCupWaterValue_byte[3];
            byteTime[1] = curCupWaterValue_byte[2];
            byteTime[2] = curCupWaterValue_byte[1];
            byteTime[3] = curCupWaterValue_byte[0];
            int time = BytesUtil.bytesToInt(byteTime);

            Log.i(TAG,"设备时间读取time:"+time );


        }
        return result;


    }

    /**
     * Decodes a medicine reminder reply: slot, state, hour, minute and weekday byte from offsets
     * 1-5. The values are only logged; nothing is written to waterCupStraight.
     */
    private void parsTakeMidicine(byte[] buf) {

        int index = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,1,1));
        int state = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,2,1));
        int hour = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,3,1));
        int minute = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,4,1));
        String sProperty = BytesUtil.binary(BytesUtil.subBytes(buf, 5, 1), 2);

        ReportWeeks reportWeeks = getWeeks(sProperty);

        Log.i(TAG,"喝药index"+index  );
        Log.i(TAG,"喝药state"+state  );
        Log.i(TAG,"喝药time"+hour+ ":" + minute );
        Log.i(TAG,"喝药reportWeeks"+reportWeeks.toString() );
    }

    /**
     * Fills waterCupStraight from a water reminder reply: state at byte 1, interval at 2, start
     * hour and minute at 3-4, end at 5-6 and weekday byte at 7. Type 0 keeps the interval byte as
     * it is. Type 1 divides it by 30 with integer division, so 90 becomes 3 and 29 becomes 0.
     */
    private enumProcessResult parsDrink(int type,byte[] buf) {

        int state = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,1,1));
        int duration ;
        if(type==0){
            duration = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,2,1));
        }else{
            duration =BytesUtil.bytesToInt(BytesUtil.subBytes(buf,2,1))/30 ;
        }
        int startTimeH = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,3,1));
        int startTimeM = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,4,1));
        // Hour and minute are each formatted by TimeUtils.getStrNums and joined with a colon, the
        // same "H:M" shape that the setter commands split.
        String startTime = TimeUtils.getStrNums(startTimeH) + ":" + TimeUtils.getStrNums(startTimeM);
        int endTimeH = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,5,1));
        int endTimeM = BytesUtil.bytesToInt(BytesUtil.subBytes(buf,6,1));
        String endTime = TimeUtils.getStrNums(endTimeH) + ":" + TimeUtils.getStrNums(endTimeM);
        String sProperty = BytesUtil.binary(BytesUtil.subBytes(buf, 7, 1), 2);
        Log.i(TAG,"sPropertystr"+ BytesUtil.bytesToHexString(BytesUtil.subBytes(buf, 7, 1)));


        Log.i(TAG,"state"+state);
        Log.i(TAG,"duration"+duration);
        Log.i(TAG,"startTime"+startTime);
        Log.i(TAG,"endTime"+endTime);
        Log.i(TAG,"sProperty"+sProperty);


        ReportWeeks reportWeeks = getWeeks(sProperty);

        waterCupStraight.setHistory(false);
        waterCupStraight.setWaterRemindState(state);
        waterCupStraight.setWaterRemindDuration(duration);
        waterCupStraight.setWaterRemindStartTime(startTime);
        waterCupStraight.setWaterRemindEndTime(endTime);
        waterCupStraight.setWaterRemindReportWeek(reportWeeks);


        return enumProcessResult.WaterCup_Data;
    }

    /**
     * Left-pads the bit string with zeros to seven characters, then maps character 0 to Sunday
     * through character 6 to Saturday; a day is true only for "1". For example, "100010" pads to
     * "0100010", which gives Monday and Friday. Characters past the seventh are ignored.
     */
    private ReportWeeks getWeeks(String sProperty) {
        while (sProperty.length() < 7) {
            sProperty = "0" + sProperty;
        }
        ReportWeeks reportWeeks = new ReportWeeks();
        String index = "";
        // i stays one ahead of j, so substring(j, i) takes the single character at j.
        int  i = 1;
        for (int j = 0; j < 7; j++) {
            index = sProperty.substring(j, i);
            Log.i(TAG, "index++++" + index);
            i++;
            switch (j) {
                case 0:reportWeeks.setSunday(index.equals("1")?true:false);
                    break;
                case 1:reportWeeks.setMonday(index.equals("1")?true:false);
                    break;
                case 2:reportWeeks.setTuesday(index.equals("1")?true:false);
                    break;
                case 3:reportWeeks.setWednesday(index.equals("1")?true:false);
                    break;
                case 4:reportWeeks.setThursday(index.equals("1")?true:false);
                    break;
                case 5:reportWeeks.setFriday(index.equals("1")?true:false);
                    break;
                case 6:reportWeeks.setSaturday(index.equals("1")?true:false);
                    break;
                default:
                    break;
            }
        }

        return reportWeeks;
    }

    /**
     * Returns null until process has run once, and afterwards the object built by the latest call.
     */
    public WaterCupStraight getWaterCupStraight() {
        return waterCupStraight;
    }

    /**
     * This frame never produces a scale reading, so callers always get null.
     */
    @Override
    public CsFatScale getFatScale() {
        return null;
    }
}

/*
 * Decodes one received byte frame into a new JumpRoprStraight, choosing the layout by the first
 * byte: 0x02 carries power, 0x04 live counters, 0x05 a history record, 0xC6 a sub-frame dispatched
 * on byte 2, and 0xC5 a heartbeat flag. After each process call, callers read the result through
 * getJumpRoprStraight. The only state carried between calls is tripAllCount. A 0xC6/0x26
 * cumulative frame sets it, and later 0xC6/0x24 realtime frames copy it into the hoist-rope count,
 * so that count stays 0 until a 0x26 frame has arrived.
 */
package com.solbevio.btlib.jumprope;

import android.util.Log;

import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.tlog.Logger;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;

public class JumpRopeStraightFrame implements iStraightFrame {

    private static final String TAG="JumpRopeStraightFrame";

    /**
     * Replaced on every process call, so the getter returns the result of the latest frame only,
     * and null before the first call.
     */
    private JumpRoprStraight jumpRoprStraight;
    /**
     * Kept across calls. It defaults to 0 and changes only when a 0xC6 frame with sub-command 0x26
     * is parsed.
     */
    private int tripAllCount;
    @Override
    public enumProcessResult process(byte[] receiver, String address) throws FrameFormatIllegalException {
        enumProcessResult result=enumProcessResult.Wait_Scale_Data;
        jumpRoprStraight = new JumpRoprStraight();
        LogUtil.i(TAG,"收到的数据:"+BytesUtil.bytesToHexString(receiver));
        // A null array throws NullPointerException and an empty one throws
        // ArrayIndexOutOfBoundsException here. A first byte matching no case leaves an object with
        // only default values.
        switch (receiver[0]) {
            case 0x02:
                int power = BytesUtil.bytesToInt(BytesUtil.subBytes(receiver, 1, 1));//电量
                jumpRoprStraight.setHavePower(true);
                jumpRoprStraight.setPower(power);
                break;
            case 0x04:
                int workeState = BytesUtil.bytesToInt(BytesUtil.subBytes(receiver, 1, 1));// 状态
                // The 0x04 layout is a status byte at index 1, then six 2-byte fields at offsets
                // 2, 4, 6, 8, 10 and 12, so the frame needs at least 14 bytes. These fields use
                // bytesToInts, while single bytes use bytesToInt.
                int curTs = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 2, 2));// 当前计时
                int curJump = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 4, 2));// 当前计数
                int speed = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 6,
                        2));// 当前速度
                int trip = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 8,
                        2));// 当前拎绳次数
                int rope = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 10,
                        2));// 当前跳绳次数
                int cal = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 12,
                        2));// 当前消耗热量

                // A false havePower marks the object as counter data rather than a power reading,
                // for the same object type both branches fill.
                jumpRoprStraight.setHavePower(false);
                jumpRoprStraight.setWorkeStatus(workeState);
                jumpRoprStraight.setAllTs(curTs);
                jumpRoprStraight.setAllJumpCount(curJump);
                jumpRoprStraight.setSpeed(speed);
                jumpRoprStraight.setHoistRope(trip);
                jumpRoprStraight.setJumppingRope(rope);
                jumpRoprStraight.setCalories(cal);
                break;
            case 0x05:
                //历史记录
                //0xFF:time(秒)  time(时间戳)    all_ts(总时长) allJump(总次数)  rope(绳次数)    hoister（拎绳次数）    cal（热量）
                String sProperty = BytesUtil.byteToBit(receiver[1]);
                Log.i(TAG,"sProperty"+sProperty);
                // Only the third character of the bit text from byteToBit(receiver[1]) is used. A
                // "1" marks the record as not the last one; any other character marks it as last.
                String str = sProperty.substring(2,3);
                Log.i(TAG,"str"+str);
                byte[] timByte = BytesUtil.subBytes(receiver,2,4);
                // Bytes 2 to 5 are reversed before conversion. For example, received 01 02 03 04
                // is passed to bytesToInt as 04 03 02 01.
                byte[] timStoreByte = new byte[4];
                timStoreByte[3] =  timByte[0];
                timStoreByte[2] =  timByte[1];
                timStoreByte[1] =  timByte[2];
                timStoreByte[0] =  timByte[3];
                int snapTime = BytesUtil.bytesToInt(timStoreByte);
                // A zero or negative timestamp skips the whole record. The object then keeps
                // isHistory false and zero counters, which callers can tell apart from a real
                // entry.
                if (snapTime > 0) {
                    if(str.equalsIgnoreCase("1")){
                        jumpRoprStraight.setLast(false);
                    }else{
                        jumpRoprStraight.setLast(true);
                    }
                    jumpRoprStraight.setHistory(true);
                    jumpRoprStraight.setCurTs(snapTime);
                    // The history layout puts five 2-byte fields at offsets 6, 8, 10, 12 and 14
                    // after the 4-byte timestamp, so a full record is at least 16 bytes.
                    int all_ts = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 6,
                            2));//总时长
                    jumpRoprStraight.setAllTs(all_ts);

                    int allJump = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 8,
                            2));//总跳绳次数
                    int ropeCount = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 10,
                            2));//绳次数
                    int hoister = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 12,
                            2));//拎绳次数
                    int calories = BytesUtil.bytesToInts(BytesUtil.subBytes(receiver, 14,
                            2));//热量
                    jumpRoprStraight.setAllJumpCount(allJump);
                    jumpRoprStraight.setJumppingRope(ropeCount);
                    jumpRoprStraight.setHoistRope(hoister);
                    jumpRoprStraight.setCalories(calories);
                }
                break;
            case (byte) 0xc6:
                Logger.i(TAG,"收到的数据:"+BytesUtil.bytesToHexString(receiver));
                // Byte 2 holds the sub-command, and byte 1 is not read in any branch.
                switch (receiver[2])
                {
                    case 0x22://电量
                        int frameSize = receiver.length;
                        // The payload starts at index 3 and drops the last byte. An 8-byte frame
                        // gives a 4-byte payload from indices 3 to 6.
                        byte[] powerPayload = BytesUtil.subBytes(receiver,3,frameSize-4);
                        byte[] power1 = BytesUtil.subBytes(powerPayload,0,2);
                        if(power1!=null&&power1.length==2) {
                            int id = BytesUtil.bytesToInt(BytesUtil.subBytes(power1,0,1));
                            int currentPower = BytesUtil.bytesToInt(BytesUtil.subBytes(power1,1,1));
                            // The device level is scaled by 33.3 and truncated. Level 1 gives 33,
                            // level 2 gives 66.6 truncated to 66, and level 3 gives 99.9 truncated
                            // to 99.
                            jumpRoprStraight.setPower((int)(currentPower * 33.3F));
                            jumpRoprStraight.setHavePower(true);
                        }
                        break;
                    case 0x24:  //实时数据
                        frameSize = receiver.length;
                        byte[] realTimePayload = BytesUtil.subBytes(receiver,3,frameSize-4);
                        // The realtime payload is seven bytes: id, status, 2-byte time, 2-byte
                        // count and 1-byte speed. Unlike the 0x04 branch, its 2-byte fields go
                        // through bytesToInt.
                        byte[] realData = BytesUtil.subBytes(realTimePayload,0,7);
                        if(realData!=null&&realData.length==7) {
                            int dataId = BytesUtil.bytesToInt(BytesUtil.subBytes(realData, 0, 1));
                            int currentCode = BytesUtil.bytesToInt(BytesUtil.subBytes(realData, 1, 1));//状态
                            int currentTime = BytesUtil.bytesToInt(BytesUtil.subBytes(realData, 2, 2));//当前时间
                            int currentCount = BytesUtil.bytesToInt(BytesUtil.subBytes(realData, 4, 2));//当前跳绳次数
                            int currentSpeed = BytesUtil.bytesToInt(BytesUtil.subBytes(realData, 6, 1));//速度

                            jumpRoprStraight.setHavePower(false);
                            jumpRoprStraight.setWorkeStatus(currentCode);
                            jumpRoprStraight.setAllTs(currentTime);
                            jumpRoprStraight.setAllJumpCount(currentCount);
                            jumpRoprStraight.setSpeed(currentSpeed);
                            // The hoist-rope value comes from the most recent 0x26 frame, not from
                            // this frame, and it is 0 if no such frame has been seen.
                            jumpRoprStraight.setHoistRope(tripAllCount);
                        }
                        break;
                    case 0x26: //累计计数
                        frameSize = receiver.length;
                        byte[] countPayload = BytesUtil.subBytes(receiver,3,frameSize-4);
                        // The cumulative payload is five bytes: id, a 2-byte total and a 2-byte
                        // per-minute value. Only the total is kept.
                        byte[] timeCount = BytesUtil.subBytes(countPayload,0,5);
                        if(timeCount!=null&&timeCount.length==5) {
                            int dataId = BytesUtil.bytesToInt(BytesUtil.subBytes(timeCount, 0, 1));
                            int allCount = BytesUtil.bytesToInt(BytesUtil.subBytes(timeCount, 1,2));//累计次数
                            int countPerMin = BytesUtil.bytesToInt(BytesUtil.subBytes(timeCount, 3, 2));
                            // The value goes only into the field, so the object returned for this
                            // frame carries no counters.
                            tripAllCount = allCount;
                        }
                        break;
                }

                break;
            // Outgoing commands from SyncJumpRopeCmd also start with 0xC5. On receipt, this header
            // only sets the heartbeat flag and reads no other bytes.
            case (byte)0xc5://健康包
                jumpRoprStraight.setHeartPkg(true);
                break;

        }
        // The same result is returned for every branch, including an unknown header or a skipped
        // history record. Callers must inspect the parsed object's flags to tell frames apart.
        return enumProcessResult.Jump_Rope_Data;
    }

    public JumpRoprStraight getJumpRoprStraight() {
        return jumpRoprStraight;
    }

    /**
     * No scale reading is produced by this parser.
     */
    @Override
    public CsFatScale getFatScale() {
        return null;
    }
}

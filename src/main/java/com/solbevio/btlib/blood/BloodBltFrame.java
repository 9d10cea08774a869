/*
 * Decodes notification bytes from a Bluetooth blood-pressure monitor into frames, acts on each
 * frame's command byte, and reports results to an OnBloodListener. process hands every packet to
 * resolveBPData2. That method turns the bytes into unsigned values, finds frames that start with
 * 0xAA, collapses doubled 0xAA bytes and tests a checksum. Per command it then stores live
 * readings, queues stored records in bps, notes failed record frames in listdata and writes
 * replies through Commands. Static Commands flags for sync state, resend mode, guest mode and load
 * counters are shared by the handlers and the timer tasks. Timers drive delayed replies, the
 * clock-sync frame from getNowDateTime and a once-per-second resend loop, all using the gatt and
 * listener stored by init.
 */
package com.solbevio.btlib.blood;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.util.Log;

import com.solbevio.btlib.blood.model.BleData;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.TimeUtils;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps parse and sync state for one connection; init and resolveBPData2 are synchronized on the
 * instance and the resend timer task locks the same monitor, so listdata and the counters are
 * changed by one thread at a time.
 */
public class BloodBltFrame implements iStraightFrame {
    public static final String TAG = "BloodBltFrame";
    private BluetoothGatt mBtGatt;

    /**
     * May stay null; every callback below is guarded by a null check.
     */
    private OnBloodListener bloodListener = null;

    /**
     * Unsigned bytes of the packet being parsed. It is cleared after the scan, on the 0x28 "01"
     * path, on a failed frame during resend and on exceptions. The early returns for a lone 0xAA
     * inside a frame, or for a frame running past the buffer, leave it filled, so those bytes sit
     * in front of the next packet's bytes.
     */
    private List<Integer> bpDataList = new ArrayList();

    /**
     * Latest live pressure from a 0x28 frame, 0-255; nothing here resets it, so once positive it
     * is reported to bloodCurData at the end of every later call.
     */
    private int processValue;

    /**
     * Binds the gatt used for replies and the listener, and empties queued records and pending
     * resend entries; the Commands counters and flags are not reset here.
     */
    public synchronized void init(BluetoothGatt gatt, OnBloodListener listener) {
        mBtGatt = gatt;
        this.bloodListener = listener;
        if (bps != null)
            this.bps.clear();
        if (listdata != null)
            this.listdata.clear();
    }

    @Override
    public enumProcessResult process(byte[] data, String macAddress) throws FrameFormatIllegalException {
        resolveBPData2(data, mBtGatt);
        return null;
    }

    @Override
    public CsFatScale getFatScale() {
        return null;
    }

    private int currentCount = 0;// 当前条数
    private long beforeErrorCount = 0;// 上次出错条数
    /**
     * One-second resend timer, non-null only while a resend loop runs.
     */
    private Timer timerResendData;
    private String errorStr = "";
    /**
     * Record count announced by the 0x2c frame; the sync ends once currentCount reaches it.
     */
    private int syncDatasCount = 0;
    private int resultDia;
    private int resultSys;
    private int resultHr;
    private String measuredTime;
    /**
     * Ticks of the resend timer since the last reSendData call.
     */
    private int sendDuration = 0;

    private static int WBPMODE = -1;
    /**
     * Records gathered from 0x2b frames and handed to bloodDatas on a 0x2d frame; a live 0x29
     * result replaces its contents.
     */
    private ArrayList<BloodBean> bps = new ArrayList<BloodBean>();
    /**
     * Queue of the four identifying bytes of 0x2b frames whose checksum failed; the head is what
     * reSendData asks for again.
     */
    private List<BleData> listdata = new ArrayList<BleData>();

    /**
     * For each 0xAA not followed by another 0xAA, the next value is the frame length L, then L-1
     * payload bytes (command first), then the checksum. The index b is not moved past a parsed
     * frame, so its later bytes are scanned too. com keeps the command of the last frame parsed,
     * and only 0x29 and 0x2d lead to listener work after the loop.
     */
    public synchronized void resolveBPData2(byte[] values, BluetoothGatt gatt) {
        String widgetData = "";
        int com = 0;
        try {
            // Java bytes are signed, so negative values get 256 added to give 0-255, e.g. byte -86
            // becomes 170 (0xAA).
            for (int i = 0; i < values.length; i++) {
                if (values[i] < 0) {
                    bpDataList.add(values[i] + 256);
                } else {
                    bpDataList.add((int) values[i]);
                }
            }

            int byteSize = bpDataList.size();
            int k = 0;
            for (int b = 0; b < byteSize; b++) {
                widgetData += ("," + bpDataList.get(b));

                if (bpDataList.get(b) == 170) {
                    // Needs a following value; a doubled 0xAA at b is an escaped data byte, not a
                    // frame start.
                    if (b < byteSize - 1) {
                        if (bpDataList.get(b + 1) != 170) {
                            int len = bpDataList.get(b + 1);
                            // The frame must fit the buffer, with the length at b+1 and the
                            // checksum at b+1+L; break leads to the buffer being cleared after the
                            // loop.
                            if (b + 1 + len > byteSize) {
                                break;
                            }
                            // The sum starts from the length byte as sent, before any escape
                            // widening, and then adds each payload byte.
                            int checkv = len;
                            // A doubled 0xAA counts as one data byte: len grows by one and g skips
                            // the copy, so 170 is added once per pair. Example AA 04 29 AA AA 07
                            // c: sum 4+41+170+7=222, len becomes 5, the checksum is read at b+6,
                            // and realData becomes [0x29, 0xAA, 0x07].
                            for (int g = 0; g < len - 1 && b + 1 + len <= byteSize; g++) {
                                if (bpDataList.get(b + 1 + g + 1) == 170) {
                                    if (bpDataList.get(b + 1 + g + 1 + 1) == 170) {
                                        len += 1;
                                        g += 1;
                                    } else {
                                        // A single 0xAA inside a payload ends the call before any
                                        // listener call.
                                        Log.e("test", "exception,the data have no 0xAA");
                                        return;
                                    }
                                }
                                checkv += bpDataList.get(g + 1 + b + 1);
                            }

                            int datalen = len;
                            // Checked again because escapes can lengthen the frame past the
                            // buffer.
                            if (b + 1 + len > byteSize) {
                                return;
                            }
                            List<Integer> realData = new ArrayList<Integer>();
                            // Copies the payload with each doubled 0xAA collapsed to one; the
                            // inner test reads one value past the current byte.
                            for (int f = 0; f < datalen - 1; f++) {
                                realData.add(bpDataList.get(f + 1 + b + 1));
                                if (bpDataList.get(f + 1 + b + 1) == 170) {
                                    if (bpDataList.get(f + 1 + b + 1 + 1) == 170) {
                                        f += 1;
                                    }
                                }
                            }
                            // realData[0] is the command byte; a frame with length 0 or 1 leaves
                            // realData empty, so get(0) throws and lands in the catch.
                            k = realData.get(0);
                            LogUtil.i(TAG , k+"");
                            // Record frames are counted before the checksum test, so failed ones
                            // also add to currentCount; during a resend they only flag that the
                            // device answered.
                            if (k == 0x2b) {
                                if (Commands.resendData) {
                                    Commands.isHaveData = true;
                                } else {
                                    currentCount++;
                                }
                            }
                            // The checksum follows the payload. It must equal the sum mod 256 or
                            // its two's-complement negative: for a sum of 222 the byte may be 222
                            // or 34.
                            int checkbit = bpDataList.get(b + 1 + datalen);
                            if (checkbit == checkv % 256 || checkbit + checkv % 256 == 256) {
                                switch (k) {
                                    // The low two bits of payload byte 3 pick the path: "01" drops
                                    // the packet with no further handling, "00" takes payload byte
                                    // 1 as the live pressure.
                                    case 0x28:
                                        String waringInfo = byteToBit(realData.get(3));
                                        String waringTip = waringInfo.charAt(6) + "" + waringInfo.charAt(7);
                                        if (waringTip.equals("01")) {
                                            bpDataList.clear();
                                            return;
                                        } else if (waringTip.equals("00")) {
                                            // BitToByte of a one-character string returns 0, so
                                            // value1 is payload byte 1 cast to a byte, and the
                                            // sign fix below gives back 0-255.
                                            final byte value1 = (byte) (realData.get(1) + (BitToByte(waringInfo.charAt(0) + "")));
                                            if (value1 < 0) {
                                                processValue = value1 + 256;
                                            } else {
                                                processValue = value1;
                                            }

                                        }
                                        // Reached for every 0x28 frame whose low bits are not
                                        // "01".
                                        Commands.isSyncFinish = true;
                                        break;
                                    case 0x03:
                                        // Payload byte 1 is a result code already in 0-255, so the
                                        // negative check leaves it unchanged.
                                        int result = realData.get(1);
                                        if (result < 0) {
                                            result += 256;
                                        }
                                        if (result == 128) {
                                            if (!Commands.isGusetmode) {
                                                if (WBPMODE == 0) {
                                                    LogUtil.i(TAG,"Cs++++tempid == 128");
                                                    new Timer().schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            getNowDateTime(gatt);
                                                        }
                                                    }, 600);
                                                }
                                            }

                                        }
                                        // 107 is 0x6B, the command getNowDateTime sends. Only the
                                        // first such answer, counted by isfirstLoad7, may send an
                                        // empty write, and only in guest mode or while bleState is
                                        // not "0".
                                        if (result == 107) {
                                            if (Commands.isfirstLoad7 == 0) {
                                                if (Commands.isGusetmode || !Commands.bleState.equals("0")) {
                                                    Commands.writeCharacteristic_wbp(mBtGatt, new byte[]{});
                                                }
                                            }
                                            Commands.isfirstLoad7++;
                                        }
                                        break;
                                    case 0x29:// 实时血压
                                        // Char 3 of the MSB-first string is bit 4 of payload byte
                                        // 1. When it is 0, bytes 3, 4 and 6 hold the readings and
                                        // bytes 7-10 the time; otherwise getErrorTip reads the
                                        // code in byte 2.
                                        waringInfo = byteToBit(realData.get(1));
                                        waringTip = waringInfo.charAt(3) + "";
                                        if (waringTip.equals("0")) {// 测量正常 无警告
                                            int resultSys = realData.get(3);
                                            if (resultSys < 0)
                                                resultSys += 256;

                                            int resultDia = realData.get(4);
                                            int resultHr = realData.get(6);
                                            if (resultDia < 0)
                                                resultDia += 256;
                                            if (resultHr < 0)
                                                resultHr += 256;
                                            // Copied to the fields so the 0x29 branch after the
                                            // loop can build the bean; the locals above shadow
                                            // them.
                                            this.resultSys = resultSys;
                                            this.resultDia = resultDia;
                                            this.resultHr = resultHr;

                                            int year = realData.get(7);
                                            if (realData.get(7) < 0) {
                                                year = realData.get(7) + 256;
                                            }

                                            int month = realData.get(8);
                                            if (realData.get(8) < 0) {
                                                month = realData.get(8) + 256;
                                            }

                                            int day = realData.get(9);
                                            if (realData.get(9) < 0) {
                                                day = realData.get(9) + 256;
                                            }

                                            int hour = realData.get(10);
                                            if (realData.get(10) < 0) {
                                                hour = realData.get(10) + 256;
                                            }

                                            measuredTime = TimeUtils.BuleToTime(new int[]{year, month, day, hour});
                                            // Every branch leaves errorStr empty, so a reading
                                            // with a zero value raises no error, and it is not
                                            // delivered either, since the check after the loop
                                            // needs all three above zero.
                                            if (resultSys != 0 && resultDia != 0 && resultHr != 0) {
                                                errorStr = "";
                                            } else {
                                                if (resultSys == 0) {
                                                    errorStr = "";
                                                } else if (resultDia == 0) {
                                                    errorStr = "";
                                                } else if (resultHr == 0) {
                                                    errorStr = "";
                                                }
                                            }
                                        } else {
                                            errorStr = getErrorTip(realData);
                                        }
                                        break;
                                    case 0x2a:
                                        int state = realData.get(1);
                                        if (state < 0) {
                                            state += 256;
                                        }
                                        // bit 3 of the state byte decides whether the sync is still running
                                        Commands.bleState = "" + setValue(Integer.toBinaryString(state)).charAt(3);
                                        // Char 3 of the zero-padded MSB-first string is bit 4
                                        // (value 16) of state; e.g. state 0x18 gives "00011000",
                                        // bleState "1", and the sync is marked unfinished.
                                        if (Commands.bleState.equals("1")) {
                                            Commands.isSyncFinish = false;
                                        } else {
                                            Commands.isSyncFinish = true;
                                        }
                                        int timeByte5 = realData.get(5);
                                        if (realData.get(5) < 0) {
                                            timeByte5 = realData.get(5) + 256;
                                        }
                                        int timeByte6 = realData.get(6);
                                        if (realData.get(6) < 0) {
                                            timeByte6 = realData.get(6) + 256;
                                        }
                                        int timeByte7 = realData.get(7);
                                        if (realData.get(7) < 0) {
                                            timeByte7 = realData.get(7) + 256;
                                        }
                                        measuredTime = TimeUtils.BuleToTime(new int[]{timeByte7, timeByte5, timeByte6, timeByte7});
                                        // Every 0x2a frame gets an empty write; the clock sync by
                                        // getNowDateTime is scheduled 800 ms later only while
                                        // isfirstLoad5 is still 0.
                                        Commands.writeCharacteristic_wbp(mBtGatt, new byte[]{});
                                        if (Commands.isfirstLoad5 == 0) {
                                            new Timer().schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    getNowDateTime(gatt);
                                                }
                                            }, 800);
                                        }
                                        Commands.isfirstLoad5++;
                                        break;
                                    case 0x2b://同步详细记录信息
                                        // Payload bytes 6, 7 and 9 become systolic, diastolic and
                                        // pulse; bytes 10-13 are the record time as seconds since
                                        // 2000-01-01, low byte first.
                                        int str = realData.get(6);
                                        int Dia = realData.get(7);
                                        int Pulse = realData.get(9);
                                        if (str < 0)
                                            str += 256;
                                        if (Dia < 0)
                                            Dia += 256;
                                        if (Pulse < 0)
                                            Pulse += 256;

                                        String time = getBleTestTime(realData.get(10), realData.get(11), realData.get(12),
                                                realData.get(13));

                                        BloodBean bp = new BloodBean();
                                        bp.setDia(Dia);
                                        bp.setSys(str);
                                        bp.setPulse(Pulse);
                                        bp.setTime(time);
                                        bps.add(bp);

                                        // Once currentCount reaches the announced count, no
                                        // failures lead to syncFinish and failures outside resend
                                        // mode start reSendData. In resend mode the answered head
                                        // of listdata is dropped and the next is requested, or the
                                        // sync ends when none remain. Example: five records
                                        // announced, record 3 fails, so after the fifth frame
                                        // reSendData asks for record 3.
                                        if (syncDatasCount == currentCount) {
                                            if (beforeErrorCount == 0) {
                                                syncFinish(gatt);
                                            } else {
                                                if (Commands.resendData) {
                                                    if (listdata.size() > 0) {
                                                        this.listdata.remove(0);
                                                    }
                                                    if (listdata.size() > 0) {
                                                        reSendData(gatt);
                                                    } else {
                                                        syncFinish(gatt);
                                                    }
                                                } else {
                                                    reSendData(gatt);
                                                }

                                            }

                                        }
                                        break;
                                    case 0x2c://  读取保存测量结果条数数据之后
                                        // The count is the sum of payload bytes 3 and 4, e.g. 2
                                        // and 1 give 3, not a 16-bit value.
                                        syncDatasCount = realData.get(3) + realData.get(4);
                                        Commands.writeCharacteristic_wbp(mBtGatt, new byte[]{});
                                        break;
                                    case 0x2d://响应同步数据准备信息数据之前
                                        // Also a sum of two bytes; blocks while the device is idle
                                        // (bleState "0") make Commands.data4 go out after 600 ms,
                                        // and zero blocks mark the sync finished.
                                        int blockCount = realData.get(1) + realData.get(2);
                                        LogUtil.i(TAG, "+++++Data_blockCount++++"+ blockCount);
                                        if (blockCount > 0) {
                                            if (Commands.bleState.equals("0")) {
                                                new Timer().schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        Commands.writeCharacteristic_wbp(mBtGatt, Commands.data4);
                                                    }
                                                }, 600);
                                                Commands.isfirstLoad6++;
                                            }
                                        } else {
                                            Commands.isSyncFinish = true;
                                            if (syncDatasCount != 0) {
                                                Commands.isfirstLoad10++;
                                            }
                                        }
                                        break;
                                    case 0x31:
                                        // Answered with an empty write outside guest mode when not
                                        // testing, or the first time after Bluetooth opened;
                                        // clearing isFirstopenBle limits the test-mode case to
                                        // once.
                                        if (!Commands.isGusetmode && (!Commands.isTest || Commands.isFirstopenBle)) {
                                            Commands.isFirstopenBle = false;
                                            Commands.writeCharacteristic_wbp(mBtGatt, new byte[]{});
                                        }
                                        break;
                                }
                            } else {
                                // On a bad checksum only record frames are acted on; the other
                                // commands are dropped.
                                switch (k) {
                                    case 0x28:
                                        break;
                                    case 0x29:// 实时血压
                                        break;
                                    case 0x2b://同步详细记录信息
                                        // A bad record during a resend ends resend mode, clears
                                        // the buffer and returns with no listener call.
                                        if (Commands.resendData) {
                                            finishToResendData(gatt);
                                            bpDataList.clear();
                                            return;
                                        }
                                        // Outside resend mode the failure is counted and payload
                                        // bytes 1-4 are kept; resendBleData later echoes them in a
                                        // 0x7B request.
                                        beforeErrorCount++;

                                        BleData bleData = new BleData();
                                        bleData.setByte1(realData.get(1));
                                        bleData.setByte2(realData.get(2));
                                        bleData.setByte3(realData.get(3));
                                        bleData.setByte4(realData.get(4));

                                        listdata.add(bleData);
                                        break;
                                    case 0x2c://  读取保存测量结果条数数据之后
                                        break;
                                    case 0x2d://响应同步数据准备信息数据之前
                                        break;
                                }
                            }
                            // Set for each parsed frame, so the last frame in the packet decides
                            // the branch after the loop.
                            com = k;
                        }
                    }
                }
            }
            bpDataList.clear();

            // Sent as a decimal string on any packet once processValue is above zero.
            if (processValue>0&&null != bloodListener) {
                bloodListener.bloodCurData(processValue+"");
            }

            switch (com) {
                case 0x29:// 实时血压
                    // The inner if is the body of the outer one, so bloodError runs only for a
                    // non-empty errorStr with a listener.
                    if (!TextUtils.isEmpty(errorStr))
                        if (null != bloodListener) {
                            bloodListener.bloodError(errorStr);
                        }
                    // Delivered only when all three values are above zero. The fields are reset to
                    // 0 so the same reading is not sent twice, and bps is replaced by this one
                    // bean with typeTag 0; it is cleared after delivery only when a listener
                    // exists.
                    if (resultSys > 0 && resultDia > 0 && resultHr > 0) {
                        BloodBean bloodBean = new BloodBean();
                        bloodBean.setSys(resultSys);
                        bloodBean.setDia(resultDia);
                        bloodBean.setPulse(resultHr);
                        bloodBean.setTime(measuredTime);
                        bloodBean.setTypeTag(0);
                        resultSys = resultDia = resultHr = 0;
                        BloodBean.isHaveDatas = 0;
                        bps.clear();
                        bps.add(bloodBean);
                        if (null != bloodListener) {
                            bloodListener.bloodDatas(bps);
                            bps.clear();
                        }
                    }
                    break;
                case 0x2d://响应同步数据准备信息数据之前
                    // Queued stored records go out with isHaveDatas 1, then Commands.data is
                    // written after 1 s whether or not any blocks were announced.
                    if ((bps.size()>0) && (null != bloodListener)) {
                        BloodBean.isHaveDatas = 1;
                        bloodListener.bloodDatas(bps);
                        bps.clear();
                    }
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Commands.writeCharacteristic_wbp(mBtGatt, Commands.data);
                        }
                    }, 1000);
                    break;
            }

            LogUtil.i(TAG, processValue+"");
            LogUtil.i(TAG, resultSys+"++enddia++"+resultDia+"++endhr+" +resultHr);
            LogUtil.i(TAG, errorStr + "");
            LogUtil.i(TAG, bps+"");
            LogUtil.i(TAG, measuredTime + "");

        } catch (Exception e) {
            // Any runtime error, e.g. an index past a short payload, drops the buffered bytes so
            // the next packet starts fresh.
            e.printStackTrace();
            bpDataList.clear();
            e.printStackTrace();
        }
    }

    /**
     * Leaves resend mode, resets both counters, stops the resend timer and sends an empty write;
     * used for a bad frame during a resend and when the resend loop gives up.
     */
    private void finishToResendData(BluetoothGatt gatt) {
        Commands.resendData = false;
        Commands.isHaveData = false;
        currentCount = 0;
        beforeErrorCount = 0;
        if (timerResendData != null) {
            timerResendData.cancel();
            timerResendData = null;
        }

        Commands.writeCharacteristic_wbp(gatt, new byte[]{});
    }

    /**
     * Low 8 bits of b as 8 characters, most significant first; e.g. 0x29 gives "00101001", so
     * charAt(0) is bit 7 and charAt(7) is bit 0.
     */
    public static String byteToBit(int b) {
        return "" + ((b >> 7) & 0x1) + ((b >> 6) & 0x1) + ((b >> 5) & 0x1)
                + ((b >> 4) & 0x1) + ((b >> 3) & 0x1) + ((b >> 2) & 0x1)
                + ((b >> 1) & 0x1) + ((b >> 0) & 0x1);
    }

    /**
     * 8-character strings are read as two's complement ("11111111" gives -1), 4-character ones as
     * plain 0-15 ("1111" gives 15); null or any other length gives 0.
     */
    public static byte BitToByte(String byteStr) {
        int re, len;
        if (null == byteStr) {
            return 0;
        }
        len = byteStr.length();
        if (len != 4 && len != 8) {
            return 0;
        }
        if (len == 8) {// 8 bit处理
            if (byteStr.charAt(0) == '0') {// 正数
                re = Integer.parseInt(byteStr, 2);
            } else {// 负数
                re = Integer.parseInt(byteStr, 2) - 256;
            }
        } else {// 4 bit处理
            re = Integer.parseInt(byteStr, 2);
        }
        return (byte) re;
    }

    /**
     * Left-pads a binary string with zeros to 8 characters and leaves longer strings as they are,
     * e.g. "101" becomes "00000101".
     */
    private String setValue(String S) {
        String finals = "";
        int i = S.length();
        Log.e("", i + "data...." + S);
        switch (i) {
            case 1:
                finals += "0000000" + S;
                break;
            case 2:
                finals += "000000" + S;
                break;
            case 3:
                finals += "00000" + S;
                break;
            case 4:
                finals += "0000" + S;
                break;
            case 5:
                finals += "000" + S;
                break;
            case 6:
                finals += "00" + S;
                break;
            case 7:
                finals += "0" + S;
                break;
            default:
                finals += S;
                break;
        }
        return finals;
    }

    /**
     * Sends the current time as seconds since 2000-01-01 00:00:00 in a 0x6B frame. The time comes
     * from TimeUtils as text and is parsed with yyyy-MM-dd HH:mm:ss; a parse failure is printed
     * and nothing is sent.
     */
    public void getNowDateTime(BluetoothGatt gatt) {
        LogUtil.i(TAG, "");
        try {
            String mydatetime = TimeUtils.getDateFormatToString(null);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");// 设置显示格式
            Date date = sdf.parse(mydatetime);
            String jizhun = "2000-01-01 00:00:00";
            Date currentTime = sdf.parse(jizhun);

            // Both dates are parsed in the default time zone, so diff is milliseconds since local
            // midnight of 2000-01-01.
            long diff = date.getTime() - currentTime.getTime();// 获取时间差
            LogUtil.i(TAG, "++++同步时间l应答数据：+++" + diff);

            long day = diff / (1000 * 60 * 60 * 24);

            long hour = (diff / (1000 * 60 * 60) - day * 24);

            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);

            long sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            long allSeconds = diff / 1000;
            long yushu = allSeconds - (day * 24 * 60 * 60 + hour * 60 * 60 + min * 60);

            // The seconds are cast to int and written as 32 binary digits, most significant first;
            // temp3 takes bits 31-24, temp4 23-16, temp2 15-8 and temp1 7-0.
            String allTime = print((int) allSeconds);
            String temp1 = "";
            String temp2 = "";
            String temp3 = "";
            String temp4 = "";
            for (int i = 0; i < allTime.length(); i++) {
                if (i < 8) {
                    temp3 += allTime.charAt(i);
                } else if (i < 16 && i >= 8) {
                    temp4 += allTime.charAt(i);
                } else if (i < 24 && i >= 16) {
                    temp2 += allTime.charAt(i);
                } else {
                    temp1 += allTime.charAt(i);
                }
            }
            // The bytes go out low first: for 0x12345678 seconds, aa is 0x78, bb 0x56, cc 0x34 and
            // dd 0x12. Each slice reads as 0-255, and the cast keeps its bits, so values above 127
            // become negative bytes.
            byte aa = (byte) (Integer.valueOf(temp1, 2) + 0);
            byte bb = (byte) (Integer.valueOf(temp2, 2) + 0);
            byte cc = (byte) (Integer.valueOf(temp4, 2) + 0);
            byte dd = (byte) (Integer.valueOf(temp3, 2) + 0);
            LogUtil.i(TAG, "++++同步时间应答数据：++a+" + (Integer.valueOf(temp1, 2) + 0)
                    + "" + (Integer.valueOf(temp2, 2) + 0) + ""
                    + (Integer.valueOf(temp4, 2) + 0) + ""
                    + (Integer.valueOf(temp3, 2) + 0));
            LogUtil.i(TAG, "++++同步时间应答数据：++temp4+" + aa + "+temp3+" + bb
                    + "+temp2+" + cc + "++temp1+" + dd);

            // Start byte, length 8, command 0x6B, a zero byte, four time bytes and two zeros; by
            // the parser's layout the last byte sits in the checksum position.
            Commands.writeCharacteristic_wbp(gatt, new byte[]{
                    (byte) 0xAA, (byte) 0x08, (byte) 0x6B, (byte) 0x00,
                    aa, bb, cc, dd, (byte) 0x00,
                    (byte) 0x00
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses the time encoding: four bytes, low first, form an unsigned 32-bit count of seconds
     * since local 2000-01-01, formatted as yyyy-MM-dd HH:mm:ss. Example: 0x10, 0x0E, 0, 0 give
     * 0x0E10 = 3600 s, so "2000-01-01 01:00:00". On any exception the current time string from
     * TimeUtils is returned.
     */
    private String getBleTestTime(int hexValue1, int hexValue2, int hexValue3, int hexValue4) {
        try {

            if (hexValue1 < 0)
                hexValue1 += 256;
            if (hexValue2 < 0)
                hexValue2 += 256;
            if (hexValue3 < 0)
                hexValue3 += 256;
            if (hexValue4 < 0)
                hexValue4 += 256;
            String temp1 = setValue(Integer.toBinaryString(hexValue1));
            String temp2 = setValue(Integer.toBinaryString(hexValue2));
            String temp3 = setValue(Integer.toBinaryString(hexValue3));
            String temp4 = setValue(Integer.toBinaryString(hexValue4));
            // hexValue4 comes first, making it the most significant byte.
            String s = temp4 + temp3 + temp2 + temp1;
            // BigInteger reads all 32 bits as unsigned, so a time with the top bit set stays
            // positive.
            String allS = new BigInteger(s, 2).toString();

            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");// 设置显示格式
            String jizhun = "2000-01-01 00:00:00";
            Date currentTime = sdf.parse(jizhun);
            long jizhunTime = currentTime.getTime();
            Long allSecond = Long.parseLong(allS) * 1000;

            return sdf.format(new Date(jizhunTime + allSecond)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TimeUtils.getDateFormatToString(null);
    }

    /**
     * Restarts a timer that fires at once and then every 1000 ms. Each tick asks for the head of
     * listdata in resend mode. It stops through finishToResendData when listdata is empty, or when
     * on the fourth tick (sendDuration 3) no answer has set isHaveData, so three requests go out
     * before it gives up. The cutoff is tested only when sendDuration equals 3.
     */
    private void reSendData(BluetoothGatt gatt) {
        sendDuration = 0;
        Commands.isHaveData = false;
        if (timerResendData != null) {
            timerResendData.cancel();
        }
        timerResendData = new Timer();
        timerResendData.schedule(new TimerTask() {
            @Override
            public void run() {
                // Locks the monitor that the synchronized parse method holds, so parsing can't
                // change listdata during a tick.
                synchronized (BloodBltFrame.this) {
                    if ((sendDuration == 3 && !Commands.isHaveData) || listdata.isEmpty()) {
                        finishToResendData(gatt);
                        Commands.isHaveData = false;
                        if (timerResendData != null) {
                            timerResendData.cancel();
                            timerResendData = null;
                        }
                    } else {
                        Commands.resendData = true;
                        byte[] data = resendBleData(
                                listdata.get(0).getByte1(),
                                listdata.get(0).getByte2(),
                                listdata.get(0).getByte3(),
                                listdata.get(0).getByte4()
                        );
                        LogUtil.i(TAG, data.toString());
                        Commands.writeCharacteristic_wbp(gatt, data);
                    }
                    sendDuration++;
                }
            }
        }, 0, 1000);

    }

    /**
     * Ends the sync: clears resend state and counters, stops the resend timer, writes
     * Commands.data6, then Commands.data7 one second later.
     */
    private void syncFinish(BluetoothGatt gatt) {
        Commands.resendData = false;
        Commands.isHaveData = false;
        currentCount = 0;
        beforeErrorCount = 0;
        if (timerResendData != null) {
            timerResendData.cancel();
            timerResendData = null;
        }
        Commands.writeCharacteristic_wbp(gatt, Commands.data6);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(TAG, "");
                Commands.writeCharacteristic_wbp(gatt, Commands.data7);
            }
        }, 1000);
    }

    /**
     * Builds the 0x7B request: start byte, length 7, command, the four stored bytes of the failed
     * record and two zeros, the last one in the parser's checksum position.
     */
    public byte[] resendBleData(int one , int two,int there ,int four ){

        return new byte[]{
                        (byte) 0xAA, 0x07, 0x7B, (byte) one,
                        (byte) two, (byte) there, (byte) four, 0x00, 0x00
                };
    }
    /**
     * 32-character two's-complement binary, most significant bit first; e.g. 5 gives 29 zeros then
     * "101", and a negative input starts with "1".
     */
    private String print(int a){
        String ss = "";
        for(int i=31;i>=0;i--){
            if((a&(1<<i))!=0){
                ss = ss +"1";
            }else{
                ss = ss + "0";
            }
        }
        return ss;
    }
    /**
     * Maps the error code in payload byte 2: 0x02, 0x08, 0x0A, 0x0C and 0x0F give the over-range
     * message, 0x0B and 0x0D the movement message; every other code gives an empty string, so
     * bloodError is not called.
     */
    private String getErrorTip(List<Integer> realData){
        if ((realData.get(2) == 0x07) || (realData.get(2) == 0x0E)) {
            return "";
        } else if ((realData.get(2) == 0x06) || (realData.get(2) == 0x14)) {
            return "";
        } else if ((realData.get(2) == 0x02) || (realData.get(2) == 0x08) || (realData.get(2) == 0x0A)
                || (realData.get(2) == 0x0C) || (realData.get(2) == 0x0F)) {
            return "压力超过最大值 测量范围";
        } else if ((realData.get(2) == 0x0B) || (realData.get(2) == 0x0D)) {
            return "测量过程中的运动";
        } else if ((realData.get(2) == 0x09) || (realData.get(2) == 0x13)) {
            return "";
        }else {
            return "";
        }
    }
}

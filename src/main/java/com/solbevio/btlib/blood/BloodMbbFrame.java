/*
 * Turns a raw byte stream from a Bluetooth GATT blood-pressure device into frames and acts on each
 * frame. process and addData append incoming bytes to the shared dataBytes queue. A worker thread
 * started by start runs run(), which keeps looking up the handler for the current status in
 * handlerMap and calling it. Each handler consumes bytes, sets the next status, and the check-byte
 * handler hands flag, sflag and payload to postBTMsg. postBTMsg decodes them by the connect type
 * chosen in init, so init must be called before start, because init creates the thread.
 */
package com.solbevio.btlib.blood;

import android.bluetooth.BluetoothGatt;
import android.util.SparseArray;

import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.model.exception.FrameFormatIllegalException;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.iStraightFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Frame layout as parsed: 0xAA, 0x80, version byte, length byte, flag, sflag, payload, check byte.
 * The length counts the flag, the sflag and the payload.
 */
public class BloodMbbFrame implements iStraightFrame, Runnable {
    private CsBtUtil_v11 mCsBtUtil;
    private OnBloodListener bloodListener = null;
    private BluetoothGatt mBtGatt;
    /**
     * Maps each status value to the handler that consumes that part of the frame; it is filled
     * once by init.
     */
    private SparseArray<IHandler> handlerMap = new SparseArray<>();

    /**
     * Synchronized because bytes are appended from the Bluetooth callback path while the worker
     * thread removes them from the front.
     */
    private List<Byte> dataBytes = Collections.synchronizedList(new LinkedList<>());
    /**
     * Current parse position; it always holds one of the eight status constants below and starts
     * at the first header byte.
     */
    private int status = PRE_CODE1;
    /**
     * Set from the length byte, then reduced by one each for flag and sflag, leaving the payload
     * size; e.g. length 6 leaves 4 payload bytes.
     */
    private int dataLength = 0;
    private int flag = 0;
    private int sflag = 0;
    /**
     * Payload of the frame being parsed, kept until the check byte arrives and postBTMsg receives
     * it.
     */
    private byte[] dataBuff = null;

    /**
     * Status values double as handlerMap keys and are appended in ascending order, which suits
     * SparseArray.append.
     */
    private static final int PRE_CODE1 = 0;// 数据接收命令1;
    private static final int PRE_CODE2 = 1;// 数据接收命令2;
    private static final int VER_CODE = 2;// 软件版本号;
    private static final int LEN_CODE = 3;// 数据包长度;
    private static final int FLAG_CODE = 4;// flag域;
    private static final int SFLAG_CODE = 5;// sflag域;
    private static final int DATA_CODE = 6;// 数据域;
    private static final int CS_CODE = 7;// 校验域;

    private Thread thread;
    private CsBtUtil_v11.MaiBoBo_Connect_Type maiBoBoConnectType;

    /**
     * Threshold for the two-byte battery reading in postBTMsg; a reading at or below it is
     * reported as low battery.
     */
    public static final int MIN_POWER = 3600;

    /**
     * Every frame must start with these two bytes in this order before the later fields are read.
     */
    private static final byte HEADER_CODE1 = (byte) 0xAA;
    private static final byte HEADER_CODE2 = (byte) 0x80;

    public void init(BluetoothGatt mBtGatt, OnBloodListener bloodListener) {
        mCsBtUtil = CsBtUtil_v11.getInstance();

        // Device names shorter than six characters, or with any other prefix, get TYPE_88A.
        if (mCsBtUtil.deviceName.length() >= 6 && mCsBtUtil.deviceName.substring(0, 6).equals("BP0542")) {
            maiBoBoConnectType = CsBtUtil_v11.MaiBoBo_Connect_Type.TYPE_9000;
        } else {
            maiBoBoConnectType = CsBtUtil_v11.MaiBoBo_Connect_Type.TYPE_88A;
        }
        this.mBtGatt = mBtGatt;
        this.bloodListener = bloodListener;
        // The thread is only created here, not started; start() must follow.
        thread = new Thread(this);
        //协议头1;
        initReadHeader1();
        //协议头2;
        initReadHeader2();
        initVerCode();
        //初始化数据长度;
        initLenCode();
        //flag域;
        initFlagCode();
        // sflag域;
        initSFlagCode();
        // 数据域;
        initDataCode();
        // 校验域;
        initCSCode();
    }


    /**
     * While waiting for the first header byte, any byte other than 0xAA is dropped, which
     * resynchronises the parser after garbage.
     */
    private void initReadHeader1() {
        handlerMap.append(PRE_CODE1, new IHandler() {
            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        // An empty queue makes the loop sleep 200 ms before run() calls this
                        // handler again.
                        Thread.sleep(200L);
                    } else {
                        byte[] buf = new byte[1];
                        for (int k = 0; k < 1; k++) {
                            buf[k] = dataBytes.get(0);
                            dataBytes.remove(0);
                        }
                        if (HEADER_CODE1 == buf[0]) {
                            status = PRE_CODE2;
                        }
                    }
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A byte other than 0x80 right after 0xAA is dropped and parsing restarts at the first header
     * byte.
     */
    private void initReadHeader2() {
        handlerMap.append(PRE_CODE2, new IHandler() {
            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        return;
                    } else {
                        byte[] buf = new byte[1];
                        for (int k = 0; k < 1; k++) {
                            buf[k] = dataBytes.get(0);
                            dataBytes.remove(0);
                        }
                        if (HEADER_CODE2 == buf[0]) {
                            status = VER_CODE;
                        } else {
                            status = PRE_CODE1;
                        }
                    }
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The version byte is consumed so that parsing can move on, but its value is not stored.
     */
    private void initVerCode() {
        handlerMap.append(VER_CODE, new IHandler() {
            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        return;
                    } else {
                        byte[] buf = new byte[1];
                        for (int k = 0; k < 1; k++) {
                            buf[k] = dataBytes.get(0);
                            dataBytes.remove(0);
                        }
                        status = LEN_CODE;
                    }
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });
    }


    private void initLenCode() {
        handlerMap.append(LEN_CODE, new IHandler() {
            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        return;
                    } else {
                        byte[] buf = new byte[1];
                        for (int k = 0; k < 1; k++) {
                            buf[k] = dataBytes.get(0);
                            dataBytes.remove(0);
                        }
                        // Masked so the length reads as 0–255 instead of a negative byte.
                        dataLength = (buf[0] & 0xFF);
                        status = FLAG_CODE;
                    }
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });
    }

    private void initFlagCode() {
        handlerMap.append(FLAG_CODE, new IHandler() {

            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        return;
                    } else {
                        byte[] buf = new byte[1];
                        for (int k = 0; k < 1; k++) {
                            buf[k] = dataBytes.get(0);
                            dataBytes.remove(0);
                        }
                        // The flag byte is counted inside the length, so it is subtracted here.
                        dataLength--;
                        flag = buf[0] & 0xFF;
                        status = SFLAG_CODE;
                    }
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });
    }

    private void initSFlagCode() {
        handlerMap.append(SFLAG_CODE, new IHandler() {

            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        return;
                    } else {
                        byte[] buf = new byte[1];
                        for (int k = 0; k < 1; k++) {
                            buf[k] = dataBytes.get(0);
                            dataBytes.remove(0);
                        }
                        dataLength--;
                        sflag = buf[0] & 0xFF;
                        status = DATA_CODE;
                    }
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDataCode() {
        handlerMap.append(DATA_CODE, new IHandler() {

            @Override
            public void handler() {
                try {
                    // A length of 0, 1 or 2 leaves no payload, so an empty buffer is used and
                    // parsing goes straight to the check byte.
                    if (dataLength <= 0) {
                        dataBuff = new byte[0];
                        status = CS_CODE;
                        return;
                    }
                    // The handler waits until the whole payload has been queued, so a frame split
                    // across several notifications is collected before any of it is removed.
                    if (dataBytes.size() < dataLength) {
                        return;
                    }
                    dataBuff = new byte[dataLength];
                    for (int k = 0; k < dataBuff.length; k++) {
                        dataBuff[k] = dataBytes.get(0);
                        dataBytes.remove(0);
                    }
                    status = CS_CODE;
                } catch (Exception e) {
                    status = PRE_CODE1;
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Consumes the trailing check byte, then dispatches the frame.
     */
    private void initCSCode() {
        handlerMap.append(CS_CODE, new IHandler() {

            @Override
            public void handler() {
                try {
                    if (dataBytes.size() < 1) {
                        return;
                    }
                    byte[] buf = new byte[1];
                    for (int i = 0; i < 1; i++) {
                        buf[i] = dataBytes.get(0);
                        dataBytes.remove(0);
                    }
                    postBTMsg(flag, sflag, dataBuff);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even if decoding throws, such as a payload too short for the indexes
                    // read in postBTMsg or getResult, so the parser always returns to header
                    // search.
                    status = PRE_CODE1;
                }
            }
        });

    }

    /**
     * Decodes a finished frame by connect type and by the flag/sflag pair; pairs that are not
     * listed are ignored.
     */
    private void postBTMsg(int flag, int sflag, byte[] temBuff) {
        if (maiBoBoConnectType == CsBtUtil_v11.MaiBoBo_Connect_Type.TYPE_9000) {
            switch (flag) {
                case 1:
                    switch (sflag) {
                        case 5:

                            // Big-endian pressure from payload bytes 0 and 1; e.g. 0x00, 0x96
                            // gives "150".
                            String data = "" + (((temBuff[0] & 0xff) << 8) + (temBuff[1] & 0xff));
                            LogUtil.i("Commands", "Cs+实时压力值+++" + data);
                            if (bloodListener != null) {
                                bloodListener.bloodCurData(data);
                            }
                            break;
                        case 6:
                            getResult(temBuff);
                            break;
                        default:
                            break;
                    }
                    break;
                default:

                    break;
            }
        } else if (maiBoBoConnectType == CsBtUtil_v11.MaiBoBo_Connect_Type.TYPE_88A) {
            switch (flag) {
                case 1:
                    switch (sflag) {
                        case 5:
                            //压力值由第1、4字节解码
                            String data = "";
                            // Shorter payloads report nothing for this reading.
                            if (temBuff.length >= 6) {
                                int head = (temBuff[1] & 0xff);
                                // The low byte is recovered by XOR with the high byte; e.g. byte1
                                // = 0x01 and byte4 = 0x05 give tail 0x04 and press 260.
                                int tail = (temBuff[4] & 0xff) ^ head;
                                int press = (head << 8) + tail;
                                data = "" + press;
                                LogUtil.i("Commands", "Cs+实时压力值+++" + press);
                                if (bloodListener != null) {
                                    bloodListener.bloodCurData(data);
                                }
                            }
                            break;
                        case 6:
                            getResult(temBuff);
                            break;
                        case 7:
                            if (bloodListener != null) {
                                bloodListener.bloodError();
                                Commands.sendData(mBtGatt, "cc80020301040004", 8000);
                            }
                            break;
                        case 1:
                            // The command is sent only when the first payload byte is zero.
                            if ((temBuff[0] & 0xff) != 0x00) {
                                break;
                            }
                            Commands.sendData(mBtGatt, "cc80020304040001", 500);
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    switch (sflag) {
                        case 4:
                            // Big-endian reading from payload bytes 0–1; e.g. 0x0E, 0x42 gives
                            // 3650, which is above MIN_POWER and takes the first branch.
                            int power = ((temBuff[0] & 0xff) << 8) + (temBuff[1] & 0xff);
                            if (power > MIN_POWER) {
                                Commands.sendData(mBtGatt, "cc80020301020002", 500);
                            } else if (bloodListener != null) {
                                bloodListener.bloodCurData("电池电量低！");
                                Commands.sendData(mBtGatt, "cc80020301040004", 8000);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Needs at least 13 payload bytes; a shorter one throws, and the CS handler's catch and
     * finally absorb it.
     */
    private void getResult(byte[] temBuff) {
        BloodBean bloodBean = new BloodBean();
        int decb = (int) Math.pow(2, 8);
        // Date fields are read as signed bytes, and the year is offset by 2000 when the time
        // string is built.
        int Year = temBuff[1];
        int Month = temBuff[2];
        int Day = temBuff[3];
        int Hour = temBuff[4];
        int Min = temBuff[5];
        int Sec = temBuff[6];
        // decb is 256, so this is big-endian over bytes 7–8; e.g. 0x00, 0x78 gives 120. dbp comes
        // from byte 10 alone.
        int sbp = (temBuff[7] & 0xff) * decb + (temBuff[8] & 0xff);
        int dbp = temBuff[10] & 0xff;
        int pr = ((temBuff[11] & 0xff) << 8) + (temBuff[12] & 0xff);
        bloodBean.setTime(Year + 2000 + "-" + Month + "-" + Day + " " + Hour + ":" + Min + ":" + Sec);
        bloodBean.setSys(Math.abs(sbp));
        bloodBean.setDia(Math.abs(dbp));
        bloodBean.setPulse(pr);
        LogUtil.i("Commands", "Cs+++测量结果-收缩压:" + bloodBean.toString());
        // After the result is decoded, a command is written back to the device.
        Commands.sendData(mBtGatt, "cc80020301030003", 500);
    }

    public void addData(byte[] valueBuff) {
        // Null or empty notifications are ignored; other bytes are queued in arrival order.
        if (valueBuff == null || valueBuff.length == 0) {
            return;
        }
        BytesUtil.byte2hex(valueBuff);
        for (int i = 0; i < valueBuff.length; i++) {
            dataBytes.add(valueBuff[i]);
        }
    }

    @Override
    public enumProcessResult process(byte[] value, String uuid) throws FrameFormatIllegalException {
        addData(value);
        return null;
    }

    @Override
    public CsFatScale getFatScale() {
        return null;
    }

    @Override
    public void run() {
        // The loop ends once the connection drops, and status keeps its value.
        while (mCsBtUtil.isConnected()) {
            IHandler handler = handlerMap.get(status);
            if (handler != null) {
                handler.handler();
            }
        }
    }

    public void start() {
        // Does nothing if init has not created the thread or the thread is already running.
        if (thread != null && !thread.isAlive()) {
            thread.start();
        }
    }
}

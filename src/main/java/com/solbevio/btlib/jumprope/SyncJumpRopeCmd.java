/*
 * Builds outgoing command frames as new byte arrays and keeps no state. The short form is an
 * opcode byte, a sub-code and two parameter bytes. The framed form starts with 0xC5, then a length
 * byte counting the bytes between the command code and the checksum, the command code, a flag, the
 * payload, and a final XOR byte.
 */
package com.solbevio.btlib.jumprope;

import com.solbevio.btlib.util.BytesUtil;

/**
 * 同步数据
 */
public class SyncJumpRopeCmd {


    /**
     * 同步时间指令
     */
    public static byte[] getSyncTime() {
        // Seconds since the epoch, truncated to int.
        int now = (int) (System.currentTimeMillis() / 1000);
        byte[] temp = new byte[4];
        BytesUtil.putInt(temp, now, 0);
        // The four time bytes are emitted in the reverse of the index order putInt wrote them in.
        byte[] temp2 = {0x01, 0x00, temp[3], temp[2], temp[1], temp[0]};
        return temp2;
    }

    /**
     * 获取电量指令
     */
    public static byte[] getPower() {
        byte[] temp = {0x02, 0x00};
        return temp;
    }

    /**
     * 拉取数据指令
     */
    public static byte[] getHistory() {
        byte[] temp = {0x03, 0x07, 0x00, 0x00};
        return temp;
    }


    /**
     * 发送停止拉取数据指令
     */
    public static byte[] getStopHistory(int num) {
        // The short cast wraps values above 65535; for example, 70000 becomes 4464. Both bytes are
        // then sent in swapped order.
        byte[] temp2 = BytesUtil.shortToByteArray((short) num);
        byte[] temp = {0x03, 0x08, temp2[1], temp2[0]};
        return temp;
    }

    /**
     * 启动自由训练
     */
    public static byte[] getStartFreeJumpPrope() {
        byte[] temp = {0x03, 0x01, 0x00, 0x00};
        return temp;
    }

    /**
     * 启动定时器计时训练
     */
    public static byte[] getStartTimeJumpPrope(int count) {
        byte[] temp2 = BytesUtil.shortToByteArray((short) count);
        byte[] temp = {0x03, 0x02, temp2[1], temp2[0]};
        return temp;
    }

    /**
     * 启动定次计数训练，目标次数为2字节
     */
    public static byte[] getStartCountJumpPrope(int count) {
        byte[] temp2 = BytesUtil.shortToByteArray((short) count);
        byte[] temp = {0x03, 0x03, temp2[1], temp2[0]};
        return temp;
    }

    /**
     * 发送暂停训练套绳
     */
    public static byte[] getPause() {
        byte[] temp = {0x03, 0x04, 0x00, 0x00};
        return temp;
    }

    /**
     * 发送恢复训练套绳
     */
    public static byte[] getResume() {
        byte[] temp = {0x03, 0x05, 0x00, 0x00};
        return temp;
    }

    /**
     * 发送停止训练套绳
     */
    public static byte[] getStop() {
        byte[] temp = {0x03, 0x06, 0x00, 0x00};
        return temp;
    }


    /**
     * 同步时间指令
     * 帧头 0xC5, 帧长, 命令字 0x21, 应答, TS(4字节), 异或校验
     *
     * @param flag 应答
     */
    public static byte[] syncTime(int flag) {
        byte[] temp = new byte[9];
        temp[0] = (byte) 0xC5;
        // The length byte is 5 for the flag plus four timestamp bytes. getPower uses 1 (flag only)
        // and getPropeAction uses 4 (flag, state and two count bytes).
        temp[1] = 0x05;
        temp[2] = 0x21;
        temp[3] = (byte) flag;
        int now = (int) (System.currentTimeMillis() / 1000);
        byte[] temp2 = new byte[4];
        BytesUtil.putInt(temp2, now, 0);
        temp[4] = temp2[3];
        temp[5] = temp2[2];
        temp[6] = temp2[1];
        temp[7] = temp2[0];
        // In all three framed builders, the end argument to getDatasXor is one less than the
        // checksum index. A longer payload needs the array size, the length byte and this argument
        // changed together.
        temp[8] = BytesUtil.getDatasXor(temp, 0, 7);
        return temp;
    }

    /**
     * 获取电量指令（命令字 0x22）
     */
    public static byte[] getPower(int flag) {
        byte[] temp = new byte[5];
        temp[0] = (byte) 0xC5;
        temp[1] = 0x01;
        temp[2] = 0x22;
        temp[3] = (byte) flag;
        temp[4] = BytesUtil.getDatasXor(temp, 0, 3);
        return temp;
    }

    /**
     * 发送跳绳控制指令
     */
    public static byte[] getPropeAction(int state, int num,int sendFlag)
    {
        byte[] temp = new byte[8];
        temp[0] = (byte) 0xC5;
        temp[1] = 0x04;
        temp[2] = 0x24;
        // A sendFlag of zero or less is replaced by 0xFF.
        if(sendFlag>0)
            temp[3] = (byte) sendFlag;
        else
        temp[3] = (byte) 0xFF;
        temp[4] = (byte) state;
        // Here the two count bytes keep shortToByteArray's order, unlike the short-form commands,
        // which swap them.
        byte[] temp2 = BytesUtil.shortToByteArray((short) num);
        temp[5] = temp2[0];
        temp[6] = temp2[1];
        temp[7] = BytesUtil.getDatasXor(temp, 0, 6);
        return temp;
    }

}

/*
 * Holds one outgoing device command: its type, a string parameter, a reply flag and a resend
 * counter that CommandManager reads and updates, plus the creation time, which is shown only in
 * toString.
 */
package com.ss.bluetooth.sscore.command;

import com.ss.bluetooth.ssenum.cmd.SendCmd;
import com.xshq.sdk.Protocol;

public class Command {

    private SendCmd cmd;
    private String param;
    private boolean isReplyReceived;
    private long timestamp;

    /**
     * Number of sends so far; CommandManager sends again only while this is below its limit.
     */
    private int count;

    public Command(SendCmd cmd, String param) {
        this.cmd = cmd;
        this.param = param;
        timestamp = System.currentTimeMillis();
    }

    public boolean isReplyReceived() {
        return isReplyReceived;
    }

    public void setReplyReceived(boolean replyReceived) {
        isReplyReceived = replyReceived;
    }

    public SendCmd getCmd() {
        return cmd;
    }

    /**
     * Builds the bytes to transmit by passing the device address, the command's enum name and the
     * parameter to the protocol.
     */
    public byte[] parse(Protocol protocol, String mac) {
        return protocol.getFuncBuffer(mac, cmd.name(), param);
    }

    public int getResendAttempts() {
        return count;
    }

    public void incrementResendAttempts() {
        ++count;
    }

    @Override
    public String toString() {
        // wifi配网参数含密码，不输出
        return "Command{" +
                "cmd=" + cmd +
                ", param='" + (cmd == SendCmd.D_BF_WIFI_CONFIG ? "***" : param) + '\'' +
                ", isReplyReceived=" + isReplyReceived +
                ", timestamp=" + timestamp +
                ", count=" + count +
                '}';
    }
}

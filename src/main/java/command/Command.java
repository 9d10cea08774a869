/*
 * Holds one downlink command for the scale: its type, its parameter string (JSON or empty), its
 * creation time in milliseconds, how often it has been sent and whether a reply arrived.
 * CommandState reads the send count and reply flag to decide whether to resend. buildFuncBuffer
 * turns the command into bytes through Protocol.
 */
package command;

import com.xshq.sdk.Protocol;

import scale.command.DownlinkCommand;

public class Command {

    public DownlinkCommand cmd;
    public String param;
    public boolean isReplyReceived;
    public long timestamp;
    /**
     * Number of sends so far. It starts at 0, and CommandState raises it after each send, stopping
     * at three.
     */
    public int count;

    public Command(DownlinkCommand cmd, String param) {
        this.cmd = cmd;
        this.param = param;
        this.timestamp = System.currentTimeMillis();
    }

    public void setReplyReceived(boolean replyReceived) {
        isReplyReceived = replyReceived;
    }

    public int getCount() {
        return count;
    }

    public void incrementCount() {
        this.count++;
    }


    public boolean isReplyReceived() {
        return isReplyReceived;
    }


    @Override
    public String toString() {
        // param may carry credentials (e.g. Wi-Fi password), so its value is masked
        return "Command{" +
                "cmd=" + cmd +
                ", param='" + (param == null || param.isEmpty() ? param : "***") + '\'' +
                ", isReplyReceived=" + isReplyReceived +
                ", timestamp=" + timestamp +
                ", count=" + count +
                '}';
    }

    public DownlinkCommand getCmd() {
        return cmd;
    }

    /**
     * Encodes using the enum constant's name, such as D_BF_GET_POWER, plus param, for the given
     * protocol version.
     */
    public byte[] buildFuncBuffer(Protocol protocol, String protoVer) {
        return protocol.getFuncBuffer(protoVer, cmd.name(), param);
    }
}

/*
 * Front end for commands. dispatch queues a command on a CommandState, recreating one if release
 * dropped it. onReply forwards replies to that state. send and markReplyReceived act on a command
 * directly and leave the queue alone.
 */
package command;

import com.ss.bluetooth.sscore.SdkPresenter;

import bluetooth.event.EventCenter;
import scale.command.DownlinkCommand;

public class CommandDispatcher {


    public CommandState state;

    public CommandDispatcher() {
        state = new CommandState();
        state.init();
    }

    public void dispatch(Command command) {
        // release sets state to null, so this rebuilds a working queue and send thread on the next
        // dispatch.
        if (state == null) {
            state = new CommandState();
            state.init();
        }
        state.enqueue(command);
    }


    /**
     * 回复成功
     */
    public final void markReplyReceived(Command command) {
        command.setReplyReceived(true);
    }

    /**
     * 发送指令
     */
    public final void send(Command command) {
        EventCenter.log("下发指令:" + command.getCmd() + command.hashCode() + " 当前次数：" + command.getCount());
        // Bypasses the queue and retry logic, and does not raise the command's send count.
        SdkPresenter.getInstance().doSend(command);
    }

    public void onReply(DownlinkCommand cmd) {
        state.onReply(cmd);
        EventCenter.log("receiveReply SendCmd:" + cmd.name());
    }


    public void release() {
        if (state != null) {
            state.release();
            state = null;
        }


    }


}

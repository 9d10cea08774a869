/*
 * Sends downlink commands one at a time on a dedicated HandlerThread. enqueue adds a command to a
 * concurrent queue and signals the handler, which makes the queue head the current command and
 * runs retryRunnable. sendNext resends that command every 1.5 s, up to three times. A matching
 * reply in onReply, or running out of attempts, clears it and sends MSG_REPLY_TIMEOUT, which drops
 * the head and starts the next command. init must run before enqueue, and release stops the
 * thread.
 */
package command;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.operation.ScaleOperation;
import com.ss.bluetooth.ssenum.SSdkCode;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import bluetooth.event.EventCenter;
import scale.command.DownlinkCommand;

public class CommandState {


    public static final int MAX_SEND_COUNT = 3;
    public static final int MSG_REPLY_TIMEOUT = 2002;
    public static final int MSG_ENQUEUE = 1001;
    public static final long RETRY_DELAY_MS = 1500;
    public static final String SEND_THREAD_NAME = "ThreadForSend";
    public Queue<Command> commandQueue;
    public HandlerThread sendThread;
    public Handler handler;
    public Command currentCommand;
    /**
     * True while no command is in flight; MSG_ENQUEUE starts sending only in that case.
     */
    public boolean ready = true;

    /**
     * sendNext posts this again after each send, so resends chain until a reply removes it or
     * attempts run out.
     */
    public Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            sendNext();
        }
    };

    public void release() {
        if (handler != null) {
            // Pending resends and queue messages are dropped before the looper quits. Both fields
            // end up null, so isSendThreadAlive turns false and later calls only log and return.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (sendThread != null) {
            sendThread.quitSafely();
            sendThread = null;
        }
        ready = true;
    }

    public final synchronized void sendNext() {
        if (!isSendThreadAlive()) {
            EventCenter.log( "Handler 已销毁，无法发送命令");
            return;
        }
        if (currentCommand == null) return;
        // Trace: the first run at 0 ms sends with count 0, then again at 1500 and 3000 ms. At 4500
        // ms the count is 3, so the else branch reports the timeout.
        if (!currentCommand.isReplyReceived() && currentCommand.getCount() < MAX_SEND_COUNT) {
            doSend2(currentCommand);
            currentCommand.incrementCount();
            if (handler != null) {
                handler.postDelayed(retryRunnable, RETRY_DELAY_MS);
            }
        } else {
            // Clearing currentCommand before MSG_REPLY_TIMEOUT lets the handler drop the head and
            // move on to the next command.
            failCurrentCommand();
            currentCommand = null;
            if (handler != null) {
                handler.sendEmptyMessage(MSG_REPLY_TIMEOUT);
            }
        }
    }

    public void init() {
        sendThread = new HandlerThread("CMD");
        sendThread.start();
        commandQueue = new ConcurrentLinkedQueue<>();
        handler = new Handler(sendThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int what = msg.what;
                if (what == MSG_REPLY_TIMEOUT) {
                    // The head is removed both after a matched reply and after the last resend,
                    // because both paths send this message.
                    Command remove = commandQueue.poll();
                }
                // A new command waits while another is in flight; the queue only advances via
                // MSG_REPLY_TIMEOUT.
                if (what == MSG_ENQUEUE && !ready) {
                    return;
                }
                if (!commandQueue.isEmpty()) {
                    // peek keeps the command at the head until its reply or timeout removes it.
                    currentCommand = commandQueue.peek();
                    if (handler != null) {
                        handler.post(retryRunnable);
                    }
                    ready = false;
                } else {
                    ready = true;
                }
            }
        };
    }


    public final boolean isSendThreadAlive() {
        return sendThread != null && sendThread.isAlive() && handler != null;
    }

    public synchronized void enqueue(Command command) {
        if (!isSendThreadAlive()) {
            EventCenter.log("Handler 已销毁，无法添加指令");
            return;
        }
        commandQueue.add(command);
        EventCenter.log("指令列表:" + commandQueue.toString());
        if (handler != null) {
            handler.sendEmptyMessage(MSG_ENQUEUE);
        }
    }


    public final void doSend2(Command command) {
        EventCenter.log("下发指令:" + command.getCmd() + command.hashCode() + " 当前次数：" + command.getCount());
        SdkPresenter.getInstance().doSend(command);
    }

    public synchronized void onReply(DownlinkCommand cmd) {
        if (!isSendThreadAlive()) {
            EventCenter.log("Handler 已销毁，无法处理回复");
            return;
        }
        if (currentCommand == null) return;
        // A reply to D_BF_USER_SYNC_ADD also completes a pending D_BF_USER_SYNC_DEL. Any other
        // mismatched reply is ignored and resends continue.
        if (currentCommand.getCmd() == cmd || (currentCommand.getCmd() == DownlinkCommand.D_BF_USER_SYNC_DEL && cmd == DownlinkCommand.D_BF_USER_SYNC_ADD)) {
            currentCommand.setReplyReceived(true);
            currentCommand = null;
            if (handler != null) {
                handler.removeCallbacks(retryRunnable);
                handler.sendEmptyMessage(MSG_REPLY_TIMEOUT);
            }
        }
    }

    public final void failCurrentCommand() {
        // Callbacks fire only when all three attempts were made. Each operation's callback
        // registered for this command receives the DEVICE_OPERATION_TIMEOUT code.
        if (currentCommand.getCount() == MAX_SEND_COUNT) {
            for (ScaleOperation carryOut : SdkPresenter.getInstance().getContext().getOperations()) {
                ICallback callback = carryOut.getCommandTypeCallback(currentCommand.getCmd());
                XsBaseData xsBaseData = new XsBaseData<>();
                xsBaseData.setCode(SSdkCode.DEVICE_OPERATION_TIMEOUT.getCode());
                if (callback != null) {
                    callback.onCall(xsBaseData);
                }
            }
        }
    }


}

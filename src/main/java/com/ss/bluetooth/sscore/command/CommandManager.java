/*
 * Sends device commands one at a time in queue order. Only the queue head gets a resend task,
 * which sends at once and then every four seconds until a matching reply arrives or three sends go
 * unanswered. A reply or a give-up drops the head and schedules the next command. Public methods
 * and timer ticks share this object's monitor, so they never interleave.
 */
package com.ss.bluetooth.sscore.command;

import com.ss.bluetooth.sscore.EventCenter;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.cmd.SendCmd;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

public class CommandManager {

    private Queue<Command> commandQueue;

    private static final long RESEND_DELAY = 4 * 1000;
    /**
     * Worked case: sends go out at 0, 4 and 8 seconds, and the tick at 12 seconds finds three
     * attempts used and discards the command.
     */
    private static final int MAX_RESEND_ATTEMPTS = 3;

    private Timer timer;

    public CommandManager() {
        commandQueue = new LinkedList<>();
        timer = new Timer();
    }

    /**
     * When the command is the queue head, its resend task first runs at once, so this also sends
     * it for the first time.
     */
    public synchronized void addCommand(Command command) {
        commandQueue.offer(command);
        if (commandQueue.peek() == command) {
            scheduleResendTask(command);
        }
    }

    public synchronized void sendNextCommand() {
        if (!commandQueue.isEmpty()) {
            Command command = commandQueue.peek();
            scheduleResendTask(command);
        }
    }

    public synchronized void receiveReply(SendCmd cmd) {
        EventCenter.log(cmd.name());
        if (!commandQueue.isEmpty()) {
            Command command = commandQueue.peek();
            EventCenter.log(command.toString());
            // A reply to a user add also completes a pending user delete at the head; a reply that
            // matches nothing is only logged.
            if (command.getCmd() == cmd || ((command.getCmd() == SendCmd.D_BF_USER_SYNC_DEL && cmd == SendCmd.D_BF_USER_SYNC_ADD))) {
                command.setReplyReceived(true);
                cancelResendTask(command);
                removeCompletedCommands();
                sendNextCommand();
            }
        }
    }

    public synchronized void removeCompletedCommands() {
        while (!commandQueue.isEmpty()) {
            Command command = commandQueue.peek();
            // The loop stops at the first command still waiting with attempts left, so the
            // commands behind it stay queued.
            if (!command.isReplyReceived() && command.getResendAttempts() < MAX_RESEND_ATTEMPTS) {
                break;
            }
            commandQueue.poll();
        }
    }

    private void sendCommand(Command command) {
        SdkPresenter.getInstance().doSend(command);
    }

    private void scheduleResendTask(final Command command) {
        TimerTask resendTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (CommandManager.this) {
                    if (!command.isReplyReceived()) {
                        if (command.getResendAttempts() < MAX_RESEND_ATTEMPTS) {
                            // Resend command
                            sendCommand(command);
                            command.incrementResendAttempts();
                        } else {
                            // Max resend attempts reached, consider it as an error scenario
                            // Discard command and move to the next one
                            cancelResendTask(command);
                            removeCompletedCommands();
                            sendNextCommand();
                        }
                    } else {
                        // The reply flag is set by receiveReply or by cancelResendTask, so a
                        // finished command's task removes itself on its next tick.
                        cancel();
                    }
                }
            }
        };
        timer.schedule(resendTask, 0, RESEND_DELAY);
    }

    private void cancelResendTask(Command command) {
        command.setReplyReceived(true);
        // The task is not cancelled directly: the flag set above makes it cancel itself on its
        // next run, and purge only clears tasks already cancelled from the timer.
        timer.purge();
    }

    public synchronized void release() {
        if (commandQueue != null) commandQueue.clear();
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot schedule again, so a fresh one is made for commands added
            // after release.
            timer = new Timer();
        }
    }

}

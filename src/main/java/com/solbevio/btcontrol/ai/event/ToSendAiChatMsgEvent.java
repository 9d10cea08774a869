package com.solbevio.btcontrol.ai.event;

/** A chat item asks the AI page to send a message (a sample question the user tapped). */
public class ToSendAiChatMsgEvent {

    private final String msg;

    public ToSendAiChatMsgEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

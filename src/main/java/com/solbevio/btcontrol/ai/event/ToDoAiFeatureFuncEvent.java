package com.solbevio.btcontrol.ai.event;

import com.solbevio.code.ai.model.AIChatFunc;

/** A chat item asks the AI page to start one of its features, with an optional argument. */
public class ToDoAiFeatureFuncEvent {

    private final AIChatFunc func;
    private final Object param;

    public ToDoAiFeatureFuncEvent(AIChatFunc func, Object param) {
        this.func = func;
        this.param = param;
    }

    public AIChatFunc getFunc() {
        return func;
    }
}

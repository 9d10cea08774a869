package com.solbevio.code.engine;

/**
 * The device screens' way to close the sign-in flow's screens once a scale is bound: the stack of
 * {@link com.solbevio.code.business.ActivityStack}, where those screens register.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Closes every screen registered with the sign-in flow's stack. */
    public void finishAll() {
        com.solbevio.code.business.ActivityStack.getInstance().finishAllActivities();
    }
}

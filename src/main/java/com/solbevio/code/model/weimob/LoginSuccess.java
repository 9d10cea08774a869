package com.solbevio.code.model.weimob;

/**
 * Event posted when a login or registration finished, so that the login screens close.
 */
public class LoginSuccess {

    private boolean success;

    public LoginSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

}

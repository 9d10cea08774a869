package com.solbevio.motion;

/**
 * Kinds of sport a session can be: walking, running or cycling.
 */
public enum SportType {

    /**
     * 散步
     */
    WALK,
    /**
     * 跑步
     */
    RUN,
    /**
     * 骑车
     */
    RIDE
}

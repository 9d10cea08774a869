/*
 * Carries an integer event code; the nested HandlerType constants define the codes UPDATE, TIME
 * and PLAY_TIME as 1, 2 and 3.
 */
package com.solbevio.btcontrol.homePage.temperature.bean;

public class DataEvent {

    public int handlerType;

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public static class HandlerType{
        public static final int UPDATE = 0X01;
        public static final int TIME = 0X02;
        public static final int PLAY_TIME = 0X03;
    }
}

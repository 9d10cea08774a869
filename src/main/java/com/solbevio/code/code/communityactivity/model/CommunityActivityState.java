package com.solbevio.code.code.communityactivity.model;

/**
 * 活动状态:0未开始,1进行中, 2已结束
 */
public class CommunityActivityState {
            /**
             * 0未开始
             */
    public static final int NOT_STARTED = 0;
            /**
             *1进行中
             */
    public static final int STARTED = 1;
            /**
             * 2已结束
             */
    public static final int STOPED = 2;
}

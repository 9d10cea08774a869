/*
 * Pairs one camp chat channel with its unread message count, a plain holder with getters and
 * setters and no logic.
 */
package com.solbevio.community.model;

/**
 * Unread count of one camp chat channel.
 */
public class CampUnread {
    private CampUnreadChannel channel;
    private int count;

    public CampUnreadChannel getChannel() {
        return channel;
    }

    public void setChannel(CampUnreadChannel channel) {
        this.channel = channel;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}

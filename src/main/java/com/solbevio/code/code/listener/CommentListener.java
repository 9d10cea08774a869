package com.solbevio.code.code.listener;

/**
 * Told the note a user wrote for a manual entry.
 */
public interface CommentListener {

    void setComment(String comment);
}

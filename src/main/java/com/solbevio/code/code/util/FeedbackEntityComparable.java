package com.solbevio.code.code.util;

import com.solbevio.code.model.FeedbackReplyEntity;

import java.util.Comparator;

/** Orders the replies to a feedback oldest first, by time. */
public class FeedbackEntityComparable implements Comparator<FeedbackReplyEntity> {

    @Override
    public int compare(FeedbackReplyEntity lhs, FeedbackReplyEntity rhs) {
        return Long.compare(lhs.getTs(), rhs.getTs());
    }
}

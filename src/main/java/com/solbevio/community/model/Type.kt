package com.solbevio.community.model

/**
 * Two kinds of content a ShowTopicBean can carry.
 */
enum class Type {
    QUESTION_TYPE, TOPIC_TYPE
}

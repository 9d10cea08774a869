package com.solbevio.community.model;

/**
 * Payload of a family-and-friends (亲友) push: the same envelope as the type-3 message push, with
 * target_type "notify" and the sender's request in target. Unknown JSON keys are ignored by
 * JsonMapper.
 */
public class LovefPush {
    private String target_type;
    private MessageTarget target;

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public MessageTarget getTarget() {
        return target;
    }

    public void setTarget(MessageTarget target) {
        this.target = target;
    }
}

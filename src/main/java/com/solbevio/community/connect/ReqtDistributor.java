/*
 * Builds request parameter maps, a new HashMap per call, leaving out any value the caller did not
 * supply.
 */
package com.solbevio.community.connect;

import java.util.HashMap;
import java.util.Map;

/**
 * Reqt参数分发器
 */
public class ReqtDistributor {

    public static final String ACTION_MBLOG = "/mblog";
    public static final String ACTION_MBLOG_MOMENTS = "/mblog/moments";

    /**
     * 获取打卡时需要用到的数据
     * pic 打卡图片
     * msg 打卡消息描述
     * hidden 是否隐藏该打卡
     */
    public static Map<String, Object> createPunckClock(String pic, String msg, boolean hidden) {
        Map<String, Object> reqt = new HashMap<>();
        if (pic != null) reqt.put("pic", pic);
        if (msg != null) reqt.put("msg", msg);
        // The hidden key is always written, "y" for true and "n" for false; createPunckClock(null,
        // "hi", true) gives {msg=hi, hidden=y}.
        if (hidden)
            reqt.put("hidden", "y");
        else
            reqt.put("hidden", "n");
        return reqt;
    }

    /**
     * 获取评论时需要用到的数据
     * parent_id 父评论id
     * msg 评论消息描述
     */
    public static Map<String, Object> createCommentClock(long parent_id, String msg) {
        Map<String, Object> reqt = new HashMap<>();
        // A parent_id of 0 means no parent and drops the key; other ids go in as boxed Long.
        if (parent_id != 0) reqt.put("parent_id", parent_id);
        if (msg != null) reqt.put("msg", msg);
        return reqt;
    }
}

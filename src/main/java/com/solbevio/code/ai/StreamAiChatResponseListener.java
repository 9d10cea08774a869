package com.solbevio.code.ai;

/**
 * Callback set for one streamed AI reply, reporting session ids, text chunks, errors and the end
 * of the stream.
 */
public interface StreamAiChatResponseListener {

    /**
     * AI基本信息回调，用于保存一个Session内的连续性对话
     *
     * @param answerId,ai响应的唯一ID
     * @param conversationId,ai连续性对话的唯一ID
     */
    void onRespBaseInfo(String answerId, long conversationId);

    /**
     * 持续响应返回结果
     *
     * @param result
     */
    void onAnswer(String result);

    /**
     * 出错
     *
     * @param code
     * @param errorMsg
     */
    void onError(int code, String errorMsg);

    /**
     * 响应结束
     */
    void onCompelete();

}

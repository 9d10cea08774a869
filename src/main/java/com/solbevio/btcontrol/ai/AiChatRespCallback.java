/*
 * Callback through which an AI chat reply delivers conversation items and extra items, then
 * signals that it has finished.
 */
package com.solbevio.btcontrol.ai;

import com.solbevio.btcontrol.ai.model.ConversationViewItem;

public interface AiChatRespCallback {
    void onAiResponse(ConversationViewItem item);

    void onAiResponseExtra(ConversationViewItem item);

    void onResponseCompelete();//结束
}

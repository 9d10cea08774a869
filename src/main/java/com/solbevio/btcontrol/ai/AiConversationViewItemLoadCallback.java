/*
 * Hands back a list of conversation view items; the list manager uses it to receive earlier chat
 * history.
 */
package com.solbevio.btcontrol.ai;

import com.solbevio.btcontrol.ai.model.ConversationViewItem;

import java.util.List;

public interface AiConversationViewItemLoadCallback {
    void onLoadResult(List<ConversationViewItem> list);
}

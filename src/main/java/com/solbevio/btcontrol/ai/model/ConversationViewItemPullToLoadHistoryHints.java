/*
 * Displays one fixed hint line from the view_history_message string resource in the shared common
 * text hint layout. onGenItemView inflates that layout asynchronously, and setupViews fills it
 * before the callback runs. bindView rebinds an existing view. The item holds no state of its own.
 */
package com.solbevio.btcontrol.ai.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemCommonTextHintLayoutBinding;

public class ConversationViewItemPullToLoadHistoryHints extends ConversationViewItem {

    public ConversationViewItemPullToLoadHistoryHints(){
        super(null);
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup container, ConversationItemViewInflateCallback callback) {
        AsyncLayoutInflater inflaterAsync = new AsyncLayoutInflater(container.getContext());
        inflaterAsync.inflate(R.layout.ai_conversation_item_common_text_hint_layout,
                container,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                        ConversationViewItemPullToLoadHistoryHints.this.setupViews(view);
                        if(callback != null){
                            callback.onViewCreated(view);
                        }
                    }
                });
    }

    private void setupViews(View view){
        if(view == null){
            return;
        }
        AiConversationItemCommonTextHintLayoutBinding binding =AiConversationItemCommonTextHintLayoutBinding.bind(view);
        // The text is read through the view's context, so it follows that context's resource
        // configuration.
        binding.msgTv.setText(binding.msgTv.getContext().getString(R.string.view_history_message));
    }

    @Override
    public void bindView(View view) {
        if(view == null){
            return;
        }
        setupViews(view);
    }


    /**
     * Reports unique by overriding the getter, rather than by setting the base flag as the toast
     * and VIP limit items do.
     */
    @Override
    public boolean isUnique() {
        return true;
    }

    @Override
    public void onItemViewRecycled(View view) {

    }
}

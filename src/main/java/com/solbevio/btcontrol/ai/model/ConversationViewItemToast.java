/*
 * Shows a short text notice inside the conversation list using the toast message layout. The
 * constructor stores the text and marks the item unique. onGenItemView inflates asynchronously and
 * binds through setupViews before the callback, and bindView rebinds an existing view. setMsg
 * changes only the stored text until the next bind.
 */
package com.solbevio.btcontrol.ai.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemToastMsgLayoutBinding;

public class ConversationViewItemToast extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemToast";

    private String mMsg;


    public ConversationViewItemToast(String msg) {
        super(null);
        mMsg = msg;
        // Flags the item as unique through the base class when it is created.
        setUnique(true);
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup container, ConversationItemViewInflateCallback callback) {
        AsyncLayoutInflater inflaterAsync = new AsyncLayoutInflater(container.getContext());
        inflaterAsync.inflate(R.layout.ai_conversation_item_toast_msg_layout,
                container,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                        ConversationViewItemToast.this.setupViews(view);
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
        AiConversationItemToastMsgLayoutBinding binding = AiConversationItemToastMsgLayoutBinding.bind(view);
        // The stored message goes straight to setText, null included.
        binding.msgTv.setText(mMsg);
    }

    @Override
    public void bindView(View view) {
        if(view == null){
            return;
        }
        setupViews(view);
    }

    @Override
    public void onItemViewRecycled(View view) {

    }
}

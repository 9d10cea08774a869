/*
 * Shows a limit notice for users without VIP as a conversation item, and opens VipActivity on tap
 * when the text contains the VIP prompt. The constructor marks the item unique through setUnique.
 * onGenItemView inflates asynchronously, then setupViews sets the text and click handling before
 * the callback is told. bindView applies the same binding to an existing view.
 */
package com.solbevio.btcontrol.ai.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemNoneVipLimitLayoutBinding;
import com.solbevio.btcontrol.vip.VipActivity;

public class ConversationViewItemNoneVipLimit extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemNoneVipLimit";

    private String mMsg;


    public ConversationViewItemNoneVipLimit(String msg) {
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
        inflaterAsync.inflate(R.layout.ai_conversation_item_none_vip_limit_layout,
                container,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                        ConversationViewItemNoneVipLimit.this.setupViews(view);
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
        AiConversationItemNoneVipLimitLayoutBinding binding = AiConversationItemNoneVipLimitLayoutBinding.bind(view);
        binding.msgTv.setText(mMsg);
        // The item is made clickable only when the message is non-empty and contains the fixed VIP
        // text; for any other message no listener is set here.
        if(!TextUtils.isEmpty(mMsg) && mMsg.contains("开通VIP")){
            binding.getRoot().setOnClickListener(v -> {
                toVipActivity();
            });
        }

    }

    /**
     * Starting VipActivity needs an Activity; with none the tap does nothing.
     */
    private void toVipActivity(){
        Activity activity = getActivity();
        if(activity == null){
            return;
        }
        activity.startActivity(new Intent(activity, VipActivity.class));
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

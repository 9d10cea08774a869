package com.solbevio.btcontrol.ai.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.ai.event.ToDoAiFeatureFuncEvent;
import com.solbevio.btcontrol.ai.event.ToSendAiChatMsgEvent;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemGuideLayoutBinding;
import com.solbevio.btcontrol.app.databinding.AiConversationSampleItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.GuideFuncItemLayoutBinding;
import com.solbevio.code.ai.model.AIChatFunc;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.ViewUtil;

import java.util.List;

public class ConversationViewItemGuide extends ConversationViewItem {

    /**
     * Source of colours, icons and guide content; when null the title is empty, the three entries
     * are cleared and no samples are shown.
     */
    private AiRole mAiRole;

    public ConversationViewItemGuide(AiRole role){
        super(null);
        mAiRole = role;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup container, ConversationItemViewInflateCallback callback) {
        // AsyncLayoutInflater inflates on a background thread, delivers the view on the main
        // thread and does not attach it to container; the callback is only told after setupViews
        // has filled the view.
        AsyncLayoutInflater inflaterAsync = new AsyncLayoutInflater(container.getContext());
        inflaterAsync.inflate(R.layout.ai_conversation_item_guide_layout,
                container,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                        ConversationViewItemGuide.this.setupViews(view);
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
        Context context = view.getContext();
        AiConversationItemGuideLayoutBinding binding = AiConversationItemGuideLayoutBinding.bind(view);
        // Both gradient ends fall back to 0 without a role, and the guide info falls back to null,
        // which the later steps treat as empty content.
        int gradientColorStart = mAiRole != null ? mAiRole.getGradientColorStart() : 0;
        int gradientColorEnd = mAiRole != null ? mAiRole.getGradientColorEnd() : 0;
        AiRole.GuideInfo guideInfo = mAiRole != null ? mAiRole.getGuideInfo() : null;

        binding.titleTv.setGradientColors(gradientColorStart,gradientColorEnd);
        binding.titleTv.setText(guideInfo!=null ?guideInfo.getWelcomeTitle() : "");

        // The header icon is only set for a positive resource id; otherwise the image already in
        // the view is left as it is.
        if(mAiRole != null && mAiRole.getGuideHeaderIcon() > 0){
            binding.headerIcon.setImageResource(mAiRole.getGuideHeaderIcon());
        }
        // The mask keeps the RGB of the role's second background colour and keeps only those alpha
        // bits that are also set in 0x4a, e.g. 0xFF123456 becomes 0x4A123456; without a role a
        // fixed colour is used.
        int itemBgColor = mAiRole != null ? (mAiRole.getBgColor2() & 0x4affffff) : 0xfff6f8ff;
        // One drawable is tinted once and set on all three entries, so they share the same
        // background object and tint.
        Drawable funcItemBgDrawable = context.getDrawable(R.drawable.ai_guide_item_func_bg);
        ViewUtil.setDrawableColor(funcItemBgDrawable , itemBgColor);
        binding.guideFunc1.getRoot().setBackground(funcItemBgDrawable);
        binding.guideFunc2.getRoot().setBackground(funcItemBgDrawable);
        binding.guideFunc3.getRoot().setBackground(funcItemBgDrawable);


        // Entries are bound by position; a null list, or an index past the end of the list, clears
        // that entry.
        List<AiRole.GuideInfo.GuideFunc> guideFuncs = guideInfo!=null ? guideInfo.getGuideFuncs() : null;
        bindGuideFunItem(binding.guideFunc1 , guideFuncs , 0);
        bindGuideFunItem(binding.guideFunc2 , guideFuncs , 1);
        bindGuideFunItem(binding.guideFunc3 , guideFuncs , 2);

        List<String> chatSamples = guideInfo != null ? guideInfo.getChatSamples() : null;
        // Clearing first keeps a rebind of the same view from adding a second set of sample rows.
        binding.chatSampleList.removeAllViews();
        if(chatSamples != null){
            for(String sampleMsg :chatSamples){
                AiConversationSampleItemLayoutBinding itemBinding = genSampleItemView(binding.chatSampleList);
                itemBinding.text.setText(sampleMsg);
                // Each row's listener captures its own sample text, so a tap sends exactly that
                // message.
                itemBinding.getRoot().setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
                    sendSendChatMsgEvent(sampleMsg);
                }));
                binding.chatSampleList.addView(itemBinding.getRoot());
            }
        }
    }

    private void sendSendChatMsgEvent(String msg){
        onEvent(new ToSendAiChatMsgEvent(msg));
    }

    /**
     * Fills one function entry from list[index], or clears it when there is no such item; e.g.
     * with a two-item list, index 2 gives null, so the icon is removed, name and description
     * become empty and the click listener is dropped, leaving nothing from an earlier bind.
     */
    private void bindGuideFunItem(GuideFuncItemLayoutBinding binding , List<AiRole.GuideInfo.GuideFunc> list , int index){
        AiRole.GuideInfo.GuideFunc currentItem = list != null && list.size() > index ? list.get(index):null;

        if(binding == null){
            return;
        }
        if(currentItem != null && currentItem.getIcon() > 0){
            binding.funcIcon.setImageResource(currentItem.getIcon());
        }else{
            binding.funcIcon.setImageDrawable(null);
        }
        binding.nameTv.setText(currentItem!=null?currentItem.getTitle():"");
        binding.descTv.setText(currentItem!=null ? currentItem.getDesc():"");
        // A click handler is only set when the entry has an AIChatFunc to run; otherwise any
        // earlier handler is removed.
        if(currentItem != null && (currentItem.getAiChatFunc() != null )){
            binding.getRoot().setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
                sendDoFuncActionEvent(currentItem.getAiChatFunc());
            }));
        }else{
            binding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * Sends the feature event with the chosen function and null as its second argument.
     */
    private void sendDoFuncActionEvent(AIChatFunc func){
        onEvent(new ToDoAiFeatureFuncEvent(func , null));
    }

    /**
     * Inflates a row using the sample list for layout parameters but does not attach it;
     * setupViews adds it with addView.
     */
    private AiConversationSampleItemLayoutBinding genSampleItemView(LinearLayout parent){
        return AiConversationSampleItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()) , parent , false);
    }

    /**
     * Rebinds a view that already exists, without inflating a new one; a null view is ignored.
     */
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

/*
 * Shows a message the user typed as a bubble tinted with the AI role's theme colour. onGenItemView
 * inflates the layout asynchronously, and setupViews fills it before the callback receives it.
 * bindView reuses setupViews for a view that already exists. setMsg only changes the stored text,
 * which reaches the view on the next bind.
 */
package com.solbevio.btcontrol.ai.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemMineTextLayoutBinding;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.util.ViewUtil;

public class ConversationViewItemMineText extends ConversationViewItem {

    private String mMsg;

    /**
     * Role that supplies the bubble colour; when null the layout's own background is kept.
     */
    private AiRole mAiRole;

    public ConversationViewItemMineText(AiRole aiRole , Object userData , String msg) {
        super(userData);
        mMsg = msg;
        mAiRole = aiRole;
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
        inflaterAsync.inflate(R.layout.ai_conversation_item_mine_text_layout,
                container,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                        ConversationViewItemMineText.this.setupViews(view);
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
        AiConversationItemMineTextLayoutBinding binding = AiConversationItemMineTextLayoutBinding.bind(view);
        if(mAiRole != null){
            int themeColor = mAiRole.getThemeColor();
            // A drawable is fetched from the resource on each bind and tinted with the role's
            // theme colour before it becomes the bubble background.
            Drawable bgDrawable = context.getDrawable(R.drawable.ai_conversation_item_mine_text_bg);
            ViewUtil.setDrawableColor(bgDrawable, themeColor);
            binding.msgTv.setBackground(bgDrawable);
        }
        // The text is set whether or not a role is present.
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

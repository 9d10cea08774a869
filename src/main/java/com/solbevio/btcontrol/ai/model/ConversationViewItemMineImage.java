/*
 * Shows an image the user sent in the conversation, loaded from mImageUrl, and opens a
 * single-image preview when tapped. onGenItemView inflates the layout asynchronously and binds it
 * through setupViews before handing it to the callback, while bindView applies the same binding to
 * an existing view. setImageUrl only replaces the stored URL; the image shown changes at the next
 * setupViews run.
 */
package com.solbevio.btcontrol.ai.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemMineImageLayoutBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.community.matter.SingeImagePreviewActivity;

public class ConversationViewItemMineImage extends ConversationViewItem {
    /**
     * URL of the image, used both for loading and for the preview.
     */
    private String mImageUrl;


    public ConversationViewItemMineImage(Object userData, String imageUrl) {
        super(userData);
        this.mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup container, ConversationItemViewInflateCallback callback) {
        AsyncLayoutInflater inflaterAsync = new AsyncLayoutInflater(container.getContext());
        inflaterAsync.inflate(R.layout.ai_conversation_item_mine_image_layout,
                container,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                        ConversationViewItemMineImage.this.setupViews(view);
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

        AiConversationItemMineImageLayoutBinding binding = AiConversationItemMineImageLayoutBinding.bind(view);

        // Loads the URL into the image view, passing R.mipmap.ic_img_default as the default image
        // resource.
        ImageLoad.setFullUrlImager(binding.getRoot().getContext(),
                binding.image,
                mImageUrl,
                R.mipmap.ic_img_default);

        // The whole item is the tap target; the URL is read when the tap happens, so a later
        // setImageUrl changes what the preview opens.
        binding.getRoot().setOnClickListener(v -> {
            toImagePreView();
        });
    }


    /**
     * Starting the preview needs an Activity, so with none from getActivity the tap does nothing.
     */
    private void toImagePreView() {
        Activity activity = getActivity();
        if (activity != null) {
            SingeImagePreviewActivity.startPhotoActivity(activity , mImageUrl , SingeImagePreviewActivity.TYPE_URL);
        }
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

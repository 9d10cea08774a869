/*
 * Keeps its own photo list, which refreshData replaces wholesale. Each photo's file path is loaded
 * with Glide into a square, center-cropped thumbnail. A tap looks up the holder's current adapter
 * position, so the reported photo and index match the list at the time of the tap. The listener
 * can be set or swapped at any time.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xiaopo.flying.poiphoto.datatype.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's photos as square thumbnails (for the share and punch photo screens); a tap
 * hands the photo and its position to the listener.
 */
public class SharePhotoRecyclerAdapter extends RecyclerView.Adapter<SharePhotoRecyclerAdapter.PhotoHolder> {

    private final List<Photo> photos = new ArrayList<>();
    private OnPhotoSelectedListener onPhotoSelectedListener;

    /**
     * The given items are copied into the internal list, so later changes to the caller's list
     * don't reach the grid; null just clears it.
     */
    public void refreshData(List<Photo> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        // Full refresh: every visible thumbnail is rebound.
        notifyDataSetChanged();
    }

    public void setOnPhotoSelectedListener(OnPhotoSelectedListener listener) {
        this.onPhotoSelectedListener = listener;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(new SquareImageView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        final Photo photo = photos.get(position);
        Glide.with(holder.imageView).load(new File(photo.getPath())).centerCrop().into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            // NO_POSITION means the row was removed or is being updated, and then the tap is
            // dropped.
            int pos = holder.getBindingAdapterPosition();
            if (onPhotoSelectedListener != null && pos != RecyclerView.NO_POSITION) {
                onPhotoSelectedListener.onPhotoSelected(photos.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PhotoHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /** Thumbnail as high as the grid column is wide, with a small gap around it. */
    private static class SquareImageView extends ImageView {
        SquareImageView(ViewGroup parent) {
            super(parent.getContext());
            // This is 2 dp in pixels, truncated: at density 2.75 it is 5.5, so the gap is 5 px on
            // each side.
            int gap = (int) (parent.getResources().getDisplayMetrics().density * 2);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, gap, gap, gap);
            setLayoutParams(params);
            setScaleType(ScaleType.CENTER_CROP);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height makes the view as tall as it is wide; for
            // example, 360 px wide gives 360 px tall.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface OnPhotoSelectedListener {
        void onPhotoSelected(Photo photo, int index);
    }
}

/*
 * Shows each URL of the given list as one picture in a RecyclerView. onCreateViewHolder builds a
 * bare square ImageView as the whole row, and onBindViewHolder hands that view and its URL to
 * ImageLoad. The holder keeps nothing but the view.
 */
package com.solbevio.code.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;

import java.util.List;

/** Horizontal list of badge pictures, one square picture (160 dp) per image URL. */
public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeHolder> {

    private final List<String> imageUrls;

    public BadgeAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public BadgeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // 160 dp turned into pixels, e.g. 480 px at density 3.0; the cast drops any fraction.
        int size = (int) (160 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BadgeHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        ImageLoad.setFullUrlImager(imageView.getContext(), imageView, imageUrls.get(position), 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    static class BadgeHolder extends RecyclerView.ViewHolder {
        BadgeHolder(ImageView itemView) {
            super(itemView);
        }
    }
}

/*
 * Turns a comma separated string of image keys into a three-column grid of square pictures.
 * showImags parses and trims the keys, skipping empty ones, then either hides the list or gives it
 * a new ImageAdapter over the keys. The adapter sizes each cell from the parent's width and loads
 * each key through ImageLoad, with a default drawable. Nothing is kept between calls, so the
 * caller calls showImags again whenever the pictures change.
 */
package com.solbevio.btcontrol.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures of a feedback or a reply (their keys in the image store, comma separated)
 * in a grid of three square images; the list is hidden when there are none.
 */
public class SetImageEngin {
    private static final int SPAN = 3;

    private SetImageEngin() {
    }

    public static void showImags(Context context, String pics, RecyclerView recyclerView) {
        List<String> keys = new ArrayList<>();
        // Example: " a, ,b" splits into " a", " " and "b" and yields the keys a and b; a null or
        // empty pics gives no keys.
        if (!TextUtils.isEmpty(pics)) {
            for (String key : pics.split(",")) {
                if (!TextUtils.isEmpty(key.trim())) {
                    keys.add(key.trim());
                }
            }
        }
        if (keys.isEmpty()) {
            // The adapter is dropped as well as the list hidden, so a reused list keeps no
            // pictures from an earlier call.
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // The grid then takes no scroll gestures of its own inside a scrolling page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, SPAN));
        recyclerView.setAdapter(new ImageAdapter(context, keys));
    }

    private static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
        private final Context context;
        private final List<String> keys;

        ImageAdapter(Context context, List<String> keys) {
            this.context = context;
            this.keys = keys;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Four dp of padding on each side; at density 3 this is 12 px.
            int gap = Math.round(4 * parent.getResources().getDisplayMetrics().density);
            // The cell height is one column's width, making cells square; before layout the
            // parent's width is 0 and the screen width is used instead, e.g. 1080 / 3 = 360 px.
            int width = parent.getWidth() > 0 ? parent.getWidth() / SPAN : parent.getResources().getDisplayMetrics().widthPixels / SPAN;
            ImageView image = new ImageView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
            image.setLayoutParams(lp);
            image.setPadding(gap, gap, gap, gap);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new Holder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The default drawable is passed to ImageLoad along with the key.
            ImageLoad.setQnImg(context, holder.image, keys.get(position), R.drawable.sticker_defualt_d);
        }

        @Override
        public int getItemCount() {
            return keys.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView image;

            Holder(ImageView image) {
                super(image);
                this.image = image;
            }
        }
    }
}

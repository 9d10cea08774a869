/*
 * Shows one grid cell per picture path and opens a multi-image preview at the tapped picture. The
 * adapter keeps the caller's list itself, not a copy, and passes that same list to the preview.
 * The preview therefore sees the same paths, in the same order, as the grid.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.view.CustomRoundAngleImageView;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;

import java.util.ArrayList;

public class JiChildRecyclerviwAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<String> pics;

    public JiChildRecyclerviwAdapter(Context context, ArrayList<String> pics) {
        this.context = context;
        this.pics = pics;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ji_recyclerview_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refreshView(pics.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so changes the caller makes to it show up after a
        // notify.
        return pics.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRoundAngleImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

        public void refreshView(final String path) {
            ImageLoad.setFullUrlImager(context, image, path, R.drawable.sticker_defualt_d);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // indexOf finds the first slot holding this path, so if one path appears twice
                    // the preview starts at its first copy.
                    MultipleImagePrevuewActivity.startImageObserveActivity(itemView.getContext(), pics, pics.indexOf(path), 2);
                }
            });
        }
    }

}

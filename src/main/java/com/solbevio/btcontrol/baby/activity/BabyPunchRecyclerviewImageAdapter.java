/*
 * Grid adapter for the chosen photos: one cell per photo, followed by an add cell while there are
 * fewer than selectMax photos. Tapping the add cell calls the onAddPicClickListener, and tapping a
 * photo calls onItemClick. The delete icon removes the photo from the list given to setList and
 * reports it through onItemDelete. Both cell kinds use one layout and differ only in image,
 * delete-icon visibility and click handlers.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class BabyPunchRecyclerviewImageAdapter extends RecyclerView.Adapter<BabyPunchRecyclerviewImageAdapter.MyViewHolder> {


    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> medias;
    /**
     * Photo count at which the add cell disappears; the default of 8 matches the activity's picker
     * cap.
     */
    private int selectMax = 8;

    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;

    public BabyPunchRecyclerviewImageAdapter(Context context,onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.medias = new ArrayList<>();
        this.mOnAddPicClickListener = mOnAddPicClickListener;

    }



    public void  setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    /**
     * Keeps the caller's list object itself, so deletions made here are seen by the caller.
     */
    public void setList(List<LocalMedia> list){
      this.medias = list;
      notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Adds one cell for the add button while there is room. With 3 photos there are 4 cells
        // and index 3 is the add cell; with 8 photos there are 8 cells and no add cell.
        if(medias.size()<selectMax){
            return medias.size()+1;
        }
        return medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.baby_punch_recyclerview_image_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * 判断是否添加 + 图片icon
     */
    private boolean isShowAddItem(int position) {
        // Both branches give the size, so the add cell sits at the index equal to the photo count.
        int size = medias.size() == 0 ? 0 : medias.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.image.setImageResource(R.mipmap.bb_punch_add_icon);
            // Recycled holders get a fresh listener on each bind, replacing the photo cell's click
            // handler.
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the add cell the same size as the photo cells.
            viewHolder.deleteImg.setVisibility(View.INVISIBLE);
        } else {
            LocalMedia media = medias.get(position);
                viewHolder.deleteImg.setVisibility(View.VISIBLE);
                viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time instead of using the bound position, because
                        // earlier removals shift the rows.
                        int index = viewHolder.getAdapterPosition();
                        // 这里有时会返回-1造成数据下标越界
                        if (index != RecyclerView.NO_POSITION) {
                            medias.remove(index);
                            notifyItemRemoved(index);
                            // A full grid had no add cell; with one image fewer it comes back last.
                            if (medias.size() == selectMax - 1) notifyItemInserted(medias.size());
                            // Rebinds the rows from the removed index onward, so their shifted
                            // content and positions are refreshed.
                            notifyItemRangeChanged(index, medias.size());
                            if(mItemClickListener!=null){
                                mItemClickListener.onItemDelete(index);
                            }
                        }
                    }
                });

            // Loads the compressed file as the thumbnail, with a placeholder drawable.
            ImageLoad.setFullUrlImager(context, viewHolder.image, media.getCompressPath(), R.drawable.sticker_defualt_d);
            if (mItemClickListener != null) {
                // Attached only if a listener is set at bind time. Like the delete handler, it
                // reads the position when the click happens.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteImg;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            deleteImg = view.findViewById(R.id.deleteImg);
        }
    }


    protected OnItemClickListener mItemClickListener;

    /**
     * onItemDelete is called after the photo has left the list, with the index it had.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onItemDelete(int index);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }



    /**
     * Raised by the add cell; the activity opens the picker in response.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

}

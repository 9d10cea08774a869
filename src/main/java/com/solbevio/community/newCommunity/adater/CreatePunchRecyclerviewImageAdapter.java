/*
 * Backs an image grid with the chosen LocalMedia items, plus a trailing add tile shown while fewer
 * than selectMax pictures are chosen. getItemCount and isShowAddItem together decide where that
 * tile sits. The add tile hands control to the onAddPicClickListener. Each picture's delete button
 * removes it from the list in place and updates the surrounding rows.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑打卡添加图片
 */
public class CreatePunchRecyclerviewImageAdapter extends RecyclerView.Adapter<CreatePunchRecyclerviewImageAdapter.MyViewHolder> {

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> medias;
    private Context context;
    /**
     * Upper bound on pictures; once medias reaches it, the add tile disappears. Changing it
     * through setSelectMax does not notify, so the new value applies on the next refresh.
     */
    private int selectMax = 9;
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    private CornerTransform cornerTransform;

    /**
     * 点击添加图片跳转
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * The add-picture listener is called without a null check, so callers must pass one.
     */
    public CreatePunchRecyclerviewImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        cornerTransform = new CornerTransform(context, ViewUtil.dip2px(context, 6));
        mInflater = LayoutInflater.from(context);
        this.medias = new ArrayList<>();
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the given list itself rather than a copy, so deletions below also remove items from
     * the caller's list; null is not allowed because getItemCount calls size on it.
     */
    public void setList(List<LocalMedia> medias) {
        this.medias = medias;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with selectMax 9 give 4 rows, the last being the add tile; 9
        // pictures give 9 rows and no tile.
        return (medias.size() < selectMax) ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.punch_recyclerview_image_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The add tile is the row right after the last picture, so with 3 pictures only position 3
     * matches; when the grid is full, no position equals the size.
     */
    private boolean isShowAddItem(int position) {
        int size = medias.size() == 0 ? 0 : medias.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CAMERA) {
            ImageLoad.setFullUrlImager(context, viewHolder.image, R.mipmap.punch_adding, R.mipmap.punch_adding, cornerTransform);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobClicKUtils.calEvent(context, "COMMUNITY_PUNCHCARD_ADDPIC");
                    LogUtil.i("===Event", "打卡_添加图片");
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.deleteImg.setVisibility(View.INVISIBLE);
        } else {
            LocalMedia media = medias.get(position);
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
            viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the current position at click time, because earlier deletions shift
                    // rows after this one was bound.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        medias.remove(position);
                        notifyItemRemoved(position);
                        // A full grid had no add tile; with one picture fewer it comes back last.
                        if (medias.size() == selectMax - 1) notifyItemInserted(medias.size());
                        // Rebinds the rows from the removed slot onward, so their positions and
                        // images stay in step with the list.
                        notifyItemRangeChanged(position, medias.size());
                    }
                }
            });
            String path;
            path = media.getPath();
            ImageLoad.setFullUrlImager(context, viewHolder.image, path, R.drawable.sticker_defualt_d, cornerTransform);

            // The item listener is attached only if it was set before this bind; setting it later
            // affects rows only once they are rebound.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, view);
                    }
                });
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image, deleteImg;

        public MyViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            deleteImg = itemView.findViewById(R.id.deleteImg);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}

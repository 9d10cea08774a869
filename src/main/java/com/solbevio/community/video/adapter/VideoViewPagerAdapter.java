/*
 * Feeds a list of PunchEntity items to a pager of video pages and tracks which position is
 * selected. setCurSelectionPos rebinds all items so that only the page at that position gets
 * current=true and is remembered as mCurSelectedVideoHolder. The play, pause, seek and resize
 * methods forward to that holder. A view that detaches releases its holder's player.
 */
package com.solbevio.community.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.video.VideoPlayStateCallback;

import java.util.LinkedList;
import java.util.List;

public class VideoViewPagerAdapter extends RecyclerView.Adapter<VideViewHolder> {
    private final static String TAG = "VideoViewPagerAdapter";
    private List<PunchEntity> mVideos;
    /**
     * -1 means no page is selected, so every bound holder releases its player.
     */
    private int mCurPos = -1;
    private VideoPlayStateCallback mCallback;
    /**
     * The last holder bound as current; it is null after the selected item is deleted, which turns
     * the forwarding methods into no-ops.
     */
    private VideViewHolder mCurSelectedVideoHolder;
    public VideoViewPagerAdapter(List<PunchEntity> videos, VideoPlayStateCallback callback) {
        mCallback = callback;
        // Copies into a list of its own, so later changes to the caller's list do not affect the
        // adapter.
        mVideos = new LinkedList<>();
        if (videos != null) {
            mVideos.addAll(videos);
        }
    }

    public void setCurSelectionPos(int position) {
        mCurPos = position;
        // A full refresh rebinds every visible holder, which starts the newly selected page and
        // releases the rest.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideViewHolder holder = new VideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vide_view_item_layout, parent, false), mCallback);
        // Besides the adapter's own onViewDetachedFromWindow, this listener on the item view also
        // releases the player on detach; releaseVideo does not release again once the player is
        // null.
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LogUtil.i(TAG, "onViewDetachedFromWindow");
                holder.onViewDetached();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideViewHolder holder, int position) {
        // Binding a holder at the selected position makes it the target of the forwarding methods
        // below.
        boolean current = mCurPos == position;
        if (current) {
            mCurSelectedVideoHolder = holder;
        }
        holder.bindView(mVideos.get(position), current);
    }

    @Override
    public int getItemCount() {
        if (mVideos != null) {
            return mVideos.size();
        }
        return 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtil.i(TAG, "onViewDetachedFromWindow");
        holder.onViewDetached();
    }

    public void videoSeekToSelectedPos(long pos) {
        if (mCurSelectedVideoHolder != null) {
            mCurSelectedVideoHolder.videoSeekToSelectedPos(pos);
        }
    }

    public void pauseVideo() {
        if (mCurSelectedVideoHolder != null) {
            mCurSelectedVideoHolder.pauseVideo();
        }
    }

    public void updateVideoSurfaceSize() {
        if (mCurSelectedVideoHolder != null) {
            mCurSelectedVideoHolder.updateVideoSurfaceSize();
        }
    }

    public void clear() {
        if (mVideos == null) {
            mVideos = new LinkedList<>();
        }
        mVideos.clear();
        notifyDataSetChanged();
    }

    public void addVides(List<PunchEntity> videos) {
        if (videos != null) {
            if (mVideos == null) {
                mVideos = new LinkedList<>();
            }
            mVideos.addAll(videos);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public PunchEntity getItemOnPos(int position) {
        if (mVideos != null && position >= 0 && position < mVideos.size()) {
            return mVideos.get(position);
        }
        return null;
    }

    public void playVideo() {
        if (mCurSelectedVideoHolder != null) {
            mCurSelectedVideoHolder.playVideo();
        }
    }

    /**
     * Matches by id and removes only the first match. Removing the selected item clears the
     * selection, so after the refresh no page plays until setCurSelectionPos is called again.
     */
    public void deleteItem(PunchEntity punchEntity) {
        if (punchEntity != null && mVideos != null) {
            for(int i = 0; i < mVideos.size(); i++) {
                if (mVideos.get(i).getId() == punchEntity.getId()) {
                    mVideos.remove(i);
                    if (mCurPos == i) {
                        mCurPos = -1;
                        mCurSelectedVideoHolder = null;
                    }
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}

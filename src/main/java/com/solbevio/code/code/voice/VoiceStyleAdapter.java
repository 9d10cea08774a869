/*
 * Backs a RecyclerView of voice style entries, tracking one selected row and each row's download
 * and playback flags. updateItems replaces the list and finds the current style's row by id;
 * updateItemState copies a changed entry's flags in and stops other playing rows; setSelected
 * moves the highlight. The last two refresh only the rows they touch. The Callback is held here,
 * and the adapter itself is handed to each holder on bind.
 */
package com.solbevio.code.code.voice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.code.model.VoiceStyleConfigBean;

import java.util.LinkedList;
import java.util.List;

public class VoiceStyleAdapter extends RecyclerView.Adapter<VoiceStyleVH> {
    /**
     * Private copy filled by updateItems; null until then, which makes getItemCount 0 and both
     * update methods return early.
     */
    private List<VoiceStyleConfigBean> mList;
    Callback mCallback;
    /**
     * Index of the selected row, -1 for none; rows are matched by id, not by object identity.
     */
    int mSelectedPos = -1;

    public VoiceStyleAdapter(Callback callback) {
        this.mCallback = callback;
    }

    public void updateItemState(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null || mList == null) {
            return;
        }
        // True means the incoming entry is now playing, and only then are other playing rows
        // collected to be stopped, so this path leaves one row playing.
        boolean isStop = voiceStyleConfigBean.isPlaying();
        List<Integer> otherPlaying = new LinkedList<>();
        int updateIndex = -1;
        for (int i = 0; i < mList.size(); i++) {
            VoiceStyleConfigBean item = mList.get(i);
            if (item.getId() == voiceStyleConfigBean.getId()) {
                updateIndex = i;
                item.setLocalExist(voiceStyleConfigBean.isLocalExist());
                item.setPlaying(voiceStyleConfigBean.isPlaying());
            } else if (isStop && item.isPlaying()) {
                otherPlaying.add(i);
            }
        }
        // Other rows are stopped and refreshed only when the entry was found; an unknown id
        // changes nothing.
        if(updateIndex >= 0){
            notifyItemChanged(updateIndex);
            for (Integer pos : otherPlaying) {
                mList.get(pos).setPlaying(false);
                notifyItemChanged(pos);
            }
        }
    }

    public void setSelected(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null || mList == null) {
            return;
        }
        int readUpdatePos = -1;
        for (int i = 0; i < mList.size(); i++) {
            if(mList.get(i).getId() == voiceStyleConfigBean.getId()){
                readUpdatePos = i;
                break;
            }
        }

        if (readUpdatePos >= 0) {
            // Both the new and the previous row are refreshed so the old highlight clears;
            // selecting the same row again notifies it twice.
            int oldSelectedPos = mSelectedPos;
            mSelectedPos = readUpdatePos;
            notifyItemChanged(readUpdatePos);
            if(oldSelectedPos >= 0){
                notifyItemChanged(oldSelectedPos);
            }
        }
    }

    @Override
    public VoiceStyleVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoiceStyleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.voice_style_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VoiceStyleVH holder, int position) {
        holder.bindData(mList.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Copies the given list so later changes to the caller's list don't reach the adapter, and
     * resets the selection before matching the current style by id; null beans gives an empty
     * list.
     */
    public void updateItems(List<VoiceStyleConfigBean> beans, VoiceStyleConfigBean curVoiceStyle) {
        mList = new LinkedList<>();
        if (beans != null) {
            mList.addAll(beans);
        }
        mSelectedPos = -1;
        if (curVoiceStyle != null) {
            for (int i = 0; i < mList.size(); i++) {
                VoiceStyleConfigBean voiceStyleConfigBean = mList.get(i);
                if (voiceStyleConfigBean.getId() == curVoiceStyle.getId()) {
                    mSelectedPos = i;
                    break;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    public interface Callback {
        void onTry(VoiceStyleConfigBean voiceStyleConfig);

        void onDownload(VoiceStyleConfigBean voiceStyleConfig);

        void onApply(VoiceStyleConfigBean voiceStyleConfig);
    }
}

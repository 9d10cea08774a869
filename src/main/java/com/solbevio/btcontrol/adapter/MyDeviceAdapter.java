/*
 * Lists device entries, each rendered by MyDeviceVH from my_device_item_layout, and forwards taps
 * to the Callback passed to the constructor.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.ArrayList;
import java.util.List;

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceVH> {
    private List<MyDeviceItem> mDevices;
    private Callback mCallback;

    public MyDeviceAdapter(Callback cb) {
        this.mCallback = cb;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter; a null argument gives an empty list.
     */
    public void updateDevices(List<MyDeviceItem> devices) {
        mDevices = new ArrayList<>();
        if (devices != null) {
            mDevices.addAll(devices);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyDeviceVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyDeviceVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_device_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyDeviceVH holder, int position) {
        holder.bindData(mDevices.get(position), position, mCallback);
    }

    @Override
    public int getItemCount() {
        // Before the first updateDevices call mDevices is null, so the count is zero and
        // onBindViewHolder is never asked to index into it.
        return mDevices != null ? mDevices.size() : 0;
    }

    /**
     * Receives the tapped entry; the callback may be null, in which case taps do nothing.
     */
    public interface Callback {
        void onDetail(MyDeviceItem item);
    }
}

package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.databinding.PhotoDialogBinding;

/**
 * Bottom sheet to pick where a photo comes from: the camera or the album. type 0 offers both,
 * 1 only the camera, 2 only the album. The sheet closes before the callback runs.
 */
public class HeadPhotoDialog extends BottomDialog {

    private static final int TYPE_CAMERA_ONLY = 1;
    private static final int TYPE_ALBUM_ONLY = 2;

    public HeadPhotoDialog(Context context, int type, Callback callback) {
        super(context);
        PhotoDialogBinding binding = PhotoDialogBinding.inflate(LayoutInflater.from(context));
        binding.headCamera.setVisibility(type == TYPE_ALBUM_ONLY ? View.GONE : View.VISIBLE);
        binding.headAlum.setVisibility(type == TYPE_CAMERA_ONLY ? View.GONE : View.VISIBLE);
        binding.headCamera.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCamera();
            }
        });
        binding.headAlum.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onAlum();
            }
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        addView(binding.getRoot());
    }

    public interface Callback {
        void onCamera();

        void onAlum();
    }
}

/*
 * Bottom dialog shown when a meal type's photos are full. It lists the existing photos in a
 * three-column grid and lets the user pick one to replace. Picking a photo in the grid updates
 * mSelected and re-evaluates the replace button. Cancel reports onCancel, replace reports
 * onReplace with the pick, and the close button just dismisses.
 */
package com.solbevio.btcontrol.aifood;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.btcontrol.aifood.adapter.CanTypeImageGridAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.CanTypeImgsMaxTipsDialogBinding;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.List;

public class CanTypeImageMaxHintDialog extends BottomDialog {

    /**
     * Receives the user's decision. The close button calls neither method.
     */
    public interface Callback {
        void onCancel();

        void onReplace(FoodCanTypeImageBean replaceImage);

    }

    private CanTypeImgsMaxTipsDialogBinding mBinding;
    private String canType;
    private List<FoodCanTypeImageBean> mImages;
    private Callback mCallback;
    private FoodCanTypeImageBean mSelected;

    public CanTypeImageMaxHintDialog(Context context, List<FoodCanTypeImageBean> images, String canType, Callback callback) {
        super(context, 80);
        mCallback = callback;
        this.canType = canType;
        mImages = images;
        mBinding = CanTypeImgsMaxTipsDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
    }

    private void setupView() {
        addView(mBinding.getRoot());
        // Close only dismisses, with no callback.
        mBinding.closeBt.setOnClickListener(v -> CanTypeImageMaxHintDialog.this.dismiss());
        // Back press and outside taps cannot dismiss, so only the three buttons end the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.cancelBt.setOnClickListener(v -> {
            CanTypeImageMaxHintDialog.this.dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        // Dismisses first, then passes the picked photo to onReplace.
        mBinding.replaceBt.setOnClickListener(v -> {
            CanTypeImageMaxHintDialog.this.dismiss();
            if (mCallback != null) {
                mCallback.onReplace(mSelected);
            }
        });
        // Title text is formatted with the meal type.
        mBinding.titleTv.setText(context.getString(R.string.can_type_img_max, canType));
        setupImageAdapter();
        updateBtState();
    }

    private void setupImageAdapter() {
        mBinding.imagesList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each selection from the grid is stored and refreshes the replace button state.
        CanTypeImageGridAdapter adapter = new CanTypeImageGridAdapter(mImages, new CanTypeImageGridAdapter.Callback() {
            @Override
            public void onSelected(FoodCanTypeImageBean canTypeImg) {
                mSelected = canTypeImg;

                updateBtState();
            }
        });
        mBinding.imagesList.setAdapter(adapter);
    }

    /**
     * The replace button is enabled and fully opaque only while a photo is selected; otherwise it
     * is disabled at 25% opacity.
     */
    private void updateBtState() {
        if (mSelected != null) {
            mBinding.replaceBt.setEnabled(true);
            mBinding.replaceBt.setAlpha(1.0f);
        } else {
            mBinding.replaceBt.setEnabled(false);
            mBinding.replaceBt.setAlpha(0.25f);
        }
    }
}

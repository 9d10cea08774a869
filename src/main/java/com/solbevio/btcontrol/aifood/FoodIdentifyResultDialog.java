/*
 * Shows a list of BiteEnty foods in a two-column grid inside a dialog that back and outside
 * touches cannot close, and reports the user's action through FoodSelectCallback. The first food
 * is preselected here and also in FoodAiIdentifyResultListAdapter's constructor, so the two agree
 * and the confirm button starts enabled whenever the list is non-empty. Grid taps update
 * mSelectedFood through the adapter callback, which re-runs updateSureState. Every button
 * dismisses the dialog before calling its callback method, so anything the callback opens appears
 * after this dialog is gone.
 */
package com.solbevio.btcontrol.aifood;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.aifood.adapter.FoodAiIdentifyResultListAdapter;
import com.solbevio.btcontrol.app.databinding.AiFoodIdentifyResultDialogBinding;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.List;

public class FoodIdentifyResultDialog extends BottomDialog {
    private AiFoodIdentifyResultDialogBinding mBinding;
    private List<BiteEnty> mFoods;
    private BiteEnty mSelectedFood;
    private FoodAiIdentifyResultListAdapter mAdapter;
    private FoodSelectCallback mCallback;
    /**
     * Decides whether the recapture button is shown; read once in setupView.
     */
    private boolean recaptureEnable;

    public FoodIdentifyResultDialog(@NonNull Context context, List<BiteEnty> foods, boolean recaptureEnable, FoodSelectCallback callback) {
        super(context);
        this.recaptureEnable = recaptureEnable;
        mFoods = foods;
        mCallback = callback;
        mBinding = AiFoodIdentifyResultDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
    }

    /**
     * Must run after mBinding, mFoods, mCallback and recaptureEnable are assigned, as the
     * constructor does, because it reads all of them.
     */
    private void setupView() {
        addView(mBinding.getRoot());

        // A null or empty list leaves mSelectedFood null, which keeps the confirm button disabled
        // below.
        if (mFoods != null && !mFoods.isEmpty()) {
            mSelectedFood = mFoods.get(0);
        }
        mBinding.closeBt.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onDismiss();
            }
        });
        mBinding.sureBt.setOnClickListener(view -> {
            onSure();
        });

        mBinding.searchBt.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onSearch();
            }
        });

        mBinding.recaptureBt.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onRecapture();
            }
        });

        mBinding.recaptureBt.setVisibility(recaptureEnable ? View.VISIBLE : View.GONE);

        setupFoodListView();
        // With cancel and outside touch turned off, the close button is the only path in this
        // class that reports onDismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        updateSureState();
    }

    /**
     * Confirm is enabled only when a food is selected; otherwise it is disabled and drawn at 25%
     * opacity.
     */
    private void updateSureState() {
        if (mSelectedFood == null) {
            mBinding.sureBt.setEnabled(false);
            mBinding.sureBt.setAlpha(0.25f);
        } else {
            mBinding.sureBt.setEnabled(true);
            mBinding.sureBt.setAlpha(1.0f);
        }
    }

    private void setupFoodListView() {
        mBinding.foodList.setLayoutManager(new GridLayoutManager(context, 2));
        // 添加 item 间距
        ItemDivider itemDivider = new ItemDivider();
        mBinding.foodList.addItemDecoration(itemDivider);
        // The adapter reports each newly tapped food here, and updateSureState refreshes the
        // confirm button to match.
        mAdapter = new FoodAiIdentifyResultListAdapter(mFoods, (foodId) -> {
            mSelectedFood = foodId;
            updateSureState();
        });
        mBinding.foodList.setAdapter(mAdapter);
    }

    /**
     * Gives every grid cell 8dp, converted to pixels with the display density, on the left, right
     * and bottom, and nothing on top; the offsets are the same for every position.
     */
    private class ItemDivider extends RecyclerView.ItemDecoration {
        private int dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());

        public ItemDivider() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int currentPos = parent.getChildAdapterPosition(view);
            outRect.set(dp20, 0, dp20, dp20);
        }
    }

    /**
     * Dismisses first, then hands the current selection to the callback; the button is disabled
     * while the selection is null, so a tap here carries a food.
     */
    private void onSure() {
        dismiss();
        if (mCallback != null) {
            mCallback.onFoodSelect(mSelectedFood);
        }
    }

    public interface FoodSelectCallback {
        void onFoodSelect(BiteEnty biteEntty);

        void onSearch();

        void onRecapture();

        void onDismiss();
    }
}

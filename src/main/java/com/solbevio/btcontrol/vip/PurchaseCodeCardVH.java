/*
 * Fills one purchase-code card from a PurchaseCodeInfo, reusing the view binding created once per
 * holder. State 0 shows the copy and apply buttons in one palette and wires them to the callback.
 * State 1 shows the used marker, and any other state shows the other done marker; both use a grey
 * palette with no buttons. The icon depends on both type and state, and the time line is hidden
 * when the entry has no timestamp.
 */
package com.solbevio.btcontrol.vip;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PurchaseCodeCardViewBinding;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;

class PurchaseCodeCardVH extends RecyclerView.ViewHolder {
    private PurchaseCodeCardViewBinding mBinding;

    public PurchaseCodeCardVH(@NonNull View itemView) {
        super(itemView);
        mBinding = PurchaseCodeCardViewBinding.bind(itemView);
    }


    public void bindData(PurchaseCodeInfo info, int position, PurchaseCodeAdapter adapter, PurchaseCodeAdapter.OpCallback callback) {
        mBinding.codeValue.setText(info.getCodeValue());
        mBinding.codeTypeIcon.setImageResource(getCarTypeIcon(info));
        // The view model clears the timestamp on entries that share a formatted minute with the
        // entry before them, so only the first card of such a run shows the time.
        if (info.getTimeStamp() == null) {
            mBinding.timeStampTv.setVisibility(View.GONE);
        } else {
            mBinding.timeStampTv.setVisibility(View.VISIBLE);
            mBinding.timeStampTv.setText(TimeUtil.formatTime(info.getTimeStamp(), "yyyy年MM月dd日 HH:mm"));
        }
        // Every branch sets all four visibility flags and both panel colours, because a recycled
        // holder still carries whatever the previous item set.
        if (info.getState() == 0) {
            mBinding.centerDivider.setBackgroundColor(0xFFFCEFEE);
            mBinding.centerDivider.setColor(0xFFF9ACA6);

            mBinding.copyBt.setVisibility(View.VISIBLE);
            mBinding.toUse.setVisibility(View.VISIBLE);
            mBinding.hasUseDone.setVisibility(View.GONE);
            mBinding.purchaseRetDone.setVisibility(View.GONE);
            ViewUtil.setBkDBColor(mBinding.leftPan, 0xFFFCEFEE);
            ViewUtil.setBkDBColor(mBinding.rightPan, 0xFFFCEFEE);

            // A null callback turns both taps into no-ops.
            mBinding.copyBt.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCopy(info);
                }
            });
            mBinding.toUse.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onApply(info);
                }
            });
        } else if (info.getState() == 1) {
            mBinding.centerDivider.setBackgroundColor(0xFFF5F3F3);
            mBinding.centerDivider.setColor(0xFFD6D6D6);

            mBinding.copyBt.setVisibility(View.GONE);
            mBinding.toUse.setVisibility(View.GONE);
            mBinding.hasUseDone.setVisibility(View.VISIBLE);
            mBinding.purchaseRetDone.setVisibility(View.GONE);
            ViewUtil.setBkDBColor(mBinding.leftPan, 0xFFF5F3F3);
            ViewUtil.setBkDBColor(mBinding.rightPan, 0xFFF5F3F3);
        } else {
            mBinding.centerDivider.setBackgroundColor(0xFFF5F3F3);
            mBinding.centerDivider.setColor(0xFFD6D6D6);

            mBinding.copyBt.setVisibility(View.GONE);
            mBinding.toUse.setVisibility(View.GONE);
            mBinding.hasUseDone.setVisibility(View.GONE);
            mBinding.purchaseRetDone.setVisibility(View.VISIBLE);
            ViewUtil.setBkDBColor(mBinding.leftPan, 0xFFF5F3F3);
            ViewUtil.setBkDBColor(mBinding.rightPan, 0xFFF5F3F3);
        }
    }

    /**
     * Starts from the type-1 active icon, which type 0 keeps while state is 0, and any state above
     * 0 picks the _nor variant. Type 1 uses the type-2 pair, while type 3 and every other value
     * reach the type-3 pair through the default label. For example, type 5 with state 1 gives
     * purchase_code_type_3_nor.
     */
    private int getCarTypeIcon(PurchaseCodeInfo info) {
        int icon = R.mipmap.purchase_code_type_1;
        switch (info.getType()) {
            case 0: {
                if (info.getState() > 0) {
                    icon = R.mipmap.purchase_code_type_1_nor;
                }
                break;
            }
            case 1: {
                if (info.getState() > 0) {
                    icon = R.mipmap.purchase_code_type_2_nor;
                } else {
                    icon = R.mipmap.purchase_code_type_2;
                }
                break;
            }
            default:
            case 3: {
                if (info.getState() > 0) {
                    icon = R.mipmap.purchase_code_type_3_nor;
                } else {
                    icon = R.mipmap.purchase_code_type_3;
                }
                break;
            }
        }
        return icon;
    }
}

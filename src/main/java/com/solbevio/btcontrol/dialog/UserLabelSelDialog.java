/*
 * Shows a bottom sheet where the user picks up to two identity labels fetched from the server,
 * plus at most one BMI card, and reports both through Callback on save. The constructor seeds the
 * selection, builds the views and starts the fetch. Each tap changes mSelected or cardinality and
 * then calls updateOptions, which rebuilds every label chip and restyles both BMI cards from that
 * state. Label options stay empty until the fetch succeeds, so the first render shows only the BMI
 * cards.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.UserLabelSelDialogBinding;
import com.solbevio.btcontrol.app.databinding.UserLabelSelItemLayoutBinding;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.account.UserIdentityBean;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class UserLabelSelDialog extends BottomDialog {

    /**
     * Values stored in cardinality for the two BMI cards; 0 means neither card is chosen.
     */
    public static final int BMI_HIGH = 2;
    public static final int BMI_LOW = 1;

    /**
     * Current label picks, oldest first; the chip click handler keeps this at two entries or fewer
     * by dropping index 0.
     */
    private List<UserIdentityBean> mSelected = new LinkedList<>();
    private int cardinality = 0;
    /**
     * Options from the server; replaced as a whole on a successful fetch and read by
     * updateOptions.
     */
    private List<UserIdentityBean> mOptions = new LinkedList<>();
    private Callback mCallback;
    private UserLabelSelDialogBinding mBinding;

    public interface Callback {
        void onLabelsSelected(List<UserIdentityBean> labels, int cardinality);

        void onClose();
    }

    /**
     * initLabels is copied into mSelected, so later changes to the caller's list don't reach the
     * dialog; a null list starts with no picks. With cancelable off, back and outside taps can't
     * dismiss it.
     */
    public UserLabelSelDialog(Context context, List<UserIdentityBean> initLabels, int initCardinality, Callback callback) {
        super(context);
        mCallback = callback;
        if (initLabels != null) {
            mSelected.addAll(initLabels);
        }
        cardinality = initCardinality;
        View root = LayoutInflater.from(context).inflate(R.layout.user_label_sel_dialog, null);
        mBinding = UserLabelSelDialogBinding.bind(root);
        this.addView(root);
        setCancelable(false);
        setupView();

        // The fetch starts after setupView has rendered once, so a successful result triggers a
        // second render; if the response can't be mapped to a bean list, the stack trace is
        // printed and the earlier options stay.
        new ApiImpl(context.getApplicationContext()).getUserIdentityConfig(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    try {
                        List<UserIdentityBean> userIdentityBeans = JsonMapper.fromJson(data, new TypeReference<List<UserIdentityBean>>() {
                        });
                        mOptions = userIdentityBeans;
                        updateOptions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {

            }
        });
    }

    private void setupView() {
        mBinding.closeIcon.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClose();
            }
            dismiss();
        });

        mBinding.saveTv.setOnClickListener(v -> {
            toSaveLabels();
        });

        // Tapping the chosen card clears cardinality to 0 and tapping the other card switches to
        // it: HIGH then LOW gives 1, and LOW again gives 0.
        mBinding.labelBmiHigh.setOnClickListener(v -> {
            if (BMI_HIGH == cardinality) {
                cardinality = 0;
            } else {
                cardinality = BMI_HIGH;
            }
            updateOptions();
        });

        mBinding.labelBmiLow.setOnClickListener(v -> {
            if (BMI_LOW == cardinality) {
                cardinality = 0;
            } else {
                cardinality = BMI_LOW;
            }
            updateOptions();
        });

        updateOptions();
    }

    /**
     * Removes and re-inflates every chip instead of updating them in place, so each chip's look
     * follows mSelected after any change.
     */
    private void updateOptions() {
        mBinding.flowView.removeAllViews();
        if (mOptions != null) {
            for (UserIdentityBean bean : mOptions) {
                addOptionView(mBinding.flowView, bean);
            }
        }
        if (BMI_HIGH == cardinality) {
            mBinding.labelBmiHigh.setBackgroundResource(R.drawable.user_label_sel_bg);
            mBinding.labelBmiHighTv.setTextColor(0xFF4B8CDC);
            mBinding.labelBmiHighDescTv.setTextColor(0xFF4B8CDC);
        } else {
            mBinding.labelBmiHigh.setBackgroundResource(R.drawable.user_label_nor_bg);
            mBinding.labelBmiHighTv.setTextColor(0xFF1D1D1F);
            mBinding.labelBmiHighDescTv.setTextColor(0x731D1D1F);
        }

        if (BMI_LOW == cardinality) {
            mBinding.labelBmiLow.setBackgroundResource(R.drawable.user_label_sel_bg);
            mBinding.labelBmiLowTv.setTextColor(0xFF4B8CDC);
            mBinding.labelBmiLowDescTv.setTextColor(0xFF4B8CDC);
        } else {
            mBinding.labelBmiLow.setBackgroundResource(R.drawable.user_label_nor_bg);
            mBinding.labelBmiLowTv.setTextColor(0xFF1D1D1F);
            mBinding.labelBmiLowDescTv.setTextColor(0x731D1D1F);
        }
    }

    /**
     * Builds one chip showing the bean's type, styled as selected when isSelected finds its id in
     * mSelected.
     */
    private void addOptionView(FlowLayout parent, UserIdentityBean bean) {
        UserLabelSelItemLayoutBinding binding = UserLabelSelItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.labelNameTv.setText(bean.getType());
        if (isSelected(bean)) {
            binding.getRoot().setBackgroundResource(R.drawable.user_label_sel_bg);
            binding.labelNameTv.setTextColor(0xFF4B8CDC);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.user_label_nor_bg);
            binding.labelNameTv.setTextColor(0xFF1D1D1F);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (mSelected != null) {
                // Toggles the bean: if indexOf finds it, it is removed, otherwise appended; with
                // two already picked, a third drops the oldest, so [A, B] plus C becomes [B, C].
                int index = mSelected.indexOf(bean);
                if (index >= 0) {
                    mSelected.remove(index);
                } else {
                    mSelected.add(bean);
                    if (mSelected.size() > 2) {
                        mSelected.remove(0);
                    }
                }
                updateOptions();
            }
        });
        parent.addView(binding.getRoot());
    }

    /**
     * Matches by comparing getId values with ==; a null bean or null list gives false.
     */
    private boolean isSelected(UserIdentityBean bean) {
        if (mSelected != null) {
            if (bean != null) {
                for (UserIdentityBean item : mSelected) {
                    if (item.getId() == bean.getId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Dismisses first, then passes mSelected itself rather than a copy, along with cardinality (0,
     * BMI_LOW or BMI_HIGH).
     */
    private void toSaveLabels() {
        dismiss();
        if (mCallback != null) {
            mCallback.onLabelsSelected(mSelected, cardinality);
        }
    }

}

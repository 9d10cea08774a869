/*
 * Bottom-anchored dialog that shows one feedback question from a RatingConfigBean, lets the user
 * pick a rating from a grid, and hands the filled SubmitRatingBean to FeedbackCallback.onConfirm.
 * A tap on a rating stores the value from FeedBackUtils.getRatingValueByPosition and asks
 * canShowRemark whether to open the remark section. If not, it submits at once and swaps to the
 * thanks section; otherwise the confirm button submits with the typed remark. Neither path
 * dismisses the dialog itself; the close button calls dismiss().
 */
package com.solbevio.code.code.feedbackDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.code.code.feedbackDialog.adapter.FeedbackTypeAdapter;
import com.solbevio.code.code.feedbackDialog.model.RatingConfigBean;
import com.solbevio.code.code.feedbackDialog.model.SubmitRatingBean;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.DialogFeedbackLayoutBinding;
import com.solbevio.code.view.dialog.BaseDialog;

public class FeedbackDialog extends BaseDialog {
    private Context context;
    private DialogFeedbackLayoutBinding binding;
    private RatingConfigBean configBean;
    private SubmitRatingBean bean;

    private FeedbackCallback callback;

    /**
     * configBean must be non-null, as it is read right away. The submit bean is prefilled with
     * platform 1, the page name and the config id before initView wires the handlers that fill in
     * the rest.
     */
    public FeedbackDialog(Context context, RatingConfigBean configBean, FeedbackCallback callback) {
        super(context);
        this.context = context;
        this.configBean = configBean;
        this.callback = callback;
        bean = new SubmitRatingBean();
        bean.setPlatform(1);
        bean.setPageName(configBean.getPageName());
        bean.setConfigId(configBean.getId());
        initView();
    }

    private void initView() {
        binding = DialogFeedbackLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        binding.titleTv.setText(configBean.getHeaderText());
        binding.descTv.setText(configBean.getFollowUpTitle());
        binding.closeBt.setOnClickListener(v -> dismiss());

        int spanCount;
        // Rating type 2 gives 2 columns, 3 gives 3, and any other value, including 1, gives 5. The
        // same count goes to the adapter and the grid layout.
        if (configBean.getRatingType() == 2) {
            spanCount = 2;
        } else if (configBean.getRatingType() == 3) {
            spanCount = 3;
        } else {
            spanCount = 5;
        }
        FeedbackTypeAdapter adapter = new FeedbackTypeAdapter(spanCount, new FeedbackTypeAdapter.OnClickRating() {
            @Override
            public void onClick(int position) {
                bean.setRatingValue(FeedBackUtils.getRatingValueByPosition(configBean.getRatingType(), position));
                // The remark is cleared on every tap, so the immediate submit below always sends
                // an empty follow-up text.
                binding.remarkEdit.setText("");
                if (canShowRemark()) {
                    binding.appendLl.setVisibility(View.VISIBLE);
                    binding.thanksLl.setVisibility(View.GONE);
                } else {
                    bean.setFollowUpContent(binding.remarkEdit.getText().toString());
                    if (callback != null)
                        callback.onConfirm(bean);
                    binding.appendLl.setVisibility(View.GONE);
                    binding.titleTv.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.thanksLl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.recyclerView.setAdapter(adapter);
        // Submits whatever remark text is present at this moment, then hides the keyboard and
        // shows the thanks section.
        binding.confirmTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            bean.setFollowUpContent(binding.remarkEdit.getText().toString());
            if (callback != null)
                callback.onConfirm(bean);
            binding.titleTv.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.appendLl.setVisibility(View.GONE);
            ScreenUtils.hideSoftKeyboard(binding.remarkEdit);
            binding.thanksLl.setVisibility(View.VISIBLE);
        }));
        addView(binding.getRoot(), ViewUtil.dip2px(24.0F));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private boolean canShowRemark() {
        if (configBean == null || bean == null) {
            return false;
        }

        // Follow-up must be enabled with exactly 1. Any other value, including 0, suppresses the
        // remark.
        if (configBean.getEnableFollowUp() != 1) {
            return false;
        }
        if (configBean.getRatingType() == 1) {
            // Five-level: both values are parsed as integers, and a remark is asked for at or
            // below the threshold. For example, rule "3" with tapped index 1 (value "2") gives
            // true. A non-numeric rule throws NumberFormatException.
            return configBean.getFollowUpFiveStarRules() != null && Integer.parseInt(bean.getRatingValue()) <= Integer.parseInt(configBean.getFollowUpFiveStarRules());
        } else if (configBean.getRatingType() == 2) {
            // Two-level: exact match only, e.g. rule "bad" opens the remark for index 0.
            return configBean.getFollowUpBinaryRules() != null && bean.getRatingValue().equals(configBean.getFollowUpBinaryRules());
        } else if (configBean.getRatingType() == 3) {
            // The three-level rule acts as an upper bound: "unsatisfied" matches only itself,
            // "general" matches general or unsatisfied, and "satisfied" matches every value. An
            // unknown rule falls through to false.
            if (configBean.getFollowUpThreeLevelRules() != null) {
                if (configBean.getFollowUpThreeLevelRules().equals("unsatisfied")) {
                    return bean.getRatingValue().equals(configBean.getFollowUpThreeLevelRules());
                } else if (configBean.getFollowUpThreeLevelRules().equals("general")) {
                    return bean.getRatingValue().equals(configBean.getFollowUpThreeLevelRules()) || bean.getRatingValue().equals("unsatisfied");
                } else if (configBean.getFollowUpThreeLevelRules().equals("satisfied")) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface FeedbackCallback {
        void onConfirm(SubmitRatingBean bean);
    }

}

/*
 * Shows a camp's details, loaded from the server by the id of the CampEntity in the intent, and
 * leads either to payment or to the class page. onCreate wires the bar, the agreement tick and the
 * pay button, then loadDetalis fetches CampDetalis; only a parsed reply is stored and drawn by
 * showDetalis. onPay reads that stored copy, so it does nothing until a load has succeeded. The
 * tick box's selected state is the only record of agreement, toggled by both the box and the first
 * agreement text.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.R;
import com.solbevio.community.Utils.TuWenLinlayoutUtils;
import com.solbevio.community.databinding.ActivityCampDetalisBinding;
import com.solbevio.community.model.Between;
import com.solbevio.community.model.CampCoach;
import com.solbevio.community.model.CampDetalis;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.Great;
import com.solbevio.community.model.RefundRules;

/**
 * Details of a fat-loss camp: picture, dates and length, class size, the coach, the description
 * and the refund rules. Signing up needs the agreement ticked and then opens the camp's shop item,
 * where it is paid; a camp already joined opens its class page instead.
 */
public class CampDetalisActivity extends CommonWhiteActivity {

    public static final String CAMP_ENTITY = "CAMP_ENTITY";

    private ActivityCampDetalisBinding binding;
    private CampEntity campEntity;
    /**
     * Null until a reply parses; onPay relies on this to ignore taps that come before loading.
     */
    private CampDetalis campDetalis;

    public static void startCampDetalis(Context context, CampEntity campEntity) {
        Intent intent = new Intent(context, CampDetalisActivity.class);
        intent.putExtra(CAMP_ENTITY, campEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCampDetalisBinding.inflate(getLayoutInflater());
        setContentSubView(binding.getRoot(), "");
        setTitleLayoutVisibility(View.GONE);
        campEntity = getIntent().getParcelableExtra(CAMP_ENTITY);
        if (campEntity == null) {
            finish();
            return;
        }
        binding.barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // The bar title appears once the camp picture has scrolled away.
        binding.barTitleText.setText(campEntity.getName());
        binding.barTitleText.setVisibility(View.INVISIBLE);
        // Example: with a 600 px picture and a 150 px bar, the title shows once the scroll offset
        // exceeds 450 px and hides again below that.
        binding.scrollView.setOnScollChangedListener((scrollView, x, y, oldx, oldy) ->
                binding.barTitleText.setVisibility(y > binding.campImg.getHeight() - binding.barLayout.getHeight()
                        ? View.VISIBLE : View.INVISIBLE));
        // The selected state doubles as the agreement flag that onPay checks.
        binding.checkImage.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.agreement1Text.setOnClickListener(v -> binding.checkImage.setSelected(!binding.checkImage.isSelected()));
        binding.payBto.setOnClickListener(v -> onPay());
        loadDetalis();
    }

    private void loadDetalis() {
        // Both callbacks dismiss the loading indicator, so it never stays up after the request
        // ends.
        showSwipe();
        HttpsHelper.getInstance(this).campDetalis(campEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                dissmisSwipe();
                CampDetalis detalis = JsonMapper.fromJson(data, CampDetalis.class);
                // An unparsable reply leaves the page as it was, keeping any earlier details.
                if (detalis != null) {
                    campDetalis = detalis;
                    showDetalis();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
                showToast(msg);
            }
        });
    }

    private void showDetalis() {
        ImageLoad.setQn2BImg(this, binding.campImg, campDetalis.getImg(), R.mipmap.push_default);
        binding.className.setText(campDetalis.getName());
        // The bar title is replaced with the name from the server, which may differ from the one
        // passed in the intent.
        binding.barTitleText.setText(campDetalis.getName());
        binding.timeText.setText(campDetalis.getOpen_date() + " ~ " + campDetalis.getClose_date());
        binding.durationText.setText(String.valueOf(campDetalis.getDuration()));
        binding.maxPersonText.setText(String.valueOf(campDetalis.getMax_student()));
        binding.minPersonText.setText(String.valueOf(campDetalis.getMin_student()));
        // A missing student list counts as 0 joined.
        binding.joinCountText.setText(String.valueOf(campDetalis.getStudents() != null ? campDetalis.getStudents().size() : 0));

        CampCoach coach = campDetalis.getCoach();
        if (coach != null) {
            binding.coachLayout.setVisibility(View.VISIBLE);
            ImageLoad.setQn2BImg(this, binding.coachImg, coach.getIcon(), R.mipmap.default_head_image);
            // The coach page is opened with the details' id rather than anything from the coach
            // object.
            binding.coachLayout.setOnClickListener(v -> CoachInfoActivity.startCoachInfoActivity(this, campDetalis.getId()));
        } else {
            binding.coachLayout.setVisibility(View.GONE);
        }

        // Cleared first so a second load does not append the description twice.
        binding.descriptionLayout.removeAllViews();
        if (campDetalis.getDescriptionEntity() != null) {
            TuWenLinlayoutUtils.initLayout(this, binding.descriptionLayout, campDetalis.getDescriptionEntity());
        }
        binding.refunRulesText.setText(refundRulesText(campDetalis.getRefund_rules()));

        boolean joined = campDetalis.isJoined();
        // A joined camp hides the sign-up block and the second agreement, and the button switches
        // from the price label to the enter-class label.
        binding.joinLayout.setVisibility(joined ? View.GONE : View.VISIBLE);
        binding.agreement2Layout.setVisibility(joined ? View.GONE : View.VISIBLE);
        binding.payBto.setText(joined ? "进入班级" : "立即报名 ¥" + campDetalis.getPrice());
    }

    /** The refund rules (JSON) as text, e.g. "3-7天: 退50%; 7天以上: 退0%"; the raw text if it is no JSON. */
    private static String refundRulesText(String rulesJson) {
        if (TextUtils.isEmpty(rulesJson)) {
            return "";
        }
        // Example: rules with only the great part, 7 days and 0 percent, give "7天以上: 退0%" with no
        // separator; with neither part the result is an empty string.
        RefundRules rules = JsonMapper.fromJson(rulesJson, RefundRules.class);
        if (rules == null) {
            return rulesJson;
        }
        StringBuilder text = new StringBuilder();
        Between between = rules.getBetween();
        if (between != null) {
            text.append(between.getBegin()).append('-').append(between.getEnd())
                    .append("天: 退").append(between.getDiscount()).append('%');
        }
        Great great = rules.getGreat();
        if (great != null) {
            if (text.length() > 0) {
                text.append("; ");
            }
            text.append(great.getDay()).append("天以上: 退").append(great.getDiscount()).append('%');
        }
        return text.toString();
    }

    /**
     * A joined camp opens its class page. Otherwise the agreement must be ticked; the camp is then
     * bought in its shop item page.
     */
    private void onPay() {
        // Taps before the details have loaded are ignored.
        if (campDetalis == null) {
            return;
        }
        // Joined users go straight to the class page and skip the agreement check.
        if (campDetalis.isJoined()) {
            CampClassdActivity.startActivity(this, campEntity);
            return;
        }
        if (!binding.checkImage.isSelected()) {
            showToast("请先阅读并同意服务协议");
            return;
        }
        // Without an item link there is nowhere to pay, so a not-yet-available message is shown
        // instead.
        if (TextUtils.isEmpty(campDetalis.getItem_url())) {
            showToast("暂不能报名");
            return;
        }
        // Payment happens in the shop page opened with the item link, titled with the camp name.
        YouZanManager.toYouZhanBrowerActivity(this, campDetalis.getItem_url(), campDetalis.getName());
    }
}

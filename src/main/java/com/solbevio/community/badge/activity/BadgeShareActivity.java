/*
 * Shows a shareable card for one earned badge, built from a BadgeShareBean passed in the launching
 * intent plus the signed-in user's role info. toActivity packs the bean, onCreate unpacks it and
 * reads the role info, and initView then fills the card in one of three layouts chosen by the
 * badge type. The same bean supplies the share title and text, and the share row passes the card's
 * root view to ShareCommonManager from its onGetView callback.
 */
package com.solbevio.community.badge.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.badge.BadgeShareBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.NewComSimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.databinding.ActivityBadgeShareLayoutBinding;
import com.solbevio.mutual.sharecommon_view.ShareCommonManager;

public class BadgeShareActivity extends NewComSimpleActivity {
    private static final String TAG = "BadgeShareActivity";
    /**
     * Intent extra key under which the bean travels as a Parcelable.
     */
    public static final String KEY_SHARE_DATA = "KEY_SHARE_DATA";

    private ActivityBadgeShareLayoutBinding binding;
    private BadgeShareBean badgeShareBean;
    private RoleInfo roleInfo;
    private Context context;
    ShareCommonManager shareCommonManager;

    public static void toActivity(Activity activity, BadgeShareBean badgeShareBean) {
        Intent intent = new Intent(activity, BadgeShareActivity.class);
        // A null bean starts nothing, because initView reads the bean without a null check.
        if (badgeShareBean == null) {
            return;
        }
        intent.putExtra(KEY_SHARE_DATA, badgeShareBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBadgeShareLayoutBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        // initView dereferences both the bean and roleInfo, so they must be set here before it
        // runs.
        badgeShareBean = getIntent().getParcelableExtra(KEY_SHARE_DATA);
        context = this;
        roleInfo = Account.getInstance(this).getRoleInfo();
        ActivityUtil.getInstance().addActivity(this);

        initView();
    }

    private void initView() {
        binding.backImg.setOnClickListener(v -> finish());

        // The header shows the current user's avatar, with the default head image as fallback, and
        // nickname for every badge type.
        ImageLoad.setIcon(context, binding.content1Ll.userLogoIv, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        binding.content1Ll.userNameTv.setText(roleInfo.getNickname());

        // Loaded once and applied only to the type title, bestTypeTv or otherTypeTv depending on
        // the branch.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bxz_wj_blank.otf");

        // Types 4 and 3 use the bestLl block and other types use otherLl; each branch sets both
        // visibilities so only one block shows.
        if (badgeShareBean.getBadge_type() == 4) {
            binding.content1Ll.bestLl.setVisibility(View.VISIBLE);
            binding.content1Ll.otherLl.setVisibility(View.GONE);
            ImageLoad.setQnImg(context, binding.content1Ll.badgeIv, badgeShareBean.getObtain_img(), R.mipmap.badge_details_wear_no_icon);
            binding.content1Ll.bestTypeTv.setText(badgeShareBean.getShare_punch_title());
            binding.content1Ll.bestTypeTv.setTypeface(typeface);
            // current_time is wrapped between dashes with a fixed suffix; type 3 uses a longer
            // suffix.
            binding.content1Ll.timeTv.setText("- " + badgeShareBean.getCurrent_time() + " 获得 -");
            binding.content1Ll.bestDescTv1.setVisibility(View.VISIBLE);
            binding.content1Ll.secondTips2Ll.setVisibility(View.GONE);
            binding.content1Ll.bestDescTv1.setText(badgeShareBean.getShare_punch_content());
            binding.content1Ll.addValueTv.setText("");
            binding.content1Ll.addUnitTipsTv.setText("");
            binding.content1Ll.cardValue1Tv.setText("");
            binding.content1Ll.cardValue2Tv.setText("");
            binding.content1Ll.cardValue3Tv.setText("");
            binding.content1Ll.cardType1Tv.setText("");
            // Type 4 has no figures to show, so the value fields are blanked and the data card is
            // hidden.
            binding.content1Ll.dataCardView.setVisibility(View.GONE);
        } else if (badgeShareBean.getBadge_type() == 3) {
            binding.content1Ll.bestLl.setVisibility(View.VISIBLE);
            binding.content1Ll.otherLl.setVisibility(View.GONE);
            ImageLoad.setQnImg(context, binding.content1Ll.badgeIv, badgeShareBean.getObtain_img(), R.mipmap.badge_details_wear_no_icon);
            binding.content1Ll.bestTypeTv.setText(badgeShareBean.getBest_type_desc());
            binding.content1Ll.bestTypeTv.setTypeface(typeface);
            binding.content1Ll.timeTv.setText("- " + badgeShareBean.getCurrent_time() + " 获得" + "个人最佳记录 -");
            // Both rows depend on last_time: when it is empty they are hidden, though the text
            // below is still set.
            binding.content1Ll.bestDescTv1.setVisibility(TextUtils.isEmpty(badgeShareBean.getLast_time()) ? View.GONE : View.VISIBLE);
            binding.content1Ll.secondTips2Ll.setVisibility(TextUtils.isEmpty(badgeShareBean.getLast_time()) ? View.GONE : View.VISIBLE);
            // Joins last_time, the previous best value and best_unit into one sentence; a value of
            // 5.2 with unit km puts "5.2km" in the middle.
            binding.content1Ll.bestDescTv1.setText("刷新" + badgeShareBean.getLast_time() + "的 " + badgeShareBean.getLast_best_value() + badgeShareBean.getBest_unit() + "记录，");
            // The increase gets a leading space and the unit, so 0.3 with km reads " 0.3km".
            binding.content1Ll.addValueTv.setText(" " + badgeShareBean.getIncrease_value() + badgeShareBean.getBest_unit());
            binding.content1Ll.addUnitTipsTv.setText(badgeShareBean.getIncrease_desc());
            // Empty card values show "--": "" becomes "--" while "12" stays "12".
            binding.content1Ll.cardValue1Tv.setText(TextUtils.isEmpty(badgeShareBean.getShare_card_value1()) ? "--" : badgeShareBean.getShare_card_value1());
            binding.content1Ll.cardValue2Tv.setText(TextUtils.isEmpty(badgeShareBean.getShare_card_value2()) ? "--" : badgeShareBean.getShare_card_value2());
            binding.content1Ll.cardValue3Tv.setText(TextUtils.isEmpty(badgeShareBean.getShare_card_value3()) ? "--" : badgeShareBean.getShare_card_value3());
            binding.content1Ll.cardType1Tv.setText(badgeShareBean.getShare_card_desc());
        } else {
            // Type 2 gets the badge_share_bg backgrounds with no level label; any other remaining
            // type gets the bg1 set and a level label.
            if (badgeShareBean.getBadge_type() == 2) {
                binding.content1Ll.otherLevelTv.setVisibility(View.GONE);
                binding.content1Ll.cardLl1.setBackgroundResource(R.drawable.badge_share_bg);
                binding.content1Ll.userView.setBackgroundResource(R.drawable.badge_share_rotate_bg);
                binding.content1Ll.cardLl.setBackgroundResource(R.drawable.badge_share_bg);
                binding.content1Ll.fireIcon.setImageResource(R.mipmap.badge_share_icon2);
            } else {
                binding.content1Ll.cardLl.setBackgroundResource(R.drawable.badge_share_bg1);
                binding.content1Ll.userView.setBackgroundResource(R.drawable.badge_share_rotate_bg1);
                binding.content1Ll.otherLevelTv.setVisibility(View.VISIBLE);
                binding.content1Ll.cardLl1.setBackgroundResource(R.drawable.badge_share_bg_icon);
                // A badge_level of 3 shows as "lv3".
                binding.content1Ll.otherLevelTv.setText("lv" + badgeShareBean.getBadge_level());
                binding.content1Ll.fireIcon.setImageResource(R.mipmap.badge_share_icon3);
            }


            // The other block's badge image goes into badgeIv1 instead of badgeIv.
            binding.content1Ll.bestLl.setVisibility(View.GONE);
            binding.content1Ll.otherLl.setVisibility(View.VISIBLE);
            binding.content1Ll.otherTypeTv.setText(badgeShareBean.getOther_type_title());
            binding.content1Ll.otherTypeTv.setTypeface(typeface);
            binding.content1Ll.otherDescTv.setText(badgeShareBean.getOther_type_desc());
            binding.content1Ll.otherTimeTv.setText(badgeShareBean.getOther_obtain_desc());
            ImageLoad.setQnImg(context, binding.content1Ll.badgeIv1, badgeShareBean.getObtain_img(), R.mipmap.badge_details_wear_no_icon);
        }

        // Created only on the first initView of this instance, using the punch title and content
        // as share text for every badge type.
        if (shareCommonManager == null) {
            shareCommonManager = new ShareCommonManager((FragmentActivity) context, "", "",
                    badgeShareBean.getShare_punch_title(),
                    badgeShareBean.getShare_punch_content(),
                    false, true, -1, true, true, false);
        }

        shareCommonManager.setItemTextColor(R.color.white);
        // Sets entry text to white and flags the share as coming from a badge before the view is
        // shown.
        shareCommonManager.setFromBadge(true);
        shareCommonManager.showShareCommonView(binding.shareCommonRv, new ShareCommonManager.OnGetShareView() {
            @Override
            public void onGetView() {
                // Shares the inflated card root, the same view filled above.
                shareCommonManager.toShare(binding.content1Ll.getRoot());
            }
        });

    }
}

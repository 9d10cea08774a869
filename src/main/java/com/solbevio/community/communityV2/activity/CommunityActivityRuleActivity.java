/*
 * Shows one rule image whose URL arrives as an intent extra. toActivity packs the URL under
 * KEY_IMG_URL, and onCreate inflates the layout, sets up the status bar stub, then loads the image
 * and wires the back button.
 */
package com.solbevio.community.communityV2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.databinding.CommunityActivityRuleActivityBinding;

public class CommunityActivityRuleActivity extends SimpleActivity {
    private static final String KEY_IMG_URL = "img_url";
    private CommunityActivityRuleActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CommunityActivityRuleActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        // A null intent or a missing extra leaves imgUrl null, and that null is still handed to
        // the loader along with default_empty_img2 as the placeholder.
        final String imgUrl = null == intent ? null : intent.getStringExtra(KEY_IMG_URL);
        ImageLoad.setFullUrlImagerWithNoCompress(this, mBinding.ruleImg, imgUrl, R.drawable.default_empty_img2);
        mBinding.backImg.setOnClickListener(v -> finish());
    }


    public static void toActivity(Activity activity, String imgUrl) {
        // A null activity makes the call a no-op. The URL is stored under the same key that
        // initViews reads back.
        if (null == activity) return;
        Intent intent = new Intent(activity, CommunityActivityRuleActivity.class);
        intent.putExtra(KEY_IMG_URL, imgUrl);
        activity.startActivity(intent);
    }

}

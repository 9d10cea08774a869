package com.solbevio.btcontrol.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbevio.btcontrol.share.ShareWeightActivity;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.WeightEntity;

/**
 * Share button of a report screen: opens the share page for the weighing the screen shows, with
 * the member's weighing before it for the comparison.
 */
public class ShareClickListener implements View.OnClickListener {

    /** A screen that can tell which weighing it shows right now. */
    public interface ShareSource {
        WeightEntity getShareWeight();
    }

    /** Intent extra under which report screens receive their weighing. */
    public static final String EXTRA_REPORT_WEIGHT = "PutBase";

    private final Activity mActivity;

    public ShareClickListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        WeightEntity weight = currentWeight();
        if (weight == null) {
            return;
        }
        WeightEntity last = weight.getWeight_time() == null ? null
                : WeightDataDB.getInstance(mActivity).findLastRoleDataByTimeAndRoleId(weight.getWeight_time(), weight.getRole_id());
        Intent intent = new Intent(mActivity, ShareWeightActivity.class);
        intent.putExtra(ShareWeightActivity.INTENT_KEY_WEIGHT, weight);
        if (last != null) {
            intent.putExtra(ShareWeightActivity.INTENT_KEY_LAST_WEIGHT, last);
        }
        mActivity.startActivity(intent);
    }

    private WeightEntity currentWeight() {
        if (mActivity instanceof ShareSource) {
            return ((ShareSource) mActivity).getShareWeight();
        }
        Intent intent = mActivity.getIntent();
        if (intent == null) {
            return null;
        }
        WeightEntity weight = intent.getParcelableExtra(EXTRA_REPORT_WEIGHT);
        return weight != null ? weight : intent.getParcelableExtra(ShareWeightActivity.INTENT_KEY_WEIGHT);
    }
}

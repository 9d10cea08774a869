/*
 * Shows a tap-through guide overlay and records in Account that the guide was seen. Callers open
 * it through startBgImportActivity, whose boolean extra chooses the mode. With true, the check-in
 * image shows first, the user-info dialog may open, and each tap moves from check-in to user-info
 * to the first image, which then closes the screen. With false, onCreate finishes at once. Every
 * exit passes through onBackPressed, which stores the guide state under FIRST_TYPE or TWO_TYPE
 * before closing.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.rigsterlogin.dilog.CreatUserMsgDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

public class NewGuideActivity extends SimpleActivity implements View.OnClickListener {


    /**
     * The intent extra key that carries the mode flag; FIRST_TYPE and TWO_TYPE are the keys
     * written to the guide state.
     */
    public static final String INPUT_TYPE = "INPUT_TYPE";
    public static final String FIRST_TYPE = "FIRST_TYPE";
    public static final String TWO_TYPE = "TWO_TYPE";

    private boolean isFirst;

    @BindView(R.id.firstImage)
    ImageView firstImage;
    @BindView(R.id.twoImage)
    ImageView twoImage;
    @BindView(R.id.check_Image)
    ImageView checkInImage;
    @BindView(R.id.user_msg_guid_Image)
    ImageView userMsgImage;
    private ImageView foodImage;
    private ImageView sportImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_guide);

        ButterKnife.bind(this);

        foodImage = findViewById(R.id.food_Image);
        sportImage = findViewById(R.id.sport_Image);
        // Defaults to false when the extra is missing, which takes the immediate-finish branch.
        isFirst = getIntent().getBooleanExtra(INPUT_TYPE, false);


        // Fills the shared location pair only if nothing has set it yet, using 0 and 510 dp
        // converted to pixels for this display.
        if (Config.guidLocations == null) {
            Config.guidLocations = new int[]{0, ViewUtil.dip2px(NewGuideActivity.this, 510)};
        }

        if (isFirst) {
            checkUserMsg();
            MobClicKUtils.calEvent(this,"GUIDE_UPSCALE_TITLE_CLICK");
            firstImage.setVisibility(View.GONE);
            twoImage.setVisibility(View.GONE);
            checkInImage.setVisibility(View.VISIBLE);
            userMsgImage.setVisibility(View.GONE);
        } else {
            firstImage.setVisibility(View.GONE);
            checkInImage.setVisibility(View.GONE);
            userMsgImage.setVisibility(View.GONE);
            // Finishing from inside onCreate still records TWO_TYPE as seen, so this mode only
            // marks the guide state and closes.
            onBackPressed();
        }

        firstImage.setOnClickListener(this);
        twoImage.setOnClickListener(this);
        checkInImage.setOnClickListener(this);
        userMsgImage.setOnClickListener(this);
    }

    private void checkUserMsg() {
        // The dialog is shown only when the account has no main role, and it appears on top of the
        // guide.
        if (!Account.getInstance(this).hasMainRole()) {
            CreatUserMsgDilog creatUserMsgDilog = new CreatUserMsgDilog(this);
            creatUserMsgDilog.setMainUpScal(false);
            creatUserMsgDilog.show();
        }
    }

    /**
     * Fades the guide in; onCreate reads the isFirst flag back from the INPUT_TYPE extra.
     */
    public static void startBgImportActivity(Activity activity, boolean isFirst) {
        Intent intent = new Intent(activity, NewGuideActivity.class);
        intent.putExtra(INPUT_TYPE, isFirst);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }


    @Override
    public void onBackPressed() {
        // Writes true under FIRST_TYPE or TWO_TYPE, matching the mode the screen was opened in,
        // then closes with a fade-out.
        Account.getInstance(this).setGuideState(isFirst ? FIRST_TYPE : TWO_TYPE, true);
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }


    @Override
    public void onClick(View view) {
        // Tap order in first mode: check-in hides itself and shows the user-info image, user-info
        // hides itself and shows the first image, and the first image closes the screen; twoImage
        // closes at once.
        if (view == firstImage) {
            onBackPressed();
        } else if (view == twoImage) {
            onBackPressed();
        } else if (view == checkInImage) {
            checkInImage.setVisibility(View.GONE);
            userMsgImage.setVisibility(View.VISIBLE);
        } else if (view == userMsgImage) {
            userMsgImage.setVisibility(View.GONE);
            firstImage.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a share card for a student's camp ranking with the camp name, student, camp image, date
 * range, rank and four loss values. Tapping any of six targets captures shareLayout to an image
 * file, then hands the file path to the matching share channel or to the in-app PunchActivity.
 * Opening and closing both use a fade animation, and a reported share success closes the screen.
 */
package com.solbevio.community.service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.shareSDK.ShareImp;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.CampUiUtlis;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampRanking;

public class CampShareActivity extends CommonWhiteActivity {
    public static final String CAMP_ENTITY = "CAMP_ENTITY";
    public static final String CAMP_RANKING = "CAMP_RANKING";

    LinearLayout shareLayout;
    TextView campName;
    TextView userName;
    CircleImageView headIcon;
    ImageView imge;
    TextView timeText;
    TextView rankingText;
    CircleImageView wechatBto;
    CircleImageView pyqBto;
    CircleImageView qqBto;
    CircleImageView qqZoneBto;
    CircleImageView sinaBto;
    CircleImageView okokBto;

    CampEntity campEntity;

    CampRanking ranking;

    private ShareImp shareImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.camp_share_layout, "");
        setTitleLayoutVisibility(View.GONE);
        campEntity = getIntent().getParcelableExtra(CAMP_ENTITY);
        ranking = getIntent().getParcelableExtra(CAMP_RANKING);
        initWeiget();
        // shareListener is a field initializer, so it is already set when onCreate runs.
        shareImp = new ShareImp(this);
        shareImp.setShareListener(shareListener);
    }

    private void initWeiget() {
        shareLayout = findViewById(R.id.shareLayout);
        campName = findViewById(R.id.campName);
        userName = findViewById(R.id.userName);
        headIcon = findViewById(R.id.headIcon);
        imge = findViewById(R.id.imge);
        timeText = findViewById(R.id.timeText);
        rankingText = findViewById(R.id.rankingText);
        wechatBto = findViewById(R.id.wechatBto);
        pyqBto = findViewById(R.id.pyqBto);
        qqBto = findViewById(R.id.qqBto);
        qqZoneBto = findViewById(R.id.qqZoneBto);
        sinaBto = findViewById(R.id.sinaBto);
        okokBto = findViewById(R.id.okokBto);
        wechatBto.setOnClickListener(this);
        pyqBto.setOnClickListener(this);
        qqBto.setOnClickListener(this);
        qqZoneBto.setOnClickListener(this);
        sinaBto.setOnClickListener(this);
        okokBto.setOnClickListener(this);
        instanceView();

    }

    private void instanceView() {
        campName.setText(campEntity.getName());
        // ranking and its student must be non-null, because the card is filled straight from them.
        userName.setText(ranking.getStudent().getName());
        ImageLoad.setIcon(this, headIcon, ranking.getStudent().getIcon(), R.mipmap.default_head_image);
        ImageLoad.setQn2BImg(this, imge, campEntity.getImage(), R.mipmap.sq_top_default);
        // Both camp dates are converted from the yyyy-MM-dd pattern to the pattern shown and
        // joined with a hyphen.
        timeText.setText(TimeUtil.dateFormatChange(campEntity.getOpen_date(), "yyyy-MM-dd", "yyyy年MM月dd") + "-" + TimeUtil.dateFormatChange(campEntity.getClose_date(), "yyyy-MM-dd", "yyyy年MM月dd"));
        rankingText.setText(getString(R.string.camp_ranking_tip, ranking.getRank()));

        // Each row gets its own loss value and a different last argument from 0 to 3.
        CampUiUtlis.setTypeChangeView(this, findViewById(R.id.weightType), ranking.getLossWeight(), 0);
        CampUiUtlis.setTypeChangeView(this, findViewById(R.id.axungeType), ranking.getLossAxunge(), 1);
        CampUiUtlis.setTypeChangeView(this, findViewById(R.id.waistlineType), ranking.getLossWaistline(), 2);
        CampUiUtlis.setTypeChangeView(this, findViewById(R.id.hiplineType), ranking.getLossHipline(), 3);

    }

    public static void startCampShareActivity(Activity context, CampEntity campEntity, CampRanking ranking) {
        Intent intent = new Intent(context, CampShareActivity.class);
        intent.putExtra(CAMP_ENTITY, campEntity);
        intent.putExtra(CAMP_RANKING, ranking);
        context.startActivity(intent);
        // The fade must be set just after startActivity to apply to this launch. onBackPressed
        // uses the same pair when closing.
        context.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // The capture runs on every click routed here. A view that matches none of the six buttons
        // leaves the path unused.
        FileUtil.getNewFile(this, shareLayout, new ScreenUtils.OnPathListner() {
            @Override
            public void onSuccess(String path) {
                if (wechatBto == v) {
                    shareImp.wechart(path);
                } else if (pyqBto == v) {
                    shareImp.wechatMoments(path);
                } else if (qqBto == v) {
                    shareImp.QQ(path);
                } else if (qqZoneBto == v) {
                    shareImp.qZone(path);
                } else if (sinaBto == v) {
                    shareImp.sinaWeibo(path);
                } else if (okokBto == v) {
                    // The captured card is passed as the image path to the in-app punch screen,
                    // with null as the first argument.
                    PunchActivity.startPunchActivity(CampShareActivity.this, null, path, 100);
                }
            }

            @Override
            public void onFaile() {
            }
        });
    }

    ShareImp.ShareListener shareListener = new ShareImp.ShareListener() {
        @Override
        public void shareSuccess() {
            // A reported share success closes the card through the same fade exit.
            onBackPressed();
        }
    };

    @Override
    public void onBackPressed() {
        // Finishing first and then setting the fade pair makes the exit match the entry.
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }
}

/*
 * Shows a coach's profile: name, avatar, a text description and a row of license thumbnails.
 * startCoachInfoActivity puts a class id in the intent, and onCreate reads it, binds the views and
 * fetches the coach for that class. A non-null reply becomes a CampCoach, which refrshView writes
 * into the views, adding one tappable ImageView per license URL. Tapping a thumbnail opens the
 * multi-image preview at that license's position.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.CampCoach;

import java.util.ArrayList;

public class CoachInfoActivity extends CommonWhiteActivity {

    TextView coachName;
    CircleImageView coachImg;
    TextView jianjieContent;
    LinearLayout certificateLayout;

    private long classId;
    /**
     * The extra key's text is the class name rather than "CLASS_ID". Both the sender and the
     * reader use this constant, so they always match.
     */
    public static final String CLASS_ID = "CoachInfoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_coach_info, getString(R.string.camp_coach_info));

        // Falls back to 0 when the extra is absent.
        classId = getIntent().getLongExtra(CLASS_ID, 0);

        initWeiget();
        loadCoachInfo();
    }

    private void loadCoachInfo() {
        HttpsHelper.getInstance(this).campCoachInfo(classId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    CampCoach campCoach = JsonMapper.fromJson(o, CampCoach.class);
                    refrshView(campCoach);
                }
            }

            @Override
            public void onFailure(String result,int tag) {

            }
        });
    }

    private void refrshView(final CampCoach campCoach) {
        coachName.setText(campCoach.getName());
        ImageLoad.setQn2BImg(this, coachImg, campCoach.getIcon(), R.mipmap.default_head_image);
        jianjieContent.setText(campCoach.getDesc());

        // Thumbnails load from getLicensesList, but the preview receives getFullLicensesList. The
        // index passed on tap therefore assumes both lists keep the same order.
        final ArrayList<String> urls = campCoach.getLicensesList();
        // A null list adds no thumbnails, and neither does an empty one.
        if(urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                final String licenses = urls.get(i);
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoad.setQn2BImg(this, imageView, licenses, R.drawable.sticker_defualt_d);
                // The size is 70 by 94 density-independent pixels, converted with the system
                // display density. For example, a density of 3.0 gives 210 by 282 pixels; the cast
                // drops any fraction.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().density * 70), (int) (Resources.getSystem().getDisplayMetrics().density * 94));
                certificateLayout.addView(imageView, layoutParams);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // indexOf returns the first matching position, so if a URL appears twice,
                        // both thumbnails open the preview at the first copy. The final argument 2
                        // is passed through as is.
                        MultipleImagePrevuewActivity.startImageObserveActivity(CoachInfoActivity.this,campCoach.getFullLicensesList(),urls.indexOf(licenses),2 );
                    }
                });
            }
        }

    }

    private void initWeiget() {
        coachName = findViewById(R.id.coachName);
        coachImg = findViewById(R.id.coachImg);
        jianjieContent = findViewById(R.id.jianjieContent);
        certificateLayout = findViewById(R.id.certificateLayout);
    }

    public static void startCoachInfoActivity(Context context, long classId) {
        Intent intent = new Intent(context, CoachInfoActivity.class);
        intent.putExtra(CLASS_ID, classId);
        context.startActivity(intent);
    }
}

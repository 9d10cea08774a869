/*
 * Shows a comparison of two weight records passed in the launching intent and lets the user share
 * that comparison as an image. onCreate reads both records and orders them so the later one is
 * treated as current. initView then wires the back and share controls and binds the on-screen
 * comparison view. Sharing inflates a separate template off screen and binds the same data into
 * it, adds a QR code image, lays it out at screen size, captures its scroll view to a file and
 * opens a share dialog on that file.
 */
package com.solbevio.btcontrol.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.share.utils.DataCompareViewBindUtils;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.io.File;
import java.io.IOException;

public class ShareIndexActivity extends FragmentActivity {
    /**
     * Callers put Parcelable WeightEntity values under these two extra keys; either may be absent,
     * giving a null record.
     */
    public static final String INTENT_KEY_CURRENT_WEIGHT = "current_weight";
    public static final String INTENT_KEY_LAST_WEIGHT = "last_weight";

    @BindView(R2.id.backImg)
    ImageView mBackView;
    @BindView(R2.id.shareImg)
    ImageView mShareView;
    @BindView(R2.id.data_compare_view)
    View mCompareView;
    @BindView(R2.id.titleLayout)
    View titleLayout;
    @BindView(R2.id.compare_data_view)
    View compareDataView;
    @BindView(R2.id.share_bt)
    View mShareBt;

    /**
     * Current and last records after onCreate's reordering; both are passed unchanged to every
     * bind call, nulls included.
     */
    private WeightEntity mCurrentWeightEntity;
    private WeightEntity mLastWeightEntity;
    private String mCurrentWeightUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_index);
        ButterKnife.bind(this);
        ActivityUtil.getInstance().addActivity(this);
        ScreenUtils.setScreenFullStyle(this, -1);
        mCurrentWeightUnit = StandardUtil.getWeightExchangeUnit(this);

        // If either extra is missing, the null check below skips reordering and the null goes
        // straight to DataCompareViewBindUtils.
        mCurrentWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_CURRENT_WEIGHT);
        mLastWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_LAST_WEIGHT);


        if (mCurrentWeightEntity != null && mLastWeightEntity != null) {
            // Both weight_time strings are parsed with the same pattern and swapped when "current"
            // is older, e.g. current 2020-01-01 08:00:00 and last 2020-02-01 08:00:00 trade places
            // so the February record becomes current.
            if (TimeUtil.getTimestamp(mCurrentWeightEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss") < TimeUtil.getTimestamp(mLastWeightEntity.getWeight_time(),
                    "yyyy-MM-dd HH:mm:ss")) {

                WeightEntity blackWeginyEntity = mCurrentWeightEntity;
                mCurrentWeightEntity = mLastWeightEntity;
                mLastWeightEntity = blackWeginyEntity;
            }
        }

        initView();
    }

    private void initView() {
        // Top padding equal to the status bar height keeps the title row and compare panel from
        // sitting under the status bar.
        titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        compareDataView.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        mBackView.setOnClickListener(v -> finish());
        mShareView.setOnClickListener(v -> {
            goToShare();
        });

        mShareBt.setOnClickListener(v -> {
            goToShare();
        });

        bindDatas();
    }

    private void bindDatas() {
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        DataCompareViewBindUtils.bindDatas(this, mCompareView, mCurrentWeightEntity, mLastWeightEntity, roleInfo);
    }

    private void goToShare() {
        toShare();
    }


    private void toShare() {

        // Records an analytics event before building the share image.
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_COMPARE_SHARE");
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        // Inflated with no parent, so the template is never attached to a window and must be
        // measured and laid out by hand below before it can be drawn.
        View parentView = LayoutInflater.from(this).inflate(R.layout.data_compare_share_template, null, false);
        DataCompareViewBindUtils.bindDatas(this, parentView.findViewById(R.id.data_compare_view), mCurrentWeightEntity, mLastWeightEntity, roleInfo);

        ScrollView dataScroll = parentView.findViewById(R.id.parentScrollview);
        ImageView imageView = parentView.findViewById(R.id.okok_qrcode_img);

        try {
            String shareUrl = "http://www.download.example/app/app_down.html";
            // The QR image is written to a fixed name in the cache directory, so each share
            // overwrites the previous file.
            File file = new File(getCacheDir(), "okok.png");
            String path = file.getCanonicalPath();

            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.okok_logo);
            QRCodeUtil.createQRImage(shareUrl, 1200, 1200, logoBitmap, path);
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        } catch (IOException e) {
            e.printStackTrace();
        }

        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        // EXACTLY specs force the detached template to the full screen width and height so the
        // scroll view inside has a real size to capture.
        parentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        int measuredHeight = parentView.getMeasuredHeight();
        int measuredWidth = parentView.getMeasuredWidth();
        parentView.layout(0, 0, measuredWidth, measuredHeight);

        // toShare runs from click listeners on the UI thread, so runOnUiThread executes this block
        // at once rather than posting it.
        runOnUiThread(() -> {
            Bitmap shotScrollView = ScreenUtils.getScrollViewBitmap(dataScroll);
            if (shotScrollView != null) {
                // The name has one-second resolution, so two shares within the same second write
                // to the same file name.
                String fileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToFile(shotScrollView, fileName);
                // The dialog is given FileUtil.PATH_PHOTO_SHARE plus the same file name, so it
                // relies on storeShotToFile writing into that directory.
                ReportShareDialog.show(this, true, null, FileUtil.PATH_PHOTO_SHARE + fileName, null, null, null, false, false, -1, null).show();
            }
        });
    }

}

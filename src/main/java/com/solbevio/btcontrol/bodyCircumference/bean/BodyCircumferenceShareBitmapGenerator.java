/*
 * Renders an off-screen share image of body-circumference trends and hands it back as a bitmap.
 * genBitmap inflates the share layout, and bindDataToView fills in the nickname, date text,
 * avatar, a generated QR code and one trend card per parameter type from
 * BodyCircumferenceDataEngine. The root is then measured and laid out at screen size. Chart setup
 * and bitmap capture are both posted to the main looper, and the chart posts are queued first, so
 * the charts are fed before the scroll view is captured.
 */
package com.solbevio.btcontrol.bodyCircumference.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.fragment.BodyCircumferenceTrendFragment;
import com.solbevio.btcontrol.view.SizeSuitLines;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BodyCircumferenceShareBitmapGenerator {
    /**
     * Only the TODAY versus non-TODAY split matters here: TODAY hides the change summary and
     * switches the chart to hour formatting.
     */
    private volatile BodyCircumferenceTrendFragment.TimeFilter mTimeFilter = BodyCircumferenceTrendFragment.TimeFilter.WEEK;
    /**
     * Chart feeding and the final capture both go through this main-looper handler, so they run in
     * the order they were posted.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private List<BodyRoundEntity> entities;
    private RoleInfo roleInfo;
    private String date;
    private Context context;

    public BodyCircumferenceShareBitmapGenerator(Context context,
                                                 List<BodyRoundEntity> entities,
                                                 RoleInfo roleInfo,
                                                 String date,
                                                 BodyCircumferenceTrendFragment.TimeFilter timeFilter) {
        this.context = context;
        this.entities = entities;
        this.roleInfo = roleInfo;
        this.mTimeFilter = timeFilter;
        this.date = date;
    }

    /**
     * Reports through the callback exactly once: synchronously with false and null when context or
     * roleInfo is null, otherwise later from the main looper with true and the captured bitmap.
     */
    public void genBitmap(Callback callback){
        if(context==null||roleInfo==null){
            callback.onFinish(false,null);
            return;
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.body_circumference_trend_share, null, false);
        // The unbinder is released only inside the posted capture, after the view has been drawn
        // into the bitmap.
        Unbinder unbinder = ButterKnife.bind(this, rootView);
        ScrollView scrollView = rootView.findViewById(R.id.root_scroll_view);
        bindDataToView(rootView);
        //设置参数
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // The view is never attached to a window, so it needs explicit EXACTLY specs and a layout
        // call. Without them it would keep a zero size and the capture would draw nothing.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
        int finalHeight = rootView.getMeasuredHeight();
        //调用layout方法布局后，可以得到view的尺寸大小
        rootView.layout(0, 0, rootView.getMeasuredWidth(), finalHeight);
        // bindDataToView has already queued each card's chart runnable on the same handler, so
        // those run before this capture.
        mMainHandler.post(() -> {
            Bitmap bitmap = ScreenUtils.getScrollViewBitmap(scrollView);
            unbinder.unbind();
            callback.onFinish(true,bitmap);
        });
    }

    /**
     * Fills the static header and appends one card per parameter type into the trend_cards
     * container.
     */
    private void bindDataToView(View rootView){
        TextView name = rootView.findViewById(R.id.user_name_tv);
        CircleImageView icon = rootView.findViewById(R.id.user_icon);
        TextView timestamp = rootView.findViewById(R.id.timestamp_tv);
        LinearLayout cardsLayout = rootView.findViewById(R.id.trend_cards);
        ImageView qrcode = rootView.findViewById(R.id.okok_qrcode_img);
        name.setText(roleInfo!=null?roleInfo.getNickname():"");
        timestamp.setText(date);
        try {
            // The avatar path is read from the Account's current role info. Any exception is only
            // printed, so the rest of the image still builds.
            ImageLoad.setIcon(context,icon, Account.getInstance(context).getRoleInfo().getIcon_image_path(),R.mipmap.default_head_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The QR image is written to a fixed file in the cache directory, overwritten on each
            // call, and then decoded back. An IOException leaves the QR view without an image.
            String qrcodePath = new File(context.getCacheDir(), "okok.png").getCanonicalPath();
            QRCodeUtil.createQRImage("http://www.scale-app.example/app/app_down.html"
                    ,1200,1200, BitmapFactory.decodeResource(context.getResources(),R.mipmap.okok_logo),qrcodePath);
            Bitmap bitmap = BitmapFactory.decodeFile(qrcodePath);
            qrcode.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Cards follow the engine's list order. A null list produces no cards.
        List<BodyCircumferenceParamType> paramTypeList = BodyCircumferenceDataEngine.getInstance(context).getParamTypeList();
        if(paramTypeList!=null){
            for (BodyCircumferenceParamType paramType:paramTypeList){
                View trendView = getItemTrendView(paramType,cardsLayout);
                cardsLayout.addView(trendView);
            }
        }
    }

    /**
     * Builds one card from the entities for a single parameter type, either a chart with a change
     * summary or an empty placeholder.
     */
    private View getItemTrendView(final BodyCircumferenceParamType paramType, ViewGroup container){
        View rootView = LayoutInflater.from(context).inflate(R.layout.body_circumference_trend_item_view, container,false);
        ImageView icon = rootView.findViewById(R.id.item_icon);
        TextView name = rootView.findViewById(R.id.item_name_tv);
        ImageView changeImg = rootView.findViewById(R.id.change_icon);
        TextView summarLabel = rootView.findViewById(R.id.summary_tv);
        Context context = rootView.getContext();
        icon.setImageResource(BodyCircumferenceParamType.getIcon(context,paramType));
        name.setText(BodyCircumferenceParamType.getName(context,paramType));
        final SizeSuitLines trendView = rootView.findViewById(R.id.trendView);
        final View trendEmpty = rootView.findViewById(R.id.trend_empty_view);
        List<Unit> points = new LinkedList<>();
        points.clear();
        // Only points with a positive value are kept, in entity order. The first and last kept
        // points are therefore the ends used for the summary.
        if (entities!=null&&!entities.isEmpty()) {
            for (BodyRoundEntity entity:entities){
                Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(context, entity, paramType);
                if(unit!=null&&unit.getValue()>0){
                    points.add(unit);
                }
            }
        }
        final int[] weightLineColor = new int[]{0xff649cfd, 0x0c649cfd};
        final int weightPointColor = Color.parseColor("#3F1D1D1F");
        final int weightCircleColor = Color.parseColor("#D81D1D1F");
        // With no usable points, the card shows the empty view and no summary or change icon.
        if(points.isEmpty()){
            trendView.setVisibility(View.GONE);
            trendEmpty.setVisibility(View.VISIBLE);
            changeImg.setVisibility(View.GONE);
            summarLabel.setText("");
            return rootView;
        }
        if(this.mTimeFilter!= BodyCircumferenceTrendFragment.TimeFilter.TODAY){
            Unit start = points.get(0);
            Unit end = points.get(points.size()-1);
            int days = (int) TimeUtil.getGapDaysInclude(new Date(TimeUtil.getTimestamp(start.getExtX(),"yyyy-MM-dd")),
                    new Date(TimeUtil.getTimestamp(end.getExtX(),"yyyy-MM-dd")));
            // Example: a first value of 80.0 and a last of 78.5 give a gap of -1.5, which selects
            // the down icon and the reduce text with 1.5 formatted as a length. A gap of exactly 0
            // also counts as a reduction.
            float gap = end.getValue()-start.getValue();
            changeImg.setVisibility(View.VISIBLE);
            changeImg.setImageResource(gap<=0f? R.mipmap.change_down_icon2 :R.mipmap.change_up_icon2);
            // change between the first and the last point of the period
            summarLabel.setText((days)+" "+context.getString(R.string.day)+" "
                    + (gap<=0f?context.getString(R.string.food_reduce_weight):context.getString(R.string.food_add_weight))
                    +" "+Account.getInstance(context).getLengthStr(Math.abs(gap))+Account.getInstance(context).getHeightUnitStr());
        }else{
            summarLabel.setText("");
            changeImg.setVisibility(View.GONE);
        }
        trendView.setVisibility(View.VISIBLE);
        trendEmpty.setVisibility(View.GONE);
        // Text sizes are set right away, while colors, the goal and the data are applied in the
        // posted runnable.
        trendView.setPointTextSize(12);
        trendView.setXySize2(12);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                //颜色
                trendView.setDefaultOneLineColor(weightLineColor);
                //目标
                trendView.setGoalUnit(null);
                // The hour time format is used only under the TODAY filter.
                trendView.setTimeFormatHour(mTimeFilter== BodyCircumferenceTrendFragment.TimeFilter.TODAY);
                trendView.feedWithAnim(points,"size");
                // The date section covers every point, from index 0 to the last one.
                trendView.setDateSection(0,points.size()-1);
            }
        });
        return rootView;
    }

    /**
     * Receives the result of genBitmap; the bitmap is null whenever isSuccess is false.
     */
    public interface Callback{
        void onFinish(boolean isSuccess,Bitmap bitmap);
    }
}

/*
 * Shows a temperature report for one recording session, passed in as a TempBean. onCreate reads
 * that bean and calls initData, which loads the session's point list either from a cached .txt
 * file or by downloading and unzipping it on a worker thread. setData turns the points into chart
 * units and posts SUCCESS to a main-thread Handler. The Handler then fills the summary and remark
 * views through setRemark and hands the units to the chart once layout has run. Later remark edits
 * arrive through EventBus and only refresh the preview card.
 */
package com.solbevio.btcontrol.homePage.temperature;

import com.solbevio.code.code.engine.HttpsEngine;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.btcontrol.homePage.temperature.view.ChangeTextViewSpace;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.LoveFExcelUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.model.temp.TempPointBean;
import com.solbevio.code.view.activity.CommonAppCompatActivity;
import com.solbevio.motion.utils.DownloadUtil;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.motion.widget.DataUploadDilog;
import com.github.mikephil.charting.data.Unit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 体温报告
 */


public class TempReportActivity extends CommonAppCompatActivity implements TempSuitLines.GetEdgeImp, TempSuitLines.CheckPointImp {


    private static final String TAG = "TempReportActivity";
    /**
     * Intent extra key under which startTempReportActivity stores the TempBean and onCreate reads
     * it back.
     */
    public static final String REPORT = "REPORT";

    public static final String DATAS = "DATAS";

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.data_output_iv)
    ImageView dataOutputIv;

    @BindView(R.id.temp_value_tv)
    TextView tempValueTv;
    @BindView(R.id.temp_unit_tv)
    TextView tempUnitTv;
    @BindView(R.id.max_temp_tv)
    TextView maxTempTv;
    @BindView(R.id.min_temp_tv)
    TextView minTempTv;
    @BindView(R.id.duration_tv)
    TextView durationTv;
    @BindView(R.id.temp_top_ll)
    LinearLayout tempTopLl;

    @BindView(R.id.full_screen_ll)
    LinearLayout fullScreenLl;


    @BindView(R.id.temp_report_thred)
    TempSuitLines tempReportThred;

    @BindView(R.id.more_remarks_fl)
    FrameLayout moreRemarksFl;

    @BindView(R.id.item_remark_time_tv)
    TextView itemRemarkTimeTv;

    @BindView(R.id.item_temp_value_tv)
    TextView itemTempValueTv;
    @BindView(R.id.item_temp_unit_tv)
    TextView itemTempUnitTv;
    @BindView(R.id.item_remark_type_ll)
    LinearLayout itemRemarkTypeLl;

    @BindView(R.id.item_remark_txt_tv)
    TextView itemRemarkTxtTv;
    @BindView(R.id.tieshi_tv)
    ChangeTextViewSpace tieshiTv;
    @BindView(R.id.to_more_tv)
    TextView toMoreTv;
    @BindView(R.id.last_remark_ll)
    LinearLayout lastRemarkLl;


    private TempBean tempBean;

    private int[] tempLineColor;

    /**
     * Derived from the last path segment of the bean's log URL; it names both the cached .txt file
     * and the temporary .zip download.
     */
    private String fileName;
    private TempFileBean tempFileBean;
    /**
     * Only the points that carry types or a non-empty remark; setRemark builds it and remarkEvent
     * edits it by index.
     */
    private List<TempFileBean> tempFileBeans;
    private List<TempPointBean> tempPointBeans;

    /**
     * Chart units, one per point in tempPointBeans order; setData appends to it and the
     * full-screen view receives the same list.
     */
    private List<Unit> infos;
    private Handler handler;
    /**
     * Message codes for handler: SUCCESS draws the report, FAILE only closes the loading dialog.
     */
    private static final int SUCCESS = 1;
    private static final int FAILE = 2;
    private DataUploadDilog dataUploadDilog;
    /**
     * Set in onDestroy so that a message the download thread posts late is ignored instead of
     * touching views.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_report_layout);
        ButterKnife.bind(this);
        // Must be read before initData, which dereferences tempBean straight away.
        tempBean = getIntent().getParcelableExtra(REPORT);
        initData();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remarkEvent(TempFileBean event) {
        // Type 4 deletes the entry at the event's index in tempFileBeans and type 1 replaces it;
        // any other type is ignored. The preview card is then redrawn.
        if (event.getHandlerType() == 4) {
            LogUtil.i(TAG, "remarkEvent" + event.toString());
            tempFileBeans.remove(event.getIndex());
            setRemarks();
        } else if (event.getHandlerType() == 1) {
            tempFileBeans.set(event.getIndex(), event);
            setRemarks();
        }
    }

    private void initData() {
        userName.setText(String.format(getString(R.string.temp_text43), TimeUtil.dateFormatChange(tempBean.getBeginTs(), "yyyy-MM-dd HH:mm:ss", "MM月dd日")));
        tempValueTv.setText("" + Util.getChangeTemp3(this, tempBean.getLasttemp()));
        tempUnitTv.setText(Util.getUnit(this));
        tieshiTv.setSpacing(5);
        tieshiTv.setText(Util.getTieShiTxt(this));

        infos = new ArrayList<>();
        moreRemarksFl.setEnabled(false);

        // Created on the main thread during onCreate, so handleMessage runs on the main thread
        // even when the download thread sends the message.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (destroyed) {
                    return;
                }
                if (msg.what == SUCCESS) {
                    setRemark();
                    dataUploadEnd();

                    // Chart setup waits for the next global layout pass, so the view has been laid
                    // out before feedWithAnim gets the data.
                    tempReportThred.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // Unregistering first makes the setup run once per SUCCESS rather than
                            // on every later layout.
                            tempReportThred.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            tempLineColor = new int[]{getResources().getColor(R.color.temp_color1), Color.WHITE};
                            tempReportThred.setDefaultOneLineColor(tempLineColor);
                            tempReportThred.setEdgeImp(TempReportActivity.this);
                            tempReportThred.setPointImp(TempReportActivity.this);
                            tempReportThred.isRemarkPoint(false);
                            tempReportThred.setSuo(false);
                            tempReportThred.feedWithAnim(infos);
                        }
                    });
                } else if (msg.what == FAILE) {
                    dataUploadEnd();
                }
            }
        };

        SDUtils.isFolderExists(TempMainActivity.filePath);
        // For a log URL such as "a/b/x.zip", the last segment "x.zip" goes through
        // comeStringGetNum, and the result names the cached "<result>.txt" under
        // TempMainActivity.filePath.
        String[] names = tempBean.getLogurl().split("/");
        fileName = com.solbevio.motion.utils.Util.comeStringGetNum(names[names.length - 1]);
        File file = new File(TempMainActivity.filePath + fileName + ".txt");
        // No cached text file, so a loading dialog is shown and the zip is fetched off the main
        // thread; every failure path posts FAILE so the dialog closes.
        if (!file.isFile()) {
            dataUploadDilog = new DataUploadDilog(this);
            dataUploadDilog.lodingLl.setVisibility(View.VISIBLE);
            dataUploadDilog.tipsTv.setVisibility(View.GONE);
            dataUploadDilog.lodig.setText(getString(R.string.data_downlong));
            dataUploadDilog.show();

            new Thread() {
                @Override
                public void run() {
                    String mZIPLOAD = HttpsEngine.IMAGE_URL + tempBean.getLogurl();
                    String target = TempMainActivity.filePath + fileName + ".zip";

                    if (DownloadUtil.DownloadSmallFile(mZIPLOAD, target)) {
                        try {
                            File file2 = new File(TempMainActivity.filePath + fileName + ".zip");
                            if (!file2.isFile()) {
                                handler.sendEmptyMessage(FAILE);
                                return;
                            }

                            // Unpacking into filePath is expected to produce the fileName.txt that
                            // redTxt reads next, which also becomes the cache for later visits.
                            ZipUtils.upZipFile(file2, TempMainActivity.filePath);
                            tempPointBeans = Util.redTxt(TempMainActivity.filePath + fileName + ".txt");
                            if (tempPointBeans.size() > 0) {
                                // setData runs on this worker thread; it fills infos and posts
                                // SUCCESS to the main thread.
                                setData();
                            } else {
                                handler.sendEmptyMessage(FAILE);
                            }
                            // The zip is removed after parsing, whether or not any points were
                            // found; an IOException returns before this line, so the zip is left
                            // in place.
                            FileUtil.deletebyFileName(new File(TempMainActivity.filePath + fileName + ".zip"));
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(FAILE);
                            return;
                        }
                    } else {

                        handler.sendEmptyMessage(FAILE);
                        return;
                    }
                }
            }.start();
        } else {
            // Cache hit: no dialog is shown, and if the file yields no points nothing is posted,
            // so the summary and chart stay unfilled.
            tempPointBeans = Util.redTxt(TempMainActivity.filePath + fileName + ".txt");
            if (tempPointBeans.size() > 0) {
                LogUtil.i(TAG, "tempPointBeans" + tempPointBeans.toString());
                setData();
            }
        }

    }

    private void setRemark() {
        tempFileBeans = new ArrayList<>();
        // Both start at 0 and take the first non-zero temperature as their seed; for readings
        // 36.5, 37.2 and 36.8 the result is min 36.5 and max 37.2.
        float max = 0;
        float min = 0;

        for (int i = 0; i < tempPointBeans.size(); i++) {
            float temp = tempPointBeans.get(i).getTemp();
            if (min == 0) min = temp;
            if (max == 0) max = temp;
            if (temp < min) {
                min = temp;
            }

            if (temp > max) {
                max = temp;
            }
            // Same test setData uses to flag a chart unit, so the remark list and the marked chart
            // points match one for one.
            if (tempPointBeans.get(i).getTypes() != null || !TextUtils.isEmpty(tempPointBeans.get(i).getRemark())) {
                TempFileBean tempFileBean = new TempFileBean();
                tempFileBean.setTime(tempPointBeans.get(i).getTime());
                tempFileBean.setTemp(tempPointBeans.get(i).getTemp());

                if (tempPointBeans.get(i).getTypes() != null) {
                    tempFileBean.setTypes(tempPointBeans.get(i).getTypes());
                }

                if (!TextUtils.isEmpty(tempPointBeans.get(i).getRemark())) {
                    tempFileBean.setRemarks(tempPointBeans.get(i).getRemark());
                }
                tempFileBeans.add(tempFileBean);
            }
        }

        maxTempTv.setText(String.format(getString(R.string.temp_text10), " " + Util.getChangeTemp(this, max)));
        minTempTv.setText(String.format(getString(R.string.temp_text9), " " + Util.getChangeTemp(this, min)));
        // get(0) and the last index are reached only after SUCCESS, which setData posts only when
        // tempPointBeans is non-empty; the duration spans the first to the last point's time.
        durationTv.setText(String.format(getString(R.string.temp_text45), Util.getDuration(tempPointBeans.get(0).getTime(), tempPointBeans.get(tempPointBeans.size() - 1).getTime())));
        setRemarks();
    }

    /**
     * Shows the newest remark, the last entry of tempFileBeans, in the preview card, or hides the
     * card when the list is empty; setRemark and remarkEvent both call it.
     */
    private void setRemarks() {
        if (tempFileBeans.size() > 0) {
            // Stored on tempBean so that TempRemarkListActivity gets the current remarks when the
            // bean is passed on.
            tempBean.setTempFileBeans(tempFileBeans);
            lastRemarkLl.setVisibility(View.VISIBLE);
            moreRemarksFl.setEnabled(true);
            moreRemarksFl.setVisibility(View.VISIBLE);
            toMoreTv.setVisibility(View.VISIBLE);
            tempFileBean = tempFileBeans.get(tempFileBeans.size() - 1);

            itemRemarkTimeTv.setText(TimeUtil.dateFormatChange(tempFileBean.getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            itemTempValueTv.setText("" + Util.getChangeTemp3(this, tempFileBean.getTemp()));
            itemTempUnitTv.setText(Util.getUnit(this));
            if (tempFileBean.getTypes() != null) {
                itemRemarkTypeLl.setVisibility(View.VISIBLE);
                // Tag rows are laid out within the measured width minus 74dp, with 10.5dp between
                // tags.
                int childWidth = ViewUtil.getMeasureWidth(this) - ViewUtil.dip2px(this, 74);
                int childSpace = ViewUtil.dip2px(this, 10.5f);
                Util.autoAddView(this, tempFileBean.getTypes(), childSpace, childWidth, itemRemarkTypeLl);
            } else {
                itemRemarkTypeLl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(tempFileBean.getRemarks())) {
                itemRemarkTxtTv.setVisibility(View.VISIBLE);
                itemRemarkTxtTv.setText(tempFileBean.getRemarks());
            } else {
                itemRemarkTxtTv.setVisibility(View.GONE);
            }
        } else {
            lastRemarkLl.setVisibility(View.GONE);
            moreRemarksFl.setVisibility(View.GONE);
            itemRemarkTypeLl.setVisibility(View.GONE);
        }
    }


    private void setData() {
        for (int i = 0; i < tempPointBeans.size(); i++) {
            String hourAndMin = TimeUtil.dateFormatChange(tempPointBeans.get(i).getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
            // Each unit carries the temperature as its value, the HH:mm time as its label and the
            // temperature as its text.
            Unit unit = new Unit(tempPointBeans.get(i).getTemp(), hourAndMin, "" + tempPointBeans.get(i).getTemp());
            if (tempPointBeans.get(i).getTypes() != null || !TextUtils.isEmpty(tempPointBeans.get(i).getRemark())) {
                unit.setRecodType(true);
            }
            infos.add(unit);
        }

        // Posted even when called on the main thread, so the drawing in handleMessage always
        // happens after initData returns.
        handler.sendEmptyMessage(SUCCESS);
    }

    private void dataUploadEnd() {
        if (null != dataUploadDilog) {
            dataUploadDilog.dismiss();
        }
    }

    /**
     * Entry point for other screens: the bean travels as a Parcelable extra under REPORT.
     */
    public static void startTempReportActivity(Activity activity, TempBean tempBean) {
        LogUtil.i(TAG, "tempBean" + tempBean.toString());
        Intent intent = new Intent(activity, TempReportActivity.class);
        intent.putExtra(REPORT, tempBean);
        activity.startActivity(intent);
    }


    /**
     * Chart callbacks required by the implemented interfaces; this screen takes no action on them.
     */
    @Override
    public void checkIndex(TempSuitLines view, int index) {

    }

    @Override
    public void requestLeftEdge(TempSuitLines view, int[] cornernums) {

    }

    /**
     * The four views share this handler, and the branch is chosen by comparing view identity with
     * the bound fields.
     */
    @OnClick({R.id.back_iv, R.id.data_output_iv, R.id.full_screen_ll, R.id.more_remarks_fl})
    public void onViewClicked(View view) {
        if (view == backIv) {
            finish();
        } else if (view == dataOutputIv) {
            SDUtils.isFolderExists(FileUtil.PATH_TEMP_EXCEL_PATH);

            // Exports tempPointBeans with the account nickname into the excel folder made on the
            // line above, then shares the file at the returned path.
            String dirPath = LoveFExcelUtils.getInstance().exportTempData(this, Account.getInstance(this).getRoleInfo().getNickname(), tempPointBeans);

            FileUtil.shareFile(this, new File(dirPath));

        } else if (view == fullScreenLl) {
            TempHorizontalActivity.startTempHorizontalActivity(this, infos);
        } else if (view == moreRemarksFl) {
            // The bean passed here carries tempFileBeans, set on it by setRemarks.
            TempRemarkListActivity.startTempRemarkListActivity(this, tempBean, tempPointBeans);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Drops any queued SUCCESS or FAILE message, together with the destroyed flag, so nothing
        // draws after teardown.
        handler.removeCallbacksAndMessages(null);
        dataUploadEnd();
        EventBus.getDefault().unregister(this);
    }
}

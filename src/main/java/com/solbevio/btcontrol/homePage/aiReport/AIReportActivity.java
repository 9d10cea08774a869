/*
 * Shows an AI body-composition report in a WebView page. onCreate reads the intent extras, then
 * getIntentData either finds a stored report for the record or builds a query string from a home
 * weight record or a professional body-measure record, and initView loads the page. A stored
 * report is handed to the page's jsFunctionWithParam once loading finishes. The page calls
 * postAiReportContent through the "app" bridge, which either opens the VIP limit dialog or stores
 * the content on a worker thread through WeightReportAIManager.
 */
package com.solbevio.btcontrol.homePage.aiReport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityWeightReportAiAnalyzeBinding;
import com.solbevio.btcontrol.dialog.VipFuncLimitDialog;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.UrlEncoderChecker;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.db.BodyMeasureDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightReportAIDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.weightreportai.WeightReportAIEntity;
import com.solbevio.code.code.weightreportai.WeightReportAIManager;
import com.solbevio.code.code.weightreportai.WeightReportAiLimitBean;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

public class AIReportActivity extends SimpleActivity {
    private static final String TAG = "AIReportActivity";

    public static final String KEY_WEIGHT_ID = "KEY_WEIGHT_ID";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
    public static final String KEY_AI_SOURCE = "KEY_AI_SOURCE";
    public static final String KEY_DATA_TYPE = "KEY_DATA_TYPE";//家用仪： home. 专业： professional

    private Activity context;

    private ActivityWeightReportAiAnalyzeBinding binding;
    private String loadUrl;

    private long weightRecordId;
    private long accuontId;
    private int aiSource;
    private String deviceType;
    private String nickName;
    /**
     * Stored report text from the database; it stays null when the URL carries measurement values
     * instead, and onPageFinished sends it to the page when set.
     */
    private String markdownData;

    private WeightReportAIManager manager;

    /**
     * Only the weight id and name go into the intent; started this way, account id and source
     * default to 0 and the data type is null, so getIntentData finds no record and returns before
     * loading any page.
     */
    public static void startActivity(Context context, long weightRecordId, String nickName) {
        Intent intent = new Intent(context, AIReportActivity.class);
        intent.putExtra(KEY_WEIGHT_ID, weightRecordId);
        intent.putExtra(KEY_NAME, nickName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivityWeightReportAiAnalyzeBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // Missing long and int extras default to 0 and missing strings to null; these fields later
        // serve as both the database keys and the report URL parameters.
        weightRecordId = getIntent().getLongExtra(KEY_WEIGHT_ID, 0);
        nickName = getIntent().getStringExtra(KEY_NAME);
        accuontId = getIntent().getLongExtra(KEY_ACCOUNT_ID, 0);
        aiSource = getIntent().getIntExtra(KEY_AI_SOURCE, 0);
        deviceType = getIntent().getStringExtra(KEY_DATA_TYPE);
        manager = WeightReportAIManager.getInstance(context);

        getIntentData();
    }

    /**
     * 根据本地报告或体重数据拼接报告地址，然后初始化页面
     */
    private void getIntentData() {
        Account account = Account.getInstance(context);
        RoleInfo selInfo = account.getRoleInfo();
        Config config = Config.getInstance(context);
        HeadInfo headInfo = config.getHeadInfo();

        // IS_HTTPS true picks the fixed host below; false picks the H5_TEST_URL pages and later
        // adds debug=1 to the query.
        boolean isTest = HttpsEngine.IS_HTTPS;
        StringBuilder ctentBuilder = new StringBuilder();
        String baseUrl;
        // aiSource 0 selects index.html and any other value selects indexJY.html.
        if (aiSource == 0) {
            if (isTest) {
                baseUrl = "https://h5.health-cloud.example/okok/report/ai/index.html";
            } else {
                baseUrl = HttpsEngine.H5_TEST_URL + "ipa/report_ai/okok/index.html";
            }
        } else {
            if (isTest) {
                baseUrl = "https://h5.health-cloud.example/okok/report/ai/indexJY.html";
            } else {
                baseUrl = HttpsEngine.H5_TEST_URL + "ipa/report_ai/okok/indexJY.html";
            }
        }

        WeightEntity data = null;
        BodyMeasureEntity dataBodyMeasureEntity = null;
        // deviceType decides the source table: home reads a weight record, professional the first
        // body-measure row matching record, account and selected role; any other value leaves both
        // null.
        if ("home".equals(deviceType)) {
            data = WeightDataDB.getInstance(context).getEntityById(weightRecordId);
        } else if ("professional".equals(deviceType)) {
            List<BodyMeasureEntity> dataList = BodyMeasureDB.getInstance(context).getEntitiesById(weightRecordId, accuontId, selInfo.getId());
            if (dataList != null && !dataList.isEmpty()) {
                dataBodyMeasureEntity = dataList.get(0);
            }
        }

        // A stored report wins: the URL then carries only content=1 and the text is sent to the
        // page later in onPageFinished.
        WeightReportAIEntity entity = deviceType == null ? null : WeightReportAIDB.getInstance(context).queryEntity(accuontId, weightRecordId, deviceType, aiSource);
        if (entity != null) {
            markdownData = entity.getReportContent();
            ctentBuilder.append("?content=1");
        } else {
            // No stored report and no measurement: only the back button is wired and initView is
            // never called, so the WebView loads nothing.
            if (data == null && dataBodyMeasureEntity == null) {
                LogUtil.i(TAG, "本地无报告，且之前的体重数据不存在");
                binding.backImg.setOnClickListener(ClickTimeUtil.getPerfectClickListener((v) -> {
                    finish();
                }));
                return;
            }
            try {
                float muscle = 0;
                float protein = 0;
                float validLevel = 0;
                float skeletalLevel = 0;
                // validLevel is computed only for a home record, so a professional record never
                // sends whr.
                if (data != null) {
                    muscle = BodyReportStandardUtils.getMusclePercent(selInfo, data);
                    protein = WeighDataParser.getProtein(data, selInfo);
                    validLevel = BodyReportStandardUtils.getItemWhr(context, selInfo, data, null).getLevelValue();
                    skeletalLevel = BodyReportStandardUtils.getItemSlmp(context, selInfo, data, null).getLevelValue();
                }
                // For a professional record the skeletal level is skeletal muscle as a percent of
                // weight, e.g. 27 over 60 gives 45.0.
                if (dataBodyMeasureEntity != null) {
                    muscle = dataBodyMeasureEntity.getMuscle();
                    protein = dataBodyMeasureEntity.getProteinRate();
                    skeletalLevel = dataBodyMeasureEntity.getSkeletalMuscle() / dataBodyMeasureEntity.getWeight() * 100;
                }
                ctentBuilder.append("?token=" + headInfo.getToken());
                // Spaces are sent as %20 instead of the + that URLEncoder emits, e.g. "a b"
                // becomes a%20b.
                ctentBuilder.append("&name=" + URLEncoder.encode(nickName, "UTF-8").replaceAll("\\+", "%20"));
                // home maps to 0 and professional to 1.
                ctentBuilder.append("&dataType=" + (deviceType.equals("home") ? 0 : 1));
                ctentBuilder.append("&aiType=" + aiSource);
                ctentBuilder.append("&id=" + weightRecordId);
                // Here exactly one of data and dataBodyMeasureEntity is non-null, since the two
                // device types exclude each other and the empty case returned earlier, so each
                // ternary reads whichever record exists.
                ctentBuilder.append("&sex=" + (data != null ? data.getSex() : dataBodyMeasureEntity.getSex()));
                ctentBuilder.append("&age=" + (data != null ? data.getAge() : dataBodyMeasureEntity.getAge()));
                ctentBuilder.append("&height=" + (data != null ? data.getHeight() : dataBodyMeasureEntity.getHeight()));
                ctentBuilder.append("&weight=" + (data != null ? data.getWeight() : dataBodyMeasureEntity.getWeight()));
                ctentBuilder.append("&bmi=" + (data != null ? data.getBmi() : dataBodyMeasureEntity.getBmi()));
                ctentBuilder.append("&fat=" + (data != null ? data.getAxunge() : dataBodyMeasureEntity.getAxunge()));
                ctentBuilder.append("&muscle=" + muscle);
                ctentBuilder.append("&water=" + (data != null ? data.getWater() : dataBodyMeasureEntity.getWater()));
                ctentBuilder.append("&metabolism=" + (data != null ? data.getMetabolism() : dataBodyMeasureEntity.getMetabolism()));
                ctentBuilder.append("&bodyage=" + (data != null ? data.getBody_age() : dataBodyMeasureEntity.getBody_Age()));
                ctentBuilder.append("&viscera=" + (data != null ? data.getViscera() : dataBodyMeasureEntity.getViscera()));
                ctentBuilder.append("&protein=" + protein);
                ctentBuilder.append("&boneMuscle=" + skeletalLevel);
                ctentBuilder.append("&bone=" + (data != null ? data.getBone() : dataBodyMeasureEntity.getBone()));
                if (data != null) {
                    // whr is left out when its level is 0 or less.
                    if (validLevel > 0) {
                        ctentBuilder.append("&whr=" + validLevel);
                    }
                }
                ctentBuilder.append("&unit=" + config.getWeightUnit());
                if (!isTest) {
                    ctentBuilder.append("&debug=1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "" + e.toString());
            }
        }

        loadUrl = baseUrl + ctentBuilder;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    private void initView() {
        //返回键
        binding.backImg.setOnClickListener(ClickTimeUtil.getPerfectClickListener((v) -> {
            finish();
        }));

        // Transparent background so only the loading gif shows over the page.
        binding.webProgressbar.setBackgroundColor(0);
        binding.webProgressbar.getBackground().setAlpha(0);

        // token不写入日志
        LogUtil.i(TAG, "开始加载报告地址:" + loadUrl.replaceAll("token=[^&]*", "token=***"));

        // JavaScript and DOM storage are enabled for the report page, and LOAD_NO_CACHE makes each
        // visit fetch it from the network again.
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        //用于接收报告内容数据
        binding.webview.addJavascriptInterface(this, "app");

        // setProgressBar runs right after loading starts; the client is attached afterwards, and
        // its onPageFinished hides the progress view and sends any stored report.
        binding.webview.loadUrl(loadUrl);
        setProgressBar();

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.webProgressbar.setVisibility(View.GONE);

                if (markdownData != null && !markdownData.isEmpty()) {
                    //content未经urlencode时先编码
                    if (!UrlEncoderChecker.isProbablyUrlEncoded(markdownData)) {
                        try {
                            markdownData = URLEncoder.encode(markdownData, "UTF-8").replaceAll("\\+", "%20");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // URLEncoder turns a quote into %27, so this escape only changes text the
                    // checker judged already encoded; it keeps a quote from ending the
                    // single-quoted JavaScript string argument.
                    markdownData = markdownData.replace("'", "\\'");
                    // Calls the page's jsFunctionWithParam with the encoded report; the returned
                    // value is ignored.
                    binding.webview.evaluateJavascript("javascript:jsFunctionWithParam('" + markdownData + "')", null);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * Shows a transparent loading gif from the app assets in the separate progress WebView;
     * skipped once the activity is finishing or destroyed.
     */
    private void setProgressBar() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        binding.webProgressbar.setVisibility(View.VISIBLE);
        binding.webProgressbar.loadDataWithBaseURL(null,
                "<HTML><body style='background-color: transparent'>" +
                        "<div style='background-color: transparent' align=center>" +
                        "<IMG style='background-color: transparent' src='file:///android_asset/load.gif'/>" +
                        "</div>" +
                        "</body>" +
                        "</html>", "text/html", "UTF-8", null);
        binding.webview.setVisibility(View.VISIBLE);
    }

    // 网页js调用
    @JavascriptInterface
    public void postAiReportContent(String content) {
        // Called by the page through the "app" bridge on a WebView background thread, not the UI
        // thread, which is why the dialog is posted with runOnUiThread and saving goes to a worker
        // thread. The full content is written to the log.
        LogUtil.i(TAG, "接收到js数据：" + content);
        try {
            // The payload is URL-decoded and parsed as a limit response; only code 158 with an
            // error equal to the report_vip_limit_tips string opens the dialog.
            String archiveContent = URLDecoder.decode(content, "UTF-8");
            WeightReportAiLimitBean limitBean = new Gson().fromJson(archiveContent, WeightReportAiLimitBean.class);
            if (limitBean != null && limitBean.getCode() == 158) {
                if (limitBean.getError() != null && Objects.equals(limitBean.getError(), context.getString(R.string.report_vip_limit_tips))) {
                    showVipFuncLimitDialog();
                    return;
                }
            }
        } catch (Exception e) {
            // Saving happens only in this catch, so content is stored when decoding or JSON
            // parsing throws, and it is the raw, still-encoded text that is saved; a payload that
            // parses and is not the limit response is neither shown nor saved.
            e.printStackTrace();
            // 不能解析为限制信息时，作为报告内容保存
            saveData(content);
        }
    }

    private void saveData(String content) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                // The id is the current timestamp, and account, record, device type and source are
                // the same four values getIntentData passes to queryEntity when looking for a
                // stored report.
                WeightReportAIEntity entity = new WeightReportAIEntity();
                entity.setId(TimeUtil.getCurTimestamp());

                entity.setAccountId(accuontId);
                entity.setCreateTime(TimeUtil.getCurDateAndTime());
                entity.setAiSource(aiSource);
                entity.setDeviceType(deviceType);
                entity.setReportContent(content);
                entity.setWeightId(weightRecordId);

                manager.saveMarkdownDataFromJS(entity);
            }
        });
    }

    private void showVipFuncLimitDialog() {
        // Checked before posting to the UI thread; the dialog's confirm opens the VIP page and
        // closes this one, and cancel does nothing.
        if (context != null && !context.isFinishing() && !context.isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new VipFuncLimitDialog(context, getString(R.string.report_vip_limit_tips), new VipFuncLimitDialog.OpCallback() {
                        @Override
                        public void onSure() {
                            AIReportActivity.this.toVipActivity();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                }
            });
        }
    }

    /**
     * Finishes this activity after starting VipActivity, so leaving the VIP page does not return
     * to the report.
     */
    private void toVipActivity() {
        if (isDestroyed() || isFinishing()) return;
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

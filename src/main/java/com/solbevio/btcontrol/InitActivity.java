package com.solbevio.btcontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.btcontrol.account.LogonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.WidgetJumpEntryUtils;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.push.PushMessgeManager;
import com.solbevio.btcontrol.rigsterlogin.dilog.PrivacyPermissionDilog;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.StartPageConfigDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.startpage.StartPageEntity;
import com.solbevio.code.view.activity.LiencesActivity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.ad.SplashAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher (also reached through the alias com.solbevio.btcontrol.MainActivity from widgets
 * and push notifications). Asks for the privacy agreement on first start, keeps the entry the
 * intent carries for the main screen, shows the cached start page with a countdown (or the splash
 * ad slot when there is none), then opens the login screen or, when an account is logged in, the
 * main screen.
 */
public class InitActivity extends SimpleActivity {

    private static final String TAG = "InitActivity";

    /** Seconds a start page stays up unless skipped. */
    private static final int START_PAGE_SECONDS = 3;
    /** Longest wait for a splash ad to appear before the app goes on without it. */
    private static final long SPLASH_AD_MAX_WAIT_MS = 5000;
    /** StartPageEntity.picType of a video start page; every other value is a picture. */
    private static final int PIC_TYPE_VIDEO = 2;
    /** Scheme of the widget entries, as in AppWidget://WeightTrend?params=0. */
    private static final String WIDGET_SCHEME = "AppWidget";

    @BindView(R.id.ll_container)
    RelativeLayout llContainer;
    @BindView(R.id.jumpText)
    TextView jumpText;
    @BindView(R.id.skipView)
    LinearLayout skipView;
    @BindView(R.id.time_dump_tv)
    TextView timeDumpTv;

    private Unbinder unbinder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SplashAdManager splashAdManager;
    private StartPageEntity shownStartPage;
    private int secondsLeft;
    private boolean isPaused;
    private boolean nextPending;
    private boolean leaving;

    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                toNextPage();
            } else {
                timeDumpTv.setText(secondsLeft + "s");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private final Runnable adTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "splash ad did not show in time");
            toNextPage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Started again from the home screen while the app already runs in a task: the running
        // task is in front already, so this extra launcher instance just closes.
        if (!isTaskRoot() && intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);
        skipView.setVisibility(View.GONE);

        keepEntry(intent);

        if (!Account.getInstance(this).getPrivacyAgreementStatus()) {
            showPrivacyDialog();
        } else {
            startSplash();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        keepEntry(intent);
    }

    /**
     * Hands what the intent carries to the fields NewMainActivity.dealPushResponse reads: a widget
     * entry (AppWidget://Type?params=x), a deep link (scheme://Host?bussid=id, the host being the
     * JumpPageEngin target), a push payload (extra "data") and a push command (extra "pushCmd").
     */
    private void keepEntry(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data != null) {
            LogUtil.i(TAG, "entry uri : " + data);
            if (WIDGET_SCHEME.equalsIgnoreCase(data.getScheme())) {
                WidgetJumpEntryUtils.widgetEntryType = data.getHost();
                WidgetJumpEntryUtils.widgetEntryParams = data.isHierarchical() ? data.getQueryParameter("params") : null;
            } else {
                keepLink(data);
            }
        }
        String payload = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(payload)) {
            PushMessgeManager.getInstance(this).setPushPayloadData(payload);
        }
        String pushCmd = intent.getStringExtra("pushCmd");
        if (!TextUtils.isEmpty(pushCmd)) {
            CSApplication.pushCmd = pushCmd;
        }
    }

    /** A link to a screen of the app, in the form JumpPageEngin.paserUrl reads. */
    private void keepLink(Uri uri) {
        if (TextUtils.isEmpty(uri.getHost())) {
            return;
        }
        CSApplication.pushUri = uri;
        CSApplication.pushCmd = uri.getHost();
        CSApplication.pushBussid = uri.isHierarchical() ? uri.getQueryParameter("bussid") : null;
    }

    private boolean hasEntry() {
        return !TextUtils.isEmpty(CSApplication.pushCmd) || CSApplication.pushInfo != null
                || !TextUtils.isEmpty(WidgetJumpEntryUtils.widgetEntryType)
                || !TextUtils.isEmpty(PushMessgeManager.getInstance(this).getPushPayloadData());
    }

    /**
     * First start: nothing else runs, no SDK included, until the user agrees. The dialog shows
     * itself when built.
     */
    private void showPrivacyDialog() {
        PrivacyPermissionDilog dialog = new PrivacyPermissionDilog(this);
        dialog.setCancelable(false);
        dialog.yisiUserTv.setOnClickListener(v -> {
            Intent browIntent = new Intent(this, LiencesActivity.class);
            browIntent.putExtra(LiencesActivity.TYPE, LiencesActivity.YINSI);
            startActivity(browIntent);
        });
        dialog.agreeBt.setOnClickListener(v -> {
            Account.getInstance(this).setPrivacyAgreementStatus(true);
            dialog.dismiss();
            startSplash();
        });
        dialog.disagreeBt.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    private void startSplash() {
        // Opened for a widget or push while the main screen is up: straight there, no splash.
        if (hasEntry() && ActivityUtil.getInstance().curActivityIsDestroyed(NewMainActivity.class)) {
            toNextPage();
            return;
        }
        final int productId = boundProductId();
        ThreadUtil.executeThread(() -> {
            StartPageEntity page = pickStartPage(productId);
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (page != null) {
                    showStartPage(page);
                } else {
                    loadSplashAd();
                }
            });
        });
        // The list is refreshed for the next start; this one shows what was stored before.
        refreshStartPages(productId);
    }

    private int boundProductId() {
        ScaleInfo scale = PrefsBtUtil.newInstance(this).getScale();
        return scale != null ? scale.getProduct_id() : 0;
    }

    /** The newest stored start page for this scale (or for all) with showings left. */
    private StartPageEntity pickStartPage(int productId) {
        StartPageEntity best = null;
        for (StartPageEntity entity : StartPageConfigDB.getInstance(this).find()) {
            if (entity.getPlayCount() <= 0 || TextUtils.isEmpty(entity.getPicUrl())) {
                continue;
            }
            if (entity.getProductId() > 0 && entity.getProductId() != productId) {
                continue;
            }
            if (best == null || entity.getId() > best.getId()) {
                best = entity;
            }
        }
        return best;
    }

    private void showStartPage(StartPageEntity page) {
        shownStartPage = page;
        View content;
        if (page.getPicType() == PIC_TYPE_VIDEO) {
            VideoView videoView = new VideoView(this);
            videoView.setVideoURI(Uri.parse(page.getPicUrl()));
            videoView.setOnErrorListener((mp, what, extra) -> true);
            videoView.start();
            content = videoView;
        } else {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(page.getPicUrl()).into(imageView);
            content = imageView;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        llContainer.removeAllViews();
        llContainer.addView(content, params);
        if (!TextUtils.isEmpty(page.getLinkUrl())) {
            content.setOnClickListener(v -> openStartPageLink(page.getLinkUrl()));
        }
        skipView.setVisibility(View.VISIBLE);
        secondsLeft = START_PAGE_SECONDS;
        timeDumpTv.setText(secondsLeft + "s");
        mHandler.postDelayed(countDownRunnable, 1000);

        // One showing used up.
        ThreadUtil.executeThread(() -> {
            page.setPlayCount(page.getPlayCount() - 1);
            StartPageConfigDB.getInstance(getApplicationContext()).modify(page);
        });
    }

    /**
     * A link of the start page: web pages open over the main screen, app links go to the main
     * screen as a deep link. Without a logged-in account there is no main screen to open them on.
     */
    private void openStartPageLink(String link) {
        if (leaving) {
            return;
        }
        if (!Account.getInstance(this).isAccountLogined()) {
            toNextPage();
            return;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            toNextPage();
            Intent web = new Intent(this, WebBrowerActivity.class);
            web.putExtra(WebBrowerActivity.WEB_INTENT_FLAG, new String[]{link, ""});
            startActivity(web);
        } else {
            keepLink(uri);
            toNextPage();
        }
    }

    private void loadSplashAd() {
        splashAdManager = new SplashAdManager(this, llContainer, new SplashAdManager.SplashAdListener() {
            @Override
            public void onComepete() {
                toNextPage();
            }

            @Override
            public void onAdShow() {
                // The ad runs its own countdown and reports completion.
                mHandler.removeCallbacks(adTimeoutRunnable);
            }
        });
        mHandler.postDelayed(adTimeoutRunnable, SPLASH_AD_MAX_WAIT_MS);
        splashAdManager.startLoadAd();
    }

    /**
     * Asks the server for the start pages and stores them. A page still listed keeps the showings
     * it has left; pages no longer listed are dropped.
     */
    private void refreshStartPages(int productId) {
        HttpsHelper.getInstance(getApplicationContext()).getStartPage(productId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                List<StartPageEntity> pages = o == null ? null
                        : JsonMapper.fromJson(o, new TypeReference<List<StartPageEntity>>() {
                });
                final List<StartPageEntity> fresh = pages == null ? new ArrayList<>() : pages;
                ThreadUtil.executeThread(() -> {
                    StartPageConfigDB db = StartPageConfigDB.getInstance(getApplicationContext());
                    Map<Long, StartPageEntity> stored = new HashMap<>();
                    for (StartPageEntity entity : db.find()) {
                        stored.put(entity.getId(), entity);
                    }
                    for (StartPageEntity entity : fresh) {
                        StartPageEntity old = stored.remove(entity.getId());
                        if (old != null && TextUtils.equals(old.getPicUrl(), entity.getPicUrl())) {
                            entity.setPlayCount(old.getPlayCount());
                        }
                    }
                    db.remove(new ArrayList<>(stored.values()));
                    db.create(fresh);
                });
            }

            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "start page : " + msg + " " + code);
            }
        });
    }

    @OnClick(R.id.jumpText)
    void onViewClicked() {
        toNextPage();
    }

    /** Login screen without an account, else the main screen, which takes the kept entry. */
    private void toNextPage() {
        // Left with back in the meantime: the app was closed, so nothing more opens.
        if (leaving || isFinishing()) {
            return;
        }
        if (isPaused) {
            // An ad's page is in front; go on when the user comes back.
            nextPending = true;
            return;
        }
        leaving = true;
        mHandler.removeCallbacks(countDownRunnable);
        mHandler.removeCallbacks(adTimeoutRunnable);
        Intent next;
        if (Account.getInstance(this).isAccountLogined()) {
            next = new Intent(this, NewMainActivity.class);
            Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
            if (extras != null) {
                next.putExtras(extras);
            }
            // An open main screen is reused and gets the entry through onNewIntent.
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            next = new Intent(this, LogonActivity.class);
        }
        startActivity(next);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (nextPending) {
            nextPending = false;
            toNextPage();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (splashAdManager != null) {
            splashAdManager.clearAd();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}

/*
 * Shows one vaccine's detail text, which arrives as HTML inside a BabyVacc extra, in a WebView
 * under a titled header.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.model.BabyVacc;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class BabyVaccDetalisActivity extends CommonWhiteActivity {
    public static final String VACC = "VACC";
    @BindView(R2.id.contentText)
    WebView contentText;
    private BabyVacc babyVacc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must hold a BabyVacc, as the start helper below puts it; its content is read
        // without a null check.
        babyVacc = getIntent().getParcelableExtra(VACC);
        setContentSubView(R.layout.activity_baby_vacc_detlias, getString(R.string.baby_vaccine_detalis));
        ButterKnife.bind(this);
        String htmlVaule = babyVacc.getContent();
        WebSettings settings = contentText.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode fits the page width to the screen, and text
        // autosizing enlarges text so it stays readable.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // The charset is given both in the MIME type and as the encoding argument, so non-ASCII
        // text in the HTML decodes as UTF-8.
        contentText.loadData(htmlVaule, "text/html;charset=utf-8", "utf-8");
    }

    public static void startBabyVaccDetalisActivity(Context context, BabyVacc babyVacc) {
        Intent intent = new Intent(context, BabyVaccDetalisActivity.class);
        intent.putExtra(VACC, babyVacc);
        context.startActivity(intent);
    }
}

/*
 * Shows the about screen: a version line read from preferences and a fixed list whose rows are
 * mapped by position to actions. Some rows launch their target directly. Others build an Intent,
 * which is started at the end of onItemClick with a slide transition. The row order shown by the
 * adapter and the switch cases below must therefore stay in step.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevio.btcontrol.adapter.AboutOkOkListAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.UpdateVersionManager;
import com.solbevio.code.code.util.LanguageUIUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.activity.LiencesActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

public class AboutUsActivity extends CommonActivity implements AdapterView.OnItemClickListener {

    private AboutOkOkListAdapter adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(AboutUsActivity.this, Color.WHITE);
        setContentSubView(R.layout.activity_about_okok, 0xfff8f8f9, getString(R.string.settingAboutWe));
        initViews();
    }

    private void initViews() {

        TextView versionText = findViewById(R.id.okok_version_tv);

        // Reading the version name can throw; the failure is only printed, and the view keeps its
        // layout text.
        try {
            versionText.setText("当前版本："+ PrefsUtil.getVersionName(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        listView = findViewById(R.id.listview);

        adapter = new AboutOkOkListAdapter(this);

        listView.setAdapter(adapter);

        // The activity itself handles row taps, dispatching them by position in onItemClick.
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Stays null for rows that launch on their own and for positions with no case, so only the
        // Intent-building rows reach startActivity below.
        Intent intent = null;

        switch (position) {
            case 0:
                        // Opens the in-app browser on the site address chosen for the current UI
                        // language; this row does not get the shared slide transition.
                        WebBrowerActivity.startWebBrowerActivity(this, LanguageUIUtil.getInstance(this).getWebUrl(), getString(R.string.settingWebsite), -1);
                break;

            case 1:

                // Rows 1 and 2 open the same screen, told apart only by the TYPE extra, 0 or 1.
                intent = new Intent(this, LiencesActivity.class);
                intent.putExtra("TYPE", 0);

                break;

            case 2:

                intent = new Intent(this, LiencesActivity.class);
                intent.putExtra("TYPE", 1);

                break;

            case 3:
                // Runs the update check in place; no Intent is built, so nothing is started below.
                new UpdateVersionManager().update(this);
                break;

            case 5:

                // An implicit VIEW intent, so the system picks an app able to open the channel
                // link.
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://video.example/channel/"));

                break;


        }

        // Skipped when no Intent was built, for example at position 3 or at any position without a
        // case.
        if (intent != null) {
            startActivity(intent);

            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }

    }
}

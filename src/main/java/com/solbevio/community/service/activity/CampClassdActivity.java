/*
 * Shows the home page of a joined camp, built from the CampEntity passed in the intent; without it
 * the activity closes at once. onCreate fills the header and the bar, then the radio group swaps a
 * class-feed or personal-progress fragment into one container. Two separate requests fill
 * classUnread and personUnread, and refreshUnread sums both into the chat badge, so either reply
 * can arrive first; onResume repeats them each time the page comes back. The plan and the ranking
 * for sharing are fetched only when their buttons are tapped, and the progress fragment pushes the
 * class size and rank back through setMeberText.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampPlan;
import com.solbevio.community.model.CampRanking;
import com.solbevio.community.model.CampUnread;
import com.solbevio.community.service.fragment.ClassdDynFragment;
import com.solbevio.community.service.fragment.ClassdPersonFragment;
import com.solbevio.community.view.CampMsgListDilog;

import java.util.ArrayList;
import java.util.List;

/**
 * Home of a fat-loss camp the user joined: the camp header (picture, name, dates, members and the
 * user's rank, plan and ranking entries), a switch between the class feed and the user's own
 * progress, and the bar with back, chats (with the unread count), punch and share.
 */
public class CampClassdActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String CAMP_ENTITY = "CAMP_ENTITY";

    /**
     * Set once in onCreate; every request and child page is keyed by its id.
     */
    private CampEntity campEntity;
    private TextView memberText;
    private TextView rankingText;
    private TextView classChatNumber;
    private View redPoint;

    /**
     * Unread count of the class group chat; 0 until loaded, or when the reply cannot be parsed.
     */
    private int classUnread;
    /**
     * One entry per coach chat; starts empty so refreshUnread and the chat dialog never get null.
     */
    private List<CampUnread> personUnread = new ArrayList<>();

    public static void startActivity(Context context, CampEntity campEntity) {
        Intent intent = new Intent(context, CampClassdActivity.class);
        intent.putExtra(CAMP_ENTITY, campEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_camp_classd, "");
        setTitleLayoutVisibility(View.GONE);
        campEntity = getIntent().getParcelableExtra(CAMP_ENTITY);
        // Without a camp there is no id to load anything with, so the page closes before any view
        // is wired.
        if (campEntity == null) {
            finish();
            return;
        }
        initTop();
        initBar();
        RadioGroup rg = findViewById(R.id.rg);
        rg.setOnCheckedChangeListener(this);
        rg.check(R.id.classRb);
        showPage(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camp is null only when onCreate closed the page early, and both unread requests need
        // its id.
        if (campEntity != null) {
            loadUnread();
        }
    }

    private void initTop() {
        ImageView campImg = findViewById(R.id.campImg);
        ImageLoad.setQn2BImg(this, campImg, campEntity.getImage(), R.mipmap.push_default);
        ((TextView) findViewById(R.id.className)).setText(campEntity.getName());
        ((TextView) findViewById(R.id.timeText)).setText(campEntity.getTimeStr(this));
        memberText = findViewById(R.id.memberText);
        rankingText = findViewById(R.id.rankingText);
        redPoint = findViewById(R.id.redPoint);
        // The plan is fetched again on every tap and opened only when it parses.
        findViewById(R.id.planText).setOnClickListener(v -> loadPlan());
        findViewById(R.id.rankingLayout).setOnClickListener(v ->
                ClassRankingActivity.startClassRankingActivity(this, campEntity.getId()));
    }

    private void initBar() {
        LinearLayout barLayout = findViewById(R.id.barLayout);
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        classChatNumber = findViewById(R.id.classChatNumber);
        findViewById(R.id.backBto).setOnClickListener(this::onFinish);
        findViewById(R.id.chatLayout).setOnClickListener(v -> showChats(v));
        // Both punch buttons open the same punch page for this camp.
        View.OnClickListener toPunch = v -> CampPunchActivity.startCampActivity(this, campEntity);
        findViewById(R.id.punchBto).setOnClickListener(toPunch);
        findViewById(R.id.punchBto2).setOnClickListener(toPunch);
        findViewById(R.id.shareBto).setOnClickListener(v -> share());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the progress button shows the class feed.
        showPage(checkedId != R.id.personRb);
    }

    /** The class feed, or the user's own progress in the camp. */
    private void showPage(boolean classFeed) {
        // A new fragment is built on each switch, so a page does not keep its list or scroll
        // position when the user switches back to it.
        Fragment fragment = classFeed ? ClassdDynFragment.newInstance(campEntity.getId())
                : ClassdPersonFragment.newInstance(campEntity);
        // commitAllowingStateLoss lets the swap go through even after the activity state was
        // saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commitAllowingStateLoss();
    }

    /** Shown by the progress page once the ranking is known: class size and the user's place. */
    public void setMeberText(int maxRank, int rank) {
        // Needs initTop to have run, since these fields are only looked up there.
        memberText.setText(String.valueOf(maxRank));
        rankingText.setText(String.valueOf(rank));
    }

    private void loadPlan() {
        HttpsHelper.getInstance(this).campPlan(campEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // A reply that does not parse as a plan opens nothing and shows no message.
                CampPlan plan = JsonMapper.fromJson(data, CampPlan.class);
                if (plan != null) {
                    CampPlanActivity.startCampPlanActivity(CampClassdActivity.this, campEntity, plan);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    /** Unread messages of the class chat and of each coach chat. */
    private void loadUnread() {
        HttpsHelper.getInstance(this).campClassUnread(campEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                Integer count = JsonMapper.fromJson(data, Integer.class);
                // A missing or unparsable count is taken as 0.
                classUnread = count != null ? count : 0;
                refreshUnread();
            }

            // Failures of either unread request keep the last known counts and show no message.
            @Override
            public void onFailure(String msg, int code) {
            }
        });
        HttpsHelper.getInstance(this).campPersonUnread(campEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                List<CampUnread> list = JsonMapper.fromJson(data, new TypeReference<List<CampUnread>>() {
                });
                // An unparsable list clears the coach counts instead of keeping stale ones.
                personUnread = list != null ? list : new ArrayList<>();
                refreshUnread();
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    private void refreshUnread() {
        // Example: a class count of 3 plus coach chats with 2 and 1 gives 6, shown together with
        // the red point; a total of 0 hides both.
        int total = classUnread;
        for (CampUnread unread : personUnread) {
            total += unread.getCount();
        }
        classChatNumber.setText(String.valueOf(total));
        classChatNumber.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        redPoint.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
    }

    /** The chat list: the class group chat and a chat per coach, each with its unread count. */
    private void showChats(View anchor) {
        // The dialog gets the counts as last loaded, so it shows what the latest finished requests
        // returned rather than fetching again.
        CampMsgListDilog dialog = new CampMsgListDilog(this, campEntity, classUnread, personUnread);
        dialog.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /** Shares the user's result in the camp, taken from the camp ranking. */
    private void share() {
        // Asks for the ranking by "lossWeight" and shares its first entry; an empty or unparsable
        // list shares nothing, and a failed request shows its message.
        HttpsHelper.getInstance(this).campRanking(campEntity.getId(), "lossWeight", false, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                List<CampRanking> list = JsonMapper.fromJson(data, new TypeReference<List<CampRanking>>() {
                });
                if (list != null && !list.isEmpty()) {
                    CampShareActivity.startCampShareActivity(CampClassdActivity.this, campEntity, list.get(0));
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }
}

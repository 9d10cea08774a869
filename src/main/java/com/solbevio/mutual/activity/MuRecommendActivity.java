/*
 * Shows recommended partners in a three-column grid, fetched from slimPartners one page at a time,
 * with a button that loads the next page. Tapping a partner sends a bind request; on success a
 * bind event is posted on LiveDataBus, the start screen opens and this screen closes. The title's
 * right text skips to the find screen with the user's own label.
 */
package com.solbevio.mutual.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.RecommendRecyclerviewAdapter;
import com.solbevio.mutual.model.MuLabel;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class MuRecommendActivity extends CommonWhiteActivity implements RecommendRecyclerviewAdapter.OnItemListener {
    public static final String MY_LABEL = "MY_LABEL";

    private MuLabel myLabel;
    /**
     * Holds this screen so the anonymous network callback can start the next activity with it.
     */
    private Activity activity;
    private List<MuLabel> muLabels;

    RecyclerView recyclerView;
    TextView changeBto;
    int page;
    RecommendRecyclerviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;

        setContentSubView(R.layout.activity_recommend, "", R.string.mu_match_jump);
        myLabel = getIntent().getParcelableExtra(MY_LABEL);
        recyclerView = findViewById(R.id.recyclerView);
        changeBto = findViewById(R.id.changeBto);

        adapter = new RecommendRecyclerviewAdapter(this);
        adapter.setOnItemListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        page = 1;
        loadCommendData();
        changeBto.setOnClickListener(this);
    }

    /**
     * A null or empty result leaves the grid showing the previous page. Fewer than 6 results set
     * page to 0, so the next tap increments it to 1 and starts over; e.g. page 3 returning 4
     * partners makes the following request page 1.
     */
    private void loadCommendData() {
        showSwipe();
        HttpsHelper.getInstance(this).slimPartners(page, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object content) {
                dissmisSwipe();
                if (content != null) {
                    muLabels = JsonMapper.fromJson(content, new TypeReference<List<MuLabel>>() {
                    });
                    if (muLabels != null && muLabels.size() > 0) {
                        adapter.setMuData(muLabels);
                    }
                    if (muLabels == null || muLabels.size() < 6) {
                        page = 0;
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the page number stays incremented, so the next tap asks for the page
                // after the one that failed.
                dissmisSwipe();
            }
        });
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == changeBto) {
            // The page is advanced before the request, so the first tap after onCreate asks for
            // page 2.
            page++;
            loadCommendData();
        }
    }

    public static void startMuRecommendActivity(Context context, MuLabel myLabel) {
        Intent intent = new Intent(context, MuRecommendActivity.class);
        intent.putExtra(MY_LABEL, myLabel);
        context.startActivity(intent);
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        MuFindActivity.startMuFindActivity(this, myLabel);
        finish();
    }

    @Override
    public void onItemClick(MuLabel muLabel) {
        // Sends a "bind" request for the tapped partner's account id; on failure only a short
        // toast with the server message is shown and the screen stays open.
        HttpsHelper.getInstance(this).slimConstact("bind", muLabel.getAccount().getAid(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object content) {
                LiveDataBus.get().with("MU_BIND_ACTION").postValue(true);
                MuStartActivity.startMuStartActivity(activity);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.INSTANCE.shortShow(msg);
            }
        });
    }
}

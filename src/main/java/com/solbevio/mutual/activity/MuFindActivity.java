/*
 * Lists matching labels from a paged search, five per page, in a load-more recycler view, starting
 * from the user's own label passed in the intent. Search parameters come from a MuFiltrate that
 * starts empty and is replaced when the filter dialog is confirmed, which also resets paging and
 * the list. onLoadMore advances the page, and loadFriend appends each response to the shared
 * muLabels list that the adapter displays. Two LiveDataBus events also act on the screen: one
 * closes it and one replaces the stored label.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.MuLabelAdapter;
import com.solbevio.mutual.dialog.MuFilterDialog;
import com.solbevio.mutual.model.MuFiltrate;
import com.solbevio.mutual.model.MuLabel;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MuFindActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad {
    public static final String MY_LABEL = "MY_LABEL";
    LRecyclerView recyclerView;
    ImageView searchIcon;
    ImageView filtrateIcon;
    ImageView userIcon;
    LinearLayout barLayout;

    private List<MuLabel> muLabels;
    private MuLabelAdapter cardAdapter;
    private MuFiltrate muFiltrate;
    /**
     * One-based page index sent with each search. onLoadMore increments it, and a newly confirmed
     * filter resets it to 1.
     */
    private int page = 1;
    /**
     * Supplies the location value when the city filter is chosen. The MU_LABEL_ACTION event
     * replaces it.
     */
    MuLabel myLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_find, "");
        setTitleLayoutVisibility(View.GONE);

        myLabel = getIntent().getParcelableExtra(MY_LABEL);

        searchIcon = findViewById(R.id.searchIcon);
        filtrateIcon = findViewById(R.id.filtrateIcon);
        userIcon = findViewById(R.id.labelIcon);
        barLayout = findViewById(R.id.barLayout);
        recyclerView = findViewById(R.id.recyclerView);

        muLabels = new ArrayList<>();
        initRecyclerView();

        // Top padding equal to the status bar height keeps the custom bar below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        searchIcon.setOnClickListener(this);
        filtrateIcon.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        muFiltrate = new MuFiltrate();
        loadFriend();

        // Both observers are tied to this activity's lifecycle. MU_BIND_ACTION closes the screen
        // whatever value arrives, while MU_LABEL_ACTION takes only MuLabel values and ignores any
        // others.
        LiveDataBus.get().with("MU_BIND_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
        LiveDataBus.get().with("MU_LABEL_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (value instanceof MuLabel) {
                    myLabel = (MuLabel) value;
                }
            }
        });
    }

    /**
     * A location is sent only when the filter's location text equals the city label string, and
     * then the user's own label supplies it. Any other choice, including none, sends an empty
     * location.
     */
    private void loadFriend() {
        String location = "";
        if (muFiltrate.getLlocation() != null) {
            if (muFiltrate.getLlocation().equals(getString(R.string.mu_filtrate_city))) {
                location = myLabel.getLocationLabel();
            }
        }

        // The page size of 5 here must match the size check in onSuccess, which treats a short
        // page as the last one.
        HttpsHelper.getInstance(this).slimSearch("", muFiltrate.getLbody()
                , muFiltrate.getLweight(), muFiltrate.getLattr(), location, page, 5, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                        if (object != null) {
                            List<MuLabel> labels = JsonMapper.fromJson(object, new TypeReference<List<MuLabel>>() {
                            });
                            muLabels.addAll(labels);
                            cardAdapter.notifyDataSetChanged();
                            // For example, page 1 with 5 results keeps load-more active, while
                            // page 2 with 3 results detaches the listener so no further pages are
                            // requested.
                            if (labels.size() < 5) {
                                recyclerView.addOnLReclerLoad(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                    }
                });
    }


    private void initRecyclerView() {
        cardAdapter = new MuLabelAdapter(this, muLabels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cardAdapter);
        recyclerView.addOnLReclerLoad(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);

        if (v == searchIcon) {
            MuSearchFriendActivity.startMuSearchFriendActivity(this);
        } else if (v == filtrateIcon) {
            new MuFilterDialog(this, new MuFilterDialog.Opcallback() {
                @Override
                public void onConfirm(MuFiltrate muFiltrate) {
                    // A confirmed filter starts a fresh search: the page goes back to 1, the list
                    // is cleared and the load-more listener is re-attached, because an earlier
                    // short page may have removed it.
                    MuFindActivity.this.muFiltrate = muFiltrate;
                    page = 1;
                    muLabels.clear();
                    cardAdapter.notifyDataSetChanged();
                    recyclerView.addOnLReclerLoad(MuFindActivity.this);
                    loadFriend();
                }
            }).showDialog();
        } else if (v == userIcon) {
            MuCreateLabelActivity.startMuPerfectInfoActivity(this, myLabel, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so the first load-more asks for page 2.
        page++;
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        loadFriend();
    }

    public static void startMuFindActivity(Context context, MuLabel myLabel) {
        Intent intent = new Intent(context, MuFindActivity.class);
        intent.putExtra(MY_LABEL, myLabel);
        context.startActivity(intent);
    }
}

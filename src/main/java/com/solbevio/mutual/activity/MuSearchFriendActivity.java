/*
 * Searches for friends by keyword and shows the results in a list, five per page. Each text change
 * and each Enter press restarts the search: toLoadData bumps searchId, resets page to 1, clears
 * the list and calls loadData. Each request captures searchId when it is sent, and its callback
 * drops the response if a newer search has started since, so results for an old keyword never mix
 * into the list. Further pages come from LRecyclerView calling onLoadMore. The load-more listener
 * is removed when a page returns fewer than five items and is added again by the next new search.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.MuLabelAdapter;
import com.solbevio.mutual.model.MuLabel;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MuSearchFriendActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad {
    private static final String TAG = "MuSearchFriendActivity";
    private EditText editText;
    private LRecyclerView recyclerView;
    private TextView tipText;
    private InputMethodManager manager;
    /**
     * One-based page number sent with the request; reset to 1 on each new search.
     */
    private int page = 1;
    private TextView noFindFrendsTv;
    private MuLabelAdapter cardAdapter;
    private List<MuLabel> muLabels;
    String keyworks;
    /**
     * Generation counter for searches. Responses whose captured id differs from it are stale and
     * get ignored.
     */
    private int searchId;
    private LinearLayout topLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mu_search);
        initView();
        setEditTextChange();
        // Asks for the soft keyboard 500 ms after creation instead of at once.
        showSoftInput();
        search();
    }

 private void search(){
     manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
     editText.setOnKeyListener(new View.OnKeyListener() {
         @Override
         public boolean onKey(View v, int keyCode, KeyEvent event) {
             // Reacts only on ACTION_DOWN, so the matching key-up does not search a second time.
             // Returning false lets the EditText handle the key as usual.
             if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                 if (manager.isActive()) {
                     manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                 }
                 //点击搜索时要进行的操作
                 toLoadData();
             }
             return false;
         }
     });
 }
    private void initView() {
        muLabels = new ArrayList<>();
        topLayout = findViewById(R.id.topLayout);
        editText = findViewById(R.id.editText);
        tipText = findViewById(R.id.tipText);
        recyclerView = findViewById(R.id.recyclerView);
        noFindFrendsTv = findViewById(R.id.no_find_frends_tv);
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        initRecyclerView();
    }

    private void initRecyclerView() {
        cardAdapter = new MuLabelAdapter(this, muLabels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cardAdapter);
        // Registers this activity to receive onLoadMore when the list reaches its end.
        recyclerView.addOnLReclerLoad(this);
    }

    public void showSoftInput() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }

        }, 500);
    }

    private void setEditTextChange() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search. Enter also calls toLoadData, so the same
                // keyword can be sent twice, and only the newer response is kept.
                toLoadData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void toLoadData() {
        keyworks = editText.getText().toString();
        // Empty text does nothing, so the previous results stay on screen.
        if (TextUtils.isEmpty(keyworks)) {
            return;
        }
        // The id is bumped before the list is cleared and the request is sent, so any request
        // still in flight is marked stale.
        searchId++;
        page = 1;
        muLabels.clear();
        cardAdapter.notifyDataSetChanged();
        loadData();
        // Adds the load-more listener again in case a short page of an earlier search removed it.
        recyclerView.addOnLReclerLoad(this);
    }

    public void loadData() {
        // Captures the generation for this request so the callbacks can detect a newer search.
        final int requestId = searchId;
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(getString(R.string.mu_search_tip, keyworks));
        HttpsHelper.getInstance(this).slimSearch(keyworks, "",
                "", "", "", page, 5, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object resultData) {
                        LogUtil.i(TAG, "+++onSuccess++" + String.valueOf(resultData));
                        if (requestId != searchId) {
                            return;
                        }
                        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                        if (resultData != null) {
                            List<MuLabel> dDefinitionList1 = JsonMapper.fromJson(resultData, new TypeReference<List<MuLabel>>() {
                            });
                            // An empty page, on any page number, hides the whole list and shows
                            // the no-friends text.
                            if (dDefinitionList1.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noFindFrendsTv.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noFindFrendsTv.setVisibility(View.GONE);
                                muLabels.addAll(dDefinitionList1);
                                cardAdapter.notifyDataSetChanged();
                                // Fewer than five items marks the last page. For example, 3
                                // results clear the listener, so onLoadMore is no longer called.
                                if (dDefinitionList1.size() < 5) {
                                    recyclerView.addOnLReclerLoad(null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        LogUtil.i(TAG, "+++onFailure++" + errMsg + "++code+" + code);
                        if (requestId != searchId) {
                            return;
                        }
                        // A failure on a current request hides the list and shows the no-friends
                        // text, including items already loaded.
                        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                        recyclerView.setVisibility(View.GONE);
                        noFindFrendsTv.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting it. The loading state is set after the request
        // has been sent.
        page++;
        loadData();
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
    }

    public static void startMuSearchFriendActivity(Context context) {
        Intent intent = new Intent(context, MuSearchFriendActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Card search screen in which every text change in editText immediately sends a card query with
 * the current text. The query passes the keyword along with the fixed values 1 and 10. A response
 * is dropped if the field no longer holds the keyword that was sent, so only the newest query can
 * replace the results. Accepted results go through MuFindActivity.filterMe, replace the cards
 * list, and are pushed to cardAdapter. That adapter is the only sub-adapter of a DelegateAdapter,
 * and VirtualLayoutManager shows it as a two-column grid. Tapping cancelImage closes the screen.
 */
package com.solbevio.mutual.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.CardDelegateAdapter;
import com.solbevio.mutual.model.MuCard;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MuSearchCardActivity extends MubaseActivity1 {
    /**
     * A size in dp used for the grid's side margins and both gaps; ViewUtil.dip2px converts it to
     * pixels each time it is used.
     */
    public static int defaultMargin = 12;

    private LinearLayout topLayout;

    private ImageView cancelImage;

    private DelegateAdapter delegateAdapter;

    private LRecyclerView recyclerView;

    private EditText editText;

    private CardDelegateAdapter cardAdapter;

    private List<MuCard> cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mu_search_card);
        showRightIcon(R.mipmap.mu_search);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        cancelImage = (ImageView) findViewById(R.id.cancelImage);
        editText = (EditText) findViewById(R.id.editText);
        // Pushes the top layout below the status bar by padding it with the status bar height.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        recyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        // This creates cardAdapter. It runs before the text listener is installed, so no search
        // result can arrive before the adapter exists.
        initRecyclerView();
        cards = new ArrayList<>();
        // The activity itself is the click listener; the cancel tap is handled in onOtherClick.
        cancelImage.setOnClickListener(this);
        setEditTextChange();
    }

    private void setEditTextChange() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String keyworks = editText.getText().toString();
                // A query is sent on every keystroke, including when the field is cleared to empty
                // text.
                loadCard(keyworks);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void loadCard(final String keyworks) {
        muLogic.getCardList(1, keyworks, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Discards stale replies. Example: typing "ab" sends "a" and then "ab"; if the "a"
                // reply arrives last, the field holds "ab", so the reply is ignored.
                if (!keyworks.equals(editText.getText().toString())) {
                    return;
                }
                List<MuCard> tempCars = JsonMapper.fromJson(data, new TypeReference<List<MuCard>>() {
                });
                MuFindActivity.filterMe(MuSearchCardActivity.this,tempCars);
                if (tempCars != null) {
                    // Clear then addAll replaces the previous results, so each accepted search
                    // shows only its own cards.
                    cards.clear();
                    cards.addAll(tempCars);
                    cardAdapter.setCards(cards);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The recycler gets its own view pool instead of the default one.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // The grid adapter is the only section in the delegate adapter.
        adapters.add(getGirdAdapter());
        delegateAdapter.setAdapters(adapters);
    }

    public CardDelegateAdapter getGirdAdapter() {
        // Two columns, with equal horizontal and vertical gaps, side margins only, and a fixed
        // 1.22 aspect ratio for each cell.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setMargin(ViewUtil.dip2px(this, defaultMargin), 0, ViewUtil.dip2px(this, defaultMargin), 0);
        layoutHelper.setHGap(ViewUtil.dip2px(this, defaultMargin));
        layoutHelper.setVGap(ViewUtil.dip2px(this, defaultMargin));
        layoutHelper.setAutoExpand(false);
        layoutHelper.setAspectRatio(1.22f);
        // Also stores the adapter in cardAdapter, which loadCard updates; calling this method
        // again would replace that field.
        cardAdapter = new CardDelegateAdapter(this, layoutHelper);
        return cardAdapter;
    }


    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == cancelImage) {
            // A tap on the cancel image ends the screen through onFinish.
            onFinish(cancelImage);
        }
    }

}

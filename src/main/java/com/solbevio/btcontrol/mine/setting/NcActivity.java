/*
 * Compares the nutrition of two foods side by side and can share the comparison as an image. The
 * left slot starts with the food passed in the launch Intent, and the right slot starts empty.
 * Tapping a slot records its side and opens the add-food screen. A food later posted on the
 * FOOD_COMPAER_ACTION bus channel fills the recorded side, either directly when it is a search
 * result or after its record is fetched by id. Every change to either slot is pushed to the
 * adapter through setData with both sides.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.NcRecyclerviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.mutual.utils.ShareUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * 营养对比
 */
public class NcActivity extends CommonWhiteActivity implements NcRecyclerviewAdapter.NcCallback {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    NcRecyclerviewAdapter adapter;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    /**
     * Intent extra key for the Parcelable food placed in the left slot at launch.
     */
    public static final String BIT_ENTY = "BIT_ENTY";

    /**
     * Side chosen by the last clickItem; false, meaning right, until a slot is tapped.
     */
    private boolean isLeft;

    BiteEnty leftEnty;
    BiteEnty rightEnty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_nc, getString(R.string.nutrition_comparison), R.string.share);
        setRightTextCompound(0, R.mipmap.home_share_icon);
        ButterKnife.bind(this);
        initView();
    }

    public static void startNcActivity(Context context, BiteEnty bite) {
        Intent intent = new Intent(context, NcActivity.class);
        intent.putExtra(BIT_ENTY, bite);
        context.startActivity(intent);
    }

    private void initView() {
        // Null when the activity is started without the extra.
        leftEnty = getIntent().getParcelableExtra(BIT_ENTY);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
       // Nested scrolling is off so the outer ScrollView handles all scrolling.
       recyclerView.setNestedScrollingEnabled(false);

        adapter = new NcRecyclerviewAdapter(this, this);
        adapter.setData(leftEnty, rightEnty);
        recyclerView.setAdapter(adapter);


        // The observer is bound to this activity's lifecycle, so delivery stops once the activity
        // is destroyed; each posted value is cast to BiteEnty.
        LiveDataBus.get().with("FOOD_COMPAER_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object enty) {
                if (((BiteEnty) enty).isSearch()) {
                    instanceBite((BiteEnty) enty);
                } else {
                    // Non-search entries are fetched by id, and only the first returned record is
                    // used. An empty or null result changes nothing, and a failure shows the
                    // server's message.
                    HttpsHelper.getInstance(NcActivity.this).getFood(((BiteEnty) enty).getId(), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            List<BiteEnty> result = JsonMapper.fromJson(obj, new TypeReference<List<BiteEnty>>() {
                            });
                            if (result != null && result.size() > 0) {
                                instanceBite(result.get(0));
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            Toast.makeText(NcActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    public void instanceBite(BiteEnty biteEnty) {
        // The slot replaced depends on isLeft when the food arrives, not when a fetch started, so
        // a tap on the other side in between redirects it.
        if (isLeft) {
            leftEnty = biteEnty;
        } else {
            rightEnty = biteEnty;
        }
        adapter.setData(leftEnty, rightEnty);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // Sharing needs both slots filled; otherwise a tip is shown and nothing is captured.
        if (leftEnty == null || rightEnty == null) {
            showToast(R.string.nc_share_tip);
            return;
        }
        // Captures the whole scroll content as one long bitmap file and opens the share dialog on
        // its path; a capture failure does nothing.
        ScreenUtils.oneLongBitmapShoot(this, scrollView, new ScreenUtils.OnPathListner() {
            @Override
            public void onSuccess(String path) {
                new ShareUtils(NcActivity.this, path).shareDialog();
            }

            @Override
            public void onFaile() {

            }
        });
    }

    @Override
    public void clickItem(final boolean isLeft) {
        // Recorded so that the next food arriving on the bus lands on this side.
        this.isLeft = isLeft;
        ActivityStartUtils.startAddBiteActivity(NcActivity.this, 1, "", null, 0);
    }

    @Override
    public void removeItem(boolean isLeft) {
        // Clears only the given side; the refreshed adapter then shows that slot empty while the
        // other side stays.
        if (isLeft) {
            leftEnty = null;
        } else {
            rightEnty = null;
        }
        adapter.setData(leftEnty, rightEnty);
    }


}

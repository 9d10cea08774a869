/*
 * Shows a screen under the footprint title with timeLayout and fristLayout rows, a list and a
 * content edit field, and binds them. It is opened through startBabyInfoActivity, which expects no
 * result.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;

//添加足迹
public class BabyCreateFpActivity extends CommonWhiteActivity {
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.fristText)
    TextView fristText;
    @BindView(R.id.fristLayout)
    LinearLayout fristLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.contentEdit)
    EditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_punch,getString(R.string.baby_footprint));
        ButterKnife.bind(this);
    }

    /**
     * Uses startActivity on the given context with no new-task flag, so callers should pass an
     * activity context; no result comes back.
     */
    public static void startBabyInfoActivity(Context context){
        Intent intent = new Intent(context,BabyCreateFpActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both rows are wired to this handler through the binding class.
     */
    @OnClick({R.id.timeLayout, R.id.fristLayout})
    public void onViewClicked(View view) {
    }
}

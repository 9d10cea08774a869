/*
 * Lists the common functions from FunctionUtils in a vertical RecyclerView on a titled white
 * screen, opened through startShortFunctionActivity.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.ShortRecyclerviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class ShortFunctionActivity extends CommonWhiteActivity{

    public static final String CURR_ROLE = "CURR_ROLE";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ShortRecyclerviewAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_short_set,getString(R.string.function_short_tool));

        // Binding must come after setContentSubView so that recyclerView already exists in the
        // window when ButterKnife looks it up.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the function list once, here; this screen never refreshes it.
        adapter = new ShortRecyclerviewAdapter(this,FunctionUtils.getCommonFunction());
        recyclerView.setAdapter(adapter);
    }

    public static void startShortFunctionActivity(Context context){
        context.startActivity(new Intent(context,ShortFunctionActivity.class));
    }
}

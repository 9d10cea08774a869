/*
 * Shows a full-screen dialog listing menu entries whose name and icon arrays are chosen by an
 * integer type, and reports the tapped position through a caller-supplied callback. The
 * constructor inflates the layout and finds the views. onCreate then picks the arrays and attaches
 * the adapter, which calls back into itemClick when an entry is tapped. A tap on the root layout
 * only dismisses the dialog.
 */
package com.solbevio.btcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.MoreRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ActivityUtil;

public class MorePopDilog extends Dialog implements MoreRecyclerAdapter.MoreItemCallBack, View.OnClickListener {

    private RecyclerView recyclerView;
    private MoreRecyclerAdapter adapter;
    private Activity context;
    private LinearLayout rootLayout;
    private int type;
    private int[] iconRes;
    private int[] nameRes;
    private OnResultCallBack onResultCallBack;

    public interface OnResultCallBack {
        void onBack(int position);
    }

    /**
     * Shows the dialog, then has ActivityUtil make it full screen. callBack may be null, and then
     * a tap on an item only dismisses.
     */
    public static void startMorePopDilog(Activity context, int type, OnResultCallBack callBack) {
        MorePopDilog morePopDilog = new MorePopDilog(context, type, callBack);
        morePopDilog.show();
        ActivityUtil.setDilogFullScreen(context, morePopDilog);
    }

    public MorePopDilog(Activity context, int type, OnResultCallBack callBack) {
        super(context, R.style.mydialog);
        // 指定布局
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.activity_more_pop, null);
        // 找到对应id
        initView(view);
        this.context = context;
        this.type = type;
        this.onResultCallBack = callBack;
        // 布局文件作为弹框的内容
        setContentView(view);
    }

    private void initView(View view) {

        recyclerView = view.findViewById(R.id.recyclerView);
        rootLayout = view.findViewById(R.id.rootLayout);

        rootLayout.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRes must run before the adapter is built, because it is what fills nameRes and
        // iconRes from type.
        initRes();

        adapter = new MoreRecyclerAdapter(context, nameRes, iconRes, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Types 3, 5 and 6 set only names and leave iconRes null. Any type outside 0 to 7 leaves both
     * arrays null, and they reach the adapter unchanged.
     */
    private void initRes() {
        if (type == 0) {
            nameRes = MoreRecyclerAdapter.homePopNameRes;
            iconRes = MoreRecyclerAdapter.hompPopIconRes;
        } else if (type == 1) {
            nameRes = MoreRecyclerAdapter.muNameRes;
            iconRes = MoreRecyclerAdapter.muPopIconRes;
        } else if (type == 2) {
            nameRes = MoreRecyclerAdapter.muMoreNameRes;
            iconRes = MoreRecyclerAdapter.muMorePopIconRes;
        } else if (type == 3) {
            nameRes = MoreRecyclerAdapter.weightExportNameRes;
        } else if (type == 4) {
            nameRes = MoreRecyclerAdapter.homePopNameResChild;
            iconRes = MoreRecyclerAdapter.hompPopIconResChild;
        } else if (type == 5) {
            nameRes = MoreRecyclerAdapter.weightExportNameRes2;
        } else if (type == 6) {
            nameRes = MoreRecyclerAdapter.myServiceRes;
        } else if (type == 7) {
            nameRes = MoreRecyclerAdapter.mainSports;
            iconRes = MoreRecyclerAdapter.mainSportsIcons;
        }
    }

    /**
     * The callback runs before dismiss, so the dialog is still showing while the listener handles
     * the position.
     */
    private void setOnResult(int position) {
        if (onResultCallBack != null) {
            onResultCallBack.onBack(position);
        }
        dismiss();
    }

    @Override
    public void itemClick(int selectPosition) {
        setOnResult(selectPosition);
    }

    /**
     * Only rootLayout registers this listener, so any click arriving here closes the dialog with
     * no result.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}

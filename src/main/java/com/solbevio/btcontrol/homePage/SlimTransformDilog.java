/*
 * Shows a full-screen popup from the bottom with a message and a four-column grid of choices held
 * by SlimTransformDelegateAdapter. The constructor inflates the layout, configures the popup and
 * builds the grid; showSlimTransformDilog creates one and shows it at the bottom of a given view.
 * Confirming sends the grid's selected string on the LiveDataBus channel "DIE_EVENT_ACTION" and
 * closes the popup. The close icon and the top area only close it. In show-only mode the confirm
 * button is hidden, so nothing can be sent.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.btcontrol.adapter.SlimTransformDelegateAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.community.newCommunity.fragment.SquareFragment;

import java.util.LinkedList;
import java.util.List;

public class SlimTransformDilog extends BasePopudialog implements View.OnClickListener {
    private TextView moreEat;
    private ImageView closeImg;
    private LRecyclerView recyclerView;
    private TextView sureBto;
    private DelegateAdapter delegateAdapter;
    private SlimTransformDelegateAdapter gridAdapter;
    /**
     * Passed to the grid adapter and shown inside the message when no title is given.
     */
    private int moreEatValue;

    private Context context;
    private View topViews;
    /**
     * Only tested for emptiness and never shown: any non-empty value switches the message to a
     * fixed string.
     */
    private String titleSrtr;
    private boolean mShowOnly;

    public SlimTransformDilog(Context context, int moreEatValue,String titleSrtr,boolean showOnly) {
        super(context);
        mShowOnly = showOnly;
        this.context = context;
        this.moreEatValue = moreEatValue;
        this.titleSrtr = titleSrtr;
        final View view = LayoutInflater.from(mContext).inflate(R.layout.activity_slim_transform, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        // With both focus and outside touches off, only the close icon, the top area or confirm
        // dismiss the popup.
        setFocusable(false);
        setOutsideTouchable(false);
        // Back key events that reach the root view are consumed, so they never close the popup.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        initView(view);
    }

    public static void showSlimTransformDilog(Context context, int moreEatValue,String titleSrtr,boolean showOnly, View view) {
        SlimTransformDilog freeRenium = new SlimTransformDilog(context, moreEatValue,titleSrtr,showOnly);
        freeRenium.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initView(View view) {
        closeImg = view.findViewById(R.id.closeImg);
        moreEat = view.findViewById(R.id.moreEat);
        recyclerView = view.findViewById(R.id.recyclerView);
        sureBto = view.findViewById(R.id.sureBto);
        topViews = view.findViewById(R.id.top_views);
        topViews.setOnClickListener(this);
        closeImg.setOnClickListener(this);
        sureBto.setOnClickListener(this);
        // Show-only mode hides the confirm button, leaving only the ways to close.
        sureBto.setVisibility(mShowOnly ?View.GONE:View.VISIBLE);
        if (!TextUtils.isEmpty(titleSrtr)) {
            moreEat.setText(context.getString(R.string.more_teast_food_1_tips));
        } else {
            // For a value of 300, the message is intakeTip2, then "300", then
            // more_teast_food_tips.
            moreEat.setText(context.getString(R.string.intakeTip2) + moreEatValue + context.getString(R.string.more_teast_food_tips));
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        //设置适配器
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        //vlayout适配器
        adapters.add(getGirdAdapter());
        delegateAdapter.setAdapters(adapters);
    }


    public SlimTransformDelegateAdapter getGirdAdapter() {
        // Four columns. An aspect ratio of 2.8 makes each cell 2.8 times as wide as it is tall,
        // and without auto-expand a short last row keeps the normal column width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setMargin(0, 0, 0, 0);
        gridLayoutHelper.setVGap(ViewUtil.dip2px(context, SquareFragment.defaultMargin));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setAspectRatio(2.8f);
        gridAdapter = new SlimTransformDelegateAdapter(context, gridLayoutHelper, moreEatValue);
        return gridAdapter;
    }

    @Override
    public void onClick(View v) {
        if (v == closeImg || v == topViews) {
            dismiss();
        } else if (v == sureBto) {
            // A null string means no choice is selected, so a tip is shown and the popup stays
            // open.
            if (gridAdapter.getTransformStr() == null) {
                ToastUtil3.showToast(context, context.getString(R.string.slim_transform_type_tip));
                return;
            }
            String transformStr = gridAdapter.getTransformStr();
            LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(transformStr);
            dismiss();
        }

    }
}

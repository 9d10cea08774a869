/*
 * Runs as an activity that shows the same type-selected menu as a list and returns the chosen
 * position through the activity result. Callers start it for result with request code
 * MORE_POP_CODE and an int extra under TYPE_TAG. A tapped item comes back under TYPE_NAME with
 * RESULT_OK, while back or a tap on the root layout finishes with no result set. On Android 8.0,
 * with a translucent or floating window theme, it clears the declared orientation and drops
 * orientation requests, using reflection on framework internals.
 */
package com.solbevio.btcontrol.account.role;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.MoreRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MorePopActivity extends SimpleActivity implements MoreRecyclerAdapter.MoreItemCallBack{

    /**
     * Request code callers should match in onActivityResult to recognise this activity's result.
     */
    public static final int MORE_POP_CODE = 101;

    public static final String TYPE_NAME = "TYPE_NAME";
    public static final String TYPE_TAG = "TYPE_TAG";
    private static final String TAG = "MorePopActivity";
    int type;
    MoreRecyclerAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rootLayout)
    TwoRatioLayout rootLayout;

    private int[] iconRes;
    private int[] nameRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Oreo 上半透明或悬浮窗口时，先清除方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogUtil.i(TAG, "onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_pop);
        ButterKnife.bind(this);
        // A missing extra falls back to type 0.
        type = getIntent().getIntExtra(TYPE_TAG,0);
        initRes();
        adapter = new MoreRecyclerAdapter(this, nameRes, iconRes, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 在Oreo上去掉清单文件中activity的screenOrientation属性
     */
    private boolean fixOrientation() {
        try {
            // Overwrites the orientation in the activity's private mActivityInfo. Any reflection
            // failure is caught, printed and returned as false, so onCreate still continues.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断主题中窗口是否为半透明或悬浮
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            // Reads the internal Window styleable array and passes it to ActivityInfo's
            // isTranslucentOrFloating. Any failure along the way leaves the result false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            ta = this.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally, so the TypedArray is released even when the reflective call
            // throws.
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same check as in onCreate; on a match the request is dropped instead of being forwarded.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtil.i(TAG, "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Same mapping as the dialog. Types 3, 5 and 6 leave iconRes null, and types outside 0 to 7
     * leave both arrays null.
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
     * The result goes to the fragment's onActivityResult. The fragment must be attached, because
     * getActivity is dereferenced for the intent and the transition.
     */
    public static void startMorePopActivity(Fragment fragment,int type){
        Intent intent = new Intent(fragment.getActivity(),MorePopActivity.class);
        intent.putExtra(TYPE_TAG,type);
        fragment.startActivityForResult(intent,MORE_POP_CODE);
        // Fades this activity in and gives the caller no exit animation.
        fragment.getActivity().overridePendingTransition(R.anim.alpha_in, 0);
    }

    public static void startMorePopActivity(Activity activity,int type){
        Intent intent = new Intent(activity,MorePopActivity.class);
        intent.putExtra(TYPE_TAG,type);
        activity.startActivityForResult(intent,MORE_POP_CODE);
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }

    @OnClick(R.id.rootLayout)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Back and root taps both end here. If setOnResult has not run first, the caller receives the
     * default canceled result.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }

    /**
     * setResult is called before finishing so that the position is delivered with RESULT_OK.
     */
    private void setOnResult(int position) {
        Intent intent = new Intent();
        intent.putExtra(TYPE_NAME, position);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }


    @Override
    public void itemClick(int selectPosition) {
        setOnResult(selectPosition);
    }
    
}

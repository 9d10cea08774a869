/*
 * Shows a list of strings in a dialog, anchored at the bottom or centered, and reports the tapped
 * row's position through Callback before dismissing. The constructor copies the options, falls
 * back to the default theme color when given 0, builds the RecyclerView through setupView and adds
 * the layout to the dialog. A one-shot global layout listener then caps the dialog at two thirds
 * of the screen height and switches the list to fill the remaining space. Builder gathers the same
 * arguments with a default theme color and passes them to the constructor in create.
 */
package com.solbevio.code.view.dialog.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.SingleListSelectionDialogBinding;
import com.solbevio.code.view.adapter.SingleListSelectionDialogAdapter;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

/**
 * 列表选择对话框，允许用户从列表中选择一个选项。
 *
 * <p>该对话框展示一个列表选项，用户可以点击其中的一个选项，
 * 选择后会触发回调操作。该对话框支持自定义主题颜色、标题、
 * 是否在底部展示等功能。</p>
 */
public class SingleListSelectionDialog extends BottomDialog {

    /** 日志标签 */
    private static final String TAG = "SingleListSelectionDialog";

    /** 视图绑定对象，用于访问对话框的布局 */
    private SingleListSelectionDialogBinding mBinding;

    /** 对话框的标题 */
    private CharSequence mTitle;

    /** 对话框的主题色 */
    private int mThemeColor;

    /** 是否在底部显示对话框 */
    private boolean mGravityBottom;

    /** 列表中的选项 */
    private List<String> mList;

    /** 回调接口，用于处理选项选择的事件 */
    private Callback mCallback;

    /**
     * 构造函数，初始化对话框的配置。
     *
     * @param context 上下文
     * @param title 对话框标题
     * @param themeColor 主题色
     * @param gravityBottom 是否在底部展示
     * @param list 选项列表
     * @param callback 回调接口
     */
    public SingleListSelectionDialog(Context context, CharSequence title, int themeColor, boolean gravityBottom, List<String> list, Callback callback) {
        super(context, gravityBottom ? Gravity.BOTTOM : Gravity.CENTER);
        this.mTitle = title;
        this.mThemeColor = themeColor;
        this.mGravityBottom = gravityBottom;
        // The options are copied, so changes to the caller's list after construction do not reach
        // the adapter. A null list gives an empty list.
        this.mList = new LinkedList<>();
        if (list != null) {
            this.mList.addAll(list);
        }
        this.mCallback = callback;
        if (mThemeColor == 0) {
            mThemeColor = getDefaultThemeColor(context);
        }

        mBinding = SingleListSelectionDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView(mBinding);

        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));

        // Height is only known after layout, so the cap is applied in the first global layout
        // pass. The listener then removes itself, and a later size change is not checked again.
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewH = mBinding.getRoot().getHeight();
                int windowH = ScreenUtils.getScreenHeight(context);
                LogUtil.i(TAG, "view height : " + viewH + " windowHeight : " + windowH);
                if (viewH > 0 && windowH > 0) {
                    // Integer division happens first: a 2400 px screen gives 2400 / 3 * 2 = 1600,
                    // and a 1000 px screen gives 333 * 2 = 666.
                    int maxHeight = windowH / 3 * 2;
                    if (viewH > maxHeight) {
                        ViewGroup.LayoutParams viewLayoutParams = mBinding.getRoot().getLayoutParams();
                        ViewGroup.LayoutParams optionsListLp = mBinding.optionsList.getLayoutParams();
                        if (viewLayoutParams != null) {
                            viewLayoutParams.height = maxHeight;
                            mBinding.getRoot().setLayoutParams(viewLayoutParams);
                        }
                        // A zero height with weight 1 makes the list take only the space left
                        // inside the capped root, so it scrolls instead of pushing the root past
                        // maxHeight. This is applied only when the list's params are LinearLayout
                        // params.
                        if (optionsListLp instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams) optionsListLp).weight = 1;
                            optionsListLp.height = 0;
                            mBinding.optionsList.setLayoutParams(optionsListLp);
                        }
                        LogUtil.i(TAG, "adjust view height");
                    }
                }

                // The listener is removed even when no cap was applied, including when a height
                // was still 0, so the check runs at most once.
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 配置对话框的视图。
     *
     * @param binding 对话框的视图绑定对象
     */
    private void setupView(SingleListSelectionDialogBinding binding) {
        // Back presses and outside taps cancel this dialog whatever its gravity.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.closeIcon.setVisibility(View.VISIBLE);
        binding.titleTv.setText(mTitle);

        RecyclerView recycler = binding.optionsList;
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        SingleListSelectionDialogAdapter adapter = new SingleListSelectionDialogAdapter(mList, new SingleListSelectionDialogAdapter.Callback() {
            @Override
            public void onItemSelected(int position) {
                // The caller is told the position before dismiss runs.
                if (mCallback != null) {
                    mCallback.onItemSelected(position);
                }
                dismiss();
            }
        });
        recycler.setAdapter(adapter);
    }

    /**
     * 获取默认的主题色。
     *
     * @param context 上下文
     * @return 默认的主题色
     */
    private static int getDefaultThemeColor(Context context) {
        // A null context falls back to a fixed color constant instead of the resource.
        if (context != null) {
            return ColorUtils.getColor(context, R.color.global_theme_main);
        }
        return 0xFF4B8CDC;
    }

    /**
     * 回调接口，用于处理选项选择的事件。
     */
    public interface Callback {
        /**
         * 当用户选择一个选项时触发。
         *
         * @param position 被选中的选项的索引
         */
        void onItemSelected(int position);
    }

    /**
     * 构造者类，用于构建 {@link SingleListSelectionDialog} 对象。
     */
    public static class Builder {

        /** 上下文 */
        private Context mContext;

        /** 对话框标题 */
        private CharSequence mTitle;

        /** 主题色 */
        private int mThemeColor;

        /** 是否在底部展示 */
        private boolean mGravityBottom;

        /** 选项列表 */
        private List<String> mList;

        /** 回调接口 */
        private Callback mCallback;

        /**
         * 构造函数，初始化构者类。
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            // The theme color gets its default here, so create passes a resolved color unless
            // setThemeColor(0) is called. In that case the constructor falls back again.
            this.mContext = context;
            this.mThemeColor = getDefaultThemeColor(context);
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Ids of 0 or below are ignored and the previous title is kept.
         */
        public Builder setTitle(int titleResId) {
            if (titleResId > 0) {
                this.mTitle = mContext.getString(titleResId);
            }
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.mThemeColor = themeColor;
            return this;
        }

        public Builder setGravityBottom(boolean gravityBottom) {
            this.mGravityBottom = gravityBottom;
            return this;
        }

        /**
         * Only the reference is stored. The constructor copies it at create time, so edits made
         * before create are included and later ones are not.
         */
        public Builder setList(List<String> list) {
            this.mList = list;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.mCallback = callback;
            return this;
        }

        /**
         * 构建 {@link SingleListSelectionDialog} 对象。
         *
         * @return 创建的 {@link SingleListSelectionDialog} 对象
         */
        public SingleListSelectionDialog create() {
            // Each call builds a new dialog from the current fields. Gravity is centered when
            // setGravityBottom is never called.
            return new SingleListSelectionDialog(mContext, mTitle, mThemeColor, mGravityBottom, mList, mCallback);
        }

    }

}

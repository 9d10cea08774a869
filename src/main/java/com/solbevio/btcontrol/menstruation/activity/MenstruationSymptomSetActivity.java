/*
 * Lets the user pick symptom options for one date and submit them, with the selection state held
 * in a view model. The date string from the launching intent goes to the view model. Observers on
 * that view model set the title, show or hide the period-only groups, and rebuild the option lists
 * of whichever categories it reports as changed. Each category's options are rendered into its own
 * FlowLayout by updateTypeItemList. Item views are reused through a single stack shared by all
 * containers. Clicking an option sends the toggled state to the view model, and the OK button
 * submits and then closes the screen.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstrationSymptomSetActivityLayoutBinding;
import com.solbevio.btcontrol.app.databinding.MenstruationSymptomItemLayoutBinding;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomType;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeBodySym;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeColor;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeDigestion;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeDysmenorrhea;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeEmotion;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeFlow;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeSecretions;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeSexActivity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeSkinStatus;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.flowLayout.FlowLayout;

import java.util.Date;
import java.util.List;
import java.util.Stack;

/**
 * 月经症状 设置页
 */
public class MenstruationSymptomSetActivity extends SimpleActivity {

    private static final String TAG = "MenstruationSymptomSetActivity";
    private static final String KEY_DATE = "date";

    private MenstrationSymptomSetActivityLayoutBinding mBinding;

    private MenstruationSymptomSetViewModel mViewModel;

    /**
     * One stack shared by all nine category containers, so a view recycled from one container can
     * be reused in another. This works because every item uses the same item layout, and all its
     * visible state is reset each time it is rebound.
     */
    private Stack<View> mItemViewRecycler = new Stack<>();

    /**
     * Does nothing when activity is null. The date string is put in the extra unchanged and later
     * handed to the view model's setDate.
     */
    public static void toActivity(Activity activity, String date){
        if(activity != null){
            Intent intent = new Intent(activity, MenstruationSymptomSetActivity.class);
            intent.putExtra(KEY_DATE, date);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent because the root becomes the whole content view on the next
        // line.
        mBinding = MenstrationSymptomSetActivityLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // Scoped to this activity, so the same instance is returned when the activity is recreated
        // after a configuration change.
        mViewModel = new ViewModelProvider(this)
                .get(MenstruationSymptomSetViewModel.class);

        // mViewModel must be assigned before these three calls, because each of them uses it;
        // initViews reads the selection state while drawing every category.
        getIntentParams(getIntent());
        initViews();
        observeModels();
    }

    private void getIntentParams(Intent intent) {
        if(intent != null){
            String date = intent.getStringExtra(KEY_DATE);
            mViewModel.setDate(date);
        }
    }

    /**
     * Each observer is registered with this activity as owner, and each handler only touches
     * views, so it runs after initViews has built the lists.
     */
    private void observeModels() {
        //根据有更新的选项类型列表，刷新对应类型的选项列表..
        mViewModel.observeUpdatedTypes(this, types -> updateTypeStatus(types));
        //观察刷新当前日期
        mViewModel.observeDate(this, curDate -> updateCurDate(curDate));
        //观察更新 大姨妈期间 的状态
        mViewModel.observeInMenstruationState(this, isInMenstruation -> updateInMenstruationState(isInMenstruation));
    }

    /**
     * 刷新当前日期
     * @param curDate 当前日期
     */
    private void updateCurDate(Date curDate) {
        // A null date leaves the title unchanged; otherwise, for example, 5 March gives "03月05日"
        // followed by a space and the label string.
        if(curDate != null){
            mBinding.titleTv.setText(TimeUtil.formatDateTime(curDate, "MM月dd日") + " " + getString(R.string.none_menstruation_feeling_label));
        }
    }

    /**
     * 更新 大姨妈期间 状态
     * @param isInMenstruation 是否在大姨妈期间
     */
    private void updateInMenstruationState(Boolean isInMenstruation) {
        // A null state counts as not in the period, which hides the flow, colour and dysmenorrhea
        // groups, label and list both; the other six groups are never hidden here.
        boolean isShowMenstruationFeelingGroup = isInMenstruation != null ? isInMenstruation : false;
        //显示/隐藏  经期体验 的分组
        mBinding.typeFlowLabel.setVisibility(isShowMenstruationFeelingGroup ? View.VISIBLE : View.GONE);
        mBinding.typeFlow.setVisibility(isShowMenstruationFeelingGroup ? View.VISIBLE : View.GONE);
        mBinding.typeColorLabel.setVisibility(isShowMenstruationFeelingGroup ? View.VISIBLE : View.GONE);
        mBinding.typeColor.setVisibility(isShowMenstruationFeelingGroup ? View.VISIBLE : View.GONE);
        mBinding.typeDysmenorrheaLabel.setVisibility(isShowMenstruationFeelingGroup ? View.VISIBLE : View.GONE);
        mBinding.typeDysmenorrhea.setVisibility(isShowMenstruationFeelingGroup ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新选项的状态
     * @param types 需要刷新的选项类型列表
     */
    private void updateTypeStatus(List<Class<? extends MenstruationSymptomType>> types) {
        // Classes not matched below are ignored. Each matched class rebuilds its whole container
        // rather than one item, and a class listed twice is rebuilt twice.
        if(types == null || types.isEmpty())return;
        for (Class<? extends MenstruationSymptomType> type : types) {
            if(type == MenstruationSymptomTypeFlow.class){
                updateTypeItemList(mBinding.typeFlow,
                        MenstruationSymptomTypeFlow.values(), MenstruationSymptomTypeFlow.getBgColor());
            }else if (type == MenstruationSymptomTypeColor.class){
                updateTypeItemList(mBinding.typeColor,
                        MenstruationSymptomTypeColor.values(), MenstruationSymptomTypeColor.getBgColor());

            }else if (type == MenstruationSymptomTypeDysmenorrhea.class){
                updateTypeItemList(mBinding.typeDysmenorrhea,
                        MenstruationSymptomTypeDysmenorrhea.values(), MenstruationSymptomTypeDysmenorrhea.getBgColor());
            }else if (type == MenstruationSymptomTypeSexActivity.class){
                updateTypeItemList(mBinding.typeSexActivity,
                        MenstruationSymptomTypeSexActivity.values(), MenstruationSymptomTypeSexActivity.getBgColor());
            }else if (type == MenstruationSymptomTypeEmotion.class){
                updateTypeItemList(mBinding.typeEmotion,
                        MenstruationSymptomTypeEmotion.values(), MenstruationSymptomTypeEmotion.getBgColor());
            }else if (type == MenstruationSymptomTypeBodySym.class){
                updateTypeItemList(mBinding.typeBodySymptom,
                        MenstruationSymptomTypeBodySym.values(), MenstruationSymptomTypeBodySym.getBgColor());
            }else if (type == MenstruationSymptomTypeSecretions.class){
                updateTypeItemList(mBinding.typeBodySecretions,
                        MenstruationSymptomTypeSecretions.values(), MenstruationSymptomTypeSecretions.getBgColor());
            }else if (type == MenstruationSymptomTypeDigestion.class){
                updateTypeItemList(mBinding.typeDigestion,
                        MenstruationSymptomTypeDigestion.values(), MenstruationSymptomTypeDigestion.getBgColor());
            }else if (type == MenstruationSymptomTypeSkinStatus.class){
                updateTypeItemList(mBinding.typeSkinStatus,
                        MenstruationSymptomTypeSkinStatus.values(), MenstruationSymptomTypeSkinStatus.getBgColor());
            }
        }
    }

    /**
     * Draws all nine categories once, using whatever selection the view model holds at this point;
     * later changes arrive through observeUpdatedTypes.
     */
    private void initViews() {

        //返回按钮的点击事件
        mBinding.backImg.setOnClickListener(v -> finish());

        //流动
        updateTypeItemList(mBinding.typeFlow,
                MenstruationSymptomTypeFlow.values(), MenstruationSymptomTypeFlow.getBgColor());

        //颜色
        updateTypeItemList(mBinding.typeColor,
                MenstruationSymptomTypeColor.values(), MenstruationSymptomTypeColor.getBgColor());

        //经痛
        updateTypeItemList(mBinding.typeDysmenorrhea,
                MenstruationSymptomTypeDysmenorrhea.values(), MenstruationSymptomTypeDysmenorrhea.getBgColor());

        //性行为
        updateTypeItemList(mBinding.typeSexActivity,
                MenstruationSymptomTypeSexActivity.values(), MenstruationSymptomTypeSexActivity.getBgColor());

        //情绪
        updateTypeItemList(mBinding.typeEmotion,
                MenstruationSymptomTypeEmotion.values(), MenstruationSymptomTypeEmotion.getBgColor());

        //身体症状
        updateTypeItemList(mBinding.typeBodySymptom,
                MenstruationSymptomTypeBodySym.values(), MenstruationSymptomTypeBodySym.getBgColor());

        //身体分泌物
        updateTypeItemList(mBinding.typeBodySecretions,
                MenstruationSymptomTypeSecretions.values(), MenstruationSymptomTypeSecretions.getBgColor());

        //消化系统
        updateTypeItemList(mBinding.typeDigestion,
                MenstruationSymptomTypeDigestion.values(), MenstruationSymptomTypeDigestion.getBgColor());

        //皮肤状态
        updateTypeItemList(mBinding.typeSkinStatus,
                MenstruationSymptomTypeSkinStatus.values(), MenstruationSymptomTypeSkinStatus.getBgColor());

        //确定按钮
        mBinding.ok.setOnClickListener(v -> toSubmit());
    }

    /**
     * 提交选中的选项
     */
    private void toSubmit() {
        // Both outcomes close the screen; failure first shows the returned message as a short
        // toast. The guard skips finish when the activity is already finishing or destroyed, since
        // the callback may arrive after that.
        mViewModel.submit(new AsyncCallback() {
            @Override
            public void onSuccess(Object result) {
                if(!isDestroyed() && !isFinishing()){
                    //关闭页面
                    MenstruationSymptomSetActivity.this.finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(MenstruationSymptomSetActivity.this, msg, Toast.LENGTH_SHORT).show();
                if(!isDestroyed() && !isFinishing()){
                    //关闭页面
                    MenstruationSymptomSetActivity.this.finish();
                }
            }
        });
    }

    /**
     * 更新 某种类型（如 流动、颜色） 的选项列表
     * @param typeItemList   父容器
     * @param types     某种类型的选项数组
     * @param bgColor   背景颜色
     */
    private void updateTypeItemList(FlowLayout typeItemList, Object[] types, int bgColor) {
        // Every element of types must implement MenstruationSymptomType, or the cast below throws
        // ClassCastException.
        if(types == null || typeItemList == null)return;
        // Recycling first returns this container's own children to the stack, so they are popped
        // straight back for the same container. For example, 5 old children and 5 types mean 5
        // pushes, then 5 pops and no inflation.
        recycleItemList(typeItemList);
        for (Object t : types) {
            MenstruationSymptomType type = (MenstruationSymptomType) t;
            View typeItemView = genItemView(typeItemList);
            MenstruationSymptomItemLayoutBinding itemBinding = MenstruationSymptomItemLayoutBinding.bind(typeItemView);
            // Read once per render and captured by the click lambda, so a click sends the opposite
            // of the state drawn. The item only changes look after the view model reports this
            // type and the container is rebuilt.
            boolean selected = mViewModel.isItemSelected(type);

            itemBinding.nameTv.setText(type.getName());
            itemBinding.icon.setImageResource(type.getIcon());

            //设置 当前选项 背景色
            ViewUtil.setBkDBColor(typeItemView, bgColor);

            //设置 当前选项 标签的 选中样式
            if(selected){
                // The selection mark is drawn as a foreground, so it overlays the item without
                // changing its background colour.
                typeItemView.setForeground(getDrawable(R.drawable.menstruation_symptom_item_selected_fg));
            }else {
                // Clearing is required, otherwise a reused view would keep the selected mark from
                // its previous use.
                typeItemView.setForeground(null);
            }

            //直接添加选项的点击事件
            typeItemView.setOnClickListener(v -> mViewModel.setItemSelectedStatus(type, !selected));
            // Works only because recycleItemList removed the view from its old parent; adding a
            // view that still has a parent throws IllegalStateException.
            typeItemList.addView(typeItemView);
        }
    }

    /**
     * 回收标签
     * @param typeItemList 需要回收其子标签的父容器
     */
    private void recycleItemList(FlowLayout typeItemList) {
        if(typeItemList != null){
            // The count is taken before removal; all children are pushed first and then detached
            // together, so none is missed.
            int childCount = typeItemList.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = typeItemList.getChildAt(i);
                //压入回收栈
                mItemViewRecycler.push(childAt);
            }
            typeItemList.removeAllViews();
        }
    }

    /**
     * 生成选项布局
     * @param parent 父容器
     * @return 回收栈中的选项布局，栈为空时新建一个
     */
    private View genItemView(ViewGroup parent) {
        //从缓存中取
        LogUtil.i(TAG, "mItemViewRecycler size : " + mItemViewRecycler.size());
        // Inflated against parent only to get its layout params, without attaching; the caller
        // adds it. Pops are last-in first-out, so the most recently recycled view is reused first.
        if(mItemViewRecycler.isEmpty()){
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.menstruation_symptom_item_layout, parent, false);
        }else {
            return mItemViewRecycler.pop();
        }
    }
}

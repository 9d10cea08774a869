/*
 * Shows a body-composition report for one weight record as a horizontal strip of tab names above a
 * ViewPager holding one fragment per metric. onCreate starts a background HandlerThread, then
 * loadData reads the record and the first tab's name id from the Intent, fetches the previous
 * record off the main thread and posts back to setupView. setupView builds two parallel lists, tab
 * labels and fragments, plus a map from name ids to page positions. Tab taps and page swipes both
 * update mCurPosition and refresh the two affected tab rows, so the strip and the pager stay in
 * step.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportIndexActivity extends SimpleActivity {
    private static final String TAG = "ReportIndexActivity";
    /**
     * Intent extra key for the WeightEntity every page is built from; startReportIndexActivity
     * writes it and loadData reads it.
     */
    public static final String INTENT_KEY_WEIGHT = "weight";//PARCELABLE
    /**
     * Intent extra key for a name id picking the first page; setupView looks it up in
     * nNameClassMap, so it may be either a StandardSet name or one of the string ids used as keys
     * there.
     */
    public static final String INTENT_KEY_NAME = "name";//int

    @BindView(R2.id.backImager)
    ImageView backImager;
    @BindView(R2.id.nameRecyclerView)
    RecyclerView nameRecyclerView;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Created in setupView, not in onCreate, because the strip is only configured once the data
     * has arrived.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Records the first and last visible tab positions as the strip scrolls.
     */
    private MyOnScrollListener mOnScrollListener = new MyOnScrollListener();

    /**
     * Index of both the selected page and the highlighted tab, shared by both adapters and both
     * listeners; setupView clamps it below fragments.size().
     */
    private int mCurPosition;
    /**
     * Falls back to the name of StandardSet.BODILY when the Intent carries no int under
     * INTENT_KEY_NAME.
     */
    private int mInitTabNameId;
    private int mScreenWidth;
    private WeightEntity mWeightEntity;
    /**
     * The newest record of the same role dated before mWeightEntity, or null if there is none; it
     * goes to every item builder next to mWeightEntity.
     */
    private WeightEntity mLastWeightEntity;
    private RoleInfo curRoleInfo;
    @BindView(R2.id.topView)
    View topView;
    /**
     * Several ids can share one position: AXUNGE and AXUNGEWEIGHT, for example, both map to the
     * fat-rate page.
     */
    private SparseArray<Integer> nNameClassMap = new SparseArray<>();   //key: name id, value: position
    /**
     * Entry i is the tab label for fragments.get(i); both lists stay null until setupView runs,
     * which is why getItemCount checks for null.
     */
    private List<Integer> nameIdList;
    private List<BaseIndexFragment> fragments;
    /**
     * Runs only the database lookup in loadData; mAsyncHandler can be built only after this thread
     * has been started in onCreate.
     */
    private HandlerThread mAsyncThread = new HandlerThread("ReportIndexActivity-Async");
    private Handler mAsyncHandler;
    /**
     * Brings the lookup result back to the main thread, where views and the lists may be touched.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MyRecyclerViewAdapter mAdapter;
    private FeedbackDialogManager feedbackDialogManager;

    /**
     * Null until loadData runs, and also null if the Intent had no parcelable under
     * INTENT_KEY_WEIGHT.
     */
    public WeightEntity getWeightEntity() {
        return mWeightEntity;
    }

    public RoleInfo getCurRoleInfo() {
        return curRoleInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_index);
        ButterKnife.bind(this);

        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        // Same feedback type that startReportIndexActivity sets parameters for before it launches
        // this screen.
        feedbackDialogManager.start(FEEDBACK_TYPE.WEIGHT_REPORT_DETAIL);

        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that is not alive, and loadData posts to mAsyncHandler right away.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mScreenWidth = getWindow().getDecorView().getWidth();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely still delivers messages that are already due before the looper stops.
        mAsyncThread.quitSafely();
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }

    /**
     * With both a role and a record, the query runs on mAsyncThread and setupView runs later on
     * the main thread; otherwise setupView runs at once with mLastWeightEntity left null. On both
     * paths setupView runs once per call.
     */
    private void loadData() {
        mWeightEntity = getIntent().getParcelableExtra(INTENT_KEY_WEIGHT);
        mInitTabNameId = getIntent().getIntExtra(INTENT_KEY_NAME, WeighDataParser.StandardSet.BODILY.getName());
        curRoleInfo = Account.getInstance(ReportIndexActivity.this).getRoleInfo();

        WeighDataParser.getCalAge(curRoleInfo, mWeightEntity);

        if (curRoleInfo != null && mWeightEntity != null) {
            mAsyncHandler.post(() -> {
                List<WeightEntity> weightEntities = WeightDataDB.getInstance(ReportIndexActivity.this).
                        getLastWeightBefore2(curRoleInfo.getAccount_id(), curRoleInfo.getId(), mWeightEntity.getWeight_time());
                mMainHandler.post(() -> {
                    // Only the first element is used; a null or empty result leaves
                    // mLastWeightEntity as it was.
                    if (weightEntities != null && weightEntities.size() > 0) {
                        mLastWeightEntity = weightEntities.get(0);
                    }
                    setupView();
                });
            });
        } else {
            setupView();
        }
    }

    /**
     * Each block stores nameIdList.size() as the map value before it appends, so the value equals
     * the index of the page about to be added: WEIGHT gets 0, BMI 1, CORPULENT 2, and AXUNGE and
     * AXUNGEWEIGHT both get 3. The thirteen pages up to body age, plus height and natural age, are
     * always present, so there are between 15 and 22 pages.
     */
    private void setupView() {
        fragments = new ArrayList<>();
        nameIdList = new ArrayList<>();
        nNameClassMap.clear();
        nNameClassMap.put(WeighDataParser.StandardSet.WEIGHT.getName(), nameIdList.size());//体重
        nameIdList.add(R.string.ReportIndexName_weight);
        fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getitemWeight(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.BMI.getName(), nameIdList.size());//bmi
        nameIdList.add(R.string.ReportIndexName_bmi);
        fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemBmi(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.CORPULENT.getName(), nameIdList.size());//肥胖
        nameIdList.add(R.string.ReportIndexName_corpulent);
        fragments.add(new IndexFragmentBodyShapeV2(BodyReportStandardUtils.getItemFatShape(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.AXUNGE.getName(), nameIdList.size());//脂肪率
        nNameClassMap.put(WeighDataParser.StandardSet.AXUNGEWEIGHT.getName(), nameIdList.size());
        nameIdList.add(R.string.ReportIndexName_axunge);
        // The fat-rate page carries the fat-mass item as its related item, so one page serves both
        // ids.
        ReportBodyItem bodyFatRate = BodyReportStandardUtils.getItemBfp(this, curRoleInfo, mWeightEntity, mLastWeightEntity);
        bodyFatRate.setRelatedItem(BodyReportStandardUtils.getItemBfm(this, curRoleInfo, mWeightEntity, mLastWeightEntity));
        fragments.add(new IndexFragmentNormal(bodyFatRate));

        nNameClassMap.put(WeighDataParser.StandardSet.GUMUSCLE.getName(), nameIdList.size());   //肌肉率
        nNameClassMap.put(WeighDataParser.StandardSet.GUMUSCLEWEIGHT.getName(), nameIdList.size());
        nameIdList.add(R.string.ReportIndexName_muscle);
        ReportBodyItem muscle = BodyReportStandardUtils.getItemSlmp(this, curRoleInfo, mWeightEntity, mLastWeightEntity);
        muscle.setRelatedItem(BodyReportStandardUtils.getItemSlmm(this, curRoleInfo, mWeightEntity, mLastWeightEntity));
        fragments.add(new IndexFragmentNormal(muscle));

        nNameClassMap.put(WeighDataParser.StandardSet.NEWMUSCLE.getName(), nameIdList.size());   //肌肉
        nNameClassMap.put(WeighDataParser.StandardSet.NEWMUSCLEWEIGHT.getName(), nameIdList.size());
        nameIdList.add(R.string.detailNewMuscleWeight);
        ReportBodyItem new_muscle_ra = BodyReportStandardUtils.getItemMuscleP(this, curRoleInfo, mWeightEntity, mLastWeightEntity);
        ReportBodyItem new_muscle = BodyReportStandardUtils.getItemMuscleM(this, curRoleInfo, mWeightEntity, mLastWeightEntity);
        // The two new-muscle items point at each other, but the page is built on the mass item, to
        // match its label.
        new_muscle_ra.setRelatedItem(new_muscle);
        new_muscle.setRelatedItem(new_muscle_ra);
        fragments.add(new IndexFragmentNormal(new_muscle));

        nNameClassMap.put(WeighDataParser.StandardSet.BONE.getName(), nameIdList.size());   //骨骼
        nameIdList.add(R.string.ReportIndexName_bone);
        fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemBone(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.METABOLISM.getName(), nameIdList.size());   //代谢
        nameIdList.add(R.string.ReportIndexName_metabolism);
        fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemMetabolism(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.THIN.getName(), nameIdList.size());   //去脂量
        nameIdList.add(R.string.ReportIndexName_thin);
        fragments.add(new IndexFragmentThinV2(BodyReportStandardUtils.getItemThinWeight(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.PROTEIN.getName(), nameIdList.size());   //蛋白质
        nameIdList.add(R.string.ReportIndexName_protein);
        fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemPp(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.WATER.getName(), nameIdList.size());   //水分
        nNameClassMap.put(WeighDataParser.StandardSet.WATERWEIGHT.getName(), nameIdList.size());
        nameIdList.add(R.string.ReportIndexName_water_p);
        fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemWaterP(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.VISCERA.getName(), nameIdList.size());   //内脏脂肪
        nameIdList.add(R.string.ReportIndexName_viscera);
        fragments.add(new IndexFragmentVisceraV2(BodyReportStandardUtils.getItemInnerFat(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        nNameClassMap.put(WeighDataParser.StandardSet.BODYAGE.getName(), nameIdList.size());   //身体年龄
        nameIdList.add(R.string.ReportIndexName_body_age);
        fragments.add(new IndexFragmentBodyAgeV2(BodyReportStandardUtils.getItemBodyAge(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));

        // Heart data counts as present when R1 is positive and Rn8 is non-empty, or, whatever R1
        // is, when isRn8V2 accepts Rn8; a null record leaves it false.
        boolean canShowHeart = false;
        if (mWeightEntity != null) {
            canShowHeart = mWeightEntity.getR1() > 0 && !TextUtils.isEmpty(mWeightEntity.getRn8());
        }
        if (mWeightEntity != null && BodyReportStandardUtils.isRn8V2(mWeightEntity.getRn8())) {
            canShowHeart = true;
        }
        if (canShowHeart) {
            nNameClassMap.put(WeighDataParser.StandardSet.WAISTHIP.getName(), nameIdList.size());   //腰臀比
            nameIdList.add(R.string.ReportIndexName_waist_hip);
            fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemWhr(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));
        }

        // Built in every case, but shown only when heart data is present and its level is
        // positive.
        ReportBodyItem heartRate = BodyReportStandardUtils.getItemHeart(this, curRoleInfo, mWeightEntity, mLastWeightEntity);
        if (canShowHeart && heartRate.getLevelValue() > 0) {
            nNameClassMap.put(WeighDataParser.StandardSet.HEART.getName(), nameIdList.size());
            nameIdList.add(R.string.heartRate);
            fragments.add(new IndexFragmentNormal(heartRate));
        }

        // A positive sfm level gates five pages together; they are keyed by their own string ids,
        // because no StandardSet name is used for them.
        ReportBodyItem sfm = BodyReportStandardUtils.getItemSfm(this, curRoleInfo, mWeightEntity, mLastWeightEntity);
        if (sfm.getLevelValue() > 0) {
            nNameClassMap.put(R.string.sfm_name, nameIdList.size());
            nameIdList.add(R.string.sfm_name);
            fragments.add(new IndexFragmentNormal(sfm));
            nNameClassMap.put(R.string.sfp_name, nameIdList.size());
            nameIdList.add(R.string.sfp_name);
            fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemSfp(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));
            nNameClassMap.put(R.string.icw_name, nameIdList.size());
            nameIdList.add(R.string.icw_name);
            fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemIcw(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));
            nNameClassMap.put(R.string.ecw_name, nameIdList.size());
            nameIdList.add(R.string.ecw_name);
            fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemEcw(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));
            nNameClassMap.put(R.string.body_cell_mass_name, nameIdList.size());
            nameIdList.add(R.string.body_cell_mass_name);
            fragments.add(new IndexFragmentNormal(BodyReportStandardUtils.getItemBodyCellMass(this, curRoleInfo, mWeightEntity, mLastWeightEntity)));
        }
        nNameClassMap.put(R.string.ReportIndexName_height, nameIdList.size());   //身高
        nameIdList.add(R.string.ReportIndexName_height);
        fragments.add(new IndexFragmentHeight(mWeightEntity));

        nNameClassMap.put(R.string.ReportIndexName_nature_age, nameIdList.size());   //自然年龄
        nameIdList.add(R.string.ReportIndexName_nature_age);
        fragments.add(new IndexFragmentNatureAge(mWeightEntity));
        // If the requested id is not a key, mCurPosition keeps its previous value, 0 on the first
        // run; the min then keeps it a valid page index.
        Integer result = nNameClassMap.get(mInitTabNameId);
        if (result != null) {
            mCurPosition = result;
        }
        mCurPosition = Math.min(mCurPosition, fragments.size() - 1);

        nameRecyclerView.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        nameRecyclerView.setLayoutManager(linearLayoutManager);
        nameRecyclerView.addItemDecoration(new ItemDivider());
        nameRecyclerView.addOnScrollListener(mOnScrollListener);
        mAdapter = new MyRecyclerViewAdapter();
        nameRecyclerView.setAdapter(mAdapter);
        // Moves the strip by layout first; the smooth scroll is posted so that it runs after work
        // already queued on the main thread, once the rows have been laid out.
        linearLayoutManager.scrollToPositionWithOffset(mCurPosition + 1, 0);

        nameRecyclerView.scrollToPosition(mCurPosition);
        nameRecyclerView.post(() -> {
            nameRecyclerView.smoothScrollToPosition(mCurPosition);
        });
        // Pages the fragment manager re-created after a rotation or a process restore come back
        // through their no-argument constructors, without their items. They are removed here, so
        // the adapter does not reuse them and adds the pages built above instead.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseIndexFragment) {
                transaction.remove(fragment);
            }
        }
        // The removal must finish before the adapter is set on the next line, or the pager could
        // look up the old pages by tag and show them.
        transaction.commitNowAllowingStateLoss();
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        // The listener is added after the first setCurrentItem, so the starting page fires no
        // onPageSelected; onBindViewHolder already highlights mCurPosition.
        mViewPager.setCurrentItem(mCurPosition);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Both the old and the new rows are rebound, so the old tab loses its highlight and
            // the new one gains it; the scroll is issued again after queued work to finish
            // bringing the tab into view.
            int lastPosition = mCurPosition;
            mCurPosition = position;
            mAdapter.notifyItemChanged(lastPosition);
            mAdapter.notifyItemChanged(mCurPosition);
            nameRecyclerView.smoothScrollToPosition(mCurPosition);
            nameRecyclerView.post(() -> {
                nameRecyclerView.smoothScrollToPosition(mCurPosition);
            });
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void initView() {
        // Pushes the header's content down by the status-bar height.
        topView.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    @OnClick(R2.id.backImager)
    public void onClick() {
        finish();
    }

    /**
     * Serves pages straight from the fragments list; FragmentPagerAdapter calls getItem only for a
     * position it has not already added to the fragment manager, which is why setupView removes
     * the re-created pages first.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * One row per tab label; the row at mCurPosition gets 15sp black85 text and a visible flag,
     * every other row 14sp black_65 text and an invisible flag, which still keeps its layout
     * space.
     */
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NameViewHolder(LayoutInflater.from(ReportIndexActivity.this).inflate(R.layout.report_item_tab, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NameViewHolder nameHolder = (NameViewHolder) holder;
            nameHolder.radioButton.setText(nameIdList.get(position));
            if (mCurPosition == position) {
                nameHolder.radioButton.setTextSize(15);
                nameHolder.radioButton.setTextColor(ColorUtils.getColor(getApplicationContext(), R.color.black85));
                nameHolder.selectFlag.setVisibility(View.VISIBLE);
            } else {
                nameHolder.radioButton.setTextSize(14);
                nameHolder.radioButton.setTextColor(ColorUtils.getColor(getApplicationContext(), R.color.black_65));
                nameHolder.selectFlag.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return nameIdList == null ? 0 : nameIdList.size();
        }
    }

    /**
     * A tap on an unselected tab moves the highlight and the pager; the pager then fires
     * onPageSelected, which finds mCurPosition already set and scrolls the strip to the tapped
     * row.
     */
    private class NameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView radioButton;
        View selectFlag;

        NameViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb);
            selectFlag = itemView.findViewById(R.id.selected_flag);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (mCurPosition != position) {
                int lastPosition = mCurPosition;
                mCurPosition = position;
                mAdapter.notifyItemChanged(lastPosition);
                mAdapter.notifyItemChanged(mCurPosition);
                mViewPager.setCurrentItem(position);
            }
        }
    }

    /**
     * Puts an 8dp gap before every row except the first; at a density of 2.0, for example, dp8 is
     * 16 pixels.
     */
    private class ItemDivider extends RecyclerView.ItemDecoration {
        private int firstViewWidth;
        private int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                ReportIndexActivity.this.getResources().getDisplayMetrics());

        ItemDivider() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == 0) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            outRect.set(dp8, 0, 0, 0);
        }
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private int firstVisibleItemPosition;
        private int lastVisibleItemPosition;

        /**
         * Returns at once unless the strip uses a LinearLayoutManager.
         */
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
        }

        /**
         * After each scroll step, stores the range of tab positions that are visible.
         */
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }
    }

    /**
     * Does nothing when weightEntity is null; initPositionNameId should be a key of nNameClassMap,
     * or else the first page opens.
     */
    public static void startReportIndexActivity(Context context, WeightEntity weightEntity, int initPositionNameId) {
        if (weightEntity == null) return;
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.WEIGHT_REPORT_DETAIL);
        Intent intent = new Intent(context, ReportIndexActivity.class);
        intent.putExtra(ReportIndexActivity.INTENT_KEY_WEIGHT, weightEntity);
        intent.putExtra(ReportIndexActivity.INTENT_KEY_NAME, initPositionNameId);
        context.startActivity(intent);
    }
}

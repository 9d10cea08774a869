/*
 * Shows goods grouped by category, with a horizontal strip of radio-button names above a ViewPager
 * holding one GoodListFragment per category. Both are built from the category list in the starting
 * Intent. mCurPosition is the selected index shared by both: tapping a name pages the ViewPager,
 * and paging rechecks the names and scrolls the strip so the current name moves toward the middle.
 * A scroll listener records the first visible strip position, which the centering math uses.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.model.GoodCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodListActivity extends SimpleActivity {

    private static final String TAG = "GoodListActivity";

    public static final String GOODS_LIST = "GOODS_LIST";
    public static final String POSITION = "POSITION";

    /**
     * Starts at the POSITION extra, defaulting to 0.
     */
    private int mCurPosition = 0;

    private RecyclerView nameRecyclerView;
    private MyOnScrollListener mOnScrollListener = new MyOnScrollListener();
    private ViewPager mViewPager;

    private List<String> names;
    private List<GoodListFragment> fragments;
    private List<GoodCategory> goodCategories;

    private MyRecyclerViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_liast_layout);
        mCurPosition = getIntent().getIntExtra(POSITION, 0);
        // Null when the extra is absent; initFragment then leaves both lists empty.
        goodCategories = getIntent().getParcelableArrayListExtra(GOODS_LIST);
        initView();
    }

    /**
     * The list is cast to ArrayList for the Parcelable extra, so callers must pass an ArrayList or
     * get a ClassCastException. position should be a valid index into that list.
     */
    public static void toGoodListActivity(Context context, int position, List<GoodCategory> goodCategories){
        Intent intent = new Intent(context, GoodListActivity.class);
        intent.putExtra(GoodListActivity.POSITION, position);
        intent.putParcelableArrayListExtra(GoodListActivity.GOODS_LIST, (ArrayList<GoodCategory>)goodCategories);
        context.startActivity(intent);
    }

    private void initView() {
        nameRecyclerView = findViewById(R.id.nameRecyclerView);
        mViewPager = findViewById(R.id.mViewPager);
        initFragment();
        nameRecyclerView.setItemAnimator(new DefaultItemAnimator());
        nameRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        nameRecyclerView.addItemDecoration(new ItemDivider());
        nameRecyclerView.addOnScrollListener(mOnScrollListener);
        mAdapter = new MyRecyclerViewAdapter();
        nameRecyclerView.setAdapter(mAdapter);
        // Brings the preselected name into view. The posted centering runs on a later main-loop
        // pass, after this request has started laying out children.
        nameRecyclerView.smoothScrollToPosition(mCurPosition);
        nameRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollRecyclerViewToProperPosition();
            }
        });

        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(mCurPosition);
        // With n categories the limit n−1 keeps every page alive; for example, 5 categories give a
        // limit of 4. With no categories, -1 is below the ViewPager minimum and is raised to 1.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Fills names and fragments in the same order, so strip index i matches pager page i.
     */
    private void initFragment(){
        names = new ArrayList<>();
        fragments = new ArrayList<>();
        if(null == goodCategories){
            return;
        }
        for (GoodCategory category : goodCategories){
            names.add(category.getName());
            fragments.add(GoodListFragment.newInstance(category));
        }
    }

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

    private class ItemDivider extends RecyclerView.ItemDecoration {

        /**
         * 8dp converted to pixels for the screen density, for example 16 px at density 2.0.
         */
        private int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Puts gaps only between names: the first gets no offset and every other name gets 8dp
            // on its left.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(dp8, 0, 0, 0);
            }
        }
    }

    private class NameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        RadioButton radioButton;

        NameViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(com.solbevio.community.R.id.rb);
            itemView.setOnClickListener(NameViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            // Tapping the already checked name does nothing. Otherwise both the old and the new
            // rows are redrawn, and setCurrentItem also fires onPageSelected, which scrolls the
            // strip.
            if(!radioButton.isChecked()){
                int position = getAdapterPosition();
                int temp = mCurPosition;
                mCurPosition = position;

                mAdapter.notifyItemChanged(temp);
                mAdapter.notifyItemChanged(mCurPosition);
                mViewPager.setCurrentItem(position);
            }
        }
    }

    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NameViewHolder(LayoutInflater.from(GoodListActivity.this).inflate(R.layout.radiobutton_unit, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NameViewHolder nameViewHolder = (NameViewHolder) holder;
            nameViewHolder.radioButton.setText(names.get(position));
            // Check state is set in both branches because a recycled holder keeps the previous
            // row's check.
            if(mCurPosition == position){
                nameViewHolder.radioButton.setChecked(true);
            }else{
                nameViewHolder.radioButton.setChecked(false);
            }
        }

        @Override
        public int getItemCount() {
            return names == null ? 0 : names.size();
        }
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener{

        private int  firstVisibleItemPosition;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Updated only by scroll events, so it stays 0 until the strip first scrolls.
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener(){

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The old index is kept so its row can be redrawn unchecked before the new row is
            // redrawn checked and the strip moves toward it.
            int temp = mCurPosition;
            mCurPosition = position;

            mAdapter.notifyItemChanged(temp);
            mAdapter.notifyItemChanged(mCurPosition);
            nameRecyclerView.smoothScrollToPosition(mCurPosition);
            nameRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    scrollRecyclerViewToProperPosition();
                }
            });
            LogUtil.i(TAG, "onPageSelected:" + mCurPosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    // recyclerview单击后，使该item处于合适的位置
    private void scrollRecyclerViewToProperPosition(){
        // Any failure, such as getChildAt returning null for an index outside the attached
        // children, is caught and printed instead of propagating.
        try {
            int visibleCount = nameRecyclerView.getLayoutManager().getChildCount();
            // moveCount is how far the current name sits past the middle attached child. Example:
            // first visible 2, 5 children, current 6 gives 6−2−5/2 = 2 > 0, so the strip scrolls
            // by child 4's left edge minus child 2's, moving the name into the middle slot. At
            // zero or below nothing scrolls.
            int moveCount = mCurPosition - mOnScrollListener.firstVisibleItemPosition - visibleCount / 2;
            if(moveCount > 0){
                int left = nameRecyclerView.getChildAt(mCurPosition - mOnScrollListener.firstVisibleItemPosition).getLeft();
                int visibleLeft = nameRecyclerView.getChildAt(visibleCount / 2).getLeft();
                nameRecyclerView.scrollBy(left - visibleLeft, 0);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getFrgmentData(int position){

    }
}

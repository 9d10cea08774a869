/*
 * Shows a horizontal strip of category tabs over a ViewPager of PushFragment pages, and below them
 * a row of topic tiles fetched from the network. The names and fragments lists are filled in
 * parallel by initFragment and addCatories, so index i in each refers to the same category, and
 * both adapters read them by that index. The shared field mCurPosition holds the selected index:
 * tab clicks and page swipes both rewrite it and rebind the old and new tab, so exactly one radio
 * button stays checked. The pages can only be set up once the category list is known, either at
 * once from the cache or later from a callback.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.newCommunity.fragment.PushFragment;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Extras passed to the topic detail screen are keyed by TOPIC, LARGEPIC and ARTICLES.
 */
public class PushListActivity extends SimpleActivity {

    private static final String TAG = "PushListActivity";

    public final static String PAGE_TITLE = "PAGE_TITLE";
    public final static String TOPIC = "TOPIC";
    public final static String LARGEPIC = "LARGEPIC";
    public final static String ARTICLES = "ARTICLES";

    private TextView pageTitleTv;
    private RecyclerView nameRecyclerView;
    private MyRecyclerViewAdapter mAdapter;
    //ViewPager
    private ViewPager mViewPager;
    private List<PushFragment> fragments;
    private List<String> names;
    private MyOnScrollListener mOnScrollListener = new MyOnScrollListener();
    /**
     * Starts from the "position" extra and may be overridden in initPages by a tab whose name
     * equals mInitType.
     */
    private int mCurPosition = 0;
    public static final String INTENT_FLAG = "countScore";
    private String mInitType;

    private LinearLayout layout_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.activity_push);
        MobClicKUtils.calEvent(this, "ARTICLE_LIST_EVENT");
        mCurPosition = getIntent().getIntExtra("position", 0);
        mInitType = getIntent().getStringExtra("type");
        initView();
    }


    private void initView() {

        nameRecyclerView = findViewById(R.id.nameRecyclerView);
        mViewPager = findViewById(R.id.mViewPager);
        // Container that buildRecipeChildView appends one tile per topic to.
        layout_2 = findViewById(R.id.layout);
        pageTitleTv = findViewById(R.id.titleName);

        String pageTitle = getIntent().getStringExtra(PAGE_TITLE);
        if (!TextUtils.isEmpty(pageTitle)) pageTitleTv.setText(pageTitle);

        // Must run before the topic request, since the tab pages do not depend on it and are set
        // up here either synchronously or via a callback.
        initFragment();

        HttpsHelper.getInstance(this).getHealthAdvisoryList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    // For each successful response the payload is mapped to topic beans and turned
                    // into tiles appended to layout_2 in list order.
                    List<MaindynamicBean.TopicBean> topicBeans = JsonMapper.fromJson(result, new TypeReference<List<MaindynamicBean.TopicBean>>() {
                    });

                    // A bean with id 0 is appended only when more than three topics arrive, for
                    // example five topics become six tiles with the last one being the "look more"
                    // tile; with three or fewer no such tile is added.
                    if (topicBeans.size() > 3) {
                        MaindynamicBean.TopicBean topicBean = new MaindynamicBean.TopicBean();
                        topicBean.setId(0);
                        topicBeans.add(topicBean);
                    }

                    for (int i = 0; i < topicBeans.size(); i++) {
                        buildRecipeChildView(layout_2, topicBeans.get(i), i);
                    }
                }

            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });

        MobClicKUtils.calEvent(this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY1");
    }


    /**
     * Must run only after names and fragments hold every category, because both adapters size
     * themselves from those lists.
     */
    private void initPages() {
        // A tab name matching the "type" extra wins over the "position" extra, e.g. names of the
        // fixed first tab, "A" and "B" with type "B" give mCurPosition 2; with no match the extra
        // position is kept.
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                if (TextUtils.equals(name, mInitType)) {
                    mCurPosition = i;
                    break;
                }
            }
        }
        LogUtil.i(TAG, "initPages mInitType : "+mInitType+" mCurPosition : "+mCurPosition);
        nameRecyclerView.setItemAnimator(new DefaultItemAnimator());
        nameRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        nameRecyclerView.addItemDecoration(new ItemDivider());
        nameRecyclerView.addOnScrollListener(mOnScrollListener);
        mAdapter = new MyRecyclerViewAdapter();
        nameRecyclerView.setAdapter(mAdapter);
        // Posted so the scroll happens on a later pass of the message loop, after the adapter set
        // just above has been attached.
        nameRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                nameRecyclerView.smoothScrollToPosition(mCurPosition);
            }
        });
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(mCurPosition);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Inflates one tile for a topic, styles it either as an image tile or as the "look more" tile,
     * and appends it to the given container; position becomes the view tag for analytics on click.
     */
    private void buildRecipeChildView(LinearLayout layout_2, MaindynamicBean.TopicBean topicBean, int position) {

        final View view = LayoutInflater.from(this)
                .inflate(R.layout.health_toutiao_item, null);

        ImageView urlImg = view.findViewById(R.id.urlImg);
        TextView lookMoreTextView = view.findViewById(R.id.look_more_tv);

        // An id of 0 marks the trailing "look more" tile
        if (topicBean.getId() == 0) {
            urlImg.setVisibility(View.GONE);
            lookMoreTextView.setVisibility(View.VISIBLE);
            view.setBackgroundColor(getResources().getColor(R.color.mainColor));
        } else {
            urlImg.setVisibility(View.VISIBLE);
            lookMoreTextView.setVisibility(View.GONE);
            ImageLoad.setIcon(this, urlImg, topicBean.getSmallpic(), R.drawable.sticker_defualt_d);
            view.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The tag holds the tile index so the click handler can tell which of the first three
        // tiles was tapped.
        view.setTag(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (topicBean.getId() == 0) {
                    startActivity(new Intent(PushListActivity.this, WholeClasss.get("HealthAdvisoryListActivity")));
                } else {

                    // Only tiles 0 to 2 send an analytics event; later tiles open the detail
                    // screen without one.
                    if (v.getTag() != null) {
                        int p = (int) v.getTag();
                        if (p == 0) {
                            MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM1");
                            LogUtil.i("===Event", "健康资讯_ban1");
                        } else if (p == 1) {
                            MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM2");
                            LogUtil.i("===Event", "健康资讯_ban2");
                        } else if (p == 2) {
                            MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM3");
                            LogUtil.i("===Event", "健康资讯_ban3");
                        }
                    }

                    Intent intent = new Intent(PushListActivity.this, WholeClasss.get("HealthAdvisoryDetaliActivity"));
                    intent.putExtra(TOPIC, topicBean.getTopic());
                    intent.putExtra(LARGEPIC, topicBean.getLargepic());
                    intent.putExtra(ARTICLES, topicBean.getArticles());
                    startActivity(intent);
                }
            }
        });
        layout_2.addView(view);
    }

    /**
     * Builds the parallel names and fragments lists, always starting with a fixed tab of id -1,
     * then appends the categories from the cache or, if the cache is null or empty, from an
     * asynchronous load.
     */
    private void initFragment() {
        names = new ArrayList<>();
        fragments = new ArrayList<>();

        CategoryInfo cInfo = new CategoryInfo();
        cInfo.setId(-1);
        cInfo.setTitle("全部");
        names.add(cInfo.getTitle());
        fragments.add(PushFragment.newInstance(cInfo));

        List<CategoryInfo> categorys = HotImp.init(getApplicationContext()).getPushCategorys();
        if (categorys != null && !categorys.isEmpty()) {
            addCatories(categorys);
            initPages();
        } else {
            // In this branch initPages runs from the callback even when the loaded list is null,
            // leaving only the fixed first tab.
            HotImp.init(getApplicationContext()).initPushCategories(categorys1 -> {
                LogUtil.i(TAG, "initPages categorys : "+categorys1);
                if(categorys1 != null) {
                    addCatories(categorys1);
                }
                initPages();
            });
        }
    }

    /**
     * Appends each category's title and a matching fragment in the same order, keeping both lists
     * the same length; a null list adds nothing.
     */
    private void addCatories(List<CategoryInfo> categorys) {
        if (categorys != null) {
            for (CategoryInfo category : categorys) {
                names.add(category.getTitle());
                fragments.add(PushFragment.newInstance(category));
            }
        }
    }

    /**
     * Puts an 8 dp left gap before every tab except the first; dp8 is converted to pixels from the
     * display density, e.g. 16 px at density 2.0.
     */
    private class ItemDivider extends RecyclerView.ItemDecoration {
        private int firstViewWidth = 0;
        private int dp8 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offset so the strip starts flush with its left edge.
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == 0) {

                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(dp8, 0, 0, 0);
            }
        }
    }

    /**
     * Records the first and last visible tab positions whenever the strip scrolls with a
     * LinearLayoutManager.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private int lastVisibleItemPosition;
        private int firstVisibleItemPosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            }
        }
    }


    /**
     * Binds one radio button per entry in names; the checked state comes only from mCurPosition,
     * so changing the selection needs a rebind of the old and new rows.
     */
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NameViewHolder(LayoutInflater.from(PushListActivity.this).inflate(R.layout.radiobutton_unit, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NameViewHolder nameViewHolder = (NameViewHolder) holder;
            nameViewHolder.radioButton.setText(names.get(position));
            if (mCurPosition == position) {
                nameViewHolder.radioButton.setChecked(true);
            } else {
                nameViewHolder.radioButton.setChecked(false);
            }
        }

        @Override
        public int getItemCount() {
            return names == null ? 0 : names.size();
        }
    }

    /**
     * Returns the fragments that initFragment already built rather than creating new ones, so page
     * i shows the fragment at index i of fragments.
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

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // The old index is saved before mCurPosition changes so both the previous and the new tab
        // are rebound, unchecking one and checking the other.
        @Override
        public void onPageSelected(int position) {
            int oldPosition = mCurPosition;
            mCurPosition = position;
            mAdapter.notifyItemChanged(oldPosition);
            mAdapter.notifyItemChanged(mCurPosition);
            nameRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    nameRecyclerView.smoothScrollToPosition(mCurPosition);
                }
            });

            // Analytics events exist only for the first eight pages; positions from 8 on send
            // none.
            if (position == 0) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY1");
            } else if (position == 1) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY2");
            } else if (position == 2) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY3");
            } else if (position == 3) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY4");
            } else if (position == 4) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY5");
            } else if (position == 5) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY6");
            } else if (position == 6) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY7");
            } else if (position == 7) {
                MobClicKUtils.calEvent(PushListActivity.this, "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY8");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Holds one tab; clicking the whole row selects the tab and moves the pager to the matching
     * page.
     */
    private class NameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton radioButton;

        public NameViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A checked tab is already current, so clicking it again does nothing.
            if (!radioButton.isChecked()) {
                int p = getAdapterPosition();
                int oldPosition = mCurPosition;
                // mCurPosition is updated before notifying so the rebinds see the new selection;
                // setCurrentItem then also triggers onPageSelected when the page changes.
                mCurPosition = p;
                mAdapter.notifyItemChanged(oldPosition);
                mAdapter.notifyItemChanged(mCurPosition);
                eventClick(mCurPosition);
                mViewPager.setCurrentItem(p);
            }
        }
    }

    /**
     * Looks up the tab name for the given index; position must be within names.
     */
    public void eventClick(int position) {

        String name = names.get(position);
    }

}

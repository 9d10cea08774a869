/*
 * Hosts three tabbed pages (activities, topics, vote) in one container and starts on the tab
 * chosen by an int extra. A tab click updates mTab, restyles the header through updateTab and
 * swaps pages through setFragment. setFragment reuses a fragment already registered under the
 * tab's enum name or creates one, hides every fragment and then shows that one. Pages are hidden
 * rather than removed, so each keeps its state while another tab is on screen.
 */
package com.solbevio.community.communityV2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.fragment.ActivitiesFragment;
import com.solbevio.community.communityV2.fragment.CommunityVoteFragment;
import com.solbevio.community.communityV2.fragment.TopicsFragment;
import com.solbevio.community.databinding.CommunityActivitiesMainActivityBinding;

import java.util.List;

public class CommunityActivitiesMainActivity extends SimpleActivity {

    /**
     * Intent extra read by getIntentParams: 0 is Activities, 1 Topics, 2 Vote.
     */
    public static final String KEY_TAB = "tab";
    private static final String TAG = "CommunityActivitiesMainActivity";
    private CommunityActivitiesMainActivityBinding mBinding;
    /**
     * Default tab, kept when the extra is missing or holds any other number.
     */
    private Tab mTab = Tab.Activities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CommunityActivitiesMainActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // Must run before initViews so the first setFragment and updateTab use the requested tab.
        getIntentParams(getIntent());
        initViews();
    }

    private void getIntentParams(Intent intent) {
        if (intent == null) return;
        int tabIntParam = intent.getIntExtra(KEY_TAB, 0);
        if (tabIntParam == 0) {
            mTab = Tab.Activities;
        } else if (tabIntParam == 1) {
            mTab = Tab.Topics;
        } else if (tabIntParam == 2) {
            mTab = Tab.Vote;
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> {
            finish();
        });
        mBinding.tabActivities.setOnClickListener(v -> {
            setTab(Tab.Activities);
        });
        mBinding.tabTopic.setOnClickListener(v -> {
            setTab(Tab.Topics);
        });
        mBinding.tabVote.setOnClickListener(v -> {
            setTab(Tab.Vote);
        });

        // Shows the starting page; later pages are shown only through setTab.
        setFragment();
        updateTab();

    }

    private void setTab(Tab tab) {
        // Clicking the tab already shown does nothing, so no redundant transaction is run.
        if (tab == mTab || tab == null) {
            return;
        }
        mTab = tab;
        updateTab();
        setFragment();
    }

    private void setFragment() {
        if (mTab == null) {
            return;
        }
        try {
            // The enum constant name doubles as the fragment tag, for example "Topics".
            String tag = mTab.name();
            LogUtil.i(TAG, "tag : " + tag);
            FragmentManager fn = getSupportFragmentManager();
            List<Fragment> fragments = fn.getFragments();
            // After the activity is recreated, the fragment manager restores fragments with their
            // tags, so this lookup finds them instead of creating a second copy.
            Fragment current = findExistFragment(tag, fragments);
            if (current == null) {
                LogUtil.i(TAG, "create new fragment instance");
                switch (mTab) {
                    case Activities: {
                        current = new ActivitiesFragment();
                        break;
                    }
                    case Topics: {
                        current = new TopicsFragment();
                        break;
                    }
                    case Vote: {
                        current = new CommunityVoteFragment();
                        break;
                    }
                }
            }
            if (current == null) return;
            FragmentTransaction ft = fn.beginTransaction();
            // Every fragment is hidden, the current one included; the show below re-shows it
            // within the same transaction.
            if (fragments != null) {
                for (Fragment item : fragments) {
                    ft.hide(item);
                }
            }
            // The tag check also keeps a second fragment from being added under a tag already in
            // use.
            if (!current.isAdded() && fn.findFragmentByTag(tag) == null) {
                ft.add(R.id.fragment_container, current, tag);
            }
            ft.show(current);
            // Commits even after state has been saved, so a tab switch late in the lifecycle does
            // not throw, though that change can be lost if the activity is restored.
            ft.commitAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtil.i(TAG, exception.toString());
        }
    }

    private Fragment findExistFragment(String tag, List<Fragment> fragments) {
        if (fragments == null || fragments.isEmpty()) {
            return null;
        }
        for (Fragment fragment : fragments) {
            String itemTag = fragment.getTag();
            LogUtil.i(TAG, "itemTag : " + itemTag);
            // TextUtils.equals accepts nulls, so fragments without a tag never match a tab name.
            if (TextUtils.equals(tag, itemTag)) {
                return fragment;
            }
        }
        return null;
    }

    private void updateTab() {
        if (mTab == null || mBinding == null) {
            return;
        }
        setTabSelected(mBinding.activitiesTv, mBinding.activitiesSelTag, mTab == Tab.Activities);
        setTabSelected(mBinding.topicTv, mBinding.topicSelTag, mTab == Tab.Topics);
        setTabSelected(mBinding.voteTv, mBinding.voteSelTag, mTab == Tab.Vote);
    }

    /**
     * The selected tab gets 18 sp dark opaque text and a visible indicator; the others get 16 sp
     * translucent text. The indicator is made INVISIBLE rather than GONE so it keeps its space and
     * the header does not shift.
     */
    private void setTabSelected(TextView textView, View tagView, boolean isSelect) {
        textView.setTextSize(isSelect ? 18 : 16);
        tagView.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        textView.setTextColor(isSelect ? 0xff1d1d1f : 0x731e1e1e);
    }

    public enum Tab {
        Activities,
        Topics,
        Vote
    }

    /**
     * Launch helper; tabIntParam uses the same 0, 1, 2 encoding as KEY_TAB.
     */
    public static void toActivity(Activity fromActivity, int tabIntParam) {
        if (fromActivity == null) return;
        Intent intent = new Intent(fromActivity, CommunityActivitiesMainActivity.class);
        intent.putExtra(KEY_TAB, tabIntParam);
        fromActivity.startActivity(intent);
    }
}

/*
 * Builds a screen that hosts a single shop fragment in a NoScrollViewPager below a
 * status-bar-height spacer and a title bar. Account.isYouZhanShopEnable decides whether that
 * fragment is YouZanShopFragment or MallFragment, and whether the title bar is visible. The search
 * icon opens CommoditySearchActivity and passes MallFragment's categories when available. The
 * notification button and badge read messages from the host NewMainActivity and do nothing in any
 * other host. ButterKnife bindings made in onCreateView are released in onDestroyView.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends LazyFragment {

    private static final String TAG = "FindFragment";

    @BindView(R.id.top_margin_placeholder)
    View topMarginPlaceHolder;
    @BindView(R.id.titleLayout)
    FrameLayout titleLayout;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    /**
     * Set in onCreateView and used in onDestroyView; after unbind the bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Created in loadWebView; the search listener checks its type at click time to decide whether
     * categories are passed.
     */
    private Fragment shopFragment;
    public View rootView;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.notification_icon)
    View notificationBt;
    @BindView(R.id.notifyTag)
    TextView notifyTag;

    private TrendViewPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_find, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        notificationBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMyMessages();
            }
        });
        setupTopMargin();
        loadWebView();
        setNotifyTag();
        searchIcon.setOnClickListener(view -> {
            CommoditySearchActivity.toCommoditySearchActivity(getActivity(),
                    shopFragment instanceof MallFragment ? ((MallFragment) shopFragment).getGoodCategories() : null);
        });

    }

    private void setupTopMargin(){
        ViewGroup.LayoutParams layoutParams = topMarginPlaceHolder.getLayoutParams();
        if (layoutParams != null) {
            // The spacer is sized to the status bar height; if the view has no layout params yet,
            // nothing changes.
            layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
            topMarginPlaceHolder.setLayoutParams(layoutParams);
        }
    }

    private void toMyMessages() {
        FragmentActivity activity = getActivity();

        if (activity instanceof NewMainActivity) {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            // Passes the activity's unseen messages under the NO_SEE_MESSAGE key.
            intent.putParcelableArrayListExtra("NO_SEE_MESSAGE", ((NewMainActivity) activity).getMessageEntity());
            startActivity(intent);
        }
    }

    /**
     * Does nothing when the host is not NewMainActivity, when it has no message entity, or after
     * the views are unbound. Example: a count of 0 hides the badge, 42 shows "42", and 120 shows
     * "99+".
     */
    public void setNotifyTag() {
        FragmentActivity activity = getActivity();
        NewMainActivity newMainActivity = null;
        if (activity instanceof NewMainActivity) {
            newMainActivity = (NewMainActivity) activity;
        }

        if (newMainActivity != null && newMainActivity.getMessageEntity() != null) {
            if (notifyTag != null) {
                notifyTag.setVisibility(newMainActivity.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
                notifyTag.setText("" + (newMainActivity.getMessageCount() > 99 ? 99 + "+" : newMainActivity.getMessageCount()));
            }
        }
    }

    private void loadWebView() {
        boolean enableYouZhanShop = Account.getInstance(getContext()).isYouZhanShopEnable();
        LogUtil.i(TAG, "enableYouZhanShop : " + enableYouZhanShop);
        List<Fragment> fragments = new ArrayList<>();
        shopFragment = enableYouZhanShop? new YouZanShopFragment() : new MallFragment();
        fragments.add(shopFragment);
        adapter = new TrendViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpage.setAdapter(adapter);
        viewpage.setOffscreenPageLimit(1);

        // The title bar is hidden for YouZanShopFragment and shown for MallFragment.
        titleLayout.setVisibility(enableYouZhanShop ? View.GONE: View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so setNotifyTag's null check skips the badge afterwards.
        unbinder.unbind();
    }

}

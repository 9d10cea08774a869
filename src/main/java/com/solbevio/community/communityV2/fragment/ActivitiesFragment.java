/*
 * Shows a vertical list of community activities taken from ActivitiesFragmentViewModel and opens a
 * detail screen when an item is tapped. The view model is fetched and observed in onCreate, before
 * any view exists. Because of that, both the LiveData observer and setupViews feed
 * updateActivityList, which ignores calls until the adapter and binding are ready. Each update
 * pushes the list into the adapter and then shows one of three states: the list, a loading image,
 * or an empty view whose text and icon depend on whether the load hit a network error.
 */
package com.solbevio.community.communityV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.activity.CommunityActivityDetailActivity;
import com.solbevio.community.communityV2.adapter.ActivityListAdapter;
import com.solbevio.community.databinding.ActivitiesFragmentLayoutBinding;

import java.util.List;

public class ActivitiesFragment extends Fragment {
    private ActivitiesFragmentLayoutBinding mBinding;
    private ActivitiesFragmentViewModel mViewModel;
    private ActivityListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and any data it has already loaded are reused
        // when the view is rebuilt after a configuration change.
        mViewModel = new ViewModelProvider(this).get(ActivitiesFragmentViewModel.class);
        observeModels();
    }

    private void observeModels() {
        mViewModel.observeActivities(this, new Observer<List<CommunityActivityBean>>() {
            @Override
            public void onChanged(List<CommunityActivityBean> communityActivityBeans) {
                updateActivityList(communityActivityBeans);
            }
        });
    }

    /**
     * Values can arrive from LiveData before onCreateView has run, so the early return drops them.
     * setupViews replays the current value once the adapter exists.
     */
    private void updateActivityList(List<CommunityActivityBean> activityBeans) {
        if (mAdapter == null || mBinding == null)
            return;
        mAdapter.update(activityBeans);
        if (mAdapter.getItemCount() > 0) {
            mBinding.activityList.setVisibility(View.VISIBLE);
            mBinding.loadingImg.setVisibility(View.GONE);
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
            return;
        }

        // Reached only when the adapter is empty. initLoaded tells "still loading" apart from
        // "loaded but empty". The view model sets it before posting, so any posted value arrives
        // with it true. For example, a failed request posts null with the network flag set, which
        // shows the network error text and icon.
        boolean initLoaded = mViewModel.isInitLoaded();
        boolean internetError = mViewModel.isNetworkError();
        mBinding.activityList.setVisibility(initLoaded ? View.VISIBLE : View.GONE);
        mBinding.loadingImg.setVisibility(initLoaded ? View.GONE : View.VISIBLE);
        if (initLoaded) {
            mBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
            mBinding.emptyView.emptyMsg.setText(internetError ? R.string.netword_error_tip : R.string.no_community_activities_tips);
            mBinding.emptyView.emptyIcon.setImageResource(internetError ? R.mipmap.empty_internet_icon : R.mipmap.empty_daka_icon);
        } else {
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ActivitiesFragmentLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        if (mBinding == null)
            return;
        mBinding.activityList.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ActivityListAdapter(new ActivityListAdapter.Callback() {
            @Override
            public void onDetail(CommunityActivityBean activityBean) {
                toDetail(activityBean);
            }
        });
        mBinding.activityList.setAdapter(mAdapter);
        // Starts in the loading state. The call below replaces it at once if the view model
        // already holds a value, such as after the view is recreated.
        mBinding.loadingImg.setVisibility(View.VISIBLE);
        mBinding.activityList.setVisibility(View.GONE);
        updateActivityList(mViewModel.getActivities());
    }

    /**
     * Does nothing for a null item or when the fragment is no longer attached to an activity.
     */
    private void toDetail(CommunityActivityBean activityBean) {
        FragmentActivity activity = getActivity();
        if (activityBean == null || activity == null)
            return;
        CommunityActivityDetailActivity.toActivity(activity, activityBean.getId());
    }
}

/*
 * Lists the user's health services and routes taps on them to ServiceLinkUtls. onCreate inflates
 * the binding and creates the adapter in initViews before it starts observing the view model, so
 * updateList finds an adapter in place. Tapping a row opens the service page, and the join action
 * goes to toOkOkLite.
 */
package com.solbevio.btcontrol.healthservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HealthServiceListActivityBinding;
import com.solbevio.btcontrol.healthservice.ServiceLinkUtls;
import com.solbevio.btcontrol.healthservice.adapter.HealthServiceRecordAdapter;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.HealthServiceBean;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class HealthServiceListActivity extends SimpleActivity {
    private HealthServiceListActivityBinding mBinding;
    private HealthServiceRecordAdapter mAdapter;
    private HealthServiceListViewModel mViewModel;

    /**
     * Does nothing for a null activity.
     */
    public static void toActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, HealthServiceListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = HealthServiceListActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        // ViewModelProvider keeps the same view model across configuration changes, so the service
        // list is fetched once per view model and not on every recreation.
        mViewModel = new ViewModelProvider(this).get(HealthServiceListViewModel.class);
        initViews();
        observeModels();
    }

    private void observeModels() {
        mViewModel.observeServiceRecords(this, this::updateList);
    }

    /**
     * Called with each list the view model posts; a null or empty list hides the RecyclerView and
     * shows the empty view, and any other list does the reverse.
     */
    private void updateList(List<HealthServiceBean> list) {
        if (mBinding == null || mAdapter == null) {
            return;
        }
        mAdapter.updateList(list);
        boolean isEmpty = list == null || list.isEmpty();
        mBinding.recordList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });
        mBinding.recordList.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false));
        // The row callbacks pass this activity as the host, which toServicePage needs as a
        // FragmentActivity and toOkOkLite as an Activity.
        mAdapter = new HealthServiceRecordAdapter(new HealthServiceRecordAdapter.Callback() {
            @Override
            public void onClick(HealthServiceBean bean) {
                onServiceClick(bean);
            }

            @Override
            public void toJoin(HealthServiceBean item) {
                ServiceLinkUtls.toOkOkLite(HealthServiceListActivity.this, item);
            }
        });
        mBinding.recordList.setAdapter(mAdapter);
    }

    private void onServiceClick(HealthServiceBean bean) {
        ServiceLinkUtls.toServicePage(this, bean);
    }
}

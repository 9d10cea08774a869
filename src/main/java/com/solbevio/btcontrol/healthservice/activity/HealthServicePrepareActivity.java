/*
 * Shows the detail image of one health service and offers a join button. The service bean reaches
 * this screen as JSON in the bean intent extra, the view model parses it off the main thread, and
 * the observer loads the image once the parsed bean arrives. The join button reads the bean back
 * from the view model.
 */
package com.solbevio.btcontrol.healthservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HealthServicePrepareActivityBinding;
import com.solbevio.btcontrol.healthservice.ServiceLinkUtls;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.HealthServiceBean;
import com.solbevio.code.view.activity.SimpleActivity;

public class HealthServicePrepareActivity extends SimpleActivity {
    private HealthServicePrepareActivityBinding mBinding;
    private HealthServicePrepareViewModel mViewModel;

    /**
     * The bean is serialised in the ThreadUtil task and the intent is started back on the UI
     * thread; a null activity or bean starts nothing.
     */
    public static void toActivity(Activity activity, HealthServiceBean bean) {
        if (activity == null || bean == null) {
            return;
        }
        ThreadUtil.executeThread(() -> {
            String json = JsonMapper.toJson(bean);
            activity.runOnUiThread(() -> {
                Intent intent = new Intent(activity, HealthServicePrepareActivity.class);
                intent.putExtra("bean", json);
                activity.startActivity(intent);
            });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = HealthServicePrepareActivityBinding.inflate(
                getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(HealthServicePrepareViewModel.class);
        getIntentParams(getIntent());
        initViews();
        observeModels();
    }

    private void getIntentParams(Intent intent) {
        if (intent != null) {
            // A missing extra gives null, which the view model treats as empty and does not parse.
            mViewModel.setBean(intent.getStringExtra("bean"));
        }
    }

    private void observeModels() {
        mViewModel.observeServiceBean(this, bean -> {
            updateViews(bean);
        });
    }


    private void updateViews(HealthServiceBean bean) {
        if (mBinding == null || bean == null || bean.getServiceConfig() == null) {
            return;
        }
        HealthServiceBean.ServiceConfigDTO serviceConfig = bean.getServiceConfig();
        // ImageLoad receives the placeholder drawable together with the URL, which is null when
        // the detail image path is empty.
        ImageLoad.setFullUrlImager(this, mBinding.contentImg,
                mViewModel.getImgFullUrl(serviceConfig.getDetailsImage()), R.drawable.default_empty_img2);
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });
        mBinding.toJoinIv.setOnClickListener(view -> {
            // Until the parsed bean has been posted, getServiceBean returns null and toOkOkLite
            // returns without doing anything.
            ServiceLinkUtls.toOkOkLite(this, mViewModel.getServiceBean());
        });
    }
}

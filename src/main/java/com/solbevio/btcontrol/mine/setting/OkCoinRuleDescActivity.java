/*
 * Shows a static list of coin-earning tasks, each a task name with its reward, in a plain
 * container rather than a RecyclerView. onCreate inflates the layout and gets OkCoinRuleViewModel,
 * which loads the task config itself. It then subscribes, and each delivered list rebuilds every
 * row from scratch.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinRuleActivityBinding;
import com.solbevio.btcontrol.app.databinding.OkCoinRuleItemLayoutBinding;
import com.solbevio.code.code.okcoin.bean.OkCoinTaskItemConfigBean;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class OkCoinRuleDescActivity extends SimpleActivity {
    private OkCoinRuleViewModel mViewModel;
    private OkCoinRuleActivityBinding mBinding;

    /**
     * A null activity is ignored instead of throwing.
     */
    public static void toActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, OkCoinRuleDescActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OkCoinRuleActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The ViewModel is scoped to this activity, so a rotation reuses it and its loaded data
        // instead of requesting again.
        mViewModel = new ViewModelProvider(this).get(OkCoinRuleViewModel.class);
        initViews();
        observeModels();
    }

    private void observeModels() {
        // LiveData replays the latest value to a new observer, so a list loaded before this call
        // still reaches updateRules.
        mViewModel.observeTaskRules(this, ruleBeans->{
            updateRules(ruleBeans);
        });
    }

    /**
     * A null list leaves the current rows in place. Any other list, even an empty one, first
     * removes every row, so repeated deliveries never duplicate entries.
     */
    private void updateRules(List<OkCoinTaskItemConfigBean> ruleBeans) {
        if (ruleBeans == null) {
            return;
        }
        mBinding.ruleList.removeAllViews();
        for (OkCoinTaskItemConfigBean ruleBean : ruleBeans) {
            View item = genRuleItemView(ruleBean, mBinding.ruleList);
            if (item != null) {
                mBinding.ruleList.addView(item);
            }
        }
    }

    private View genRuleItemView(OkCoinTaskItemConfigBean ruleBean, ViewGroup parent) {
        // Null entries are skipped. The caller adds only non-null views.
        if (ruleBean == null) {
            return null;
        }
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // but leaves the addView call to the caller.
        View itemView = LayoutInflater.from(this).inflate(R.layout.ok_coin_rule_item_layout, parent, false);
        OkCoinRuleItemLayoutBinding itemBinding = OkCoinRuleItemLayoutBinding.bind(itemView);
        itemBinding.name.setText(ruleBean.getTaskName());
        itemBinding.coinAmount.setText(String.valueOf(ruleBean.getReward()));
        return itemView;
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener((v)-> {
            finish();
        });
    }
}

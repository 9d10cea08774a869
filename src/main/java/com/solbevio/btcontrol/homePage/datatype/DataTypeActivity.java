/*
 * Hosts the data-entry screens as a hand-kept stack of fragments inside one container.
 * pushFragment hides the current top and then shows or adds the new fragment. popFragment hides
 * the top and shows the one below, finishing the activity once the stack is empty, and the back
 * key goes through popFragment. onCreate picks the first screen: the type chooser when blood data
 * is enabled and the data-type count is not exactly one, and a weight entry screen otherwise.
 */
package com.solbevio.btcontrol.homePage.datatype;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.DataExistenceChecker;
import com.solbevio.code.code.util.ActivityCollector;

import java.util.Stack;

/** 添加数据类型，血压，血糖等
 */
public class DataTypeActivity extends FragmentActivity {
    /**
     * Created lazily in pushFragment; popFragment relies on at least one push having happened.
     */
    private Stack<Fragment> fragments;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not call super: no state is saved.
    }

    private void initFirstFragment() {
        // Device type 1403 gets the STWeightAddFragment variant, and every other type gets
        // WeightAddFragment.
        if (DataExistenceChecker.getInstance(this).getDeviceType() == 1403) {
            STWeightAddFragment sTWeightAddFragment = new STWeightAddFragment();
            pushFragment(sTWeightAddFragment);
        } else {
            WeightAddFragment weightAddFragment = new WeightAddFragment();
            pushFragment(weightAddFragment);
        }
    }

    public void popFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Popped fragments are only hidden, not removed, so they stay added to the fragment
        // manager.
        transaction.hide(fragments.pop());
        if(fragments.isEmpty()) {
            finish();
        }else{
            transaction.show(fragments.peek());
        }
        // commitAllowingStateLoss lets the change go through even after state saving would
        // normally block a commit, which fits with onSaveInstanceState saving nothing.
        transaction.commitAllowingStateLoss();
    }

    public void pushFragment(Fragment fragment) {
        if (fragments == null) {
            fragments = new Stack();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(!fragments.isEmpty()){
            transaction.hide(fragments.peek());
        }
        // A fragment that is already added is shown again instead of being added a second time.
        if(fragment.isAdded()){
            transaction.show(fragment);
        }else{
            transaction.add(R.id.data_type_ll, fragment);
            transaction.show(fragment);
        }
        fragments.push(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        popFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears everything ActivityCollector tracked and registers this activity as its only
        // entry.
        ActivityCollector.getInstance().clear();
        ActivityCollector.getInstance().addActivity(this);
        setContentView(R.layout.activity_data_type);

        if (AccountManager.getInstance(this).isBloodDataEnabled()
                && DataExistenceChecker.getInstance(this).getDataTypes().length != 1) {
            pushFragment(new DataTypeFragment());
        } else {
            initFirstFragment();
        }
    }
}

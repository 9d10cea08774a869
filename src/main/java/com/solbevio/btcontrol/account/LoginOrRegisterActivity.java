/*
 * Hosts a two-page ViewPager of header fragments above a container that shows either LoginFragment
 * or RegisterFragment. onFragment keeps the pager position and the container in step: page 0 means
 * login, page 1 registration. It runs on creation, on page changes and from goRegister. The
 * activity registers itself with ActivityUtil when created.
 */
package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginOrRegisterActivity extends CommonWhiteActivity implements ViewPager.OnPageChangeListener {

    private LoginFragment mLoginFragment;
    private RegisterFragment mRegisterFragment;
    private TrendViewPagerAdapter adapter;
    private ViewHolder mViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_login_register, "");
        setTitleLayoutVisibility(View.GONE);

        mViewHolder = new ViewHolder();
        mViewHolder.viewPager = findViewById(R.id.viewPager);
        mViewHolder.tag1 = findViewById(R.id.tag1);
        mViewHolder.tag2 = findViewById(R.id.tag2);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new LoginTopFragment());
        fragmentList.add(new RegisterTopFragment());
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewHolder.viewPager.setAdapter(adapter);
        // Both content fragments are created once and swapped into the container by replace.
        mLoginFragment = new LoginFragment();
        mRegisterFragment = new RegisterFragment();
        // Example: a type extra of 0, or none, selects page 1 and the register form; any other
        // value, such as 1, selects page 0 and login.
        int type = getIntent().getIntExtra("type", 0); // 0为注册页 非0为登录页
        mViewHolder.viewPager.setCurrentItem(type == 0 ? 1 : 0);
        onFragment(type == 0 ? 1 : 0);
        // The listener is added after the first setCurrentItem, so the initial fragment comes only
        // from the explicit onFragment call above.
        mViewHolder.viewPager.addOnPageChangeListener(this);
    }

    /**
     * Dims the inactive tab marker to half opacity and replaces the container's fragment; any
     * value other than 0 counts as registration.
     */
    private void onFragment(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (type == 0) {
            mViewHolder.tag1.setAlpha(1.0f);
            mViewHolder.tag2.setAlpha(0.5f);
            transaction.replace(R.id.fragmnet_ll, mLoginFragment).commit();
        } else {
            mViewHolder.tag1.setAlpha(0.5f);
            mViewHolder.tag2.setAlpha(1.0f);
            transaction.replace(R.id.fragmnet_ll, mRegisterFragment).commit();
        }
    }

    /**
     * If the page actually changes, the registered listener may also call onFragment. The explicit
     * call still swaps the form when page 1 was already selected.
     */
    public void goRegister() {
        mViewHolder.viewPager.setCurrentItem(1);
        onFragment(1);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        onFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private class ViewHolder {
        ViewPager viewPager;
        View tag1;
        View tag2;
    }
}

/*
 * Hosts two QaTitleListFragment children for one account, tagged "question" and "answer", and
 * switches between them with a RadioGroup. initView reuses any child already found by tag in the
 * child FragmentManager, so a restored fragment gets no duplicates. setFragment hides the current
 * child and shows or adds the target. A LiveDataBus observer on USER_CENTER_PAGE_ACTION relabels
 * the two buttons. The labels depend on whether the posted user is the signed-in account and, if
 * not, on that user's sex field.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.List;

public class HomePageQaFragment extends LazyFragment implements RadioGroup.OnCheckedChangeListener {
    private Activity context;
    private RadioGroup rg;
    private RadioButton questionRb;
    private RadioButton replyRb;

    /**
     * The child now shown, which the next setFragment hides. It stays null until the first switch
     * unless a restored answer child is found.
     */
    private Fragment curFragment;
    /**
     * Index 0 is the question child and index 1 is the answer child. setFragment uses this order
     * to pick tags, and onCheckedChanged uses it to pick the target.
     */
    private List<Fragment> mFragments;
    private long account_id ;

    /**
     * getInstance writes the account id under this key and onCreate reads it, so both must keep
     * using this constant.
     */
    public static final String ACCOUNT_ID = "ACCCOUNT_ID" ;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.account_id = getArguments().getLong(ACCOUNT_ID) ;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate( R.layout.fragment_user_qa  , container, false);
        this.context = getActivity();
        initView();
        return mParentView;
    }


    /**
     * Reloads every child that is a QaTitleListFragment. Before initView has run, mFragments is
     * null and the call does nothing.
     */
    public void updateChild() {
        if (mFragments != null) {
            for (Fragment fragment : mFragments) {
                if (fragment instanceof QaTitleListFragment) {
                    ((QaTitleListFragment)fragment).loadData() ;
                }

            }
        }
    }


    private void initView() {
        rg = mParentView.findViewById(R.id.rg);
        questionRb = mParentView.findViewById(R.id.questionRb);
        replyRb = mParentView.findViewById(R.id.answerRb);
        mFragments = new ArrayList<>();
        Fragment question = getChildFragmentManager().findFragmentByTag("question");
        Fragment answer = getChildFragmentManager().findFragmentByTag("answer");
        // A child restored under its tag is reused. Only when no child has that tag is a new one
        // built for account_id.
        mFragments.add(question != null ? question : QaTitleListFragment.newInstance(account_id, "question"));
        mFragments.add(answer != null ? answer : QaTitleListFragment.newInstance(account_id, "answer"));
        // A restored answer child is hidden when the first child is shown below.
        if (answer != null) {
            curFragment = answer;
        }
        setFragment(mFragments.get(0));

        rg.setOnCheckedChangeListener(this);

        // Observing with this fragment as the lifecycle owner ties the observer to the fragment's
        // lifecycle. The posted value is cast to UserEntity, so other types fail here.
        LiveDataBus.get().with("USER_CENTER_PAGE_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                UserEntity user = (UserEntity) o;
                // The signed-in account gets the "mine" labels. For anyone else, a sex value equal
                // to the literal picks the _man strings, and anything else, including null, picks
                // the _woman strings.
                if (user.getAccount_id() == Account.getInstance(context).getAccountInfo().getId()) {
                    questionRb.setText(context.getText(R.string.feedbackMine));
                    replyRb.setText(context.getText(R.string.MineAnsers));
                }else if ("男".equals(user.getSex())) {
                    questionRb.setText(context.getText(R.string.feedback_other_man));
                    replyRb.setText(context.getText(R.string.other_ansers_man));
                }else {
                    questionRb.setText(context.getText(R.string.feedback_other_woman));
                    replyRb.setText(context.getText(R.string.other_ansers_woman));
                }
            }
        });
    }


    /**
     * Expects mFragments to be filled, because the tag for an added child comes from its index in
     * that list.
     */
    private void setFragment(Fragment to) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (curFragment != null) {
            ft.hide(curFragment);
        }
        curFragment = to;
        if (curFragment.isAdded()) {
            ft.show(curFragment);
        } else {
            // The tag is chosen by position: the first child gets "question" and any other gets
            // "answer". These match the lookups in initView, so a restored manager finds the same
            // children again.
            ft.add(R.id.contentLayout, curFragment, mFragments.indexOf(curFragment) == 0 ? "question" : "answer");
            ft.show(curFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost of that transaction being lost on restore.
        ft.commitAllowingStateLoss();
    }

    public static HomePageQaFragment getInstance(long aid) {
        HomePageQaFragment homePageQaFragment =  new HomePageQaFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putLong(ACCOUNT_ID, aid);
        homePageQaFragment.setArguments(bundle);
        return homePageQaFragment ;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than questionRb selects the answer child.
        if (checkedId == R.id.questionRb) {
            MobClicKUtils.calEvent(context, "HOMEPAGE_QUESTION");
            setFragment(mFragments.get(0));
            return;
        }
        MobClicKUtils.calEvent(context, "HOMEPAGE_ANSWER");
        setFragment(mFragments.get(1));
    }
}

/*
 * Shows six body-measurement explanation pages in a swipeable ViewPager inside a dialog.
 * onCreateView inflates the layout, binds the views with ButterKnife, builds the pages with
 * initViewPager, and then removes the window background and title. Each page is a
 * BodyroundDetailFragment created with an index from 0 to 5, and the dialog's child fragment
 * manager hosts it. Tapping the cancel view dismisses the dialog, and onDestroyView releases the
 * bindings.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.DetailPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class BodyroundDetailDialog extends DialogFragment {
    @BindView(18162)
    ViewPager viewPage;
    @BindView(16204)
    FrameLayout scrollLayout;
    @BindView(11204)
    View cancelView;

    private List<Fragment> fragments;//Fragment列表

    Unbinder unbinder;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog object is built, or the style is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bodyround_detail_dialog, container);
        // Binding must come before initViewPager, because viewPage is only assigned here.
        unbinder = ButterKnife.bind(this,rootView);
        initViewPager();

        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return rootView;
    }

    public void initViewPager() {
        fragments = new ArrayList<>();
        // Six pages, one for each entry in BodyroundDetailFragment's resource arrays; a larger
        // count would index past the end of those arrays.
        for(int i=0;i<6;i++)
        {
            fragments.add(BodyroundDetailFragment.newInstance(i));
        }
        // The offscreen limit equals the page count, so all six pages stay created while swiping
        // and are never torn down and rebuilt.
        viewPage.setOffscreenPageLimit(fragments.size());
        // The child fragment manager ties the pages' lifecycle to this dialog rather than to the
        // hosting activity.
        viewPage.setAdapter(new DetailFragmentPagerAdapter(getChildFragmentManager()));
        viewPage.setPageTransformer(true, new DetailPageTransformer());

    };



    /**
     * 描述：ViewPager切换结果适配器类
     */
    class DetailFragmentPagerAdapter extends FragmentPagerAdapter {

        public DetailFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes straight from the prebuilt list, so it is always 6 once
            // initViewPager has run.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position; FragmentPagerAdapter asks for it
            // only when it has no fragment stored for that position yet.
            return fragments.get(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the destroyed view hierarchy is not kept alive.
        unbinder.unbind();
    }

    @OnClick(R.id.cancelView  )
    public void onClick() {
        dismiss();
    }
}

/*
 * Shows a dialog that pages through a list of ReportTargetItem entries, one TagertDetailFragment
 * per entry. The entries and a starting position come from the arguments "entities" and
 * "showIndex". onCreateView finds the views, reads the arguments, builds the pager, trims and
 * highlights the dot row in pointLayout, and makes the window transparent and untitled. Page
 * changes update showIndex and re-highlight the dots. The cancel image dismisses the dialog.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.DetailPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class TagertDetailDialog extends DialogFragment implements View.OnClickListener {

    private ViewPager report_detail_viewpager;
    private ImageView cancelImg;
    private LinearLayout pointLayout;
    private View rootView;
    private List<Fragment> fragments;//Fragment列表
    private List<ReportTargetItem> entities;
    private int showIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tagert_detail_dialog, container);
        cancelImg = rootView.findViewById(R.id.cancelImg);
        report_detail_viewpager = rootView.findViewById(R.id.viewPage);
        pointLayout = rootView.findViewById(R.id.pointLayout);
        // The arguments must hold a parcelable list under "entities", because the list is used
        // without a null check; "showIndex" defaults to 0 when absent.
        entities = getArguments().getParcelableArrayList("entities");
        showIndex = getArguments().getInt("showIndex");
        // The list must exist before initViewPager, which only appends to it.
        fragments = new ArrayList<>();
        initViewPager();
        initPointLayout();
        cancelImg.setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return rootView;
    }

    public void initPointLayout() {

        // Each removal at position 2 takes out the child that currently follows the first two, so
        // repeated calls delete that many trailing dots: 11 for two entries and 5 for eight. Both
        // cases leave one dot per entry only if the layout starts with 13 children (13-11=2,
        // 13-5=8); any other size leaves the dots as inflated.
        if (entities.size() == 2) {
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
        } else if (entities.size() == 8) {
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
            pointLayout.removeViewAt(2);
        }
        // Runs after trimming so only the remaining dots are updated.
        refreshPointIndex();
    }

    public void refreshPointIndex() {
        int childCount = pointLayout.getChildCount();
        // Exactly the dot at showIndex is switched on and all others off; if showIndex is at or
        // past the child count, no dot is lit.
        for (int i = 0; i < childCount; i++) {
            View view = pointLayout.getChildAt(i);
            if (i == showIndex) {
                view.setBackgroundResource(R.drawable.detail_on);
            } else {
                view.setBackgroundResource(R.drawable.detail_off);
            }
        }

    }

    public void initViewPager() {
        for (int i = 0; i < entities.size(); i++) {
            ReportTargetItem item = entities.get(i);
            fragments.add(TagertDetailFragment.newInstance(item));
        }
        // Keeps every page alive so swiping never recreates fragments.
        report_detail_viewpager.setOffscreenPageLimit(fragments.size());
        report_detail_viewpager.setAdapter(new DetailFragmentPagerAdapter(getChildFragmentManager()));
        report_detail_viewpager.setPageTransformer(true, new DetailPageTransformer());
        // The start page is set before the listener is attached, so this first selection does not
        // reach onPageSelected; initPointLayout's refreshPointIndex lights the starting dot
        // instead.
        report_detail_viewpager.setCurrentItem(showIndex);
        report_detail_viewpager.setOnPageChangeListener(new DetailOnPageChangeListener());
    }

    @Override
    public void onClick(View v) {
        // Only the cancel image is registered with this listener, so this check is the only path
        // to dismissal here.
        if (v == cancelImg) {
            dismiss();
        }
    }

    /**
     * 描述：ViewPager切换结果适配器类
     */
    class DetailFragmentPagerAdapter extends FragmentPagerAdapter {

        public DetailFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One page per entry, because initViewPager adds one fragment for each item.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    /**
     * 描述：ViewPager切换监听器
     */
    class DetailOnPageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Storing the position first lets refreshPointIndex light the dot for the newly
            // selected page.
            showIndex = position;
            refreshPointIndex();
        }
    }
}

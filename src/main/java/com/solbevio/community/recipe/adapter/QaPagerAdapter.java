/*
 * Builds the Q&A category pager. Each page is a QAChildFragmentV2 created from one string resource
 * in tabRes, and the same resource gives the tab title, so page order, count and titles all come
 * from that array. The one Callback is passed to every page fragment.
 */
package com.solbevio.community.recipe.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbevio.community.R;
import com.solbevio.community.communityV2.fragment.QAChildFragmentV2;

public class QaPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Order here sets tab order; each added entry adds a page and its title.
     */
    public static int[] tabRes = {R.string.qa_type_all,
            R.string.qa_type_product,
            R.string.qa_type_loseweight,
            R.string.qa_type_bite_diet,
            R.string.qa_type_sport,
            R.string.qa_type_other,
    };
    private Context context;

    private Callback callback;

    public QaPagerAdapter(FragmentManager fm, Context context, Callback callback) {
        super(fm);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a new fragment for the position, keyed by its category resource.
        return QAChildFragmentV2.newInstance(tabRes[position], callback);
    }

    @Override
    public int getCount() {
        return tabRes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabRes[position]);
    }


    public interface Callback {
        void onScollStateChanged(boolean isEnd);
    }

}

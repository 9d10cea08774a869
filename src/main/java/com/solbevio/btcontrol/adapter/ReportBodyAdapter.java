/*
 * Fills a report list whose rows are built by ReportBodyFragment. For each position the adapter
 * picks a layout, inflates it and hands the new view to the matching fragment build method, which
 * fills it. The row count depends on two inputs: isHaveRn8, fixed in the constructor, and whether
 * setPushInfo has supplied a PushInfo. The last row is counted only when pushInfo is set. Rows
 * carry no data objects of their own, and what each row shows comes from the fragment.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.ReportBodyFragment;
import com.solbevio.code.model.PushInfo;

public class ReportBodyAdapter extends BaseAdapter {

    private static final String TAG = "ReportBodyAdapter";
    private Context context;
    /**
     * Supplies both the context and the per-row fill methods.
     */
    private ReportBodyFragment reportBodyFragment;
    /**
     * Fixed at construction; true inserts an extra row at position 5 and moves the trailing row
     * from 5 to 6.
     */
    private boolean isHaveRn8;
    private PushInfo pushInfo;

    /**
     * Only stores the value; getCount reads it on the next query, and this method does not notify
     * the list itself.
     */
    public void setPushInfo(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public ReportBodyAdapter(ReportBodyFragment reportBodyFragment, boolean isHaveRn8) {
        this.reportBodyFragment = reportBodyFragment;
        // The activity is read once here, so the adapter is meant to be built while the fragment
        // is attached.
        this.context = reportBodyFragment.getActivity();
        this.isHaveRn8 = isHaveRn8;
    }

    @Override
    public int getCount() {
        // Base is five rows, plus one each for isHaveRn8 and a non-null pushInfo: both give 7,
        // either one alone gives 6, neither gives 5.
        if (isHaveRn8 && pushInfo != null) {
            return 7;
        } else if (isHaveRn8 && pushInfo == null) {
            // A count of 6 covers positions 0 to 5, so with no pushInfo the row at position 6 is
            // never requested.
            return 6;
        } else if (!isHaveRn8 && pushInfo != null) {
            return 6;
        } else {
            return 5;
        }
    }

    @Override
    public Object getItem(int position) {
        // Rows have no item object; the id is just the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: each branch within the count inflates a fresh layout and
        // replaces it.
        View view = convertView;
        if (isHaveRn8) {
            if (position == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item1, parent, false);
                reportBodyFragment.bulidAdapterItem1(view);
            } else if (position == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item2, parent, false);
                reportBodyFragment.bulidAdapterItem2(view);
            } else if (position == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item3, parent, false);
                // Positions 2 and 3 share one layout and one build method; the boolean tells the
                // fragment which of the two rows to fill.
                reportBodyFragment.bulidAdapterItem3(view, true);
            } else if (position == 3) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item3, parent, false);
                reportBodyFragment.bulidAdapterItem3(view, false);
            } else if (4 == position) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item5, parent, false);
                reportBodyFragment.bulidAdapterItem5(view);
            } else if (5 == position) {
                // This row exists only in the isHaveRn8 branch.
                view = LayoutInflater.from(context).inflate(R.layout.report_elec_conten_layout, parent, false);
                reportBodyFragment.bulidAdapterElec(view);
            } else if (6 == position) {
                view = LayoutInflater.from(context).inflate(R.layout.item_collect_view1, parent, false);
                reportBodyFragment.bulidAdapterItem6(view);
            }
        } else {
            if (position == 0) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item1, parent, false);
                reportBodyFragment.bulidAdapterItem1(view);
            } else if (position == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item2, parent, false);
                reportBodyFragment.bulidAdapterItem2(view);
            } else if (position == 2) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item3, parent, false);
                reportBodyFragment.bulidAdapterItem3(view, true);
            } else if (position == 3) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item3, parent, false);
                reportBodyFragment.bulidAdapterItem3(view, false);
            } else if (4 == position) {
                view = LayoutInflater.from(context).inflate(R.layout.report_body_list_item5, parent, false);
                reportBodyFragment.bulidAdapterItem5(view);
            } else if (5 == position) {
                view = LayoutInflater.from(context).inflate(R.layout.item_collect_view1, parent, false);
                reportBodyFragment.bulidAdapterItem6(view);
            }
        }
        return view;
    }
}

/*
 * Connects TempReportActivity's annotated fields and click method to its views. The constructor
 * looks up each view id in the source view, casts it and assigns it to the matching activity
 * field. The four clickable views also get a debouncing listener that forwards to onViewClicked,
 * and they are kept in fields of this class. unbind clears every field and listener and refuses a
 * second call.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.ChangeTextViewSpace;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;

public class TempReportActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards, which is how a repeated unbind is detected.
     */
    private TempReportActivity target;

    /**
     * The clickable views are kept separately so that unbind can detach their listeners after the
     * activity fields are nulled.
     */
    private View backView;
    private View dataOutputView;
    private View fullScreenView;
    private View moreRemarksView;

    public TempReportActivity_ViewBinding(TempReportActivity target) {
        // With no explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TempReportActivity_ViewBinding(final TempReportActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used in the error if the id is
        // missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backView = view;
        // The debouncing listener guards against rapid repeat clicks and passes the clicked view
        // on, so onViewClicked can tell the four sources apart by identity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.data_output_iv, "field 'dataOutputIv' and method 'onViewClicked'");
        target.dataOutputIv = Utils.castView(view, R.id.data_output_iv, "field 'dataOutputIv'", ImageView.class);
        dataOutputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tempValueTv = Utils.findRequiredViewAsType(source, R.id.temp_value_tv, "field 'tempValueTv'", TextView.class);
        target.tempUnitTv = Utils.findRequiredViewAsType(source, R.id.temp_unit_tv, "field 'tempUnitTv'", TextView.class);
        target.maxTempTv = Utils.findRequiredViewAsType(source, R.id.max_temp_tv, "field 'maxTempTv'", TextView.class);
        target.minTempTv = Utils.findRequiredViewAsType(source, R.id.min_temp_tv, "field 'minTempTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
        target.tempTopLl = Utils.findRequiredViewAsType(source, R.id.temp_top_ll, "field 'tempTopLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.full_screen_ll, "field 'fullScreenLl' and method 'onViewClicked'");
        target.fullScreenLl = Utils.castView(view, R.id.full_screen_ll, "field 'fullScreenLl'", LinearLayout.class);
        fullScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tempReportThred = Utils.findRequiredViewAsType(source, R.id.temp_report_thred, "field 'tempReportThred'", TempSuitLines.class);
        view = Utils.findRequiredView(source, R.id.more_remarks_fl, "field 'moreRemarksFl' and method 'onViewClicked'");
        target.moreRemarksFl = Utils.castView(view, R.id.more_remarks_fl, "field 'moreRemarksFl'", FrameLayout.class);
        moreRemarksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.itemRemarkTimeTv = Utils.findRequiredViewAsType(source, R.id.item_remark_time_tv, "field 'itemRemarkTimeTv'", TextView.class);
        target.itemTempValueTv = Utils.findRequiredViewAsType(source, R.id.item_temp_value_tv, "field 'itemTempValueTv'", TextView.class);
        target.itemTempUnitTv = Utils.findRequiredViewAsType(source, R.id.item_temp_unit_tv, "field 'itemTempUnitTv'", TextView.class);
        target.itemRemarkTypeLl = Utils.findRequiredViewAsType(source, R.id.item_remark_type_ll, "field 'itemRemarkTypeLl'", LinearLayout.class);
        target.itemRemarkTxtTv = Utils.findRequiredViewAsType(source, R.id.item_remark_txt_tv, "field 'itemRemarkTxtTv'", TextView.class);
        target.tieshiTv = Utils.findRequiredViewAsType(source, R.id.tieshi_tv, "field 'tieshiTv'", ChangeTextViewSpace.class);
        target.toMoreTv = Utils.findRequiredViewAsType(source, R.id.to_more_tv, "field 'toMoreTv'", TextView.class);
        target.lastRemarkLl = Utils.findRequiredViewAsType(source, R.id.last_remark_ll, "field 'lastRemarkLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TempReportActivity target = this.target;
        // A second unbind throws instead of dereferencing the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.userName = null;
        target.dataOutputIv = null;
        target.tempValueTv = null;
        target.tempUnitTv = null;
        target.maxTempTv = null;
        target.minTempTv = null;
        target.durationTv = null;
        target.tempTopLl = null;
        target.fullScreenLl = null;
        target.tempReportThred = null;
        target.moreRemarksFl = null;
        target.itemRemarkTimeTv = null;
        target.itemTempValueTv = null;
        target.itemTempUnitTv = null;
        target.itemRemarkTypeLl = null;
        target.itemRemarkTxtTv = null;
        target.tieshiTv = null;
        target.toMoreTv = null;
        target.lastRemarkLl = null;

        // Listeners are removed so the views no longer hold a reference back to the activity
        // through the anonymous listener classes.
        backView.setOnClickListener(null);
        backView = null;
        dataOutputView.setOnClickListener(null);
        dataOutputView = null;
        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
        moreRemarksView.setOnClickListener(null);
        moreRemarksView = null;
    }
}

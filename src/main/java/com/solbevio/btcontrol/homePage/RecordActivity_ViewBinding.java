/*
 * Binds RecordActivity's nine annotated view fields to views in its layout, and unbind clears them
 * once. The one-argument constructor uses the window's decor view as the source, so the content
 * view must already be set; onCreate calls setContentView before ButterKnife.bind. No click
 * listeners are attached here: RecordActivity sets its own.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class RecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private RecordActivity target;

    public RecordActivity_ViewBinding(RecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view has another
        // type.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.delBt = Utils.findRequiredViewAsType(source, R.id.del_bt, "field 'delBt'", ImageView.class);
        target.dateEntry = Utils.findRequiredViewAsType(source, R.id.date_entry, "field 'dateEntry'", ImageView.class);
        target.trendEntry = Utils.findRequiredViewAsType(source, R.id.trend_entry, "field 'trendEntry'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        // deviceTypeTabView and optionEntries are plain View fields, so they are looked up without
        // a type check.
        target.deviceTypeTabView = Utils.findRequiredView(source, R.id.device_type_tab, "field 'deviceTypeTabView'");
        target.deviceTypeTabTv = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'deviceTypeTabTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.optionEntries = Utils.findRequiredView(source, R.id.option_entries, "field 'optionEntries'");
    }

    @Override
    public void unbind() {
        RecordActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.delBt = null;
        target.dateEntry = null;
        target.trendEntry = null;
        target.contentLayout = null;
        target.deviceTypeTabView = null;
        target.deviceTypeTabTv = null;
        target.titleTv = null;
        target.optionEntries = null;
    }
}

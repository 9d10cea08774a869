/*
 * Wires the activity's view fields to their views by id, and clears them again. Each lookup is a
 * required view of a fixed class, and the field name is passed along so that a failure can name
 * it. Either constructor fills every field at once. unbind can run only once: it drops the target
 * reference, then nulls every field it set.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class HealthMainMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private HealthMainMsgActivity target;

  public HealthMainMsgActivity_ViewBinding(HealthMainMsgActivity target) {
    // Looks the views up under the activity window's decor view, so the content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HealthMainMsgActivity_ViewBinding(HealthMainMsgActivity target, View source) {
    this.target = target;

    target.bpreeTime = Utils.findRequiredViewAsType(source, R.id.bpreeTime, "field 'bpreeTime'", TextView.class);
    target.sysValue = Utils.findRequiredViewAsType(source, R.id.sysValue, "field 'sysValue'", TextView.class);
    target.diaValue = Utils.findRequiredViewAsType(source, R.id.diaValue, "field 'diaValue'", TextView.class);
    target.hbValue = Utils.findRequiredViewAsType(source, R.id.hbValue, "field 'hbValue'", TextView.class);
    target.sysTag = Utils.findRequiredViewAsType(source, R.id.sysTag, "field 'sysTag'", ImageView.class);
    target.diaTag = Utils.findRequiredViewAsType(source, R.id.diaTag, "field 'diaTag'", ImageView.class);
    target.booldLl = Utils.findRequiredViewAsType(source, R.id.boold_ll, "field 'booldLl'", LinearLayout.class);
    target.bslTime = Utils.findRequiredViewAsType(source, R.id.bslTime, "field 'bslTime'", TextView.class);
    target.sugerLl = Utils.findRequiredViewAsType(source, R.id.suger_ll, "field 'sugerLl'", LinearLayout.class);
    target.bslDesText = Utils.findRequiredViewAsType(source, R.id.bslDesText, "field 'bslDesText'", TextView.class);
    target.bslValue = Utils.findRequiredViewAsType(source, R.id.bslValue, "field 'bslValue'", TextView.class);
    target.bslTag = Utils.findRequiredViewAsType(source, R.id.bslTag, "field 'bslTag'", ImageView.class);
    target.uaTime = Utils.findRequiredViewAsType(source, R.id.uaTime, "field 'uaTime'", TextView.class);
    target.uaValue = Utils.findRequiredViewAsType(source, R.id.uaValue, "field 'uaValue'", TextView.class);
    target.uaTag = Utils.findRequiredViewAsType(source, R.id.uaTag, "field 'uaTag'", ImageView.class);
    target.uaLayout = Utils.findRequiredViewAsType(source, R.id.uaLayout, "field 'uaLayout'", LinearLayout.class);
    target.choTime = Utils.findRequiredViewAsType(source, R.id.choTime, "field 'choTime'", TextView.class);
    target.choValue = Utils.findRequiredViewAsType(source, R.id.choValue, "field 'choValue'", TextView.class);
    target.choTag = Utils.findRequiredViewAsType(source, R.id.choTag, "field 'choTag'", ImageView.class);
    target.choLayout = Utils.findRequiredViewAsType(source, R.id.choLayout, "field 'choLayout'", LinearLayout.class);
    target.ketonTime = Utils.findRequiredViewAsType(source, R.id.ketonTime, "field 'ketonTime'", TextView.class);
    target.ketonTag = Utils.findRequiredViewAsType(source, R.id.ketonTag, "field 'ketonTag'", ImageView.class);
    target.ketonLayout = Utils.findRequiredViewAsType(source, R.id.ketonLayout, "field 'ketonLayout'", LinearLayout.class);
    // The field name and the view id differ: ketonLevelText is bound to the view with id
    // ketonValue.
    target.ketonLevelText = Utils.findRequiredViewAsType(source, R.id.ketonValue, "field 'ketonLevelText'", TextView.class);
    target.bpreeAdd = Utils.findRequiredViewAsType(source, R.id.bpreeAdd, "field 'bpreeAdd'", TextView.class);
    target.bslAdd = Utils.findRequiredViewAsType(source, R.id.bslAdd, "field 'bslAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthMainMsgActivity target = this.target;
    // A second unbind call fails here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bound state ends even though the local reference is still
    // used below.
    this.target = null;

    // Nulling these drops the activity's references to its views once unbinding is done.
    target.bpreeTime = null;
    target.sysValue = null;
    target.diaValue = null;
    target.hbValue = null;
    target.sysTag = null;
    target.diaTag = null;
    target.booldLl = null;
    target.bslTime = null;
    target.sugerLl = null;
    target.bslDesText = null;
    target.bslValue = null;
    target.bslTag = null;
    target.uaTime = null;
    target.uaValue = null;
    target.uaTag = null;
    target.uaLayout = null;
    target.choTime = null;
    target.choValue = null;
    target.choTag = null;
    target.choLayout = null;
    target.ketonTime = null;
    target.ketonTag = null;
    target.ketonLayout = null;
    target.ketonLevelText = null;
    target.bpreeAdd = null;
    target.bslAdd = null;
  }
}

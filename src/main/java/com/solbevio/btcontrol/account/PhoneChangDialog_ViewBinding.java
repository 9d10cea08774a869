/*
 * Assigns the dialog's three bound agreement widgets (checkbox, text, layout) by id under a given
 * root view, failing if any is missing. unbind nulls them and throws if called a second time.
 */
package com.solbevio.btcontrol.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class PhoneChangDialog_ViewBinding implements Unbinder {
  private PhoneChangDialog target;

  /**
   * There is no one-argument form, so the caller supplies the root view to search.
   */
  public PhoneChangDialog_ViewBinding(PhoneChangDialog target, View source) {
    this.target = target;

    target.xieyiCb = Utils.findRequiredViewAsType(source, R.id.xieyi_cb, "field 'xieyiCb'", CheckBox.class);
    target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreementText, "field 'agreementText'", TextView.class);
    target.agreementLayout = Utils.findRequiredViewAsType(source, R.id.agreementLayout, "field 'agreementLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneChangDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiCb = null;
    target.agreementText = null;
    target.agreementLayout = null;
  }
}

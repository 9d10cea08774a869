/*
 * Fills NewLoginActivity's view fields from the layout and clears them on unbind. Unlike the
 * role-info binding it attaches no listeners; the activity registers its own click handlers in
 * onCreate.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the error raised otherwise.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.closeIocn = Utils.findRequiredViewAsType(source, R.id.closeIocn, "field 'closeIocn'", ImageView.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.eyeIocn = Utils.findRequiredViewAsType(source, R.id.eyeIocn, "field 'eyeIocn'", ImageView.class);
    target.sureText = Utils.findRequiredViewAsType(source, R.id.sureText, "field 'sureText'", TextView.class);
    target.forgetPasswordText = Utils.findRequiredViewAsType(source, R.id.forgetPasswordText, "field 'forgetPasswordText'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.goRegisterText = Utils.findRequiredViewAsType(source, R.id.goRegisterText, "field 'goRegisterText'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws.
    this.target = null;

    target.phoneEdit = null;
    target.closeIocn = null;
    target.passwordEdit = null;
    target.eyeIocn = null;
    target.sureText = null;
    target.forgetPasswordText = null;
    target.bottomLayout = null;
    target.goRegisterText = null;
  }
}

/*
 * Binds the set-password screen's views into the activity's fields and sends clicks from six of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by id in
 * the source view and casts it to the field's type through the ButterKnife Utils helpers; the
 * quoted description strings are the text those helpers use when a required view cannot be bound.
 * The six clicked views are also kept in private fields so unbind can detach their listeners.
 * unbind clears the activity's fields and then those listeners, and it works only once.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.KeyboardLayout;

public class NewRegisterSetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  private NewRegisterSetPasswordActivity target;

  /**
   * The same object as target.resetText, kept here so unbind can still detach its listener after
   * the activity's field has been nulled.
   */
  private View resetTextClickListenerView;

  private View closeIocnView;

  private View eyeIocnView;

  private View confirmEyeIocnView;

  private View registerTextView;

  private View voiceCodeTipsTvView;

  public NewRegisterSetPasswordActivity_ViewBinding(NewRegisterSetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NewRegisterSetPasswordActivity_ViewBinding(final NewRegisterSetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.resetText, "field 'resetText' and method 'onViewClicked'");
    target.resetText = Utils.castView(view, R.id.resetText, "field 'resetText'", TextView.class);
    resetTextClickListenerView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six bound views share this handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeIocn, "field 'closeIocn' and method 'onViewClicked'");
    target.closeIocn = Utils.castView(view, R.id.closeIocn, "field 'closeIocn'", ImageView.class);
    closeIocnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eyeIocn, "field 'eyeIocn' and method 'onViewClicked'");
    target.eyeIocn = Utils.castView(view, R.id.eyeIocn, "field 'eyeIocn'", ImageView.class);
    eyeIocnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmEyeIocn, "field 'confirmEyeIocn' and method 'onViewClicked'");
    target.confirmEyeIocn = Utils.castView(view, R.id.confirmEyeIocn, "field 'confirmEyeIocn'", ImageView.class);
    confirmEyeIocnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerText, "field 'registerText' and method 'onViewClicked'");
    target.registerText = Utils.castView(view, R.id.registerText, "field 'registerText'", TextView.class);
    registerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named ScrollView, the same as its type, so target.ScrollView refers to the
    // field.
    target.ScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'ScrollView'", ScrollView.class);
    // kbl is bound as the project's KeyboardLayout type; the cast fails if the layout places a
    // different view under this id.
    target.kbl = Utils.findRequiredViewAsType(source, R.id.kbl, "field 'kbl'", KeyboardLayout.class);
    view = Utils.findRequiredView(source, R.id.voice_code_tips_tv, "field 'voiceCodeTipsTv' and method 'onViewClicked'");
    target.voiceCodeTipsTv = Utils.castView(view, R.id.voice_code_tips_tv, "field 'voiceCodeTipsTv'", TextView.class);
    voiceCodeTipsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.passWordLl = Utils.findRequiredViewAsType(source, R.id.pass_word_ll, "field 'passWordLl'", LinearLayout.class);
    target.confirmPassWordLl = Utils.findRequiredViewAsType(source, R.id.confirm_pass_word_ll, "field 'confirmPassWordLl'", LinearLayout.class);
    target.codeMsgLl = Utils.findRequiredViewAsType(source, R.id.code_msg_ll, "field 'codeMsgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewRegisterSetPasswordActivity target = this.target;
    // A second call throws here instead of failing on the already-cleared listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call sees the bindings as gone.
    this.target = null;

    target.titleLayout = null;
    target.phoneText = null;
    target.resetText = null;
    target.codeEdit = null;
    target.errorText = null;
    target.closeIocn = null;
    target.passwordEdit = null;
    target.confirmPasswordEdit = null;
    target.eyeIocn = null;
    target.confirmEyeIocn = null;
    target.registerText = null;
    target.ScrollView = null;
    target.kbl = null;
    target.voiceCodeTipsTv = null;
    target.passWordLl = null;
    target.confirmPassWordLl = null;
    target.codeMsgLl = null;

    // The anonymous listeners hold the final target, so removing them drops the views' last
    // reference to the activity; each view field is nulled after its own listener is removed.
    resetTextClickListenerView.setOnClickListener(null);
    resetTextClickListenerView = null;
    closeIocnView.setOnClickListener(null);
    closeIocnView = null;
    eyeIocnView.setOnClickListener(null);
    eyeIocnView = null;
    confirmEyeIocnView.setOnClickListener(null);
    confirmEyeIocnView = null;
    registerTextView.setOnClickListener(null);
    registerTextView = null;
    voiceCodeTipsTvView.setOnClickListener(null);
    voiceCodeTipsTvView = null;
  }
}

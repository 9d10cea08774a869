/*
 * Fills the view fields of a CustomIllnessLinealayout by id and later clears them. The constructor
 * looks up each required view under the source view, casts it and assigns it to the matching
 * field. unbind nulls the same fields and may run only once per binding.
 */
package com.solbevio.btcontrol.helper;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class CustomIllnessLinealayout_ViewBinding implements Unbinder {
  private CustomIllnessLinealayout target;

  /**
   * Uses the layout itself as the root to search, which fits because its views were inflated into
   * it.
   */
  public CustomIllnessLinealayout_ViewBinding(CustomIllnessLinealayout target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws if an id is absent under source or the view has another type, so
   * every id listed must exist in the inflated layout.
   */
  public CustomIllnessLinealayout_ViewBinding(CustomIllnessLinealayout target, View source) {
    this.target = target;

    target.highBloodProgress = Utils.findRequiredViewAsType(source, R.id.highBloodProgress, "field 'highBloodProgress'", ProgressBar.class);
    target.highBloodLevel = Utils.findRequiredViewAsType(source, R.id.highBloodLevel, "field 'highBloodLevel'", TextView.class);
    target.diabetesProgress = Utils.findRequiredViewAsType(source, R.id.diabetesProgress, "field 'diabetesProgress'", ProgressBar.class);
    target.diabetesLevel = Utils.findRequiredViewAsType(source, R.id.diabetesLevel, "field 'diabetesLevel'", TextView.class);
    target.hyperlipidemiaProgress = Utils.findRequiredViewAsType(source, R.id.hyperlipidemiaProgress, "field 'hyperlipidemiaProgress'", ProgressBar.class);
    target.hyperlipidemiaLevel = Utils.findRequiredViewAsType(source, R.id.hyperlipidemiaLevel, "field 'hyperlipidemiaLevel'", TextView.class);
    target.fattyLiveProgress = Utils.findRequiredViewAsType(source, R.id.fattyLiveProgress, "field 'fattyLiveProgress'", ProgressBar.class);
    target.fattyLiveLevel = Utils.findRequiredViewAsType(source, R.id.fattyLiveLevel, "field 'fattyLiveLevel'", TextView.class);
    target.highBloodText = Utils.findRequiredViewAsType(source, R.id.highBloodText, "field 'highBloodText'", TextView.class);
    target.diabetesText = Utils.findRequiredViewAsType(source, R.id.diabetesText, "field 'diabetesText'", TextView.class);
    target.hyperlipidemiaText = Utils.findRequiredViewAsType(source, R.id.hyperlipidemiaText, "field 'hyperlipidemiaText'", TextView.class);
    target.fattyLiveText = Utils.findRequiredViewAsType(source, R.id.fattyLiveText, "field 'fattyLiveText'", TextView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomIllnessLinealayout target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding keeps nothing
    // from the view after unbind.
    this.target = null;

    // Nulling each field lets the view's children be released even while the layout object is
    // still referenced.
    target.highBloodProgress = null;
    target.highBloodLevel = null;
    target.diabetesProgress = null;
    target.diabetesLevel = null;
    target.hyperlipidemiaProgress = null;
    target.hyperlipidemiaLevel = null;
    target.fattyLiveProgress = null;
    target.fattyLiveLevel = null;
    target.highBloodText = null;
    target.diabetesText = null;
    target.hyperlipidemiaText = null;
    target.fattyLiveText = null;
    target.tipText = null;
  }
}

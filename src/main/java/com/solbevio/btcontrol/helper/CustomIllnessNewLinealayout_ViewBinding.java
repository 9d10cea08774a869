/*
 * Assigns the three row fields of a CustomIllnessNewLinealayout by id and type, and clears them
 * once on unbind.
 */
package com.solbevio.btcontrol.helper;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class CustomIllnessNewLinealayout_ViewBinding implements Unbinder {
  private CustomIllnessNewLinealayout target;

  /**
   * The layout itself is the search root; each id must exist under it or construction throws.
   */
  public CustomIllnessNewLinealayout_ViewBinding(CustomIllnessNewLinealayout target) {
    this(target, target);
  }

  public CustomIllnessNewLinealayout_ViewBinding(CustomIllnessNewLinealayout target, View source) {
    this.target = target;

    target.surveyReportLl = Utils.findRequiredViewAsType(source, R.id.survey_report_ll, "field 'surveyReportLl'", LinearLayout.class);
    target.historicalWeightLl = Utils.findRequiredViewAsType(source, R.id.historical_weight_ll, "field 'historicalWeightLl'", LinearLayout.class);
    target.bodyCircumferenceRecordLl = Utils.findRequiredViewAsType(source, R.id.body_circumference_record_ll, "field 'bodyCircumferenceRecordLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomIllnessNewLinealayout target = this.target;
    // Unbind can run only once; the target reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyReportLl = null;
    target.historicalWeightLl = null;
    target.bodyCircumferenceRecordLl = null;
  }
}

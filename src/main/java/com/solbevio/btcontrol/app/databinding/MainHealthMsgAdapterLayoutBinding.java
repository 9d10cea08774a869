/*
 * Finds and holds the child views of the main_health_msg_adapter_layout layout for typed access,
 * using view binding rather than data binding. inflate builds the view tree and passes its root to
 * bind. bind looks up 29 children by id in a fixed order and stops at the first one it cannot
 * find, throwing an exception named after that id. Only bind calls the private constructor, and
 * only after every lookup succeeded, so a constructed instance never holds a null view. Nothing
 * here sets text or listens for changes; callers fill the views through the public fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class MainHealthMsgAdapterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two ImageView fields here; the other is addBloodSugarTv.
   */
  @NonNull
  public final ImageView addBloodPressureIv;

  /**
   * Typed ImageView even though its name ends in Tv, so text methods are not available on it.
   */
  @NonNull
  public final ImageView addBloodSugarTv;

  @NonNull
  public final LinearLayout bloodPressureLl;

  /**
   * Declared as a plain View, as are the other state fields, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View bloodSugarStateTv;

  /**
   * CustomTextView, like the other value fields here, while each matching unit field is a standard
   * TextView.
   */
  @NonNull
  public final CustomTextView bloodSugarTv;

  @NonNull
  public final TextView bloodSugarUnitTv;

  @NonNull
  public final LinearLayout bloodsugarLl;

  @NonNull
  public final LinearLayout cholesterolLl;

  @NonNull
  public final View cholesterolStateTv;

  @NonNull
  public final CustomTextView cholesterolTv;

  @NonNull
  public final TextView cholesterolUnitTv;

  /**
   * Heart rate has a value field and a unit field but no state field and no container field of its
   * own.
   */
  @NonNull
  public final CustomTextView heartRateTv;

  @NonNull
  public final TextView heartRateUnitTv;

  @NonNull
  public final View highPressureStateTv;

  @NonNull
  public final CustomTextView highPressureTv;

  @NonNull
  public final TextView highPressureUnitTv;

  @NonNull
  public final View lowPressureStateTv;

  @NonNull
  public final CustomTextView lowPressureTv;

  @NonNull
  public final TextView lowPressureUnitTv;

  @NonNull
  public final CustomTextView pressureDifferenceTv;

  @NonNull
  public final TextView pressureDifferenceUnitTv;

  @NonNull
  public final View uricAcidStateTv;

  @NonNull
  public final CustomTextView uricAcidTv;

  @NonNull
  public final TextView uricAcidUnitTv;

  @NonNull
  public final LinearLayout uricacidLl;

  /**
   * The only container typed RelativeLayout; the other container fields are LinearLayout.
   */
  @NonNull
  public final RelativeLayout urinaryKetoneLl;

  @NonNull
  public final View urinaryKetoneStateTv;

  /**
   * The urinary ketone group has a tips text field and no unit field, unlike the other measured
   * values.
   */
  @NonNull
  public final TextView urinaryKetoneTipsTv;

  @NonNull
  public final CustomTextView urinaryKetoneTv;

  /**
   * Private, so instances come only from bind, and each argument is the non-null result of one
   * lookup.
   */
  private MainHealthMsgAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBloodPressureIv, @NonNull ImageView addBloodSugarTv,
      @NonNull LinearLayout bloodPressureLl, @NonNull View bloodSugarStateTv,
      @NonNull CustomTextView bloodSugarTv, @NonNull TextView bloodSugarUnitTv,
      @NonNull LinearLayout bloodsugarLl, @NonNull LinearLayout cholesterolLl,
      @NonNull View cholesterolStateTv, @NonNull CustomTextView cholesterolTv,
      @NonNull TextView cholesterolUnitTv, @NonNull CustomTextView heartRateTv,
      @NonNull TextView heartRateUnitTv, @NonNull View highPressureStateTv,
      @NonNull CustomTextView highPressureTv, @NonNull TextView highPressureUnitTv,
      @NonNull View lowPressureStateTv, @NonNull CustomTextView lowPressureTv,
      @NonNull TextView lowPressureUnitTv, @NonNull CustomTextView pressureDifferenceTv,
      @NonNull TextView pressureDifferenceUnitTv, @NonNull View uricAcidStateTv,
      @NonNull CustomTextView uricAcidTv, @NonNull TextView uricAcidUnitTv,
      @NonNull LinearLayout uricacidLl, @NonNull RelativeLayout urinaryKetoneLl,
      @NonNull View urinaryKetoneStateTv, @NonNull TextView urinaryKetoneTipsTv,
      @NonNull CustomTextView urinaryKetoneTv) {
    this.rootView = rootView;
    this.addBloodPressureIv = addBloodPressureIv;
    this.addBloodSugarTv = addBloodSugarTv;
    this.bloodPressureLl = bloodPressureLl;
    this.bloodSugarStateTv = bloodSugarStateTv;
    this.bloodSugarTv = bloodSugarTv;
    this.bloodSugarUnitTv = bloodSugarUnitTv;
    this.bloodsugarLl = bloodsugarLl;
    this.cholesterolLl = cholesterolLl;
    this.cholesterolStateTv = cholesterolStateTv;
    this.cholesterolTv = cholesterolTv;
    this.cholesterolUnitTv = cholesterolUnitTv;
    this.heartRateTv = heartRateTv;
    this.heartRateUnitTv = heartRateUnitTv;
    this.highPressureStateTv = highPressureStateTv;
    this.highPressureTv = highPressureTv;
    this.highPressureUnitTv = highPressureUnitTv;
    this.lowPressureStateTv = lowPressureStateTv;
    this.lowPressureTv = lowPressureTv;
    this.lowPressureUnitTv = lowPressureUnitTv;
    this.pressureDifferenceTv = pressureDifferenceTv;
    this.pressureDifferenceUnitTv = pressureDifferenceUnitTv;
    this.uricAcidStateTv = uricAcidStateTv;
    this.uricAcidTv = uricAcidTv;
    this.uricAcidUnitTv = uricAcidUnitTv;
    this.uricacidLl = uricacidLl;
    this.urinaryKetoneLl = urinaryKetoneLl;
    this.urinaryKetoneStateTv = urinaryKetoneStateTv;
    this.urinaryKetoneTipsTv = urinaryKetoneTipsTv;
    this.urinaryKetoneTv = urinaryKetoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static MainHealthMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is unattached and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHealthMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the explicit addView below does the attaching; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_health_msg_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate throws too.
    return bind(root);
  }

  @NonNull
  public static MainHealthMsgAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the id reported is the first
      // absent one in this sequence; findChildViewById searches beneath rootView.
      id = R.id.add_blood_pressure_iv;
      ImageView addBloodPressureIv = ViewBindings.findChildViewById(rootView, id);
      if (addBloodPressureIv == null) {
        break missingId;
      }

      id = R.id.add_blood_sugar_tv;
      // Assigned as ImageView; a view with this id of another type raises ClassCastException here
      // instead of reaching the missing-id path.
      ImageView addBloodSugarTv = ViewBindings.findChildViewById(rootView, id);
      if (addBloodSugarTv == null) {
        break missingId;
      }

      id = R.id.blood_pressure_ll;
      LinearLayout bloodPressureLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureLl == null) {
        break missingId;
      }

      id = R.id.blood_sugar_state_tv;
      // Only View is required, so any view type with this id is accepted.
      View bloodSugarStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarStateTv == null) {
        break missingId;
      }

      id = R.id.blood_sugar_tv;
      CustomTextView bloodSugarTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTv == null) {
        break missingId;
      }

      id = R.id.blood_sugar_unit_tv;
      TextView bloodSugarUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarUnitTv == null) {
        break missingId;
      }

      id = R.id.bloodsugar_ll;
      LinearLayout bloodsugarLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodsugarLl == null) {
        break missingId;
      }

      id = R.id.cholesterol_ll;
      LinearLayout cholesterolLl = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolLl == null) {
        break missingId;
      }

      id = R.id.cholesterol_state_tv;
      View cholesterolStateTv = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolStateTv == null) {
        break missingId;
      }

      id = R.id.cholesterol_tv;
      CustomTextView cholesterolTv = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolTv == null) {
        break missingId;
      }

      id = R.id.cholesterol_unit_tv;
      TextView cholesterolUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolUnitTv == null) {
        break missingId;
      }

      id = R.id.heart_rate_tv;
      CustomTextView heartRateTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTv == null) {
        break missingId;
      }

      id = R.id.heart_rate_unit_tv;
      TextView heartRateUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnitTv == null) {
        break missingId;
      }

      id = R.id.high_pressure_state_tv;
      View highPressureStateTv = ViewBindings.findChildViewById(rootView, id);
      if (highPressureStateTv == null) {
        break missingId;
      }

      id = R.id.high_pressure_tv;
      CustomTextView highPressureTv = ViewBindings.findChildViewById(rootView, id);
      if (highPressureTv == null) {
        break missingId;
      }

      id = R.id.high_pressure_unit_tv;
      TextView highPressureUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (highPressureUnitTv == null) {
        break missingId;
      }

      id = R.id.low_pressure_state_tv;
      View lowPressureStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lowPressureStateTv == null) {
        break missingId;
      }

      id = R.id.low_pressure_tv;
      CustomTextView lowPressureTv = ViewBindings.findChildViewById(rootView, id);
      if (lowPressureTv == null) {
        break missingId;
      }

      id = R.id.low_pressure_unit_tv;
      TextView lowPressureUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (lowPressureUnitTv == null) {
        break missingId;
      }

      id = R.id.pressure_difference_tv;
      CustomTextView pressureDifferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (pressureDifferenceTv == null) {
        break missingId;
      }

      id = R.id.pressure_difference_unit_tv;
      TextView pressureDifferenceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (pressureDifferenceUnitTv == null) {
        break missingId;
      }

      id = R.id.uric_acid_state_tv;
      View uricAcidStateTv = ViewBindings.findChildViewById(rootView, id);
      if (uricAcidStateTv == null) {
        break missingId;
      }

      id = R.id.uric_acid_tv;
      CustomTextView uricAcidTv = ViewBindings.findChildViewById(rootView, id);
      if (uricAcidTv == null) {
        break missingId;
      }

      id = R.id.uric_acid_unit_tv;
      TextView uricAcidUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (uricAcidUnitTv == null) {
        break missingId;
      }

      id = R.id.uricacid_ll;
      LinearLayout uricacidLl = ViewBindings.findChildViewById(rootView, id);
      if (uricacidLl == null) {
        break missingId;
      }

      id = R.id.urinary_ketone_ll;
      // Must be a RelativeLayout; a LinearLayout with this id would fail the implicit cast.
      RelativeLayout urinaryKetoneLl = ViewBindings.findChildViewById(rootView, id);
      if (urinaryKetoneLl == null) {
        break missingId;
      }

      id = R.id.urinary_ketone_state_tv;
      View urinaryKetoneStateTv = ViewBindings.findChildViewById(rootView, id);
      if (urinaryKetoneStateTv == null) {
        break missingId;
      }

      id = R.id.urinary_ketone_tips_tv;
      TextView urinaryKetoneTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (urinaryKetoneTipsTv == null) {
        break missingId;
      }

      id = R.id.urinary_ketone_tv;
      // Last lookup; reaching the end of the block means all 29 views were found.
      CustomTextView urinaryKetoneTv = ViewBindings.findChildViewById(rootView, id);
      if (urinaryKetoneTv == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new MainHealthMsgAdapterLayoutBinding((LinearLayout) rootView, addBloodPressureIv,
          addBloodSugarTv, bloodPressureLl, bloodSugarStateTv, bloodSugarTv, bloodSugarUnitTv,
          bloodsugarLl, cholesterolLl, cholesterolStateTv, cholesterolTv, cholesterolUnitTv,
          heartRateTv, heartRateUnitTv, highPressureStateTv, highPressureTv, highPressureUnitTv,
          lowPressureStateTv, lowPressureTv, lowPressureUnitTv, pressureDifferenceTv,
          pressureDifferenceUnitTv, uricAcidStateTv, uricAcidTv, uricAcidUnitTv, uricacidLl,
          urinaryKetoneLl, urinaryKetoneStateTv, urinaryKetoneTipsTv, urinaryKetoneTv);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers that handle
    // a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

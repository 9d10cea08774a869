/*
 * Holds typed references to the views of the activity_door_detalis layout, so callers reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the layout from
 * its resource and hands the root to bind, or from bind alone on a tree that is already inflated.
 * bind looks up sixteen child views by id in a fixed order and constructs the binding only when
 * every one of them is found. The instance then exposes those views as final fields and the
 * LinearLayout root through getRoot.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ActivityDoorDetalisBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to LinearLayout, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axungeStateText;

  @NonNull
  public final TextView axungeText;

  @NonNull
  public final TextView axungeUnitText;

  /**
   * Typed as CustomTextView rather than TextView, as is weightValueText, so the view with this id
   * in the layout has to be that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CustomTextView axungeValueText;

  /**
   * The only child bound as a LinearLayout container; every other field is a text view.
   */
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final TextView coachText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView doorText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView initText;

  @NonNull
  public final TextView personChatNumber;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView weightStateText;

  @NonNull
  public final TextView weightUnitText;

  @NonNull
  public final CustomTextView weightValueText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityDoorDetalisBinding(@NonNull LinearLayout rootView, @NonNull TextView axungeStateText,
      @NonNull TextView axungeText, @NonNull TextView axungeUnitText,
      @NonNull CustomTextView axungeValueText, @NonNull LinearLayout chatLayout,
      @NonNull TextView coachText, @NonNull TextView dateText, @NonNull TextView doorText,
      @NonNull TextView goalText, @NonNull TextView initText, @NonNull TextView personChatNumber,
      @NonNull TextView planText, @NonNull TextView serviceText, @NonNull TextView weightStateText,
      @NonNull TextView weightUnitText, @NonNull CustomTextView weightValueText) {
    this.rootView = rootView;
    this.axungeStateText = axungeStateText;
    this.axungeText = axungeText;
    this.axungeUnitText = axungeUnitText;
    this.axungeValueText = axungeValueText;
    this.chatLayout = chatLayout;
    this.coachText = coachText;
    this.dateText = dateText;
    this.doorText = doorText;
    this.goalText = goalText;
    this.initText = initText;
    this.personChatNumber = personChatNumber;
    this.planText = planText;
    this.serviceText = serviceText;
    this.weightStateText = weightStateText;
    this.weightUnitText = weightUnitText;
    this.weightValueText = weightValueText;
  }

  /**
   * Returns the root that bind received; every public field is a view found beneath it by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so the root gets no
   * layout parameters from a parent and is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityDoorDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it, while
    // attachToRoot stays false so the view is added only below, once, when asked.
    View root = inflater.inflate(R.layout.activity_door_detalis, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, resolves the child views, so both entry points share one lookup and
    // one failure path.
    return bind(root);
  }

  @NonNull
  public static ActivityDoorDetalisBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding that view's
    // resource id, skipping the constructor and reaching the exception below. Lookups run in a
    // fixed order, so if both axungeText and dateText are absent the error names axungeText.
    missingId: {
      id = R.id.axungeStateText;
      TextView axungeStateText = ViewBindings.findChildViewById(rootView, id);
      if (axungeStateText == null) {
        break missingId;
      }

      id = R.id.axungeText;
      TextView axungeText = ViewBindings.findChildViewById(rootView, id);
      if (axungeText == null) {
        break missingId;
      }

      id = R.id.axungeUnitText;
      TextView axungeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (axungeUnitText == null) {
        break missingId;
      }

      id = R.id.axungeValueText;
      CustomTextView axungeValueText = ViewBindings.findChildViewById(rootView, id);
      if (axungeValueText == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.coachText;
      TextView coachText = ViewBindings.findChildViewById(rootView, id);
      if (coachText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doorText;
      TextView doorText = ViewBindings.findChildViewById(rootView, id);
      if (doorText == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.initText;
      TextView initText = ViewBindings.findChildViewById(rootView, id);
      if (initText == null) {
        break missingId;
      }

      id = R.id.personChatNumber;
      TextView personChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (personChatNumber == null) {
        break missingId;
      }

      id = R.id.planText;
      TextView planText = ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.weightStateText;
      TextView weightStateText = ViewBindings.findChildViewById(rootView, id);
      if (weightStateText == null) {
        break missingId;
      }

      id = R.id.weightUnitText;
      TextView weightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitText == null) {
        break missingId;
      }

      id = R.id.weightValueText;
      CustomTextView weightValueText = ViewBindings.findChildViewById(rootView, id);
      if (weightValueText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityDoorDetalisBinding((LinearLayout) rootView, axungeStateText, axungeText,
          axungeUnitText, axungeValueText, chatLayout, coachText, dateText, doorText, goalText,
          initText, personChatNumber, planText, serviceText, weightStateText, weightUnitText,
          weightValueText);
    }
    // id is the last value assigned before the break, so getResourceName turns it into the full
    // package:type/name string of the first view not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

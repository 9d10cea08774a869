/*
 * Keeps direct references to the views of R.layout.activity_add_take_medicine_remind_layout so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id, wraps the week_layout subtree in its own
 * WaterRepeatWeekLayoutBinding, and only then constructs the instance. If any child is absent,
 * bind throws a NullPointerException naming the missing id instead of returning a partly filled
 * object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityAddTakeMedicineRemindLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTipsTv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Holds a nested binding for the week_layout subtree rather than a plain View, so callers reach
   * its inner views through that object's fields.
   */
  @NonNull
  public final WaterRepeatWeekLayoutBinding weekLayout;

  /**
   * Private, so bind is the only way to create an instance, and only after every view has been
   * found non-null.
   */
  private ActivityAddTakeMedicineRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTipsTv, @NonNull TextView addTv, @NonNull EditText nameEt,
      @NonNull TextView sureTv, @NonNull RecyclerView timeList,
      @NonNull WaterRepeatWeekLayoutBinding weekLayout) {
    this.rootView = rootView;
    this.addTipsTv = addTipsTv;
    this.addTv = addTv;
    this.nameEt = nameEt;
    this.sureTv = sureTv;
    this.timeList = timeList;
    this.weekLayout = weekLayout;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutParams for the layout root's layout_* attributes are not
   * built against any container.
   */
  @NonNull
  public static ActivityAddTakeMedicineRemindLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so LayoutParams can be built; attaching is done by addView.
   * attachToParent set to true with a null parent therefore throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddTakeMedicineRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_take_medicine_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTakeMedicineRemindLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each step sets id before searching and breaks on null, so the first absent view in this
    // order is the one reported. For example, if add_tips_tv and add_tv exist but name_et does
    // not, id equals R.id.name_et at the break.
    missingId: {
      id = R.id.add_tips_tv;
      TextView addTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipsTv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.week_layout;
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      WaterRepeatWeekLayoutBinding binding_weekLayout = WaterRepeatWeekLayoutBinding.bind(weekLayout);

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAddTakeMedicineRemindLayoutBinding((LinearLayout) rootView, addTipsTv,
          addTv, nameEt, sureTv, timeList, binding_weekLayout);
    }
    // Reached only through a break. The label and this String can share the name missingId because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

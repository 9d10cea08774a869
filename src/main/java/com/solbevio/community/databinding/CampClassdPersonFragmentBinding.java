/*
 * Binds the camp_classd_person_fragment layout. Its ScrollView root holds four pairs of included
 * sub-layouts: axunge, hipline, waistline and weight, each pair made of one trend item and one
 * type-state layout. Callers either inflate the layout, which funnels into bind, or pass an
 * existing root straight to bind. bind looks up each included child by id in a fixed order and
 * wraps it in the matching nested binding, so every public field is itself a binding whose own
 * bind has already checked its children. Instances come only from bind, which throws a
 * NullPointerException naming the first absent id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CampClassdPersonFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included trend item, so its notData, trendView and typeName children
   * are already resolved when this field is set.
   */
  @NonNull
  public final CampClassdTrendItemBinding axungeTrend;

  /**
   * Nested binding created by ClassdPersonTypeStateLayoutBinding.bind on the child found under the
   * axungeType id.
   */
  @NonNull
  public final ClassdPersonTypeStateLayoutBinding axungeType;

  @NonNull
  public final CampClassdTrendItemBinding hiplineTrend;

  @NonNull
  public final ClassdPersonTypeStateLayoutBinding hiplineType;

  @NonNull
  public final CampClassdTrendItemBinding waistlineTrend;

  @NonNull
  public final ClassdPersonTypeStateLayoutBinding waistlineType;

  @NonNull
  public final CampClassdTrendItemBinding weightTrend;

  @NonNull
  public final ClassdPersonTypeStateLayoutBinding weightType;

  /**
   * Private so that a binding exists only after bind has found every child.
   */
  private CampClassdPersonFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CampClassdTrendItemBinding axungeTrend,
      @NonNull ClassdPersonTypeStateLayoutBinding axungeType,
      @NonNull CampClassdTrendItemBinding hiplineTrend,
      @NonNull ClassdPersonTypeStateLayoutBinding hiplineType,
      @NonNull CampClassdTrendItemBinding waistlineTrend,
      @NonNull ClassdPersonTypeStateLayoutBinding waistlineType,
      @NonNull CampClassdTrendItemBinding weightTrend,
      @NonNull ClassdPersonTypeStateLayoutBinding weightType) {
    this.rootView = rootView;
    this.axungeTrend = axungeTrend;
    this.axungeType = axungeType;
    this.hiplineTrend = hiplineTrend;
    this.hiplineType = hiplineType;
    this.waistlineTrend = waistlineTrend;
    this.waistlineType = waistlineType;
    this.weightTrend = weightTrend;
    this.weightType = weightType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampClassdPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampClassdPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below.
    View root = inflater.inflate(R.layout.camp_classd_person_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampClassdPersonFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Every lookup that succeeds ends in the return inside this labeled block, so the code after
    // it is reached only when a lookup came back null.
    missingId: {
      id = R.id.axungeTrend;
      View axungeTrend = ViewBindings.findChildViewById(rootView, id);
      if (axungeTrend == null) {
        break missingId;
      }
      // Binding the included layout runs its own child checks, so a view missing inside the trend
      // item throws from there and names that inner id rather than axungeTrend.
      CampClassdTrendItemBinding binding_axungeTrend = CampClassdTrendItemBinding.bind(axungeTrend);

      id = R.id.axungeType;
      View axungeType = ViewBindings.findChildViewById(rootView, id);
      if (axungeType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_axungeType = ClassdPersonTypeStateLayoutBinding.bind(axungeType);

      id = R.id.hiplineTrend;
      View hiplineTrend = ViewBindings.findChildViewById(rootView, id);
      if (hiplineTrend == null) {
        break missingId;
      }
      CampClassdTrendItemBinding binding_hiplineTrend = CampClassdTrendItemBinding.bind(hiplineTrend);

      id = R.id.hiplineType;
      View hiplineType = ViewBindings.findChildViewById(rootView, id);
      if (hiplineType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_hiplineType = ClassdPersonTypeStateLayoutBinding.bind(hiplineType);

      id = R.id.waistlineTrend;
      View waistlineTrend = ViewBindings.findChildViewById(rootView, id);
      if (waistlineTrend == null) {
        break missingId;
      }
      CampClassdTrendItemBinding binding_waistlineTrend = CampClassdTrendItemBinding.bind(waistlineTrend);

      id = R.id.waistlineType;
      View waistlineType = ViewBindings.findChildViewById(rootView, id);
      if (waistlineType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_waistlineType = ClassdPersonTypeStateLayoutBinding.bind(waistlineType);

      id = R.id.weightTrend;
      View weightTrend = ViewBindings.findChildViewById(rootView, id);
      if (weightTrend == null) {
        break missingId;
      }
      CampClassdTrendItemBinding binding_weightTrend = CampClassdTrendItemBinding.bind(weightTrend);

      id = R.id.weightType;
      View weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_weightType = ClassdPersonTypeStateLayoutBinding.bind(weightType);

      // The cast assumes the layout's root is a ScrollView; a root of any other type fails with
      // ClassCastException.
      return new CampClassdPersonFragmentBinding((ScrollView) rootView, binding_axungeTrend,
          binding_axungeType, binding_hiplineTrend, binding_hiplineType, binding_waistlineTrend,
          binding_waistlineType, binding_weightTrend, binding_weightType);
    }
    // id still holds the last id tried, which is the missing one; for example, if hiplineType is
    // absent, the three earlier lookups succeeded and the message carries the resource name of
    // hiplineType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

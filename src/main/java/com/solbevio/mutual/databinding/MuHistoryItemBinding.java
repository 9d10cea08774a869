/*
 * Binds the mu_history_item layout, a LinearLayout root holding fifteen required child views, to
 * public final fields. The two inflate overloads create the tree from R.layout.mu_history_item and
 * both end in bind, which can also wrap a view inflated elsewhere. bind resolves every child by id
 * and either returns a fully populated instance or throws, so a caller never receives a binding
 * with a null field. Each instance holds references into its own view tree only.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

public final class MuHistoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, so the layout must declare a view of that class under this id;
   * otherwise the assignment in bind fails at run time with a ClassCastException.
   */
  @NonNull
  public final CustomTextView axungeChaText;

  @NonNull
  public final TextView axungeChangeText;

  @NonNull
  public final TextView axungeUnit;

  @NonNull
  public final TextView countNumberText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView meFinshTag;

  @NonNull
  public final CircleImageView meHeadImage;

  @NonNull
  public final ImageView taFinshTag;

  @NonNull
  public final CircleImageView taHeadImage;

  @NonNull
  public final CustomTextView waistlineChaText;

  @NonNull
  public final TextView waistlineChangeText;

  @NonNull
  public final TextView waistlineUnit;

  @NonNull
  public final CustomTextView weightChaText;

  @NonNull
  public final TextView weightChangeText;

  @NonNull
  public final TextView weightUnitText;

  /**
   * Private, so instances come only from bind, which passes non-null views. Parameters follow the
   * alphabetical order of the field names, and a new view must be added to the fields, this
   * signature and the call in bind together.
   */
  private MuHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView axungeChaText, @NonNull TextView axungeChangeText,
      @NonNull TextView axungeUnit, @NonNull TextView countNumberText, @NonNull TextView dateText,
      @NonNull ImageView meFinshTag, @NonNull CircleImageView meHeadImage,
      @NonNull ImageView taFinshTag, @NonNull CircleImageView taHeadImage,
      @NonNull CustomTextView waistlineChaText, @NonNull TextView waistlineChangeText,
      @NonNull TextView waistlineUnit, @NonNull CustomTextView weightChaText,
      @NonNull TextView weightChangeText, @NonNull TextView weightUnitText) {
    this.rootView = rootView;
    this.axungeChaText = axungeChaText;
    this.axungeChangeText = axungeChangeText;
    this.axungeUnit = axungeUnit;
    this.countNumberText = countNumberText;
    this.dateText = dateText;
    this.meFinshTag = meFinshTag;
    this.meHeadImage = meHeadImage;
    this.taFinshTag = taFinshTag;
    this.taHeadImage = taHeadImage;
    this.waistlineChaText = waistlineChaText;
    this.waistlineChangeText = waistlineChangeText;
    this.waistlineUnit = waistlineUnit;
    this.weightChaText = weightChaText;
    this.weightChangeText = weightChangeText;
    this.weightUnitText = weightUnitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than the parent. Attachment happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mu_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view whose lookup
    // returned null. With fourteen views present and weightUnitText absent, the exception reports
    // R.id.weightUnitText; with several absent, only the first in this order is reported.
    missingId: {
      id = R.id.axungeChaText;
      CustomTextView axungeChaText = ViewBindings.findChildViewById(rootView, id);
      if (axungeChaText == null) {
        break missingId;
      }

      id = R.id.axungeChangeText;
      TextView axungeChangeText = ViewBindings.findChildViewById(rootView, id);
      if (axungeChangeText == null) {
        break missingId;
      }

      id = R.id.axungeUnit;
      TextView axungeUnit = ViewBindings.findChildViewById(rootView, id);
      if (axungeUnit == null) {
        break missingId;
      }

      id = R.id.countNumberText;
      TextView countNumberText = ViewBindings.findChildViewById(rootView, id);
      if (countNumberText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.meFinshTag;
      ImageView meFinshTag = ViewBindings.findChildViewById(rootView, id);
      if (meFinshTag == null) {
        break missingId;
      }

      id = R.id.meHeadImage;
      CircleImageView meHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeadImage == null) {
        break missingId;
      }

      id = R.id.taFinshTag;
      ImageView taFinshTag = ViewBindings.findChildViewById(rootView, id);
      if (taFinshTag == null) {
        break missingId;
      }

      id = R.id.taHeadImage;
      CircleImageView taHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (taHeadImage == null) {
        break missingId;
      }

      id = R.id.waistlineChaText;
      CustomTextView waistlineChaText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineChaText == null) {
        break missingId;
      }

      id = R.id.waistlineChangeText;
      TextView waistlineChangeText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineChangeText == null) {
        break missingId;
      }

      id = R.id.waistlineUnit;
      TextView waistlineUnit = ViewBindings.findChildViewById(rootView, id);
      if (waistlineUnit == null) {
        break missingId;
      }

      id = R.id.weightChaText;
      CustomTextView weightChaText = ViewBindings.findChildViewById(rootView, id);
      if (weightChaText == null) {
        break missingId;
      }

      id = R.id.weightChangeText;
      TextView weightChangeText = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeText == null) {
        break missingId;
      }

      id = R.id.weightUnitText;
      TextView weightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast still needs the inflated root to
      // be a LinearLayout, and any other root type throws ClassCastException here.
      return new MuHistoryItemBinding((LinearLayout) rootView, axungeChaText, axungeChangeText,
          axungeUnit, countNumberText, dateText, meFinshTag, meHeadImage, taFinshTag, taHeadImage,
          waistlineChaText, waistlineChangeText, waistlineUnit, weightChaText, weightChangeText,
          weightUnitText);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the mu_report_child layout: a FrameLayout root and thirteen child views, namely a
 * CircleImageView, an item background, a role tag text, a weightTagText container, and three
 * axunge, waistline and weight groups that each have a CustomTextView cha text, a change text and
 * a sum text. The inflate overloads and bind are the only ways to build an instance. Both inflate
 * paths end in bind, which finds every child by id and hands them all to the private constructor.
 * All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

public final class MuReportChildBinding implements ViewBinding {
  /**
   * The view that bind received, cast to FrameLayout; getRoot hands it back, and every other field
   * was found among its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView axungeChaText;

  @NonNull
  public final TextView axungeChangeText;

  @NonNull
  public final TextView axungeSumText;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView roleTagText;

  @NonNull
  public final CustomTextView waistlineChaText;

  @NonNull
  public final TextView waistlineChangeText;

  @NonNull
  public final TextView waistlineSumText;

  @NonNull
  public final CustomTextView weightChaText;

  @NonNull
  public final TextView weightChangeText;

  @NonNull
  public final TextView weightSumText;

  /**
   * Declared and looked up as a LinearLayout despite its name, so code using it must treat it as a
   * container, not as text.
   */
  @NonNull
  public final LinearLayout weightTagText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private MuReportChildBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView axungeChaText, @NonNull TextView axungeChangeText,
      @NonNull TextView axungeSumText, @NonNull CircleImageView headImg,
      @NonNull LinearLayout itemBg, @NonNull TextView roleTagText,
      @NonNull CustomTextView waistlineChaText, @NonNull TextView waistlineChangeText,
      @NonNull TextView waistlineSumText, @NonNull CustomTextView weightChaText,
      @NonNull TextView weightChangeText, @NonNull TextView weightSumText,
      @NonNull LinearLayout weightTagText) {
    this.rootView = rootView;
    this.axungeChaText = axungeChaText;
    this.axungeChangeText = axungeChangeText;
    this.axungeSumText = axungeSumText;
    this.headImg = headImg;
    this.itemBg = itemBg;
    this.roleTagText = roleTagText;
    this.waistlineChaText = waistlineChaText;
    this.waistlineChangeText = waistlineChangeText;
    this.waistlineSumText = waistlineSumText;
    this.weightChaText = weightChaText;
    this.weightChangeText = weightChangeText;
    this.weightSumText = weightSumText;
    this.weightTagText = weightTagText;
  }

  /**
   * Narrows ViewBinding.getRoot to FrameLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout params for
   * the root's XML layout attributes, and nothing is attached.
   */
  @NonNull
  public static MuReportChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent. When attachToParent is true, the root is added afterwards with addView, which requires
   * a non-null parent.
   */
  @NonNull
  public static MuReportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_report_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, and the lookups run in
   * field order; the first null stops the search. For example, if axungeChaText is present but
   * axungeChangeText is not, id ends as R.id.axungeChangeText and the eleven ids after it are
   * never checked.
   */
  @NonNull
  public static MuReportChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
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

      id = R.id.axungeSumText;
      TextView axungeSumText = ViewBindings.findChildViewById(rootView, id);
      if (axungeSumText == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.itemBg;
      LinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.roleTagText;
      TextView roleTagText = ViewBindings.findChildViewById(rootView, id);
      if (roleTagText == null) {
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

      id = R.id.waistlineSumText;
      TextView waistlineSumText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineSumText == null) {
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

      id = R.id.weightSumText;
      TextView weightSumText = ViewBindings.findChildViewById(rootView, id);
      if (weightSumText == null) {
        break missingId;
      }

      id = R.id.weightTagText;
      LinearLayout weightTagText = ViewBindings.findChildViewById(rootView, id);
      if (weightTagText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new MuReportChildBinding((FrameLayout) rootView, axungeChaText, axungeChangeText,
          axungeSumText, headImg, itemBg, roleTagText, waistlineChaText, waistlineChangeText,
          waistlineSumText, weightChaText, weightChangeText, weightSumText, weightTagText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception, never returned as null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

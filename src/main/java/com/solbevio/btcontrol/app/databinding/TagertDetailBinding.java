package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.WeightParamProgressView;
import com.solbevio.code.view.text.CustomTextView;

/**
 * A view binding for {@link android.widget.LinearLayout} root layout
 * of layout file at {@code tagert_detail.xml}.
 */
public final class TagertDetailBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final WeightParamProgressView detailStandardProgress;

  /**
   * The view to be bound in this binding.
   */
  public final CustomTextView detailStandardTip;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView detailTagImage;

  /**
   * The view to be bound in this binding.
   */
  public final CustomTextView detailUnit;

  /**
   * The view to be bound in this binding.
   */
  public final CustomTextView detailValue;

  /**
   * Private, so instances come only from bind, which passes each view only after a non-null check;
   * the public fields are therefore never null.
   */
  private TagertDetailBinding(LinearLayout rootView,
      WeightParamProgressView detailStandardProgress, CustomTextView detailStandardTip,
      ImageView detailTagImage, CustomTextView detailUnit, CustomTextView detailValue) {
    this.rootView = rootView;
    this.detailStandardProgress = detailStandardProgress;
    this.detailStandardTip = detailStandardTip;
    this.detailTagImage = detailTagImage;
    this.detailUnit = detailUnit;
    this.detailValue = detailValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code parent} is {@code null}.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return A new TagertDetailBinding instance.
   */
  public static TagertDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply the root's LayoutParams
    // while the attach is done separately below. With a null parent, the root's layout attributes
    // from the XML are not applied.
    View root = inflater.inflate(R.layout.tagert_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TagertDetailBinding instance.
   */
  public static TagertDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of {@link TagertDetailBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TagertDetailBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TagertDetailBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view in
    // the order below.
    int id;
    missingId: {
      id = R.id.detail_standard_progress;
      // The generic result is cast at this assignment, so a view with this id but another class
      // throws ClassCastException rather than taking the missing-view path.
      WeightParamProgressView detailStandardProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailStandardProgress == null) {
        break missingId;
      }

      id = R.id.detail_standard_tip;
      CustomTextView detailStandardTip = ViewBindings.findChildViewById(rootView, id);
      if (detailStandardTip == null) {
        break missingId;
      }

      id = R.id.detail_tag_image;
      ImageView detailTagImage = ViewBindings.findChildViewById(rootView, id);
      if (detailTagImage == null) {
        break missingId;
      }

      id = R.id.detail_unit;
      CustomTextView detailUnit = ViewBindings.findChildViewById(rootView, id);
      if (detailUnit == null) {
        break missingId;
      }

      id = R.id.detail_value;
      CustomTextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      // Runs only after all five views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TagertDetailBinding((LinearLayout) rootView, detailStandardProgress,
          detailStandardTip, detailTagImage, detailUnit, detailValue);
    }
    // getResourceName yields the "package:type/name" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

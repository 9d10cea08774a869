/*
 * Binds R.layout.question_dislike_layout. It holds a LinearLayout root with fourteen TextViews,
 * dislike1_tv through dislike14_tv, and a CustomEditText other_tv from a separate view package.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds all fifteen
 * children by ID and stops at the first missing one; otherwise it gives them with the root to the
 * private constructor. The result exposes each child as a public final field, and getRoot returns
 * the LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.edit.CustomEditText;

public final class QuestionDislikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, parameters and lookups follow sorted name order. In that order dislike10Tv to
   * dislike14Tv come before dislike1Tv, because '0' through '4' sort before 'T', and dislike9Tv
   * ends the run.
   */
  @NonNull
  public final TextView dislike10Tv;

  @NonNull
  public final TextView dislike11Tv;

  @NonNull
  public final TextView dislike12Tv;

  @NonNull
  public final TextView dislike13Tv;

  @NonNull
  public final TextView dislike14Tv;

  @NonNull
  public final TextView dislike1Tv;

  @NonNull
  public final TextView dislike2Tv;

  @NonNull
  public final TextView dislike3Tv;

  @NonNull
  public final TextView dislike4Tv;

  @NonNull
  public final TextView dislike5Tv;

  @NonNull
  public final TextView dislike6Tv;

  @NonNull
  public final TextView dislike7Tv;

  @NonNull
  public final TextView dislike8Tv;

  @NonNull
  public final TextView dislike9Tv;

  /**
   * The only field not typed TextView; its type comes from com.solbevio.code.view.edit. bind fails
   * with ClassCastException if the view under other_tv is not a CustomEditText.
   */
  @NonNull
  public final CustomEditText otherTv;

  /**
   * Fourteen TextView parameters sit side by side, so the compiler cannot catch two that are
   * swapped. The argument list in bind must keep this exact order.
   */
  private QuestionDislikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dislike10Tv, @NonNull TextView dislike11Tv, @NonNull TextView dislike12Tv,
      @NonNull TextView dislike13Tv, @NonNull TextView dislike14Tv, @NonNull TextView dislike1Tv,
      @NonNull TextView dislike2Tv, @NonNull TextView dislike3Tv, @NonNull TextView dislike4Tv,
      @NonNull TextView dislike5Tv, @NonNull TextView dislike6Tv, @NonNull TextView dislike7Tv,
      @NonNull TextView dislike8Tv, @NonNull TextView dislike9Tv,
      @NonNull CustomEditText otherTv) {
    this.rootView = rootView;
    this.dislike10Tv = dislike10Tv;
    this.dislike11Tv = dislike11Tv;
    this.dislike12Tv = dislike12Tv;
    this.dislike13Tv = dislike13Tv;
    this.dislike14Tv = dislike14Tv;
    this.dislike1Tv = dislike1Tv;
    this.dislike2Tv = dislike2Tv;
    this.dislike3Tv = dislike3Tv;
    this.dislike4Tv = dislike4Tv;
    this.dislike5Tv = dislike5Tv;
    this.dislike6Tv = dislike6Tv;
    this.dislike7Tv = dislike7Tv;
    this.dislike8Tv = dislike8Tv;
    this.dislike9Tv = dislike9Tv;
    this.otherTv = otherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDislikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through addView and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static QuestionDislikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_dislike_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDislikeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run dislike10 to 14, then 1 to 9, then other_tv. If both dislike2_tv and
      // dislike12_tv are missing, the message names dislike12_tv because it is checked first.
      id = R.id.dislike10_tv;
      TextView dislike10Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike10Tv == null) {
        break missingId;
      }

      id = R.id.dislike11_tv;
      TextView dislike11Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike11Tv == null) {
        break missingId;
      }

      id = R.id.dislike12_tv;
      TextView dislike12Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike12Tv == null) {
        break missingId;
      }

      id = R.id.dislike13_tv;
      TextView dislike13Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike13Tv == null) {
        break missingId;
      }

      id = R.id.dislike14_tv;
      TextView dislike14Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike14Tv == null) {
        break missingId;
      }

      id = R.id.dislike1_tv;
      TextView dislike1Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike1Tv == null) {
        break missingId;
      }

      id = R.id.dislike2_tv;
      TextView dislike2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike2Tv == null) {
        break missingId;
      }

      id = R.id.dislike3_tv;
      TextView dislike3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike3Tv == null) {
        break missingId;
      }

      id = R.id.dislike4_tv;
      TextView dislike4Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike4Tv == null) {
        break missingId;
      }

      id = R.id.dislike5_tv;
      TextView dislike5Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike5Tv == null) {
        break missingId;
      }

      id = R.id.dislike6_tv;
      TextView dislike6Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike6Tv == null) {
        break missingId;
      }

      id = R.id.dislike7_tv;
      TextView dislike7Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike7Tv == null) {
        break missingId;
      }

      id = R.id.dislike8_tv;
      TextView dislike8Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike8Tv == null) {
        break missingId;
      }

      id = R.id.dislike9_tv;
      TextView dislike9Tv = ViewBindings.findChildViewById(rootView, id);
      if (dislike9Tv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      // findChildViewById is generic, so the result is cast to CustomEditText at this assignment
      // rather than checked by the null test.
      CustomEditText otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails here only after all
      // fifteen children were found.
      return new QuestionDislikeLayoutBinding((LinearLayout) rootView, dislike10Tv, dislike11Tv,
          dislike12Tv, dislike13Tv, dislike14Tv, dislike1Tv, dislike2Tv, dislike3Tv, dislike4Tv,
          dislike5Tv, dislike6Tv, dislike7Tv, dislike8Tv, dislike9Tv, otherTv);
    }
    // Reached only through a break. id is the ID that was not found, resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the gutter_mouth_layout layout: a LinearLayout root
 * holding progress bars, plain TextViews and CustomTextViews, an ImageView and a nested
 * LinearLayout. inflate builds the tree and hands it to bind, which finds eighteen children by id,
 * casts each one, and passes them with the root to the private constructor. The root also fills
 * gutterLayout, so that field and getRoot return one object. A missing child ends binding with a
 * NullPointerException that names the first id not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class GutterMouthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar carbonProgress;

  /**
   * Typed as CustomTextView, so the view with id carbonTarget must be that class or a subclass, or
   * the cast in bind throws ClassCastException; eatValue, fatTarget and proteinTarget follow the
   * same rule.
   */
  @NonNull
  public final CustomTextView carbonTarget;

  @NonNull
  public final TextView carbonValue;

  @NonNull
  public final TextView eatStatus;

  @NonNull
  public final TextView eatUnit;

  @NonNull
  public final CustomTextView eatValue;

  @NonNull
  public final ProgressBar fatProgress;

  @NonNull
  public final CustomTextView fatTarget;

  @NonNull
  public final TextView fatValue;

  @NonNull
  public final LinearLayout gutterDataLayout;

  /**
   * Not a child: bind assigns the root view itself, so this field and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout gutterLayout;

  @NonNull
  public final TextView gutterMouth;

  @NonNull
  public final TextView gutterStepText;

  @NonNull
  public final TextView gutterTime;

  @NonNull
  public final ImageView gutterTipIcon;

  @NonNull
  public final TextView nrBto;

  @NonNull
  public final ProgressBar proteinProgress;

  @NonNull
  public final CustomTextView proteinTarget;

  @NonNull
  public final TextView proteinValue;

  /**
   * Private, so instances come only from bind, which supplies either views it has checked for null
   * or the root itself.
   */
  private GutterMouthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar carbonProgress, @NonNull CustomTextView carbonTarget,
      @NonNull TextView carbonValue, @NonNull TextView eatStatus, @NonNull TextView eatUnit,
      @NonNull CustomTextView eatValue, @NonNull ProgressBar fatProgress,
      @NonNull CustomTextView fatTarget, @NonNull TextView fatValue,
      @NonNull LinearLayout gutterDataLayout, @NonNull LinearLayout gutterLayout,
      @NonNull TextView gutterMouth, @NonNull TextView gutterStepText,
      @NonNull TextView gutterTime, @NonNull ImageView gutterTipIcon, @NonNull TextView nrBto,
      @NonNull ProgressBar proteinProgress, @NonNull CustomTextView proteinTarget,
      @NonNull TextView proteinValue) {
    this.rootView = rootView;
    this.carbonProgress = carbonProgress;
    this.carbonTarget = carbonTarget;
    this.carbonValue = carbonValue;
    this.eatStatus = eatStatus;
    this.eatUnit = eatUnit;
    this.eatValue = eatValue;
    this.fatProgress = fatProgress;
    this.fatTarget = fatTarget;
    this.fatValue = fatValue;
    this.gutterDataLayout = gutterDataLayout;
    this.gutterLayout = gutterLayout;
    this.gutterMouth = gutterMouth;
    this.gutterStepText = gutterStepText;
    this.gutterTime = gutterTime;
    this.gutterTipIcon = gutterTipIcon;
    this.nrBto = nrBto;
    this.proteinProgress = proteinProgress;
    this.proteinTarget = proteinTarget;
    this.proteinValue = proteinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller must add getRoot to a parent.
   */
  @NonNull
  public static GutterMouthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GutterMouthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, the addView below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.gutter_mouth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GutterMouthLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any break jumps past the constructor to the error code, with id holding the failed lookup.
    // If gutterTime is absent, ten lookups, the root cast and two more lookups succeed, and the
    // message names gutterTime even when later views such as nrBto are also missing.
    missingId: {
      id = R.id.carbonProgress;
      ProgressBar carbonProgress = (ProgressBar) rootView.findViewById(id);
      if (carbonProgress == null) {
        break missingId;
      }

      id = R.id.carbonTarget;
      CustomTextView carbonTarget = (CustomTextView) rootView.findViewById(id);
      if (carbonTarget == null) {
        break missingId;
      }

      id = R.id.carbonValue;
      TextView carbonValue = (TextView) rootView.findViewById(id);
      if (carbonValue == null) {
        break missingId;
      }

      id = R.id.eatStatus;
      TextView eatStatus = (TextView) rootView.findViewById(id);
      if (eatStatus == null) {
        break missingId;
      }

      id = R.id.eatUnit;
      TextView eatUnit = (TextView) rootView.findViewById(id);
      if (eatUnit == null) {
        break missingId;
      }

      id = R.id.eatValue;
      CustomTextView eatValue = (CustomTextView) rootView.findViewById(id);
      if (eatValue == null) {
        break missingId;
      }

      id = R.id.fatProgress;
      ProgressBar fatProgress = (ProgressBar) rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.fatTarget;
      CustomTextView fatTarget = (CustomTextView) rootView.findViewById(id);
      if (fatTarget == null) {
        break missingId;
      }

      id = R.id.fatValue;
      TextView fatValue = (TextView) rootView.findViewById(id);
      if (fatValue == null) {
        break missingId;
      }

      id = R.id.gutterDataLayout;
      LinearLayout gutterDataLayout = (LinearLayout) rootView.findViewById(id);
      if (gutterDataLayout == null) {
        break missingId;
      }

      // The root is taken directly, with no id check; a root that is not a LinearLayout throws
      // ClassCastException here, before gutterMouth is looked up.
      LinearLayout gutterLayout = (LinearLayout) rootView;

      id = R.id.gutterMouth;
      TextView gutterMouth = (TextView) rootView.findViewById(id);
      if (gutterMouth == null) {
        break missingId;
      }

      id = R.id.gutterStepText;
      TextView gutterStepText = (TextView) rootView.findViewById(id);
      if (gutterStepText == null) {
        break missingId;
      }

      id = R.id.gutterTime;
      TextView gutterTime = (TextView) rootView.findViewById(id);
      if (gutterTime == null) {
        break missingId;
      }

      id = R.id.gutterTipIcon;
      ImageView gutterTipIcon = (ImageView) rootView.findViewById(id);
      if (gutterTipIcon == null) {
        break missingId;
      }

      id = R.id.nrBto;
      TextView nrBto = (TextView) rootView.findViewById(id);
      if (nrBto == null) {
        break missingId;
      }

      id = R.id.proteinProgress;
      ProgressBar proteinProgress = (ProgressBar) rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.proteinTarget;
      CustomTextView proteinTarget = (CustomTextView) rootView.findViewById(id);
      if (proteinTarget == null) {
        break missingId;
      }

      id = R.id.proteinValue;
      TextView proteinValue = (TextView) rootView.findViewById(id);
      if (proteinValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the private root slot; this is the same object
      // already passed as gutterLayout.
      return new GutterMouthLayoutBinding((LinearLayout) rootView, carbonProgress, carbonTarget,
          carbonValue, eatStatus, eatUnit, eatValue, fatProgress, fatTarget, fatValue,
          gutterDataLayout, gutterLayout, gutterMouth, gutterStepText, gutterTime, gutterTipIcon,
          nrBto, proteinProgress, proteinTarget, proteinValue);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

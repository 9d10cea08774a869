/*
 * Holds typed references to the nine required child views of the report_body_fragemnt_top layout,
 * whose root must be a LinearLayout. inflate builds the layout and passes its root to bind. bind
 * looks up each id in turn and throws, naming the first one that is absent. Only after all lookups
 * succeed does it call the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;
import com.solbevio.code.view.text.CustomTextView;

public final class ReportBodyFragemntTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adLineText;

  @NonNull
  public final TextView currWeight;

  /**
   * The hrValue and weightValue fields are typed as CustomTextView, so the layout must declare
   * that class or a subclass under those ids. Otherwise their lookups throw ClassCastException.
   */
  @NonNull
  public final CustomTextView hrValue;

  @NonNull
  public final TextView notTipText;

  /**
   * reportView is a CustomReportView; its lookup likewise fails on a view of another class that
   * has the same id.
   */
  @NonNull
  public final CustomReportView reportView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CustomTextView weightValue;

  @NonNull
  public final ImageView yourImage;

  @NonNull
  public final TextView yourTipText;

  private ReportBodyFragemntTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adLineText, @NonNull TextView currWeight,
      @NonNull CustomTextView hrValue, @NonNull TextView notTipText,
      @NonNull CustomReportView reportView, @NonNull TextView tipText,
      @NonNull CustomTextView weightValue, @NonNull ImageView yourImage,
      @NonNull TextView yourTipText) {
    this.rootView = rootView;
    this.adLineText = adLineText;
    this.currWeight = currWeight;
    this.hrValue = hrValue;
    this.notTipText = notTipText;
    this.reportView = reportView;
    this.tipText = tipText;
    this.weightValue = weightValue;
    this.yourImage = yourImage;
    this.yourTipText = yourTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBodyFragemntTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBodyFragemntTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the first file, inflation never attaches, so bind receives the layout's own root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_body_fragemnt_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBodyFragemntTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // Ids here are camelCase resource names. The lookup order decides which id the exception
      // names when several are absent.
      id = R.id.adLineText;
      TextView adLineText = ViewBindings.findChildViewById(rootView, id);
      if (adLineText == null) {
        break missingId;
      }

      id = R.id.currWeight;
      TextView currWeight = ViewBindings.findChildViewById(rootView, id);
      if (currWeight == null) {
        break missingId;
      }

      id = R.id.hrValue;
      CustomTextView hrValue = ViewBindings.findChildViewById(rootView, id);
      if (hrValue == null) {
        break missingId;
      }

      id = R.id.notTipText;
      TextView notTipText = ViewBindings.findChildViewById(rootView, id);
      if (notTipText == null) {
        break missingId;
      }

      id = R.id.reportView;
      CustomReportView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.weightValue;
      CustomTextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      id = R.id.yourImage;
      ImageView yourImage = ViewBindings.findChildViewById(rootView, id);
      if (yourImage == null) {
        break missingId;
      }

      id = R.id.yourTipText;
      TextView yourTipText = ViewBindings.findChildViewById(rootView, id);
      if (yourTipText == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type. A different root class throws
      // ClassCastException here, after all lookups have passed.
      return new ReportBodyFragemntTopBinding((LinearLayout) rootView, adLineText, currWeight,
          hrValue, notTipText, reportView, tipText, weightValue, yourImage, yourTipText);
    }
    // The message carries the resource name of the last id tried, which is the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

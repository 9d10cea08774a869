/*
 * Binds the mu_report_dialog layout: a LinearLayout root and ten children. Those children are a
 * count text, a seeBto TextView, a weightChaText, and two parallel sets of views prefixed me and
 * ta, each with a dachen image, a head image and a unit text, plus a taWeightCha text. Instances
 * come only from bind, reached directly or through either inflate overload, and they hold fixed
 * references to the views of one tree.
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

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

public final class MuReportDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNumberText;

  /**
   * The head and dachen images here are plain ImageViews, so no circular-image behaviour comes
   * with them.
   */
  @NonNull
  public final ImageView meDachenImg;

  @NonNull
  public final ImageView meHeadImage;

  @NonNull
  public final TextView meUnitText;

  @NonNull
  public final TextView seeBto;

  @NonNull
  public final ImageView taDachenImg;

  @NonNull
  public final ImageView taHeadImage;

  @NonNull
  public final TextView taUnitText;

  @NonNull
  public final CustomTextView taWeightCha;

  @NonNull
  public final CustomTextView weightChaText;

  /**
   * Stores the references only; bind has already made sure that none of them is null.
   */
  private MuReportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countNumberText, @NonNull ImageView meDachenImg,
      @NonNull ImageView meHeadImage, @NonNull TextView meUnitText, @NonNull TextView seeBto,
      @NonNull ImageView taDachenImg, @NonNull ImageView taHeadImage, @NonNull TextView taUnitText,
      @NonNull CustomTextView taWeightCha, @NonNull CustomTextView weightChaText) {
    this.rootView = rootView;
    this.countNumberText = countNumberText;
    this.meDachenImg = meDachenImg;
    this.meHeadImage = meHeadImage;
    this.meUnitText = meUnitText;
    this.seeBto = seeBto;
    this.taDachenImg = taDachenImg;
    this.taHeadImage = taHeadImage;
    this.taUnitText = taUnitText;
    this.taWeightCha = taWeightCha;
    this.weightChaText = weightChaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static MuReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and, if asked, added with addView; a true attachToParent with
   * a null parent fails at addView before bind runs.
   */
  @NonNull
  public static MuReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mu_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten ids below rootView in field order and stops at the first one missing. For
   * example, if only taUnitText is absent, the seven lookups before it succeed and id is left as
   * R.id.taUnitText for the message.
   */
  @NonNull
  public static MuReportDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.countNumberText;
      TextView countNumberText = ViewBindings.findChildViewById(rootView, id);
      if (countNumberText == null) {
        break missingId;
      }

      id = R.id.meDachenImg;
      ImageView meDachenImg = ViewBindings.findChildViewById(rootView, id);
      if (meDachenImg == null) {
        break missingId;
      }

      id = R.id.meHeadImage;
      ImageView meHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (meHeadImage == null) {
        break missingId;
      }

      id = R.id.meUnitText;
      TextView meUnitText = ViewBindings.findChildViewById(rootView, id);
      if (meUnitText == null) {
        break missingId;
      }

      id = R.id.seeBto;
      TextView seeBto = ViewBindings.findChildViewById(rootView, id);
      if (seeBto == null) {
        break missingId;
      }

      id = R.id.taDachenImg;
      ImageView taDachenImg = ViewBindings.findChildViewById(rootView, id);
      if (taDachenImg == null) {
        break missingId;
      }

      id = R.id.taHeadImage;
      ImageView taHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (taHeadImage == null) {
        break missingId;
      }

      id = R.id.taUnitText;
      TextView taUnitText = ViewBindings.findChildViewById(rootView, id);
      if (taUnitText == null) {
        break missingId;
      }

      id = R.id.taWeightCha;
      CustomTextView taWeightCha = ViewBindings.findChildViewById(rootView, id);
      if (taWeightCha == null) {
        break missingId;
      }

      id = R.id.weightChaText;
      CustomTextView weightChaText = ViewBindings.findChildViewById(rootView, id);
      if (weightChaText == null) {
        break missingId;
      }

      // Built only after every lookup returned a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MuReportDialogBinding((LinearLayout) rootView, countNumberText, meDachenImg,
          meHeadImage, meUnitText, seeBto, taDachenImg, taHeadImage, taUnitText, taWeightCha,
          weightChaText);
    }
    // Resolves the failing id to its resource name; an id the resources do not know makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mu_report_detalis layout to typed fields, two of which are nested
 * MuReportChildBinding objects instead of views. bind checks eight ids in order. The views found
 * for meChild and taChild are passed to MuReportChildBinding.bind, so both nested bindings exist
 * before this binding is built. The first absent id stops the search and is reported by resource
 * name in a NullPointerException.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

public final class ActivityMuReportDetalisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final CustomTextView countNumberText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Holds the view looked up with R.id.layout; the field name does not match that id.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * A nested binding built from the view with id meChild, not a View; its own references come from
   * MuReportChildBinding.
   */
  @NonNull
  public final MuReportChildBinding meChild;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final MuReportChildBinding taChild;

  private ActivityMuReportDetalisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull CustomTextView countNumberText,
      @NonNull TextView dateText, @NonNull ImageView deleteIcon, @NonNull LinearLayout layout_2,
      @NonNull MuReportChildBinding meChild, @NonNull ImageView shareIcon,
      @NonNull MuReportChildBinding taChild) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.countNumberText = countNumberText;
    this.dateText = dateText;
    this.deleteIcon = deleteIcon;
    this.layout_2 = layout_2;
    this.meChild = meChild;
    this.shareIcon = shareIcon;
    this.taChild = taChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuReportDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuReportDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mu_report_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuReportDetalisBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.countNumberText;
      CustomTextView countNumberText = ViewBindings.findChildViewById(rootView, id);
      if (countNumberText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.meChild;
      // Typed as plain View because only its presence is checked here before it is handed to
      // MuReportChildBinding.bind.
      View meChild = ViewBindings.findChildViewById(rootView, id);
      if (meChild == null) {
        break missingId;
      }
      // Runs before shareIcon and taChild are checked, so if either is missing, this nested
      // binding is built and then dropped. An exception thrown inside it leaves this method
      // directly, not through the missing-id message below.
      MuReportChildBinding binding_meChild = MuReportChildBinding.bind(meChild);

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.taChild;
      View taChild = ViewBindings.findChildViewById(rootView, id);
      if (taChild == null) {
        break missingId;
      }
      // Same steps as meChild: two separate objects of one binding type, each bound to a different
      // view.
      MuReportChildBinding binding_taChild = MuReportChildBinding.bind(taChild);

      // Every child has been found by now; only the cast can still fail, with ClassCastException,
      // if the root is not a RelativeLayout.
      return new ActivityMuReportDetalisBinding((RelativeLayout) rootView, barLayout,
          countNumberText, dateText, deleteIcon, layout2, binding_meChild, shareIcon,
          binding_taChild);
    }
    // Example: with deleteIcon absent, barLayout, countNumberText and dateText pass and id holds
    // R.id.deleteIcon. The ids after it, from layout to taChild, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nine child views of nutr_scale_bound_dialog to final fields under a LinearLayout root.
 * One of them is a LottieAnimationView. inflate inflates the layout, attaches it when asked and
 * hands it to bind; bind can also be called on a tree that is already inflated. bind checks each
 * id in a fixed order and throws on the first missing view; otherwise it builds the instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the layout resource nutr_scale_bound_dialog.
 * <p>
 * Use one of the inflate functions to create an instance of the
 * binding: {@link NutrScaleBoundDialogBinding#inflate(LayoutInflater)}
 * or {@link NutrScaleBoundDialogBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link NutrScaleBoundDialogBinding#bind(View)} for an already inflated view.
 */
public final class NutrScaleBoundDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the root to it only after every child
   * has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView counterTv;

  @NonNull
  public final ImageView img;

  /**
   * Uses the same lottie_view id as the scale-binding layout. The lookup searches only below the
   * given root, so the two layouts do not pick up each other's views.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final LinearLayout nutrScaleNoneOptions;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toResearchNutrScaleBt;

  /**
   * Private; bind calls it only after all nine references are non-null.
   */
  private NutrScaleBoundDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBt,
      @NonNull ImageView closeBt, @NonNull TextView counterTv, @NonNull ImageView img,
      @NonNull LottieAnimationView lottieView, @NonNull TextView msgTv,
      @NonNull LinearLayout nutrScaleNoneOptions, @NonNull TextView titleTv,
      @NonNull TextView toResearchNutrScaleBt) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.closeBt = closeBt;
    this.counterTv = counterTv;
    this.img = img;
    this.lottieView = lottieView;
    this.msgTv = msgTv;
    this.nutrScaleNoneOptions = nutrScaleNoneOptions;
    this.titleTv = titleTv;
    this.toResearchNutrScaleBt = toResearchNutrScaleBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutrScaleBoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutrScaleBoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflater from attaching; addView below attaches when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nutr_scale_bound_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutrScaleBoundDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit to the throw below; the success
    // path returns from inside it.
    missingId: {
      id = R.id.cancel_bt;
      TextView cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.counter_tv;
      TextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      // A view of another class under this id throws ClassCastException from the generic lookup
      // rather than breaking out.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // Checks stop at the first null. If nutr_scale_none_options and title_tv were both missing,
      // only nutr_scale_none_options would be reported.
      id = R.id.nutr_scale_none_options;
      LinearLayout nutrScaleNoneOptions = ViewBindings.findChildViewById(rootView, id);
      if (nutrScaleNoneOptions == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_research_nutr_scale_bt;
      TextView toResearchNutrScaleBt = ViewBindings.findChildViewById(rootView, id);
      if (toResearchNutrScaleBt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the children have
      // all been found.
      return new NutrScaleBoundDialogBinding((LinearLayout) rootView, cancelBt, closeBt, counterTv,
          img, lottieView, msgTv, nutrScaleNoneOptions, titleTv, toResearchNutrScaleBt);
    }
    // id still holds the failed lookup's id, which is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

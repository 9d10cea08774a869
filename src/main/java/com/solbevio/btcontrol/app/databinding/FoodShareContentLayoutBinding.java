/*
 * Wraps the LinearLayout inflated from food_share_content_layout and gives typed access to the
 * four sections it includes: nutrition, QR logo, sport and user info. inflate builds the view tree
 * and passes it to bind. bind looks up each section by id in a fixed order and binds each one
 * through that section's own bind method. It then returns a complete binding, or throws an
 * exception naming the first id it could not find. The fields are final, so each instance stays
 * tied to the one view tree it was built from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodShareContentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object as rootLl, because bind passes the
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLl;

  /**
   * Each nested binding wraps the root of an included section and does its own lookups for that
   * section's children.
   */
  @NonNull
  public final FoodShareNutriLayoutBinding shareFoodLayout;

  @NonNull
  public final FoodShareQrcodeLogoLayoutBinding shareLogoLayout;

  @NonNull
  public final FoodShareSportLayoutBinding shareSportLayout;

  @NonNull
  public final FoodShareUserinfoLayoutBinding shareUserLayout;

  private FoodShareContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLl, @NonNull FoodShareNutriLayoutBinding shareFoodLayout,
      @NonNull FoodShareQrcodeLogoLayoutBinding shareLogoLayout,
      @NonNull FoodShareSportLayoutBinding shareSportLayout,
      @NonNull FoodShareUserinfoLayoutBinding shareUserLayout) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.shareFoodLayout = shareFoodLayout;
    this.shareLogoLayout = shareLogoLayout;
    this.shareSportLayout = shareSportLayout;
    this.shareUserLayout = shareUserLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShareContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent so the root's layout params can be resolved against it, but it is
   * never told to attach. Attaching is done afterwards with addView, so the value returned by
   * inflate is always the inflated root and not the parent.
   */
  @NonNull
  public static FoodShareContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareContentLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rootLl = (LinearLayout) rootView;

    int id;
    // The labeled block is the single exit for any absent view. Each break leaves id holding the
    // id just tried, so the message after the block names the first one missing. The checks run in
    // the order food, logo, sport, user.
    missingId: {
      id = R.id.share_food_layout;
      View shareFoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFoodLayout == null) {
        break missingId;
      }
      // Each section is bound before the next lookup. If a nested section lacks one of its own
      // required children, its bind throws before any later section is checked.
      FoodShareNutriLayoutBinding binding_shareFoodLayout = FoodShareNutriLayoutBinding.bind(shareFoodLayout);

      id = R.id.share_logo_layout;
      View shareLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLogoLayout == null) {
        break missingId;
      }
      FoodShareQrcodeLogoLayoutBinding binding_shareLogoLayout = FoodShareQrcodeLogoLayoutBinding.bind(shareLogoLayout);

      id = R.id.share_sport_layout;
      View shareSportLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareSportLayout == null) {
        break missingId;
      }
      FoodShareSportLayoutBinding binding_shareSportLayout = FoodShareSportLayoutBinding.bind(shareSportLayout);

      id = R.id.share_user_layout;
      View shareUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareUserLayout == null) {
        break missingId;
      }
      FoodShareUserinfoLayoutBinding binding_shareUserLayout = FoodShareUserinfoLayoutBinding.bind(shareUserLayout);

      return new FoodShareContentLayoutBinding((LinearLayout) rootView, rootLl,
          binding_shareFoodLayout, binding_shareLogoLayout, binding_shareSportLayout,
          binding_shareUserLayout);
    }
    // Example: if share_food_layout is found but share_logo_layout is not, id here is
    // R.id.share_logo_layout. The message then ends with that resource's full name, in
    // package:id/share_logo_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

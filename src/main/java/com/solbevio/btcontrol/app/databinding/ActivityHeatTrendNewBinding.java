/*
 * Wraps an inflated activity_heat_trend_new tree, rooted at a TwoRatioLayout, in an object
 * exposing a LinearLayout, a RadioGroup and two RadioButtons. inflate inflates the layout and
 * calls bind, which looks up the four ids in order. The first id that is not found ends bind with
 * a NullPointerException naming it, so a returned binding has all fields set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;

public final class ActivityHeatTrendNewBinding implements ViewBinding {
  /**
   * Typed as TwoRatioLayout, so getRoot returns that type and bind casts the root view to it.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LinearLayout connectLl;

  @NonNull
  public final RadioButton hortText;

  @NonNull
  public final RadioButton kaceText;

  /**
   * Found by its own id, independent of the two RadioButtons; bind does not check that the buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup topRg;

  private ActivityHeatTrendNewBinding(@NonNull TwoRatioLayout rootView,
      @NonNull LinearLayout connectLl, @NonNull RadioButton hortText,
      @NonNull RadioButton kaceText, @NonNull RadioGroup topRg) {
    this.rootView = rootView;
    this.connectLl = connectLl;
    this.hortText = hortText;
    this.kaceText = kaceText;
    this.topRg = topRg;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatTrendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatTrendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root is returned; addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_heat_trend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatTrendNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.connect_ll;
      LinearLayout connectLl = ViewBindings.findChildViewById(rootView, id);
      if (connectLl == null) {
        break missingId;
      }

      // Layout ids may mix cases and underscores, so hort_Text maps to the field hortText and
      // kace_Text to kaceText.
      id = R.id.hort_Text;
      RadioButton hortText = ViewBindings.findChildViewById(rootView, id);
      if (hortText == null) {
        break missingId;
      }

      id = R.id.kace_Text;
      RadioButton kaceText = ViewBindings.findChildViewById(rootView, id);
      if (kaceText == null) {
        break missingId;
      }

      id = R.id.top_rg;
      RadioGroup topRg = ViewBindings.findChildViewById(rootView, id);
      if (topRg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a TwoRatioLayout.
      return new ActivityHeatTrendNewBinding((TwoRatioLayout) rootView, connectLl, hortText,
          kaceText, topRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

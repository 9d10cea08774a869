/*
 * Binds the activity_bb_main layout, a RelativeLayout root holding a back button, the bar, a
 * title, a RadioGroup rg, four RadioButtons and a FrameLayout named realtabcontent. inflate
 * creates the tree from the resource and hands it to bind. bind resolves nine children by id,
 * reuses the root as rootLayout, and builds the holder only if every lookup succeeds. A missing
 * child makes bind throw with that child's resource name, and the first missing one in field order
 * is the one reported.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBto;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * footRb, recordRb, trendRb and vaccineRb are held separately from rg. The binding only checks
   * that they exist below the root, not that they are children of rg.
   */
  @NonNull
  public final RadioButton footRb;

  /**
   * The FrameLayout is only located here; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final RadioButton recordRb;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioButton trendRb;

  @NonNull
  public final RadioButton vaccineRb;

  /**
   * Parameters follow alphabetical field order, with rootLayout between rg and titleTv, which
   * matches the order of the lookups in bind.
   */
  private ActivityBbMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBto,
                                @NonNull LinearLayout barLayout, @NonNull RadioButton footRb,
                                @NonNull FrameLayout realtabcontent, @NonNull RadioButton recordRb,
                                @NonNull RadioGroup rg, @NonNull RelativeLayout rootLayout,
                                @NonNull TextView titleTv, @NonNull RadioButton trendRb,
                                @NonNull RadioButton vaccineRb) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.barLayout = barLayout;
    this.footRb = footRb;
    this.realtabcontent = realtabcontent;
    this.recordRb = recordRb;
    this.rg = rg;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.trendRb = trendRb;
    this.vaccineRb = vaccineRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.footRb;
      RadioButton footRb = ViewBindings.findChildViewById(rootView, id);
      if (footRb == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      id = R.id.recordRb;
      RadioButton recordRb = ViewBindings.findChildViewById(rootView, id);
      if (recordRb == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The root is taken in place and id is not updated. If titleTv is missing next, id is set to
      // R.id.titleTv before its lookup, so the message still names titleTv and not the root.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trendRb;
      RadioButton trendRb = ViewBindings.findChildViewById(rootView, id);
      if (trendRb == null) {
        break missingId;
      }

      id = R.id.vaccineRb;
      RadioButton vaccineRb = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRb == null) {
        break missingId;
      }

      // Eleven arguments, all non-null at this point; rootView and rootLayout are the same object.
      return new ActivityBbMainBinding((RelativeLayout) rootView, backBto, barLayout, footRb,
          realtabcontent, recordRb, rg, rootLayout, titleTv, trendRb, vaccineRb);
    }
    // Example: a layout lacking trendRb passes the first six lookups and titleTv, then breaks with
    // id set to R.id.trendRb. The NullPointerException message therefore ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

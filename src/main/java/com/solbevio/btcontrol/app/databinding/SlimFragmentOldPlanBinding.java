/*
 * Binds a layout holding two parallel entries, new plan and old plan. Each entry has a
 * LinearLayout container, an ImageView tag and a TextView; the old plan also has an oldPlanTime
 * text, and a topTip text sits under the LinearLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves the eight children by id and returns a binding
 * whose fields never change, or throws naming the first child it could not find.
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

import com.solbevio.btcontrol.app.R;

public final class SlimFragmentOldPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newPlanLayout;

  @NonNull
  public final ImageView newPlanTag;

  @NonNull
  public final TextView newPlanText;

  @NonNull
  public final LinearLayout oldPlanLayout;

  @NonNull
  public final ImageView oldPlanTag;

  @NonNull
  public final TextView oldPlanText;

  /**
   * Only the old plan entry has a time text; there is no matching newPlan field.
   */
  @NonNull
  public final TextView oldPlanTime;

  /**
   * Looked up last, so the error names it only when all seven other views were found.
   */
  @NonNull
  public final TextView topTip;

  /**
   * Private so only bind creates instances, after confirming every argument is non-null. Several
   * neighbouring parameters share a type, so the argument order in bind must match this list.
   */
  private SlimFragmentOldPlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newPlanLayout, @NonNull ImageView newPlanTag,
      @NonNull TextView newPlanText, @NonNull LinearLayout oldPlanLayout,
      @NonNull ImageView oldPlanTag, @NonNull TextView oldPlanText,
      @NonNull TextView oldPlanTime, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.newPlanLayout = newPlanLayout;
    this.newPlanTag = newPlanTag;
    this.newPlanText = newPlanText;
    this.oldPlanLayout = oldPlanLayout;
    this.oldPlanTag = oldPlanTag;
    this.oldPlanText = oldPlanText;
    this.oldPlanTime = oldPlanTime;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlimFragmentOldPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimFragmentOldPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root, which bind needs. A true
    // attachToParent then adds it to parent, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.slim_fragment_old_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under the root, so these children need not be direct
   * children. Lookups run new plan views, then old plan views, then topTip, and that order decides
   * which id a failure reports.
   */
  @NonNull
  public static SlimFragmentOldPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.newPlanLayout;
      LinearLayout newPlanLayout = (LinearLayout) rootView.findViewById(id);
      if (newPlanLayout == null) {
        break missingId;
      }

      id = R.id.newPlanTag;
      ImageView newPlanTag = (ImageView) rootView.findViewById(id);
      if (newPlanTag == null) {
        break missingId;
      }

      id = R.id.newPlanText;
      TextView newPlanText = (TextView) rootView.findViewById(id);
      if (newPlanText == null) {
        break missingId;
      }

      id = R.id.oldPlanLayout;
      LinearLayout oldPlanLayout = (LinearLayout) rootView.findViewById(id);
      if (oldPlanLayout == null) {
        break missingId;
      }

      id = R.id.oldPlanTag;
      ImageView oldPlanTag = (ImageView) rootView.findViewById(id);
      if (oldPlanTag == null) {
        break missingId;
      }

      id = R.id.oldPlanText;
      TextView oldPlanText = (TextView) rootView.findViewById(id);
      if (oldPlanText == null) {
        break missingId;
      }

      id = R.id.oldPlanTime;
      TextView oldPlanTime = (TextView) rootView.findViewById(id);
      if (oldPlanTime == null) {
        break missingId;
      }

      id = R.id.topTip;
      TextView topTip = (TextView) rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all eight lookups pass.
      return new SlimFragmentOldPlanBinding((LinearLayout) rootView, newPlanLayout, newPlanTag,
          newPlanText, oldPlanLayout, oldPlanTag, oldPlanText, oldPlanTime, topTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

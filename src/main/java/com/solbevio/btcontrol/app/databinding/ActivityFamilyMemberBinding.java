/*
 * Holds typed references to an ImageView and a GridView inside the activity_family_member layout,
 * whose root is a LinearLayout. inflate builds the layout, attaches it only when asked, and calls
 * bind. bind looks up family_empty_bg and then family_gridview, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView familyEmptyBg;

  @NonNull
  public final GridView familyGridview;

  private ActivityFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView familyEmptyBg, @NonNull GridView familyGridview) {
    this.rootView = rootView;
    this.familyEmptyBg = familyEmptyBg;
    this.familyGridview = familyGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.family_empty_bg;
      ImageView familyEmptyBg = (ImageView) rootView.findViewById(id);
      if (familyEmptyBg == null) {
        break missingId;
      }

      id = R.id.family_gridview;
      GridView familyGridview = (GridView) rootView.findViewById(id);
      if (familyGridview == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityFamilyMemberBinding((LinearLayout) rootView, familyEmptyBg, familyGridview);
    }
    // Example: if only family_gridview is absent, id still holds R.id.family_gridview here, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

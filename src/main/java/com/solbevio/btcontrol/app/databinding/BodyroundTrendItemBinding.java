/*
 * Binds the bodyround_trend_item layout, a LinearLayout root with a noDataText TextView, a
 * BodyroundTrendView named trendView and a typeName TextView. bgLayout is not a separate view:
 * bind takes it from the root itself, so bgLayout and getRoot return the same object. After that
 * cast, bind looks up the three child IDs in order and throws a NullPointerException naming the
 * first missing one. Otherwise it builds the holder.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.BodyroundTrendView;

public final class BodyroundTrendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here without any lookup.
   */
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final BodyroundTrendView trendView;

  @NonNull
  public final TextView typeName;

  private BodyroundTrendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView noDataText,
      @NonNull BodyroundTrendView trendView, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.noDataText = noDataText;
    this.trendView = trendView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyroundTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyroundTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bodyround_trend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyroundTrendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup, and bgLayout needs no ID check.
      LinearLayout bgLayout = (LinearLayout) rootView;
      id = R.id.noDataText;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.trendView;
      // Must resolve to BodyroundTrendView or a subclass, or the assignment throws
      // ClassCastException.
      BodyroundTrendView trendView = rootView.findViewById(id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new BodyroundTrendItemBinding((LinearLayout) rootView, bgLayout, noDataText, trendView,
          typeName);
    }
    // Example: if noDataText is present and trendView is absent, id holds R.id.trendView and the
    // message ends in id/trendView; typeName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

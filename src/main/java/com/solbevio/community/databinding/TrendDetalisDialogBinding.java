/*
 * Holds the four required child views of a trend_detalis_dialog tree, including a
 * BodyroundTrendView, under a LinearLayout root. inflate creates the tree unattached, adds it to
 * parent only when asked, and passes it to bind; bind resolves aveText, bgLayout, dateText and
 * trendView in that order and throws naming the first id that is absent, so no instance holds a
 * null view.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.BodyroundTrendView;
import com.solbevio.community.R;

public final class TrendDetalisDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aveText;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final BodyroundTrendView trendView;

  private TrendDetalisDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView aveText,
      @NonNull LinearLayout bgLayout, @NonNull TextView dateText,
      @NonNull BodyroundTrendView trendView) {
    this.rootView = rootView;
    this.aveText = aveText;
    this.bgLayout = bgLayout;
    this.dateText = dateText;
    this.trendView = trendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendDetalisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendDetalisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is the separate addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trend_detalis_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendDetalisDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.aveText;
      TextView aveText = ViewBindings.findChildViewById(rootView, id);
      if (aveText == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.trendView;
      // If a view with id trendView exists but is not a BodyroundTrendView, the assignment throws
      // ClassCastException instead of the missing-view error.
      BodyroundTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      return new TrendDetalisDialogBinding((LinearLayout) rootView, aveText, bgLayout, dateText,
          trendView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

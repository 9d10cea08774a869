/*
 * Binds a layout whose LinearLayout root holds one LinearLayout and three CustomTextView children,
 * exposing them as final fields. inflate creates the tree and delegates to bind; bind resolves
 * each child by id in a fixed order and either returns a complete binding or throws naming the
 * first id it could not find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class BpTrendTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout heightFanweiLl;

  @NonNull
  public final CustomTextView heightRangeCtv;

  @NonNull
  public final CustomTextView lowRangeCtv;

  @NonNull
  public final CustomTextView maxCharCtv;

  private BpTrendTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout heightFanweiLl, @NonNull CustomTextView heightRangeCtv,
      @NonNull CustomTextView lowRangeCtv, @NonNull CustomTextView maxCharCtv) {
    this.rootView = rootView;
    this.heightFanweiLl = heightFanweiLl;
    this.heightRangeCtv = heightRangeCtv;
    this.lowRangeCtv = lowRangeCtv;
    this.maxCharCtv = maxCharCtv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpTrendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpTrendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, which is what bind must
    // receive; the parent only supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bp_trend_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpTrendTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block before the constructor runs, landing on the throw below with id
    // set to the failed lookup.
    missingId: {
      id = R.id.height_fanwei_ll;
      LinearLayout heightFanweiLl = ViewBindings.findChildViewById(rootView, id);
      if (heightFanweiLl == null) {
        break missingId;
      }

      // Example: if height_fanwei_ll resolves but height_range_ctv does not, id is
      // R.id.height_range_ctv at the break, so the message names that view.
      id = R.id.height_range_ctv;
      CustomTextView heightRangeCtv = ViewBindings.findChildViewById(rootView, id);
      if (heightRangeCtv == null) {
        break missingId;
      }

      id = R.id.low_range_ctv;
      CustomTextView lowRangeCtv = ViewBindings.findChildViewById(rootView, id);
      if (lowRangeCtv == null) {
        break missingId;
      }

      id = R.id.max_char_ctv;
      CustomTextView maxCharCtv = ViewBindings.findChildViewById(rootView, id);
      if (maxCharCtv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new BpTrendTopLayoutBinding((LinearLayout) rootView, heightFanweiLl, heightRangeCtv,
          lowRangeCtv, maxCharCtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

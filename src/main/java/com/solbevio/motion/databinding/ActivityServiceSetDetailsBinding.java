/*
 * Binds the service settings details screen, a ScrollView holding six required TextViews. inflate
 * builds the tree and passes it to bind, which looks up each view by ID in a fixed order. The
 * binding is built only if all six are found. The first missing view ends the search and is
 * reported by its resource name.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.motion.R;

@SuppressWarnings("all")
public final class ActivityServiceSetDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAutoOpenJc;

  @NonNull
  public final TextView tvAutoOpenSet;

  @NonNull
  public final TextView tvCloseJc;

  @NonNull
  public final TextView tvCloseSet;

  @NonNull
  public final TextView tvFastServiceJc;

  @NonNull
  public final TextView tvFastServiceSet;

  private ActivityServiceSetDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvAutoOpenJc, @NonNull TextView tvAutoOpenSet, @NonNull TextView tvCloseJc,
      @NonNull TextView tvCloseSet, @NonNull TextView tvFastServiceJc,
      @NonNull TextView tvFastServiceSet) {
    this.rootView = rootView;
    this.tvAutoOpenJc = tvAutoOpenJc;
    this.tvAutoOpenSet = tvAutoOpenSet;
    this.tvCloseJc = tvCloseJc;
    this.tvCloseSet = tvCloseSet;
    this.tvFastServiceJc = tvFastServiceJc;
    this.tvFastServiceSet = tvFastServiceSet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView then attaches the
    // view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_set_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSetDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if tv_close_jc is absent, the first two lookups pass, the third breaks,
    // and the message names tv_close_jc.
    missingId: {
      id = R.id.tv_auto_open_jc;
      TextView tvAutoOpenJc = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOpenJc == null) {
        break missingId;
      }

      id = R.id.tv_auto_open_set;
      TextView tvAutoOpenSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOpenSet == null) {
        break missingId;
      }

      id = R.id.tv_close_jc;
      TextView tvCloseJc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseJc == null) {
        break missingId;
      }

      id = R.id.tv_close_set;
      TextView tvCloseSet = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSet == null) {
        break missingId;
      }

      id = R.id.tv_fast_service_jc;
      TextView tvFastServiceJc = ViewBindings.findChildViewById(rootView, id);
      if (tvFastServiceJc == null) {
        break missingId;
      }

      id = R.id.tv_fast_service_set;
      TextView tvFastServiceSet = ViewBindings.findChildViewById(rootView, id);
      if (tvFastServiceSet == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to ScrollView, which throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityServiceSetDetailsBinding((ScrollView) rootView, tvAutoOpenJc,
          tvAutoOpenSet, tvCloseJc, tvCloseSet, tvFastServiceJc, tvFastServiceSet);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

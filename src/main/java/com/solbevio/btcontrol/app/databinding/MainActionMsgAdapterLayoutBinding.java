/*
 * Binds a card layout holding a close icon, a horizontal LinearLayout and an AutoScrollViewPager.
 * inflate loads R.layout.main_action_msg_adapter_layout, attaches it only on request, and passes
 * the root to bind. bind looks up the three children in that order and wraps them with the
 * CardView root. If any is absent, it throws NullPointerException naming the first missing ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.autoscollviewpage.AutoScrollViewPager;

public final class MainActionMsgAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeModelIv;

  @NonNull
  public final LinearLayout dotHorizontal;

  /**
   * The pager type comes from the shared code module. The view with ID viewpager must be an
   * instance of it, because assigning the generic lookup result casts it, and a wrong type throws
   * ClassCastException.
   */
  @NonNull
  public final AutoScrollViewPager viewpager;

  /**
   * Private; instances come only from bind, once all three lookups have succeeded.
   */
  private MainActionMsgAdapterLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView closeModelIv, @NonNull LinearLayout dotHorizontal,
      @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.closeModelIv = closeModelIv;
    this.dotHorizontal = dotHorizontal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActionMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActionMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the parent only shapes layout params here, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_action_msg_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActionMsgAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.close_model_iv;
      ImageView closeModelIv = ViewBindings.findChildViewById(rootView, id);
      if (closeModelIv == null) {
        break missingId;
      }

      id = R.id.dot_horizontal;
      LinearLayout dotHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dotHorizontal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout must have a CardView root.
      return new MainActionMsgAdapterLayoutBinding((CardView) rootView, closeModelIv, dotHorizontal,
          viewpager);
    }
    // id names whichever of the three lookups failed; for example, it is dot_horizontal when the
    // close icon was found but the dot row was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

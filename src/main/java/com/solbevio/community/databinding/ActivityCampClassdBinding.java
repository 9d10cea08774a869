/*
 * Binds the activity_camp_classd layout, whose root is a RelativeLayout, to fields for a
 * LinearLayout, an ImageView and an ObservableScrollView. inflate inflates the layout and hands
 * the root to bind. bind resolves the three ids in order, then either builds the binding or throws
 * naming the first absent id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityCampClassdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ImageView punchBto2;

  @NonNull
  public final ObservableScrollView scrollview;

  private ActivityCampClassdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentLayout, @NonNull ImageView punchBto2,
      @NonNull ObservableScrollView scrollview) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.punchBto2 = punchBto2;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampClassdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampClassdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it; with
    // false, the parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_camp_classd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampClassdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.fragmentLayout;
      LinearLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.punchBto2;
      ImageView punchBto2 = ViewBindings.findChildViewById(rootView, id);
      if (punchBto2 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The value is cast to ObservableScrollView on assignment, so a plain ScrollView under this
      // id throws ClassCastException rather than the missing-view exception.
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root passed to bind must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCampClassdBinding((RelativeLayout) rootView, fragmentLayout, punchBto2,
          scrollview);
    }
    // For example, with punchBto2 absent, id still equals R.id.punchBto2 here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

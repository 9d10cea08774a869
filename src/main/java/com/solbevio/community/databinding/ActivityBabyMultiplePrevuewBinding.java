/*
 * Binds the activity_baby_multiple_prevuew layout, a RelativeLayout root holding two LinearLayout
 * bars, three TextViews, an ImageView and a PreviewViewPager. inflate builds the tree, adds it to
 * the parent only when asked, and calls bind. bind resolves the seven children in a fixed order
 * and throws naming the first absent one, so every field of a returned binding is set.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;
import com.solbevio.community.R;

public final class ActivityBabyMultiplePrevuewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView saveText;

  /**
   * Typed as PreviewViewPager from the picture library package; the layout must declare that class
   * under viewPager, or bind fails with ClassCastException.
   */
  @NonNull
  public final PreviewViewPager viewPager;

  private ActivityBabyMultiplePrevuewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView dateText, @NonNull ImageView moreIcon, @NonNull TextView numberText,
      @NonNull TextView saveText, @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bottomLayout = bottomLayout;
    this.dateText = dateText;
    this.moreIcon = moreIcon;
    this.numberText = numberText;
    this.saveText = saveText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyMultiplePrevuewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not turned into layout params
    // until it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyMultiplePrevuewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's own root for bind, not the parent it
    // would return when attaching.
    View root = inflater.inflate(R.layout.activity_baby_multiple_prevuew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyMultiplePrevuewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, and a break leaves the failing id in place for the error
    // below. For example, with saveText absent the search stops before viewPager and the message
    // names saveText.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.saveText;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityBabyMultiplePrevuewBinding((RelativeLayout) rootView, barLayout,
          bottomLayout, dateText, moreIcon, numberText, saveText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

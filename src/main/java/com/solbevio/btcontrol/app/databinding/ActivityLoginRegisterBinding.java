/*
 * Binds the activity_login_register layout: a LinearLayout root holding a LinearLayout with ID
 * fragmnet_ll, two plain views tag1 and tag2, and a ViewPager. inflate builds the tree, and bind
 * resolves the four children by ID, building the holder only when all of them are present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmnetLl;

  /**
   * Typed as plain View, so any widget carrying ID tag1 satisfies the lookup. Callers that need a
   * subtype must cast it.
   */
  @NonNull
  public final View tag1;

  @NonNull
  public final View tag2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmnetLl, @NonNull View tag1, @NonNull View tag2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmnetLl = fragmnetLl;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    // The lookups run in the order the fields are declared, and the first absent view stops the
    // rest.
    missingId: {
      id = R.id.fragmnet_ll;
      LinearLayout fragmnetLl = rootView.findViewById(id);
      if (fragmnetLl == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      View tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all four
      // children have been found.
      return new ActivityLoginRegisterBinding((LinearLayout) rootView, fragmnetLl, tag1, tag2,
          viewPager);
    }
    // The message names the ID by its full resource name, for example one ending in
    // id/fragmnet_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout to final fields for three ImageViews, a RelativeLayout and a
 * TextView, plus the root itself exposed a second time as barLayout. inflate builds the tree and
 * passes its root to bind, which resolves the children in a fixed order and throws naming the
 * first missing id, so a returned binding has every field set.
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

import com.solbevio.community.R;

public final class CampClassdBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBto;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final TextView classChatNumber;

  @NonNull
  public final ImageView punchBto;

  @NonNull
  public final ImageView shareBto;

  private CampClassdBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBto,
      @NonNull LinearLayout barLayout, @NonNull RelativeLayout chatLayout,
      @NonNull TextView classChatNumber, @NonNull ImageView punchBto, @NonNull ImageView shareBto) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.barLayout = barLayout;
    this.chatLayout = chatLayout;
    this.classChatNumber = classChatNumber;
    this.punchBto = punchBto;
    this.shareBto = shareBto;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampClassdBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampClassdBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind, while parent still
    // sets its layout params; attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.camp_classd_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampClassdBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      // No lookup or id assignment is needed here because the root cannot be missing; if the root
      // is not a LinearLayout this cast throws ClassCastException, not the missing-view error.
      LinearLayout barLayout = (LinearLayout) rootView;

      id = R.id.chatLayout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.classChatNumber;
      TextView classChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (classChatNumber == null) {
        break missingId;
      }

      id = R.id.punchBto;
      ImageView punchBto = ViewBindings.findChildViewById(rootView, id);
      if (punchBto == null) {
        break missingId;
      }

      id = R.id.shareBto;
      ImageView shareBto = ViewBindings.findChildViewById(rootView, id);
      if (shareBto == null) {
        break missingId;
      }

      return new CampClassdBarLayoutBinding((LinearLayout) rootView, backBto, barLayout, chatLayout,
          classChatNumber, punchBto, shareBto);
    }
    // Example: if backBto resolves but chatLayout does not, id holds R.id.chatLayout and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

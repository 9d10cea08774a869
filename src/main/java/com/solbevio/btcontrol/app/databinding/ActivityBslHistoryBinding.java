/*
 * Binds the activity_bsl_history layout to typed fields, so callers reach its views without
 * looking them up by hand. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by id, in a fixed order, and throws as soon as one is absent. It
 * can also wrap a view tree that was inflated elsewhere. The resulting object only holds final
 * references and keeps no other state.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.NoScrollViewPager;

public final class ActivityBslHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to RelativeLayout so
   * callers need no cast.
   */
  private final RelativeLayout rootView;

  public final ImageView baikeImg;

  public final LinearLayout barLayout;

  public final RadioButton bslRb;

  public final RadioButton choRb;

  public final RadioButton curveRb;

  public final RadioButton ketonRb;

  public final RadioButton listRb;

  public final LinearLayout nickLayout;

  public final TextView nickName;

  public final RadioGroup rg;

  public final CircleImageView roleImage;

  public final ImageView shareImg;

  public final RadioButton tableRb;

  public final RadioGroup typeRg;

  public final RadioButton uaRb;

  public final NoScrollViewPager viewPage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBslHistoryBinding(RelativeLayout rootView, ImageView baikeImg,
      LinearLayout barLayout, RadioButton bslRb, RadioButton choRb, RadioButton curveRb,
      RadioButton ketonRb, RadioButton listRb, LinearLayout nickLayout, TextView nickName,
      RadioGroup rg, CircleImageView roleImage, ImageView shareImg, RadioButton tableRb,
      RadioGroup typeRg, RadioButton uaRb, NoScrollViewPager viewPage) {
    this.rootView = rootView;
    this.baikeImg = baikeImg;
    this.barLayout = barLayout;
    this.bslRb = bslRb;
    this.choRb = choRb;
    this.curveRb = curveRb;
    this.ketonRb = ketonRb;
    this.listRb = listRb;
    this.nickLayout = nickLayout;
    this.nickName = nickName;
    this.rg = rg;
    this.roleImage = roleImage;
    this.shareImg = shareImg;
    this.tableRb = tableRb;
    this.typeRg = typeRg;
    this.uaRb = uaRb;
    this.viewPage = viewPage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from, and the root stays detached.
   */
  public static ActivityBslHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, then adds the root itself. The parent is
   * still used to create fitting layout params, and bind receives the inflated root rather than
   * the parent, which the inflater would return if it attached. parent must be non-null whenever
   * attachToParent is true, or addView throws NullPointerException.
   */
  public static ActivityBslHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bsl_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every lookup succeeds. id is assigned before each lookup, so when
   * a lookup returns null and break leaves the labeled block, id still names the first missing
   * view.
   */
  public static ActivityBslHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.baikeImg;
      // findChildViewById searches only the views below rootView, not rootView itself, and returns
      // null when none has the id.
      ImageView baikeImg = ViewBindings.findChildViewById(rootView, id);
      if (baikeImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bslRb;
      RadioButton bslRb = ViewBindings.findChildViewById(rootView, id);
      if (bslRb == null) {
        break missingId;
      }

      id = R.id.choRb;
      RadioButton choRb = ViewBindings.findChildViewById(rootView, id);
      if (choRb == null) {
        break missingId;
      }

      id = R.id.curveRb;
      RadioButton curveRb = ViewBindings.findChildViewById(rootView, id);
      if (curveRb == null) {
        break missingId;
      }

      id = R.id.ketonRb;
      RadioButton ketonRb = ViewBindings.findChildViewById(rootView, id);
      if (ketonRb == null) {
        break missingId;
      }

      id = R.id.listRb;
      RadioButton listRb = ViewBindings.findChildViewById(rootView, id);
      if (listRb == null) {
        break missingId;
      }

      id = R.id.nickLayout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.roleImage;
      CircleImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tableRb;
      RadioButton tableRb = ViewBindings.findChildViewById(rootView, id);
      if (tableRb == null) {
        break missingId;
      }

      id = R.id.typeRg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.uaRb;
      RadioButton uaRb = ViewBindings.findChildViewById(rootView, id);
      if (uaRb == null) {
        break missingId;
      }

      id = R.id.viewPage;
      NoScrollViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, because none of
      // the lookups above check the root's own type.
      return new ActivityBslHistoryBinding((RelativeLayout) rootView, baikeImg, barLayout, bslRb,
          choRb, curveRb, ketonRb, listRb, nickLayout, nickName, rg, roleImage, shareImg, tableRb,
          typeRg, uaRb, viewPage);
    }
    // Example: if baikeImg and barLayout are found but bslRb is not, id still holds R.id.bslRb, so
    // the message ends with its full resource name in package:id/bslRb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

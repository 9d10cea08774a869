/*
 * Binds the views of the camp_share_layout layout to typed fields, so callers can reach them
 * without looking each one up. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required view by id in a fixed order and wraps the four included state blocks in
 * ClassdPersonTypeStateLayoutBinding. It builds the instance only after every lookup succeeds; the
 * first id it cannot find ends the lookup with a NullPointerException naming that id. All fields
 * are final and are set once in the private constructor.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class CampShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a wrapper for an included block rather than a plain view. The block's own stateText,
   * unitText and valueText must all be present, or bind fails on the inner id. hiplineType,
   * waistlineType and weightType follow the same rule.
   */
  @NonNull
  public final ClassdPersonTypeStateLayoutBinding axungeType;

  @NonNull
  public final TextView campName;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ClassdPersonTypeStateLayoutBinding hiplineType;

  @NonNull
  public final ImageView imge;

  @NonNull
  public final CircleImageView okokBto;

  @NonNull
  public final CircleImageView pyqBto;

  @NonNull
  public final CircleImageView qqBto;

  @NonNull
  public final CircleImageView qqZoneBto;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final CircleImageView sinaBto;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ClassdPersonTypeStateLayoutBinding waistlineType;

  @NonNull
  public final CircleImageView wechatBto;

  @NonNull
  public final ClassdPersonTypeStateLayoutBinding weightType;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private CampShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassdPersonTypeStateLayoutBinding axungeType, @NonNull TextView campName,
      @NonNull CircleImageView headIcon, @NonNull ClassdPersonTypeStateLayoutBinding hiplineType,
      @NonNull ImageView imge, @NonNull CircleImageView okokBto, @NonNull CircleImageView pyqBto,
      @NonNull CircleImageView qqBto, @NonNull CircleImageView qqZoneBto,
      @NonNull TextView rankingText, @NonNull LinearLayout shareLayout,
      @NonNull CircleImageView sinaBto, @NonNull TextView timeText, @NonNull TextView userName,
      @NonNull ClassdPersonTypeStateLayoutBinding waistlineType,
      @NonNull CircleImageView wechatBto, @NonNull ClassdPersonTypeStateLayoutBinding weightType) {
    this.rootView = rootView;
    this.axungeType = axungeType;
    this.campName = campName;
    this.headIcon = headIcon;
    this.hiplineType = hiplineType;
    this.imge = imge;
    this.okokBto = okokBto;
    this.pyqBto = pyqBto;
    this.qqBto = qqBto;
    this.qqZoneBto = qqZoneBto;
    this.rankingText = rankingText;
    this.shareLayout = shareLayout;
    this.sinaBto = sinaBto;
    this.timeText = timeText;
    this.userName = userName;
    this.waistlineType = waistlineType;
    this.wechatBto = wechatBto;
    this.weightType = weightType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static CampShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are created for it, but attaching is
    // left to the addView below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.camp_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // The order of lookups decides which id is reported: if both campName and imge were absent,
    // the exception names campName because it is checked first.
    missingId: {
      id = R.id.axungeType;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null sends control to the error path.
      View axungeType = ViewBindings.findChildViewById(rootView, id);
      if (axungeType == null) {
        break missingId;
      }
      // The found view must itself be a LinearLayout that holds the state views. If it is not, the
      // nested bind throws with its own message before any of the remaining ids here are checked.
      ClassdPersonTypeStateLayoutBinding binding_axungeType = ClassdPersonTypeStateLayoutBinding.bind(axungeType);

      id = R.id.campName;
      TextView campName = ViewBindings.findChildViewById(rootView, id);
      if (campName == null) {
        break missingId;
      }

      id = R.id.headIcon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.hiplineType;
      View hiplineType = ViewBindings.findChildViewById(rootView, id);
      if (hiplineType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_hiplineType = ClassdPersonTypeStateLayoutBinding.bind(hiplineType);

      id = R.id.imge;
      ImageView imge = ViewBindings.findChildViewById(rootView, id);
      if (imge == null) {
        break missingId;
      }

      id = R.id.okokBto;
      CircleImageView okokBto = ViewBindings.findChildViewById(rootView, id);
      if (okokBto == null) {
        break missingId;
      }

      id = R.id.pyqBto;
      CircleImageView pyqBto = ViewBindings.findChildViewById(rootView, id);
      if (pyqBto == null) {
        break missingId;
      }

      id = R.id.qqBto;
      CircleImageView qqBto = ViewBindings.findChildViewById(rootView, id);
      if (qqBto == null) {
        break missingId;
      }

      id = R.id.qqZoneBto;
      CircleImageView qqZoneBto = ViewBindings.findChildViewById(rootView, id);
      if (qqZoneBto == null) {
        break missingId;
      }

      id = R.id.rankingText;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sinaBto;
      CircleImageView sinaBto = ViewBindings.findChildViewById(rootView, id);
      if (sinaBto == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.waistlineType;
      View waistlineType = ViewBindings.findChildViewById(rootView, id);
      if (waistlineType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_waistlineType = ClassdPersonTypeStateLayoutBinding.bind(waistlineType);

      id = R.id.wechatBto;
      CircleImageView wechatBto = ViewBindings.findChildViewById(rootView, id);
      if (wechatBto == null) {
        break missingId;
      }

      id = R.id.weightType;
      View weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }
      ClassdPersonTypeStateLayoutBinding binding_weightType = ClassdPersonTypeStateLayoutBinding.bind(weightType);

      // Runs only after all seventeen lookups succeed. Casting the root to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new CampShareLayoutBinding((LinearLayout) rootView, binding_axungeType, campName,
          headIcon, binding_hiplineType, imge, okokBto, pyqBto, qqBto, qqZoneBto, rankingText,
          shareLayout, sinaBto, timeText, userName, binding_waistlineType, wechatBto,
          binding_weightType);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/campName when that view is absent. If id is not a known resource,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

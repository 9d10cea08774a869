/*
 * Binds the activity_bp_history layout, whose root is a RelativeLayout, to eleven required views.
 * These are ImageViews, LinearLayouts, three RadioButtons, a RadioGroup, a TextView, a
 * CircleImageView and a NoScrollViewPager. inflate routes through bind, which checks each id in
 * turn and returns only when every one is found, so a built binding never holds a null view.
 * getRoot() returns the RelativeLayout, and the other fields give direct access to the children.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.NoScrollViewPager;

public final class ActivityBpHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baikeImg;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final RadioButton calendarRb;

  @NonNull
  public final RadioButton curveRb;

  @NonNull
  public final RadioButton listRb;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final CircleImageView roleImage;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final NoScrollViewPager viewPage;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityBpHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baikeImg,
      @NonNull LinearLayout barLayout, @NonNull RadioButton calendarRb,
      @NonNull RadioButton curveRb, @NonNull RadioButton listRb, @NonNull LinearLayout nickLayout,
      @NonNull TextView nickName, @NonNull RadioGroup rg, @NonNull CircleImageView roleImage,
      @NonNull ImageView shareImg, @NonNull NoScrollViewPager viewPage) {
    this.rootView = rootView;
    this.baikeImg = baikeImg;
    this.barLayout = barLayout;
    this.calendarRb = calendarRb;
    this.curveRb = curveRb;
    this.listRb = listRb;
    this.nickLayout = nickLayout;
    this.nickName = nickName;
    this.rg = rg;
    this.roleImage = roleImage;
    this.shareImg = shareImg;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so bind gets the layout root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_bp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if rg is absent, the
    // seven views before it have been found, roleImage, shareImg and viewPage are never searched,
    // and the exception names rg.
    missingId: {
      id = R.id.baikeImg;
      ImageView baikeImg = ViewBindings.findChildViewById(rootView, id);
      if (baikeImg == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.calendarRb;
      RadioButton calendarRb = ViewBindings.findChildViewById(rootView, id);
      if (calendarRb == null) {
        break missingId;
      }

      id = R.id.curveRb;
      RadioButton curveRb = ViewBindings.findChildViewById(rootView, id);
      if (curveRb == null) {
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
      // findChildViewById is generic, so a view with the right id but a different class fails with
      // ClassCastException at this assignment rather than returning null.
      CircleImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.viewPage;
      NoScrollViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings above, no field aliases the root; it is cast to
      // RelativeLayout here and reached only through getRoot().
      return new ActivityBpHistoryBinding((RelativeLayout) rootView, baikeImg, barLayout,
          calendarRb, curveRb, listRb, nickLayout, nickName, rg, roleImage, shareImg, viewPage);
    }
    // Only a break from the block above reaches this line; the int id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

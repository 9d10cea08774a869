/*
 * Binds the activity_lovef_detalis layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id in field order and hands them all to
 * the private constructor. The root must be a TwoRatioLayout, and it is stored twice: once as the
 * value getRoot returns and once in the public rootView field. The binding holds no other state,
 * so callers read its fields once inflate or bind has returned.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivityLovefDetalisBinding implements ViewBinding {
  /**
   * Backs getRoot, typed as TwoRatioLayout so callers get the root without casting.
   */
  @NonNull
  private final TwoRatioLayout rootView_;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RadioButton bgRb;

  @NonNull
  public final RadioButton bpRb;

  @NonNull
  public final RadioButton choRb;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView expoetImg;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final CircleImageView roleImg;

  @NonNull
  public final TextView roleName;

  /**
   * Public handle on the layout's root. bind fills it from the same cast as rootView_, so both
   * fields name one TwoRatioLayout.
   */
  @NonNull
  public final TwoRatioLayout rootView;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final RadioButton uaRb;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RadioButton weightRb;

  private ActivityLovefDetalisBinding(@NonNull TwoRatioLayout rootView_, @NonNull ImageView backImg,
      @NonNull RadioButton bgRb, @NonNull RadioButton bpRb, @NonNull RadioButton choRb,
      @NonNull LinearLayout contentLayout, @NonNull ImageView editImg, @NonNull ImageView expoetImg,
      @NonNull RadioGroup rg, @NonNull CircleImageView roleImg, @NonNull TextView roleName,
      @NonNull TwoRatioLayout rootView, @NonNull ImageView shareImg, @NonNull TextView topTv,
      @NonNull RadioButton uaRb, @NonNull NoScrollViewPager viewPager,
      @NonNull RadioButton weightRb) {
    this.rootView_ = rootView_;
    this.backImg = backImg;
    this.bgRb = bgRb;
    this.bpRb = bpRb;
    this.choRb = choRb;
    this.contentLayout = contentLayout;
    this.editImg = editImg;
    this.expoetImg = expoetImg;
    this.rg = rg;
    this.roleImg = roleImg;
    this.roleName = roleName;
    this.rootView = rootView;
    this.shareImg = shareImg;
    this.topTv = topTv;
    this.uaRb = uaRb;
    this.viewPager = viewPager;
    this.weightRb = weightRb;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLovefDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLovefDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still
    // passed so the root gets layout params suited to it, and attaching is done by hand below so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lovef_detalis, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLovefDetalisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches below rootView and yields null if no descendant carries the id. A
      // view with the id but of another class fails the assignment with ClassCastException instead
      // of reaching the missing-id path.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bgRb;
      RadioButton bgRb = ViewBindings.findChildViewById(rootView, id);
      if (bgRb == null) {
        break missingId;
      }

      id = R.id.bpRb;
      RadioButton bpRb = ViewBindings.findChildViewById(rootView, id);
      if (bpRb == null) {
        break missingId;
      }

      id = R.id.choRb;
      RadioButton choRb = ViewBindings.findChildViewById(rootView, id);
      if (choRb == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.expoetImg;
      ImageView expoetImg = ViewBindings.findChildViewById(rootView, id);
      if (expoetImg == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.roleImg;
      CircleImageView roleImg = ViewBindings.findChildViewById(rootView, id);
      if (roleImg == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // The root is not looked up, because the child search skips rootView itself. It is cast
      // directly, which throws ClassCastException if the layout's root is not a TwoRatioLayout.
      TwoRatioLayout rootLayout = (TwoRatioLayout) rootView;

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.uaRb;
      RadioButton uaRb = ViewBindings.findChildViewById(rootView, id);
      if (uaRb == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weightRb;
      RadioButton weightRb = ViewBindings.findChildViewById(rootView, id);
      if (weightRb == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The same root object fills both
      // rootView_ and rootView.
      return new ActivityLovefDetalisBinding((TwoRatioLayout) rootView, backImg, bgRb, bpRb, choRb,
          contentLayout, editImg, expoetImg, rg, roleImg, roleName, rootLayout, shareImg, topTv, uaRb,
          viewPager, weightRb);
    }
    // Here id still holds the lookup that failed. For example, if shareImg is absent, the ten
    // earlier lookups have passed, id is R.id.shareImg, and the message ends with that id's
    // resource name in package:id/shareImg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_camp_detalis layout, a RelativeLayout root, to twenty-one typed view fields,
 * among them an ObservableScrollView and a CircleImageView. inflate inflates the layout and passes
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind looks up every
 * id in the order the fields are declared. It constructs the binding only when all twenty-one are
 * present; otherwise it throws a NullPointerException naming the first absent id. getRoot returns
 * the same root that bind received.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityCampDetalisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreement1Text;

  @NonNull
  public final LinearLayout agreement2Layout;

  @NonNull
  public final TextView agreement2Text;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final ImageView campImg;

  @NonNull
  public final ImageView checkImage;

  /**
   * A TextView found under the id className; it has nothing to do with Java class names.
   */
  @NonNull
  public final TextView className;

  @NonNull
  public final CircleImageView coachImg;

  @NonNull
  public final LinearLayout coachLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView joinCountText;

  @NonNull
  public final LinearLayout joinLayout;

  @NonNull
  public final TextView maxPersonText;

  @NonNull
  public final TextView minPersonText;

  @NonNull
  public final TextView payBto;

  @NonNull
  public final TextView refunRulesText;

  /**
   * Bound from the snake-case id rule_tv, so search the layout for rule_tv rather than ruleTv when
   * tracing this view.
   */
  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so bind is the only producer; it passes each argument only after a null check, so
   * every field is non-null for the binding's lifetime.
   */
  private ActivityCampDetalisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreement1Text, @NonNull LinearLayout agreement2Layout,
      @NonNull TextView agreement2Text, @NonNull LinearLayout barLayout,
      @NonNull TextView barTitleText, @NonNull ImageView campImg, @NonNull ImageView checkImage,
      @NonNull TextView className, @NonNull CircleImageView coachImg,
      @NonNull LinearLayout coachLayout, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView durationText, @NonNull TextView joinCountText,
      @NonNull LinearLayout joinLayout, @NonNull TextView maxPersonText,
      @NonNull TextView minPersonText, @NonNull TextView payBto, @NonNull TextView refunRulesText,
      @NonNull TextView ruleTv, @NonNull ObservableScrollView scrollView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.agreement1Text = agreement1Text;
    this.agreement2Layout = agreement2Layout;
    this.agreement2Text = agreement2Text;
    this.barLayout = barLayout;
    this.barTitleText = barTitleText;
    this.campImg = campImg;
    this.checkImage = checkImage;
    this.className = className;
    this.coachImg = coachImg;
    this.coachLayout = coachLayout;
    this.descriptionLayout = descriptionLayout;
    this.durationText = durationText;
    this.joinCountText = joinCountText;
    this.joinLayout = joinLayout;
    this.maxPersonText = maxPersonText;
    this.minPersonText = minPersonText;
    this.payBto = payBto;
    this.refunRulesText = refunRulesText;
    this.ruleTv = ruleTv;
    this.scrollView = scrollView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is returned detached and without parent layout params.
   */
  @NonNull
  public static ActivityCampDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView runs on it; inflating
   * with false first lets the parent supply layout params without adding the view twice.
   */
  @NonNull
  public static ActivityCampDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camp_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-one lookups run in field order, and the first null stops the rest; if both payBto and
   * timeText are missing, only payBto is reported, and fixing it then reveals timeText on the next
   * run.
   */
  @NonNull
  public static ActivityCampDetalisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.agreement1Text;
      TextView agreement1Text = ViewBindings.findChildViewById(rootView, id);
      if (agreement1Text == null) {
        break missingId;
      }

      id = R.id.agreement2Layout;
      LinearLayout agreement2Layout = ViewBindings.findChildViewById(rootView, id);
      if (agreement2Layout == null) {
        break missingId;
      }

      id = R.id.agreement2Text;
      TextView agreement2Text = ViewBindings.findChildViewById(rootView, id);
      if (agreement2Text == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.barTitleText;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.campImg;
      ImageView campImg = ViewBindings.findChildViewById(rootView, id);
      if (campImg == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.coachImg;
      // The lookup result is cast to CircleImageView on assignment, so a view of another class
      // under coachImg throws ClassCastException instead of reaching the missing-view report; the
      // same holds for every typed lookup here.
      CircleImageView coachImg = ViewBindings.findChildViewById(rootView, id);
      if (coachImg == null) {
        break missingId;
      }

      id = R.id.coachLayout;
      LinearLayout coachLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.joinCountText;
      TextView joinCountText = ViewBindings.findChildViewById(rootView, id);
      if (joinCountText == null) {
        break missingId;
      }

      id = R.id.joinLayout;
      LinearLayout joinLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLayout == null) {
        break missingId;
      }

      id = R.id.maxPersonText;
      TextView maxPersonText = ViewBindings.findChildViewById(rootView, id);
      if (maxPersonText == null) {
        break missingId;
      }

      id = R.id.minPersonText;
      TextView minPersonText = ViewBindings.findChildViewById(rootView, id);
      if (minPersonText == null) {
        break missingId;
      }

      id = R.id.payBto;
      TextView payBto = ViewBindings.findChildViewById(rootView, id);
      if (payBto == null) {
        break missingId;
      }

      id = R.id.refunRulesText;
      TextView refunRulesText = ViewBindings.findChildViewById(rootView, id);
      if (refunRulesText == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is in snake case; renaming it in the layout means changing
      // this reference, while the field name ruleTv can stay.
      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Must be the ObservableScrollView class itself or a subclass of it; a plain ScrollView with
      // this id fails with ClassCastException.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Runs only once all lookups succeed; the cast requires the root passed to bind to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ActivityCampDetalisBinding((RelativeLayout) rootView, agreement1Text,
          agreement2Layout, agreement2Text, barLayout, barTitleText, campImg, checkImage, className,
          coachImg, coachLayout, descriptionLayout, durationText, joinCountText, joinLayout,
          maxPersonText, minPersonText, payBto, refunRulesText, ruleTv, scrollView, timeText);
    }
    // id holds the last assigned value; for example, a missing timeText leaves id equal to
    // R.id.timeText, and the message ends with its package:id/timeText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

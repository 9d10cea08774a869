/*
 * Binds the topic_detalis_top_layout tree, exposing its LinearLayout root and thirteen required
 * children: five LinearLayouts, seven TextViews and one ImageView. The inflate overloads inflate
 * the tree, attach it when asked, and pass it to bind, the only caller of the private constructor.
 * bind fetches each child by id in the order its fields are declared and builds the binding only
 * after all thirteen are found, so every public field is non-null once an instance exists.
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

import com.solbevio.community.R;

public final class TopicDetalisTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awardLayout;

  @NonNull
  public final TextView awardText;

  @NonNull
  public final TextView dynamicNumber;

  @NonNull
  public final TextView expertsText;

  @NonNull
  public final LinearLayout kouLayout;

  @NonNull
  public final TextView kouText;

  /**
   * layout is looked up by id like the other children, so it is a LinearLayout inside the tree
   * with id layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView topImager;

  @NonNull
  public final LinearLayout wayLayout;

  @NonNull
  public final TextView wayText;

  /**
   * Parameter order matches the field order and the argument order in bind; since many parameters
   * share a type, swapping two of the same type would still compile but bind the wrong views.
   */
  private TopicDetalisTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awardLayout, @NonNull TextView awardText,
      @NonNull TextView dynamicNumber, @NonNull TextView expertsText,
      @NonNull LinearLayout kouLayout, @NonNull TextView kouText, @NonNull LinearLayout layout,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeText, @NonNull TextView titleName,
      @NonNull ImageView topImager, @NonNull LinearLayout wayLayout, @NonNull TextView wayText) {
    this.rootView = rootView;
    this.awardLayout = awardLayout;
    this.awardText = awardText;
    this.dynamicNumber = dynamicNumber;
    this.expertsText = expertsText;
    this.kouLayout = kouLayout;
    this.kouText = kouText;
    this.layout = layout;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.titleName = titleName;
    this.topImager = topImager;
    this.wayLayout = wayLayout;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetalisTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetalisTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the root's layout params without attaching it; the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_detalis_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetalisTopLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The check order runs from awardLayout to wayText; a tree missing both awardText and timeText
    // reports only awardText, so fixing one id can expose the next.
    missingId: {
      // Only absence is reported through the label; a view found with this id but of another class
      // fails at the assignment with a ClassCastException.
      id = R.id.awardLayout;
      LinearLayout awardLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.awardText;
      TextView awardText = ViewBindings.findChildViewById(rootView, id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.dynamicNumber;
      TextView dynamicNumber = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNumber == null) {
        break missingId;
      }

      id = R.id.expertsText;
      TextView expertsText = ViewBindings.findChildViewById(rootView, id);
      if (expertsText == null) {
        break missingId;
      }

      id = R.id.kouLayout;
      LinearLayout kouLayout = ViewBindings.findChildViewById(rootView, id);
      if (kouLayout == null) {
        break missingId;
      }

      id = R.id.kouText;
      TextView kouText = ViewBindings.findChildViewById(rootView, id);
      if (kouText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topImager;
      ImageView topImager = ViewBindings.findChildViewById(rootView, id);
      if (topImager == null) {
        break missingId;
      }

      id = R.id.wayLayout;
      LinearLayout wayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wayLayout == null) {
        break missingId;
      }

      id = R.id.wayText;
      TextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a LinearLayout for the
      // cast to pass.
      return new TopicDetalisTopLayoutBinding((LinearLayout) rootView, awardLayout, awardText,
          dynamicNumber, expertsText, kouLayout, kouText, layout, timeLayout, timeText, titleName,
          topImager, wayLayout, wayText);
    }
    // id still holds the last value tried, which is the missing view's id, since each step assigns
    // id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

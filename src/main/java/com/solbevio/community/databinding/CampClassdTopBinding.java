/*
 * Binds the camp_classd_top layout. Its LinearLayout root holds an image, several text views, a
 * RadioGroup with two radio buttons, a ranking row with a CustomTextView, and a plain view named
 * redPoint. inflate builds the view tree and hands it to bind. bind resolves the eleven children
 * by id in declaration order and only then calls the private constructor. Every field is therefore
 * non-null once a binding exists, and a missing child aborts with a NullPointerException carrying
 * its resource name.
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

import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class CampClassdTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView campImg;

  @NonNull
  public final TextView className;

  @NonNull
  public final RadioButton classRb;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final RadioButton personRb;

  @NonNull
  public final TextView planText;

  @NonNull
  public final LinearLayout rankingLayout;

  @NonNull
  public final CustomTextView rankingText;

  /**
   * Typed only as View, so callers get no widget-specific methods from it; it is still required
   * like every other child.
   */
  @NonNull
  public final View redPoint;

  /**
   * Found by its own id; bind does not check that classRb and personRb are its children.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView timeText;

  /**
   * Private so that instances come only from bind, after all eleven lookups succeed.
   */
  private CampClassdTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView campImg,
      @NonNull TextView className, @NonNull RadioButton classRb, @NonNull TextView memberText,
      @NonNull RadioButton personRb, @NonNull TextView planText,
      @NonNull LinearLayout rankingLayout, @NonNull CustomTextView rankingText,
      @NonNull View redPoint, @NonNull RadioGroup rg, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.campImg = campImg;
    this.className = className;
    this.classRb = classRb;
    this.memberText = memberText;
    this.personRb = personRb;
    this.planText = planText;
    this.rankingLayout = rankingLayout;
    this.rankingText = rankingText;
    this.redPoint = redPoint;
    this.rg = rg;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampClassdTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampClassdTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and only on request.
    View root = inflater.inflate(R.layout.camp_classd_top, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampClassdTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The return inside this labeled block ends every successful path, so control falls past it
    // only after a break.
    missingId: {
      id = R.id.campImg;
      // findChildViewById searches the views below the root, and its result is cast to the local's
      // type, so a view of another class under this id fails with ClassCastException at this
      // assignment.
      ImageView campImg = ViewBindings.findChildViewById(rootView, id);
      if (campImg == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.classRb;
      RadioButton classRb = ViewBindings.findChildViewById(rootView, id);
      if (classRb == null) {
        break missingId;
      }

      id = R.id.memberText;
      TextView memberText = ViewBindings.findChildViewById(rootView, id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.personRb;
      RadioButton personRb = ViewBindings.findChildViewById(rootView, id);
      if (personRb == null) {
        break missingId;
      }

      id = R.id.planText;
      TextView planText = ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
        break missingId;
      }

      id = R.id.rankingLayout;
      LinearLayout rankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLayout == null) {
        break missingId;
      }

      id = R.id.rankingText;
      CustomTextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.redPoint;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CampClassdTopBinding((LinearLayout) rootView, campImg, className, classRb,
          memberText, personRb, planText, rankingLayout, rankingText, redPoint, rg, timeText);
    }
    // id holds the id that failed; if rankingText is missing, for example, the message names
    // rankingText and the lookups after it (redPoint, rg, timeText) are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

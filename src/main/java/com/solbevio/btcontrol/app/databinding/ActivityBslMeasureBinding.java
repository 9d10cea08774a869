/*
 * Binds the activity_bsl_measure layout, whose root is a LinearLayout, to typed fields for each
 * required child. The inflate overloads create the view tree, and bind collects the children and
 * checks them. If any child is missing, bind throws at once and no partly filled binding exists.
 * The binding holds references only; reading and changing the views is left to its callers.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.view.DiscView;

public final class ActivityBslMeasureBinding implements ViewBinding {
  /**
   * The root is stored apart from the child fields and returned by getRoot with its concrete
   * LinearLayout type.
   */
  private final LinearLayout rootView;

  public final DiscView discView;

  public final LinearLayout nickLayout;

  public final ProgressBar progressbar;

  public final EditText remarkEdit;

  public final TextView remarkNumberText;

  public final TextView roleName;

  public final TextView stateText;

  public final TextView sureTv;

  public final CircleImageView userHead;

  private ActivityBslMeasureBinding(LinearLayout rootView, DiscView discView,
      LinearLayout nickLayout, ProgressBar progressbar, EditText remarkEdit,
      TextView remarkNumberText, TextView roleName, TextView stateText, TextView sureTv,
      CircleImageView userHead) {
    this.rootView = rootView;
    this.discView = discView;
    this.nickLayout = nickLayout;
    this.progressbar = progressbar;
    this.remarkEdit = remarkEdit;
    this.remarkNumberText = remarkNumberText;
    this.roleName = roleName;
    this.stateText = stateText;
    this.sureTv = sureTv;
    this.userHead = userHead;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  public static ActivityBslMeasureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated root itself. Attaching is then
   * done here by hand, which requires a non-null parent when attachToParent is true.
   */
  public static ActivityBslMeasureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bsl_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order written, and the first null found decides which id the exception
   * reports. Later views are not looked up after a miss.
   */
  public static ActivityBslMeasureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.discView;
      DiscView discView = ViewBindings.findChildViewById(rootView, id);
      if (discView == null) {
        break missingId;
      }

      id = R.id.nickLayout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarkNumberText;
      TextView remarkNumberText = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumberText == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The layout id is written in snake_case, sure_tv, and the field takes its camelCase form,
      // sureTv.
      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException rather than
      // with the missing-view message.
      return new ActivityBslMeasureBinding((LinearLayout) rootView, discView, nickLayout,
          progressbar, remarkEdit, remarkNumberText, roleName, stateText, sureTv, userHead);
    }
    // getResourceName turns the numeric id left in id into a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_bb_choose_sex layout: a back button, the bar, a nickname
 * EditText, a title and a help icon under a RelativeLayout root. inflate produces the view tree
 * from the resource and hands it to bind. bind finds the five children in declaration order and
 * builds the holder, or throws naming the first missing id. The fields are final, so a holder
 * always points at one tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbChooseSexBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBto;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass. Otherwise
   * the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topHelp;

  private ActivityBbChooseSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBto,
                                     @NonNull LinearLayout barLayout, @NonNull EditText nickEdit,
                                     @NonNull TextView titleTv, @NonNull ImageView topHelp) {
    this.rootView = rootView;
    this.backBto = backBto;
    this.barLayout = barLayout;
    this.nickEdit = nickEdit;
    this.titleTv = titleTv;
    this.topHelp = topHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bb_choose_sex, parent, false);
    // The view is added with addView after inflating, and the layout params it got from parent
    // during inflation are kept.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbChooseSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested checks. Any missing view breaks to the code
    // after the block, and id still holds that view's id.
    missingId: {
      id = R.id.backBto;
      ImageView backBto = ViewBindings.findChildViewById(rootView, id);
      if (backBto == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.nickEdit;
      EditText nickEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topHelp;
      ImageView topHelp = ViewBindings.findChildViewById(rootView, id);
      if (topHelp == null) {
        break missingId;
      }

      return new ActivityBbChooseSexBinding((RelativeLayout) rootView, backBto, barLayout,
          nickEdit, titleTv, topHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

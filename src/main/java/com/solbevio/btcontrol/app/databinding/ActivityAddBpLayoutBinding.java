/*
 * Binds the activity_add_bp_layout layout, rooted in a ScrollView, to thirteen required children:
 * three WheelViews, an EditText, a CircleImageView, four TextViews and four LinearLayouts. inflate
 * builds the view tree and hands its root to bind. bind checks each id in a fixed order and
 * constructs the object only when all thirteen are present; otherwise it throws for the first
 * absent one. The resulting fields are final, so the binding stays tied to the single view tree it
 * was built from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.wheel.WheelView;

public final class ActivityAddBpLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type, so the layout's outer element
   * must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final LinearLayout bloodLl;

  /**
   * Like the other fields, the three WheelView references are only checked for presence in bind.
   * Their class is enforced by the assignment after the generic lookup, so a view of another class
   * under the same id throws ClassCastException.
   */
  @NonNull
  public final WheelView heartValue;

  @NonNull
  public final WheelView hightValue;

  @NonNull
  public final WheelView lowValue;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkNumberText;

  @NonNull
  public final CircleImageView roleImage;

  @NonNull
  public final TextView showTimeTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final LinearLayout timeRl;

  /**
   * Private, so every instance comes from bind after all thirteen null checks have passed; no
   * field can be null.
   */
  private ActivityAddBpLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout barLayout, @NonNull LinearLayout bloodLl,
      @NonNull WheelView heartValue, @NonNull WheelView hightValue, @NonNull WheelView lowValue,
      @NonNull LinearLayout nickLayout, @NonNull TextView nickName, @NonNull EditText remarkEdit,
      @NonNull TextView remarkNumberText, @NonNull CircleImageView roleImage,
      @NonNull TextView showTimeTv, @NonNull TextView sureTv, @NonNull LinearLayout timeRl) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bloodLl = bloodLl;
    this.heartValue = heartValue;
    this.hightValue = hightValue;
    this.lowValue = lowValue;
    this.nickLayout = nickLayout;
    this.nickName = nickName;
    this.remarkEdit = remarkEdit;
    this.remarkNumberText = remarkNumberText;
    this.roleImage = roleImage;
    this.showTimeTv = showTimeTv;
    this.sureTv = sureTv;
    this.timeRl = timeRl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView for the life of the binding, which is the view to install or
    // attach.
    return rootView;
  }

  @NonNull
  public static ActivityAddBpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's root and not the parent. A
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_bp_layout, parent, false);
    if (attachToParent) {
      // The root is added to the parent by hand. Asking for attachment with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all thirteen ids, including one inflated elsewhere, as
   * long as the view itself is a ScrollView.
   */
  @NonNull
  public static ActivityAddBpLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.barLayout;
      // The search covers rootView's descendants only and yields null when the id is absent, which
      // sends control past the labelled block.
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.blood_ll;
      LinearLayout bloodLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodLl == null) {
        break missingId;
      }

      id = R.id.heart_value;
      WheelView heartValue = ViewBindings.findChildViewById(rootView, id);
      if (heartValue == null) {
        break missingId;
      }

      id = R.id.hight_value;
      WheelView hightValue = ViewBindings.findChildViewById(rootView, id);
      if (hightValue == null) {
        break missingId;
      }

      id = R.id.low_value;
      WheelView lowValue = ViewBindings.findChildViewById(rootView, id);
      if (lowValue == null) {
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

      id = R.id.roleImage;
      // CircleImageView comes from another package but is bound the same way: only its presence is
      // checked here.
      CircleImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.show_time_tv;
      TextView showTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.time_rl;
      LinearLayout timeRl = ViewBindings.findChildViewById(rootView, id);
      if (timeRl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if the root is not a ScrollView, the cast throws
      // ClassCastException at this point.
      return new ActivityAddBpLayoutBinding((ScrollView) rootView, barLayout, bloodLl, heartValue,
          hightValue, lowValue, nickLayout, nickName, remarkEdit, remarkNumberText, roleImage,
          showTimeTv, sureTv, timeRl);
    }
    // id holds the identifier of the lookup that failed. For example, if remarkEdit is absent,
    // barLayout through nickName were found, the message names remarkEdit, and the last four ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

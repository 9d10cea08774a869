/*
 * Binds body_circumfercence_record_item_type, a LinearLayout root with a SwipeLayout named
 * itemLayout, a delete icon, date and value texts, a line view and an inner LinearLayout. inflate
 * builds the tree and hands it to bind, which checks six ids in a fixed order and builds the
 * holder only when every one resolves. On the first id it cannot find, bind throws a
 * NullPointerException carrying that id's resource name, so callers never get a partly filled
 * holder.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.daimajia.swipe.SwipeLayout;

public final class BodyCircumfercenceRecordItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Unlike the root, this is looked up by id and must be a SwipeLayout from the com.daimajia.swipe
   * library. A view of another class under that id fails the cast in bind.
   */
  @NonNull
  public final SwipeLayout itemLayout;

  /**
   * Typed as a plain View, so any view class with the line_view id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView swipeDeleteIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout view1Ll;

  private BodyCircumfercenceRecordItemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull SwipeLayout itemLayout, @NonNull View lineView,
      @NonNull ImageView swipeDeleteIcon, @NonNull TextView valueText,
      @NonNull LinearLayout view1Ll) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.lineView = lineView;
    this.swipeDeleteIcon = swipeDeleteIcon;
    this.valueText = valueText;
    this.view1Ll = view1Ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  @NonNull
  public static BodyCircumfercenceRecordItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumfercenceRecordItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.body_circumfercence_record_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumfercenceRecordItemTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If dateText, itemLayout and the
      // other views before it are present but line_view and valueText are both absent, the
      // exception names line_view, because it is checked first.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      SwipeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Because lineView has no narrower type, this lookup can fail only when the view is absent,
      // never on its class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.swipe_delete_icon;
      // Cast to ImageView on assignment, so a view of another class with the swipe_delete_icon id
      // throws ClassCastException here.
      ImageView swipeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeleteIcon == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.view1_ll;
      LinearLayout view1Ll = ViewBindings.findChildViewById(rootView, id);
      if (view1Ll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BodyCircumfercenceRecordItemTypeBinding((LinearLayout) rootView, dateText,
          itemLayout, lineView, swipeDeleteIcon, valueText, view1Ll);
    }
    // Resolves the failed id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

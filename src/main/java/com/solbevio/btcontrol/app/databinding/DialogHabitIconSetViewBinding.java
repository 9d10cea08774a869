/*
 * Binds the eleven required child views of the dialog_habit_icon_set_view resource, whose root is
 * a LinearLayout, to typed final fields. The inflate overloads build the tree and hand its root to
 * bind. bind looks up each child by id, in a fixed order, and calls the private constructor only
 * after all of them are found. The first id that yields no view is named in a
 * NullPointerException, so a returned binding has no null field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DialogHabitIconSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView iconTabBt;

  @NonNull
  public final NestedScrollView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView selectTv;

  /**
   * The view with id sure_iv is held as a TextView, so it must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView textTabBt;

  /**
   * The view with id text_view must be a LinearLayout. The generic lookup's result is cast on
   * assignment, so a view of another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final TextView titleTv;

  private DialogHabitIconSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull EditText edit, @NonNull TextView iconTabBt,
      @NonNull NestedScrollView iconView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView selectIv, @NonNull TextView selectTv, @NonNull TextView sureIv,
      @NonNull TextView textTabBt, @NonNull LinearLayout textView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.edit = edit;
    this.iconTabBt = iconTabBt;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.selectIv = selectIv;
    this.selectTv = selectTv;
    this.sureIv = sureIv;
    this.textTabBt = textTabBt;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitIconSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitIconSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching is separate so bind gets the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.dialog_habit_icon_set_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitIconSetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so after a break id identifies the first
    // child not found. For example, if close_bt and edit are found but icon_tab_bt is absent, the
    // exception names icon_tab_bt.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon_tab_bt;
      TextView iconTabBt = ViewBindings.findChildViewById(rootView, id);
      if (iconTabBt == null) {
        break missingId;
      }

      id = R.id.icon_view;
      NestedScrollView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.text_tab_bt;
      TextView textTabBt = ViewBindings.findChildViewById(rootView, id);
      if (textTabBt == null) {
        break missingId;
      }

      id = R.id.text_view;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast requires the layout's root to
      // be a LinearLayout.
      return new DialogHabitIconSetViewBinding((LinearLayout) rootView, closeBt, edit, iconTabBt,
          iconView, recyclerView, selectIv, selectTv, sureIv, textTabBt, textView, titleTv);
    }
    // Runs only after a break. getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

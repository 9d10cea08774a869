/*
 * Wraps the activity_role_add_new layout, exposing its root LinearLayout alongside text inputs for
 * name, date and height, a RadioGroup with two RadioButtons, a heading TextView and a confirm
 * TextView. The inflate overloads build the tree and pass it to bind. bind searches eight children
 * in order, stops at the first missing one and reports its resource name, and otherwise builds the
 * object. mWholeLayout is not searched at all but taken from the root, so it always equals
 * getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.edit.CustomEditText;

public final class ActivityRoleAddNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView babyText;

  /**
   * This is the same object as the private rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout mWholeLayout;

  @NonNull
  public final EditText roleAddDate;

  @NonNull
  public final EditText roleAddHeight;

  /**
   * Typed as CustomEditText rather than EditText, so the view under role_add_name must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomEditText roleAddName;

  @NonNull
  public final RadioGroup roleAddSex;

  @NonNull
  public final RadioButton roleAddSexMan;

  @NonNull
  public final RadioButton roleAddSexWomen;

  @NonNull
  public final TextView roleAddSure;

  /**
   * The parameters follow the field order, and rootView and mWholeLayout receive the same object.
   * Only bind calls this.
   */
  private ActivityRoleAddNewBinding(@NonNull LinearLayout rootView, @NonNull TextView babyText,
      @NonNull LinearLayout mWholeLayout, @NonNull EditText roleAddDate,
      @NonNull EditText roleAddHeight, @NonNull CustomEditText roleAddName,
      @NonNull RadioGroup roleAddSex, @NonNull RadioButton roleAddSexMan,
      @NonNull RadioButton roleAddSexWomen, @NonNull TextView roleAddSure) {
    this.rootView = rootView;
    this.babyText = babyText;
    this.mWholeLayout = mWholeLayout;
    this.roleAddDate = roleAddDate;
    this.roleAddHeight = roleAddHeight;
    this.roleAddName = roleAddName;
    this.roleAddSex = roleAddSex;
    this.roleAddSexMan = roleAddSexMan;
    this.roleAddSexWomen = roleAddSexWomen;
    this.roleAddSure = roleAddSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the root afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleAddNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order is babyText, the root cast, then the seven role_add ids. For example, if
    // role_add_date is present and role_add_height is absent, id is left at role_add_height and
    // the method throws before reaching role_add_name.
    missingId: {
      id = R.id.babyText;
      TextView babyText = ViewBindings.findChildViewById(rootView, id);
      if (babyText == null) {
        break missingId;
      }

      // The root is cast here rather than searched, so this step cannot fail with the missing-view
      // error. It raises ClassCastException instead if the root is not a LinearLayout.
      LinearLayout mWholeLayout = (LinearLayout) rootView;

      id = R.id.role_add_date;
      EditText roleAddDate = ViewBindings.findChildViewById(rootView, id);
      if (roleAddDate == null) {
        break missingId;
      }

      id = R.id.role_add_height;
      EditText roleAddHeight = ViewBindings.findChildViewById(rootView, id);
      if (roleAddHeight == null) {
        break missingId;
      }

      id = R.id.role_add_name;
      CustomEditText roleAddName = ViewBindings.findChildViewById(rootView, id);
      if (roleAddName == null) {
        break missingId;
      }

      id = R.id.role_add_sex;
      // The RadioGroup and its two buttons are looked up independently from the root. Each must
      // exist under the root with its own id; nesting alone is not checked.
      RadioGroup roleAddSex = ViewBindings.findChildViewById(rootView, id);
      if (roleAddSex == null) {
        break missingId;
      }

      id = R.id.role_add_sex_man;
      RadioButton roleAddSexMan = ViewBindings.findChildViewById(rootView, id);
      if (roleAddSexMan == null) {
        break missingId;
      }

      id = R.id.role_add_sex_women;
      RadioButton roleAddSexWomen = ViewBindings.findChildViewById(rootView, id);
      if (roleAddSexWomen == null) {
        break missingId;
      }

      id = R.id.role_add_sure;
      TextView roleAddSure = ViewBindings.findChildViewById(rootView, id);
      if (roleAddSure == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts yield the same
      // reference.
      return new ActivityRoleAddNewBinding((LinearLayout) rootView, babyText, mWholeLayout,
          roleAddDate, roleAddHeight, roleAddName, roleAddSex, roleAddSexMan, roleAddSexWomen,
          roleAddSure);
    }
    // Only reachable after a break, so id holds the failed lookup and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

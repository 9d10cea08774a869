/*
 * Binds the activity_my_class layout: a FrameLayout root with account header views, class and
 * school TextViews, two LinearLayout sections, a RecyclerView and an EditText. Both inflate
 * overloads build the tree and always pass it to bind. bind resolves seventeen required children
 * by id, casts the root and builds the instance, throwing at the first missing id. The root is
 * held twice: the private rootView_ behind getRoot and the public rootView field are the same
 * FrameLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityMyClassBinding implements ViewBinding {
  /**
   * This field differs from the public rootView field only in name; bind passes the same
   * FrameLayout to both.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * The field's type drives the lookup's generic result. If the view at account_icon is not a
   * CircleImageView, bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircleImageView accountIcon;

  @NonNull
  public final RelativeLayout accountIconView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final ImageView accountSwitch;

  /**
   * Typed as a RelativeLayout, so the view with id back_icon in this layout must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout backIcon;

  @NonNull
  public final LinearLayout classBodyDataLl;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final LinearLayout classSportDataLl;

  @NonNull
  public final TextView goToTaskTv;

  /**
   * Typed as plain View, so whatever widget class sits at header_icon_1 is accepted.
   */
  @NonNull
  public final View headerIcon1;

  @NonNull
  public final View headerIcon2;

  /**
   * Never looked up by id: bind passes the cast root as both this field and rootView_, so the two
   * always refer to one object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final TextView studentCountTv;

  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final EditText taskContentEt;

  @NonNull
  public final TextView taskLabelTv;

  @NonNull
  public final TextView unbindStudent;

  /**
   * Only bind calls this, after every lookup has succeeded. It receives the root twice, first as
   * rootView_ and again as rootView.
   */
  private ActivityMyClassBinding(@NonNull FrameLayout rootView_, @NonNull CircleImageView accountIcon,
      @NonNull RelativeLayout accountIconView, @NonNull TextView accountNameTv,
      @NonNull ImageView accountSwitch, @NonNull RelativeLayout backIcon,
      @NonNull LinearLayout classBodyDataLl, @NonNull TextView classNameTv,
      @NonNull LinearLayout classSportDataLl, @NonNull TextView goToTaskTv,
      @NonNull View headerIcon1, @NonNull View headerIcon2, @NonNull FrameLayout rootView,
      @NonNull TextView schoolNameTv, @NonNull TextView studentCountTv,
      @NonNull RecyclerView studentList, @NonNull EditText taskContentEt,
      @NonNull TextView taskLabelTv, @NonNull TextView unbindStudent) {
    this.rootView_ = rootView_;
    this.accountIcon = accountIcon;
    this.accountIconView = accountIconView;
    this.accountNameTv = accountNameTv;
    this.accountSwitch = accountSwitch;
    this.backIcon = backIcon;
    this.classBodyDataLl = classBodyDataLl;
    this.classNameTv = classNameTv;
    this.classSportDataLl = classSportDataLl;
    this.goToTaskTv = goToTaskTv;
    this.headerIcon1 = headerIcon1;
    this.headerIcon2 = headerIcon2;
    this.rootView = rootView;
    this.schoolNameTv = schoolNameTv;
    this.studentCountTv = studentCountTv;
    this.studentList = studentList;
    this.taskContentEt = taskContentEt;
    this.taskLabelTv = taskLabelTv;
    this.unbindStudent = unbindStudent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends the inflater its layout parameters but is not attached by it; addView
   * attaches the root only when attachToParent is true, and that call needs a non-null parent.
   */
  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClassBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if account_switch
    // and unbind_student are both absent, the break happens at account_switch, and only its
    // package:id/account_switch name reaches the message.
    missingId: {
      id = R.id.account_icon;
      CircleImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_icon_view;
      RelativeLayout accountIconView = ViewBindings.findChildViewById(rootView, id);
      if (accountIconView == null) {
        break missingId;
      }

      id = R.id.account_name_tv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.account_switch;
      ImageView accountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitch == null) {
        break missingId;
      }

      id = R.id.back_icon;
      RelativeLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.class_body_data_ll;
      LinearLayout classBodyDataLl = ViewBindings.findChildViewById(rootView, id);
      if (classBodyDataLl == null) {
        break missingId;
      }

      id = R.id.class_name_tv;
      TextView classNameTv = ViewBindings.findChildViewById(rootView, id);
      if (classNameTv == null) {
        break missingId;
      }

      id = R.id.class_sport_data_ll;
      LinearLayout classSportDataLl = ViewBindings.findChildViewById(rootView, id);
      if (classSportDataLl == null) {
        break missingId;
      }

      id = R.id.go_to_task_tv;
      TextView goToTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (goToTaskTv == null) {
        break missingId;
      }

      id = R.id.header_icon_1;
      View headerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon1 == null) {
        break missingId;
      }

      id = R.id.header_icon_2;
      View headerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon2 == null) {
        break missingId;
      }

      // This cast leaves id unchanged, so if the root is not a FrameLayout the ClassCastException
      // carries no resource name. It runs only when the eleven lookups before it have succeeded.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.school_name_tv;
      TextView schoolNameTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTv == null) {
        break missingId;
      }

      id = R.id.student_count_tv;
      TextView studentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (studentCountTv == null) {
        break missingId;
      }

      id = R.id.student_list;
      RecyclerView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      id = R.id.task_content_et;
      EditText taskContentEt = ViewBindings.findChildViewById(rootView, id);
      if (taskContentEt == null) {
        break missingId;
      }

      id = R.id.task_label_tv;
      TextView taskLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taskLabelTv == null) {
        break missingId;
      }

      id = R.id.unbind_student;
      TextView unbindStudent = ViewBindings.findChildViewById(rootView, id);
      if (unbindStudent == null) {
        break missingId;
      }

      // rootView_ is passed twice on purpose, filling both the private root behind getRoot and the
      // public rootView field.
      return new ActivityMyClassBinding(rootView_, accountIcon, accountIconView, accountNameTv,
          accountSwitch, backIcon, classBodyDataLl, classNameTv, classSportDataLl, goToTaskTv,
          headerIcon1, headerIcon2, rootView_, schoolNameTv, studentCountTv, studentList,
          taskContentEt, taskLabelTv, unbindStudent);
    }
    // This is reached only by a break, so id is always the lookup that returned null.
    // getResourceName turns it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

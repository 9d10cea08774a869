/*
 * Holds typed references to the views of the activity_task_group_complete layout, so an activity
 * can reach them without looking each one up again. A caller gets an instance either from inflate,
 * which builds the layout and hands its root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up twenty required children by id. It then either returns a
 * fully filled binding or throws for the first id it could not find, so no field of an existing
 * instance is null. The root must be a ScrollView, and it is also exposed as the scrollView field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

/**
 * Every field is final and set once in the private constructor. Only bind calls that constructor,
 * so instances come only from bind or the inflate overloads.
 */
public final class ActivityTaskGroupCompleteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The same object is also stored in the public
   * scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout backIcon;

  @NonNull
  public final TextView completeTimeTv;

  @NonNull
  public final TextView completeTitleTv;

  @NonNull
  public final TextView doNextBt;

  @NonNull
  public final TextView groupCountLabel;

  @NonNull
  public final TextView groupCountTv;

  @NonNull
  public final LinearLayout groupItemList;

  @NonNull
  public final LinearLayout homeworkCompleteHeaderView;

  @NonNull
  public final LinearLayout homeworkCompleteSummaryView;

  @NonNull
  public final TextView homeworkCompleteTimeTv;

  @NonNull
  public final TextView homeworkNameTv;

  @NonNull
  public final LinearLayout homeworkUncompleteHeaderView;

  @NonNull
  public final TextView reDoTv;

  /**
   * Not found by id: bind fills this with the root view itself cast to ScrollView, so it and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Typed as CircleImageView, so the view under student_icon must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView studentIcon;

  @NonNull
  public final TextView studentNameTv;

  @NonNull
  public final EditText teacherReveiwsEt;

  @NonNull
  public final TextView teacherReviewLabel;

  @NonNull
  public final RelativeLayout teacherReviewsView;

  @NonNull
  public final TextView totalRopeCountTv;

  /**
   * Private, so an instance exists only after bind has found every view. The constructor stores
   * the references as given and checks nothing itself.
   */
  private ActivityTaskGroupCompleteBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout backIcon, @NonNull TextView completeTimeTv,
      @NonNull TextView completeTitleTv, @NonNull TextView doNextBt,
      @NonNull TextView groupCountLabel, @NonNull TextView groupCountTv,
      @NonNull LinearLayout groupItemList, @NonNull LinearLayout homeworkCompleteHeaderView,
      @NonNull LinearLayout homeworkCompleteSummaryView, @NonNull TextView homeworkCompleteTimeTv,
      @NonNull TextView homeworkNameTv, @NonNull LinearLayout homeworkUncompleteHeaderView,
      @NonNull TextView reDoTv, @NonNull ScrollView scrollView, @NonNull ImageView shareIcon,
      @NonNull CircleImageView studentIcon, @NonNull TextView studentNameTv,
      @NonNull EditText teacherReveiwsEt, @NonNull TextView teacherReviewLabel,
      @NonNull RelativeLayout teacherReviewsView, @NonNull TextView totalRopeCountTv) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.completeTimeTv = completeTimeTv;
    this.completeTitleTv = completeTitleTv;
    this.doNextBt = doNextBt;
    this.groupCountLabel = groupCountLabel;
    this.groupCountTv = groupCountTv;
    this.groupItemList = groupItemList;
    this.homeworkCompleteHeaderView = homeworkCompleteHeaderView;
    this.homeworkCompleteSummaryView = homeworkCompleteSummaryView;
    this.homeworkCompleteTimeTv = homeworkCompleteTimeTv;
    this.homeworkNameTv = homeworkNameTv;
    this.homeworkUncompleteHeaderView = homeworkUncompleteHeaderView;
    this.reDoTv = reDoTv;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.studentIcon = studentIcon;
    this.studentNameTv = studentNameTv;
    this.teacherReveiwsEt = teacherReveiwsEt;
    this.teacherReviewLabel = teacherReviewLabel;
    this.teacherReviewsView = teacherReviewsView;
    this.totalRopeCountTv = totalRopeCountTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskGroupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskGroupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // View is the layout root and not the parent. Passing parent still lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_task_group_complete, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent fails
    // here with a NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws even though the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskGroupCompleteBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment, so after a break it names the view
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and full success returns
    // from inside the block. Lookups run in the listed order, so the first missing id is the one
    // reported. For example, if both back_icon and share_icon are absent, the message names
    // back_icon.
    missingId: {
      id = R.id.back_icon;
      // findChildViewById searches the root's descendants for the id. The result is cast to the
      // variable's type, so a view of another class under this id raises ClassCastException
      // instead of reaching the null check.
      RelativeLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.complete_time_tv;
      TextView completeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTimeTv == null) {
        break missingId;
      }

      id = R.id.complete_title_tv;
      TextView completeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleTv == null) {
        break missingId;
      }

      id = R.id.do_next_bt;
      TextView doNextBt = ViewBindings.findChildViewById(rootView, id);
      if (doNextBt == null) {
        break missingId;
      }

      id = R.id.group_count_label;
      TextView groupCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupCountLabel == null) {
        break missingId;
      }

      id = R.id.group_count_tv;
      TextView groupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (groupCountTv == null) {
        break missingId;
      }

      id = R.id.group_item_list;
      LinearLayout groupItemList = ViewBindings.findChildViewById(rootView, id);
      if (groupItemList == null) {
        break missingId;
      }

      id = R.id.homework_complete_header_view;
      LinearLayout homeworkCompleteHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCompleteHeaderView == null) {
        break missingId;
      }

      id = R.id.homework_complete_summary_view;
      LinearLayout homeworkCompleteSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCompleteSummaryView == null) {
        break missingId;
      }

      id = R.id.homework_complete_time_tv;
      TextView homeworkCompleteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCompleteTimeTv == null) {
        break missingId;
      }

      id = R.id.homework_name_tv;
      TextView homeworkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNameTv == null) {
        break missingId;
      }

      id = R.id.homework_uncomplete_header_view;
      LinearLayout homeworkUncompleteHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkUncompleteHeaderView == null) {
        break missingId;
      }

      id = R.id.re_do_tv;
      TextView reDoTv = ViewBindings.findChildViewById(rootView, id);
      if (reDoTv == null) {
        break missingId;
      }

      // The root itself serves as scrollView, with no lookup. A root that is not a ScrollView
      // fails here with ClassCastException, before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.student_icon;
      CircleImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.student_name_tv;
      TextView studentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTv == null) {
        break missingId;
      }

      id = R.id.teacher_reveiws_et;
      EditText teacherReveiwsEt = ViewBindings.findChildViewById(rootView, id);
      if (teacherReveiwsEt == null) {
        break missingId;
      }

      id = R.id.teacher_review_label;
      TextView teacherReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (teacherReviewLabel == null) {
        break missingId;
      }

      id = R.id.teacher_reviews_view;
      RelativeLayout teacherReviewsView = ViewBindings.findChildViewById(rootView, id);
      if (teacherReviewsView == null) {
        break missingId;
      }

      id = R.id.total_rope_count_tv;
      TextView totalRopeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRopeCountTv == null) {
        break missingId;
      }

      // Reaching this line means all twenty lookups succeeded. The root is cast again for the
      // rootView parameter.
      return new ActivityTaskGroupCompleteBinding((ScrollView) rootView, backIcon, completeTimeTv,
          completeTitleTv, doNextBt, groupCountLabel, groupCountTv, groupItemList,
          homeworkCompleteHeaderView, homeworkCompleteSummaryView, homeworkCompleteTimeTv,
          homeworkNameTv, homeworkUncompleteHeaderView, reDoTv, scrollView, shareIcon, studentIcon,
          studentNameTv, teacherReveiwsEt, teacherReviewLabel, teacherReviewsView,
          totalRopeCountTv);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; a caller can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

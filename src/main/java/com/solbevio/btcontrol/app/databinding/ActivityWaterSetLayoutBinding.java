/*
 * Holds direct references to the views of activity_water_set_layout: sixteen children looked up by
 * id and the root LinearLayout. inflate creates the tree and always finishes by calling bind,
 * while bind alone can wrap a tree that was inflated elsewhere. Either way, each lookup must
 * succeed before the private constructor runs. The fields are final and set once, so a binding
 * keeps pointing at the same views for its lifetime and never re-queries the hierarchy.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot without knowing the
 * concrete class.
 */
public final class ActivityWaterSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimsValue;

  @NonNull
  public final FrameLayout dayAimsFl;

  /**
   * Declared as plain View, so any widget type with id midle_view satisfies the lookup; the same
   * holds for midleView1.
   */
  @NonNull
  public final View midleView;

  @NonNull
  public final View midleView1;

  @NonNull
  public final FrameLayout reminderFl;

  @NonNull
  public final FrameLayout reminderTextFl;

  @NonNull
  public final FrameLayout reminderTimeFl;

  @NonNull
  public final TextView reminderTimeValue;

  @NonNull
  public final TextView reminderTxtValue;

  @NonNull
  public final ImageView setClose;

  @NonNull
  public final FrameLayout setFl;

  @NonNull
  public final ImageView setLeftClick;

  @NonNull
  public final ImageView setOpen;

  @NonNull
  public final ImageView setRightClick;

  @NonNull
  public final ImageView tipsImage;

  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * Only reachable from bind, which ensures that every argument is non-null.
   */
  private ActivityWaterSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aimsValue,
      @NonNull FrameLayout dayAimsFl, @NonNull View midleView, @NonNull View midleView1,
      @NonNull FrameLayout reminderFl, @NonNull FrameLayout reminderTextFl,
      @NonNull FrameLayout reminderTimeFl, @NonNull TextView reminderTimeValue,
      @NonNull TextView reminderTxtValue, @NonNull ImageView setClose, @NonNull FrameLayout setFl,
      @NonNull ImageView setLeftClick, @NonNull ImageView setOpen, @NonNull ImageView setRightClick,
      @NonNull ImageView tipsImage, @NonNull LinearLayout tipsLayout) {
    this.rootView = rootView;
    this.aimsValue = aimsValue;
    this.dayAimsFl = dayAimsFl;
    this.midleView = midleView;
    this.midleView1 = midleView1;
    this.reminderFl = reminderFl;
    this.reminderTextFl = reminderTextFl;
    this.reminderTimeFl = reminderTimeFl;
    this.reminderTimeValue = reminderTimeValue;
    this.reminderTxtValue = reminderTxtValue;
    this.setClose = setClose;
    this.setFl = setFl;
    this.setLeftClick = setLeftClick;
    this.setOpen = setOpen;
    this.setRightClick = setRightClick;
    this.tipsImage = tipsImage;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // expects; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_water_set_layout, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any missed view jump straight to the exception code after the block, skipping
    // the constructor.
    missingId: {
      // id is reassigned before every lookup so that, on a miss, it names the view that was not
      // found.
      id = R.id.aims_value;
      TextView aimsValue = rootView.findViewById(id);
      if (aimsValue == null) {
        break missingId;
      }

      id = R.id.day_aims_fl;
      FrameLayout dayAimsFl = rootView.findViewById(id);
      if (dayAimsFl == null) {
        break missingId;
      }

      id = R.id.midle_view;
      View midleView = rootView.findViewById(id);
      if (midleView == null) {
        break missingId;
      }

      id = R.id.midle_view_1;
      View midleView1 = rootView.findViewById(id);
      if (midleView1 == null) {
        break missingId;
      }

      id = R.id.reminder_fl;
      FrameLayout reminderFl = rootView.findViewById(id);
      if (reminderFl == null) {
        break missingId;
      }

      id = R.id.reminder_text_fl;
      FrameLayout reminderTextFl = rootView.findViewById(id);
      if (reminderTextFl == null) {
        break missingId;
      }

      id = R.id.reminder_time_fl;
      FrameLayout reminderTimeFl = rootView.findViewById(id);
      if (reminderTimeFl == null) {
        break missingId;
      }

      id = R.id.reminder_time_value;
      TextView reminderTimeValue = rootView.findViewById(id);
      if (reminderTimeValue == null) {
        break missingId;
      }

      id = R.id.reminder_txt_value;
      TextView reminderTxtValue = rootView.findViewById(id);
      if (reminderTxtValue == null) {
        break missingId;
      }

      id = R.id.set_close;
      ImageView setClose = rootView.findViewById(id);
      if (setClose == null) {
        break missingId;
      }

      id = R.id.set_fl;
      FrameLayout setFl = rootView.findViewById(id);
      if (setFl == null) {
        break missingId;
      }

      id = R.id.set_left_click;
      ImageView setLeftClick = rootView.findViewById(id);
      if (setLeftClick == null) {
        break missingId;
      }

      id = R.id.set_open;
      ImageView setOpen = rootView.findViewById(id);
      if (setOpen == null) {
        break missingId;
      }

      id = R.id.set_right_click;
      ImageView setRightClick = rootView.findViewById(id);
      if (setRightClick == null) {
        break missingId;
      }

      // These two ids are camelCase in the layout, unlike the snake_case ids above, and must be
      // referenced exactly as declared.
      id = R.id.tipsImage;
      ImageView tipsImage = rootView.findViewById(id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException even after every child was found.
      return new ActivityWaterSetLayoutBinding((LinearLayout) rootView, aimsValue, dayAimsFl,
          midleView, midleView1, reminderFl, reminderTextFl, reminderTimeFl, reminderTimeValue,
          reminderTxtValue, setClose, setFl, setLeftClick, setOpen, setRightClick, tipsImage,
          tipsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, for example one ending in id/tipsLayout when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

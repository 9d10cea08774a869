/*
 * Binds the views of the activity_waterhlep_main_layout layout to typed final fields so callers
 * can reach them without doing their own lookups. Both inflate overloads end in bind, and callers
 * can also call bind directly on a view tree that already exists. bind looks up each of the thirty
 * IDs in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. If every lookup succeeds, bind passes all the views to the private constructor.
 * The resulting object only holds references and does no further work.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityWaterhlepMainLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aims;

  @NonNull
  public final ImageView allWater;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout cupFl;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView midleValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView mustWaterTips;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView numst;

  /**
   * Each selectN container pairs with the selectNIv image that follows it; bind looks up each
   * container before its image, and both must exist.
   */
  @NonNull
  public final LinearLayout select1;

  @NonNull
  public final ImageView select1Iv;

  @NonNull
  public final LinearLayout select2;

  @NonNull
  public final ImageView select2Iv;

  @NonNull
  public final LinearLayout select3;

  @NonNull
  public final ImageView select3Iv;

  @NonNull
  public final LinearLayout select4;

  @NonNull
  public final ImageView select4Iv;

  @NonNull
  public final LinearLayout select5;

  @NonNull
  public final ImageView select5Iv;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ImageView statistics;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * The view with ID user_icon must be a CircleImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView water;

  @NonNull
  public final ImageView waterButom;

  @NonNull
  public final RelativeLayout waterShowFl;

  @NonNull
  public final ImageView waterUp;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null; the
   * argument order must match the order bind passes them in.
   */
  private ActivityWaterhlepMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView aims,
      @NonNull ImageView allWater, @NonNull ImageView backIv, @NonNull FrameLayout cupFl,
      @NonNull TextView customText, @NonNull TextView maxValue, @NonNull TextView midleValue,
      @NonNull TextView minValue, @NonNull TextView mustWaterTips, @NonNull TextView nextTime,
      @NonNull TextView numst, @NonNull LinearLayout select1, @NonNull ImageView select1Iv,
      @NonNull LinearLayout select2, @NonNull ImageView select2Iv, @NonNull LinearLayout select3,
      @NonNull ImageView select3Iv, @NonNull LinearLayout select4, @NonNull ImageView select4Iv,
      @NonNull LinearLayout select5, @NonNull ImageView select5Iv, @NonNull ImageView set,
      @NonNull ImageView statistics, @NonNull LinearLayout titleLl,
      @NonNull CircleImageView userIcon, @NonNull TextView userName, @NonNull ImageView water,
      @NonNull ImageView waterButom, @NonNull RelativeLayout waterShowFl,
      @NonNull ImageView waterUp) {
    this.rootView = rootView;
    this.aims = aims;
    this.allWater = allWater;
    this.backIv = backIv;
    this.cupFl = cupFl;
    this.customText = customText;
    this.maxValue = maxValue;
    this.midleValue = midleValue;
    this.minValue = minValue;
    this.mustWaterTips = mustWaterTips;
    this.nextTime = nextTime;
    this.numst = numst;
    this.select1 = select1;
    this.select1Iv = select1Iv;
    this.select2 = select2;
    this.select2Iv = select2Iv;
    this.select3 = select3;
    this.select3Iv = select3Iv;
    this.select4 = select4;
    this.select4Iv = select4Iv;
    this.select5 = select5;
    this.select5Iv = select5Iv;
    this.set = set;
    this.statistics = statistics;
    this.titleLl = titleLl;
    this.userIcon = userIcon;
    this.userName = userName;
    this.water = water;
    this.waterButom = waterButom;
    this.waterShowFl = waterShowFl;
    this.waterUp = waterUp;
  }

  /**
   * Returns the exact view that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not resolved against any
   * parent's layout params.
   */
  @NonNull
  public static ActivityWaterhlepMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterhlepMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater never attaches the root; attaching with true would
    // make inflate return the parent instead of this layout's root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_waterhlep_main_layout, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, and it or its descendants must hold every ID
   * below, because findViewById also checks the view it is called on.
   */
  @NonNull
  public static ActivityWaterhlepMainLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks past the return into the error path below, and the
    // only normal way out of the block is that return.
    missingId: {
      id = R.id.aims;
      TextView aims = rootView.findViewById(id);
      if (aims == null) {
        break missingId;
      }

      id = R.id.all_water;
      ImageView allWater = rootView.findViewById(id);
      if (allWater == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cup_fl;
      FrameLayout cupFl = rootView.findViewById(id);
      if (cupFl == null) {
        break missingId;
      }

      id = R.id.customText;
      TextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.max_value;
      TextView maxValue = rootView.findViewById(id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.midle_value;
      TextView midleValue = rootView.findViewById(id);
      if (midleValue == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.must_water_tips;
      TextView mustWaterTips = rootView.findViewById(id);
      if (mustWaterTips == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = rootView.findViewById(id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.numst;
      TextView numst = rootView.findViewById(id);
      if (numst == null) {
        break missingId;
      }

      id = R.id.select_1;
      LinearLayout select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_1_iv;
      ImageView select1Iv = rootView.findViewById(id);
      if (select1Iv == null) {
        break missingId;
      }

      id = R.id.select_2;
      LinearLayout select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_2_iv;
      ImageView select2Iv = rootView.findViewById(id);
      if (select2Iv == null) {
        break missingId;
      }

      id = R.id.select_3;
      LinearLayout select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_3_iv;
      ImageView select3Iv = rootView.findViewById(id);
      if (select3Iv == null) {
        break missingId;
      }

      id = R.id.select_4;
      LinearLayout select4 = rootView.findViewById(id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select_4_iv;
      ImageView select4Iv = rootView.findViewById(id);
      if (select4Iv == null) {
        break missingId;
      }

      id = R.id.select_5;
      LinearLayout select5 = rootView.findViewById(id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select_5_iv;
      ImageView select5Iv = rootView.findViewById(id);
      if (select5Iv == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.statistics;
      ImageView statistics = rootView.findViewById(id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.water;
      ImageView water = rootView.findViewById(id);
      if (water == null) {
        break missingId;
      }

      id = R.id.water_butom;
      ImageView waterButom = rootView.findViewById(id);
      if (waterButom == null) {
        break missingId;
      }

      id = R.id.water_show_fl;
      RelativeLayout waterShowFl = rootView.findViewById(id);
      if (waterShowFl == null) {
        break missingId;
      }

      id = R.id.water_up;
      ImageView waterUp = rootView.findViewById(id);
      if (waterUp == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed, so a root that is not a
      // LinearLayout but contains every ID fails here with ClassCastException rather than with the
      // missing-view error.
      return new ActivityWaterhlepMainLayoutBinding((LinearLayout) rootView, aims, allWater, backIv,
          cupFl, customText, maxValue, midleValue, minValue, mustWaterTips, nextTime, numst,
          select1, select1Iv, select2, select2Iv, select3, select3Iv, select4, select4Iv, select5,
          select5Iv, set, statistics, titleLl, userIcon, userName, water, waterButom, waterShowFl,
          waterUp);
    }
    // Reached only through a break. Example: if aims and all_water are found but back_iv is not,
    // id still holds R.id.back_iv and the resource name ends in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent, because the block stops
    // at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

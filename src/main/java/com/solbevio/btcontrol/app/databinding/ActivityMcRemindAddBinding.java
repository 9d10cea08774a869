/*
 * Binds the activity_mc_remind_add layout: a ScrollView root over fifteen required children, all
 * LinearLayouts and TextViews. Both inflate overloads build the tree and always pass it to bind.
 * bind resolves every child by id in a fixed order and hands them to the private constructor. If
 * any child is absent, bind throws instead of returning a partial binding. Callers then read the
 * public fields, and getRoot gives back the ScrollView.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityMcRemindAddBinding implements ViewBinding {
  /**
   * The root stays private; it is exposed only through getRoot, typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout eatResultLayout;

  @NonNull
  public final TextView eatResultText;

  @NonNull
  public final TextView eatTimeBto;

  @NonNull
  public final LinearLayout eatTimeLayout;

  @NonNull
  public final LinearLayout keepTimeLayout;

  @NonNull
  public final TextView keepTimeResult;

  @NonNull
  public final LinearLayout libraryLayout;

  @NonNull
  public final LinearLayout libraryResultLayout;

  @NonNull
  public final TextView libraryText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkResult;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView repeatResult;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final TextView startTimeResult;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null.
   */
  private ActivityMcRemindAddBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout eatResultLayout, @NonNull TextView eatResultText,
      @NonNull TextView eatTimeBto, @NonNull LinearLayout eatTimeLayout,
      @NonNull LinearLayout keepTimeLayout, @NonNull TextView keepTimeResult,
      @NonNull LinearLayout libraryLayout, @NonNull LinearLayout libraryResultLayout,
      @NonNull TextView libraryText, @NonNull LinearLayout remarkLayout,
      @NonNull TextView remarkResult, @NonNull LinearLayout repeatLayout,
      @NonNull TextView repeatResult, @NonNull LinearLayout startTimeLayout,
      @NonNull TextView startTimeResult) {
    this.rootView = rootView;
    this.eatResultLayout = eatResultLayout;
    this.eatResultText = eatResultText;
    this.eatTimeBto = eatTimeBto;
    this.eatTimeLayout = eatTimeLayout;
    this.keepTimeLayout = keepTimeLayout;
    this.keepTimeResult = keepTimeResult;
    this.libraryLayout = libraryLayout;
    this.libraryResultLayout = libraryResultLayout;
    this.libraryText = libraryText;
    this.remarkLayout = remarkLayout;
    this.remarkResult = remarkResult;
    this.repeatLayout = repeatLayout;
    this.repeatResult = repeatResult;
    this.startTimeLayout = startTimeLayout;
    this.startTimeResult = startTimeResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the XML root are not
   * turned into layout parameters.
   */
  @NonNull
  public static ActivityMcRemindAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters; the root joins it through
   * addView when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ActivityMcRemindAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mc_remind_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcRemindAddBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The lookup order fixes which id is reported when several are missing. For example, if both
    // remarkLayout and startTimeResult are absent, the break happens at remarkLayout and only that
    // name appears in the message.
    missingId: {
      id = R.id.eatResultLayout;
      LinearLayout eatResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (eatResultLayout == null) {
        break missingId;
      }

      id = R.id.eatResultText;
      TextView eatResultText = ViewBindings.findChildViewById(rootView, id);
      if (eatResultText == null) {
        break missingId;
      }

      id = R.id.eatTimeBto;
      TextView eatTimeBto = ViewBindings.findChildViewById(rootView, id);
      if (eatTimeBto == null) {
        break missingId;
      }

      id = R.id.eatTimeLayout;
      LinearLayout eatTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eatTimeLayout == null) {
        break missingId;
      }

      id = R.id.keepTimeLayout;
      LinearLayout keepTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (keepTimeLayout == null) {
        break missingId;
      }

      id = R.id.keepTimeResult;
      TextView keepTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (keepTimeResult == null) {
        break missingId;
      }

      id = R.id.libraryLayout;
      LinearLayout libraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryLayout == null) {
        break missingId;
      }

      id = R.id.libraryResultLayout;
      LinearLayout libraryResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryResultLayout == null) {
        break missingId;
      }

      id = R.id.libraryText;
      TextView libraryText = ViewBindings.findChildViewById(rootView, id);
      if (libraryText == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remarkResult;
      TextView remarkResult = ViewBindings.findChildViewById(rootView, id);
      if (remarkResult == null) {
        break missingId;
      }

      id = R.id.repeatLayout;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.repeatResult;
      TextView repeatResult = ViewBindings.findChildViewById(rootView, id);
      if (repeatResult == null) {
        break missingId;
      }

      id = R.id.startTimeLayout;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.startTimeResult;
      TextView startTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (startTimeResult == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ScrollView; another root type throws
      // ClassCastException here, and only after all fifteen lookups succeed.
      return new ActivityMcRemindAddBinding((ScrollView) rootView, eatResultLayout, eatResultText,
          eatTimeBto, eatTimeLayout, keepTimeLayout, keepTimeResult, libraryLayout,
          libraryResultLayout, libraryText, remarkLayout, remarkResult, repeatLayout, repeatResult,
          startTimeLayout, startTimeResult);
    }
    // This is reached only through a break, so id always holds the lookup that returned null.
    // getResourceName turns that number into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

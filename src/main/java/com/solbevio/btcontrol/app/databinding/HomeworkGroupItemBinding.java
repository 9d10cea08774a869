/*
 * Holds direct references to the six child views of the homework_group_item layout, so callers can
 * reach them without repeated ID lookups. Both inflate overloads inflate the layout detached, add
 * it to the parent only on request, and then pass the root to bind. bind looks up each child by ID
 * in a fixed order and builds the instance only when every lookup succeeds. The first ID that is
 * absent ends the search and is reported by its resource name in a NullPointerException, so a
 * layout edit that drops or renames one of these views fails when the binding is created rather
 * than on first use.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.view.JumpSuitLines2;

public final class HomeworkGroupItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to LinearLayout, so the layout's
   * root element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JumpSuitLines2 jumpSuit;

  @NonNull
  public final TextView ropeCountTv;

  @NonNull
  public final TextView ropeInfo1Tv;

  @NonNull
  public final TextView ropeInfo2Tv;

  @NonNull
  public final TextView ropeInfo3Tv;

  @NonNull
  public final TextView ropeTitleTv;

  /**
   * Private, so instances come only from bind, which passes in a view for every slot; each public
   * field is therefore non-null for the binding's lifetime.
   */
  private HomeworkGroupItemBinding(@NonNull LinearLayout rootView, @NonNull JumpSuitLines2 jumpSuit,
      @NonNull TextView ropeCountTv, @NonNull TextView ropeInfo1Tv, @NonNull TextView ropeInfo2Tv,
      @NonNull TextView ropeInfo3Tv, @NonNull TextView ropeTitleTv) {
    this.rootView = rootView;
    this.jumpSuit = jumpSuit;
    this.ropeCountTv = ropeCountTv;
    this.ropeInfo1Tv = ropeInfo1Tv;
    this.ropeInfo2Tv = ropeInfo2Tv;
    this.ropeInfo3Tv = ropeInfo3Tv;
    this.ropeTitleTv = ropeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams for the root's
    // layout_ attributes; whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent is still used to create the root's
    // LayoutParams. Attaching is done separately by addView, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.homework_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. After a break, id therefore still holds
    // the first view that was not found, and the code after the block reports that ID.
    missingId: {
      id = R.id.jump_suit;
      JumpSuitLines2 jumpSuit = ViewBindings.findChildViewById(rootView, id);
      if (jumpSuit == null) {
        break missingId;
      }

      id = R.id.rope_count_tv;
      TextView ropeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ropeCountTv == null) {
        break missingId;
      }

      id = R.id.rope_info_1_tv;
      TextView ropeInfo1Tv = ViewBindings.findChildViewById(rootView, id);
      if (ropeInfo1Tv == null) {
        break missingId;
      }

      id = R.id.rope_info_2_tv;
      TextView ropeInfo2Tv = ViewBindings.findChildViewById(rootView, id);
      if (ropeInfo2Tv == null) {
        break missingId;
      }

      id = R.id.rope_info_3_tv;
      TextView ropeInfo3Tv = ViewBindings.findChildViewById(rootView, id);
      if (ropeInfo3Tv == null) {
        break missingId;
      }

      id = R.id.rope_title_tv;
      TextView ropeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ropeTitleTv == null) {
        break missingId;
      }

      return new HomeworkGroupItemBinding((LinearLayout) rootView, jumpSuit, ropeCountTv, ropeInfo1Tv,
          ropeInfo2Tv, ropeInfo3Tv, ropeTitleTv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. If
    // rope_count_tv were missing, the search stops there and the exception names rope_count_tv,
    // not any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

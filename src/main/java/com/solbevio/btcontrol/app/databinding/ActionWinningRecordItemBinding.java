/*
 * Binds the action_winning_record_item layout, a LinearLayout root with three TextViews and one
 * ImageView. inflate builds the tree and hands the root to bind. bind looks up match_prize_,
 * win_img_, win_name_ and win_time_ in that order and throws a NullPointerException naming the
 * first one it cannot find. Only a complete set reaches the private constructor, so all four
 * fields of a returned binding are set.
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

public final class ActionWinningRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchPrize;

  @NonNull
  public final ImageView winImg;

  @NonNull
  public final TextView winName;

  @NonNull
  public final TextView winTime;

  private ActionWinningRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchPrize, @NonNull ImageView winImg, @NonNull TextView winName,
      @NonNull TextView winTime) {
    this.rootView = rootView;
    this.matchPrize = matchPrize;
    this.winImg = winImg;
    this.winName = winName;
    this.winTime = winTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionWinningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionWinningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's own root, which bind needs; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.action_winning_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionWinningRecordItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of missingId, leaving its id for the error below.
    int id;
    missingId: {
      // The resource ids carry a trailing underscore while the fields drop it, so the lookup uses
      // the id names as written in R.
      id = R.id.match_prize_;
      TextView matchPrize = ViewBindings.findChildViewById(rootView, id);
      if (matchPrize == null) {
        break missingId;
      }

      id = R.id.win_img_;
      ImageView winImg = ViewBindings.findChildViewById(rootView, id);
      if (winImg == null) {
        break missingId;
      }

      id = R.id.win_name_;
      TextView winName = ViewBindings.findChildViewById(rootView, id);
      if (winName == null) {
        break missingId;
      }

      id = R.id.win_time_;
      TextView winTime = ViewBindings.findChildViewById(rootView, id);
      if (winTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after the four lookups.
      return new ActionWinningRecordItemBinding((LinearLayout) rootView, matchPrize, winImg,
          winName, winTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

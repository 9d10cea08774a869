/*
 * Binds the weight_calendar_tips_layout layout: a LinearLayout root with two tips text views and a
 * close image. inflate builds the view tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up the three children in order and builds the holder only when all of them
 * exist; the first absent one aborts binding with a NullPointerException naming its id.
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

public final class WeightCalendarTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsOneTextTv;

  @NonNull
  public final TextView tipsTwoTextTv;

  /**
   * No listener is set on this image here; handling taps on it is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ImageView weightCalendarTipsCloseIv;

  private WeightCalendarTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsOneTextTv, @NonNull TextView tipsTwoTextTv,
      @NonNull ImageView weightCalendarTipsCloseIv) {
    this.rootView = rootView;
    this.tipsOneTextTv = tipsOneTextTv;
    this.tipsTwoTextTv = tipsTwoTextTv;
    this.weightCalendarTipsCloseIv = weightCalendarTipsCloseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightCalendarTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and false is
    // passed because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCalendarTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_calendar_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCalendarTipsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.tips_one_text_tv;
      TextView tipsOneTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsOneTextTv == null) {
        break missingId;
      }

      id = R.id.tips_two_text_tv;
      TextView tipsTwoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTwoTextTv == null) {
        break missingId;
      }

      id = R.id.weight_calendar_tips_close_iv;
      ImageView weightCalendarTipsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (weightCalendarTipsCloseIv == null) {
        break missingId;
      }

      // All three lookups passed. The cast to LinearLayout comes last, so a root of another type
      // gives ClassCastException rather than the missing-view message.
      return new WeightCalendarTipsLayoutBinding((LinearLayout) rootView, tipsOneTextTv,
          tipsTwoTextTv, weightCalendarTipsCloseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sport_keyboard_layout to twenty typed child references plus its LinearLayout root. inflate
 * builds the tree and hands the root to bind. bind fetches each child by ID in alphabetical field
 * order and stops at the first one not found, throwing with its resource name, so a binding exists
 * only when all twenty are present. After that, the fields are fixed references that callers read
 * directly, and the binding holds nothing else.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class SportKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout antiTheftT9Grid;

  @NonNull
  public final TextView cancelBto;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView eightText;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final TextView fourText;

  /**
   * Typed as GridView, so a view with this ID of another type fails with ClassCastException at the
   * lookup rather than with the missing-view message.
   */
  @NonNull
  public final GridView gridView;

  /**
   * Plain View type, so any widget with ID height_cancleView is accepted.
   */
  @NonNull
  public final View heightCancleView;

  @NonNull
  public final TextView kiloText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nineText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView sevenText;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final TextView sureBto;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final TextView zeroText;

  /**
   * Takes twenty-one parameters, root first, in the same order as the fields; only bind calls it,
   * after each view was checked non-null.
   */
  private SportKeyboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout antiTheftT9Grid, @NonNull TextView cancelBto,
      @NonNull ImageView deleteImage, @NonNull TextView eightText, @NonNull TextView fiveText,
      @NonNull TextView fourText, @NonNull GridView gridView, @NonNull View heightCancleView,
      @NonNull TextView kiloText, @NonNull TextView nameText, @NonNull TextView nineText,
      @NonNull TextView numberText, @NonNull TextView oneText, @NonNull TextView pointText,
      @NonNull TextView sevenText, @NonNull TextView sixText, @NonNull TextView sureBto,
      @NonNull TextView threeText, @NonNull TextView twoText, @NonNull TextView zeroText) {
    this.rootView = rootView;
    this.antiTheftT9Grid = antiTheftT9Grid;
    this.cancelBto = cancelBto;
    this.deleteImage = deleteImage;
    this.eightText = eightText;
    this.fiveText = fiveText;
    this.fourText = fourText;
    this.gridView = gridView;
    this.heightCancleView = heightCancleView;
    this.kiloText = kiloText;
    this.nameText = nameText;
    this.nineText = nineText;
    this.numberText = numberText;
    this.oneText = oneText;
    this.pointText = pointText;
    this.sevenText = sevenText;
    this.sixText = sixText;
    this.sureBto = sureBto;
    this.threeText = threeText;
    this.twoText = twoText;
    this.zeroText = zeroText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params without attaching; addView
    // below attaches only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so both inflate paths fail the same way a direct bind call does.
    return bind(root);
  }

  @NonNull
  public static SportKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block is a single exit for failures: each null check breaks out to the code
    // after it with id still set, and only the return inside the block skips the throw.
    missingId: {
      id = R.id.anti_theft_t9_grid;
      LinearLayout antiTheftT9Grid = ViewBindings.findChildViewById(rootView, id);
      if (antiTheftT9Grid == null) {
        break missingId;
      }

      // cancelBto and sureBto are typed as TextView, so the layout must declare them as TextView
      // or a subclass; a different widget type with the same ID fails the implicit cast.
      id = R.id.cancelBto;
      TextView cancelBto = ViewBindings.findChildViewById(rootView, id);
      if (cancelBto == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.eightText;
      TextView eightText = ViewBindings.findChildViewById(rootView, id);
      if (eightText == null) {
        break missingId;
      }

      id = R.id.fiveText;
      TextView fiveText = ViewBindings.findChildViewById(rootView, id);
      if (fiveText == null) {
        break missingId;
      }

      id = R.id.fourText;
      TextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.height_cancleView;
      View heightCancleView = ViewBindings.findChildViewById(rootView, id);
      if (heightCancleView == null) {
        break missingId;
      }

      // If every view up to here is present but kiloText is missing, the break leaves id at
      // R.id.kiloText, the message ends in id/kiloText, and nameText through zeroText are never
      // looked up.
      id = R.id.kiloText;
      TextView kiloText = ViewBindings.findChildViewById(rootView, id);
      if (kiloText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nineText;
      TextView nineText = ViewBindings.findChildViewById(rootView, id);
      if (nineText == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.oneText;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.pointText;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.sevenText;
      TextView sevenText = ViewBindings.findChildViewById(rootView, id);
      if (sevenText == null) {
        break missingId;
      }

      id = R.id.sixText;
      TextView sixText = ViewBindings.findChildViewById(rootView, id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.threeText;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.twoText;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // This is the last check; passing it means all twenty lookups returned a view.
      id = R.id.zeroText;
      TextView zeroText = ViewBindings.findChildViewById(rootView, id);
      if (zeroText == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once every child was found.
      return new SportKeyboardLayoutBinding((LinearLayout) rootView, antiTheftT9Grid, cancelBto,
          deleteImage, eightText, fiveText, fourText, gridView, heightCancleView, kiloText,
          nameText, nineText, numberText, oneText, pointText, sevenText, sixText, sureBto,
          threeText, twoText, zeroText);
    }
    // getResourceName resolves the ID captured at the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

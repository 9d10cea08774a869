/*
 * Binds body_circumfercence_record_item_content to a holder with its LinearLayout root, an
 * infoCard LinearLayout and a titleDateText TextView. inflate creates the tree, then calls bind.
 * bind looks up info_card and then title_date_text, and builds the holder only if both exist.
 * Otherwise it throws a NullPointerException with the name of the first id it could not find.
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

public final class BodyCircumfercenceRecordItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id below the root, unlike bindings that cast the root itself into a field.
   */
  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final TextView titleDateText;

  private BodyCircumfercenceRecordItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoCard, @NonNull TextView titleDateText) {
    this.rootView = rootView;
    this.infoCard = infoCard;
    this.titleDateText = titleDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static BodyCircumfercenceRecordItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumfercenceRecordItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given, but attachToRoot is false. Adding is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.body_circumfercence_record_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumfercenceRecordItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both info_card and title_date_text are absent, only info_card is reported, because the
      // block exits on the first null.
      id = R.id.info_card;
      LinearLayout infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.title_date_text;
      TextView titleDateText = ViewBindings.findChildViewById(rootView, id);
      if (titleDateText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new BodyCircumfercenceRecordItemContentBinding((LinearLayout) rootView, infoCard,
          titleDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

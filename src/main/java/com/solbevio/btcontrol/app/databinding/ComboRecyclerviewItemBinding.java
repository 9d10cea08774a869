/*
 * Binds the combo_recyclerview_item layout by finding twelve views under its root and holding each
 * in a public final field. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind is the only place that calls the private constructor, so a caller gets either an
 * object with every view resolved or an exception. The root must be a LinearLayout because bind
 * casts it. If an id is not found, the lookup stops at that id and bind throws with that id's
 * resource name.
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

public final class ComboRecyclerviewItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final LinearLayout coverLl;

  @NonNull
  public final LinearLayout downLl;

  @NonNull
  public final ImageView fourIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView oneIcon;

  @NonNull
  public final TextView sumCalorieText;

  @NonNull
  public final ImageView threeIcon;

  @NonNull
  public final ImageView twoIcon;

  /**
   * typeIcon is a TextView despite its name, so callers put text in it, not an image.
   */
  @NonNull
  public final TextView typeIcon;

  @NonNull
  public final LinearLayout upperLl;

  /**
   * Only bind calls this constructor, after every argument has been found, so nothing is checked
   * here.
   */
  private ComboRecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull ImageView coverIcon, @NonNull LinearLayout coverLl, @NonNull LinearLayout downLl,
      @NonNull ImageView fourIcon, @NonNull TextView nameText, @NonNull ImageView oneIcon,
      @NonNull TextView sumCalorieText, @NonNull ImageView threeIcon, @NonNull ImageView twoIcon,
      @NonNull TextView typeIcon, @NonNull LinearLayout upperLl) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.coverIcon = coverIcon;
    this.coverLl = coverLl;
    this.downLl = downLl;
    this.fourIcon = fourIcon;
    this.nameText = nameText;
    this.oneIcon = oneIcon;
    this.sumCalorieText = sumCalorieText;
    this.threeIcon = threeIcon;
    this.twoIcon = twoIcon;
    this.typeIcon = typeIcon;
    this.upperLl = upperLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the root element are not applied until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand below. The inflater returns the parent when it
    // attaches, so this keeps root as the inflated layout itself, which is what bind needs.
    View root = inflater.inflate(R.layout.combo_recyclerview_item, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboRecyclerviewItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Each step sets id before it searches, so after a break id still names the missing view. For
    // example, if cover_icon is absent, the break leaves id equal to R.id.cover_icon, and add_iv
    // has already been found.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.cover_icon;
      ImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.cover_ll;
      LinearLayout coverLl = ViewBindings.findChildViewById(rootView, id);
      if (coverLl == null) {
        break missingId;
      }

      id = R.id.down_ll;
      LinearLayout downLl = ViewBindings.findChildViewById(rootView, id);
      if (downLl == null) {
        break missingId;
      }

      id = R.id.four_icon;
      ImageView fourIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.one_icon;
      ImageView oneIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneIcon == null) {
        break missingId;
      }

      id = R.id.sumCalorieText;
      TextView sumCalorieText = ViewBindings.findChildViewById(rootView, id);
      if (sumCalorieText == null) {
        break missingId;
      }

      id = R.id.three_icon;
      ImageView threeIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeIcon == null) {
        break missingId;
      }

      id = R.id.two_icon;
      ImageView twoIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoIcon == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      TextView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.upper_ll;
      LinearLayout upperLl = ViewBindings.findChildViewById(rootView, id);
      if (upperLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ComboRecyclerviewItemBinding((LinearLayout) rootView, addIv, coverIcon, coverLl,
          downLl, fourIcon, nameText, oneIcon, sumCalorieText, threeIcon, twoIcon, typeIcon,
          upperLl);
    }
    // Turns the numeric id into its package:id/name resource name so the exception message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

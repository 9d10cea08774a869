/*
 * View binding for the virtual_num_keyboard_layout layout, which has ten digit TextViews, two
 * extra key views, a delete key, a confirm ImageView and an icon and text pair. inflate creates
 * the tree detached, adds it to the parent only when asked, then calls bind. bind resolves sixteen
 * child views by id in a fixed order, aborting at the first missing one with a
 * NullPointerException that names it. keyboardView is taken from the root, which is also returned
 * by getRoot.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class VirtualNumKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers can attach listeners
   * without null checks.
   */
  @NonNull
  public final ImageView aIcon;

  @NonNull
  public final TextView aText;

  @NonNull
  public final RelativeLayout btA;

  @NonNull
  public final TextView btB;

  @NonNull
  public final RelativeLayout delete;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout, so keyboardView and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final LinearLayout keyboardView;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final ImageView sureBt;

  /**
   * The parameter order here is the order bind passes values in. A reordered parameter list would
   * silently swap views of the same type, such as two digit keys.
   */
  private VirtualNumKeyboardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aIcon,
      @NonNull TextView aText, @NonNull RelativeLayout btA, @NonNull TextView btB,
      @NonNull RelativeLayout delete, @NonNull LinearLayout keyboardView, @NonNull TextView num0,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull ImageView sureBt) {
    this.rootView = rootView;
    this.aIcon = aIcon;
    this.aText = aText;
    this.btA = btA;
    this.btB = btB;
    this.delete = delete;
    this.keyboardView = keyboardView;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.sureBt = sureBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualNumKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualNumKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. When attachToParent is true, the addView call below
    // does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_num_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualNumKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the code after this block, where id still holds the id being
    // tried.
    missingId: {
      id = R.id.a_icon;
      // The ViewBindings lookup searches rootView's children and their descendants, not the root
      // itself.
      ImageView aIcon = ViewBindings.findChildViewById(rootView, id);
      if (aIcon == null) {
        break missingId;
      }

      id = R.id.a_text;
      TextView aText = ViewBindings.findChildViewById(rootView, id);
      if (aText == null) {
        break missingId;
      }

      id = R.id.bt_a;
      RelativeLayout btA = ViewBindings.findChildViewById(rootView, id);
      if (btA == null) {
        break missingId;
      }

      id = R.id.bt_b;
      TextView btB = ViewBindings.findChildViewById(rootView, id);
      if (btB == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it never breaks out of the block. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout keyboardView = (LinearLayout) rootView;

      // Digits are looked up from num_0 to num_9. If, say, num_4 is absent, num_0 to num_3 are
      // found and then the exception names num_4.
      id = R.id.num_0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // The confirm key is checked last, so it is reported only when all fifteen earlier lookups
      // succeeded.
      id = R.id.sure_bt;
      ImageView sureBt = ViewBindings.findChildViewById(rootView, id);
      if (sureBt == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as keyboardView.
      return new VirtualNumKeyboardLayoutBinding((LinearLayout) rootView, aIcon, aText, btA, btB,
          delete, keyboardView, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, sureBt);
    }
    // Only reached after a break. The message names the resource of the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

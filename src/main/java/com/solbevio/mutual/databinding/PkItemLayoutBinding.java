/*
 * Binds the pk_item_layout layout: a LinearLayout root with a dateText, a topLine and two mirrored
 * sets of seven views prefixed one and two. Each set holds a CircleImageView head, a nick text, a
 * time text, and a bite and a weight LinearLayout, each paired with its own text. bind finds all
 * sixteen children by id and passes them to the private constructor. The inflate overloads only
 * create the view tree and then delegate to bind, so every path to an instance goes through the
 * same checks.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;

public final class PkItemLayoutBinding implements ViewBinding {
  /**
   * The bound root, cast by bind to LinearLayout and returned by getRoot; each other field lies
   * somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * The one and two fields pair up name for name, so any change to one side usually needs the same
   * change to the other, both here and in the layout ids.
   */
  @NonNull
  public final LinearLayout oneBiteLayout;

  @NonNull
  public final TextView oneBiteText;

  @NonNull
  public final CircleImageView oneHead;

  @NonNull
  public final TextView oneNickText;

  @NonNull
  public final TextView oneTimeText;

  @NonNull
  public final LinearLayout oneWeightLayout;

  @NonNull
  public final TextView oneWeightText;

  /**
   * Declared and looked up as a TextView, so the id topLine must sit on a TextView or a subclass
   * of it in the layout.
   */
  @NonNull
  public final TextView topLine;

  @NonNull
  public final LinearLayout twoBiteLayout;

  @NonNull
  public final TextView twoBiteText;

  @NonNull
  public final CircleImageView twoHead;

  @NonNull
  public final TextView twoNickText;

  @NonNull
  public final TextView twoTimeText;

  @NonNull
  public final LinearLayout twoWeightLayout;

  @NonNull
  public final TextView twoWeightText;

  /**
   * Private and free of checks: bind is the only caller and has already rejected any null view.
   */
  private PkItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull LinearLayout oneBiteLayout, @NonNull TextView oneBiteText,
      @NonNull CircleImageView oneHead, @NonNull TextView oneNickText,
      @NonNull TextView oneTimeText, @NonNull LinearLayout oneWeightLayout,
      @NonNull TextView oneWeightText, @NonNull TextView topLine,
      @NonNull LinearLayout twoBiteLayout, @NonNull TextView twoBiteText,
      @NonNull CircleImageView twoHead, @NonNull TextView twoNickText,
      @NonNull TextView twoTimeText, @NonNull LinearLayout twoWeightLayout,
      @NonNull TextView twoWeightText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.oneBiteLayout = oneBiteLayout;
    this.oneBiteText = oneBiteText;
    this.oneHead = oneHead;
    this.oneNickText = oneNickText;
    this.oneTimeText = oneTimeText;
    this.oneWeightLayout = oneWeightLayout;
    this.oneWeightText = oneWeightText;
    this.topLine = topLine;
    this.twoBiteLayout = twoBiteLayout;
    this.twoBiteText = twoBiteText;
    this.twoHead = twoHead;
    this.twoNickText = twoNickText;
    this.twoTimeText = twoTimeText;
    this.twoWeightLayout = twoWeightLayout;
    this.twoWeightText = twoWeightText;
  }

  /**
   * Returns the LinearLayout root, so callers can add or measure it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach; the caller is left to place the returned root in a
   * container.
   */
  @NonNull
  public static PkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, attachToParent must be false, since addView would be called on null. When
   * the flag is true, the root is added before bind checks its children.
   */
  @NonNull
  public static PkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind needs in
    // order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.pk_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen lookups below rootView in field order, and any null breaks out of the block. For
   * example, if oneHead is found but oneNickText is absent, id holds R.id.oneNickText, and none of
   * the two ids are looked up.
   */
  @NonNull
  public static PkItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.oneBiteLayout;
      LinearLayout oneBiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneBiteLayout == null) {
        break missingId;
      }

      id = R.id.oneBiteText;
      TextView oneBiteText = ViewBindings.findChildViewById(rootView, id);
      if (oneBiteText == null) {
        break missingId;
      }

      id = R.id.oneHead;
      CircleImageView oneHead = ViewBindings.findChildViewById(rootView, id);
      if (oneHead == null) {
        break missingId;
      }

      id = R.id.oneNickText;
      TextView oneNickText = ViewBindings.findChildViewById(rootView, id);
      if (oneNickText == null) {
        break missingId;
      }

      id = R.id.oneTimeText;
      TextView oneTimeText = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeText == null) {
        break missingId;
      }

      id = R.id.oneWeightLayout;
      LinearLayout oneWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneWeightLayout == null) {
        break missingId;
      }

      id = R.id.oneWeightText;
      TextView oneWeightText = ViewBindings.findChildViewById(rootView, id);
      if (oneWeightText == null) {
        break missingId;
      }

      id = R.id.topLine;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The two-side lookups run only after every one-side view and topLine have been found, so a
      // missing view on the two side is reported only when everything before it exists.
      id = R.id.twoBiteLayout;
      LinearLayout twoBiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoBiteLayout == null) {
        break missingId;
      }

      id = R.id.twoBiteText;
      TextView twoBiteText = ViewBindings.findChildViewById(rootView, id);
      if (twoBiteText == null) {
        break missingId;
      }

      id = R.id.twoHead;
      CircleImageView twoHead = ViewBindings.findChildViewById(rootView, id);
      if (twoHead == null) {
        break missingId;
      }

      id = R.id.twoNickText;
      TextView twoNickText = ViewBindings.findChildViewById(rootView, id);
      if (twoNickText == null) {
        break missingId;
      }

      id = R.id.twoTimeText;
      TextView twoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (twoTimeText == null) {
        break missingId;
      }

      id = R.id.twoWeightLayout;
      LinearLayout twoWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoWeightLayout == null) {
        break missingId;
      }

      id = R.id.twoWeightText;
      TextView twoWeightText = ViewBindings.findChildViewById(rootView, id);
      if (twoWeightText == null) {
        break missingId;
      }

      // Reached only if all sixteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PkItemLayoutBinding((LinearLayout) rootView, dateText, oneBiteLayout, oneBiteText,
          oneHead, oneNickText, oneTimeText, oneWeightLayout, oneWeightText, topLine,
          twoBiteLayout, twoBiteText, twoHead, twoNickText, twoTimeText, twoWeightLayout,
          twoWeightText);
    }
    // Converts the id of the first missing view into its resource name, which throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so no binding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

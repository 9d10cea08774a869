/*
 * Wraps an inflated activity_health_amin_msg_layout tree, rooted at a ScrollView, in an object
 * exposing 26 child views as public final fields. inflate builds the view tree and hands its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up every id in a
 * fixed order and passes the views to the private constructor in that same order. If any lookup
 * returns null, no binding is created and a NullPointerException names the missing id, so every
 * field of a returned binding is set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityHealthAminMsgLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names are the camel-case form of their layout ids, so boold_ll becomes booldLl and
   * suger_ll becomes sugerLl; the other ids already match their field names.
   */
  @NonNull
  public final LinearLayout booldLl;

  @NonNull
  public final TextView bpreeAdd;

  @NonNull
  public final TextView bpreeTime;

  @NonNull
  public final TextView bslAdd;

  @NonNull
  public final TextView bslDesText;

  @NonNull
  public final ImageView bslTag;

  @NonNull
  public final TextView bslTime;

  @NonNull
  public final TextView bslValue;

  /**
   * In this layout choLayout and uaLayout are plain LinearLayouts found by id, with no nested
   * binding wrapped around them.
   */
  @NonNull
  public final LinearLayout choLayout;

  @NonNull
  public final ImageView choTag;

  @NonNull
  public final TextView choTime;

  @NonNull
  public final TextView choValue;

  @NonNull
  public final ImageView diaTag;

  @NonNull
  public final TextView diaValue;

  @NonNull
  public final TextView hbValue;

  @NonNull
  public final LinearLayout ketonLayout;

  @NonNull
  public final ImageView ketonTag;

  @NonNull
  public final TextView ketonTime;

  @NonNull
  public final TextView ketonValue;

  @NonNull
  public final LinearLayout sugerLl;

  @NonNull
  public final ImageView sysTag;

  @NonNull
  public final TextView sysValue;

  @NonNull
  public final LinearLayout uaLayout;

  @NonNull
  public final ImageView uaTag;

  @NonNull
  public final TextView uaTime;

  @NonNull
  public final TextView uaValue;

  /**
   * Private; takes the root followed by the 26 views in field-declaration order. bind must keep
   * that order, because many neighbouring parameters share a type (several TextViews in a row) and
   * a swapped pair would still compile.
   */
  private ActivityHealthAminMsgLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout booldLl, @NonNull TextView bpreeAdd, @NonNull TextView bpreeTime,
      @NonNull TextView bslAdd, @NonNull TextView bslDesText, @NonNull ImageView bslTag,
      @NonNull TextView bslTime, @NonNull TextView bslValue, @NonNull LinearLayout choLayout,
      @NonNull ImageView choTag, @NonNull TextView choTime, @NonNull TextView choValue,
      @NonNull ImageView diaTag, @NonNull TextView diaValue, @NonNull TextView hbValue,
      @NonNull LinearLayout ketonLayout, @NonNull ImageView ketonTag, @NonNull TextView ketonTime,
      @NonNull TextView ketonValue, @NonNull LinearLayout sugerLl, @NonNull ImageView sysTag,
      @NonNull TextView sysValue, @NonNull LinearLayout uaLayout, @NonNull ImageView uaTag,
      @NonNull TextView uaTime, @NonNull TextView uaValue) {
    this.rootView = rootView;
    this.booldLl = booldLl;
    this.bpreeAdd = bpreeAdd;
    this.bpreeTime = bpreeTime;
    this.bslAdd = bslAdd;
    this.bslDesText = bslDesText;
    this.bslTag = bslTag;
    this.bslTime = bslTime;
    this.bslValue = bslValue;
    this.choLayout = choLayout;
    this.choTag = choTag;
    this.choTime = choTime;
    this.choValue = choValue;
    this.diaTag = diaTag;
    this.diaValue = diaValue;
    this.hbValue = hbValue;
    this.ketonLayout = ketonLayout;
    this.ketonTag = ketonTag;
    this.ketonTime = ketonTime;
    this.ketonValue = ketonValue;
    this.sugerLl = sugerLl;
    this.sysTag = sysTag;
    this.sysValue = sysValue;
    this.uaLayout = uaLayout;
    this.uaTag = uaTag;
    this.uaTime = uaTime;
    this.uaValue = uaValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAminMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAminMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns the inflated root rather than
    // the parent; the separate addView then attaches it. A null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_health_amin_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAminMsgLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of this block to the throw below. The lookups run in field order,
    // so when several views are absent only the first is reported: if both bslTag and uaTag are
    // missing, the message names bslTag.
    missingId: {
      id = R.id.boold_ll;
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids can match the ScrollView.
      LinearLayout booldLl = ViewBindings.findChildViewById(rootView, id);
      if (booldLl == null) {
        break missingId;
      }

      id = R.id.bpreeAdd;
      TextView bpreeAdd = ViewBindings.findChildViewById(rootView, id);
      if (bpreeAdd == null) {
        break missingId;
      }

      id = R.id.bpreeTime;
      TextView bpreeTime = ViewBindings.findChildViewById(rootView, id);
      if (bpreeTime == null) {
        break missingId;
      }

      id = R.id.bslAdd;
      TextView bslAdd = ViewBindings.findChildViewById(rootView, id);
      if (bslAdd == null) {
        break missingId;
      }

      id = R.id.bslDesText;
      TextView bslDesText = ViewBindings.findChildViewById(rootView, id);
      if (bslDesText == null) {
        break missingId;
      }

      id = R.id.bslTag;
      ImageView bslTag = ViewBindings.findChildViewById(rootView, id);
      if (bslTag == null) {
        break missingId;
      }

      id = R.id.bslTime;
      TextView bslTime = ViewBindings.findChildViewById(rootView, id);
      if (bslTime == null) {
        break missingId;
      }

      id = R.id.bslValue;
      TextView bslValue = ViewBindings.findChildViewById(rootView, id);
      if (bslValue == null) {
        break missingId;
      }

      id = R.id.choLayout;
      LinearLayout choLayout = ViewBindings.findChildViewById(rootView, id);
      if (choLayout == null) {
        break missingId;
      }

      id = R.id.choTag;
      ImageView choTag = ViewBindings.findChildViewById(rootView, id);
      if (choTag == null) {
        break missingId;
      }

      id = R.id.choTime;
      TextView choTime = ViewBindings.findChildViewById(rootView, id);
      if (choTime == null) {
        break missingId;
      }

      id = R.id.choValue;
      TextView choValue = ViewBindings.findChildViewById(rootView, id);
      if (choValue == null) {
        break missingId;
      }

      id = R.id.diaTag;
      ImageView diaTag = ViewBindings.findChildViewById(rootView, id);
      if (diaTag == null) {
        break missingId;
      }

      id = R.id.diaValue;
      TextView diaValue = ViewBindings.findChildViewById(rootView, id);
      if (diaValue == null) {
        break missingId;
      }

      id = R.id.hbValue;
      TextView hbValue = ViewBindings.findChildViewById(rootView, id);
      if (hbValue == null) {
        break missingId;
      }

      id = R.id.ketonLayout;
      LinearLayout ketonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ketonLayout == null) {
        break missingId;
      }

      id = R.id.ketonTag;
      ImageView ketonTag = ViewBindings.findChildViewById(rootView, id);
      if (ketonTag == null) {
        break missingId;
      }

      id = R.id.ketonTime;
      TextView ketonTime = ViewBindings.findChildViewById(rootView, id);
      if (ketonTime == null) {
        break missingId;
      }

      id = R.id.ketonValue;
      TextView ketonValue = ViewBindings.findChildViewById(rootView, id);
      if (ketonValue == null) {
        break missingId;
      }

      // Like boold_ll, this id uses an underscore while its field uses camel case; the message on
      // failure shows the id form, suger_ll.
      id = R.id.suger_ll;
      LinearLayout sugerLl = ViewBindings.findChildViewById(rootView, id);
      if (sugerLl == null) {
        break missingId;
      }

      id = R.id.sysTag;
      ImageView sysTag = ViewBindings.findChildViewById(rootView, id);
      if (sysTag == null) {
        break missingId;
      }

      id = R.id.sysValue;
      TextView sysValue = ViewBindings.findChildViewById(rootView, id);
      if (sysValue == null) {
        break missingId;
      }

      id = R.id.uaLayout;
      LinearLayout uaLayout = ViewBindings.findChildViewById(rootView, id);
      if (uaLayout == null) {
        break missingId;
      }

      id = R.id.uaTag;
      ImageView uaTag = ViewBindings.findChildViewById(rootView, id);
      if (uaTag == null) {
        break missingId;
      }

      id = R.id.uaTime;
      TextView uaTime = ViewBindings.findChildViewById(rootView, id);
      if (uaTime == null) {
        break missingId;
      }

      id = R.id.uaValue;
      TextView uaValue = ViewBindings.findChildViewById(rootView, id);
      if (uaValue == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ActivityHealthAminMsgLayoutBinding((ScrollView) rootView, booldLl, bpreeAdd,
          bpreeTime, bslAdd, bslDesText, bslTag, bslTime, bslValue, choLayout, choTag, choTime,
          choValue, diaTag, diaValue, hbValue, ketonLayout, ketonTag, ketonTime, ketonValue,
          sugerLl, sysTag, sysValue, uaLayout, uaTag, uaTime, uaValue);
    }
    // id still holds the last id tried, which is the missing one; getResourceName converts it to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.healthy_layout so callers read fields instead of
 * calling findViewById themselves. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind looks up twenty-seven
 * ids in a fixed order and creates the binding only when every one is found. The first absent id
 * stops the lookups and is named in a NullPointerException. Because the constructor is private and
 * only bind calls it, every binding that exists has all of its fields set.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class HealthyLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it, and healthyLayout refers to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout booldLl;

  @NonNull
  public final ImageView bpreeAdd;

  @NonNull
  public final TextView bpreeTime;

  @NonNull
  public final ImageView bslAdd;

  @NonNull
  public final TextView bslDesText;

  @NonNull
  public final ImageView bslTag;

  @NonNull
  public final TextView bslTime;

  /**
   * The view under this id must be a CustomTextView or a subclass, or the implicit cast in bind
   * throws ClassCastException before the null check runs. The same holds for the other
   * CustomTextView fields.
   */
  @NonNull
  public final CustomTextView bslValue;

  @NonNull
  public final LinearLayout choLayout;

  @NonNull
  public final ImageView choTag;

  @NonNull
  public final TextView choTime;

  @NonNull
  public final CustomTextView choValue;

  @NonNull
  public final ImageView diaTag;

  @NonNull
  public final CustomTextView diaValue;

  @NonNull
  public final CustomTextView hbValue;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout healthyLayout;

  @NonNull
  public final TextView heathMouth;

  @NonNull
  public final LinearLayout ketonLayout;

  @NonNull
  public final ImageView ketonTag;

  @NonNull
  public final TextView ketonTime;

  @NonNull
  public final LinearLayout sugerLl;

  @NonNull
  public final LinearLayout sugerLl2;

  @NonNull
  public final ImageView sysTag;

  @NonNull
  public final CustomTextView sysValue;

  @NonNull
  public final LinearLayout uaLayout;

  @NonNull
  public final ImageView uaTag;

  @NonNull
  public final TextView uaTime;

  @NonNull
  public final CustomTextView uaValue;

  /**
   * Private, so bind is the only way to get an instance. bind passes only views it has already
   * checked for null, and this constructor just stores them.
   */
  private HealthyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout booldLl,
      @NonNull ImageView bpreeAdd, @NonNull TextView bpreeTime, @NonNull ImageView bslAdd,
      @NonNull TextView bslDesText, @NonNull ImageView bslTag, @NonNull TextView bslTime,
      @NonNull CustomTextView bslValue, @NonNull LinearLayout choLayout, @NonNull ImageView choTag,
      @NonNull TextView choTime, @NonNull CustomTextView choValue, @NonNull ImageView diaTag,
      @NonNull CustomTextView diaValue, @NonNull CustomTextView hbValue,
      @NonNull LinearLayout healthyLayout, @NonNull TextView heathMouth,
      @NonNull LinearLayout ketonLayout, @NonNull ImageView ketonTag, @NonNull TextView ketonTime,
      @NonNull LinearLayout sugerLl, @NonNull LinearLayout sugerLl2, @NonNull ImageView sysTag,
      @NonNull CustomTextView sysValue, @NonNull LinearLayout uaLayout, @NonNull ImageView uaTag,
      @NonNull TextView uaTime, @NonNull CustomTextView uaValue) {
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
    this.healthyLayout = healthyLayout;
    this.heathMouth = heathMouth;
    this.ketonLayout = ketonLayout;
    this.ketonTag = ketonTag;
    this.ketonTime = ketonTime;
    this.sugerLl = sugerLl;
    this.sugerLl2 = sugerLl2;
    this.sysTag = sysTag;
    this.sysValue = sysValue;
    this.uaLayout = uaLayout;
    this.uaTag = uaTag;
    this.uaTime = uaTime;
    this.uaValue = uaValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers need no cast to use LinearLayout
    // methods on the root.
    return rootView;
  }

  @NonNull
  public static HealthyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated layout root rather than the
    // parent, which is the view bind needs. The parent, when given, only lets the inflater create
    // layout params for the root.
    View root = inflater.inflate(R.layout.healthy_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below with id still holding the id that failed. Only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.boold_ll;
      // findViewById searches rootView and its descendants. Its generic result is cast to the type
      // of the local, so a view of another class under this id throws ClassCastException instead
      // of returning null.
      LinearLayout booldLl = rootView.findViewById(id);
      if (booldLl == null) {
        break missingId;
      }

      id = R.id.bpreeAdd;
      ImageView bpreeAdd = rootView.findViewById(id);
      if (bpreeAdd == null) {
        break missingId;
      }

      id = R.id.bpreeTime;
      TextView bpreeTime = rootView.findViewById(id);
      if (bpreeTime == null) {
        break missingId;
      }

      id = R.id.bslAdd;
      ImageView bslAdd = rootView.findViewById(id);
      if (bslAdd == null) {
        break missingId;
      }

      id = R.id.bslDesText;
      TextView bslDesText = rootView.findViewById(id);
      if (bslDesText == null) {
        break missingId;
      }

      id = R.id.bslTag;
      ImageView bslTag = rootView.findViewById(id);
      if (bslTag == null) {
        break missingId;
      }

      id = R.id.bslTime;
      TextView bslTime = rootView.findViewById(id);
      if (bslTime == null) {
        break missingId;
      }

      id = R.id.bslValue;
      CustomTextView bslValue = rootView.findViewById(id);
      if (bslValue == null) {
        break missingId;
      }

      id = R.id.choLayout;
      LinearLayout choLayout = rootView.findViewById(id);
      if (choLayout == null) {
        break missingId;
      }

      id = R.id.choTag;
      ImageView choTag = rootView.findViewById(id);
      if (choTag == null) {
        break missingId;
      }

      id = R.id.choTime;
      TextView choTime = rootView.findViewById(id);
      if (choTime == null) {
        break missingId;
      }

      id = R.id.choValue;
      CustomTextView choValue = rootView.findViewById(id);
      if (choValue == null) {
        break missingId;
      }

      id = R.id.diaTag;
      ImageView diaTag = rootView.findViewById(id);
      if (diaTag == null) {
        break missingId;
      }

      id = R.id.diaValue;
      CustomTextView diaValue = rootView.findViewById(id);
      if (diaValue == null) {
        break missingId;
      }

      id = R.id.hbValue;
      CustomTextView hbValue = rootView.findViewById(id);
      if (hbValue == null) {
        break missingId;
      }

      // The root is used here with no lookup and no null check. A root that is not a LinearLayout
      // throws ClassCastException at this cast before heathMouth and the later ids are checked.
      LinearLayout healthyLayout = (LinearLayout) rootView;

      id = R.id.heathMouth;
      TextView heathMouth = rootView.findViewById(id);
      if (heathMouth == null) {
        break missingId;
      }

      id = R.id.ketonLayout;
      LinearLayout ketonLayout = rootView.findViewById(id);
      if (ketonLayout == null) {
        break missingId;
      }

      id = R.id.ketonTag;
      ImageView ketonTag = rootView.findViewById(id);
      if (ketonTag == null) {
        break missingId;
      }

      id = R.id.ketonTime;
      TextView ketonTime = rootView.findViewById(id);
      if (ketonTime == null) {
        break missingId;
      }

      id = R.id.suger_ll;
      LinearLayout sugerLl = rootView.findViewById(id);
      if (sugerLl == null) {
        break missingId;
      }

      id = R.id.suger_ll2;
      LinearLayout sugerLl2 = rootView.findViewById(id);
      if (sugerLl2 == null) {
        break missingId;
      }

      id = R.id.sysTag;
      ImageView sysTag = rootView.findViewById(id);
      if (sysTag == null) {
        break missingId;
      }

      id = R.id.sysValue;
      CustomTextView sysValue = rootView.findViewById(id);
      if (sysValue == null) {
        break missingId;
      }

      id = R.id.uaLayout;
      LinearLayout uaLayout = rootView.findViewById(id);
      if (uaLayout == null) {
        break missingId;
      }

      id = R.id.uaTag;
      ImageView uaTag = rootView.findViewById(id);
      if (uaTag == null) {
        break missingId;
      }

      id = R.id.uaTime;
      TextView uaTime = rootView.findViewById(id);
      if (uaTime == null) {
        break missingId;
      }

      id = R.id.uaValue;
      CustomTextView uaValue = rootView.findViewById(id);
      if (uaValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Two neighbouring views of the same
      // type placed in swapped positions would still compile but bind the wrong fields.
      return new HealthyLayoutBinding((LinearLayout) rootView, booldLl, bpreeAdd, bpreeTime, bslAdd,
          bslDesText, bslTag, bslTime, bslValue, choLayout, choTag, choTime, choValue, diaTag,
          diaValue, hbValue, healthyLayout, heathMouth, ketonLayout, ketonTag, ketonTime, sugerLl,
          sugerLl2, sysTag, sysValue, uaLayout, uaTag, uaTime, uaValue);
    }
    // Example: if every view through bslTime is found but bslValue is not, id equals R.id.bslValue
    // here. getResourceName then returns a string of the form package:id/bslValue, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

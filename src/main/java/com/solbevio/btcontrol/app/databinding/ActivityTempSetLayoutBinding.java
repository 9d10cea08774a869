/*
 * Binds the activity_temp_set_layout layout, whose root is a LinearLayout. inflate routes each new
 * tree through bind, which looks up ten required children in a fixed order and throws on the first
 * absent one. The root itself is also stored as tempSetLl, so that field and getRoot refer to the
 * same view. All fields are final and set once by the private constructor, which only bind calls.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityTempSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baojingFl;

  @NonNull
  public final FrameLayout baojingTimeFl;

  @NonNull
  public final TextView baojingTimeTv;

  @NonNull
  public final TextView baojingValueTv;

  @NonNull
  public final FrameLayout deviceFl;

  @NonNull
  public final FrameLayout quanxianFl;

  @NonNull
  public final ImageView quanxianIv;

  /**
   * The same object as rootView, not a separate child; changes made through it act on the whole
   * layout.
   */
  @NonNull
  public final LinearLayout tempSetLl;

  @NonNull
  public final TextView unitHuaTv;

  @NonNull
  public final LinearLayout unitLl;

  @NonNull
  public final TextView unitSheTv;

  private ActivityTempSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baojingFl, @NonNull FrameLayout baojingTimeFl,
      @NonNull TextView baojingTimeTv, @NonNull TextView baojingValueTv,
      @NonNull FrameLayout deviceFl, @NonNull FrameLayout quanxianFl,
      @NonNull ImageView quanxianIv, @NonNull LinearLayout tempSetLl, @NonNull TextView unitHuaTv,
      @NonNull LinearLayout unitLl, @NonNull TextView unitSheTv) {
    this.rootView = rootView;
    this.baojingFl = baojingFl;
    this.baojingTimeFl = baojingTimeFl;
    this.baojingTimeTv = baojingTimeTv;
    this.baojingValueTv = baojingValueTv;
    this.deviceFl = deviceFl;
    this.quanxianFl = quanxianFl;
    this.quanxianIv = quanxianIv;
    this.tempSetLl = tempSetLl;
    this.unitHuaTv = unitHuaTv;
    this.unitLl = unitLl;
    this.unitSheTv = unitSheTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTempSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; with true
    // it would return the parent.
    View root = inflater.inflate(R.layout.activity_temp_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempSetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // Lookups follow the listed order from baojing_fl to unit_she_tv; if both device_fl and
    // unit_ll are absent, only device_fl is named in the exception.
    missingId: {
      id = R.id.baojing_fl;
      FrameLayout baojingFl = ViewBindings.findChildViewById(rootView, id);
      if (baojingFl == null) {
        break missingId;
      }

      id = R.id.baojing_time_fl;
      FrameLayout baojingTimeFl = ViewBindings.findChildViewById(rootView, id);
      if (baojingTimeFl == null) {
        break missingId;
      }

      id = R.id.baojing_time_tv;
      TextView baojingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (baojingTimeTv == null) {
        break missingId;
      }

      id = R.id.baojing_value_tv;
      TextView baojingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (baojingValueTv == null) {
        break missingId;
      }

      id = R.id.device_fl;
      FrameLayout deviceFl = ViewBindings.findChildViewById(rootView, id);
      if (deviceFl == null) {
        break missingId;
      }

      id = R.id.quanxian_fl;
      FrameLayout quanxianFl = ViewBindings.findChildViewById(rootView, id);
      if (quanxianFl == null) {
        break missingId;
      }

      id = R.id.quanxian_iv;
      ImageView quanxianIv = ViewBindings.findChildViewById(rootView, id);
      if (quanxianIv == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, because findChildViewById searches only
      // below the root and could never return the root itself. This cast also throws
      // ClassCastException before the remaining lookups when the root is not a LinearLayout.
      LinearLayout tempSetLl = (LinearLayout) rootView;

      // No null check is needed for tempSetLl above, since rootView is @NonNull and the cast
      // either succeeds or throws.
      id = R.id.unit_hua_tv;
      TextView unitHuaTv = ViewBindings.findChildViewById(rootView, id);
      if (unitHuaTv == null) {
        break missingId;
      }

      id = R.id.unit_ll;
      LinearLayout unitLl = ViewBindings.findChildViewById(rootView, id);
      if (unitLl == null) {
        break missingId;
      }

      id = R.id.unit_she_tv;
      TextView unitSheTv = ViewBindings.findChildViewById(rootView, id);
      if (unitSheTv == null) {
        break missingId;
      }

      // rootView and tempSetLl are passed as the same object, so getRoot and tempSetLl always
      // agree.
      return new ActivityTempSetLayoutBinding((LinearLayout) rootView, baojingFl, baojingTimeFl,
          baojingTimeTv, baojingValueTv, deviceFl, quanxianFl, quanxianIv, tempSetLl, unitHuaTv,
          unitLl, unitSheTv);
    }
    // id holds the lookup that failed, and getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the fields of a CommonWeightFragment to the views in its inflated layout and attaches
 * the image-row click to onClick; unbind undoes all of it. Each lookup fails if its id is absent
 * from the layout, and the quoted text names the field in that failure. The fragment creates this
 * through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomIllnessNewLinealayout;

public class CommonWeightFragment_ViewBinding implements Unbinder {
  private CommonWeightFragment target;

  /**
   * Kept only so unbind can remove the click listener from the row.
   */
  private View imageLayoutView;

  public CommonWeightFragment_ViewBinding(final CommonWeightFragment target, View source) {
    this.target = target;

    View view;
    target.imgText1 = Utils.findRequiredViewAsType(source, R.id.imgText1, "field 'imgText1'", ImageView.class);
    target.imgText2 = Utils.findRequiredViewAsType(source, R.id.imgText2, "field 'imgText2'", ImageView.class);
    target.imgText3 = Utils.findRequiredViewAsType(source, R.id.imgText3, "field 'imgText3'", ImageView.class);
    target.imgText4 = Utils.findRequiredViewAsType(source, R.id.imgText4, "field 'imgText4'", ImageView.class);
    target.imgText5 = Utils.findRequiredViewAsType(source, R.id.imgText5, "field 'imgText5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageLayout, "field 'imageLayout' and method 'onClick'");
    target.imageLayout = Utils.castView(view, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
    imageLayoutView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bodilyTip = Utils.findRequiredViewAsType(source, R.id.bodilyTip, "field 'bodilyTip'", TextView.class);
    target.figureTip = Utils.findRequiredViewAsType(source, R.id.figureTip, "field 'figureTip'", TextView.class);
    target.illnessLayout = Utils.findRequiredViewAsType(source, R.id.illnessLayout, "field 'illnessLayout'", CustomIllnessNewLinealayout.class);
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonWeightFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgText1 = null;
    target.imgText2 = null;
    target.imgText3 = null;
    target.imgText4 = null;
    target.imgText5 = null;
    target.imageLayout = null;
    target.bodilyTip = null;
    target.figureTip = null;
    target.illnessLayout = null;
    target.layout_2 = null;

    // Detaching the listener drops its reference to the fragment.
    imageLayoutView.setOnClickListener(null);
    imageLayoutView = null;
  }
}

/*
 * Wires the views of a BiteMealActivity layout into the activity's fields and sends their clicks
 * to one handler. The constructor finds each required view in the source tree and casts it to the
 * field's type. For the seven clickable views it also keeps its own reference and installs a
 * debouncing listener that calls the activity's onViewClicked. unbind undoes all of this: it
 * clears the activity's fields, removes the listeners and drops its own references. It can run
 * only once per binding, because it nulls target first and throws on any later call.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakeAddPieChart;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;
import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.community.view.AnimaRadioButton;

public class BiteMealActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private BiteMealActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. The activity's fields
   * point to the same objects, but unbind clears those fields first, so these separate references
   * are still needed when the listeners are removed.
   */
  private View barSureView;
  private View qkRbView;
  private View qjRbView;
  private View bloodTextView;
  private View collectTextView;
  private View nutBtoView;
  private View backIvView;

  /**
   * Searches from the window's decor view, so every id below is looked up across the whole window,
   * not only the content layout. The activity's content must already be set, or the required
   * lookups fail.
   */
  public BiteMealActivity_ViewBinding(BiteMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws an IllegalStateException that carries the
   * descriptive string, and a view of the wrong class fails the cast the same way. So a layout
   * change that removes or retypes one of these views stops binding at once instead of leaving a
   * null field.
   */
  public BiteMealActivity_ViewBinding(final BiteMealActivity target, View source) {
    this.target = target;

    View view;
    target.barTitleName = Utils.findRequiredViewAsType(source, R.id.barTitleName, "field 'barTitleName'", TextView.class);
    // A clickable view is first found untyped, then cast for the field, then reused as the
    // listener host. The field and the listener therefore sit on the same view instance.
    view = Utils.findRequiredView(source, R.id.barSure, "field 'barSure' and method 'onViewClicked'");
    target.barSure = Utils.castView(view, R.id.barSure, "field 'barSure'", TextView.class);
    barSureView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // passed on, so a double tap does not run onViewClicked twice. All seven clickable views share
    // this one handler, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", LinearLayout.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'valueText'", TextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    target.biteInfoText = Utils.findRequiredViewAsType(source, R.id.biteInfoText, "field 'biteInfoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qkRb, "field 'qkRb' and method 'onViewClicked'");
    target.qkRb = Utils.castView(view, R.id.qkRb, "field 'qkRb'", AnimaRadioButton.class);
    qkRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qjRb, "field 'qjRb' and method 'onViewClicked'");
    target.qjRb = Utils.castView(view, R.id.qjRb, "field 'qjRb'", AnimaRadioButton.class);
    qjRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bloodText, "field 'bloodText' and method 'onViewClicked'");
    target.bloodText = Utils.castView(view, R.id.bloodText, "field 'bloodText'", TextView.class);
    bloodTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.giText = Utils.findRequiredViewAsType(source, R.id.giText, "field 'giText'", TextView.class);
    target.glText = Utils.findRequiredViewAsType(source, R.id.glText, "field 'glText'", TextView.class);
    target.bloodLayout = Utils.findRequiredViewAsType(source, R.id.bloodLayout, "field 'bloodLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.collectText, "field 'collectText' and method 'onViewClicked'");
    target.collectText = Utils.castView(view, R.id.collectText, "field 'collectText'", TextView.class);
    collectTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nutBto, "field 'nutBto' and method 'onViewClicked'");
    target.nutBto = Utils.castView(view, R.id.nutBto, "field 'nutBto'", TextView.class);
    nutBtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", IntakeAddPieChart.class);
    target.carbonText = Utils.findRequiredViewAsType(source, R.id.carbonText, "field 'carbonText'", TextView.class);
    target.carbonValue = Utils.findRequiredViewAsType(source, R.id.carbonValue, "field 'carbonValue'", TextView.class);
    target.fatText = Utils.findRequiredViewAsType(source, R.id.fatText, "field 'fatText'", TextView.class);
    target.fatValue = Utils.findRequiredViewAsType(source, R.id.fatValue, "field 'fatValue'", TextView.class);
    target.proteinText = Utils.findRequiredViewAsType(source, R.id.proteinText, "field 'proteinText'", TextView.class);
    target.proteinValue = Utils.findRequiredViewAsType(source, R.id.proteinValue, "field 'proteinValue'", TextView.class);
    target.kaProgress = Utils.findRequiredViewAsType(source, R.id.kaProgress, "field 'kaProgress'", ProgressBar.class);
    target.kaTag = Utils.findRequiredViewAsType(source, R.id.kaTag, "field 'kaTag'", TextView.class);
    target.carnProgress = Utils.findRequiredViewAsType(source, R.id.carnProgress, "field 'carnProgress'", ProgressBar.class);
    target.carnTag = Utils.findRequiredViewAsType(source, R.id.carnTag, "field 'carnTag'", TextView.class);
    target.fatProgress = Utils.findRequiredViewAsType(source, R.id.fatProgress, "field 'fatProgress'", ProgressBar.class);
    target.fatTag = Utils.findRequiredViewAsType(source, R.id.fatTag, "field 'fatTag'", TextView.class);
    target.perProgress = Utils.findRequiredViewAsType(source, R.id.perProgress, "field 'perProgress'", ProgressBar.class);
    target.perTag = Utils.findRequiredViewAsType(source, R.id.perTag, "field 'perTag'", TextView.class);
    target.heightRv = Utils.findRequiredViewAsType(source, R.id.heightRv, "field 'heightRv'", RulerView.class);
    target.maxRl = Utils.findRequiredViewAsType(source, R.id.max_rl, "field 'maxRl'", RelativeLayout.class);
    target.lowRv = Utils.findRequiredViewAsType(source, R.id.lowRv, "field 'lowRv'", RulerView.class);
    target.mixRl = Utils.findRequiredViewAsType(source, R.id.mix_rl, "field 'mixRl'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyHorizontalScrollView.class);
    // The field layout_2 is filled from the view whose id is layout, and that id is what the error
    // message names.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and nulls the field before clearing anything else. A second call
    // then fails the check and throws instead of touching an activity that was already released.
    BiteMealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its hold on the view hierarchy. The
    // activity must not read these fields after unbinding.
    target.barTitleName = null;
    target.barSure = null;
    target.titleBarLayout = null;
    target.valueText = null;
    target.unitText = null;
    target.biteInfoText = null;
    target.qkRb = null;
    target.qjRb = null;
    target.rg = null;
    target.bloodText = null;
    target.giText = null;
    target.glText = null;
    target.bloodLayout = null;
    target.collectText = null;
    target.nutBto = null;
    target.pieChart = null;
    target.carbonText = null;
    target.carbonValue = null;
    target.fatText = null;
    target.fatValue = null;
    target.proteinText = null;
    target.proteinValue = null;
    target.kaProgress = null;
    target.kaTag = null;
    target.carnProgress = null;
    target.carnTag = null;
    target.fatProgress = null;
    target.fatTag = null;
    target.perProgress = null;
    target.perTag = null;
    target.heightRv = null;
    target.maxRl = null;
    target.lowRv = null;
    target.mixRl = null;
    target.scrollview = null;
    target.layout_2 = null;
    target.back_iv = null;

    // Removes each listener because the anonymous listener classes hold the activity. Without
    // this, the activity would stay reachable through the views.
    barSureView.setOnClickListener(null);
    barSureView = null;
    qkRbView.setOnClickListener(null);
    qkRbView = null;
    qjRbView.setOnClickListener(null);
    qjRbView = null;
    bloodTextView.setOnClickListener(null);
    bloodTextView = null;
    collectTextView.setOnClickListener(null);
    collectTextView = null;
    nutBtoView.setOnClickListener(null);
    nutBtoView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}

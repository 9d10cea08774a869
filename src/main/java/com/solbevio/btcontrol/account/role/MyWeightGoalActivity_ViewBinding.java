/*
 * Binds each view field of MyWeightGoalActivity to its view in a source tree and sends clicks on
 * the two buttons to the activity's onClick, then reverses all of it in unbind. The one-argument
 * constructor uses the activity window's decor view as the source tree. The two-argument
 * constructor looks up every id, checking that the view exists and has the field's type, and keeps
 * the two clickable views so unbind can detach their listeners. Fields are set once during
 * construction and set to null in unbind, which may run only once per binding.
 */
package com.solbevio.btcontrol.account.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.MyGoalProgressView;

public class MyWeightGoalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null and uses that to detect a second
   * call.
   */
  private MyWeightGoalActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners, which hold the target.
   */
  private View setInitBtoView;
  private View setBtoView;

  public MyWeightGoalActivity_ViewBinding(MyWeightGoalActivity target) {
    // Binding against the decor view finds views anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MyWeightGoalActivity_ViewBinding(final MyWeightGoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // description string names the field in that error.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", MyGoalProgressView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'changeText'", TextView.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.changeValue, "field 'changeValue'", TextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    // Lookup and cast are split here because the raw view is also needed for the click listener
    // and for unbind.
    view = Utils.findRequiredView(source, R.id.setInitBto, "field 'setInitBto' and method 'onClick'");
    target.setInitBto = Utils.castView(view, R.id.setInitBto, "field 'setInitBto'", TextView.class);
    setInitBtoView = view;
    // The debouncing listener drops repeat clicks that come in before it re-enables itself, and
    // forwards the clicked view to the activity's onClick, which compares it with its fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.ageText, "field 'ageText'", TextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
    target.bodyType = Utils.findRequiredViewAsType(source, R.id.bodyType, "field 'bodyType'", TextView.class);
    target.heightText = Utils.findRequiredViewAsType(source, R.id.heightText, "field 'heightText'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", CircleImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.currValue = Utils.findRequiredViewAsType(source, R.id.currValue, "field 'currValue'", TextView.class);
    target.currLayout = Utils.findRequiredViewAsType(source, R.id.currLayout, "field 'currLayout'", LinearLayout.class);
    target.initIcon = Utils.findRequiredViewAsType(source, R.id.initIcon, "field 'initIcon'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.goalIcon = Utils.findRequiredViewAsType(source, R.id.goalIcon, "field 'goalIcon'", ImageView.class);
    target.orangeIcon = Utils.findRequiredViewAsType(source, R.id.orangeIcon, "field 'orangeIcon'", ImageView.class);
    target.greenIcon = Utils.findRequiredViewAsType(source, R.id.greenIcon, "field 'greenIcon'", ImageView.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekBarLayout, "field 'seekBarLayout'", LinearLayout.class);
    target.xiaoouText = Utils.findRequiredViewAsType(source, R.id.xiaoouText, "field 'xiaoouText'", TextView.class);
    target.xiaoouLayout = Utils.findRequiredViewAsType(source, R.id.xiaoouLayout, "field 'xiaoouLayout'", LinearLayout.class);
    target.helpLayout = Utils.findRequiredViewAsType(source, R.id.helpLayout, "field 'helpLayout'", LinearLayout.class);
    target.initValue = Utils.findRequiredViewAsType(source, R.id.initValue, "field 'initValue'", TextView.class);
    target.initLayout = Utils.findRequiredViewAsType(source, R.id.initLayout, "field 'initLayout'", LinearLayout.class);
    target.goalValue = Utils.findRequiredViewAsType(source, R.id.goalValue, "field 'goalValue'", TextView.class);
    target.goalLayout = Utils.findRequiredViewAsType(source, R.id.goalLayout, "field 'goalLayout'", LinearLayout.class);
    // Same lookup, cast and debounced click wiring as for setInitBto, for the second button.
    view = Utils.findRequiredView(source, R.id.setBto, "field 'setBto' and method 'onClick'");
    target.setBto = Utils.castView(view, R.id.setBto, "field 'setBto'", TextView.class);
    setBtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.standardTipText = Utils.findRequiredViewAsType(source, R.id.standardTipText, "field 'standardTipText'", TextView.class);
    target.slimDayCount = Utils.findRequiredViewAsType(source, R.id.slimDayCount, "field 'slimDayCount'", TextView.class);
    target.slimStartTime = Utils.findRequiredViewAsType(source, R.id.slimStartTime, "field 'slimStartTime'", TextView.class);
    target.slimEndTime = Utils.findRequiredViewAsType(source, R.id.slimEndTime, "field 'slimEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWeightGoalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so this binding stops pointing at the
    // activity even while the fields are reset.
    this.target = null;

    target.barLayout = null;
    target.progressView = null;
    target.changeText = null;
    target.changeValue = null;
    target.unitText = null;
    target.setInitBto = null;
    target.contentLayout = null;
    target.tipText = null;
    target.ageText = null;
    target.scoreText = null;
    target.bodyType = null;
    target.heightText = null;
    target.headImage = null;
    target.nameText = null;
    target.currValue = null;
    target.currLayout = null;
    target.initIcon = null;
    target.seekBar = null;
    target.goalIcon = null;
    target.orangeIcon = null;
    target.greenIcon = null;
    target.seekBarLayout = null;
    target.xiaoouText = null;
    target.xiaoouLayout = null;
    target.helpLayout = null;
    target.initValue = null;
    target.initLayout = null;
    target.goalValue = null;
    target.goalLayout = null;
    target.setBto = null;
    target.standardTipText = null;
    target.slimDayCount = null;
    target.slimStartTime = null;
    target.slimEndTime = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity; the stored
    // views are then released too.
    setInitBtoView.setOnClickListener(null);
    setInitBtoView = null;
    setBtoView.setOnClickListener(null);
    setBtoView = null;
  }
}

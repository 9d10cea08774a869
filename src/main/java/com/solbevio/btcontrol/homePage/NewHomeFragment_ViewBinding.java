/*
 * Finds every view that NewHomeFragment uses in an inflated layout and stores it in the fragment's
 * fields. It also gives 21 clickable views debounced click listeners, and every one of them
 * forwards to the single target.onClick(v). The constructor does all binding in one pass and keeps
 * each clickable view in a private field of this class. unbind() later uses those fields to detach
 * the listeners after it has nulled the fragment's view fields. unbind() works once: after it
 * runs, this.target is null, and a second call throws instead of clearing again.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and then treats null as the
   * "already cleared" signal.
   */
  private NewHomeFragment target;

  /**
   * The clickable views are kept here as plain Views, apart from the fragment's typed fields,
   * because unbind() nulls the fragment's fields first and still needs these to remove the
   * listeners.
   */
  private View headImg;

  private View shortIcon;

  private View addIcon;

  private View pointImage;

  private View claimLayout;

  private View claimClose;

  private View gutterLayout;

  private View nrBto;

  private View takeLayout;

  private View walkingLl;

  private View runningLl;

  private View rindingLl;

  private View bpreeAdd;

  private View bslAdd;

  /**
   * From here down, the clickable views have no field in the fragment at all, so this class holds
   * their only reference and unbind() is the only place their listeners are removed.
   */
  private View gutterTipIcon;

  private View boldLl;

  private View sugerLl;

  private View sugerLl2;

  private View uaLayout;

  private View choLayout;

  private View ketonLayout;

  /**
   * Precondition: source must be the root of the inflated layout and must contain every id looked
   * up below. ButterKnife's Utils throws IllegalStateException when a required id is missing or
   * has the wrong class, and the quoted description string only feeds that error message.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Views that need no listener are looked up and cast in one call and are written only to the
    // fragment, so nothing here has to release them later.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.borderImage = Utils.findRequiredViewAsType(source, R.id.borderImage, "field 'borderImage'", ImageView.class);
    // One local is reused for each clickable view. Each listener captures the final constructor
    // parameter target, not this.target, so it keeps a reference to the fragment until the
    // listener itself is removed.
    View view;
    // Lookup and cast are two separate steps for clickable views, because the untyped View is
    // needed for the listener and for the field of this class, while the fragment gets the cast
    // type.
    view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", CircleImageView.class);
    headImg = view;
    // ButterKnife's debouncing listeners share one static enabled flag that is reset by a post to
    // the main thread. A second tap that lands before that reset is dropped, even when it hits a
    // different bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view reaches this same method, so the fragment must tell the views apart by
        // v.getId(); adding a clickable view means adding a case there as well.
        target.onClick(v);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shortIcon, "field 'shortIcon' and method 'onClick'");
    target.shortIcon = Utils.castView(view, R.id.shortIcon, "field 'shortIcon'", ImageView.class);
    shortIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIcon, "field 'addIcon' and method 'onClick'");
    target.addIcon = Utils.castView(view, R.id.addIcon, "field 'addIcon'", ImageView.class);
    addIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.zhizhenLayout = Utils.findRequiredViewAsType(source, R.id.zhizhenLayout, "field 'zhizhenLayout'", LinearLayout.class);
    target.pointerImage = Utils.findRequiredViewAsType(source, R.id.pointerImage, "field 'pointerImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pointImage, "field 'pointImage' and method 'onClick'");
    target.pointImage = Utils.castView(view, R.id.pointImage, "field 'pointImage'", ImageView.class);
    pointImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.heartImage = Utils.findRequiredViewAsType(source, R.id.heartImage, "field 'heartImage'", ImageView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.minValue, "field 'minValue'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.maxValue, "field 'maxValue'", TextView.class);
    // The layout element must really be a CustomTextView, or castView throws at bind time, not
    // later when the field is used.
    target.weightValue = Utils.findRequiredViewAsType(source, R.id.weightValue, "field 'weightValue'", CustomTextView.class);
    target.weightUnit = Utils.findRequiredViewAsType(source, R.id.weightUnit, "field 'weightUnit'", TextView.class);
    target.hrValue = Utils.findRequiredViewAsType(source, R.id.hrValue, "field 'hrValue'", CustomTextView.class);
    target.changeText = Utils.findRequiredViewAsType(source, R.id.changeText, "field 'changeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.claimLayout, "field 'claimLayout' and method 'onClick'");
    target.claimLayout = Utils.castView(view, R.id.claimLayout, "field 'claimLayout'", LinearLayout.class);
    claimLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.claimClose, "field 'claimClose' and method 'onClick'");
    target.claimClose = Utils.castView(view, R.id.claimClose, "field 'claimClose'", ImageView.class);
    claimClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bodilyPopText = Utils.findRequiredViewAsType(source, R.id.bodilyPopText, "field 'bodilyPopText'", TextView.class);
    target.tipTextText = Utils.findRequiredViewAsType(source, R.id.tipTextText, "field 'tipTextText'", TextView.class);
    // Only the reference is bound here; the pager gets no adapter or listener in this class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", LinearLayout.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gutterLayout, "field 'gutterLayout' and method 'onClick'");
    target.gutterLayout = Utils.castView(view, R.id.gutterLayout, "field 'gutterLayout'", LinearLayout.class);
    gutterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gutterMouth = Utils.findRequiredViewAsType(source, R.id.gutterMouth, "field 'gutterMouth'", TextView.class);
    target.gutterDataLayout = Utils.findRequiredViewAsType(source, R.id.gutterDataLayout, "field 'gutterDataLayout'", LinearLayout.class);
    target.gutterStepText = Utils.findRequiredViewAsType(source, R.id.gutterStepText, "field 'gutterStepText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nrBto, "field 'nrBto' and method 'onClick'");
    target.nrBto = Utils.castView(view, R.id.nrBto, "field 'nrBto'", TextView.class);
    nrBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gutterTime = Utils.findRequiredViewAsType(source, R.id.gutterTime, "field 'gutterTime'", TextView.class);
    target.eatStatus = Utils.findRequiredViewAsType(source, R.id.eatStatus, "field 'eatStatus'", TextView.class);
    target.eatValue = Utils.findRequiredViewAsType(source, R.id.eatValue, "field 'eatValue'", CustomTextView.class);
    target.carbonTarget = Utils.findRequiredViewAsType(source, R.id.carbonTarget, "field 'carbonTarget'", CustomTextView.class);
    target.carbonProgress = Utils.findRequiredViewAsType(source, R.id.carbonProgress, "field 'carbonProgress'", ProgressBar.class);
    target.carbonValue = Utils.findRequiredViewAsType(source, R.id.carbonValue, "field 'carbonValue'", TextView.class);
    target.fatTarget = Utils.findRequiredViewAsType(source, R.id.fatTarget, "field 'fatTarget'", CustomTextView.class);
    target.fatProgress = Utils.findRequiredViewAsType(source, R.id.fatProgress, "field 'fatProgress'", ProgressBar.class);
    target.fatValue = Utils.findRequiredViewAsType(source, R.id.fatValue, "field 'fatValue'", TextView.class);
    target.proteinTarget = Utils.findRequiredViewAsType(source, R.id.proteinTarget, "field 'proteinTarget'", CustomTextView.class);
    target.proteinProgress = Utils.findRequiredViewAsType(source, R.id.proteinProgress, "field 'proteinProgress'", ProgressBar.class);
    target.proteinValue = Utils.findRequiredViewAsType(source, R.id.proteinValue, "field 'proteinValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.takeLayout, "field 'takeLayout' and method 'onClick'");
    target.takeLayout = Utils.castView(view, R.id.takeLayout, "field 'takeLayout'", LinearLayout.class);
    takeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The resource id is snake_case (walking_ll) while the field is camelCase (walkingLl), so
    // search for both when renaming. The same pattern applies to running_ll, rinding_ll and
    // all_distance_value_tv.
    view = Utils.findRequiredView(source, R.id.walking_ll, "field 'walkingLl' and method 'onClick'");
    target.walkingLl = Utils.castView(view, R.id.walking_ll, "field 'walkingLl'", LinearLayout.class);
    walkingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.running_ll, "field 'runningLl' and method 'onClick'");
    target.runningLl = Utils.castView(view, R.id.running_ll, "field 'runningLl'", LinearLayout.class);
    runningLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rinding_ll, "field 'rindingLl' and method 'onClick'");
    target.rindingLl = Utils.castView(view, R.id.rinding_ll, "field 'rindingLl'", LinearLayout.class);
    rindingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.takeTime = Utils.findRequiredViewAsType(source, R.id.takeTime, "field 'takeTime'", TextView.class);
    target.allDistanceValueTv = Utils.findRequiredViewAsType(source, R.id.all_distance_value_tv, "field 'allDistanceValueTv'", TextView.class);
    target.healthyLayout = Utils.findRequiredViewAsType(source, R.id.healthyLayout, "field 'healthyLayout'", LinearLayout.class);
    target.bpreeTime = Utils.findRequiredViewAsType(source, R.id.bpreeTime, "field 'bpreeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bpreeAdd, "field 'bpreeAdd' and method 'onClick'");
    target.bpreeAdd = Utils.castView(view, R.id.bpreeAdd, "field 'bpreeAdd'", ImageView.class);
    bpreeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sysValue = Utils.findRequiredViewAsType(source, R.id.sysValue, "field 'sysValue'", CustomTextView.class);
    target.diaValue = Utils.findRequiredViewAsType(source, R.id.diaValue, "field 'diaValue'", CustomTextView.class);
    target.hbValue = Utils.findRequiredViewAsType(source, R.id.hbValue, "field 'hbValue'", CustomTextView.class);
    target.sysTag = Utils.findRequiredViewAsType(source, R.id.sysTag, "field 'sysTag'", ImageView.class);
    target.diaTag = Utils.findRequiredViewAsType(source, R.id.diaTag, "field 'diaTag'", ImageView.class);
    target.bslTime = Utils.findRequiredViewAsType(source, R.id.bslTime, "field 'bslTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bslAdd, "field 'bslAdd' and method 'onClick'");
    target.bslAdd = Utils.castView(view, R.id.bslAdd, "field 'bslAdd'", ImageView.class);
    bslAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bslDesText = Utils.findRequiredViewAsType(source, R.id.bslDesText, "field 'bslDesText'", TextView.class);
    target.bslValue = Utils.findRequiredViewAsType(source, R.id.bslValue, "field 'bslValue'", CustomTextView.class);
    target.bslTag = Utils.findRequiredViewAsType(source, R.id.bslTag, "field 'bslTag'", ImageView.class);
    target.choTime = Utils.findRequiredViewAsType(source, R.id.choTime, "field 'choTime'", TextView.class);
    target.choValue = Utils.findRequiredViewAsType(source, R.id.choValue, "field 'choValue'", CustomTextView.class);
    target.choTag = Utils.findRequiredViewAsType(source, R.id.choTag, "field 'choTag'", ImageView.class);
    target.uaTime = Utils.findRequiredViewAsType(source, R.id.uaTime, "field 'uaTime'", TextView.class);
    target.uaValue = Utils.findRequiredViewAsType(source, R.id.uaValue, "field 'uaValue'", CustomTextView.class);
    target.uaTag = Utils.findRequiredViewAsType(source, R.id.uaTag, "field 'uaTag'", ImageView.class);
    target.ketonTime = Utils.findRequiredViewAsType(source, R.id.ketonTime, "field 'ketonTime'", TextView.class);
    target.ketonTag = Utils.findRequiredViewAsType(source, R.id.ketonTag, "field 'ketonTag'", ImageView.class);
    // This description names only the method, which matches the absence of a fragment field for
    // this view; it is reachable afterwards only through gutterTipIcon in this class.
    view = Utils.findRequiredView(source, R.id.gutterTipIcon, "method 'onClick'");
    gutterTipIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id boold_ll is stored in the field boldLl, so the two names differ in spelling.
    view = Utils.findRequiredView(source, R.id.boold_ll, "method 'onClick'");
    boldLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suger_ll, "method 'onClick'");
    sugerLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suger_ll2, "method 'onClick'");
    sugerLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uaLayout, "method 'onClick'");
    uaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choLayout, "method 'onClick'");
    choLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ketonLayout, "method 'onClick'");
    ketonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Steps run in a fixed order: the target is captured into a local, checked, and the field
   * cleared before any other work. Then the fragment's view fields are nulled, and last the
   * listeners are detached. A failure partway through therefore still leaves later calls throwing
   * rather than half-clearing twice.
   */
  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind(), or one made without a successful constructor call, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field removes the fragment's references into the old view tree, so the
    // fragment can outlive its views without holding them.
    target.swipe = null;
    target.scrollView = null;
    target.borderImage = null;
    target.headImg = null;
    target.nameText = null;
    target.dateText = null;
    target.shortIcon = null;
    target.addIcon = null;
    target.titleLayout = null;
    target.zhizhenLayout = null;
    target.pointerImage = null;
    target.pointImage = null;
    target.heartImage = null;
    target.minValue = null;
    target.maxValue = null;
    target.weightValue = null;
    target.weightUnit = null;
    target.hrValue = null;
    target.changeText = null;
    target.claimLayout = null;
    target.claimClose = null;
    target.bodilyPopText = null;
    target.tipTextText = null;
    target.viewPager = null;
    target.tagLayout = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.gutterLayout = null;
    target.gutterMouth = null;
    target.gutterDataLayout = null;
    target.gutterStepText = null;
    target.nrBto = null;
    target.gutterTime = null;
    target.eatStatus = null;
    target.eatValue = null;
    target.carbonTarget = null;
    target.carbonProgress = null;
    target.carbonValue = null;
    target.fatTarget = null;
    target.fatProgress = null;
    target.fatValue = null;
    target.proteinTarget = null;
    target.proteinProgress = null;
    target.proteinValue = null;
    target.takeLayout = null;
    target.walkingLl = null;
    target.runningLl = null;
    target.rindingLl = null;
    target.takeTime = null;
    target.allDistanceValueTv = null;
    target.healthyLayout = null;
    target.bpreeTime = null;
    target.bpreeAdd = null;
    target.sysValue = null;
    target.diaValue = null;
    target.hbValue = null;
    target.sysTag = null;
    target.diaTag = null;
    target.bslTime = null;
    target.bslAdd = null;
    target.bslDesText = null;
    target.bslValue = null;
    target.bslTag = null;
    target.choTime = null;
    target.choValue = null;
    target.choTag = null;
    target.uaTime = null;
    target.uaValue = null;
    target.uaTag = null;
    target.ketonTime = null;
    target.ketonTag = null;

    // Removing each listener drops the captured fragment reference held by the anonymous class.
    // Nulling this.target alone would not do that, because the closures hold the constructor's
    // copy.
    headImg.setOnClickListener(null);
    headImg = null;
    shortIcon.setOnClickListener(null);
    shortIcon = null;
    addIcon.setOnClickListener(null);
    addIcon = null;
    pointImage.setOnClickListener(null);
    pointImage = null;
    claimLayout.setOnClickListener(null);
    claimLayout = null;
    claimClose.setOnClickListener(null);
    claimClose = null;
    gutterLayout.setOnClickListener(null);
    gutterLayout = null;
    nrBto.setOnClickListener(null);
    nrBto = null;
    takeLayout.setOnClickListener(null);
    takeLayout = null;
    walkingLl.setOnClickListener(null);
    walkingLl = null;
    runningLl.setOnClickListener(null);
    runningLl = null;
    rindingLl.setOnClickListener(null);
    rindingLl = null;
    bpreeAdd.setOnClickListener(null);
    bpreeAdd = null;
    bslAdd.setOnClickListener(null);
    bslAdd = null;
    // These seven views were never stored in the fragment, so this call is the only cleanup they
    // get.
    gutterTipIcon.setOnClickListener(null);
    gutterTipIcon = null;
    boldLl.setOnClickListener(null);
    boldLl = null;
    sugerLl.setOnClickListener(null);
    sugerLl = null;
    sugerLl2.setOnClickListener(null);
    sugerLl2 = null;
    uaLayout.setOnClickListener(null);
    uaLayout = null;
    choLayout.setOnClickListener(null);
    choLayout = null;
    ketonLayout.setOnClickListener(null);
    ketonLayout = null;
  }
}

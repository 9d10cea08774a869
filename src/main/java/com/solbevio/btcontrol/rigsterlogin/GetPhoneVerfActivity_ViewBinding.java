/*
 * Binds the views of the phone verification screen to fields of its activity and attaches click
 * handlers, in the style of ButterKnife generated binders. The constructor looks up each required
 * view under the given root, casts it and stores it on the target. Six of those views also get a
 * debounced listener that forwards to the activity's single onViewClicked. unbind must be called
 * once, later, to clear those fields and listeners.
 */
package com.solbevio.btcontrol.rigsterlogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.KeyboardLayout;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class GetPhoneVerfActivity_ViewBinding implements Unbinder {
    private GetPhoneVerfActivity target;

    /**
     * The clickable views are also kept here, apart from the target's fields, so unbind can still
     * detach their listeners after clearing the target.
     */
    private View closeIocnView;
    private View jumpTextView;

    private View codeTextView;

    private View otherNumTvView;
    private View goLoginTextView;
    private View fastLoginBtView;

    public GetPhoneVerfActivity_ViewBinding(GetPhoneVerfActivity target) {
        // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
        // activity's content, and the content view has to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public GetPhoneVerfActivity_ViewBinding(final GetPhoneVerfActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another class; the
        // quoted description names the field in that error message.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // For clickable views the lookup is split into three steps: findRequiredView gets the raw
        // view, castView types it for the field, and the raw reference is kept for removing the
        // listener later.
        view = Utils.findRequiredView(source, R.id.jumpText, "field 'jumpText' and method 'onViewClicked'");
        target.jumpText = Utils.castView(view, R.id.jumpText, "field 'jumpText'", TextView.class);
        jumpTextView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before its previous click has
        // been released, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onViewClicked, so the activity must tell them
                // apart by the clicked view's id.
                target.onViewClicked(v);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.bindTip = Utils.findRequiredViewAsType(source, R.id.bindTip, "field 'bindTip'", TextView.class);
        target.notBindText = Utils.findRequiredViewAsType(source, R.id.notBindText, "field 'notBindText'", TextView.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.closeIocn, "field 'closeIocn' and method 'onViewClicked'");
        target.closeIocn = Utils.castView(view, R.id.closeIocn, "field 'closeIocn'", ImageView.class);
        closeIocnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.otherPopText = Utils.findRequiredViewAsType(source, R.id.otherPopText, "field 'otherPopText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.codeText, "field 'codeText' and method 'onViewClicked'");
        target.codeText = Utils.castView(view, R.id.codeText, "field 'codeText'", TextView.class);
        codeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", LinearLayout.class);
        // Bound like the plain text fields, with no listener; the cast fails if the layout uses a
        // class other than KeyboardLayout for this id.
        target.get_kbl = Utils.findRequiredViewAsType(source, R.id.get_kbl, "field 'get_kbl'", KeyboardLayout.class);
        target.get_sv = Utils.findRequiredViewAsType(source, R.id.get_sv, "field 'get_sv'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.goLoginText, "field 'goLoginText' and method 'onViewClicked'");
        target.goLoginText = Utils.castView(view, R.id.goLoginText, "field 'goLoginText'", TextView.class);
        goLoginTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_login_bt, "field 'fastLoginBt' and method 'onViewClicked'");
        target.fastLoginBt = Utils.castView(view, R.id.fast_login_bt, "field 'fastLoginBt'", TextView.class);
        fastLoginBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_num_tv, "field 'otherNumTv' and method 'onViewClicked'");
        target.otherNumTv = Utils.castView(view, R.id.other_num_tv, "field 'otherNumTv'", TextView.class);
        otherNumTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.phoneNumInputLl = Utils.findRequiredViewAsType(source, R.id.phone_num_input_ll, "field 'phoneNumInputLl'", LinearLayout.class);
        target.xieyiCb = Utils.findRequiredViewAsType(source, R.id.xieyi_cb, "field 'xieyiCb'", CheckBox.class);
        target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreementText, "field 'agreementText'", TextView.class);
        target.agreementLayout = Utils.findRequiredViewAsType(source, R.id.agreementLayout, "field 'agreementLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before the field is cleared, so its view fields can still
        // be nulled after the binding is marked released.
        GetPhoneVerfActivity target = this.target;
        if (target == null) {
            // A second unbind fails here with a clear message, before any view reference below is
            // touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each bound field drops the activity's references to these views, so they can be
        // collected even if the activity object outlives its layout.
        target.titleLayout = null;
        target.jumpText = null;
        target.titleText = null;
        target.bindTip = null;
        target.notBindText = null;
        target.phoneEdit = null;
        target.closeIocn = null;
        target.bottomLayout = null;
        target.otherPopText = null;
        target.codeText = null;
        target.errorText = null;
        target.loginLayout = null;
        target.get_kbl = null;
        target.get_sv = null;
        target.goLoginText = null;
        target.fastLoginBt = null;
        target.otherNumTv = null;
        target.phoneNumInputLl = null;
        target.xieyiCb = null;
        target.agreementText = null;
        target.agreementLayout = null;

        // Removing each listener breaks the reference its anonymous class holds to the target
        // activity.
        jumpTextView.setOnClickListener(null);
        jumpTextView = null;
        closeIocnView.setOnClickListener(null);
        closeIocnView = null;
        codeTextView.setOnClickListener(null);
        codeTextView = null;
        goLoginTextView.setOnClickListener(null);
        goLoginTextView = null;
        fastLoginBtView.setOnClickListener(null);
        fastLoginBtView = null;
        otherNumTvView.setOnClickListener(null);
        otherNumTvView = null;
    }
}

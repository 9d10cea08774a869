/*
 * A two-choice dialog that asks whether to close or keep watching, with its layout views bound
 * into the public fields by ButterKnife. The constructor inflates the layout, binds it and makes
 * it the content view. Taps on the two rows reach onClick, which calls the matching listener
 * method and then dismisses. onStop unbinds, and onStart binds again against the dialog's window
 * whenever the unbinder was cleared.
 */
package com.solbevio.btcontrol.homePage.integral.view.dilog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;

public class VideoTipsDilog extends Dialog {

    @BindView(R.id.close_video_ll)
    public LinearLayout closeVideoLl;
    @BindView(R.id.carry_on_ll)
    public LinearLayout carryOnLl;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.left_tv)
    public TextView leftTv;
    @BindView(R.id.line_view)
    public View lineView;
    @BindView(R.id.right_tv)
    public TextView rightTv;
    Unbinder unbinder;

    private OnClickLister onClickLister;

    /**
     * If no listener was passed in, neither branch does anything and the dialog stays open,
     * because dismiss sits inside the null check.
     */
    @OnClick({R.id.close_video_ll, R.id.carry_on_ll})
    public void onClick(View view) {
        if(view == closeVideoLl) {
            //关闭未看完
            if(onClickLister != null){
                onClickLister.onCloseClick();
                dismiss();
            }
        }else if(view == carryOnLl){
            //继续观看
            if(onClickLister != null){
                onClickLister.onGoOnClick();
                dismiss();
            }
        }
    }

    public VideoTipsDilog(Context context, OnClickLister onClickLister) {
        super(context, R.style.mydialog);
        // Inflated with a null parent, so the view has no layout parameters until setContentView
        // places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_tips_dilog_layout, null);
        // Binding before setContentView works because the views are looked up in the inflated view
        // itself, not in the window.
        unbinder = ButterKnife.bind(this, view);
        this.onClickLister = onClickLister;
        setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the constructor's binding is still live, so this only runs after
        // onStop has cleared it; bind(this) then searches the window's decor view.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nulls the bound view fields and removes their click listeners. No bound view may be used
        // after the dialog stops, until it starts again.
        unbinder.unbind();
        unbinder = null;
    }

    public interface OnClickLister{
        void onCloseClick();

        void onGoOnClick();
    }
}

/*
 * Loading dialog that plays an animated PNG from a raw resource in its layout's image view. The
 * drawable lives in a static field shared by all instances, so building a new dialog stops any
 * earlier one's animation; stopLoading stops it, drops it and dismisses the dialog.
 */
package com.solbevio.btcontrol.recipes.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BaseDialog;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

public class VipLoadingDialog extends BaseDialog {
    private ImageView imageView;
    private Context mContext;
    private static APNGDrawable apngDrawable;

    public VipLoadingDialog(Context context) {
        super(context);
        mContext=context;
        initView();
    }
    private void initView() {
        // Uses the base class's context field; the view is inflated without a parent and handed to
        // addView.
        View view = LayoutInflater.from(context).inflate(R.layout.dilog_vip_loading_layout, null);
        imageView = view.findViewById(R.id.loading_iv);
        addView(view);
        startApngPlay();
    }

    private void startApngPlay() {
        if (imageView != null) {
            ResourceStreamLoader streamLoader = new ResourceStreamLoader(context, R.raw.question_build);
            // Stopping the old drawable first keeps a single animation running through the shared
            // static field.
            if(apngDrawable!=null){
                try {
                    apngDrawable.stop();
                    apngDrawable=null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            apngDrawable  = new APNGDrawable(streamLoader);
            imageView.setImageDrawable(apngDrawable);
            apngDrawable.setLoopLimit(0);
        }
    }

    public void stopLoading(){
        if(apngDrawable!=null){
            apngDrawable.stop();
            // Clearing the field lets a later dialog start fresh; dismiss runs whether or not a
            // drawable exists.
            apngDrawable=null;
        }
        dismiss();
    }
}

/*
 * Shows one image from a URL in a zoomable PhotoView inside an image preview activity, in the same
 * way as PhoteViewFragment with a few differences. newInstance stores the URL twice, in the
 * arguments and directly in the field, and onCreate then reads it again from the arguments. A tap
 * runs the host's animation only when the host is one of the two known preview activities; any
 * other host ignores the tap.
 */
package com.solbevio.community.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.R;
import com.solbevio.community.matter.BabyImagePrevuewActivity;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;

public class PhoteViewFragmentForFoodCanType extends LazyFragment {
    private final static String TAG = "PhoteViewFragmentForFoodCanType";
    public final static String INTENT_FLAG = "imagerPath";
    private PhotoView photoView;
    private String url;

    /**
     * Returns hashCode() widened to long, which gives a value per object instance rather than per
     * URL.
     */
    public long getUniqueId() {
        return this.hashCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Logs the field before it is read from the arguments, so the log shows the value set
        // earlier by updateUrl, or null for a fragment the system recreated.
        LogUtil.i(TAG , "onCreate  url:"+url);
        url = bundle.getString(INTENT_FLAG);
    }

    /**
     * Changes only the stored URL. Unlike setUrl it does not reload the image, so it only affects
     * what initView loads later.
     */
    public void updateUrl(String imagePath){
        url = imagePath;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView =  inflater.inflate(R.layout.zoom_imge_layout , container , false);
        initView();
        return mParentView;
    }

    private void initView() {
        photoView = mParentView.findViewById(R.id.photoView);
        LogUtil.i(TAG , "url:"+url);
        ImageLoad.setFullUrlImager(getActivity(), photoView, url, R.drawable.sticker_defualt_d);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if(activity instanceof MultipleImagePrevuewActivity){
                    MultipleImagePrevuewActivity multipleImagePrevuewActivity = (MultipleImagePrevuewActivity) PhoteViewFragmentForFoodCanType.this.getActivity();
                    if(multipleImagePrevuewActivity != null)
                    multipleImagePrevuewActivity.startAnim();
                }else if(activity instanceof BabyImagePrevuewActivity){
                    BabyImagePrevuewActivity babyImagePrevuewActivity = (BabyImagePrevuewActivity) PhoteViewFragmentForFoodCanType.this.getActivity();
                    if(babyImagePrevuewActivity != null)
                    babyImagePrevuewActivity.startAnim();
                }

            }
        });
    }

    public static PhoteViewFragmentForFoodCanType newInstance(String url) {
        PhoteViewFragmentForFoodCanType sampleFragment = new PhoteViewFragmentForFoodCanType();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_FLAG, url);
        sampleFragment.setArguments(bundle);
        sampleFragment.updateUrl(url);
        return sampleFragment;
    }

    public void setUrl(String url){
        LogUtil.i(TAG , "setUrl  url:"+url);
        this.url = url;
        ImageLoad.setFullUrlImager(getActivity(), photoView, url, R.drawable.sticker_defualt_d);
    }
}

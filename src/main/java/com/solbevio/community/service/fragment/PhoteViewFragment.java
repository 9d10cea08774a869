/*
 * Shows one image from a URL in a zoomable PhotoView inside an image preview activity. newInstance
 * passes the URL in the arguments bundle and onCreate reads it. onCreateView then loads the image,
 * and a tap on it asks the host activity to run its animation.
 */
package com.solbevio.community.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.R;
import com.solbevio.community.matter.BabyImagePrevuewActivity;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;

public class PhoteViewFragment extends LazyFragment {
    private final static String TAG = "PhoteViewFragment";
    public final static String INTENT_FLAG = "imagerPath";
    private PhotoView photoView;
    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reads the value stored under INTENT_FLAG; getArguments() must be non-null, which holds
        // when the fragment is made through newInstance.
        url = bundle.getString(INTENT_FLAG);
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
                // Any host that is not a MultipleImagePrevuewActivity is cast to
                // BabyImagePrevuewActivity, so the fragment must be hosted by one of these two
                // classes or a tap throws ClassCastException.
                if(getActivity() instanceof MultipleImagePrevuewActivity){
                    MultipleImagePrevuewActivity multipleImagePrevuewActivity = (MultipleImagePrevuewActivity) PhoteViewFragment.this.getActivity();
                    if(multipleImagePrevuewActivity != null)
                    multipleImagePrevuewActivity.startAnim();
                }else{
                    BabyImagePrevuewActivity babyImagePrevuewActivity = (BabyImagePrevuewActivity) PhoteViewFragment.this.getActivity();
                    if(babyImagePrevuewActivity != null)
                    babyImagePrevuewActivity.startAnim();
                }

            }
        });
    }

    public static PhoteViewFragment newInstance(String url) {
        PhoteViewFragment sampleFragment = new PhoteViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_FLAG, url);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    /**
     * Replaces the URL and reloads the image into the existing view, so it needs onCreateView to
     * have run first and set photoView.
     */
    public void setUrl(String url){
        this.url = url;
        ImageLoad.setFullUrlImager(getActivity(), photoView, url, R.drawable.sticker_defualt_d);
    }
}

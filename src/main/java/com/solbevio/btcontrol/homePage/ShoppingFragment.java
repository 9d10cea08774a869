/*
 * Inflates fragment_shopping into the inherited mParentView field and returns it as this
 * fragment's view.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.LazyFragment;

public class ShoppingFragment extends LazyFragment {
    private static final String TAG = ShoppingFragment.class.getSimpleName();

    /**
     * attachToRoot is false because the framework adds the returned view to the container itself.
     * initView runs after mParentView is set, so it can look up child views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mParentView = inflater.inflate(R.layout.fragment_shopping, container, false);
        initView();
        return mParentView;
    }

    private void initView() {

    }

}

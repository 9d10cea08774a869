package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FragmentRecordNewBinding;
import com.solbevio.code.view.activity.LazyFragment;

public class NewBodyroundRecordFragment extends LazyFragment {
    private FragmentRecordNewBinding binding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment framework attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_new, container, false);


        initViews();


        // The root is returned only after initViews has run on the binding.
        return binding.getRoot();
    }


    private void initViews() {

    }

    public void setCurType(int type) {

    }
}

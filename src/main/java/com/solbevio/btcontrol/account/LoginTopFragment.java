package com.solbevio.btcontrol.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.LoginOrRigisterTopFragmentBinding;

/**
 * Header page of LoginOrRegisterActivity's pager that stands over the login form: its title.
 * Swiping to the other page swaps the form below.
 */
public class LoginTopFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginOrRigisterTopFragmentBinding binding = LoginOrRigisterTopFragmentBinding.inflate(inflater, container, false);
        binding.titleText.setText(R.string.login);
        return binding.getRoot();
    }
}

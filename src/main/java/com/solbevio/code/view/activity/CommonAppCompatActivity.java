package com.solbevio.code.view.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solbevio.code.view.CustomToast;

/**
 * Base of the screens that need AppCompat (toolbar, AppCompat widgets) and set their own layout.
 */
public class CommonAppCompatActivity extends AppCompatActivity {

    public void showToast(String msg) {
        CustomToast.showToast(this, msg, Toast.LENGTH_SHORT);
    }
}

/*
 * Activity that runs only the common white base activity's creation, adding no behaviour.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;

import com.solbevio.code.view.activity.CommonWhiteActivity;

public class DietTargeFenjieActivity extends CommonWhiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

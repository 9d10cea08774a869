package com.solbevio.code.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of the newer screens that build their own layout (data binding, toolbar,
 * action bar); they use nothing beyond AppCompatActivity.
 */
public class NewSimpleActivity extends AppCompatActivity {
}

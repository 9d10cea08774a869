/*
 * Hosts a HomePageRecipeFragment created for "SEARCH" and passes it the query text on each edit.
 * In onCreate, initView and setFragment must run before setEditTextChange, because the text
 * watcher calls fragment. The soft keyboard opens after a 500 ms delay, and the cancel image
 * closes the screen.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.recipe.fragment.HomePageRecipeFragment;

public class SearchRecipeActivity extends CommonWhiteActivity{

    private HomePageRecipeFragment fragment;
    private EditText editText;
    private LinearLayout topLayout;
    private ImageView cancelImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_search);
        initView();
        setFragment();
        setEditTextChange();
        showSoftInput();
    }
    /**
     * Shows the keyboard 500 ms after onCreate, through a Handler on the creating thread.
     */
    public void showSoftInput() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 500);
    }

    private void setEditTextChange() {
       editText.addTextChangedListener(new TextWatcher() {
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The full field text is read instead of the change arguments. An empty field makes
               // no call, so clearing the query leaves the fragment showing the last search.
               String searchContext = editText.getText().toString();
               if(!TextUtils.isEmpty(searchContext)){
                   fragment.refrshSearchView(searchContext);
               }
           }

           @Override
           public void afterTextChanged(Editable s) {

           }

           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }
       });
    }

    private void setFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already in the container, such as one restored after recreation, is reused so
        // that a second one is not added.
        if (fragmentManager.findFragmentById(R.id.fragemntLayout) instanceof HomePageRecipeFragment) {
            fragment = (HomePageRecipeFragment) fragmentManager.findFragmentById(R.id.fragemntLayout);
            return;
        }
        // New fragments are created with the "SEARCH" argument.
        fragment = HomePageRecipeFragment.getInstance("SEARCH");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragemntLayout, fragment);
        fragmentTransaction.show(fragment);
        // commitAllowingStateLoss commits even after the state has been saved; such a transaction
        // may be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initView() {
        topLayout = findViewById(R.id.topLayout);
        cancelImage = findViewById(R.id.cancelImage);
        editText = findViewById(R.id.editText);
        // The top bar is padded by the status bar height so it sits below the status bar.
        topLayout.setPadding(0,ScreenUtils.getStatusBarHeight(SearchRecipeActivity.this),0,0);
        // The activity itself is the listener; onOtherClick compares the clicked view with
        // cancelImage.
        cancelImage.setOnClickListener(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if(v==cancelImage){
             // Pressing cancel finishes the screen through the base class's onFinish.
             onFinish(cancelImage);
        }
    }
}

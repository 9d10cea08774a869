/*
 * Provides a question search screen. onCreate binds the views, listens for the keyboard's search
 * action and raises the soft keyboard after a delay. On search, the text is checked for emptiness
 * and sent to qaMathchSearch. A result builds a fresh QaMatchRecyclerviewAdapter that replaces any
 * earlier one, and a failure removes the list's adapter and shows the error.
 */
package com.solbevio.community.recipe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.QaSearchEntity;
import com.solbevio.community.newCommunity.adater.QaMatchRecyclerviewAdapter;

public class SearchQaActivity extends CommonWhiteActivity {

    private LinearLayout topLayout;
    private EditText editText;
    private RecyclerView matchRecycler;
    private QaMatchRecyclerviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_search);
        initView();
        setEditTextChange();
        showSoftInput();
    }

    /**
     * Posted with a 500 ms delay to a Handler on the creating thread, so it runs after onCreate
     * has returned and the layout is attached.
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
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search. Returning false lets the editor's
                // default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.hideSoftKeyboard(editText);
                    searchMathQa();
                }
                return false;
            }
        });
    }

    public void searchMathQa() {

        String searchContext = editText.getText().toString();
        // Blank input shows the hint toast and sends no request.
        if (TextUtils.isEmpty(searchContext)) {
            showToast(R.string.qa_search_edit_hint);
            return;
        }
        HttpsHelper.getInstance(this).qaMathchSearch(searchContext, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result is skipped, so earlier results stay on screen; a failure
                // clears them and shows the error.
                QaSearchEntity searchEntity = JsonMapper.fromJson(result, QaSearchEntity.class);
                if (searchEntity != null)
                    instanceRecyclerview(searchEntity);
            }

            @Override
            public void onFailure(String error, int errorcode) {
                adapter = null;
                matchRecycler.setAdapter(null);
                showToast(error);
            }
        });
    }

    private void instanceRecyclerview(QaSearchEntity searchEntity) {
        // A new adapter and layout manager are set on every successful search, so nothing from the
        // previous result is kept.
        ScreenUtils.hideSoftKeyboard(this);
        adapter = new QaMatchRecyclerviewAdapter(this, searchEntity);
        matchRecycler.setLayoutManager(new LinearLayoutManager(this));
        matchRecycler.setAdapter(adapter);
    }

    private void initView() {
        topLayout = findViewById(R.id.topLayout);
        editText = findViewById(R.id.editText);
        matchRecycler = findViewById(R.id.matchRecycler);
        // The top bar is padded by the status bar height so it sits below the status bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    public static void startSearchQaActivity(Context context) {
        context.startActivity(new Intent(context, SearchQaActivity.class));
    }

}

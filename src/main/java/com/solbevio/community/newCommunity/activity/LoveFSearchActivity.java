/*
 * Searches for an AccountRole by the digits typed: each non-empty edit calls loveFSearch with the
 * current text. A stale answer is dropped by comparing the keyword the request was sent with
 * against the latest text. A found role is shown as the single list entry through
 * LoveFSearchRecyclerAdapter.
 */
package com.solbevio.community.newCommunity.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.LoveFSearchRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoveFSearchActivity extends CommonWhiteActivity {
    LRecyclerView recyclerView;
    List<AccountRole> roles;
    LoveFSearchRecyclerAdapter adapter;
    EditText editText;
    /**
     * The latest text of editText, written on each edit and read by the search callback.
     */
    String keyworks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_lovef_search, getString(R.string.lovef_add_title));
        initView();
    }

    private void initView() {
        roles = new ArrayList<>();
        editText = findViewById(R.id.editText);
        recyclerView = findViewById(R.id.recyclerView);
        // The soft keyboard opens as the screen starts.
        ScreenUtils.showSoftInput(editText);
        adapter = new LoveFSearchRecyclerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setEditTextChange();
    }

    private void setEditTextChange() {
        // The key listener accepts only the ten digits, and the phone input type asks for a
        // phone-style keypad.
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] logos = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return logos;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each non-empty edit sends its own request, and the list shows the answer to the
                // keyword typed last.
                keyworks = editText.getText().toString();
                if (!TextUtils.isEmpty(keyworks)) {
                    searchUser();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void searchUser() {
        // Keeps the keyword sent with this request; if the text is "12" and then "123", a late
        // answer for "12" no longer equals keyworks and is dropped.
        final String keyword = keyworks;
        HttpsHelper.getInstance(this).loveFSearch(keyworks, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (!keyword.equals(keyworks)) return;
                // Ends the list's load state before the result is shown.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                AccountRole role = JsonMapper.fromJson(object, AccountRole.class);
                // The list holds at most one entry, and none when no role matches.
                roles.clear();
                if (role != null) {
                    roles.add(role);
                }
                adapter.setDatas(roles);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                // Failures are not checked for staleness, so an error for an older keyword still
                // shows a toast.
                showToast(error);
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });
    }
}

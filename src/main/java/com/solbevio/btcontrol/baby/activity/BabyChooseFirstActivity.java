/*
 * Returns a string to the activity that started it, under RESULT_STR with RESULT_OK. Text typed
 * into the edit field is sent when the keyboard's Done action fires. setResultTime builds the
 * result and is public, and it is the only place here that sets one. The recycler view shows a
 * list from ChooseFirstRecyclerviwAdapter.
 */
package com.solbevio.btcontrol.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.adapter.ChooseFirstRecyclerviwAdapter;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class BabyChooseFirstActivity extends CommonWhiteActivity {
    /**
     * Extra key of the returned string.
     */
    public static final String RESULT_STR = "RESULT_STR";
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChooseFirstRecyclerviwAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout goes into the base screen under the given title.
        setContentSubView(R.layout.activity_bb_choose_first,getString(R.string.baby_choose_first_title));

        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this activity as its context.
        adapter = new ChooseFirstRecyclerviwAdapter(this);
        recyclerView.setAdapter(adapter);

        setEditTextChange();
    }

    private void setEditTextChange(){
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action counts, and empty text is ignored; text of only spaces
                // still passes, since isEmpty checks length only.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    String content = editText.getText().toString();
                    if(!TextUtils.isEmpty(content)) {
                        setResultTime(content);
                    }
                }
                // Returning false leaves the action unconsumed, so the platform's default Done
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * Started for a result; the caller gets RESULT_STR under requestCoud.
     */
    public static void startBabyChooseFirstActivity(Activity activity, int requestCoud){
        activity.startActivityForResult(new Intent(activity,BabyChooseFirstActivity.class),requestCoud);
    }

    /**
     * Sets RESULT_OK with the string before calling onFinish(null).
     */
    public void setResultTime(String str){
        Intent intent = new Intent();
        intent.putExtra(RESULT_STR,str);
        setResult(Activity.RESULT_OK,intent);
        onFinish(null);
    }
}

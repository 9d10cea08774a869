/*
 * Shows the top-level health tests and routes taps either to the question flow or to a stored
 * result. onCreate registers the activity with ActivityUtil and builds the list. onResume reloads
 * the rows from HealthTestLocalDB each time the screen comes back, so the list reflects changes
 * made while it was hidden.
 */
package com.solbevio.btcontrol.homePage.healthtest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.healthtest.adapter.HealthTestListAdapter;
import com.solbevio.code.code.db.HealthTestLocalDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.healthtest.Question;
import com.solbevio.code.model.healthtest.QuestionResult;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.List;

public class HealthTestListActivity extends CommonWhiteActivity implements HealthTestListAdapter.ItemClick {
    private static final String TAG = HealthTestListActivity.class.getSimpleName();
    private HealthTestListAdapter healthTestListAdapter;
    private RecyclerView showProblemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_health_test_list_layout,getString(R.string.ht_text2));
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Parent id 0 selects the top-level test entries; the details screen passes a test's id to
        // the same call to fetch its questions.
        List<Question> list = HealthTestLocalDB.getInstance(this).findTestEnty(0);
        healthTestListAdapter.setData(list);
    }

    private void initViews() {
        showProblemList = findViewById(R.id.show_problem_list);
        healthTestListAdapter = new HealthTestListAdapter(this);
        showProblemList.setLayoutManager(new LinearLayoutManager(this));
        healthTestListAdapter.setItemClick(this);
        showProblemList.setAdapter(healthTestListAdapter);
    }

    public static void startHealthTestListActivity(Context context) {
        Intent intent = new Intent(context, HealthTestListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClickItem(Question qu, int index) {
        // The index is passed on unchanged; the details screen picks its colours by it and treats
        // 5 as a test made of question groups.
        HealthQuestionDetailsActivity.startHealthQuestionDetailsActivity(this, qu,index);
    }

    @Override
    public void onClickItemMsg(QuestionResult qu, int index) {
        // Opens the result screen with the stored QuestionResult rather than the question flow.
        HealthTestResultActivity.startHealthTestResultActivity1(this, index, qu);
    }
}

/*
 * Walks the user through one health test question by question, records the chosen answers and
 * hands them to the result screen at the end. initView reads the test and its category index from
 * the intent and picks a single-choice or multiple-choice adapter from the test's selectType.
 * initData then loads the questions from HealthTestLocalDB and shows the first one. Category index
 * 5 is a two-level test whose entries are groups of child questions, walked with parentIndex and
 * childIndex; other tests walk one flat list with anserIndex. The next button's label doubles as
 * the end marker, and leaving goes through a confirmation dialog.
 */
package com.solbevio.btcontrol.homePage.healthtest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.healthtest.adapter.HealthQuAnserCheckAdapter;
import com.solbevio.btcontrol.homePage.healthtest.adapter.HealthQuAnserSingleAdapter;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.HealthTestLocalDB;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.healthtest.Anser;
import com.solbevio.code.model.healthtest.Question;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.SureDilog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthQuestionDetailsActivity extends CommonWhiteActivity implements HealthQuAnserSingleAdapter.ItemSingleClick, HealthQuAnserCheckAdapter.ItemCheckClick {
    private static final String TAG = HealthQuestionDetailsActivity.class.getSimpleName();
    /**
     * Intent extra keys written by startHealthQuestionDetailsActivity and read back in initView.
     */
    private static final String QU = "QU";
    private static final String QU_INDEX = "QU_INDEX";

    private RecyclerView anserRlv;
    private Question question;
    private TextView quClickTv;
    private TextView quCurNum;
    private TextView quAllNum, quContent;

    private HealthQuAnserSingleAdapter healthQuAnserSingleAdapter;
    private HealthQuAnserCheckAdapter healthQuAnserCheckAdapter;

    private LinearLayout lastQuBt, nextQuBt;
    private List<Question> questionList;
    private List<Question> quQuestionTypeList;
    private Question intentQuestion;

    /**
     * Filled only for category 5: one list of child questions per group, in group order. It is
     * also passed to the result screen.
     */
    private List<List<Question>> childQuList;
    /**
     * Answers reported by the adapters, keyed by question id, since getData looks them up with the
     * current id. Each callback replaces the whole map.
     */
    private HashMap<Integer, Anser> resultAnserHm;
    private HashMap<Integer, List<Anser>> resultAnserListHm;

    /**
     * Position in the flat question list for categories other than 5.
     */
    private int anserIndex = 0;//single
    private boolean isEndQu = false;
    private int index;
    /**
     * One-based number of the current question. In category 5 it counts across all groups and is
     * shown against allNum.
     */
    private int curNum = 1;
    private int curQuId;
    private int allNum;
    private View flagView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_qu_details_layout, "");
        // initView must run first: it reads the intent's question and index and creates the
        // adapter that initData fills.
        initView();
        initData();
    }

    private void initData() {

        setTitleText(question.getName());

        // The category index picks the accent colour; index 3 and any index above 4 reuse the
        // first colour.
        if (index == 0) {
            flagView.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
        } else if (index == 1) {
            flagView.setBackgroundColor(getResources().getColor(R.color.ht_list_color6));
        } else if (index == 2) {
            flagView.setBackgroundColor(getResources().getColor(R.color.ht_list_color7));
        } else if (index == 3) {
            flagView.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
        } else if (index == 4) {
            flagView.setBackgroundColor(getResources().getColor(R.color.ht_list_color9));
        } else {
            flagView.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
        }

        // Fetches the children of the chosen test: its questions, or for category 5 its groups.
        questionList = HealthTestLocalDB.getInstance(this).findTestEnty(question.getId());

        // Example: groups holding 3 and 2 questions give allNum 5 and a childQuList with one list
        // of 3 and one list of 2.
        if (index == 5) {
            quQuestionTypeList = questionList;
            childQuList = new ArrayList<>();
            for (int i = 0; i < quQuestionTypeList.size(); i++) {
                List<Question> childList = HealthTestLocalDB.getInstance(this).findTestEnty(quQuestionTypeList.get(i).getId());
                allNum += childList.size();
                childQuList.add(childList);
            }
        }

        // Only one of the two adapters exists, chosen in initView, so the answers go to that one.
        List<Anser> answers = getData(0, 0);
        if (healthQuAnserSingleAdapter != null) {
            healthQuAnserSingleAdapter.setData(answers, curQuId);
        }

        if (healthQuAnserCheckAdapter != null) {
            healthQuAnserCheckAdapter.setData(answers, curQuId);
        }

    }

    private void setSureBackground() {
        if (index == 0) {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
        } else if (index == 1) {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color6));
        } else if (index == 2) {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color7));
        } else if (index == 3) {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
        } else if (index == 4) {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color9));
        } else {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
        }
    }

    /**
     * The index parameter is the position inside the current list and hides the field; this.index
     * is the category. In category 5, questionList is switched to the group at superIndex, and
     * onOtherClick then uses it to find the end of that group.
     */
    private List<Anser> getData(int index, int superIndex) {

        if (this.index == 5) {
            questionList = childQuList.get(superIndex);
        }
        question = questionList.get(index);
        curQuId = question.getId();

        // The next button is enabled again when an answer for this question id is already stored
        // in either map, so going back keeps earlier choices usable.
        if (resultAnserHm != null && resultAnserHm.containsKey(question.getId())) {
            setSureBackground();
            nextQuBt.setEnabled(true);
            quClickTv.setTextColor(getResources().getColor(R.color.white));
        } else if (resultAnserListHm != null && resultAnserListHm.containsKey(curQuId) && resultAnserListHm.get(curQuId).size() > 0) {
            setSureBackground();
            nextQuBt.setEnabled(true);
            quClickTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color4));
            nextQuBt.setEnabled(false);
            quClickTv.setTextColor(getResources().getColor(R.color.home_weight_claim_tips_time));
        }
        // Category 5 shows the running count over all groups; other categories show the position
        // plus one against the list size.
        quCurNum.setText(String.format(getString(R.string.ht_text4), (this.index == 5) ? curNum : index + 1 + ""));
        quAllNum.setText(String.format(getString(R.string.ht_text5), (this.index == 5) ? allNum : questionList.size() + ""));
        quContent.setText(question.getName());
        // The question's answer options are stored as JSON and parsed into Anser objects for the
        // adapter.
        return JsonMapper.fromJson(question.getAnswer(), new TypeReference<List<Anser>>() {
        });
    }

    private void initView() {
        quCurNum = findViewById(R.id.q_cur_num_tv);
        quAllNum = findViewById(R.id.q_all_num_tv);
        quContent = findViewById(R.id.q_cotent_tv);
        anserRlv = findViewById(R.id.q_anser_rlv);
        lastQuBt = findViewById(R.id.q_last_ll);
        nextQuBt = findViewById(R.id.q_next_ll);
        quClickTv = findViewById(R.id.q_next_tv);
        flagView = findViewById(R.id.flag_view);
        lastQuBt.setOnClickListener(this);
        nextQuBt.setOnClickListener(this);
        anserRlv.setLayoutManager(new LinearLayoutManager(this));
        question = getIntent().getParcelableExtra(QU);
        index = getIntent().getIntExtra(QU_INDEX, 0);
        if (question != null) {
            intentQuestion = question;
            // selectType 0 means single choice; any other value uses the multiple-choice adapter
            // for every question in this test.
            if (question.getSelectType() == 0) {
                healthQuAnserSingleAdapter = new HealthQuAnserSingleAdapter(this, index);
                healthQuAnserSingleAdapter.setSingleItemClick(this);
                anserRlv.setAdapter(healthQuAnserSingleAdapter);
            } else {
                healthQuAnserCheckAdapter = new HealthQuAnserCheckAdapter(this);
                healthQuAnserCheckAdapter.setCheckItemClick(this);
                anserRlv.setAdapter(healthQuAnserCheckAdapter);
            }
        }
    }

    /**
     * The Question travels as a Parcelable extra. The index is the category position that selects
     * the colours and the grouped mode.
     */
    public static void startHealthQuestionDetailsActivity(Context context, Question qu, int index) {
        Intent intent = new Intent(context, HealthQuestionDetailsActivity.class);
        intent.putExtra(QU, qu);
        intent.putExtra(QU_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public void onSingleClickItem(HashMap<Integer, Anser> resultAnserHm) {
        if (resultAnserHm != null) {
            setSureBackground();
            nextQuBt.setEnabled(true);
            if (isEndQu) {
                quClickTv.setText(getString(R.string.ht_text3));
            } else {
                quClickTv.setText(getString(R.string.ht_text32));
            }
            quClickTv.setTextColor(getResources().getColor(R.color.white));
            this.resultAnserHm = resultAnserHm;
        } else {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color4));
            nextQuBt.setEnabled(false);
            quClickTv.setText(getString(R.string.ht_text32));
            quClickTv.setTextColor(getResources().getColor(R.color.mime_device_mac));
        }
    }

    @Override
    public void onCheckClickItem(HashMap<Integer, List<Anser>> resultAnserListHm) {
        // The button is enabled only when the current question's entry holds at least one selected
        // answer.
        if (resultAnserListHm != null && resultAnserListHm.get(curQuId).size() > 0) {
            setSureBackground();
            nextQuBt.setEnabled(true);
            if (isEndQu) {
                quClickTv.setText(getString(R.string.ht_text3));
            } else {
                quClickTv.setText(getString(R.string.ht_text32));
            }
            quClickTv.setTextColor(getResources().getColor(R.color.white));
            this.resultAnserListHm = resultAnserListHm;
        } else {
            nextQuBt.setBackgroundColor(getResources().getColor(R.color.ht_list_color4));
            nextQuBt.setEnabled(false);
            quClickTv.setText(getString(R.string.ht_text32));
            quClickTv.setTextColor(getResources().getColor(R.color.mime_device_mac));
        }
    }

    /**
     * Position in category 5: parentIndex is the group and childIndex the question within it; both
     * start at 0.
     */
    private int parentIndex;
    private int childIndex;

    @Override
    protected void onOtherClick(View v) {
        // Going back always clears the end state and restores the normal next label.
        if (v == lastQuBt) {
            quClickTv.setText(getString(R.string.ht_text32));
            isEndQu = false;
            curNum--;
            if (index == 5) {
                // Stepping below the first question of a group moves to the last question of the
                // previous group. Below the first group, parentIndex is clamped to 0, the back
                // button is hidden and no question is reloaded.
                childIndex--;
                if (childIndex < 0) {
                    parentIndex--;
                    if (parentIndex < 0) {
                        parentIndex = 0;
                        lastQuBt.setVisibility(View.GONE);
                        nextQuBt.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        childIndex = childQuList.get(parentIndex).size() - 1;
                    }
                    lastQuBt.setVisibility(View.VISIBLE);
                    nextQuBt.setVisibility(View.VISIBLE);
                } else {
                    if (childIndex == 0) {
                        if (parentIndex == 0 && quQuestionTypeList.get(parentIndex).getName().equals("阳虚质")) {
                            lastQuBt.setVisibility(View.VISIBLE);
                            nextQuBt.setVisibility(View.VISIBLE);
                        } else {
                            lastQuBt.setVisibility(View.VISIBLE);
                            nextQuBt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lastQuBt.setVisibility(View.VISIBLE);
                        nextQuBt.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // At the first question the back button is hidden.
                anserIndex--;
                if (anserIndex == 0) {
                    lastQuBt.setVisibility(View.GONE);
                    nextQuBt.setVisibility(View.VISIBLE);
                } else {
                    nextQuBt.setVisibility(View.VISIBLE);
                    lastQuBt.setVisibility(View.VISIBLE);
                }
            }
            toSetData();
        } else if (v == nextQuBt) {
            // The label is the end flag: once it shows the finish text, the next tap opens the
            // results with both answer maps and the group lists instead of advancing.
            if (quClickTv.getText().toString().equals(getString(R.string.ht_text3))) {
                HealthTestResultActivity.startHealthTestResultActivity(this, intentQuestion, resultAnserHm, resultAnserListHm, childQuList, index);
            } else {
                curNum++;
                if (index == 5) {
                    // Example with groups of 3 and 2: from group 0 question 2, childIndex becomes
                    // 3, which equals the group size, so it wraps to 0 and parentIndex becomes 1,
                    // while curNum goes from 3 to 4. Moving past the last group sets the finish
                    // label and returns without reloading.
                    childIndex++;
                    if (childIndex == questionList.size()) {
                        childIndex = 0;
                        parentIndex++;
                        if (parentIndex == childQuList.size()) {
                            lastQuBt.setVisibility(View.VISIBLE);
                            nextQuBt.setVisibility(View.VISIBLE);
                            quClickTv.setText(getString(R.string.ht_text3));
                            isEndQu = true;
                            return;
                        } else {
                            lastQuBt.setVisibility(View.VISIBLE);
                            nextQuBt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reaching the last question of the last group marks the end only when
                        // that group's name matches the fixed string.
                        if (parentIndex == childQuList.size() - 1 && childIndex == questionList.size() - 1 && quQuestionTypeList.get(parentIndex).getName().equals("平和质")) {
                            lastQuBt.setVisibility(View.VISIBLE);
                            nextQuBt.setVisibility(View.VISIBLE);
                            quClickTv.setText(getString(R.string.ht_text3));
                            isEndQu = true;
                        } else {
                            lastQuBt.setVisibility(View.VISIBLE);
                            nextQuBt.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Example with 4 questions: moving to anserIndex 3 equals the size minus one,
                    // so the label switches to the finish text and the next tap opens the results.
                    anserIndex++;
                    if (anserIndex == questionList.size() - 1) {
                        lastQuBt.setVisibility(View.VISIBLE);
                        nextQuBt.setVisibility(View.VISIBLE);
                        quClickTv.setText(getString(R.string.ht_text3));
                        isEndQu = true;
                    } else {
                        nextQuBt.setVisibility(View.VISIBLE);
                        lastQuBt.setVisibility(View.VISIBLE);
                    }
                }
                toSetData();
            }
        }
    }

    @Override
    public void onFinish(View view) {
        showDilog();
    }

    /**
     * Reloads the question at the current position and passes its answers and id to whichever
     * adapter exists; category 5 uses the group position, other categories the flat one.
     */
    private void toSetData() {
        if (healthQuAnserSingleAdapter != null) {
            if (index == 5) {
                List<Anser> answers = getData(childIndex, parentIndex);
                healthQuAnserSingleAdapter.setData(answers, curQuId);
            } else {
                List<Anser> answers = getData(anserIndex, 0);
                healthQuAnserSingleAdapter.setData(answers, curQuId);
            }
        }

        if (healthQuAnserCheckAdapter != null) {
            if (index == 5) {
                List<Anser> answers = getData(childIndex, parentIndex);
                healthQuAnserCheckAdapter.setData(answers, curQuId);
            } else {
                List<Anser> answers = getData(anserIndex, 0);
                healthQuAnserCheckAdapter.setData(answers, curQuId);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and only opens the confirmation dialog, so the screen never
        // closes on it directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDilog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDilog() {
        final SureDilog sureDilog = new SureDilog(HealthQuestionDetailsActivity.this);
        sureDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDilog.dismiss();
                // Cancel sends 0, which the handler ignores, so the test continues.
                handler.sendEmptyMessage(0);
            }
        });
        sureDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDilog.dismiss();
                handler.sendEmptyMessage(1);
            }
        });
        sureDilog.show();
    }

    /**
     * Created on the UI thread, so its messages run there. Message 1 closes any open test list,
     * starts a fresh one and finishes this screen with a slide animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ActivityUtil.getInstance().finishActivity(HealthTestListActivity.class);
                HealthTestListActivity.startHealthTestListActivity(HealthQuestionDetailsActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        }
    };
}

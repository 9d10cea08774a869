/*
 * Shows the outcome of a health questionnaire and stores it for the signed-in account. There are
 * two ways in. startHealthTestResultActivity1 passes an already stored QuestionResult, which is
 * only redisplayed. startHealthTestResultActivity passes the question, the answer maps and the
 * grouped questions, and initData turns them into a pair of result texts. The index extra picks
 * the page colours and also which scoring rule applies. setData shows the two texts and, on the
 * computed path only, saves them into the account's result list, replacing any earlier entry for
 * the same account and question. The back button and the back key both rebuild the test list page
 * and close this one.
 */
package com.solbevio.btcontrol.homePage.healthtest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.healthtest.Anser;
import com.solbevio.code.model.healthtest.CalculationResult1;
import com.solbevio.code.model.healthtest.Question;
import com.solbevio.code.model.healthtest.QuestionResult;
import com.solbevio.code.view.activity.CommonAppCompatActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 检测显示结果页面
 */
public class HealthTestResultActivity extends CommonAppCompatActivity implements
        View.OnClickListener {

    /**
     * Log tag passed to every LogUtil call in the scoring code.
     */
    private final static String TAG = "HealthTestResultActivity";

    private ImageView backIv;
    private TextView htResultTv, htResultJx;
    private ScrollView resultBgLl;
    private LinearLayout htResultBgLl;

    /**
     * Answers keyed by integer id, one answer per key; summed by the default rule and matched
     * against question ids by the index 5 rule.
     */
    private HashMap<Integer, Anser> resultAnserHm;
    /**
     * Answers keyed by integer id with a list per key; only the index 1 rule reads it, summing
     * every answer in every list.
     */
    private HashMap<Integer, List<Anser>> resultAnserListHm;
    /**
     * Questions split into groups; the index 5 rule reads groups 0 to 8, so it needs at least nine
     * of them.
     */
    private List<List<Question>> allQuestions;

    /**
     * Set from the QU_INDEX extra, defaulting to 0; it chooses both the colour scheme and the
     * scoring branch in initData.
     */
    private int index;
    /**
     * Only read on the computed path, for its result rule JSON and its id, so it must be present
     * whenever questionResult is null.
     */
    private Question question;
    /**
     * Non-null only when the page was opened with a stored result; setData checks it to avoid
     * saving that result a second time.
     */
    private QuestionResult questionResult;

    /**
     * Intent and bundle keys; the two static launchers write them and initData reads them back
     * under the same names.
     */
    private final static String QU_CHECK = "QU_CHECK";
    private final static String QU_BD_CHECK = "QU_BD_CHECK";
    private final static String QU_SINGLE = "QU_SINGLE";
    private final static String QU = "QU";
    private final static String QU_INDEX = "QU_INDEX";

    /**
     * initView has to run before initData, because initData immediately colours and fills the
     * views that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_result_layout);
        initView();
        initData();
    }

    /**
     * Reads the launch extras, themes the page from index, then either shows the stored result or
     * computes a new one from the answers.
     */
    private void initData() {
        questionResult = getIntent().getParcelableExtra(QU_SINGLE);
        index = getIntent().getIntExtra(QU_INDEX, 0);
        // Indexes 0, 3 and any value not listed share colour 5 and the ht_result_icon background;
        // 1, 2 and 4 each get their own colour and image.
        if (index == 0) {
            resultBgLl.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
            htResultTv.setTextColor(getResources().getColor(R.color.ht_list_color5));
            htResultBgLl.setBackgroundResource(R.mipmap.ht_result_icon);
        } else if (index == 1) {
            resultBgLl.setBackgroundColor(getResources().getColor(R.color.ht_list_color6));
            htResultTv.setTextColor(getResources().getColor(R.color.ht_list_color6));
            htResultBgLl.setBackgroundResource(R.mipmap.ht_result_qing);
        } else if (index == 2) {
            resultBgLl.setBackgroundColor(getResources().getColor(R.color.ht_list_color7));
            htResultTv.setTextColor(getResources().getColor(R.color.ht_list_color7));
            htResultBgLl.setBackgroundResource(R.mipmap.ht_result_zi);
        } else if (index == 3) {
            resultBgLl.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
            htResultTv.setTextColor(getResources().getColor(R.color.ht_list_color5));
            htResultBgLl.setBackgroundResource(R.mipmap.ht_result_icon);
        } else if (index == 4) {
            resultBgLl.setBackgroundColor(getResources().getColor(R.color.ht_list_color9));
            htResultTv.setTextColor(getResources().getColor(R.color.ht_list_color9));
            htResultBgLl.setBackgroundResource(R.mipmap.ht_result_cheng);
        } else {
            resultBgLl.setBackgroundColor(getResources().getColor(R.color.ht_list_color5));
            htResultTv.setTextColor(getResources().getColor(R.color.ht_list_color5));
            htResultBgLl.setBackgroundResource(R.mipmap.ht_result_icon);
        }
        // A stored result carries its final texts, so it bypasses all scoring and is shown as it
        // is.
        if (questionResult != null) {
            setData(questionResult.getResult(), questionResult.getResult_msg());
        } else {
            question = getIntent().getParcelableExtra(QU);
            // The bundle list must keep the order used by startHealthTestResultActivity: the
            // answer-list map at 0, the question groups at 1 and the single-answer map at 2.
            // Reading it in another order would make the casts fail.
            Bundle bundle = getIntent().getBundleExtra(QU_BD_CHECK);
            ArrayList checkList = bundle.getParcelableArrayList(QU_CHECK);
            resultAnserListHm = (HashMap<Integer, List<Anser>>) checkList.get(0);
            allQuestions = (List<List<Question>>) checkList.get(1);
            resultAnserHm = (HashMap<Integer, Anser>) checkList.get(2);
            // Index 5 scores nine question groups separately and picks its texts from the
            // resulting percentages, with group 9 handled apart from groups 1 to 8.
            if (index == 5) {
                //六
                float allScore1 = 0, allScore2 = 0, allScore3 = 0, allScore4 = 0, allScore5 = 0, allScore6 = 0,
                        allScore7 = 0, allScore8 = 0, allScore9 = 0;
                // For each answered key, every group is scanned, and the answer's score is added
                // to each group holding a question with that id. A key matching no question in
                // groups 0 to 8 adds nothing.
                for (Integer key : resultAnserHm.keySet()) {
                    for (int i = 0; i < allQuestions.get(0).size(); i++) {
                        if (allQuestions.get(0).get(i).getId() == key) {
                            allScore1 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(1).size(); i++) {
                        if (allQuestions.get(1).get(i).getId() == key) {
                            allScore2 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(2).size(); i++) {
                        if (allQuestions.get(2).get(i).getId() == key) {
                            allScore3 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(3).size(); i++) {
                        if (allQuestions.get(3).get(i).getId() == key) {
                            allScore4 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(4).size(); i++) {
                        if (allQuestions.get(4).get(i).getId() == key) {
                            allScore5 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(5).size(); i++) {
                        if (allQuestions.get(5).get(i).getId() == key) {
                            allScore6 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(6).size(); i++) {
                        if (allQuestions.get(6).get(i).getId() == key) {
                            allScore7 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(7).size(); i++) {
                        if (allQuestions.get(7).get(i).getId() == key) {
                            allScore8 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                    for (int i = 0; i < allQuestions.get(8).size(); i++) {
                        if (allQuestions.get(8).get(i).getId() == key) {
                            allScore9 += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                        }
                    }
                }
                // Each raw group sum is turned into a 0 to 100 scale by getChangeScore; the fifth
                // group is given its size minus one as the count.
                allScore1 = getChangeScore(allScore1,allQuestions.get(0).size());
                allScore2 = getChangeScore(allScore2,allQuestions.get(1).size());
                allScore3 = getChangeScore(allScore3,allQuestions.get(2).size());
                allScore4 = getChangeScore(allScore4,allQuestions.get(3).size());
                allScore5 = getChangeScore(allScore5,allQuestions.get(4).size()-1);
                allScore6 = getChangeScore(allScore6,allQuestions.get(5).size());
                allScore7 = getChangeScore(allScore7,allQuestions.get(6).size());
                allScore8 = getChangeScore(allScore8,allQuestions.get(7).size());
                allScore9 = getChangeScore(allScore9,allQuestions.get(8).size());
                LogUtil.i(TAG, "++++allScore1+++++" + allScore1);
                LogUtil.i(TAG, "++++allScore2+++++" + allScore2);
                LogUtil.i(TAG, "++++allScore3+++++" + allScore3);
                LogUtil.i(TAG, "++++allScore4+++++" + allScore4);
                LogUtil.i(TAG, "++++allScore5+++++" + allScore5);
                LogUtil.i(TAG, "++++allScore6+++++" + allScore6);
                LogUtil.i(TAG, "++++allScore7+++++" + allScore7);
                LogUtil.i(TAG, "++++allScore8+++++" + allScore8);
                LogUtil.i(TAG, "++++allScore9+++++" + allScore9);
                // chishi becomes the headline text and maohao the explanation; both go to setData
                // at the end of this branch.
                String chishi = null;
                String maohao = null;
                //1.允许30内,其余允许40内
                if (allScore9 >= 60 && allScore1 < 30 && allScore2 < 30 && allScore3 < 30 && allScore4 < 30 && allScore5 < 30 && allScore6 < 30 && allScore7 < 30 && allScore8 < 30) {
                    chishi = getString(R.string.ht_text8);
                    maohao = getString(R.string.ht_text21);
                } else if (allScore9 >= 60 && allScore1 < 40 && allScore1 >= 30 && allScore2 < 40 && allScore2 >= 30 && allScore3 < 40 && allScore3 >= 30
                        && allScore4 < 40 && allScore4 >= 30 && allScore5 < 40 && allScore5 >= 30 && allScore6 < 40 && allScore6 >= 30
                        && allScore7 < 40 && allScore7 >= 30 && allScore8 < 40 && allScore8 >= 30) {
                    // Second case: group 9 at 60 or above and all eight others in the range 30 to
                    // under 40. The highest of the eight is put into the ht_text9 format string.
                    Map<Integer, Float> otherScores = new LinkedHashMap<>();
                    otherScores.put(1, allScore1);
                    otherScores.put(2, allScore2);
                    otherScores.put(3, allScore3);
                    otherScores.put(4, allScore4);
                    otherScores.put(5, allScore5);
                    otherScores.put(6, allScore6);
                    otherScores.put(7, allScore7);
                    otherScores.put(8, allScore8);
                    LogUtil.i(TAG, "+++otherScores++1+++" + otherScores.toString());
                    List<Map.Entry<Integer, Float>> list1 = new ArrayList<Map.Entry<Integer, Float>>(otherScores.entrySet());
                    //升序,分数相同时编号大的在前
                    Collections.sort(list1, new Comparator<Map.Entry<Integer, Float>>() {
                        @Override
                        public int compare(Map.Entry<Integer, Float> o1, Map.Entry<Integer, Float> o2) {
                            float i = o1.getValue() - o2.getValue();
                            if (i == 0)
                                return o2.getKey().compareTo(o1.getKey());
                            else if (i > 0)
                                return 1;
                            else
                                return -1;
                        }
                    });
                    // A LinkedHashMap keeps the sorted order, so the entry list rebuilt from it
                    // has the top-ranked group in last place.
                    Map<Integer, Float> map2 = new LinkedHashMap<Integer, Float>();
                    for (Map.Entry<Integer, Float> entry : list1) {
                        map2.put(entry.getKey(), entry.getValue());
                    }
                    LogUtil.i(TAG, "+++map2+1++++" + map2.toString());
                    List<Map.Entry<Integer, Float>> list = new ArrayList<>(map2.entrySet());
                    // Map.Entry's toString gives "key=value", for example "3=35.0". Splitting on
                    // "=" and parsing part 0 gives the winning group number 3.
                    String map = list.get(list.size() - 1).toString();
                    LogUtil.i(TAG, "+++map+++++" + map);
                    int otherType1 = Integer.valueOf(map.split("=")[0]);
                    LogUtil.i(TAG, "+++otherType1+++++" + otherType1);
                    // Maps group numbers 1 to 8 onto a name string and an explanation string. The
                    // explanation ids are not in numeric order, so for example group 3 pairs with
                    // ht_text22 and group 7 with ht_text29.
                    if (otherType1 == 1) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text10));
                        maohao = getString(R.string.ht_text23);
                    } else if (otherType1 == 2) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text11));
                        maohao = getString(R.string.ht_text24);
                    } else if (otherType1 == 3) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text12));
                        maohao = getString(R.string.ht_text22);
                    } else if (otherType1 == 4) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text13));
                        maohao = getString(R.string.ht_text25);
                    } else if (otherType1 == 5) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text14));
                        maohao = getString(R.string.ht_text26);
                    } else if (otherType1 == 6) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text15));
                        maohao = getString(R.string.ht_text27);
                    } else if (otherType1 == 7) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text16));
                        maohao = getString(R.string.ht_text29);
                    } else if (otherType1 == 8) {
                        chishi = String.format(getString(R.string.ht_text9), getString(R.string.ht_text17));
                        maohao = getString(R.string.ht_text28);
                    }
                } else if (!(allScore9 < 60 && allScore1 < 40 && allScore1 >= 30 && allScore2 < 40 && allScore2 >= 30 && allScore3 < 40
                        && allScore3 >= 30 && allScore4 < 40 && allScore4 >= 30 && allScore5 < 40 && allScore5 >= 30 && allScore6 < 40
                        && allScore6 >= 30 && allScore7 < 40 && allScore7 >= 30 && allScore8 < 40 && allScore8 >= 30)) {
                    // Third case: taken unless group 9 is below 60 while all eight others lie in
                    // the range 30 to under 40. It looks at the two highest of the eight groups,
                    // not just the top one.
                    Map<Integer, Float> otherScores = new LinkedHashMap<>();
                    otherScores.put(1, allScore1);
                    otherScores.put(2, allScore2);
                    otherScores.put(3, allScore3);
                    otherScores.put(4, allScore4);
                    otherScores.put(5, allScore5);
                    otherScores.put(6, allScore6);
                    otherScores.put(7, allScore7);
                    otherScores.put(8, allScore8);
                    LogUtil.i(TAG, "+++otherScores+2++++" + otherScores.toString());
                    List<Map.Entry<Integer, Float>> list1 = new ArrayList<Map.Entry<Integer, Float>>(otherScores.entrySet());
                    //升序,分数相同时编号大的在前
                    Collections.sort(list1, new Comparator<Map.Entry<Integer, Float>>() {
                        @Override
                        public int compare(Map.Entry<Integer, Float> o1, Map.Entry<Integer, Float> o2) {
                            float i = o1.getValue() - o2.getValue();
                            if (i == 0)
                                return o2.getKey().compareTo(o1.getKey());
                            else if (i > 0)
                                return 1;
                            else
                                return -1;
                        }
                    });
                    Map<Integer, Float> map2 = new LinkedHashMap<Integer, Float>();
                    for (Map.Entry<Integer, Float> entry : list1) {
                        map2.put(entry.getKey(), entry.getValue());
                    }

                    LogUtil.i(TAG, "+++map2+2++++" + map2.toString());
                    // After the ascending sort, the last entry is the highest-ranked group and the
                    // second-to-last is the runner-up; both key and score are parsed from the
                    // "key=value" text.
                    List<Map.Entry<Integer, Float>> list = new ArrayList(map2.entrySet());
                    String maplast = list.get(list.size() - 1).toString();
                    String maplast2 = list.get(list.size() - 2).toString();
                    int otherType1 = Integer.valueOf(maplast.split("=")[0]);
                    float ycs1 = Float.valueOf(maplast.split("=")[1]);
                    int otherType2 = Integer.valueOf(maplast2.split("=")[0]);
                    float ycs2 = Float.valueOf(maplast2.split("=")[1]);
                    // Same group-to-text mapping as the second case, but the name is used bare,
                    // without the ht_text9 format string.
                    if (otherType1 == 1) {
                        chishi = getString(R.string.ht_text10);
                        maohao = getString(R.string.ht_text23);
                    } else if (otherType1 == 2) {
                        chishi = getString(R.string.ht_text11);
                        maohao = getString(R.string.ht_text24);
                    } else if (otherType1 == 3) {
                        chishi = getString(R.string.ht_text12);
                        maohao = getString(R.string.ht_text22);
                    } else if (otherType1 == 4) {
                        chishi = getString(R.string.ht_text13);
                        maohao = getString(R.string.ht_text25);
                    } else if (otherType1 == 5) {
                        chishi = getString(R.string.ht_text14);
                        maohao = getString(R.string.ht_text26);
                    } else if (otherType1 == 6) {
                        chishi = getString(R.string.ht_text15);
                        maohao = getString(R.string.ht_text27);
                    } else if (otherType1 == 7) {
                        chishi = getString(R.string.ht_text16);
                        maohao = getString(R.string.ht_text29);
                    } else if (otherType1 == 8) {
                        chishi = getString(R.string.ht_text17);
                        maohao = getString(R.string.ht_text28);
                    }
                    String chishi2 = null;
                    String maohao2 = null;
                    // The runner-up group gets its own pair of texts here, in case the rules below
                    // merge it in or show it instead.
                    if (otherType2 == 1) {
                        chishi2 = getString(R.string.ht_text10);
                        maohao2 = getString(R.string.ht_text23);
                    } else if (otherType2 == 2) {
                        chishi2 = getString(R.string.ht_text11);
                        maohao2 = getString(R.string.ht_text24);
                    } else if (otherType2 == 3) {
                        chishi2 = getString(R.string.ht_text12);
                        maohao2 = getString(R.string.ht_text22);
                    } else if (otherType2 == 4) {
                        chishi2 = getString(R.string.ht_text13);
                        maohao2 = getString(R.string.ht_text25);
                    } else if (otherType2 == 5) {
                        chishi2 = getString(R.string.ht_text14);
                        maohao2 = getString(R.string.ht_text26);
                    } else if (otherType2 == 6) {
                        chishi2 = getString(R.string.ht_text15);
                        maohao2 = getString(R.string.ht_text27);
                    } else if (otherType2 == 7) {
                        chishi2 = getString(R.string.ht_text16);
                        maohao2 = getString(R.string.ht_text29);
                    } else if (otherType2 == 8) {
                        chishi2 = getString(R.string.ht_text17);
                        maohao2 = getString(R.string.ht_text28);
                    }
                    // Example: top 52 and runner-up 41 joins both names with ht_text20_1 and
                    // appends both explanations. Top 45 and runner-up 35 keeps only the top
                    // group's texts. Top 38 falls through to the fixed ht_text17_1 and ht_text17_2
                    // pair.
                    if (ycs1 >= 40 && ycs2 >= 40) {
                        chishi = chishi + this.getString(R.string.ht_text20_1) + chishi2;
                        maohao = maohao + maohao2;
                    } else if (ycs1 >= 40 && ycs2 < 40) {
                        //只保留得分最高的一项
                    } else if (ycs2 >= 40 && ycs1 >= 30 && ycs1 < 40) {
                        // The runner-up replaces the top entry entirely here, names and
                        // explanations both.
                        chishi = chishi2;
                        maohao = maohao2;
                    } else {
                        //无怀疑
                        chishi = this.getString(R.string.ht_text17_1);
                        maohao = this.getString(R.string.ht_text17_2);
                    }
                } else {
                    // Remaining case: group 9 below 60 with all eight others in the range 30 to
                    // under 40. It ranks them like the second case but formats the winner with
                    // ht_text9_1.
                    Map<Integer, Float> otherScores = new LinkedHashMap<>();
                    otherScores.put(1, allScore1);
                    otherScores.put(2, allScore2);
                    otherScores.put(3, allScore3);
                    otherScores.put(4, allScore4);
                    otherScores.put(5, allScore5);
                    otherScores.put(6, allScore6);
                    otherScores.put(7, allScore7);
                    otherScores.put(8, allScore8);
                    LogUtil.i(TAG, "+++otherScores++1+++" + otherScores.toString());
                    List<Map.Entry<Integer, Float>> list1 = new ArrayList<Map.Entry<Integer, Float>>(otherScores.entrySet());
                    //升序,分数相同时编号大的在前
                    Collections.sort(list1, new Comparator<Map.Entry<Integer, Float>>() {
                        @Override
                        public int compare(Map.Entry<Integer, Float> o1, Map.Entry<Integer, Float> o2) {
                            float i = o1.getValue() - o2.getValue();
                            if (i == 0)
                                return o2.getKey().compareTo(o1.getKey());
                            else if (i > 0)
                                return 1;
                            else
                                return -1;
                        }
                    });
                    Map<Integer, Float> map2 = new LinkedHashMap<Integer, Float>();
                    for (Map.Entry<Integer, Float> entry : list1) {
                        map2.put(entry.getKey(), entry.getValue());
                    }
                    LogUtil.i(TAG, "+++map2+1++++" + map2.toString());
                    List<Map.Entry<Integer, Float>> list = new ArrayList<>(map2.entrySet());
                    String map = list.get(list.size() - 1).toString();
                    LogUtil.i(TAG, "+++map+++++" + map);
                    int otherType1 = Integer.valueOf(map.split("=")[0]);
                    LogUtil.i(TAG, "+++otherType1+++++" + otherType1);
                    if (otherType1 == 1) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text10));
                        maohao = getString(R.string.ht_text23);
                    } else if (otherType1 == 2) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text11));
                        maohao = getString(R.string.ht_text24);
                    } else if (otherType1 == 3) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text12));
                        maohao = getString(R.string.ht_text22);
                    } else if (otherType1 == 4) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text13));
                        maohao = getString(R.string.ht_text25);
                    } else if (otherType1 == 5) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text14));
                        maohao = getString(R.string.ht_text26);
                    } else if (otherType1 == 6) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text15));
                        maohao = getString(R.string.ht_text27);
                    } else if (otherType1 == 7) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text16));
                        maohao = getString(R.string.ht_text29);
                    } else if (otherType1 == 8) {
                        chishi = String.format(getString(R.string.ht_text9_1), getString(R.string.ht_text17));
                        maohao = getString(R.string.ht_text28);
                    }
                }
                setData(chishi, maohao);
            } else if (index == 1) {
                // Index 1 adds up every answer in every list, so each answer's score acts as a
                // number packed into base-100 slots. Nothing is shown if the answer-list map is
                // null.
                if (resultAnserListHm != null) {
                    long allScore = 0;
                    for (Integer key : resultAnserListHm.keySet()) {
                        List<Anser> list = resultAnserListHm.get(key);
                        for (int i = 0; i < list.size(); i++) {
                            allScore += Long.valueOf(list.get(i).getAs_score());
                        }
                    }
                    LogUtil.i(TAG, "++++allScore+++++" + allScore);
                    // 每两位十进制数为一类的分数,取最大的那一类
                    long maxI = 0;
                    // The total is read two decimal digits at a time from the low end, and the
                    // slot with the largest value wins; on a tie the lower slot is kept, because
                    // the comparison is strict. For example, 30512 splits into slots 12, 05 and 3,
                    // so slot 0 wins. A total of 0 also leaves slot 0.
                    long ii = allScore;
                    int index = 0;
                    int i = 0;
                    while (ii > 0) {
                        if (ii % 100 > maxI) {
                            maxI = ii % 100;
                            index = i;
                        }
                        ii = ii / 100;
                        i++;
                    }
                    // The question's result rule is parsed as JSON into a list of results, and the
                    // winning slot number indexes that list directly.
                    List<CalculationResult1> list =
                            JsonMapper.fromJson(question.getResultRule(), new TypeReference<List<CalculationResult1>>() {
                            });
                    if (list != null) {
                        CalculationResult1 result = list.get(index);
                        setData(result.getRe_desc(), result.getRe_desc2());
                    }
                }
            } else {
                // Default rule: sum one score per answered key. A null answer map leaves the total
                // at 0.
                int allScore = 0;
                if (resultAnserHm != null) {
                    for (Integer key : resultAnserHm.keySet()) {
                        allScore += Integer.valueOf(resultAnserHm.get(key).getAs_score());
                    }
                }
                LogUtil.i(TAG, "++++allScore+++++" + allScore);
                List<CalculationResult1> list =
                        JsonMapper.fromJson(question.getResultRule(), new TypeReference<List<CalculationResult1>>() {
                        });
                if (list != null) {
                    // The first rule whose inclusive range re_min to re_max holds the total
                    // supplies both texts. If no range matches, setData is never called, so the
                    // page stays empty and nothing is saved.
                    for (int i = 0; i < list.size(); i++) {
                        int re_min = list.get(i).getRe_min();
                        int re_max = list.get(i).getRe_max();
                        if (allScore >= re_min && allScore <= re_max) {
                            setData(list.get(i).getRe_desc(), list.get(i).getRe_desc2());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the two texts. When the page was not opened with a stored result, it builds a new
     * record for the current account and question, stamped with the current time in yyyy-MM-dd
     * HH:mm:ss, and stores it.
     */
    private void setData(String chishi, String maohao) {
        htResultTv.setText(chishi);
        htResultJx.setText(maohao);
        if (questionResult == null) {
            AccountEntity accountEntity = Account.getInstance(this).getAccountInfo();
            // This local record shadows the field, so the field stays null and the check above is
            // unaffected.
            QuestionResult questionResult = new QuestionResult();
            questionResult.setAccount_id(accountEntity.getId());
            questionResult.setQu_id(question.getId());
            questionResult.setResult(chishi);
            questionResult.setResult_msg(maohao);
            questionResult.setDate(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
            // The stored list may be null the first time, so an empty list is used and then saved.
            List<QuestionResult> questionResultList = Account.getInstance(this).getQuestionResult();
            if (questionResultList == null) {
                questionResultList = new ArrayList<>();
            }
            int res = -1;
            QuestionResult model = null;
            // At most one entry per account id and question id is kept: the first match is
            // overwritten in place; otherwise the new record is appended.
            for (int i = 0; i < questionResultList.size(); i++) {
                if (questionResultList.get(i).getAccount_id() == accountEntity.getId() &&
                        questionResultList.get(i).getQu_id() == question.getId()) {
                    model = questionResultList.get(i);
                    res = i;
                    break;
                }
            }
            if (model != null) {
                questionResultList.set(res, questionResult);
            } else {
                questionResultList.add(questionResult);
            }
            // Writes the whole updated list back through Account, which makes a rerun of the same
            // test replace its earlier result.
            Account.getInstance(this).setQuestionResult(questionResultList);
        }
    }

    /**
     * Starts the computing path. The two maps and the question groups are packed into one list
     * inside a bundle, in the fixed order that initData unpacks.
     */
    public static void startHealthTestResultActivity(Context activity, Question question,
                                                     HashMap<Integer, Anser> resultAnserHm,
                                                     HashMap<Integer, List<Anser>> resultAnserListHm,
                                                     List<List<Question>> vp, int index) {
        Intent intent = new Intent(activity, HealthTestResultActivity.class);
        intent.putExtra(QU_INDEX, index);
        intent.putExtra(QU, question);
        Bundle bd = new Bundle();
        ArrayList list = new ArrayList();
        list.add(resultAnserListHm);
        list.add(vp);
        list.add(resultAnserHm);
        bd.putParcelableArrayList(QU_CHECK, list);
        intent.putExtra(QU_BD_CHECK, bd);
        activity.startActivity(intent);
    }

    /**
     * Starts the display-only path with a saved result; i still sets the colour scheme, and no
     * scoring or saving takes place.
     */
    public static void startHealthTestResultActivity1(Context activity, int i, QuestionResult model) {
        Intent intent = new Intent(activity, HealthTestResultActivity.class);
        intent.putExtra(QU_INDEX, i);
        intent.putExtra(QU_SINGLE, model);
        activity.startActivity(intent);
    }

    /**
     * Looks up the views that initData and setData write to, and hooks the back icon to this
     * activity's click handler.
     */
    private void initView() {
        backIv = findViewById(R.id.back_iv);
        htResultTv = findViewById(R.id.ht_result_tv);
        htResultJx = findViewById(R.id.ht_result_jx_tv);
        resultBgLl = findViewById(R.id.result_bg_slv);
        htResultBgLl = findViewById(R.id.ht_result_bg);
        backIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered, so other clicks do nothing.
        if (v == backIv) {
            toHtListPage();
        }
    }

    /**
     * Finishes any open list and question-detail activities held by ActivityUtil, opens a fresh
     * list page, then closes this page with a slide-out animation.
     */
    private void toHtListPage() {
        ActivityUtil.getInstance().finishActivity(HealthTestListActivity.class);
        ActivityUtil.getInstance().finishActivity(HealthQuestionDetailsActivity.class);
        HealthTestListActivity.startHealthTestListActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * The back key leaves for the list page. The default key handling still runs
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toHtListPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rescales a group sum to a percentage, assuming each answer scores 1 to 5: (sum − count) / (4
     * × count) × 100. For 5 questions, a sum of 5 gives 0, a sum of 13 gives 40 and a sum of 25
     * gives 100. With count 0, the float division gives NaN or infinity rather than throwing.
     */
    private float getChangeScore(float allScore, int count) {
        return (allScore - count) / (count * 4) * 100;
    }

}

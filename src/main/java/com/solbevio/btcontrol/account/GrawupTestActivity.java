/*
 * Runs a five-question quiz and scores it. onCreate sets up the list adapter and then loads
 * questions from a JSON file, picking two distinct type-A questions and three distinct other
 * questions at random. nextQuestion shows the current question. The next button reveals the
 * correct answers together with a random right or wrong tip, and adds 2 to the score for a correct
 * answer. A wrong answer, and the last question whatever the answer, starts a three-second
 * countdown driven by a Timer and timeHandler. On the last question the countdown ends in a result
 * dialog that shows the score.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.GrawupTestRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.SignTestFinishDialog;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RookieQuestion;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.SimpleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GrawupTestActivity extends CommonWhiteActivity {
    @BindView(R.id.titleText)
    TextView titleTv;

    @BindView(R.id.questionLayout)
    LinearLayout questionLayout;
    @BindView(R.id.questionTitleText)
    TextView questionTitleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.nextBto)
    TextView nextBto;


    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    GrawupTestRecyclerViewAdapter adapter;

    /**
     * Filled by initQuestions with exactly five entries, two type-A questions followed by three of
     * the other type.
     */
    List<RookieQuestion> questions;
    RookieQuestion currQuestion;
    /**
     * Zero-based position in questions; the value 4 marks the last question, and both the click
     * handler and timeHandler test for it.
     */
    public int index;

    @BindView(R.id.anserLayout)
    LinearLayout anserLayout;
    @BindView(R.id.anserText)
    TextView anserText;
    @BindView(R.id.anserStatueText)
    TextView anserStatueText;
    @BindView(R.id.anserTipText)
    TextView anserTipText;
    @BindView(R.id.anserNextBto)
    TextView anserNextBto;

    /**
     * Grows by 2 for each correct answer, so five questions give a score from 0 to 10.
     */
    int score;


    /**
     * RIGHT and ERROR each hold six strings and are read with the same random index from
     * nextInt(6). Each string must contain a comma, because it is split at its last comma into a
     * status line and a tip line.
     */
    public static int[] RIGHT = {R.string.sign_test_correct_tip1, R.string.sign_test_correct_tip2,
            R.string.sign_test_correct_tip3, R.string.sign_test_correct_tip4,
            R.string.sign_test_correct_tip5, R.string.sign_test_correct_tip6};
    public static int[] ERROR = {R.string.sign_test_error_tip1, R.string.sign_test_error_tip2,
            R.string.sign_test_error_tip3, R.string.sign_test_error_tip4,
            R.string.sign_test_error_tip5, R.string.sign_test_error_tip6};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_growup_test, "");
        ButterKnife.bind(this);
        setTitleLayoutVisibility(View.GONE);
        // Pads the bar's top by the status bar height so its content sits below the system status
        // bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // The adapter must exist before initQuestions, because nextQuestion passes the first
        // question to adapter.setQuestion.
        initRecyclerview();
        initQuestions();



    }

    private void initQuestions() {
        String json = FileUtil.getJson(this, "rookie_question.json");
        // When the JSON is empty, questions stays null and no question is shown.
        if (!TextUtils.isEmpty(json)) {
           List<RookieQuestion> list= new Gson().fromJson(json, new TypeToken<List<RookieQuestion>>() {}.getType());
            List<RookieQuestion> aList= new ArrayList<>();
            List<RookieQuestion> bList= new ArrayList<>();
            for(int i=0;i<list.size();i++){
                RookieQuestion question= list.get(i);
                boolean isTypeA= question.isTypeA();
                if(isTypeA){
                   aList.add(question);
                }
                if(!isTypeA){
                    bList.add(question);
                }
            }
            // getRandom only returns once it has count distinct values below max, so the file must
            // hold at least two type-A questions and three others.
            List<Integer> aRandom= this.getRandom(aList.size(),2);
            List<Integer> bRandom= this.getRandom(bList.size(),3);
            questions= new ArrayList<>();
            questions.add(aList.get(aRandom.get(0)));
            questions.add(aList.get(aRandom.get(1)));
            questions.add(bList.get(bRandom.get(0)));
            questions.add(bList.get(bRandom.get(1)));
            questions.add(bList.get(bRandom.get(2)));
            index=0;
            nextQuestion();
        }
    }

    /**
     * Draws values in [0, max) and drops repeats until count distinct values are collected, in
     * draw order; for example, with max 4 and count 2, the draws 3, 3, 1 give [3, 1].
     */
    public List<Integer> getRandom(int max,int count){
        Random random = new Random();
        List<Integer> integerList = new ArrayList<>();
        while(integerList.size() < count){
            int num = random.nextInt(max);
            if(!integerList.contains(num)){
                integerList.add(num);
            }
        }
        return integerList;
    }

    private void initRecyclerview() {
        adapter = new GrawupTestRecyclerViewAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public static void startGrawupTestActivity(Context context) {
        context.startActivity(new Intent(context, GrawupTestActivity.class));
    }


    public void nextQuestion() {
        questionLayout.setVisibility(View.VISIBLE);
        anserLayout.setVisibility(View.GONE);
        currQuestion= questions.get(index);
        adapter.setQuestion(currQuestion);
        // For index 0 the title reads "1>" plus the question text, with a multiple-answer marker
        // appended when more than one correct result is listed.
        questionTitleText.setText((index+1)+">"+currQuestion.getQuestion()+(currQuestion.getResult().size()>1?"(多选题)":""));
    }

    /**
     * Enables the next button only when the selection is big enough: at least two choices for a
     * multi-answer question, and at least one otherwise.
     */
    public void anserClick(List<Integer> result) {
        if(currQuestion.isDuoxuan()){
            nextBto.setEnabled(result.size()>1);
        }else{
            nextBto.setEnabled(result.size()>0);
        }

    }

    @OnClick({R.id.nextBto, R.id.anserNextBto})
    public void onViewClicked(View view) {
        if (view == nextBto) {
            questionLayout.setVisibility(View.GONE);
            anserLayout.setVisibility(View.VISIBLE);
            String string="";
            for(int i=0;i<currQuestion.getResult().size();i++){
                // Result entries are 1-based option numbers, hence the -1; for example, result [1,
                // 3] joins answer[0] and answer[2] with a newline between them.
                string+=currQuestion.getAnswer().get(currQuestion.getResult().get(i)-1);
                if(i!=currQuestion.getResult().size()-1){
                    string+="\n";
                }
            }
            anserText.setText(string);
            boolean isRight= currQuestion.isRight(adapter.getSelect());
            anserStatueText.setCompoundDrawablesWithIntrinsicBounds(0,isRight?R.mipmap.grawup_test_face_xiao:R.mipmap.grawup_test_face_ku,0,0);
            Random random= new Random();
            // A single random index picks the matching entry from RIGHT or ERROR, so both arrays
            // must stay the same length, six.
            int tipIndex= random.nextInt(6);
            String statueTip= getString(RIGHT[tipIndex]);
            if(!isRight){
                statueTip= getString(ERROR[tipIndex]);
            }
            if(isRight){
                score+=2;
            }
            // For a tip "a,b,c", the status gets "a,b" and the tip line gets "c".
            anserStatueText.setText(statueTip.substring(0,statueTip.lastIndexOf(",")));
            anserTipText.setText(statueTip.substring(statueTip.lastIndexOf(",")+1,statueTip.length()));
            // The last question and wrong answers both wait through the countdown. A correct
            // answer on an earlier question sends 0 at once, which enables the next button
            // straight away.
            if (index==4) {
                startSchedule();
            } else if (isRight) {
                timeHandler.sendEmptyMessage(0);
            } else {
                startSchedule();
            }
        } else if (view == anserNextBto) {
            index++;
            nextQuestion();
        }
    }

    /**
     * Disables the next button, then after 100 ms sends 3, 2, 1 and 0 one second apart from the
     * Timer thread, so timeHandler does the UI updates on the main thread. The loop stops early if
     * the activity is finishing, and the timer is cancelled once the loop ends.
     */
    public void startSchedule() {
        anserNextBto.setEnabled(false);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            int sum = 3;

            @Override
            public void run() {
                while (sum >= 0 && !isFinishing()) {
                    try {
                        timeHandler.sendEmptyMessage(sum);
                        Thread.sleep(1000l);
                        sum--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                timer.cancel();
            }
        }, 100);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread that builds the activity, so handleMessage may touch views.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // On the last question the button shows the wait text until the count reaches 0. It
            // then shows the end text and the score dialog, and onBackPressed relies on that end
            // text.
            if (index==4) {
                anserNextBto.setText(getString(R.string.sign_test_wait_tip));
                if (msg.what == 0) {
                    anserNextBto.setText(getString(R.string.sign_test_end));
                    new SignTestFinishDialog(GrawupTestActivity.this,score).showDialog();
                }
            } else {
                if (msg.what == 0) {
                    anserNextBto.setEnabled(true);
                    anserNextBto.setText(R.string.ht_text32);
                } else {
                    // Puts the remaining seconds into the next-button label while the button stays
                    // disabled.
                    anserNextBto.setText(getString(R.string.sign_test_next_bto_tip, msg.what));
                }
            }
        }
    };

    @Override
    public void onFinish(View view) {
        // Sends the title-bar exit through the same checks as the Back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Once the quiz has ended, Back closes the screen directly. Before that, a confirmation
        // dialog appears and the screen closes only when the view with id exitText is clicked.
        if(anserNextBto.getText().toString().equals(getString(R.string.sign_test_end))){
            finish();
            return;
        }
        SimpleDialog dialog = new SimpleDialog(this, R.string.sign_test_exit_tip, R.string.sure, R.string.cancle);
        dialog.showDialog();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.exitText) {
                    finish();
                }
            }
        });
    }
}

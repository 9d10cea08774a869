/*
 * Shows the running PK between the user and a matched partner: both cards, a short weight history
 * and a chat badge. onCreate starts two independent loads. loadWeightHistory fills the weight
 * rows. loadReport must finish before loadAccepterCard, which needs the report's weights, decides
 * which card is whose and stops the spinner. onResume reloads chats to set the red tag. The more
 * menu can end the match, after which the latest report is shown and the user is sent to
 * MuFirstActivity.
 */
package com.solbevio.mutual.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.PkRecyclerViewAdapter;
import com.solbevio.mutual.dialog.MuPkPop;
import com.solbevio.mutual.dialog.MuRelieveDialog;
import com.solbevio.mutual.dialog.MuReportDialog;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.model.MuChat;
import com.solbevio.mutual.model.MuMatchEntity;
import com.solbevio.mutual.model.MuPkReport;
import com.solbevio.mutual.model.MuReport;
import com.solbevio.mutual.model.MuWeightHelp;
import com.solbevio.mutual.utils.CardImp;
import com.solbevio.mutual.utils.CardPkUtils;
import com.solbevio.mutual.utils.MuWeightHelpComparable;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class MuPkActivity extends MubaseActivity2 {
    public static final String MATCH_TAG = "match_tag";
    private SwipeRefreshLayout swipe;
    LRecyclerView recyclerView;
    PkRecyclerViewAdapter adapter;
    MuPkReport pkReport;
    private MuMatchEntity muMatchEntity;
    private MuCard meCard;
    private MuCard taCard;
    private ArrayList<MuChat> allChats;
    private ArrayList<MuWeightHelp> allWeightHelp;
    /**
     * A value of -1 means nothing is pending. Otherwise it is saved as the last-seen chat time
     * only when the chat screen is opened.
     */
    long nowTs = -1;//记录最新的聊天纪录时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        muMatchEntity = getIntent().getParcelableExtra(MATCH_TAG);
        setContentSubView(R.layout.activity_mu_pk, R.mipmap.mu_talk, R.mipmap.mu_more);
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        recyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        adapter = new PkRecyclerViewAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        showSwipe();
        loadReport();
        loadWeightHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadChat();
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        // The swipe layout serves only as a loading indicator; disabling it stops pull-to-refresh,
        // since no refresh listener is set here.
        swipe.setEnabled(false);
    }

    private void loadWeightHistory() {
        muLogic.getMuWeightHistory(0, 0, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The response holds separate "own" and "matcher" maps, which CardPkUtils merges
                // into one list.
                LinkedHashMap map = (LinkedHashMap) data;
                LinkedHashMap ownMap = (LinkedHashMap) map.get("own");
                LinkedHashMap matcherMap = (LinkedHashMap) map.get("matcher");
                allWeightHelp = CardPkUtils.parshLinkHash(ownMap, matcherMap);
                // The placeholder for today is added before sorting, so the list is never empty
                // and the comparator decides where today lands.
                tidyAllWeightHelp(allWeightHelp);
                Collections.sort(allWeightHelp, new MuWeightHelpComparable());
                // Only two rows are shown here, plus a flag telling the adapter whether more
                // exist. Five entries show two rows with true; one entry shows one row with false.
                // A failed load leaves this section untouched.
                if (allWeightHelp.size() >= 2) {
                    adapter.setWeightData(allWeightHelp.subList(0, 2), allWeightHelp.size() > 2);
                } else {
                    adapter.setWeightData(allWeightHelp.subList(0, allWeightHelp.size()), false);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Inserts an entry for today with null values at the front when no entry already has today's
     * date.
     */
    private void tidyAllWeightHelp(ArrayList<MuWeightHelp> allWeightHelp) {
        boolean haveToday = false;
        for (int i = 0; i < allWeightHelp.size(); i++) {
            if (allWeightHelp.get(i).getDate().equals(TimeUtil.getCurDate())) {
                haveToday = true;
                break;
            }
        }
        if (!haveToday) {
            allWeightHelp.add(0, new MuWeightHelp(TimeUtil.getCurDate(), null, null));
        }
    }

    private void loadReport() {
        muLogic.getMuReport(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // loadAccepterCard reads pkReport, so it starts only after the report has been
                // parsed.
                pkReport = JsonMapper.fromJson(data, MuPkReport.class);
                loadAccepterCard();
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
            }
        });
    }

    private void loadAccepterCard() {
        // Only the accepter's card is fetched; the plan card comes with the match entity. If the
        // fetched card belongs to the current account, the user is the accepter and the plan is
        // the partner's; otherwise it is the reverse.
        CardImp.init(this).getCard(muMatchEntity.getAccepter(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                MuCard tempCard = (MuCard) data;
                int myAcocuntId = Account.getInstance(MuPkActivity.this).getRoleInfo().getAccount_id();
                if (tempCard.getAccount().getAccount_id() == myAcocuntId) {
                    meCard = tempCard;
                    taCard = muMatchEntity.getPlan();
                } else {
                    meCard = muMatchEntity.getPlan();
                    taCard = tempCard;
                }
                meCard.setWeight(pkReport.getOwnWeight());
                taCard.setWeight(pkReport.getMatcherWeight());
                // An account without a current weight falls back to the weight from the report.
                if (meCard.getAccount().getWeight_now() == null) {
                    meCard.getAccount().setWeight_now(meCard.getWeight());
                }
                if (taCard.getAccount().getWeight_now() == null) {
                    taCard.getAccount().setWeight_now(taCard.getWeight());
                }
                // The flag tells the adapter whether the user owns the plan; the first ten
                // characters of the match timestamp are passed along with it.
                adapter.setCard(meCard, taCard, muMatchEntity.getPlan().getAccount().getAccount_id() == myAcocuntId, muMatchEntity.getTs().substring(0, 10));
                dissmisSwipe();
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
            }
        });
    }

    @Override
    protected void onRightIcon1Click(View view) {
        super.onRightIcon1Click(view);
        // Does nothing until loadAccepterCard has set the partner's card.
        if (taCard == null) {
            return;
        }
        Intent intent = new Intent(this, MuChatActivity.class);
        intent.putExtra("match", taCard.getAccount());
        intent.putParcelableArrayListExtra("chats", allChats);
        startActivity(intent);
        setRedTag(false);
        // The newest chat time is stored under a per-account key so the next loadChat compares
        // against it. It is then cleared so it is written only once per load.
        if (nowTs > 0) {
            PrefsUtil.newInstance(this).setValue("cs_mu_chat" + Account.getInstance(this).getAccountInfo().getId(), nowTs);
            nowTs = -1;
        }
    }

    @Override
    protected void onRightIcon2Click(View view) {
        super.onRightIcon2Click(view);
        showPkPop(view);
    }

    private void showPkPop(View view) {
        MuPkPop pop = new MuPkPop(this);
        pop.showThisPop(view);
        pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so one menu choice cannot open two screens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (view.getId() == R.id.squareText) {
                    Intent intent = new Intent(MuPkActivity.this, MuFindActivity.class);
                    startActivity(intent);
                } else if (view.getId() == R.id.historyText) {
                    Intent intent = new Intent(MuPkActivity.this, MuReportListActivity.class);
                    startActivity(intent);
                } else if (view.getId() == R.id.reliveText) {
                    showRelieveDialog();
                }
            }
        });
    }

    private void showRelieveDialog() {
        // Both cards must be loaded because the dialog shows both accounts.
        if (meCard == null || taCard == null) {
            return;
        }
        MuRelieveDialog relieveDialog = new MuRelieveDialog(this, meCard.getAccount(), taCard.getAccount());
        relieveDialog.showDialog();
        relieveDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relieveMatcher();
            }
        });
    }

    public void relieveMatcher() {
        // The partner is identified by account id as a string; on success the outcome report is
        // fetched.
        muLogic.relieveMatcher("" + this.taCard.getAccount().getAccount_id(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                loadLastReport();
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    private void loadLastReport() {
        muLogic.getMuHistory(0, 1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The first history entry is shown as the report, and its after-match id is stored
                // under a per-account key. If the load fails, the user is returned to
                // MuFirstActivity.
                List<MuReport> tempMuReport = JsonMapper.fromJson(data, new TypeReference<List<MuReport>>() {
                });
                showReportDialog(tempMuReport.get(0));
                PrefsUtil.newInstance(MuPkActivity.this).setValue("cs_mu_report_id" + Account.getInstance(MuPkActivity.this).getAccountInfo().getId(), tempMuReport.get(0).getAfter().getMatchId());
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                startFirstActivity();
                finish();
            }
        });
    }

    private void showReportDialog(MuReport muReport) {
        MuReportDialog reportDialog = new MuReportDialog(this, muReport);
        // Closing the dialog without tapping it sends the user to MuFirstActivity and closes this
        // screen.
        reportDialog.setDissmissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                startFirstActivity();
                finish();
            }
        });
        reportDialog.showDialog();
        reportDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss listener is removed first so it cannot start MuFirstActivity a
                // second time. The details screen is started last so it opens above
                // MuFirstActivity.
                reportDialog.setDissmissListener(null);
                finish();
                startFirstActivity();
                startReportDetalisActivity(muReport);
            }
        });
    }

    private void startFirstActivity() {
        Intent intent = new Intent(MuPkActivity.this, MuFirstActivity.class);
        startActivity(intent);
    }

    private void startReportDetalisActivity(MuReport muReport) {
        Intent intent = new Intent(MuPkActivity.this, MuReportDetalisActivity.class);
        intent.putExtra("reportSticker", muReport);
        startActivityForResult(intent, 100);
    }

    /**
     * Passes the whole sorted list, including today's placeholder, not just the two rows shown
     * here.
     */
    public void startWeightHistory() {
        Intent intent = new Intent(this, MuPkDynamicActivity.class);
        intent.putExtra(MuPkDynamicActivity.TAG, allWeightHelp);
        startActivity(intent);
    }

    private void loadChat() {
        muLogic.getMuChat(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // allChats is rebuilt on every resume.
                allChats = new ArrayList<>();
                List<MuChat> tempChat = JsonMapper.fromJson(data, new TypeReference<List<MuChat>>() {
                });
                allChats.addAll(tempChat);
                if(allChats!=null&&allChats.size()>0){
                    // The first chat is treated as the newest. With no stored time (-1), any chat
                    // lights the red tag; after that, only chats newer than the last one seen do.
                    // An empty list leaves the tag unchanged.
                    nowTs = TimeUtil.getTimestamp(allChats.get(0).getTs());
                    long oldTs=PrefsUtil.newInstance(MuPkActivity.this).getValue("cs_mu_chat" + Account.getInstance(MuPkActivity.this).getAccountInfo().getId(), -1L);
                    setRedTag(nowTs>oldTs);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }
}

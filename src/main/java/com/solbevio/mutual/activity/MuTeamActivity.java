package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.RecyclerViewScrollUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.FastScrollLinearLayoutManager;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.MuTeamRecyclerViewAdapter;
import com.solbevio.mutual.dialog.MuFoodDialog;
import com.solbevio.mutual.dialog.MuRelieveDialog;
import com.solbevio.mutual.dialog.MuReportDialog;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuChat;
import com.solbevio.mutual.model.MuLabel;
import com.solbevio.mutual.model.MuReport;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.solbevio.mutual.model.TeamItem;
import com.solbevio.mutual.model.TeamListItem;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 队伍界面
 */

public class MuTeamActivity extends CommonWhiteActivity implements MuTeamRecyclerViewAdapter.MuDynCallback, MorePopDilog.OnResultCallBack {
    /**
     * Intent extra keys. INSERT_GROUPID carries a String group id in match launches and a
     * parcelable MuLabel otherwise; INSERT_MY_LABEL uses the same key text.
     */
    public static final String TYPE_TAG = "TYPE_TAG";
    public static final String TYPE_NAME = "TYPE_NAME";

    LRecyclerView recyclerView;
    MuTeamRecyclerViewAdapter adapter;
    ImageView popIcon;
    ImageView pkIcon;
    LinearLayout messageLayout;
    TextView newTag;

    LinearLayout barLayout;
    ImageView backImager;

    private Context context;
    private boolean isMatch ;
    private long aid;
    private long matchPartnerId;
    private String groupId;
    /**
     * True only when the signed-in account is the team's aid; it decides whether the pk and more
     * icons and the chat entry are shown.
     */
    private boolean isMyTeam=false;
    public static final String INSERT_MATCH = "INSERT_MATCH";
    public static final String INSERT_AID = "INSERT_AID";
    public static final String INSERT_PARTNER_ID = "INSERT_PARTNER_ID";
    public static final String INSERT_GROUPID="INSERT_GROUPID";
    ArrayList<MuTeamDetalis> teamDetalis;
    private boolean shareFood1;
    private boolean shareFood2;
    public  static final String INSERT_MY_LABEL= "INSERT_GROUPID";
    private MuLabel myLabel;
    List<SubmitFoodEntity> foodEntities;
    List<SubmitSportEntity> sportEntities;
    ArrayList<MuChat> allChats;

    public static final int MORE_POP_CODE=101;
    public static final int ADD_FOOD_CODE=102;

    private FeedbackDialogManager feedbackDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentSubView(R.layout.activity_mu_team, "");
        EventBus.getDefault().register(this);
        setTitleLayoutVisibility(View.GONE);
        feedbackDialogManager=new FeedbackDialogManager();
        feedbackDialogManager.register(this);

        // Match launches get the team ids from extras. Other launches use the own account id and
        // the label passed in, and load nothing until MU_BIND_ACTION fires.
        isMatch=getIntent().getBooleanExtra(INSERT_MATCH,false);
        if (isMatch){
            aid= getIntent().getLongExtra(INSERT_AID,0);
            matchPartnerId=getIntent().getLongExtra(INSERT_PARTNER_ID,0);
            groupId=getIntent().getStringExtra(INSERT_GROUPID);
            isMyTeam= Account.getInstance(this).getAccountInfo().getId()==aid;
        }else {
            aid=Account.getInstance(this).getAccountInfo().getId();
            myLabel=getIntent().getParcelableExtra(INSERT_GROUPID);
        }
        recyclerView=findViewById(R.id.recyclerView);
        popIcon=findViewById(R.id.popIcon);
        pkIcon=findViewById(R.id.pkIcon);
        messageLayout=findViewById(R.id.messageLayout);
        newTag=findViewById(R.id.newTag);

        barLayout=findViewById(R.id.barLayout);
        backImager=findViewById(R.id.backImager);

        barLayout.setPadding(0,ScreenUtils.getStatusBarHeight(this),0,0);
        // The adapter takes isMatch and isMyTeam here, so reloadTeamData has to push any later
        // change to it.
        adapter=new MuTeamRecyclerViewAdapter(this,isMatch,isMyTeam);
        adapter.setBiteCallback(this);
        recyclerView.setLayoutManager(new FastScrollLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        messageLayout.setOnClickListener(this);
        pkIcon.setOnClickListener(this);
        popIcon.setOnClickListener(this);

        if (isMatch){
            initData();
        }
        RecyclerViewScrollUtils autoTitleBarAlphaUtils=new RecyclerViewScrollUtils(recyclerView,barLayout);
        autoTitleBarAlphaUtils.setBackImager(backImager);
        // A bind or unbind anywhere, including relieveBind in this screen, re-queries the own
        // label and may switch this screen into match mode.
        LiveDataBus.get().with("MU_BIND_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                reloadTeamData();
            }
        });

    }

    /**
     * Switches into match mode only when the own label reports matchStat 1. The adapter flags are
     * updated before initData so the loaded rows render for the new role.
     */
    private void reloadTeamData() {
        LoadDialogUtil.getInstance().showLoadDilog(context);
        HttpsHelper.getInstance(context).slimLabel(Account.getInstance(context).getAccountInfo().getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadDialogUtil.getInstance().dimissDilog();
                if (result!=null){
                    MuLabel label= JsonMapper.fromJson(result,MuLabel.class);
                    if (label.getMatchStat()==1){
                        isMatch=true;
                        aid= label.getAccount().getAid();
                        matchPartnerId= label.getMatchPartnerId();
                        groupId= label.getMatchGroupId();
                        isMyTeam= Account.getInstance(context).getAccountInfo().getId()==aid;
                        if (adapter!=null){
                            adapter.setMatch(isMatch);
                            adapter.setMyTeam(isMyTeam);
                        }
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                LoadDialogUtil.getInstance().dimissDilog();
            }
        });
    }

    /**
     * Starts three independent requests; whichever label reply arrives first hides the loading
     * state.
     */
    private void initData() {
        setLoadingVisibility(View.VISIBLE);
        showSwipe();
        loadLable(aid);
        loadLable(matchPartnerId);
        loadTeamDetalis();
        pkIcon.setVisibility(isMyTeam?View.VISIBLE:View.INVISIBLE);
        popIcon.setVisibility(!isMyTeam?View.INVISIBLE:View.VISIBLE);

    }

    /**
     * Runs once for aid and once for the partner. The reply whose account equals the field aid
     * fills shareFood1 and the other fills shareFood2, whatever order they arrive in.
     */
    public void loadLable(long aid){
        HttpsHelper.getInstance(this).slimLabel(aid, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
                if (result!=null){
                    MuLabel label= JsonMapper.fromJson(result,MuLabel.class);
                    if (label.getAccount().getAid()==MuTeamActivity.this.aid){
                        shareFood1=label.isShareFood();
                    }else {
                        shareFood2=label.isShareFood();
                    }
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                dissmisSwipe();
                showToast(error);
            }
        });
    }

    /**
     * Refreshes the unread marker every time the screen returns, for example after leaving the
     * chat.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isMyTeam&&isMatch){
            messageLayout.setVisibility(View.VISIBLE);
            loadChatMessage();
        }
    }

    private void loadChatMessage() {
        HttpsHelper.getInstance(this).slimMsg(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result!=null){
                    allChats= (ArrayList<MuChat>) JsonMapper.fromJson(result, new TypeReference<List<MuChat>>() {
                    });
                    // Last seen message id is stored per account under "cs_mu_chat" plus the
                    // account id. The default -1 makes any message count as new when nothing is
                    // stored, and entry 0 is taken as the newest.
                    long lastMsgId=PrefsUtil.newInstance(MuTeamActivity.this).getValue("cs_mu_chat"+ Account.getInstance(MuTeamActivity.this).getAccountInfo().getId(),-1l);
                    if (allChats.size()>0&&allChats.get(0).getId()>lastMsgId){
                        newTag.setVisibility(View.VISIBLE);
                    }else {
                        newTag.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {

            }
        });
    }

    /**
     * Team details must be present before the list is built, because tidyTeamList hands them to
     * the adapter; the list request is chained on success.
     */
    private void loadTeamDetalis() {
        HttpsHelper.getInstance(this).slimTeamDetalis(groupId, aid, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result!=null){
                    teamDetalis= JsonMapper.fromJson(result, new TypeReference<ArrayList<MuTeamDetalis>>() {
                    });
                    loadTeamList();
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                showToast(error);
                onFinish(null);
                dissmisSwipe();
            }
        });
    }

    private void loadTeamList() {
        // Page size 6 here is what tidyTeamList checks to decide whether more rows may exist.
        HttpsHelper.getInstance(this).slimTeamListData(groupId, Integer.MAX_VALUE, 6, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                setLoadingVisibility(View.GONE);
                dissmisSwipe();
                if (result!=null){
                    List<TeamListItem> list= JsonMapper.fromJson(result,new TypeReference<List<TeamListItem>>() {
                    });
                    tidyTeamList(list);
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                dissmisSwipe();
            }
        });
    }

    /**
     * Groups records into one TeamItem per date: aid's record goes to slot one and the partner's
     * to slot two. A repeated date is written into the last group, so records of one date must
     * arrive next to each other.
     */
    public void tidyTeamList(List<TeamListItem> list) {
        List<String> datelist=new ArrayList<>();
        List<TeamItem> listTotal=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TeamListItem item=list.get(i);
            // weightTime needs at least ten characters. Records whose first ten characters differ
            // from date, or with no weightTime, are dropped.
            if (item.getWeightTime()==null || !item.getWeightTime().substring(0,10).equals(item.getDate())){
                continue;
            }
            if (!datelist.contains(item.getDate())){
                datelist.add(item.getDate());
                TeamItem jsonResult=new TeamItem(item.getDate());
                if (item.getAccountId()==aid){
                    jsonResult.setOne(item);
                } else {
                    jsonResult.setTwo(item);
                }
                listTotal.add(jsonResult);
            }else {
                if (item.getAccountId()==aid){
                    listTotal.get(listTotal.size()-1).setOne(item);
                }else {
                    listTotal.get(listTotal.size()-1).setTwo(item);
                }
            }
        }
        // The own team always gets a row for today. Entry 0 is treated as the newest, so an empty
        // placeholder is put in front when that entry is not today, or when nothing was loaded.
        if (isMyTeam){
            TeamItem item=new TeamItem(TimeUtil.getCurDate());
            if (listTotal.size()>0){
                if (!listTotal.get(0).getDate().equals(TimeUtil.getCurDate())){
                    listTotal.add(0,item);
                }
            }else {
                listTotal.add(0,item);
            }
        }
        // The more flag is set when a full page of 6 came back or more than two date rows exist.
        // For example, 4 records over 3 dates gives true, and 4 records over 2 dates gives false.
        adapter.setMuTeamDetalis(teamDetalis,listTotal,list.size()==6||listTotal.size()>2,shareFood1,shareFood2);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v==pkIcon){
            MuPkRankActivity.startMuPkActivity(this);
        }else if (v==popIcon){
            MorePopDilog.startMorePopDilog(this,isMatch?2:1,this);
        }else if (v==messageLayout){
            // Entry 1 of teamDetalis is passed as the chat partner. Opening the chat stores the
            // newest id, so the marker clears on the next resume.
            if (teamDetalis!=null&&teamDetalis.size()>1){
                MuChatActivity.startMuChatActivity(this,teamDetalis.get(1).getAccount(),allChats);
                if (allChats!=null&&allChats.size()>0){
                    PrefsUtil.newInstance(MuTeamActivity.this).setValue("cs_mu_chat"+ Account.getInstance(MuTeamActivity.this).getAccountInfo().getId(),allChats.get(0).getId());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A food entry started from add() returns here; details are reloaded only in match mode.
        if (requestCode==ADD_FOOD_CODE){
            if (isMatch){
                loadTeamDetalis();
            }
        }
    }

    @Override
    public void onBack(int nameTag) {
        String name=getString(nameTag);
        if (name.equals(getString(R.string.mu_info))){
            MuInfoActivity.startMuInfoActivity(MuTeamActivity.this,aid);
        }else if (name.equals(getString(R.string.mu_history1))){
            MuHistoryActivity.startMuHistoryActivity(MuTeamActivity.this);
        }else if (name.equals(getString(R.string.mu_team_relieve))){
            MuAccount account=null;
            // Unbinding is offered only when a partner entry exists, which is the precondition
            // relieveBind relies on for teamDetalis.get(1).
            if (teamDetalis!=null&& teamDetalis.size()>1){
                account=teamDetalis.get(1).getAccount();
            }
            if (account!=null){
                MuRelieveDialog dialog=new MuRelieveDialog(this,account);
                dialog.showDialog();
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        relieveBind();
                    }
                });
            }
        }
    }

    private void relieveBind() {
        HttpsHelper.getInstance(this).slimConstact("unbind", teamDetalis.get(1).getAccount().getAid(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                // Success notifies every MU_BIND_ACTION observer, counts an unbind for feedback,
                // then shows the last report.
                LiveDataBus.get().with("MU_BIND_ACTION").postValue(true);
                FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.MU_UNBIND);
                loadLastReport();
            }

            @Override
            public void onFailure(String error, int responseCode) {
                showToast(error);
            }
        });
    }

    private void loadLastReport() {
        HttpsHelper.getInstance(this).slimHistory(Integer.MAX_VALUE, 1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                List<MuReport> list= JsonMapper.fromJson(result,new TypeReference<List<MuReport>>() {
                });
                MuReport report=list.get(0);
                showReportDialog(report);
            }

            @Override
            public void onFailure(String error, int responseCode) {

            }
        });
    }

    private void showReportDialog(MuReport report) {
        MuReportDialog dialog=new MuReportDialog(this,report);
        dialog.showDialog();
        // The click handler clears the dismiss listener first. Without that, the dialog dismissing
        // during finish would also open MuStartActivity. Both paths check feedback and close this
        // screen.
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setDissmissListener(null);
                checkFeedback();
                MuReportDetalisActivity.startMuReportDetalisActivity(MuTeamActivity.this,report);
                finish();
            }
        });
        dialog.setDissmissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkFeedback();
                MuStartActivity.startMuStartActivity(MuTeamActivity.this);
                finish();
            }
        });
    }

    /**
     * The feedback dialog opens once the unbind counter has reached its configured maximum.
     */
    private void checkFeedback(){
        if (feedbackDialogManager!=null){
            int currentTimes=FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.MU_UNBIND);
            int maxTimes=FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.MU_UNBIND);
            if (currentTimes>=maxTimes){
                feedbackDialogManager.start(FEEDBACK_TYPE.MU_UNBIND);
            }
        }
    }


    /**
     * myLabel is set only by a non-match launch or by resetMuLabel. A hidden label leads to the
     * prompt to open it instead of the find screen.
     */
    public void startFindActivity(){
        if (myLabel.isHidden()){
            showLableCloseDialog();
        }else {
            MuFindActivity.startMuFindActivity(MuTeamActivity.this, myLabel);
        }
    }

    /**
     * Opens a specific team in match mode.
     */
    public static void startMuPkActivity(Context context,long aid,long partnerId,String groupId){
        Intent intent=new Intent(context,MuTeamActivity.class);
        intent.putExtra(INSERT_MATCH,true);
        intent.putExtra(INSERT_AID,aid);
        intent.putExtra(INSERT_PARTNER_ID,partnerId);
        intent.putExtra(INSERT_GROUPID,groupId);
        context.startActivity(intent);
    }

    /**
     * Opens without a match, carrying the own label.
     */
    public static void startMuPkActivity(Context context, MuLabel label){
        Intent intent=new Intent(context,MuTeamActivity.class);
        intent.putExtra(INSERT_MATCH,false);
        intent.putExtra(INSERT_GROUPID,label);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (feedbackDialogManager!=null){
            feedbackDialogManager.unRegister();
        }
    }

    /**
     * Only labels posted with handler type 2 replace the stored label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetMuLabel(MuLabel label){
        if (label.getHandlerType()==2){
            myLabel=label;
        }
    }

    public void showLableCloseDialog(){
        TwoOptionMsgDialog dialog=new TwoOptionMsgDialog.Builder(this)
                .setTitle(getString(R.string.mu_open_dialog_title))
                .setMsg(R.string.mu_open_dialog_content)
                .setOkText(R.string.notif_switch_dialog_open).setCancelText(R.string.notif_switch_dialog_not_open)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        MuInfoActivity.startMuInfoActivity(MuTeamActivity.this,aid);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create();
        dialog.show();
    }

    /**
     * 当前角色是否没有体重记录
     */
    public boolean roleWeightNull() {
        // True when the current role has no saved weight record.
        return WeightDataDB.getInstance(this).findLastRoleDataByRoleId(Account.getInstance(this).getRoleInfo()) == null;
    }

    @Override
    public void add(String today) {
        // Adding food needs at least one weight record for the current role. The result comes back
        // under ADD_FOOD_CODE.
        if(!roleWeightNull()) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2");
            intent.putExtra("currDate", today);
            startActivityForResult(intent, ADD_FOOD_CODE);
        }else {
            showToast(R.string.slim_no_weight_tip);
        }

    }

    @Override
    public void openSee(MuAccount account, String today) {
        loadFoodData(account.getAid(),account.getNickname(),today);
    }

    @Override
    public void startDyanDetalis() {
        MuDynDetalisActivity.startMuDynDetalisActivity(this,groupId,teamDetalis,isMyTeam,shareFood1,shareFood2);
    }

    @Override
    public void startHomePage(long aid) {
        Intent intent=new Intent(this, WholeClasss.get("NewSqHomePageActivity"));
        intent.putExtra("ACCOUNT_ID",aid);
        startActivity(intent);
    }

    /**
     * Food and then exercise are fetched one after the other, so the dialog shows both lists.
     * Either failure shows no dialog at all.
     */
    private void loadFoodData(long aid, String nickname,String date){
        HttpsHelper.getInstance(this).slimAccountFood(aid, date, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                foodEntities= JsonMapper.fromJson(result,new TypeReference<List<SubmitFoodEntity>>(){
                });
                loadExerciseData(aid,nickname,date);

            }

            @Override
            public void onFailure(String error, int responseCode) {

            }
        });
    }

    private void loadExerciseData(long aid, String nickname,String date) {
        HttpsHelper.getInstance(this).slimAccountExercise(aid, date, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                sportEntities= JsonMapper.fromJson(result,new TypeReference<List<SubmitSportEntity>>(){
                });
                new MuFoodDialog(MuTeamActivity.this,nickname,foodEntities,sportEntities).showDialog();
            }

            @Override
            public void onFailure(String error, int responseCode) {

            }
        });
    }


}

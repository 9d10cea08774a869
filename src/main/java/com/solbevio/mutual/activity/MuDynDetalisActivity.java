/*
 * Shows a team's weighing history as one row per date, pairing the first member's entry with the
 * partner's, and loads more pages as the user scrolls. Pages come from slimTeamListData using the
 * previous row's getLastId as a cursor, and tidyTeamList folds each page into the shared allItems
 * list before handing the whole list to the adapter. Adapter callbacks open a dialog of one
 * member's food and exercise for a date, which needs two chained requests, or launch a food-entry
 * screen by class name. When that screen returns, the list is rebuilt from the first page.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.DynamicRecyclerViewAdapter;
import com.solbevio.mutual.adapter.MuTeamRecyclerViewAdapter;
import com.solbevio.mutual.dialog.MuFoodDialog;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.solbevio.mutual.model.TeamItem;
import com.solbevio.mutual.model.TeamListItem;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MuDynDetalisActivity extends CommonWhiteActivity implements MuTeamRecyclerViewAdapter.MuDynCallback, LRecyclerView.OnLReclerLoad{

    private String groupId;
    /**
     * Account id of the first entry in teamDetalis. Entries with this id fill a row's first slot,
     * and all others fill the second.
     */
    long aid;
    LRecyclerView recyclerView;
    boolean isMyTeam;
    boolean shareFood1;
    boolean shareFood2;
    DynamicRecyclerViewAdapter adapter;
    /**
     * Rows accumulated across pages in display order. onActivityResult clears it for a full
     * reload.
     */
    List<TeamItem> allItems;
    ArrayList<MuTeamDetalis> teamDetalis;

    public static final String GROUP_ID = "GROUP_ID";
    public static final String TEAM_DETALIS = "TEAM_DETALIS";
    public static final String MY_TEAM = "MY_TEAM";
    public static final String SHARE_FOOD1 = "SHARE_FOOD1";
    public static final String SHARE_FOOD2 = "SHARE_FOOD2";

    /**
     * Request code for the food-entry screen, checked in onActivityResult.
     */
    public static final int ADD_FOOD_CODE = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_dynamic, getString(R.string.mu_all_dynamic));
        groupId = getIntent().getStringExtra(GROUP_ID);
        teamDetalis =  getIntent().getParcelableArrayListExtra(TEAM_DETALIS);
        // The TEAM_DETALIS extra must hold at least one entry, because element 0 defines which
        // member is "one".
        aid = teamDetalis.get(0).getAccount().getAid();
        isMyTeam = getIntent().getBooleanExtra(MY_TEAM,false);
        // Food sharing is treated as allowed when the extras are absent.
        shareFood1 = getIntent().getBooleanExtra(SHARE_FOOD1,true);
        shareFood2 = getIntent().getBooleanExtra(SHARE_FOOD2,true);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new DynamicRecyclerViewAdapter(this, teamDetalis,isMyTeam,shareFood1,shareFood2,this);
        allItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        // Integer.MAX_VALUE serves as the first cursor, so the first request starts from the
        // newest entries.
        loadTeamList(Integer.MAX_VALUE);
    }

    /**
     * Fetches up to 10 entries older than lastId, merges them through tidyTeamList, and always
     * resets the loading state, whether the request succeeds or fails.
     */
    private void loadTeamList(long lastId) {
        HttpsHelper.getInstance(this).slimTeamListData(groupId,lastId, 10,new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                if(data!=null){
                    List<TeamListItem> teams = JsonMapper.fromJson(data,new TypeReference<List<TeamListItem>>(){});
                    tidyTeamList(teams);
                    // A short page is treated as the last one. Passing null removes the load-more
                    // listener, so scrolling stops requesting more until onActivityResult adds it
                    // back.
                    if(teams.size() < 10){
                        recyclerView.addOnLReclerLoad(null);
                    }
                }
            }
            @Override
            public void onFailure(String errMessage, int errCode) {
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });
    }

    /**
     * Groups one page into per-date TeamItem rows, appends them to allItems, optionally adds a row
     * for today, and pushes the full list to the adapter.
     */
    public void tidyTeamList(List<TeamListItem> teams){
        List<String> flagDates = new ArrayList<>();
        TeamItem teamItem;
        List<TeamItem> tempItems = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            TeamListItem temp = teams.get(i);
            // An entry is kept only when the first ten characters of its weightTime equal its date
            // string; entries with no weightTime are dropped.
            if(temp.getWeightTime()!=null && temp.getWeightTime().substring(0,10).equals(temp.getDate()) ){
                // If a page's first entry shares its date with the last row already shown, it is
                // merged into that row. Example: page one ends with a row for day D holding one
                // member; page two starts with the partner's entry for D, so it fills slot two of
                // that row instead of adding a new one.
                if(i==0&&allItems.size()>0&&allItems.get(allItems.size()-1).getDate().equals(temp.getDate())){
                    if(temp.getAccountId()==aid){
                        allItems.get(allItems.size()-1).setOne(temp);
                    }else{
                        allItems.get(allItems.size()-1).setTwo(temp);
                    }
                }else{
                    if(!flagDates.contains(temp.getDate())){
                        flagDates.add(temp.getDate());
                        teamItem = new TeamItem(temp.getDate());
                        if(temp.getAccountId()==aid){
                            teamItem.setOne(temp);
                        }else{
                            teamItem.setTwo(temp);
                        }
                        tempItems.add(teamItem);
                    }else{
                        if(temp.getAccountId()==aid){
                            tempItems.get(tempItems.size()-1).setOne(temp);
                        }else{
                            tempItems.get(tempItems.size()-1).setTwo(temp);
                        }
                    }
                }
            }
        }
        allItems.addAll(tempItems);
        // For the user's own team, an empty row for today is put on top when today has no entries
        // yet, giving a row to add food to.
        if(isMyTeam){
            teamItem = new TeamItem(TimeUtil.getCurDate());
            if(allItems.isEmpty() || !allItems.get(0).getDate().equals(TimeUtil.getCurDate())){
                allItems.add(0,teamItem);
            }
        }
        adapter.setData(allItems);
    }

    public static void startMuDynDetalisActivity(Context context, String groupId, ArrayList<MuTeamDetalis> teamDetalis,
                                                 boolean isMyTeam, boolean shareFood1, boolean shareFood2){
        Intent intent = new Intent(context,MuDynDetalisActivity.class);
        intent.putExtra(GROUP_ID,groupId);
        intent.putParcelableArrayListExtra(TEAM_DETALIS,teamDetalis);
        intent.putExtra(MY_TEAM,isMyTeam);
        intent.putExtra(SHARE_FOOD1,shareFood1);
        intent.putExtra(SHARE_FOOD2,shareFood2);
        context.startActivity(intent);
    }

    @Override
    public void startDyanDetalis() {

    }

    @Override
    public void startHomePage(long aid) {

    }

    /**
     * Adapter callback that shows one member's food and exercise for the given date.
     */
    @Override
    public void openSee(MuAccount account,String date) {
        loadFoodData(account.getAid(),account.getNickname(),date);
    }
    List<SubmitFoodEntity> foodEntities;
    List<SubmitSportEntity> sportEntities;
    /**
     * Loads the food list first and only then exercise. The dialog opens only when both succeed;
     * failures show nothing.
     */
    private void loadFoodData(long aid,String nickName,String date){
        HttpsHelper.getInstance(this).slimAccountFood(aid,date, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Kept in a field so the exercise callback can pass it to the dialog.
                foodEntities  = JsonMapper.fromJson(data,new TypeReference<List<SubmitFoodEntity>>(){});
                loadExerciseData(aid,nickName,date);

            }
            @Override
            public void onFailure(String errMessage, int errCode) {

            }
        });
    }

    private void loadExerciseData(long aid,String nickName,String date){
        HttpsHelper.getInstance(this).slimAccountExercise(aid,date, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                sportEntities  = JsonMapper.fromJson(data,new TypeReference<List<SubmitSportEntity>>(){});
                MuFoodDialog muFoodDialog = new MuFoodDialog(MuDynDetalisActivity.this,nickName, foodEntities,sportEntities);
                muFoodDialog.showDialog();
            }
            @Override
            public void onFailure(String errMessage, int errCode) {

            }
        });
    }

    @Override
    public void onLoadMore() {
        // The cursor is the last row's getLastId. With no rows yet, nothing is requested.
        if(allItems.size()>0){
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            loadTeamList(allItems.get(allItems.size()-1).getLastId());
        }
    }

    /**
     * True when no weight record exists for the current account's role; adding food is blocked in
     * that case.
     */
    public boolean roleWeightNull(){
        return WeightDataDB.getInstance(this).findLastRoleDataByRoleId(Account.getInstance(this).getRoleInfo()) == null;
    }

    //去添加爱吃
    @Override
    public void add(String currDate) {
        // Opens the food-entry activity by class name with the chosen date, or shows a toast when
        // no weight is recorded.
        if(!roleWeightNull()){
            Intent intent = new Intent();
            intent.setClassName(this, "com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2");
            intent.putExtra("currDate",currDate);
            startActivityForResult(intent, ADD_FOOD_CODE);
        }else{
            showToast(R.string.slim_no_weight_tip);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the food-entry screen, whatever the result code, reloads from the first
        // page, because entries may have changed.
        if(requestCode == ADD_FOOD_CODE){
            allItems.clear();
            loadTeamList(Integer.MAX_VALUE);
            // Restores load-more in case an earlier short page removed it.
            recyclerView.addOnLReclerLoad(this);
        }
    }
}

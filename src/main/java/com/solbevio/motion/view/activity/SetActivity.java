/*
 * Shows the settings screen. The view and title bar are set up once in onCreate, and on every
 * onResume the two-row list is rebuilt from stored values and attached with a fresh SetAdapter.
 * Rebuilding on resume makes the voice row reflect the "VOICE" value in Account after returning
 * from another screen.
 */
package com.solbevio.motion.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.SetAdapter;
import com.solbevio.motion.bean.SetBean;

import java.util.ArrayList;
import java.util.List;

public class SetActivity extends SimpleActivity implements View.OnClickListener {
    private static final String TAG = "SetActivity";
    public RoleInfo roleInfo;
    public Account account;
    private RecyclerView recyclerView;
    private SetAdapter setAdapter;
    private List<SetBean> setBeans;
    private ImageButton back;
    private TextView title;
    private LinearLayout titleLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        initView();
    }



    @Override
    protected void onResume() {
        super.onResume();
        initData();

    }
    private void initData() {
        // An unset "VOICE" key reads as true, so the voice prompt starts switched on.
        boolean  voiceState = Account.getInstance(this).getValue("VOICE", true);
        account = Account.getInstance(this);
        roleInfo = account.getRoleInfo();
        roleInfo.getStep_goal();
        // SetAdapter treats index 0 as the voice row and index 1 as the jurisdiction row, so these
        // two beans must be added in this order.
        setBeans = new ArrayList<>();
        SetBean setBean = new SetBean();
        setBean.setName(getString(R.string.voice_prompt));
        if(voiceState){
            setBean.setVoiceSate(true);
        }else {
            setBean.setVoiceSate(false);
        }
        setBeans.add(setBean);

        setBean = new SetBean();
        setBean.setName(getString(R.string.set_motion_jurisdiction));
        setBeans.add(setBean);

        setAdapter = new SetAdapter(setBeans, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(setAdapter);
    }

    private void initView() {
        recyclerView = findViewById(R.id.set_rv);
        back = findViewById(R.id.main_back_ib);
        title = findViewById(R.id.title_name);
        titleLl = findViewById(R.id.title_ll);
        // The top padding equals the status bar height, so the title bar sits below the status bar
        // once the full-screen style is applied with Color.WHITE.
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,6);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        title.setText(getString(R.string.set));
        back.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
      if(view==back){
          finish();
      }
    }
}

/*
 * Shows a full-screen popup with a horizontal row of chat targets for a camp: the coach, each
 * admin, and a final group-chat entry, each carrying an unread count. Counts for the coach and
 * admins come from chatData, matched by id. Tapping an entry opens the camp chat screen for it and
 * closes the popup, while tapping either top area only closes it.
 */
package com.solbevio.community.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.community.R;
import com.solbevio.community.model.CampAdmin;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampUnread;
import com.solbevio.community.service.activity.CampChatActivity;
import com.solbevio.community.service.adater.CampMsgListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CampMsgListDilog extends BasePopudialog implements CampMsgListAdapter.OnClickImp, View.OnClickListener {

    private Activity mContext;

    public RecyclerView coachMsgList;

    public CampMsgListAdapter campMsgListAdapter;

    public List<CampAdmin> admins;
    private View top_view;
    private CampEntity campEntity;
    private View top_view1;


    /**
     * The group-chat entry takes the camp's own id, and onClickItem later compares against that id
     * to tell it apart from one-to-one chats.
     */
    public CampMsgListDilog(Activity mContext, CampEntity campEntity, int campUnread, List<CampUnread> chatData) {
        super(mContext);
        this.mContext = mContext;
        admins = new ArrayList<>();
        this.campEntity = campEntity;
        admins.add(campEntity.pareCoachCampAdmin());
        admins.addAll(campEntity.getAdmin());
        CampAdmin campAdmin = new CampAdmin();
        campAdmin.setId(campEntity.getId());
        campAdmin.setName("群聊");
        campAdmin.setIcon("");
        campAdmin.setCount(campUnread);
        admins.add(campAdmin);
        // 角标
        for (int i = 0;i<chatData.size();i++){
            for (int j = 0;j<admins.size();j++){
                if (admins.get(j).getId() == chatData.get(i).getChannel().getCoach().getId()){
                    admins.get(j).setCount(chatData.get(i).getCount());
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mView = inflater.inflate(R.layout.activity_camp_msg_list_layout, null);
        setContentView(mView); //设置View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗口的宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗口的高
        setAnimationStyle(R.style.popwindow_anim_style);//设置动画

        // initView must run before initData, which fills the adapter that initView creates.
        initView(mView);
        initData();
    }

    private void initView(View mView) {
        coachMsgList = mView.findViewById(R.id.msg_list_rlv);
        top_view = mView.findViewById(R.id.top_view);
        top_view1 = mView.findViewById(R.id.top_view1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        coachMsgList.setLayoutManager(linearLayoutManager);
        campMsgListAdapter = new CampMsgListAdapter(mView.getContext());
        campMsgListAdapter.setOnClickImp(this);
        top_view.setOnClickListener(this);
        top_view1.setOnClickListener(this);
        coachMsgList.setAdapter(campMsgListAdapter);
    }

    private void initData() {
        campMsgListAdapter.setData(admins);
    }

    @Override
    public void onClickItem(int position, CampAdmin campAdmin) {
        // The flag is true when the entry's id differs from the camp id, which rules out the
        // group-chat entry built in the constructor.
        CampChatActivity.startCampChatActivity(mContext, campEntity, campAdmin,campAdmin.getId() !=  campEntity.getId());
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both top areas outside the list act as close targets.
        if (v == top_view||v == top_view1) {
            dismiss();
        }
    }
}

/*
 * Shows a paged list of "notify" messages and lets the user accept a mutual request from one,
 * delete one, or open an author's home page. The first page loads when the page becomes visible,
 * and later pages pass the last item's id as a cursor. Accepting runs a chain of checks: the
 * user's own role, a notice age under 30 days, the author's role fetched from the server, then the
 * author's card. Only when every check passes does a dialog appear, and its click sends the
 * request. The fields currMessage, authorRoleInfo and muCard carry state from one async step to
 * the next.
 */
package com.solbevio.community.home.notify.tag;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.SimpleDialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.mutual.dialog.MuNoticeDialog;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.utils.CardImp;
import com.solbevio.mutual.utils.CardPkUtils;
import com.solbevio.mutual.utils.MuLogic;
import com.solbevio.mutual.utils.RoleInfoViewUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MuNoticeFragment extends Fragment implements LRecyclerView.OnLReclerLoad
        , NoticeRecyclerViewAdapter.MuNotifImp {

    /**
     * Stays true until a page loads successfully, so each time the page becomes visible the first
     * load is retried until one succeeds.
     */
    boolean isFrist=true;
    private LRecyclerView recyclerView;
    private NoticeRecyclerViewAdapter adapter;
    private List<MessageEntity> messageEntities;
    /**
     * Paging cursor sent to getMessageList; it starts at 0 and becomes the id of the last loaded
     * item when more is requested.
     */
    private long lastid;
    private MuLogic muLogic;
    private RoleInfo myRoleInfo;
    private RoleInfo authorRoleInfo;
    /**
     * The notice being accepted; agreenRequest later finds it in messageEntities with indexOf.
     */
    private MessageEntity currMessage;
    private MuCard muCard;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the list with its empty view, registers this fragment for load-more events and
        // reads the user's own role info once.
        View view = inflater.inflate(R.layout.page_list_view, container, false);
        messageEntities = new ArrayList<>();
        recyclerView = (LRecyclerView) view.findViewById(R.id.page_list_view);
        adapter = new NoticeRecyclerViewAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(view.findViewById(R.id.emptyLayout),
                R.string.mu_null_data_tip, R.mipmap.empty_xcomment_icon));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        muLogic=new MuLogic(getActivity());
        myRoleInfo= RoleInfoViewUtils.getMyRoleInfo(getActivity());
        return view;
    }

    private void loadNotice() {
        // Asks for 10 messages after lastid, and results are appended to messageEntities rather
        // than replacing it, so the list grows page by page.
        HttpsHelper.getInstance(getActivity()).getMessageList("notify", lastid, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                isFrist=false;
                // The callback can arrive after the fragment has left its activity, hence the null
                // check; the cast expects the host to be MessageActivity.
                if (getActivity() != null) {
                    ((MessageActivity)getActivity()).alpeAnim("notify");
                }
                if (data != null) {
                    List<MessageEntity> tempEntity = JsonMapper.fromJson(data, new TypeReference<List<MessageEntity>>() {
                    });
                    messageEntities.addAll(tempEntity);
                    adapter.setMessageEntities(messageEntities);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed load resets the cursor; the next onLoadMore sets it again from the last
                // item, because the two ids then differ.
                lastid = 0;
                showToast(msg);
            }
        });
    }

    public void showNoticeOutTime() {
        showToast(R.string.mu_notice_out_tip);
    }

    private void loadCard(long accountId) {
        CardImp.init(getActivity()).getCard(accountId, new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object data) {
                muCard=(MuCard)data;
                // An end number of 0 or less for today counts as expired, and so does a failed
                // card fetch.
                if(new CardPkUtils(muCard,getActivity()).getEndNumber(TimeUtil.getCurDate())<=0){
                    showNoticeOutTime();
                }else{
                    showNoticeDialog();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showNoticeOutTime();
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&isFrist){
            loadNotice();
        }
    }

    @Override
    public void onLoadMore() {
        // Fetches only when the last item's id differs from the cursor, so repeated scroll events
        // on the same page send one request. Example: last id 57 and lastid 57 means nothing is
        // sent; after a page ending at id 40 arrives, the next call sets lastid to 40.
        if (messageEntities.size() > 0&&lastid!=messageEntities.get(messageEntities.size() - 1).getId()) {
            lastid = messageEntities.get(messageEntities.size() - 1).getId();
            loadNotice();
        }
    }

    @Override
    public void accepterNotify(MessageEntity messageEntity) {
        currMessage=messageEntity;
        // The user's own role is checked first, before any network call.
        if(isOutTime(myRoleInfo)){
            showNoticeOutTime();
            return;
        }
        String today=TimeUtil.getCurDate();

        // The notice time is cut down to its date so the gap counts whole days; a gap of 29 goes
        // on to load the author, while a gap of 30 shows the expiry toast.
        String tyear=TimeUtil.dateFormatChange(messageEntity.getTs(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        long gapDays=TimeUtil.getGapDays(tyear,today);
        if(gapDays>=30){
            showNoticeOutTime();
        }else{
            loadAuthorRoleInfo(messageEntity.getTarget().getAuthor().getId());
        }
    }

    public boolean isOutTime(RoleInfo roleInfo){
       // True when getWeightCha returns CardPkUtils.NOT_CAL_TAG or any value of 0 or less.
       return MuNoticeDialog.getWeightCha(roleInfo) == CardPkUtils.NOT_CAL_TAG
                ||MuNoticeDialog.getWeightCha(roleInfo)<=0;
    }

    private void loadAuthorRoleInfo(long authorId){
        new MuLogic(getActivity()).getAccountRole(authorId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object userEntity) {
                // A null response ends the chain without any message.
                if(userEntity!=null){
                    authorRoleInfo=JsonMapper.fromJson(userEntity,RoleInfo.class);
                    if(isOutTime(authorRoleInfo)){
                        showNoticeOutTime();
                    }else{
                        loadCard(authorRoleInfo.getAccount_id());
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showNoticeOutTime();
            }
        });
    }

    public void showNoticeDialog(){
        // Depends on muCard and authorRoleInfo set by the earlier callbacks, so it is only reached
        // from loadCard's success branch.
        MuNoticeDialog dialog=new MuNoticeDialog(getActivity(),muCard,myRoleInfo,authorRoleInfo);
        dialog.showDialog();
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreenRequest();
            }
        });
    }
    public void agreenRequest(){
        muLogic.takeMuRequest(authorRoleInfo.getAccount_id()+"", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // Marks the accepted notice's target data as "MutualAccepted" in place and
                // redraws, instead of reloading the page.
                int index=messageEntities.indexOf(currMessage);
                messageEntities.get(index).getTarget().getData().put("type", "MutualAccepted");
                adapter.setMessageEntities(messageEntities);
            }

            @Override
            public void onFailure(String msg, int code) {
                showNoticeOutTime();
            }
        });
    }
    @Override
    public void deleteNotify(final MessageEntity muNotify) {
        SimpleDialog simpleDialog = new SimpleDialog(getActivity(),R.string.mu_notice_delete_tip, R.string.sure, R.string.cancle);
        simpleDialog.showDialog();
        simpleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view with id exitText confirms; any other click does nothing.
                if(v.getId()==R.id.exitText){
                    // Notices already of type MutualAccepted are removed from the local list only;
                    // others are deleted on the server first and removed locally once that
                    // succeeds.
                    if("MutualAccepted".equals(muNotify.getType())){
                        removeAdapterNotice(muNotify);
                    }else {
                        internetDeleteNotify(true,muNotify);
                    }
                }
            }
        });
    }

    @Override
    public void userHome(AccountRole accountRole) {
        Intent intent=new Intent(getActivity(), NewSqHomePageActivity.class);
        intent.putExtra("ACCOUNT_ID",accountRole.getId());
        startActivity(intent);
    }


    /**
     * When isRemove is false, the notice is deleted on the server only; the one caller shown
     * passes true.
     */
    private void internetDeleteNotify(final boolean isRemove, final MessageEntity muNotify){
        muLogic.deleteNoticy(muNotify.getId() + "", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if(isRemove){
                    removeAdapterNotice(muNotify);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    public void removeAdapterNotice(MessageEntity muNotify){
        // Finds the entry by indexOf, so equality decides which item is removed, then refreshes
        // the adapter.
        int index = messageEntities.indexOf(muNotify);
        messageEntities.remove(index);
        adapter.setMessageEntities(messageEntities);
    }
    public void showToast(int resId) {
        CustomToast.showToast(getActivity(), resId, Toast.LENGTH_SHORT);
    }

    public void showToast(String resId) {
        CustomToast.showToast(getActivity(), resId, Toast.LENGTH_SHORT);
    }


}

/*
 * Shows a paged list of follow notifications. Loading starts the first time the fragment becomes
 * visible to the user, and further pages come from the list's load-more callback. Each request
 * asks the server for 10 messages of type "following" after the id in lastid. Each successful page
 * is appended to messageEntities, and the whole list is handed to the adapter again. The isFrist
 * and loading flags stop the visibility hook from starting the first load more than once.
 */
package com.solbevio.community.home.notify.tag;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.model.LineItemDecor;
import com.solbevio.community.model.MessageEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class FansFragment extends Fragment implements LRecyclerView.OnLReclerLoad {
    FansPageAdpter adpter;
    /**
     * Stays true until a first successful response, so visibility changes retry the first load
     * after a failure.
     */
    boolean isFrist = true;
    private boolean loading;
    private List<MessageEntity> messageEntities;
    LRecyclerView recyclerView;
    /**
     * Paging cursor: 0 asks for the first page; otherwise it holds the id of the last message
     * already shown.
     */
    private long lastid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_list_view, container, false);
        messageEntities = new ArrayList<>();
        recyclerView = (LRecyclerView) view.findViewById(R.id.page_list_view);
        recyclerView.addItemDecoration(new LineItemDecor(0, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adpter = new FansPageAdpter();
        recyclerView.setAdapter(adpter);
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(view.findViewById(R.id.emptyLayout), R.string.fans_null_data_tip, R.mipmap.empty_xfans_icon));

        recyclerView.addOnLReclerLoad(this);

        return view;
    }


    private void loadData() {
        HttpsHelper.getInstance(getActivity()).getMessageList("following",lastid,10,new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The flags are cleared even when the fragment has been detached, so the early
                // return below leaves no request marked as pending.
                isFrist = false;
                loading = false;
                if (getActivity() == null) {
                    return;
                }
                ((MessageActivity)getActivity()).alpeAnim("following");
                if (data != null) {
                    List<MessageEntity> tempEntity = JsonMapper.fromJson(data, new TypeReference<List<MessageEntity>>() {
                    });
                    messageEntities.addAll(tempEntity);
                    adpter.setData(messageEntities);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                loading = false;
                // Resetting the cursor lets the next onLoadMore pass its duplicate check and
                // request the same page again.
                lastid = 0;

            }
        });
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a visible moment before any success, with no request in flight, triggers the first
        // load.
        if (isVisibleToUser && isFrist && !loading) {
            loading = true;
            loadData();
        }
    }


    @Override
    public void onLoadMore() {
        // Skips when the list is empty, and when the last id equals the cursor, since that page
        // was already requested. For example, last id 57 with lastid 0 sets the cursor to 57 and
        // loads, while a second call before new items arrive does nothing.
        if (messageEntities.size() > 0) {
            if (lastid != messageEntities.get(messageEntities.size() - 1).getId()) {
                lastid = messageEntities.get(messageEntities.size() - 1).getId();
                loadData();
            }
        }
    }
}

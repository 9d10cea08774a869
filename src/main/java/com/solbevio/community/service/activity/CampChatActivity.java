/*
 * Runs a text and image chat either for a shop, when DoorDetalis is passed, or for a camp. In camp
 * mode the coach flag picks a one-to-one thread with the admin instead of the class thread.
 * loadHistory and postMsg branch on these two values in the same order, so each always uses the
 * matching history and send calls. History arrives in pages of 10: the first page scrolls to the
 * bottom, and each scroll to the top asks for the page before msgs[0]. msgs is the one list shown
 * by the adapter; sent messages, photos and older pages all change it and then hand it back
 * through setDatas.
 */
package com.solbevio.community.service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.CampMsgComparable;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.model.CampAdmin;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampMsg;
import com.solbevio.community.model.CampRole;
import com.solbevio.community.model.DoorDetalis;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.service.adater.CampChatRecyclerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CampChatActivity extends SimpleActivity implements View.OnClickListener, PhotographHelper.OnPhotoback {

    /**
     * Intent extra keys shared by both startCampChatActivity helpers and onCreate. The door helper
     * sets only DOOR_DETALIS and leaves the other keys absent.
     */
    public static final String CAMP_ENTITY = "CAMP_ENTITY";
    public static final String CAMP_ADMIN = "CAMP_ADMIN";
    public static final String COACH_TYPE = "COACH_TYPE";
    public static final String DOOR_DETALIS = "DOOR_DETALIS";
    private CampEntity campEntity;
    /**
     * Reused outgoing message. Its author is set once in onCreate, and each send or photo
     * overwrites its timestamp and body, so it is cloned before being stored or handed to an async
     * callback.
     */
    private CampMsg campMsg;
    private CampAdmin campAdmin;
    private DoorDetalis doorDetalis;
    private boolean isCoach;
    SwipeRefreshLayout swipe;
    TextView titleText;
    TextView coachBto;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    TextView emptyTipText;
    EditText commentEdit;
    ImageView imageBto;
    TextView sendBto;
    CampChatRecyclerAdapter adapter;
    PhotographHelper photographHelper;
    /**
     * Becomes false once a history page returns fewer than 10 messages, which stops paging for the
     * rest of the activity's life. loadingHistory blocks a second request while one is still
     * pending.
     */
    boolean haveLoad = true;
    boolean loadingHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camp_chat);
        campEntity = getIntent().getParcelableExtra(CAMP_ENTITY);
        campAdmin = getIntent().getParcelableExtra(CAMP_ADMIN);
        isCoach = getIntent().getBooleanExtra(COACH_TYPE, false);
        doorDetalis = getIntent().getParcelableExtra(DOOR_DETALIS);
        campMsg = new CampMsg();
        campMsg.setAuthor(CampRole.getMyRole(CampChatActivity.this));
        photographHelper = new PhotographHelper(CampChatActivity.this);
        photographHelper.setClipOptions(null);
        initView();
        // Turns off the spinner and disables the pull gesture; older pages come from the scroll
        // listener instead.
        dissmisSwipe();
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }

    private void initView() {
        // msgs must exist before any load callback or scroll event reads it.
        msgs = new ArrayList<>();
        swipe = findViewById(R.id.swipe);
        titleText = findViewById(R.id.titleText);
        coachBto = findViewById(R.id.coachBto);
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.emptyLayout);
        commentEdit = findViewById(R.id.commentEdit);
        imageBto = findViewById(R.id.imageBto);
        sendBto = findViewById(R.id.sendBto);

        EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.chat_null_data_tip, R.mipmap.data_empty);
        // Missing camp or admin extras, as in door chats, fall back to id 0 for the adapter.
        adapter = new CampChatRecyclerAdapter(CampChatActivity.this, campEntity != null ? campEntity.getId() : 0L, campAdmin != null ? campAdmin.getId() : 0L, isCoach, doorDetalis);
        recyclerView.setLayoutManager(new LinearLayoutManager(CampChatActivity.this));
        recyclerView.setAdapter(adapter);
        coachBto.setVisibility(isCoach ? View.VISIBLE : View.INVISIBLE);
        coachBto.setOnClickListener(this);
        sendBto.setOnClickListener(this);
        imageBto.setOnClickListener(this);
        addRecyclerViewListenner();
        // The first load runs with lastId still 0 and asks to scroll to the newest message when
        // the page arrives.
        loadHistory(true);
        if (doorDetalis != null) {
            titleText.setText(doorDetalis.getShopName());
        } else {
            // In camp mode this reads the admin name for coach chats and the camp name otherwise,
            // so the matching extra must be present.
            titleText.setText(isCoach ? campAdmin.getName() : campEntity.getName());
        }
    }

    public void setEmptyLayoutVisi(int visi) {
        emptyLayout.setVisibility(visi);
    }

    private void loadHistory(boolean needScrollBottom) {
        // Example: with 25 messages on the server, pages of 10, 10 and 5 arrive. The 5-message
        // page sets haveLoad to false, and every later top scroll returns here.
        if (!haveLoad || loadingHistory) return;
        loadingHistory = true;
        if (doorDetalis != null) {

            HttpsHelper.getInstance(this).doorHistoryMsg(doorDetalis.getShopId(), lastId, 10, new LoadCallback(needScrollBottom));

        } else {
            if (isCoach) {
                HttpsHelper.getInstance(CampChatActivity.this).campPersonHistory(campEntity.getId(), campAdmin.getId(), lastId, 10, new LoadCallback(needScrollBottom));
            } else {
                HttpsHelper.getInstance(CampChatActivity.this).campClassHistory(campEntity.getId(), lastId, 10, new LoadCallback(needScrollBottom));
            }
        }
    }

    private List<CampMsg> msgs;
    long lastId;

    private void addRecyclerViewListenner() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 拿到RecyclerView的layoutManager
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 通过LayoutManager找到第一个及最后一个可见view的位置，拿到position去对应加载数据
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                int visibleItemCount = mLinearLayoutManager.getItemCount();
                // Fires on scroll callbacks while the first row is fully visible and no page is
                // loading. It uses the oldest loaded message, msgs[0], as the paging anchor.
                if (firstVisibleItemPosition == 0 && msgs.size() > 0) {
                    // LoadCallback inserts each older page at index 0, which keeps msgs[0] the
                    // oldest entry while this id is used as the request cursor.
                    lastId = msgs.get(0).getId();
                    loadHistory(false);
                }
            }
        });
    }

    public static void startCampChatActivity(Activity activity, CampEntity campEntity, CampAdmin campAdmin, boolean isCoach) {
        Intent intent = new Intent(activity, CampChatActivity.class);
        intent.putExtra(CAMP_ENTITY, campEntity);
        intent.putExtra(CAMP_ADMIN, campAdmin);
        intent.putExtra(COACH_TYPE, isCoach);
        activity.startActivity(intent);
    }

    public static void startCampChatActivity(Activity activity, DoorDetalis detalis) {
        Intent intent = new Intent(activity, CampChatActivity.class);
        intent.putExtra(DOOR_DETALIS, detalis);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        if (v == coachBto) {
            CoachInfoActivity.startCoachInfoActivity(CampChatActivity.this, campEntity.getId());
        } else if (v == sendBto) {

            // Blank or whitespace-only input is rejected, but the text that is sent is the
            // untrimmed original.
            if (commentEdit.getText().toString().trim().isEmpty()) {
                showToast(R.string.matter_comment_empty);
                return;
            }
            // The button stays disabled until SendSuccessCallback reports success or failure, so
            // repeated taps cannot post the same message twice.
            sendBto.setEnabled(false);
            QaContentEntity qaContentEntity = new QaContentEntity();
            // Type 0 marks a text body with no size. takephotoSuccess uses type 1, with the
            // picture size and the local file path as content.
            qaContentEntity.setType(0);
            qaContentEntity.setSize(null);
            qaContentEntity.setContext(commentEdit.getText().toString());
            campMsg.setTs(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
            campMsg.setMsg(JsonMapper.toJson(qaContentEntity));
            postMsg();

        } else if (v == imageBto) {
            photographHelper.showRecipeDialog(CampChatActivity.this);
        }
    }

    private void postMsg() {
        if (doorDetalis != null) {
            // SendSuccessCallback is constructed here, after the body was set, so its clone holds
            // exactly this message.
            HttpsHelper.getInstance(CampChatActivity.this).doorSendMsg(doorDetalis.getShopId(), campMsg.getMsg(), new SendSuccessCallback());
        } else {
            if (isCoach) {
                HttpsHelper.getInstance(CampChatActivity.this).campSendPersonMsg(campEntity.getId(), campAdmin.getId(), campMsg.getMsg(), new SendSuccessCallback());
            } else {
                HttpsHelper.getInstance(CampChatActivity.this).campSendClassMsg(campEntity.getId(), campMsg.getMsg(), new SendSuccessCallback());
            }
        }
    }

    @Override
    public void takephotoSuccess(String path) {
        dissmisSwipe();
        QaContentEntity qaContentEntity = new QaContentEntity();
        qaContentEntity.setType(1);
        qaContentEntity.setSize(FileUtil.getPicSize(path));
        qaContentEntity.setContext(path);
        campMsg.setTs(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        campMsg.setMsg(JsonMapper.toJson(qaContentEntity));
        // A clone is stored so that later writes to campMsg do not change this entry. The list
        // then scrolls to the new last item.
        msgs.add(campMsg.clone());
        adapter.setDatas(msgs);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void takephotoFailed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes this activity as the OnPhotoback receiver, which supplies takephotoSuccess and
        // takephotoFailed.
        photographHelper.parseIntent(requestCode, resultCode, data, this);
    }

    public class SendSuccessCallback implements HttpsEngine.HttpsCallback {
        /**
         * The clone is taken when the callback is created, before the request returns. The
         * appended message therefore keeps the body and timestamp it was sent with, even if
         * campMsg changes meanwhile.
         */
        private final CampMsg sentMsg = campMsg.clone();

        @Override
        public void onSuccess(Object result) {
            //success
            commentEdit.setText("");
            ScreenUtils.hideSoftKeyboard(commentEdit);
            // The message joins the list only after the server accepts it; on failure the typed
            // text stays in the box for another try.
            msgs.add(sentMsg);
            adapter.setDatas(msgs);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            sendBto.setEnabled(true);
        }

        @Override
        public void onFailure(String msg, int code) {
            //failed
            showToast(msg);
            sendBto.setEnabled(true);
        }
    }

    public class LoadCallback implements HttpsEngine.HttpsCallback {
        boolean needScrollBottom;

        public LoadCallback(boolean needScrollBottom) {
            this.needScrollBottom = needScrollBottom;
        }

        @Override
        public void onSuccess(Object result) {
            // Cleared first so the next top scroll can request again, including when the result is
            // null.
            loadingHistory = false;
            if (result != null) {
                List<CampMsg> data = JsonMapper.fromJson(result, new TypeReference<List<CampMsg>>() {
                });
                CampMsgComparable comparable = new CampMsgComparable();
                Collections.sort(data,comparable);
                // The sorted page goes in front of the messages already shown.
                msgs.addAll(0, data);
                adapter.setDatas(msgs);
                if (needScrollBottom) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                } else {
                    // After prepending, data.size() is the index of the item that was first
                    // before. For example, 10 older messages move the old first item to index 10,
                    // so the view stays where the user was.
                    recyclerView.scrollToPosition(data.size());
                }
                // A short page ends paging. A null result leaves haveLoad unchanged.
                if (data.size() < 10) {
                    haveLoad = false;
                }
            }
        }

        @Override
        public void onFailure(String msg, int code) {
            // Failure only clears the flag, so the next top scroll requests the same lastId again.
            loadingHistory = false;
        }
    }

}

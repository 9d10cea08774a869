/*
 * Runs an AI chat screen. It wires a conversation list manager and a text/image input manager to a
 * view model that holds the current AI role and the chat history. User input becomes a "mine" item
 * plus a loading placeholder, and the view model's callbacks later replace or remove that
 * placeholder. Each change of AI role restyles the header, reloads history, updates the input
 * features and replays a feature that was deferred before the switch. Launch intents and EventBus
 * path lists can also start a feature or an image chat.
 */
package com.solbevio.btcontrol.ai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.ai.AiChatRespCallback;
import com.solbevio.btcontrol.ai.AiConversationViewItemLoadCallback;
import com.solbevio.btcontrol.ai.AiConverticationInputViewManager;
import com.solbevio.btcontrol.ai.AiConverticationListManager;
import com.solbevio.btcontrol.ai.dialog.AiChatRoleSelectDialog;
import com.solbevio.btcontrol.ai.event.ToDoAiFeatureFuncEvent;
import com.solbevio.btcontrol.ai.event.ToSendAiChatMsgEvent;
import com.solbevio.btcontrol.ai.model.ConversationViewItem;
import com.solbevio.btcontrol.ai.model.ConversationViewItemAiWeightReportParse;
import com.solbevio.btcontrol.ai.model.ConversationViewItemMineImage;
import com.solbevio.btcontrol.ai.model.ConversationViewItemMineText;
import com.solbevio.btcontrol.ai.model.ConversationViewItemNoneVipLimit;
import com.solbevio.btcontrol.ai.model.ConversationViewItemToast;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiMainActivityLayoutBinding;
import com.solbevio.code.ai.model.AIChatFunc;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.weightreportai.WeightReportAIManager;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiMainActivity extends SimpleActivity {
    private static final String TAG = "AiMainActivity";

    /**
     * Intent extra that holds the position of a FEATURE constant to trigger once on launch. It is
     * only read on the onCreate path of handleIntent.
     */
    public static final String CMD_KEY = "CMD_KEY";

    private AiMainActivityLayoutBinding mBinding;

    private AiMainViewModel mViewModel;

    private AiConverticationInputViewManager mAiConverticationInputViewManager;

    private AiConverticationListManager mAiConverticationListManager;

    /**
     * Last measured height of the conversation list. It stays 0 until the first global layout, so
     * the first layout never counts as a keyboard change.
     */
    private int mListViewHeight = 0;

    /**
     * When passed to startActivityWithCMD, this value selects FEATURE index 0 in handleIntent.
     */
    public static final int CMD_TAKE_PHOTO = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AiMainActivityLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(AiMainViewModel.class);
        // setupViews must run before handleIntent, because handleIntent skips features while the
        // input manager is still null. Observers are registered in between, so role updates
        // already have both managers to work on.
        setupViews();
        observeModels();
        handleIntent(getIntent(), true);
    }

    /**
     * With cmd true, CMD_KEY is read as an enum position: -1 (absent) or any index >=
     * FEATURE.values().length is ignored, and 0 picks the first declared constant. With cmd false,
     * the "PATH_KEY" extra is read instead and, if non-empty, sent as an image chat.
     */
    private void handleIntent(Intent intent, boolean cmd) {
        if (intent != null) {
            if (cmd) {
                int featureIndex = intent.getIntExtra(CMD_KEY, -1);
                if (featureIndex >= 0 && mAiConverticationInputViewManager != null) {
                    AiConverticationInputViewManager.FEATURE[] values = AiConverticationInputViewManager.FEATURE.values();
                    if (featureIndex < values.length) {
                        AiConverticationInputViewManager.FEATURE f = values[featureIndex];
                        mAiConverticationInputViewManager.handleFeature(f);
                    }
                }
            } else {
                String path = intent.getStringExtra("PATH_KEY");
                if (path != null && !path.isEmpty()) {
                    sendImageChat(path);
                }
            }
        }
    }

    /**
     * The list is cleared right away so old-role items vanish. The load callback clears again, so
     * the loaded history replaces whatever was added while loading, rather than being appended to
     * it.
     */
    private void resetAndloadChatHistory() {
        mAiConverticationListManager.clear();
        mViewModel.getLatestChatHistory(new AiConversationViewItemLoadCallback() {
            @Override
            public void onLoadResult(List<ConversationViewItem> items) {
                mAiConverticationListManager.clear();
                mAiConverticationListManager.addConversationItems(items);
                mAiConverticationListManager.scrollToBottom();
            }
        });
    }

    private void observeModels() {
        EventBus.getDefault().register(this);
        // The order matters: the input manager receives the new role before the deferred feature
        // is replayed, so the feature runs under the role that supports it.
        mViewModel.observeAiRole(this, aiRole -> {
            updateBg();
            updateTitleName();
            resetAndloadChatHistory();
            updateAiRoleFeatures();
            checkAndHandleDefferredFeature();
        });

        mViewModel.observeAiDoctorEnable(this, aiDoctorEnable -> updateAiRoleSwitchEnableState(aiDoctorEnable));
    }

    private void updateAiRoleSwitchEnableState(Boolean enable) {
        // A null value from the observer counts as disabled, which hides the switch tag and makes
        // the title unclickable.
        boolean aiRoleSwitchEnable = enable != null && enable;
        if (mBinding != null) {
            mBinding.titleView.setEnabled(aiRoleSwitchEnable);
            mBinding.aiRoleSwitchTag.setVisibility(aiRoleSwitchEnable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The deferred slot is cleared before the feature is handled, so each deferred feature runs at
     * most once even if handling it changes the role again.
     */
    private void checkAndHandleDefferredFeature() {
        AiConverticationInputViewManager.FEATURE feature = mViewModel.getDefferredFeature();
        mViewModel.setDefferredFeature(null);
        if (feature != null && mAiConverticationInputViewManager != null) {
            mAiConverticationInputViewManager.handleFeature(feature);
        }
    }

    private void updateAiRoleFeatures() {
        if (mAiConverticationInputViewManager != null) {
            mAiConverticationInputViewManager.setAiRole(mViewModel.getAiRole());
        }
    }

    private void updateBg() {
        if (mBinding != null) {
            mBinding.contentRootView.setBackgroundColor(mViewModel.getBgColor());
            int headerBgImg = mViewModel.getHeaderBgImg();
            // Only positive resource ids are applied; 0 or less keeps whatever header image is
            // already shown.
            if (headerBgImg > 0) {
                mBinding.topBg.setImageResource(headerBgImg);
            }
        }
    }

    private void updateTitleName() {
        if (mBinding != null) {
            mBinding.titleTv.setText(mViewModel.getAiTitleName());
        }
    }

    private void setupAiConverticationInputView() {
        mAiConverticationInputViewManager = new AiConverticationInputViewManager(this, mBinding.aiConversationInputView, mViewModel.getAiRole(), new AiConverticationInputViewManager.Callback() {
            @Override
            public void onTextInputDone(String msg) {
                sendTextChat(msg);
            }

            @Override
            public void onImageInputDone(String imgAbsPath) {
                sendImageChat(imgAbsPath);
            }

            @Override
            public void onFeatureNotSupport(AiConverticationInputViewManager.FEATURE featureTriggered) {
                // Only RECORD is deferred. The feature is kept in the view model, and the switch
                // to the assist role fires the role observer, which replays it through
                // checkAndHandleDefferredFeature. Other unsupported features are dropped.
                if (featureTriggered == AiConverticationInputViewManager.FEATURE.RECORD) {
                    mViewModel.setDefferredFeature(featureTriggered);
                    mViewModel.switchToAiAssistRole();
                }
            }

            @Override
            public void onFeatureTrigger(AiConverticationInputViewManager.FEATURE featureTriggered) {
                mViewModel.featureTriggerd(featureTriggered);
            }

            @Override
            public void onAiWeightReportParse(Object report, String absPath, int status) {
                onAiWeightReportItemGot(report, absPath, status);
            }

            @Override
            public void onAiWeightReportParseLimited(WeightReportAIManager.AI_REPORT_STATUS status) {
                // Any earlier limit notice or toast is removed first, so at most one of them is
                // shown. VIP_MORE5 adds a toast, COMMON_MORE1 adds a non-VIP limit item, and any
                // other status only clears the old notices.
                if (status != null) {
                    mAiConverticationListManager.removeItemOfThisType(ConversationViewItemNoneVipLimit.class);
                    mAiConverticationListManager.removeItemOfThisType(ConversationViewItemToast.class);
                    if (status == WeightReportAIManager.AI_REPORT_STATUS.VIP_MORE5) {
                        mAiConverticationListManager.addConversationItem(new ConversationViewItemToast(getString(R.string.report_vip_limit_tips2)));
                        mAiConverticationListManager.scrollToBottom();
                    } else if (status == WeightReportAIManager.AI_REPORT_STATUS.COMMON_MORE1) {
                        mAiConverticationListManager.addConversationItem(new ConversationViewItemNoneVipLimit(getString(R.string.report_vip_limit_tips)));
                        mAiConverticationListManager.scrollToBottom();
                    }
                }
            }
        });
    }

    /**
     * A report is shown only when it is non-null, the path is non-empty and the view model can
     * turn it into non-empty text. Then a "mine" text item and the parsed-report item are both
     * added to the list and both saved to history.
     */
    private void onAiWeightReportItemGot(Object report, String absPath, int status) {
        if (report != null && !TextUtils.isEmpty(absPath)) {
            String text = mViewModel.genWeightRecordParseChatText(report);
            if (!TextUtils.isEmpty(text)) {
                mAiConverticationListManager.addConversationItem(new ConversationViewItemMineText(mViewModel.getAiRole(), null, text));
                mAiConverticationListManager.addConversationItem(new ConversationViewItemAiWeightReportParse(mViewModel.getAiRole(), null, report, status));
                mViewModel.saveAiChatMineTextItem(text);
                mViewModel.saveAiWeightReportChatItem(report, status);
                mAiConverticationListManager.scrollToBottom();
            }
        }
    }

    /**
     * Stale limit notices and toasts are removed before the new message is posted. The loading
     * placeholder depends on the role: the assist role gets the food-and-sport recognition loader,
     * and every other role gets the plain loader.
     */
    private void sendImageChat(String imgAbsPath) {
        if (TextUtils.isEmpty(imgAbsPath)) {
            return;
        }

        mAiConverticationListManager.removeItemOfThisType(ConversationViewItemNoneVipLimit.class);
        mAiConverticationListManager.removeItemOfThisType(ConversationViewItemToast.class);

        mAiConverticationListManager.addConversationItem(new ConversationViewItemMineImage(null, imgAbsPath));

        ConversationViewItem loadingItem = !mViewModel.isAiAssist() ?
                mAiConverticationListManager.appendAiLoading(mViewModel.getAiRole()) : mAiConverticationListManager.appendAiRecognizeFoodAndSportLoading(mViewModel.getAiRole());

        mAiConverticationListManager.scrollToBottom();

        mViewModel.sendImageChat(imgAbsPath, new AiChatRespCallback() {
            @Override
            public void onAiResponse(ConversationViewItem respItem) {
                // A null response just drops the placeholder. Otherwise the response takes the
                // placeholder's place in the list, after any older item of a unique type has been
                // cleared.
                if (respItem == null) {
                    mAiConverticationListManager.removeItem(loadingItem);
                } else {
                    checkAndRemoveUniqueItemFormChatList(respItem);
                    mAiConverticationListManager.replaceItem(loadingItem, respItem);
                }
                mAiConverticationListManager.scrollToBottom();
            }

            @Override
            public void onAiResponseExtra(ConversationViewItem item) {
                if (item != null) {
                    checkAndRemoveUniqueItemFormChatList(item);
                    mAiConverticationListManager.addConversationItem(item);
                    mAiConverticationListManager.scrollToBottom();
                }
            }

            // Input is re-enabled here and the placeholder is removed once more, which covers a
            // flow that completes without ever delivering a response item.
            @Override
            public void onResponseCompelete() {
                mAiConverticationInputViewManager.setSendingMsg(false);
                mAiConverticationListManager.removeItem(loadingItem);
            }
        });
        mAiConverticationInputViewManager.setSendingMsg(true);
    }

    private void setupAiConverticationList() {
        mAiConverticationListManager = new AiConverticationListManager(this, mBinding.aiConversationList, new AiConverticationListManager.Callback() {
            @Override
            public void onLoadPreChatItems(long beforeId, AiConversationViewItemLoadCallback loadCallback) {
                mViewModel.getChatHistoryBeforeLocalId(beforeId, loadCallback);
            }

            @Override
            public void onEventFromItem(Object event) {
                handleEventFromChatItem(event);
            }
        });
    }

    /**
     * Chat items can ask for an input feature or send a canned text message. Any other event
     * object is ignored.
     */
    private void handleEventFromChatItem(Object event) {
        if (event instanceof ToDoAiFeatureFuncEvent) {
            AIChatFunc func = ((ToDoAiFeatureFuncEvent) event).getFunc();
            if (mAiConverticationInputViewManager != null) {
                mAiConverticationInputViewManager.handleFeatureFunc(func);
            }
        } else if (event instanceof ToSendAiChatMsgEvent) {
            sendTextChat(((ToSendAiChatMsgEvent) event).getMsg());
        }
    }

    private void setupViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.moreIcon.setOnClickListener(v -> toAboutMe());
        mBinding.titleView.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            toSwitchAiRole();
        }));
        // The list manager is created before the input manager because the input callbacks write
        // into the list.
        setupAiConverticationList();
        setupAiConverticationInputView();
        observeImeSoftInputPan();
    }

    private void toSwitchAiRole() {
        AiChatRoleSelectDialog dialog = new AiChatRoleSelectDialog(this, new AiChatRoleSelectDialog.OpCallback() {
            @Override
            public void onAiChatRoleSelected(AiRole aiRole) {
                // The welcome-tips flag is set before the role changes, so it is already in place
                // when the new role is applied.
                mViewModel.showAiRoleWelcomeTips(true);
                mViewModel.setAiRole(aiRole);
            }
        });
        dialog.show();
    }

    private void observeImeSoftInputPan() {
        mBinding.aiConversationList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A height change between two non-zero measurements is read as the soft keyboard
                // opening or closing. For example, going from 1600 to 900 means the list shrank,
                // so visiable is true and the list scrolls to the bottom; going from 900 back to
                // 1600 passes false.
                int listHeight = mBinding.aiConversationList.getHeight();
                int preListHeight = mListViewHeight;
                mListViewHeight = listHeight;
                LogUtil.i(TAG, "onGlobalLayout mListViewHeight : " + mListViewHeight + " preHeight : " + preListHeight);
                if (preListHeight > 0 && mListViewHeight > 0 && preListHeight != listHeight) {
                    onImeSoftInputPanVisiableChanged(preListHeight > mListViewHeight);
                }
            }
        });
    }

    /**
     * Only keyboard opening is handled, to keep the newest message visible above the keyboard;
     * closing does nothing.
     */
    private void onImeSoftInputPanVisiableChanged(boolean visiable) {
        if (visiable) {
            mAiConverticationListManager.scrollToBottom();
        }
    }

    private void toAboutMe() {
        AiAboutMeActivity.toActivity(this);
    }

    /**
     * Same flow as sendImageChat, but the loading placeholder is always the plain AI loader,
     * whatever the role.
     */
    private void sendTextChat(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        mAiConverticationListManager.removeItemOfThisType(ConversationViewItemNoneVipLimit.class);
        mAiConverticationListManager.removeItemOfThisType(ConversationViewItemToast.class);

        mAiConverticationListManager.addConversationItem(new ConversationViewItemMineText(mViewModel.getAiRole(), null, msg));
        // The placeholder is captured by the callbacks below, so the response can replace exactly
        // this item even if other items were added after it.
        ConversationViewItem loadingItem = mAiConverticationListManager.appendAiLoading(mViewModel.getAiRole());
        mAiConverticationListManager.scrollToBottom();

        mViewModel.sendTextChat(msg, new AiChatRespCallback() {
            @Override
            public void onAiResponse(ConversationViewItem respItem) {
                if (respItem == null) {
                    mAiConverticationListManager.removeItem(loadingItem);
                } else {
                    checkAndRemoveUniqueItemFormChatList(respItem);
                    mAiConverticationListManager.replaceItem(loadingItem, respItem);
                }
                mAiConverticationListManager.scrollToBottom();
            }

            @Override
            public void onAiResponseExtra(ConversationViewItem item) {
                if (item != null) {
                    checkAndRemoveUniqueItemFormChatList(item);
                    mAiConverticationListManager.addConversationItem(item);
                    mAiConverticationListManager.scrollToBottom();
                }
            }

            @Override
            public void onResponseCompelete() {
                mAiConverticationInputViewManager.setSendingMsg(false);
                mAiConverticationListManager.removeItem(loadingItem);
            }
        });

        // Input is marked as sending only after the request is issued; onResponseCompelete is what
        // clears this flag again.
        mAiConverticationInputViewManager.setSendingMsg(true);
    }

    /**
     * For items flagged unique, every existing item of the same type is removed before the new one
     * is inserted, so the list keeps only the latest of them.
     */
    private void checkAndRemoveUniqueItemFormChatList(ConversationViewItem item) {
        if (item.isUnique()) {
            mAiConverticationListManager.removeItemOfThisType(item);
        }
    }

    public static void toActivity(Activity sourceAct) {
        if (sourceAct != null) {
            sourceAct.startActivity(new Intent(sourceAct, AiMainActivity.class));
        }
    }

    /**
     * The cmd value is stored under CMD_KEY and read as a FEATURE index when onCreate handles the
     * launch intent.
     */
    public static void startActivityWithCMD(Activity sourceAct, int cmd) {
        if (sourceAct != null) {
            Intent intent = new Intent(sourceAct, AiMainActivity.class);
            intent.putExtra(CMD_KEY, cmd);
            sourceAct.startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later intents go down the image-path branch, never the feature-command branch.
        handleIntent(intent, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list manager gets the first chance at the result. When it reports the result as
        // handled, the input manager never sees it.
        if (mAiConverticationListManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        mAiConverticationInputViewManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAiConverticationInputViewManager != null) {
            // Recording resources are released, and the EventBus registration made in
            // observeModels is undone, so the destroyed activity stops receiving events.
            mAiConverticationInputViewManager.destroyRecord();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives ArrayList<String> events on the main thread. Only the first path is sent as an
     * image chat, and a null or empty list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetArrayList(ArrayList<String> pathList) {
        if (pathList != null && !pathList.isEmpty()) {
            sendImageChat(pathList.get(0));
        }
    }
}

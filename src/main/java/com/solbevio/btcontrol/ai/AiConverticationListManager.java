/*
 * Drives the chat RecyclerView with a vertical LinearLayoutManager and an
 * AiConversationListAdapter, and forwards adapter item events to the Callback. Most public methods
 * pass straight through to the adapter to add, insert, replace or remove items. Two listeners
 * share state: onScrolled records whether the last scroll moved toward earlier items, and the
 * touch listener records a downward drag that the list could not scroll itself. When scrolling
 * goes idle near the top, either flag asks the Callback for older items. mLoadingPreChatHistory
 * keeps a second request from starting until the first result has been prepended on the view's
 * thread.
 */
package com.solbevio.btcontrol.ai;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.adapter.AiConversationListAdapter;
import com.solbevio.btcontrol.ai.model.ConversationViewItem;
import com.solbevio.btcontrol.ai.model.ConversationViewItemAiFoodAndSportRecognizeLoading;
import com.solbevio.btcontrol.ai.model.ConversationViewItemAiLoading;
import com.solbevio.btcontrol.ai.model.ConversationViewItemPullToLoadHistoryHints;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.ai.AiChatContentEntity;

import java.util.List;

public class AiConverticationListManager {
    private AiConversationListAdapter mAdapter;
    private RecyclerView mConverticaionListView;
    private LinearLayoutManager mLinearLayoutManager;
    private FragmentActivity mActivity;
    private Callback mCallback;
    /**
     * True when the most recent onScrolled delta was negative, meaning the list moved toward its
     * first items. Any later zero or positive delta resets it.
     */
    private boolean isRvScrollToUp = false;
    /**
     * Set only by a downward drag the RecyclerView did not scroll itself. It is cleared by any
     * other swipe direction and right after it triggers a history load.
     */
    private boolean isRvSwipeDown = false;
    /**
     * Set just before onLoadPreChatItems is called and cleared on the view thread once the
     * returned items are inserted, so idle events in between start no duplicate request.
     */
    private boolean mLoadingPreChatHistory = false;
    private static final String TAG = "AiConverticationListManager";

    public AiConverticationListManager(FragmentActivity activity, RecyclerView rv, Callback callback) {
        mConverticaionListView = rv;
        mActivity = activity;
        mCallback = callback;
        setupViews();
    }

    private void setupViews() {
        mLinearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mConverticaionListView.setLayoutManager(mLinearLayoutManager);
        // Item events from the adapter reach the owner only when a Callback was given; otherwise
        // they are dropped.
        mAdapter = new AiConversationListAdapter(mActivity, mConverticaionListView, item -> {
            if (mCallback != null) {
                mCallback.onEventFromItem(item);
            }
        });
        mConverticaionListView.setAdapter(mAdapter);
        mConverticaionListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.i(TAG, "onScrollStateChanged newState : " + newState + " isRvScrollToUp : " + isRvScrollToUp + " isRvSwipeDown : " + isRvSwipeDown);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The top region counts as the first eleven positions (0 to 10). For
                        // example, if idle arrives with position 7 first visible and the last
                        // scroll went upward, older items are requested.
                        if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 10) {
                            if (isRvScrollToUp || isRvSwipeDown) {
                                // Only the swipe flag is cleared here; isRvScrollToUp keeps its
                                // value until the next onScrolled call.
                                isRvSwipeDown = false;
                                toLoadPreChatItems();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.i(TAG, "onScrolled dy : " + dy);
                // A zero delta counts as not scrolling up, so only a strictly negative dy sets the
                // flag.
                if (dy > 0) {
                    isRvScrollToUp = false;
                } else if (dy == 0) {
                    isRvScrollToUp = false;
                } else {
                    isRvScrollToUp = true;
                }
            }
        });

        // Classifies drags the RecyclerView itself does not scroll. It returns false, so every
        // event still reaches the RecyclerView's own handling.
        mConverticaionListView.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;
            private boolean hasConsumed = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RecyclerView recyclerView = (RecyclerView) v;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        hasConsumed = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once the RecyclerView has taken the gesture, the remaining moves of that
                        // gesture are ignored until the next ACTION_DOWN resets the flag.
                        if (hasConsumed) {
                            break;
                        }
                        float diffX = event.getRawX() - lastX;
                        float diffY = event.getRawY() - lastY;
                        // Movement within the platform touch slop on both axes is ignored and does
                        // not count as a swipe yet.
                        int touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                        if (Math.abs(diffX) > touchSlop || Math.abs(diffY) > touchSlop) {
                            // A tie between |diffX| and |diffY| counts as vertical. Scrollability
                            // is tested in both directions, so a vertical drag is only classified
                            // below when the list cannot scroll vertically at all, for example
                            // when its content fits the screen.
                            boolean horizontalConsumed = Math.abs(diffX) > Math.abs(diffY) &&
                                    (recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1));
                            boolean verticalConsumed = Math.abs(diffY) >= Math.abs(diffX) &&
                                    (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1));

                            // Worked case: slop 24, diffX 5, diffY 40, and a short list that
                            // cannot scroll. verticalConsumed is false, so the drag is vertical
                            // with a positive diffY, onSwipeDown runs, and isRvSwipeDown becomes
                            // true.
                            if (!horizontalConsumed && !verticalConsumed) {
                                if (Math.abs(diffX) > Math.abs(diffY)) {
                                    // 水平滑动
                                    if (diffX > 0) {
                                        // 右划
                                        onSwipeRight();
                                    } else {
                                        // 左划
                                        onSwipeLeft();
                                    }
                                } else {
                                    // 垂直滑动
                                    if (diffY > 0) {
                                        // 下拉
                                        onSwipeDown();
                                    } else {
                                        // 上滑
                                        onSwipeUp();
                                    }
                                }
                                // Resets the reference point so that the next move is measured
                                // from here and can be classified again within the same gesture.
                                lastX = event.getRawX();
                                lastY = event.getRawY();
                            } else {
                                hasConsumed = true;// RecyclerView 自己先处理掉了滚动，不再计算偏移量
                            }
                        }
                        break;
                }
                return false;
            }

            // Of the four swipe handlers, only onSwipeDown sets the flag; the other three clear
            // it.
            private void onSwipeUp() {
                LogUtil.i(TAG, "onSwipeUp");
                isRvSwipeDown = false;
            }

            private void onSwipeDown() {
                LogUtil.i(TAG, "onSwipeDown");
                isRvSwipeDown = true;
            }

            private void onSwipeLeft() {
                LogUtil.i(TAG, "onSwipeLeft");
                isRvSwipeDown = false;
            }

            private void onSwipeRight() {
                LogUtil.i(TAG, "onSwipeRight");
                isRvSwipeDown = false;
            }
        });
    }

    public void addConversationItems(List<ConversationViewItem> items) {
        mAdapter.addItems(items);
    }

    public void addConversationItem(ConversationViewItem item) {
        mAdapter.addItem(item);
    }

    /**
     * Jumps to the last position, then checks again after 200 ms, because newly added items may
     * not be laid out yet. An empty adapter does nothing.
     */
    public void scrollToBottom() {
        if (mAdapter.getItemCount() > 0) {
            mConverticaionListView.scrollToPosition(mAdapter.getItemCount() - 1);
            //由于消息接受渲染需要一点时间，等一等再校验一下
            mConverticaionListView.postDelayed(() -> {
                int bottomPos = mAdapter.getItemCount() - 1;
                // When no item is completely visible, for example when one tall item fills the
                // screen, this returns -1, and the code falls back to the last partly visible
                // item.
                int lastVisiablePos = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisiablePos < 0) {
                    lastVisiablePos = mLinearLayoutManager.findLastVisibleItemPosition();
                }
                LogUtil.i(TAG, "scrollToBottom lastItemPos : " + bottomPos + " lastVisiablePos : " + lastVisiablePos);
                // It scrolls again only while a valid visible position is still above the bottom.
                // For example, with 30 items (bottom 29) and 25 the last visible, it repeats; once
                // 29 is visible it stops.
                if (lastVisiablePos < bottomPos && lastVisiablePos >= 0) {
                    scrollToBottom();
                }
            }, 200);
        }
    }

    /**
     * The pull-to-load hint item is removed on every call, even when a load is already running. An
     * empty list or a missing Callback starts no request and leaves the loading flag unset.
     */
    private void toLoadPreChatItems() {
        removeItemOfThisType(ConversationViewItemPullToLoadHistoryHints.class);
        if (!mLoadingPreChatHistory) {
            ConversationViewItem firstItem = mAdapter.getFirstItem();
            if (firstItem != null) {
                // The id of the first displayed chat entity anchors the history query. If the
                // first item wraps no AiChatContentEntity, Long.MAX_VALUE is passed instead.
                long firstItemEntityId = Long.MAX_VALUE;
                Object entityObj = firstItem.getEntityObject();
                if (entityObj instanceof AiChatContentEntity) {
                    firstItemEntityId = ((AiChatContentEntity) entityObj).get_id();
                }
                if (mCallback != null) {
                    mLoadingPreChatHistory = true;
                    // The result is applied through post, so the adapter change and the flag reset
                    // happen on the view's thread. The loaded items are inserted at position 0,
                    // ahead of the current first item.
                    mCallback.onLoadPreChatItems(firstItemEntityId, loadItems -> mConverticaionListView.post(() -> {
                        mAdapter.addItemsToPos(0, loadItems);
                        mLoadingPreChatHistory = false;
                    }));
                }
            }
        }
    }

    /**
     * Returns the placeholder so that the caller can later pass it to removeItem or replaceItem
     * when the real reply arrives.
     */
    public ConversationViewItem appendAiLoading(AiRole role) {
        ConversationViewItem loading = new ConversationViewItemAiLoading(role);
        mAdapter.addItem(loading);
        return loading;
    }

    /**
     * Same as appendAiLoading, but with the food and sport recognition placeholder type.
     */
    public ConversationViewItem appendAiRecognizeFoodAndSportLoading(AiRole role) {
        ConversationViewItem aiLoading = new ConversationViewItemAiFoodAndSportRecognizeLoading(role);
        mAdapter.addItem(aiLoading);
        return aiLoading;
    }

    public void removeItem(ConversationViewItem item) {
        mAdapter.removeItem(item);
    }

    public void replaceItem(ConversationViewItem exists, ConversationViewItem replace) {
        mAdapter.replaceItem(exists, replace);
    }

    /**
     * Two overloads pass to the adapter: one gives a template item, the other a class.
     * toLoadPreChatItems uses the class form to drop the history hint.
     */
    public void removeItemOfThisType(ConversationViewItem itemTypeTmpl) {
        mAdapter.removeItemOfThisType(itemTypeTmpl);
    }

    public void removeItemOfThisType(Class<? extends ConversationViewItem> clz) {
        mAdapter.removeItemOfThisType(clz);
    }

    public void clear() {
        mAdapter.clear();
    }


    /**
     * @return if true, activity result has consumed
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }


    /**
     * onLoadPreChatItems receives the anchor entity id and must call the given load callback with
     * the items to prepend. Until it does, later history requests are skipped.
     */
    public interface Callback {
        void onEventFromItem(Object o);

        void onLoadPreChatItems(long firstItemEntityId, AiConversationViewItemLoadCallback callback);
    }
}

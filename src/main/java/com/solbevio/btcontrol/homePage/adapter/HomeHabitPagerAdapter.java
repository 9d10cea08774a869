/*
 * Feeds a ViewPager with one card per habit task, and lets a tap on a card record one more
 * completion of that habit. Pages are inflated once and then recycled through a stack: destroyItem
 * pushes a removed view, and instantiateItem pops it, rebinds it and tags it with its position.
 * Redraws go through mRefreshFlags. update and refreshItem mark positions, then
 * notifyDataSetChanged makes getItemPosition answer POSITION_NONE once for each marked page, so
 * the pager rebuilds it. After a successful record, the task's state and progress are recomputed,
 * the Callback is told, and the card animates before its page is rebuilt.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HomeHabitPagerItemBinding;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.habit.HabitRecordEntityOpCallback;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecordEntity;

import java.util.Date;
import java.util.List;
import java.util.Stack;

public class HomeHabitPagerAdapter extends PagerAdapter {
    private static final String TAG = "HomeHabitPagerAdapter";

    /**
     * Passed to the badge check after a record succeeds; the Context arguments are used for
     * resources and managers.
     */
    private Activity mActivity;

    /**
     * Icon for finished tasks, decoded once and shared by all pages; the not-started icon is a
     * recoloured copy of it.
     */
    private Bitmap mCompeleteIcon;
    private Bitmap mNotStartedIcon;
    private List<HabitTaskEntity> mHabitTasks;
    /**
     * Pool of page views that destroyItem took out of the pager and that instantiateItem reuses,
     * so inflation only happens when the pool is empty.
     */
    private Stack<View> mViews = new Stack<>();
    private Typeface mTextIconTypeface;
    /**
     * Positions whose page must be rebuilt on the next notifyDataSetChanged; getItemPosition
     * removes each entry as soon as it reads it.
     */
    private SparseBooleanArray mRefreshFlags = new SparseBooleanArray();
    private Callback mCallback;
    /**
     * A single Animation object shared by every page, so only one listener can be attached at a
     * time.
     */
    private Animation mAnim;
    /**
     * Five dp in pixels, used as the right padding of each page to space the cards apart.
     */
    private float mDividerWidth;

    public HomeHabitPagerAdapter(Context context, Activity activity, Callback callback) {
        mActivity = activity;
        mCompeleteIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.habit_compelete_sel_icon);
        // Derives the not-started icon by recolouring the complete icon instead of loading a
        // second resource.
        mNotStartedIcon = BitmapUtils.replaceBitmapColor(mCompeleteIcon, -5989644);
        mDividerWidth = ViewUtil.dip2px(5.0F);
        mTextIconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bxz_wj_blank.otf");
        mCallback = callback;
        mAnim = AnimationUtils.loadAnimation(context, R.anim.habit_click_anim);

        mRefreshFlags.clear();
    }

    @Override
    public int getCount() {
        return mHabitTasks != null ? mHabitTasks.size() : 0;
    }

    public float getDividerWidth() {
        return mDividerWidth;
    }

    /**
     * ViewPager calls this for each live page after notifyDataSetChanged; the answer decides
     * whether the page is kept or destroyed and built again.
     */
    @Override
    public int getItemPosition(Object object) {
        Object tagObj = ((View) object).getTag();
        if (tagObj instanceof Integer) {
            // A flagged page is rebuilt exactly once, because the flag is cleared here and later
            // calls keep the page. Example: after refreshItem(2), the page tagged 2 returns
            // POSITION_NONE, then POSITION_UNCHANGED on the next pass.
            if (mRefreshFlags.get((Integer) tagObj, false)) {
                mRefreshFlags.delete((Integer) tagObj);
                return POSITION_NONE;
            }
            // Pages whose stored position lies past the end of a shorter list are dropped.
            if ((Integer) tagObj >= getCount()) {
                return POSITION_NONE;
            }
        }
        return POSITION_UNCHANGED;
    }

    /**
     * Replaces the list and flags every index, so each page is rebuilt with the new data instead
     * of being kept because its position did not change.
     */
    public void update(List<HabitTaskEntity> habitTasks) {
        mHabitTasks = habitTasks;
        mRefreshFlags.clear();
        if (mHabitTasks != null) {
            for (int i = 0; i < mHabitTasks.size(); i++) {
                mRefreshFlags.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The position must be below getCount, so this only runs after update has supplied a
        // non-null list.
        HabitTaskEntity habitTask = mHabitTasks.get(position);
        View itemView = mViews.empty() ? LayoutInflater.from(container.getContext()).inflate(R.layout.home_habit_pager_item, container, false) : mViews.pop();
        bindData(container.getContext(), itemView, habitTask, position, mTextIconTypeface);
        // getItemPosition reads this tag to match the page against mRefreshFlags.
        itemView.setTag(position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            View itemView = (View) object;
            container.removeView(itemView);
            // The removed view goes back to the pool for the next instantiateItem.
            mViews.push(itemView);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Fills one page from a task: the state area, label colours and icon, the name, and the tap
     * handler. Views may be recycled, so each branch sets the visibility and image of both
     * alternatives.
     */
    public void bindData(Context context, View view, HabitTaskEntity habitTask, int position, Typeface labelTypeface) {
        HomeHabitPagerItemBinding itemBinding = HomeHabitPagerItemBinding.bind(view);
        itemBinding.getRoot().setPadding(0, 0, (int) mDividerWidth, 0);
        // Stops any click animation left on a reused view.
        itemBinding.cardView.clearAnimation();

        HabitTaskEntity.TaskState state = habitTask.getState();
        // A task with no state is drawn as not started.
        if (state == null) {
            state = HabitTaskEntity.TaskState.NotStarted;
        }
        switch (state) {
            case Compelete:
                itemBinding.habitProgressView.setVisibility(View.GONE);
                itemBinding.habitStateIcon.setVisibility(View.VISIBLE);
                itemBinding.habitStateIcon.setBackgroundResource(R.drawable.home_habit_state_compelete_icon_bg);
                itemBinding.habitStateIcon.setImageBitmap(mCompeleteIcon);
                break;
            case NotStarted:
                itemBinding.habitProgressView.setVisibility(View.GONE);
                itemBinding.habitStateIcon.setVisibility(View.VISIBLE);
                itemBinding.habitStateIcon.setBackgroundResource(R.drawable.home_habit_state_not_start_icon_bg);
                itemBinding.habitStateIcon.setImageBitmap(mNotStartedIcon);
                break;
            // Any state other than complete or not started shows the progress bar and the
            // completion count in place of the state icon.
            case InProgress:
            default:
                itemBinding.habitProgressView.setVisibility(View.VISIBLE);
                itemBinding.habitStateIcon.setVisibility(View.GONE);
                itemBinding.habitStateIcon.setImageDrawable(null);
                itemBinding.progressBar.setPercent(habitTask.getProgress());
                itemBinding.progressBar.setBarWidth(2);
                itemBinding.countTv.setText(String.valueOf(habitTask.getCompeleteCount()));
                break;
        }

        HabitEntity habitEntity = habitTask.getHabitEntity();
        // Both colours come from the habit's icon colour, or from 0 when the task has no habit.
        int textIconBgColor = HabitManager.getTextIconBgColor(habitEntity != null ? habitEntity.getIconColor() : 0);
        int textIconColor = HabitManager.getTextIconColor(habitEntity != null ? habitEntity.getIconColor() : 0);
        itemBinding.textIcon.setBackgroundColor(textIconBgColor);
        itemBinding.textIcon.setTextColor(textIconColor);
        if (labelTypeface != null) {
            itemBinding.textIcon.setTypeface(labelTypeface);
        }

        // The name and icon are only set when the task has a habit.
        if (habitEntity != null) {
            itemBinding.habitNameTv.setText(habitEntity.getTitle());
            switch (habitEntity.getIcon_type()) {
                case 0: {
                    itemBinding.habitIcon.setVisibility(View.VISIBLE);
                    itemBinding.textIcon.setVisibility(View.GONE);
                    // A non-numeric icon string leaves iconRes at 0 before the lookup; a lookup
                    // result of 0 or less clears the image.
                    int iconRes = 0;
                    try {
                        iconRes = Integer.parseInt(habitEntity.getIcon());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iconRes = HabitManager.getHabitIconRes(iconRes);
                    if (iconRes > 0) {
                        itemBinding.habitIcon.setImageResource(iconRes);
                    } else {
                        itemBinding.habitIcon.setImageDrawable(null);
                    }
                }
                break;
                case 1: {
                    itemBinding.habitIcon.setVisibility(View.GONE);
                    itemBinding.textIcon.setVisibility(View.VISIBLE);
                    // Icon type 1 shows text built from the icon string, with its size chosen for
                    // that text.
                    String text = HabitManager.getInstance(context).genTextIconToDisplay(habitEntity.getIcon());
                    itemBinding.textIcon.setTextSize(HabitManager.getInstance(context).getTextIconSize(text));
                    itemBinding.textIcon.setText(text);
                }
                break;
                case 2: {
                    itemBinding.habitIcon.setVisibility(View.VISIBLE);
                    itemBinding.textIcon.setVisibility(View.GONE);
                    // Icon type 2 holds a full image URL, which is loaded with a default
                    // placeholder.
                    ImageLoad.setFullUrlImager(context, itemBinding.habitIcon, habitEntity.getIcon(), R.drawable.default_empty_img);
                }
                break;
                default:
                    itemBinding.habitIcon.setVisibility(View.VISIBLE);
                    itemBinding.textIcon.setVisibility(View.GONE);
                    itemBinding.habitIcon.setImageDrawable(null);
                    break;
            }
        }
        // A tap adds one completion for today; taps on completed tasks and on tasks without a
        // habit are ignored.
        itemBinding.getRoot().setOnClickListener(v -> {
            if (habitTask.getState() == HabitTaskEntity.TaskState.Compelete) {
                return;
            }
            if (habitEntity == null) {
                return;
            }
            HabitRecordEntity habitRecord = habitTask.getHabitRecord();
            // With no record yet, a fresh one is built from the habit's account, role, id and
            // target count, dated today as yyyy-MM-dd.
            if (habitRecord == null) {
                habitRecord = new HabitRecordEntity(0, 0, habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId(), TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd"), 0, habitEntity.getTarget_count(), 0);
            }
            // The count is raised before the request, and onFail lowers it again on the same
            // object, so a failed tap leaves the record's count as it was.
            habitRecord.setCompleted_count(habitRecord.getCompleted_count() + 1);
            final HabitRecordEntity pendingRecord = habitRecord;
            HabitManager.getInstance(context).addHabitRecord(habitRecord, new HabitRecordEntityOpCallback() {
                @Override
                public void onSuccess(HabitRecordEntity habitRecordEntity) {
                    // The badge check runs even when the returned record is null.
                    BadgeManager.getInstance(context).checkAndShowBadge(mActivity, BadgeCheckType.Habit);
                    if (habitRecordEntity == null) {
                        return;
                    }
                    habitTask.setHabitRecord(habitRecordEntity);
                    habitTask.setCompeleteCount(habitRecordEntity.getCompleted_count());
                    habitTask.setTargetCount(habitRecordEntity.getTarget_count());
                    HabitTaskEntity.TaskState newState;
                    // The state follows the returned counts: 3 of 5 gives InProgress and 60
                    // percent, 6 of 5 gives Compelete with progress capped at 100, and a target of
                    // 0 gives Compelete with progress 0.
                    if (habitRecordEntity.getCompleted_count() >= habitRecordEntity.getTarget_count()) {
                        newState = HabitTaskEntity.TaskState.Compelete;
                    } else if (habitRecordEntity.getCompleted_count() > 0) {
                        newState = HabitTaskEntity.TaskState.InProgress;
                    } else {
                        newState = HabitTaskEntity.TaskState.NotStarted;
                    }
                    float progress = 0;
                    if (habitRecordEntity.getTarget_count() > 0) {
                        progress = (float) habitRecordEntity.getCompleted_count() / habitRecordEntity.getTarget_count() * 100.0f;
                        progress = Math.min(100.0f, progress);
                    }
                    habitTask.setState(newState);
                    habitTask.setProgress(progress);
                    // Lets the owner react to the changed task data before the card is redrawn.
                    if (mCallback != null) {
                        mCallback.onDataChanged();
                    }
                    // 播放动画，结束后刷新该项
                    animHabitItem(itemBinding, () -> refreshItem(position));
                }

                @Override
                public void onFail(int code, String msg) {
                    pendingRecord.setCompleted_count(pendingRecord.getCompleted_count() - 1);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Flags one page and then triggers the pager's pass over getItemPosition, so only that page is
     * rebuilt.
     */
    private void refreshItem(int position) {
        mRefreshFlags.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Plays the click animation on the card and runs onCompelete when it ends; with no binding,
     * the callback runs at once.
     */
    private void animHabitItem(HomeHabitPagerItemBinding itemBinding, Runnable onCompelete) {
        if (itemBinding == null) {
            if (onCompelete != null) {
                onCompelete.run();
            }
            return;
        }
        if (mAnim == null) {
            return;
        }
        mAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onCompelete != null) {
                    onCompelete.run();
                }
                // The listener is removed after use because mAnim is shared by every page.
                mAnim.setAnimationListener(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        itemBinding.cardView.startAnimation(mAnim);
    }

    /**
     * Returns the adapter's own list, so changes made to it affect the pages.
     */
    public List<HabitTaskEntity> getHabitTasks() {
        return mHabitTasks;
    }

    /**
     * Implemented by the owner to hear that a task's record and state were updated.
     */
    public interface Callback {
        void onDataChanged();
    }
}

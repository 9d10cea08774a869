/*
 * Binds the home list of habit tasks, choosing each row's look from the task state. Completed
 * tasks show a filled state icon and streak text, not-started tasks show a recolored icon with a
 * pulsing halo, and any other state shows a progress ring with completed and target counts. The
 * habit's icon is then drawn as a built-in image, a text glyph or an image loaded from the stored
 * value, depending on its icon type. refreshComplete arms a one-shot particle effect for one
 * position, which the next bind of that row in the completed state consumes. Taps go to
 * HomeAdapterClick by position: the row opens details, while the ring or state icon records
 * progress.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.view.CircleProgressView;
import com.solbevio.code.view.CommonFlowerEffect;

import java.util.ArrayList;
import java.util.List;

public class HabitHomeAdapter extends RecyclerView.Adapter<HabitHomeAdapter.MyViewHolder> {

    private HomeAdapterClick callback;
    private Context context;
    private List<HabitTaskEntity> entities;
    private Typeface mTextIconTypeface;
    private Bitmap mCompeleteIcon;
    private Bitmap mNotStartedIcon;
    /**
     * Position armed by refreshComplete for the particle effect; -1 means none is armed.
     */
    private int completePosition = -1;
    /**
     * Cleared together with completePosition the first time the effect plays, so rebinding the row
     * later does not replay it.
     */
    private boolean showCompleteAni = false;

    /**
     * Only records the request; the effect fires during binding, so the row must be rebound before
     * anything shows.
     */
    public void refreshComplete(int completePosition,boolean show){
        this.completePosition = completePosition;
        showCompleteAni = show;
    }

    public HabitHomeAdapter(Context context, HomeAdapterClick callback) {
        this.context = context;
        this.callback = callback;

        mCompeleteIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.habit_compelete_sel_icon);
        mNotStartedIcon = BitmapUtils.replaceBitmapColor(mCompeleteIcon,0xFFA49AF4);
        mTextIconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bxz_wj_blank.otf");
    }

    public void setEntities(List<HabitTaskEntity> list) {

        // Copies the items into the adapter's own list, so later changes to the caller's list
        // appear only after another setEntities; null leaves the list empty.
        if (entities != null && !entities.isEmpty()) {
            entities.clear();
        }
        if (entities == null) {
            entities = new ArrayList<>();
        }

        if (list != null) {
            entities.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public HabitHomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.habit_home_item_layout, parent, false);

        return new HabitHomeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HabitHomeAdapter.MyViewHolder holder, final int position) {

        HabitTaskEntity entity = entities.get(position);

        HabitTaskEntity.TaskState state = entity.getState();
        HabitEntity habitEntity = entity.getHabitEntity();

        // Streak count as text, used both to format the streak string and to find the part to
        // color in setContinusText.
        String days = entity.getContinusCompeleteDays() + "";

        switch (state){
            case Compelete:{
                holder.progressView.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.VISIBLE);
                holder.stateIconRl.setVisibility(View.VISIBLE);

                // Hides the pulse halo, which a not-started bind of this recycled holder may have
                // left visible.
                holder.stateIconAni.setVisibility(View.GONE);
                holder.stateIcon.setBackgroundResource(R.drawable.home_habit_state_compelete_icon_bg);
                holder.stateIcon.setImageBitmap(mCompeleteIcon);

                holder.setContinusText(holder.days,days);
                holder.layout.setBackgroundResource(R.drawable.habit_main_bg1);

                // The effect plays only at the armed position and only in the completed state;
                // both fields are reset before posting, so a second bind cannot trigger it twice.
                if (position == completePosition && showCompleteAni){
                    showCompleteAni = false;
                    completePosition = -1;

                    // Posted so the effect runs after the current binding pass, once the icon has
                    // been shown with its new image.
                    holder.stateIcon.post(()->{
                        CommonFlowerEffect.showParticleEffect(holder.stateIcon);
                    });
                }
            }; break;
            case NotStarted:{
                holder.progressView.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.VISIBLE);
                holder.stateIconRl.setVisibility(View.VISIBLE);

                holder.stateIcon.setBackgroundResource(R.drawable.home_habit_state_not_start_icon_bg);
                holder.stateIcon.setImageBitmap(mNotStartedIcon);
                holder.days.setText(context.getString(R.string.habit_target_not_start));
                holder.days.setTextColor(0x401D1D1F);
                holder.layout.setBackgroundResource(R.drawable.dialog_bg_v2);

                // Starts a new halo animation each time this row is bound in the not-started
                // state.
                holder.refreshStartAni(holder.stateIconAni);
            }; break;
            // Every state other than Compelete and NotStarted shows the progress ring instead of
            // the state icon.
            default:{
                holder.progressView.setVisibility(View.VISIBLE);
                holder.stateIcon.setVisibility(View.GONE);
                holder.stateIconRl.setVisibility(View.GONE);
                // Clears the state icon image, since the holder may be reused from a completed or
                // not-started row.
                holder.stateIcon.setImageDrawable(null);

                holder.progressBar.setPercent(entity.getProgress());
                holder.progressBar.setBarWidth(2);
                holder.count.setText(String.valueOf(entity.getCompeleteCount()));
                // Example: 2 completed against a target of 5 shows "2" and "/5".
                holder.target.setText("/"+entity.getTargetCount());

                holder.setContinusText(holder.days,days);
                holder.layout.setBackgroundResource(R.drawable.dialog_bg_v2);
            }
        }

        if (mTextIconTypeface != null) {
            holder.textIcon.setTypeface(mTextIconTypeface);
        }

        // With no habit entity, the icon, text icon, colors and title keep whatever an earlier
        // bind of this holder set.
        if (habitEntity != null) {
            int bgColor = HabitManager.getTextIconBgColor(habitEntity.getIconColor());
            int fgColor = HabitManager.getTextIconColor(habitEntity.getIconColor());

            holder.textIcon.setBackgroundColor(bgColor);
            holder.textIcon.setTextColor(fgColor);

            holder.nameTv.setText(habitEntity.getTitle());

            // Type 0 stores a number selecting a built-in icon, and type 1 a text drawn with the
            // icon font. Type 2 passes the stored value to ImageLoad.setFullUrlImager with a
            // placeholder, and any other type shows an empty image.
            switch (habitEntity.getIcon_type()){
                case 0: {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.textIcon.setVisibility(View.GONE);
                    int icon = 0;
                    try{
                        // A value that is not a number falls back to 0, which is then looked up
                        // like any other number.
                        icon = Integer.parseInt(habitEntity.getIcon());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    int iconRes = HabitManager.getHabitIconRes(icon);
                    // A non-positive resource id means no icon exists for that number, so the
                    // image is cleared instead of keeping a recycled one.
                    if (iconRes>0){
                        holder.icon.setImageResource(iconRes);
                    }else{
                        holder.icon.setImageDrawable(null);
                    }
                };break;
                case 1: {
                    holder.icon.setVisibility(View.GONE);
                    holder.textIcon.setVisibility(View.VISIBLE);

                    String textIconToDisplay = HabitManager.getInstance(context).genTextIconToDisplay(habitEntity.getIcon());
                    int textIconSize = HabitManager.getInstance(context).getTextIconSize(textIconToDisplay);

                    holder.textIcon.setTextSize(textIconSize);
                    holder.textIcon.setText(textIconToDisplay);
                }; break;
                case 2:{
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.textIcon.setVisibility(View.GONE);
                    ImageLoad.setFullUrlImager(context,holder.icon,habitEntity.getIcon(), R.drawable.default_empty_img);
                };break;
                default:{
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.textIcon.setVisibility(View.GONE);
                    holder.icon.setImageDrawable(null);
                };
            }
        }

        // Each listener captures the position this holder was bound at, and that value is what
        // HomeAdapterClick receives.
        holder.mainLayout.setOnClickListener(ClickTimeUtil.getPerfectClickListener((View.OnClickListener) v -> {
            if (callback != null) {
                callback.onDetailClick(position);
            }
        }));

        // The ring and the state icon both report a record click; for any given state only one of
        // them is visible.
        holder.progressView.setOnClickListener(ClickTimeUtil.getPerfectClickListener((View.OnClickListener) v -> {
            if (callback != null) {
                callback.onRecordClick(position);
            }
        }));

        holder.stateIcon.setOnClickListener(ClickTimeUtil.getPerfectClickListener((View.OnClickListener) v -> {
            if (callback != null){
                callback.onRecordClick(position);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }


    public interface HomeAdapterClick {
        void onDetailClick(int position);
        void onRecordClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private LinearLayout mainLayout;
        TextView textIcon;
        TextView nameTv;
        TextView days;
        TextView count;
        TextView target;
        ImageView icon;
        ImageView stateIcon;
        View stateIconAni;
        RelativeLayout stateIconRl;

        RelativeLayout progressView;
        CircleProgressView progressBar;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.habit_ll);
            mainLayout = view.findViewById(R.id.habit_main_layout);
            stateIconRl = view.findViewById(R.id.habit_state_ll);
            textIcon = view.findViewById(R.id.text_icon);

            nameTv = view.findViewById(R.id.name_tv);
            days = view.findViewById(R.id.continus_tv);
            count = view.findViewById(R.id.count_tv);
            target = view.findViewById(R.id.target_tv);

            icon = view.findViewById(R.id.icon);
            stateIcon = view.findViewById(R.id.habit_state_icon);
            stateIconAni = view.findViewById(R.id.habit_state_ani);

            progressView = view.findViewById(R.id.habit_progress_view);
            progressBar = view.findViewById(R.id.progress_bar);
        }

        /**
         * Scale pulses from half size to full and back over 3 s and repeats three more times,
         * about 12 s in all, while alpha wavers between 1.0 and 0.9 over the same span.
         */
        public void refreshStartAni(View aniView){
            aniView.setVisibility(View.VISIBLE);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(aniView, "scaleX", 0.5f, 1f, 0.5f);
            ObjectAnimator animatorEndX = ObjectAnimator.ofFloat(aniView, "scaleX", 0.5f, 0.9f, 0.5f);

            ObjectAnimator animatorY = ObjectAnimator.ofFloat(aniView, "scaleY", 0.5f, 1f, 0.5f);
            ObjectAnimator animatorEndY = ObjectAnimator.ofFloat(aniView, "scaleY", 0.5f, 0.9f, 0.5f);

            animatorX.setDuration(3000);
            animatorY.setDuration(3000);

            animatorX.setRepeatCount(3);
            animatorY.setRepeatCount(3);

            ObjectAnimator animator = ObjectAnimator.ofFloat(aniView, "alpha", new float[]{1.0f, 0.9f, 1.0f, 0.9f, 1.0f, 0.9f});
            animator.setDuration(3000);
            animator.setRepeatCount(3);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(animatorX, animatorY,animatorEndX,animatorEndY,animator);
            set.start();
        }

        /**
         * Colors only the first occurrence of the day count in the formatted string. Example: with
         * days "5", the span covers start to start+1 in the accent color, and the rest of the text
         * uses the grey set on the view.
         */
        public void setContinusText(TextView target, String days) {
            String des = target.getContext().getString(R.string.habit_continus_days, days);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(des);
            int start = des.indexOf(days);
            builder.setSpan(new ForegroundColorSpan(0xFF7364F0),
                    start, start + days.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            target.setText(builder);
            target.setTextColor(0xA61D1D1F);
        }
    }
}

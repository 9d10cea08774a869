/*
 * Collects one blood-glucose reading and hands it to a role-selection screen. The reading is made
 * of a value from a glucose picker, a measurement time and a comment chosen from a list of types.
 * The pickers call back into setGlucose, setTime and setComment, which update the labels and keep
 * the values in fields; setTime also passes the padded time on to the comment picker. On confirm,
 * the fields are packed into a BGlucoseEntity, and a RoleSelecteFragment carrying it is pushed
 * onto the DataTypeActivity stack. The glucose picker opens by itself shortly after the view is
 * created, and a blinking cursor image runs from onResume until onPause.
 */
package com.solbevio.btcontrol.homePage.datatype;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnticipateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.popup.CommentPicker;
import com.solbevio.btcontrol.popup.GlucosePicker;
import com.solbevio.btcontrol.popup.TimePicker;
import com.solbevio.code.code.listener.CommentListener;
import com.solbevio.code.code.listener.GlucoseListener;
import com.solbevio.code.code.listener.TimeListener;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;

/**
 * 添加血糖
 */
public class AddBloodglucoseFragment extends LazyFragment implements CommentListener, GlucoseListener, TimeListener {

    public static final String TAG = AddBloodglucoseFragment.class.getSimpleName();

    private LinearLayout bGlucoseLayout;
    private TextView timeText;
    private ImageView closeImg;
    private FrameLayout commentLayout;
    private FrameLayout timeLayout;
    private TextView commentText;
    private TextView glucoseEdit;
    private ImageView cursorImage;
    private TimePicker timePicker;
    private CommentPicker commentPicker;
    private GlucosePicker glucosePicker;
    private CustomTextView sureBtn;
    private String date;
    private int hour;
    private int minute;
    /**
     * Label of the chosen comment; it becomes a numeric description through its position in the
     * BGlucoseType list.
     */
    private String comment;
    /**
     * Last parsed glucose value; it stays 0 until the picker reports non-empty text.
     */
    private float glucose;
    private BGlucoseEntity entity;
    private DataTypeActivity activity;
    private void initListeners(){
        timeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (timePicker != null)
                    timePicker.showAtLocation(bGlucoseLayout, Gravity.TOP, 0, 0);
            }
        });
        commentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (commentPicker != null)
                    commentPicker.showAtLocation(bGlucoseLayout, Gravity.TOP, 0, 0);
            }
        });
        // Tapping the value row reopens the glucose picker, the same popup that is shown
        // automatically on start.
        bGlucoseLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (glucosePicker != null)
                    glucosePicker.showAtLocation(bGlucoseLayout, Gravity.TOP, 0, 0);
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                entity = new BGlucoseEntity();
                entity.setBsl(glucose);
                // indexOf gives a zero-based position, so adding 1 makes the first type 1; if
                // indexOf returns -1 for a label it cannot find, the description becomes 0.
                entity.setDescription(BGlucoseEntity.BGlucoseType.create().indexOf(comment) + 1);
                // Same format as the pressure screen: the date, then a two-digit hour and minute,
                // with seconds fixed at ":00"; for example, 8 and 0 give "08:00:00".
                entity.setMeasure_time(date + " " + (hour < 10 ? "0" + hour: hour) + ":"+ (minute < 10 ? "0" + minute: minute) + ":00");
                RoleSelecteFragment fragment = new RoleSelecteFragment();
                fragment.setPutBase(entity);
                activity.pushFragment(fragment);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Fades the cursor from transparent up to 0.8 alpha over 700 ms and repeats Integer.MAX_VALUE
     * times, so it keeps blinking until onPause clears it. AnticipateInterpolator adds a short
     * backward dip before each rise.
     */
    public void startCursorAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 0.8f);
        animation.setInterpolator(new AnticipateInterpolator());
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setDuration(700);
        cursorImage.startAnimation(animation);
    }

    @Override
    public void setComment(String comment) {
        commentText.setText(comment);
        this.comment = comment;
    }

    @Override
    public void setTime(String date, int hour, int minute) {
        timeText.setText(date + " " + (hour < 10 ? "0" + hour : hour) + ":"
                + (minute < 10 ? "0" + minute : minute));
        // The comment picker is given only the padded time, for example "07:45", and not the date.
        commentPicker.setTime((hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute));
        // The localized "today" label is swapped for DateUtil's current date before it is stored.
        this.date = date.equals(getString(R.string.today)) ? DateUtil.getCurrentDate() : date;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void setGlucose(String glucose) {
        glucoseEdit.setText(glucose + "");
        // An empty string is displayed but not parsed, because Float.parseFloat would throw on it;
        // the earlier value in glucose is kept.
        if(!glucose.isEmpty()){
            this.glucose = Float.parseFloat(glucose);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DataTypeActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_add_bloodglucose, container, false);
        bGlucoseLayout = view.findViewById(R.id.bGlucoseLayout);
        timeLayout = view.findViewById(R.id.timeLayout);
        timeText = view.findViewById(R.id.timeText);
        closeImg = view.findViewById(R.id.closeImg);
        commentLayout = view.findViewById(R.id.comentLayout);
        commentText = view.findViewById(R.id.comentText);
        commentPicker = new CommentPicker(activity, this);
        timePicker = new TimePicker(activity, this);
        glucoseEdit = view.findViewById(R.id.bGlucoseEdit);
        cursorImage = view.findViewById(R.id.cursorImage);
        sureBtn = view.findViewById(R.id.sureBto);
        // initListeners runs before glucosePicker exists; this works because that click listener
        // reads the field only when tapped and checks it for null.
        initListeners();
        glucosePicker = new GlucosePicker(activity, this);
        // The popup is posted 50 ms later rather than shown at once, which gives the freshly
        // inflated view time to be attached before the popup anchors to it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                glucosePicker.showAtLocation(bGlucoseLayout, Gravity.TOP, 0, 0);
            }
        }, 50);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the repeating animation while the fragment is paused; onResume starts it again.
        cursorImage.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCursorAnimation();
    }

}

/*
 * Shows a full-screen popup with a dimmed backdrop holding up to three wheels: one over the
 * caller's day labels, one over hours 0 to 23 and one over minutes 0 to 59. Each wheel is wired by
 * one of the two setUp overloads, which select a starting row, give it the centre colour and
 * recolour the rows on every later selection. A click on OK reads the three selected positions
 * back through their adapters and passes the values to the listener, and every click on OK, No or
 * the cancel view closes the popup.
 */
package com.solbevio.code.view.blood;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.code.databinding.BloodSelectTimeLayoutBinding;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom popup for the time of a measurement (blood_select_time_layout): a day wheel over the
 * given day labels (the last, today, selected first) and hour and minute wheels set to now. OK
 * passes the day label, hour and minute to the SelectBloodTimeListener; without time only the day
 * wheel is shown.
 */
public class SelectBloodTimeDialog extends PopupWindow implements View.OnClickListener {

    private static final int CENTER_COLOR = Color.BLACK;
    /**
     * Colour of the rows away from the centre; the selected row gets CENTER_COLOR.
     */
    private static final int OTHER_COLOR = 0x64000000;
    private final BloodSelectTimeLayoutBinding binding;
    private final SelectBloodTimeListener listener;
    private final List<String> dates;
    private final WheelViewStringTextAdapter dateAdapter;
    private final WheelViewAdapter hourAdapter;
    private final WheelViewAdapter minuteAdapter;

    public SelectBloodTimeDialog(Context context, List<String> dates, SelectBloodTimeListener listener) {
        this(context, dates, true, listener);
    }

    public SelectBloodTimeDialog(Context context, List<String> dates, boolean showTime, SelectBloodTimeListener listener) {
        super(context);
        this.listener = listener;
        // A null list becomes an empty one, so the size() and isEmpty() calls below work; OK then
        // reports nothing.
        this.dates = dates == null ? new ArrayList<String>() : dates;
        binding = BloodSelectTimeLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Both dimensions match the parent, so the popup covers the screen and its translucent
        // background dims what lies under it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x66000000));

        Calendar now = Calendar.getInstance();
        dateAdapter = new WheelViewStringTextAdapter(context, this.dates);
        hourAdapter = new WheelViewAdapter(context, 0, 23);
        minuteAdapter = new WheelViewAdapter(context, 0, 59);
        // Starts on the last label; for example, 7 labels give position 6. An empty list gives
        // max(0, -1) = 0.
        setUp(binding.yearWheelView, dateAdapter, Math.max(0, this.dates.size() - 1));
        // The hour itself is passed as the position, as the range starts at 0; at 14:35 the wheels
        // start on 14 and 35.
        setUp(binding.hourWheelView, hourAdapter, now.get(Calendar.HOUR_OF_DAY));
        setUp(binding.minWheelView, minuteAdapter, now.get(Calendar.MINUTE));
        // Only the containers are hidden, and the wheels keep their starting rows, so OK still
        // reports the hour and minute of when the popup was built.
        if (!showTime) {
            binding.hourFl.setVisibility(View.GONE);
            binding.mintFl.setVisibility(View.GONE);
        }

        binding.buttonOk.setOnClickListener(this);
        binding.buttonNo.setOnClickListener(this);
        binding.heightCancleView.setOnClickListener(this);
    }

    /**
     * Runs the same steps as the overload below, for the day adapter's type; the row is coloured
     * before the listener is set, so the first display is already right.
     */
    private void setUp(WheelView wheel, final WheelViewStringTextAdapter adapter, int selection) {
        adapter.setGravity(Gravity.CENTER);
        wheel.setAdapter(adapter);
        wheel.setSelection(selection);
        adapter.setTextColor(selection, CENTER_COLOR, OTHER_COLOR);
        wheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                adapter.setTextColor(position, CENTER_COLOR, OTHER_COLOR);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
    }

    private void setUp(WheelView wheel, final WheelViewAdapter adapter, int selection) {
        adapter.setGravity(Gravity.CENTER);
        wheel.setAdapter(adapter);
        wheel.setSelection(selection);
        adapter.setTextColor(selection, CENTER_COLOR, OTHER_COLOR);
        wheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                adapter.setTextColor(position, CENTER_COLOR, OTHER_COLOR);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The listener is called only for OK and only when there are day labels to read; No, the
        // cancel view, and OK with no labels just close the popup.
        if (v == binding.buttonOk && listener != null && !dates.isEmpty()) {
            // getItem turns each selected position back into its label, hour or minute.
            String date = dateAdapter.getItem(binding.yearWheelView.getSelectedItemPosition());
            int hour = hourAdapter.getItem(binding.hourWheelView.getSelectedItemPosition());
            int minute = minuteAdapter.getItem(binding.minWheelView.getSelectedItemPosition());
            listener.timeResult(date, hour, minute);
        }
        // Reached on every click, so the popup closes after OK, No or the cancel view alike.
        dismiss();
    }
}

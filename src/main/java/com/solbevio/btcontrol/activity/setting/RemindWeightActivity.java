/*
 * Lets the user edit three weigh-in reminders and runs the alarms behind them. loadReminders reads
 * the account's reminders from RemindWeightDao into three rows. Tapping a row opens a
 * TimePopupWindow whose result comes back in onTimeSelected, and flipping a row's switch lands in
 * onCheckedChanged. Both handlers store the reminder, cancel its AlarmManager broadcast keyed by
 * the reminder id, reschedule it when it is on, then reread the account's list and pass it to
 * AccountRequester.syncReminders. When the broadcast fires, AlarmReceiver reloads the reminder by
 * id, posts a notification that opens RemindWeightDialog, and starts the music service that the
 * dialog later stops.
 */
package com.solbevio.btcontrol.activity.setting;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.db.RemindWeightDao;
import com.solbevio.code.util.UnitSettings;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.view.popup.TimePopupWindow;
import com.solbevio.view.button.SwitchButton;
import com.solbevio.view.button.SwitchListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class RemindWeightActivity extends CommonActivity implements SwitchListener {
	//提醒保存数据库
	private RemindWeightDao remindDao;
	
	private RemindWeightViews itemViews;
	
	private ArrayList<RemindeWeightTimeInfo> remindList;
	
	/**
	 * Full list reread after each change; it is the list handed to syncReminders.
	 */
	private ArrayList<RemindeWeightTimeInfo> refreshedList;
	
	/**
	 * Row one's reminder; it stays null until loadReminders sees at least three reminders.
	 */
	private RemindeWeightTimeInfo firstRemind;
	
	private RemindeWeightTimeInfo secondRemind;
	
	private RemindeWeightTimeInfo thirdRemind;
	
	private UnitSettings userManager;
	
	private AccountRequester syncManager;
	
	/**
	 * Being static, it can be created without an activity instance; the reminder id reaches it as
	 * the intent's MIME type, set in scheduleAlarm.
	 */
	public static class AlarmReceiver extends BroadcastReceiver{
		
		private void startMusicService(Context context, Intent musicIntent){
			context.startService(musicIntent);
		}

		/**
		 * Maps today's weekday to the reminder's matching flag, and a flag counts only when it
		 * equals 1; the default arm covers Sunday.
		 */
		private boolean isOpenToday(RemindeWeightTimeInfo remind){
			switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
			case Calendar.MONDAY: return remind.getMon_open() == 1;
			case Calendar.TUESDAY: return remind.getTue_open() == 1;
			case Calendar.WEDNESDAY: return remind.getWed_open() == 1;
			case Calendar.THURSDAY: return remind.getThu_open() == 1;
			case Calendar.FRIDAY: return remind.getFri_open() == 1;
			case Calendar.SATURDAY: return remind.getSat_open() == 1;
			default: return remind.getSun_open() == 1;
			}
		}

		@SuppressWarnings("deprecation")
		@Override
		public void onReceive(Context context, Intent intent) {
			RemindeWeightTimeInfo remind;
			// scheduleAlarm wrote the id into the type as a decimal string, so parseInt recovers
			// it; for example type "3" loads reminder 3.
			remind = RemindWeightDao.getInstance(context).findById(Integer.parseInt(intent.getType()));
			// A repeating alarm fires every day, so this check drops the days that are not ticked;
			// a one-shot reminder passes on any weekday.
			if(remind.getOnce_open() != 1 && !isOpenToday(remind)){
				return;
			}
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification(R.mipmap.icon,
					context.getString(R.string.alarmTip1),
					System.currentTimeMillis());
			// Both flags end up set: tapping removes the notification, a clear-all does not.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
	        notification.flags |= Notification.FLAG_NO_CLEAR;

			// NEW_TASK is needed because a receiver's context is not an activity.
			Intent intentCalled = new Intent(context, RemindWeightDialog.class);
			intentCalled.putExtra("alarm_okok", "alarm_okok");
			intentCalled.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// 当程序中有多个闹铃时使用不同的Id
			PendingIntent pi = PendingIntent.getActivity(context, 0,
					intentCalled, PendingIntent.FLAG_CANCEL_CURRENT);
			notification.setLatestEventInfo(context,
					context.getString(R.string.settingWeightTip),
					context.getString(R.string.alarmTip2), pi);
			// With a fixed id, each new alarm replaces the previous alarm notification instead of
			// adding another.
			nm.notify(R.string.appName, notification);
			
			// The explicit component names the music service; RemindWeightDialog stops the same
			// component when the user confirms.
			Intent mIntent = new Intent();   
	        ComponentName component = new ComponentName("com.solbevio.btcontrol",    
	                "com.solbevio.code.code.service.MusicService");    
	        mIntent.setComponent(component); 
			
			if(remind.getMon_open() == 1){
		        startMusicService(context, mIntent);
			}else if(remind.getTue_open() == 1){
		        startMusicService(context, mIntent);
			}else if(remind.getWed_open() == 1){
		        startMusicService(context, mIntent);
			}else if(remind.getThu_open() == 1){
				startMusicService(context, mIntent);
			}else if(remind.getFri_open() == 1){
				startMusicService(context, mIntent);
				if(remind.getSat_open() == 0){
					remind.setIs_open(0);
					RemindWeightDao.getInstance(context).update(remind);
				}
			}else if(remind.getSat_open() == 1){
				startMusicService(context, mIntent);
			}else if(remind.getSun_open() == 1){
				startMusicService(context, mIntent);
			}else if(remind.getOnce_open() == 1){
				startMusicService(context, mIntent);
				// A one-shot reminder is switched off and stored after it fires, so the row shows
				// it off the next time loadReminders runs.
				remind.setIs_open(0);
				RemindWeightDao.getInstance(context).update(remind);
			}
		} 
    }
	
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms, the repeat interval for daily alarms; it fits in an
	 * int.
	 */
	private static int oneDayMillis = 24 * 60 * 60 * 1000;
	
	/**
	 * Row picked by the last tap in onOtherClick (0, 1 or 2); onTimeSelected uses it to decide
	 * which reminder the popup result replaces.
	 */
	private int selectedIndex = 0;

	/**
	 * alertTime is the reminder id and serves as both the PendingIntent request code and the
	 * intent type; cancelAlarm must build the same action, type and request code to match this
	 * alarm. timeStr is "HH:mm".
	 */
	public void scheduleAlarm(int alertTime, int onceOpen, String timeStr) {  
        //创建发送给AlarmReceiver的广播意图
        Intent intentCalled = new Intent(this, AlarmReceiver.class);  
        intentCalled.setAction("com.solbevio.btcontrol.alarm");
        intentCalled.setType(alertTime + "");
        
        //将意图封装到PendingIntent中，使用的是getBroadcast而不是getActivity或startService  
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, alertTime, intentCalled, 0);  
        //设置闹钟时间  
        long current = System.currentTimeMillis();  
        // "07:30" gives hour 7 and minute 30; a string without a colon throws here.
        String[] timeArr = timeStr.split(":");
        Calendar c = Calendar.getInstance();  
        c.setTimeInMillis(System.currentTimeMillis());  
        // Hour and minute are read in the device's zone.
        TimeZone tz = TimeZone.getDefault();
        c.setTimeZone(tz);
        c.set(Calendar.MINUTE, Integer.parseInt(timeArr[1]));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeArr[0]));    
        c.set(Calendar.SECOND, 0);    
        c.set(Calendar.MILLISECOND, 0);    
        //判断当前时间是否超过当天的闹钟时间，超过则将闹钟时间为明天
        long time = c.getTimeInMillis();
        // Example: at 08:00 a time of 07:30 has passed, so the alarm moves to 07:30 tomorrow; at
        // 07:00 it stays today, and an exactly equal time also stays today.
        if(current > time){
        	c.add(Calendar.DAY_OF_MONTH, 1);
        	time = c.getTimeInMillis();
        }
        
        //得到AlarmManager实例  
        AlarmManager am;   
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        
        // One-shot reminders fire once; the others repeat every oneDayMillis and rely on
        // AlarmReceiver to skip days that are not ticked.
        if(onceOpen == 1){
        	am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }else{
        	am.setRepeating(AlarmManager.RTC_WAKEUP, time, oneDayMillis, pendingIntent);
        }
	}
	
	/**
	 * Shows the time and sets the switch from is_open, skipping the switch when switchBtn is null,
	 * as onCheckedChanged passes so the switch keeps the user's state; then writes a repeat label.
	 */
	private void updateRemindItem(RemindeWeightTimeInfo remind, TextView timeTxt, TextView stateTxt, SwitchButton switchBtn){
		StringBuilder state = new StringBuilder();
		timeTxt.setText(remind.getRemind_time());
		if(remind.getIs_open() == 0){
			if(switchBtn != null){
				switchBtn.setChecked(false);
			}
		}else{
			if(switchBtn != null){
				switchBtn.setChecked(true);
			}
		}
		
		// Label precedence: once gives a single space, Saturday set gives every-day, Monday set
		// without Saturday gives Mon-to-Fri, and anything else leaves the label empty.
		if(remind.getOnce_open() == 1){
			state.append(" ");
		}else if(remind.getSat_open() == 1){
			state.append(" ");
			state.append(getString(R.string.everyDay));
		}else if(remind.getMon_open() == 1 && remind.getSat_open() == 0){
			state.append(" ");
			state.append(getString(R.string.monToFri));
		}
		stateTxt.setText(state.toString());
	}
		
	private void initViews(){
		remindDao = RemindWeightDao.getInstance(this);
		userManager = UnitSettings.getInstance(this);
		itemViews = new RemindWeightViews(this);
		
		itemViews.itemLayout1 = findViewById(R.id.remind_weight_item_1);
		itemViews.itemLayout2 = findViewById(R.id.remind_weight_item_2);
		itemViews.itemLayout3 = findViewById(R.id.remind_weight_item_3);
		
		itemViews.time1 = findViewById(R.id.remind_weight_time_1);
		itemViews.time2 = findViewById(R.id.remind_weight_time_2);
		itemViews.time3 = findViewById(R.id.remind_weight_time_3);
		
		itemViews.state1 = findViewById(R.id.remind_weight_state_1);
		itemViews.state2 = findViewById(R.id.remind_weight_state_2);
		itemViews.state3 = findViewById(R.id.remind_weight_state_3);
		
		itemViews.switch1 = findViewById(R.id.remind_weight_switch_1);
		itemViews.switch2 = findViewById(R.id.remind_weight_switch_2);
		itemViews.switch3 = findViewById(R.id.remind_weight_switch_3);
		
		itemViews.itemLayout1.setOnClickListener(this);
		itemViews.itemLayout2.setOnClickListener(this);
		itemViews.itemLayout3.setOnClickListener(this);
		
		itemViews.switch1.setOnChangedListener(this);
		itemViews.switch2.setOnChangedListener(this);
		itemViews.switch3.setOnChangedListener(this);
		
		syncManager = new AccountRequester(this);
		syncManager.setCallback(new RemindSyncListener(RemindWeightActivity.this));
	}
	
	/**
	 * Runs from onResume so the rows reflect changes stored while the screen was away, such as a
	 * one-shot reminder the receiver switched off.
	 */
	private void loadReminders(){
		//获得闹钟时间
		remindList = remindDao.findByAccountId(userManager.getAccount().getId());
		// The rows are filled only when the list holds at least three reminders, one per row.
		if(remindList.size() >= 3){
			// Reminders after the third are not shown.
			firstRemind = remindList.get(0);
			secondRemind = remindList.get(1);
			thirdRemind = remindList.get(2);
			
			updateRemindItem(firstRemind,
					itemViews.time1, itemViews.state1, itemViews.switch1);
			
			updateRemindItem(secondRemind,
					itemViews.time2, itemViews.state2, itemViews.switch2);
			
			updateRemindItem(thirdRemind,
					itemViews.time3, itemViews.state3, itemViews.switch3);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remind_weight,
				R.string.settingWeightTip);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadReminders();
	}

	@Override
	public void onOtherClick(View v) {
		// There is nothing to edit until loadReminders has filled the rows.
		if(firstRemind == null){
			return;
		}
		//弹出时间选择 
		String time = "00:00";
		String state = getString(R.string.justOne);
		if(v == itemViews.itemLayout1){
			selectedIndex = 0;
			time = itemViews.time1.getText().toString();
			state = itemViews.state1.getText().toString();
		}else if(v == itemViews.itemLayout2){
			selectedIndex = 1;
			time = itemViews.time2.getText().toString();
			state = itemViews.state2.getText().toString();
		}else if(v == itemViews.itemLayout3){
			selectedIndex = 2;
			time = itemViews.time3.getText().toString();
			state = itemViews.state3.getText().toString();
		}
		
		// An empty label, where no repeat flag matched, makes the popup default to just-once.
		if(state.length() == 0){
			state = getString(R.string.justOne);
		}
		showTimePopup(time, state);
	}

	@Override
	public void onCheckedChanged(SwitchButton switchBtn, boolean isChecked) {
		RemindeWeightTimeInfo remind = null;
		if(firstRemind == null){
			return;
		}
		// Turning a reminder on cancels first, so any old alarm for this id is replaced, then
		// schedules from the stored time; turning it off only cancels.
		if(switchBtn == itemViews.switch1){
			remind = firstRemind;
			if(isChecked){
				remind.setIs_open(1);
				cancelAlarm(firstRemind.getId());
				scheduleAlarm(firstRemind.getId(), remind.getOnce_open(), remind.getRemind_time());
			}else{
				remind.setIs_open(0);
				cancelAlarm(firstRemind.getId());
			}
			updateRemindItem(remind,
					itemViews.time1, itemViews.state1, null);
		}else if(switchBtn == itemViews.switch2){
			remind = secondRemind;
			if(isChecked){
				remind.setIs_open(1);
				cancelAlarm(secondRemind.getId());
				scheduleAlarm(secondRemind.getId(), remind.getOnce_open(), remind.getRemind_time());
			}else{
				remind.setIs_open(0);
				cancelAlarm(secondRemind.getId());
			}
			
			updateRemindItem(remind,
					itemViews.time2, itemViews.state2, null);
		}else if(switchBtn == itemViews.switch3){
			remind = thirdRemind;
			if(isChecked){
				remind.setIs_open(1);
                cancelAlarm(thirdRemind.getId());
				scheduleAlarm(thirdRemind.getId(), remind.getOnce_open(), remind.getRemind_time());
			}else{
				remind.setIs_open(0);
                cancelAlarm(thirdRemind.getId());
			}
			
			updateRemindItem(remind,
					itemViews.time3, itemViews.state3, null);
		}
		// Stores the change, then rereads the whole account list so the sync sends every reminder,
		// not just this one.
		remindDao.update(remind);
		refreshedList = remindDao.findByAccountId(userManager.getAccount().getId());
		syncManager.syncReminders(refreshedList);
	}

	/**
	 * Rebuilds the intent exactly as scheduleAlarm does; AlarmManager matches by PendingIntent, so
	 * any difference in action, type or request code would leave the alarm set.
	 */
	public void cancelAlarm(int alertTime){
		//创建发送给AlarmReceiver的广播意图
        Intent intentCalled = new Intent(this, AlarmReceiver.class);  
        intentCalled.setAction("com.solbevio.btcontrol.alarm");
        intentCalled.setType(alertTime + "");
        
        //将意图封装到PendingIntent中，使用的是getBroadcast而不是getActivity或startService  
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, alertTime, intentCalled, 0);
        AlarmManager am;   
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
	}
	
	/**
	 * Dismisses any open popup first so only one exists; the popup is anchored to the first row
	 * and shown at the bottom of the window.
	 */
	private void showTimePopup(String time, String repeat){
		dismissTimePopup();
		timePopup = new TimePopupWindow(RemindWeightActivity.this, 
				itemViews.itemLayout1, time, repeat);
		timePopup.setOnTimeSelectedListener(new RemindPopupListener(RemindWeightActivity.this));
		timePopup.showAtLocation(itemViews.itemLayout1, 
				Gravity.BOTTOM, 0, 0);
	}
	
	private void dismissTimePopup(){
		if(timePopup != null){
			timePopup.dismiss();
			timePopup = null; 
		}
	}
	
	TimePopupWindow timePopup;
	
	/**
	 * The result's text is "time-label", for example "07:30-" followed by the every-day string.
	 * The label is compared with the string resources to set the day flags, and a label matching
	 * none sets no flag here.
	 */
	public void onTimeSelected(Object obj) {
		if(obj != null){
			String[] tempArr = obj.toString().split("-");
			RemindeWeightTimeInfo remind = new RemindeWeightTimeInfo();
			remind.setAccount_id(userManager.getAccount().getId());
			remind.setRemind_time(tempArr[0]);
			remind.setIs_open(1);
			if(tempArr[1].equals(getString(R.string.justOne))){
				remind.setOnce_open(1);
			}else if(tempArr[1].equals(getString(R.string.everyDay))){
				remind.setMon_open(1);
				remind.setTue_open(1);
				remind.setWed_open(1);
				remind.setThu_open(1);
				remind.setFri_open(1);
				remind.setSat_open(1);
				remind.setSun_open(1);
			}else if(tempArr[1].equals(getString(R.string.monToFri))){
				remind.setMon_open(1);
				remind.setTue_open(1);
				remind.setWed_open(1);
				remind.setThu_open(1);
				remind.setFri_open(1);
			}
			// The new object takes the row's database id so update overwrites that reminder
			// instead of adding one.
			switch (selectedIndex) {
			case 0:
				remind.setId(firstRemind.getId());
				firstRemind = remind;
				updateRemindItem(firstRemind,
						itemViews.time1, itemViews.state1, itemViews.switch1);
				break;
			case 1:
				remind.setId(secondRemind.getId());
				secondRemind = remind;
				updateRemindItem(secondRemind,
						itemViews.time2, itemViews.state2, itemViews.switch2);
				break;
			case 2:
				remind.setId(thirdRemind.getId());
				thirdRemind = remind;
				updateRemindItem(thirdRemind,
						itemViews.time3, itemViews.state3, itemViews.switch3);
				break;

			default:
				break;
			}
			// Stored first, then the alarm is cancelled and rescheduled so the new time and repeat
			// take effect.
			remindDao.update(remind);
			cancelAlarm(remind.getId());
			scheduleAlarm(remind.getId(), remind.getOnce_open(), remind.getRemind_time());
			refreshedList = remindDao.findByAccountId(userManager.getAccount().getId());
			syncManager.syncReminders(refreshedList);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Keeps the time popup from outliving the visible activity.
		dismissTimePopup();
	}
}

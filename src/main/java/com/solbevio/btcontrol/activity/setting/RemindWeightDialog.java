/*
 * Confirmation screen opened from the reminder notification; its OK button stops the music service
 * that AlarmReceiver started and closes the screen.
 */
package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class RemindWeightDialog extends Activity implements View.OnClickListener{
	
	private RemindDialogViews views;
	
	private void initViews(){
		views = new RemindDialogViews(this);
		
		views.okButton = findViewById(R.id.items_dialog_ok);
		
		views.okButton.setOnClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_remind_weight_dialog);
		this.initViews();
	}

	@Override
	public void onClick(View v) {
		if(v == views.okButton){
			Intent mIntent = new Intent();   
	        ComponentName component = new ComponentName("com.solbevio.btcontrol",    
	                "com.solbevio.code.code.service.MusicService");    
	        mIntent.setComponent(component); 
			// Uses the same explicit component the receiver started, so the alarm sound ends here.
			this.stopService(mIntent);
			finish();
		}
	}
}

/*
 * Builds a dialog of meal rows that reports a numeric code for the tapped row to a caller-supplied
 * callback, then closes. The constructor inflates the layout, can hide the three plain meal rows,
 * and registers the dialog itself as the click listener on all seven views; onClick turns the
 * tapped view into a code and dismisses.
 */
package com.solbevio.btcontrol.sportandfoot.update.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class AddMealSelectDilog extends Dialog implements View.OnClickListener{

	public LinearLayout brakLl;
	public LinearLayout brakAddLl;
	
	public LinearLayout luchLl;
	public LinearLayout luchAddLl;
	
	public LinearLayout dinerLl;
	public LinearLayout dinnerAddLl;
	
	public TextView canleTv;
	
	private MealDialogCallback callback;
	
	/*为true时隐藏早餐、午餐、晚餐选项*/
	private boolean justAddTag;
	
	public AddMealSelectDilog(Context context,boolean canClickMeal,MealDialogCallback callback) {
		super(context, R.style.mydialog);
		// The canClickMeal argument is kept as justAddTag; when true, only the three add rows and
		// the cancel text stay visible.
		this.justAddTag=canClickMeal;
		this.callback=callback;
		View view=LayoutInflater.from(getContext()).inflate(R.layout.add_meal_select_dilog, null);
		brakLl=view.findViewById(R.id.brek_ll);
		brakAddLl=view.findViewById(R.id.brek_add_ll);
		luchLl=view.findViewById(R.id.luch_ll);
		luchAddLl=view.findViewById(R.id.luch_add_ll);
		dinerLl=view.findViewById(R.id.dinner_ll);
		dinnerAddLl=view.findViewById(R.id.dinner_add_ll);
		canleTv=view.findViewById(R.id.canle_tv);
		setContentView(view);
		
		if (justAddTag) {
			brakLl.setVisibility(View.GONE);
			luchLl.setVisibility(View.GONE);
			dinerLl.setVisibility(View.GONE);
		}
		
		brakLl.setOnClickListener(this);
		brakAddLl.setOnClickListener(this);
		
		luchLl.setOnClickListener(this);
		luchAddLl.setOnClickListener(this);
		
		dinerLl.setOnClickListener(this);
		dinnerAddLl.setOnClickListener(this);
		
		canleTv.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View vi) {
		// Stays -1 for the cancel text, so tapping cancel only closes the dialog and fires no
		// callback.
		int position=-1;
		if (vi==brakLl) {
			position=0;
		}else if (vi==brakAddLl) {
			position=5;
		}else if (vi==luchLl) {
			position=1;
		}else if (vi==luchAddLl) {
			position=6;
		}else if (vi==dinerLl) {
			position=2;
		}else if (vi==dinnerAddLl) {
			position=3;
		}
		
		if (callback!=null&&position!=-1) {
			callback.checkPosition(position);
		}
		
		// Runs on every tap, whether or not a code was sent or a callback was given.
		dismiss();
	}
	
	public interface MealDialogCallback{
		/*0表示早餐，1表示午餐,2表示晚餐，3表示加餐，5表示记录早餐,6表示记录午餐*/
		void checkPosition(int position);
	}

}

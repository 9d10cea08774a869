/*
 * A small popup that shows one line of text with a transparent background, sized to its content
 * and ignoring touches. showThisPop places it just below a given anchor view, aligned with the
 * anchor's left edge.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.dialog.BasePopudialog;

public class BeiTipPop extends BasePopudialog {

	TextView  contentText;
	public BeiTipPop(Context context, String content) {
		super(context);
		
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		View view =inflater.inflate(R.layout.bei_pop_text, null);
		// Measures the inflated view with unspecified size constraints before it is set as
		// content.
		view.measure(0,0);
		// With touch turned off, the popup does not take touch events, so touches pass to what
		// lies beneath it.
		this.setTouchable(false);
		this.setContentView(view);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		contentText=view.findViewById(R.id.contentText);
		contentText.setText(content);
	}
	public void showThisPop(View view){
	    DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.density;

	    int[] location = new int[2] ;  
	    view.getLocationOnScreen(location);  
        
	    view.getMeasuredWidth();  
	    int height = view.getMeasuredHeight();  
	    
	    // y is the anchor's top on screen plus its measured height plus 10dp. For example, with
	    // density 2, a top of 300 and a height of 80, the popup appears at 300 + 80 + 20 = 400 px.
	    showAtLocation(view, Gravity.NO_GRAVITY, location[0], (int) (location[1] + height + density * 10));  
	}
}

/*
 * Dialog with one text field for editing either a nickname or a signature, chosen by setType
 * before the user confirms. Confirm checks the text against StandardUtil rules for the current
 * type and, on the first failure, shows a toast and keeps the dialog open. Otherwise it passes the
 * confirm view to l.onClick and closes; cancel just closes.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.dialog.BaseDialog;

public class NickNameDialog2 extends BaseDialog implements View.OnClickListener{
	private EditText nickname;
	private TextView sure;
	private TextView cancel ;
	private TextView titleTextView ;
	public static final int TYPE_EDIT_NICKNAME = 0x01;
	public static final int TYPE_EDIT_SIGNATURE = 0x02;
	/**
	 * Defaults to nickname rules; values other than the two constants skip validation entirely.
	 */
	private int mType = TYPE_EDIT_NICKNAME ;
	private Context _context ;

	public NickNameDialog2(Context context) {
		super(context);
		_context = context ;
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_nickname, null);
		addView(itemView);
		titleTextView = itemView.findViewById(R.id.title);
		nickname = itemView.findViewById(R.id.edit_nickname);
		cancel = itemView.findViewById(R.id.edit_cancle);
		sure = itemView.findViewById(R.id.edit_sure);
		cancel.setOnClickListener(this);
		sure.setOnClickListener(this);
	}
	public void setType(int type){
		mType = type ;
	}

	public void setTitle(String title){
		titleTextView.setText(title);
	}

	public void setText(String text){
		if(nickname != null){
			nickname.setText(text);
			// Places the cursor after the preset text, so typing continues at its end.
			nickname.setSelection(text.length());
		}
	}

	public void setText(int stringId){
		setText(context.getString(stringId));
	}


	/**
	 * Returns the field's live Editable typed as Object; onClick takes its text with toString.
	 */
	public Object getText(){
		if(nickname != null){
			return nickname.getText();
		}
		return null;
	}

	private void show(int strId){
		Toast.makeText(_context, strId, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		if(v == sure){
			if(TYPE_EDIT_NICKNAME == mType){
				// Nickname: empty or StandardUtil-rejected text gives nameReinput; text that is
				// blank after trimming or over the limit of 16 gives nameLengthOver.
				if (getText().toString().equals("") || !StandardUtil.isNameOk(getText().toString())) {
					show(R.string.nameReinput);
					return;
				}
				if(getText().toString().trim().equals("") || StandardUtil.isTextLengthLimitOver(getText().toString(), 16)){
					show(R.string.nameLengthOver);
					return ;
				}
			}else if(TYPE_EDIT_SIGNATURE  == mType){
				// Signature checks run in order (blank, StandardUtil.isNameOk, then the 32 limit),
				// and only the first failure is shown.
				if(getText().toString().trim().equals("")){
					show(R.string.signatureReinputss);
					return ;
				}else if(!StandardUtil.isNameOk(getText().toString())){
					show(R.string.signatureReinput);
				return ;
				}else if(StandardUtil.isTextLengthLimitOver(getText().toString(), 32)){
				show(R.string.signatureLengthOver);
				return ;
			}
			}

			// Reached only after validation passes; l runs before the dialog is dismissed below.
			if(l != null){
				l.onClick(sure);
			}
		}
		dismiss();
	}
}

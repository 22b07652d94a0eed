/*
 * Dialog that asks for the recovery PIN and, when it matches the stored one, writes the stored
 * password into the EditText passed by the caller and closes. A wrong PIN keeps the dialog open
 * with an error on the PIN field. The constructor shows the dialog at once, so creating the object
 * is all a caller does.
 */
package com.gardetix.file.and.folder.conceal.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;

public class RecoveryDialog implements View.OnClickListener {

	MyPreffences myPreffences;
	EditText passwordEditText, pin;
	Dialog dialog;
	TextView send, cancel;
	Context context;

	public RecoveryDialog(Context mContext, EditText pass) {
		myPreffences = new MyPreffences(mContext);
		context = mContext;
		passwordEditText = pass;
		showDialog();
	}

	private void showDialog() {
		dialog = new Dialog(context);
		dialog.setTitle(R.string.recovery_tit);
		dialog.setContentView(R.layout.recovery_dialog);
		pin = (EditText) dialog.findViewById(R.id.editText1);
		send = (TextView) dialog.findViewById(R.id.send);
		cancel = (TextView) dialog.findViewById(R.id.cancel);
		send.setOnClickListener(this);
		cancel.setOnClickListener(this);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send:
			// Exact match against the PIN in MyPreffences; on failure the caller's field is left
			// as it was.
			if (pin.getText().toString().equals(myPreffences.getPin())) {
				passwordEditText.setText(myPreffences.getPass());
				dialog.dismiss();
			} else {
				pin.setError(context.getResources().getString(R.string.recovery_dlgmsg));
			}
			break;
		case R.id.cancel:
			dialog.dismiss();
			break;
		}
	}
}

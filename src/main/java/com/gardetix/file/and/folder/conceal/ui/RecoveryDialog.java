package com.gardetix.file.and.folder.conceal.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardetix.file.and.folder.conceal.pref.MyPreffences;

public class RecoveryDialog implements View.OnClickListener {

	MyPreffences myPreffences;
	EditText passwordEditText, pin;
	Dialog dialog;
	TextView send, cancel;
	@SuppressWarnings("unused")
	Context context;

	public RecoveryDialog(Context mContext, EditText pass) {
		myPreffences = new MyPreffences(mContext);
		context = mContext;
		passwordEditText = pass;
		showDialog();
	}

	private void showDialog() {
	}

	@Override
	public void onClick(View v) {
	}
}

/*
 * Password setup screen. If a password is already stored, onCreate starts LoginActivity and
 * finishes; OutGoing clears the stored password to bring the user back here. A login tap runs
 * isFill and then isMatch and, only when both pass, stores the password and its retyped copy and
 * opens MenuActivity. The checkbox switches both fields between visible text and masked input.
 */
package com.gardetix.file.and.folder.conceal.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;

public class PasswordActivity extends Activity implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener, View.OnFocusChangeListener {

	TextView loginTxt, txtlogo, txtlogo1;
	EditText pass, retypePass;
	CheckBox showPass;
	MyPreffences myPreffences;
	InputMethodManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password);

		manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		myPreffences = new MyPreffences(this);

		// finish only schedules the close, so the rest of onCreate still runs and sets up the
		// views.
		if (myPreffences.getPass().length() > 0) {
			startActivity(new Intent(PasswordActivity.this, LoginActivity.class));
			finish();
		}
		pass = (EditText) findViewById(R.id.password);
		retypePass = (EditText) findViewById(R.id.retry);
		pass.setOnFocusChangeListener(this);
		retypePass.setOnFocusChangeListener(this);

		loginTxt = (TextView) findViewById(R.id.loginTxt);
		loginTxt.setOnClickListener(this);

		showPass = (CheckBox) findViewById(R.id.showPass);
		showPass.setOnCheckedChangeListener(this);
		showPass.setTypeface(Typeface.create("font", Typeface.BOLD));

		txtlogo = (TextView) findViewById(R.id.logo);
		txtlogo1 = (TextView) findViewById(R.id.logo1);
		txtlogo.setTextColor(Color.parseColor("#ffffff"));
		txtlogo1.setTextColor(Color.parseColor("#ffffff"));
		
		txtlogo.setTextSize(getResources().getDisplayMetrics().density * 12.0F);
		txtlogo1.setTextSize(getResources().getDisplayMetrics().density * 12.0F);

		
		txtlogo.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtlogo1.setTypeface(Typeface.create("font", Typeface.BOLD));

		loginTxt.setTextColor(Color.parseColor("#ffffff"));
		// Ten times density in scaled pixels, for example 20sp at density 2.
		loginTxt.setTextSize(10 * getResources().getDisplayMetrics().density);
		loginTxt.setTypeface(Typeface.create("font", Typeface.BOLD));

		ActionBar actionBar = getActionBar();

		actionBar.setHomeButtonEnabled(false);
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.header));
		actionBar.setTitle(Html.fromHtml("<font color='#000000'>"
				+ getResources().getString(R.string.app_name) + "</font>"));

		int titleId = getResources().getIdentifier("action_bar_title", "id",
				"android");
		TextView titleView = (TextView) findViewById(titleId);
		Typeface face = Typeface.create("font", Typeface.BOLD);

		if (titleView != null) {
			titleView.setTypeface(face);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loginTxt:
			if (isFill()) {
				if (isMatch()) {
					manager.hideSoftInputFromWindow(
							retypePass.getWindowToken(), 0);

					// Both stored values come from fields just checked equal, so they hold the
					// same string.
					myPreffences.setPass(pass.getText().toString());
					myPreffences.setRetypePass(retypePass.getText().toString());
					startActivity(new Intent(PasswordActivity.this,
							MenuActivity.class));

					finish();
				}
			}
			break;

		}

	}

	/**
	 * Exact, case-sensitive comparison; on a mismatch the error goes on the first field, not the
	 * retype field.
	 */
	private boolean isMatch() {
		boolean isMatch = true;
		if (!pass.getText().toString()
				.equals(retypePass.getText().toString())) {
			isMatch = false;
			pass.setError(getResources().getString(R.string.pass_not_match));
		}
		return isMatch;
	}

	/**
	 * The retype field is tested only when the first field is non-empty, so a tap shows at most
	 * one error.
	 */
	private boolean isFill() {
		boolean isFill = true;

		if (pass.getText().toString().length() < 1) {
			isFill = false;
			pass.setError(getResources().getString(R.string.enter_pass));
		}

		if (isFill) {
			if (retypePass.getText().toString().length() < 1) {
				isFill = false;
				retypePass.setError(getResources().getString(R.string.retype));
			}

		}

		return isFill;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Plain TYPE_CLASS_TEXT shows the characters; OR-ing in the password variation masks
			// them again.
			pass.setInputType(InputType.TYPE_CLASS_TEXT);
			retypePass.setInputType(InputType.TYPE_CLASS_TEXT);
		} else {
			pass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
			retypePass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
		}

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		// Only logs which field gained focus; losing focus does nothing.
		if(hasFocus){
			if(pass.hasFocus()){
				Log.e("Password", "Has Focus");
			}
			else if(retypePass.hasFocus()){
				Log.e("retype", "Has Focus");
			}
		}
	}

}

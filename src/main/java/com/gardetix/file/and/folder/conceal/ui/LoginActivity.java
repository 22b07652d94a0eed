/*
 * Login screen: loads a banner ad and the StartApp splash, styles the text, and on a login tap
 * compares the typed text with the stored password, opening MenuActivity on a match. The forget
 * link opens the phone dialer so the user can dial the recovery PIN, which the OutGoing receiver
 * intercepts to reset the password. The StartApp ad object is forwarded the back, pause and resume
 * events.
 */
package com.gardetix.file.and.folder.conceal.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;
import com.startapp.android.publish.StartAppAd;

public class LoginActivity extends Activity implements View.OnClickListener {

	ActionBar actionBar;
	TextView forgetPass, loginTxt, txtlogo, txtlogo1;
	EditText password;
	MyPreffences myPreffences;
	InputMethodManager manager;
	/**
	 * Created during field initialization with this activity; the three lifecycle overrides at the
	 * end forward their events to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.activity_login);
		
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.adlayout);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		adLayout.addView(adView);
		AdRequest ar = new AdRequest.Builder().build();
		adView.loadAd(ar);
		
		
		StartAppAd.showSplash(this, savedInstanceState);
		
		manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		myPreffences = new MyPreffences(this);

		forgetPass = (TextView) findViewById(R.id.forget);
		password = (EditText) findViewById(R.id.password);

		forgetPass.setOnClickListener(this);

		loginTxt = (TextView) findViewById(R.id.loginTxt);
		loginTxt.setOnClickListener(this);

		forgetPass.setTypeface(Typeface.create("font", Typeface.BOLD));
		loginTxt.setTypeface(Typeface.create("font", Typeface.BOLD));
		// The one-argument setTextSize takes scaled pixels, so density times 9 gives, for example,
		// 18sp on a density-2 screen.
		loginTxt.setTextSize(getResources().getDisplayMetrics().density * 9.0F);
		forgetPass.setTextSize(getResources().getDisplayMetrics().density * 9.0F);

		txtlogo = (TextView) findViewById(R.id.logo);
		txtlogo1 = (TextView) findViewById(R.id.logo1);
		txtlogo.setTextColor(Color.parseColor("#ffffff"));
		txtlogo1.setTextColor(Color.parseColor("#ffffff"));
		
		txtlogo.setTextSize(getResources().getDisplayMetrics().density * 12.0F);
		txtlogo1.setTextSize(getResources().getDisplayMetrics().density * 12.0F);

		txtlogo.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtlogo1.setTypeface(Typeface.create("font", Typeface.BOLD));

		actionBar = getActionBar();

		actionBar.setHomeButtonEnabled(false);
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.header));
		actionBar.setTitle(Html.fromHtml("<font color='#000000'>"
				+ getResources().getString(R.string.app_name) + "</font>"));

		// Looks up the platform's own action-bar title view by resource name; the id or view may
		// not exist, hence the null check before setting the typeface.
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
			// An empty field shows the enter-password error; anything else is compared exactly
			// with the stored password.
			if (password.getText().toString().length() > 0) {
				if (myPreffences.getPass().equals(
						password.getText().toString())) {
					// On a match the keyboard is hidden, MenuActivity is started and this activity
					// is finished, so back does not return to the login screen.
					manager.hideSoftInputFromWindow(
							password.getWindowToken(), 0);
					startActivity(new Intent(LoginActivity.this,
							MenuActivity.class));

					finish();
				}
			} else {
				password.setError(getResources().getString(R.string.enter_pass));
			}
			break;
		case R.id.forget:

			// No number is prefilled; whatever the user dials from here passes through OutGoing,
			// which resets the password only when the number equals the stored PIN.
			Intent i = new Intent(Intent.ACTION_DIAL);
			startActivity(i);

			break;
		}

	}
	
	@Override
	public void onBackPressed() {
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

}

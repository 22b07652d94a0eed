/*
 * Main menu reached after login or password setup. The directory and lock rows both start
 * MainActivity and differ only in the "lock" extra, "0" or "1"; reset shows the recovery PIN in a
 * dialog; more opens a store page; the uninstall row toggles device-admin rights. The MyPreffences
 * security flag records admin state and is set only when the system admin screen returns RESULT_OK
 * to onActivityResult. With an empty PIN, IntroDialog is shown and can call back onAdminPageOpen
 * to request admin rights through that same path.
 */
package com.gardetix.file.and.folder.conceal.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.admin.rights.MyAdmin;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;
import com.startapp.android.publish.StartAppAd;

public class MenuActivity extends Activity implements IntroDialog.AdminRights{

	RelativeLayout dir_Layout, lock_Layout, reset_Layout, more_Layout, un_Layout;
	IntroDialog mDialog;
	ImageView adminIcon;
	MyPreffences myPreffences;
	TextView txtDir, txtLock, txtreset, txtun, txtlogo, txtlogo1, txtMore;
	ActionBar actionBar;
	DevicePolicyManager devicePolicyManager;
	ComponentName comName;
	/**
	 * Request code for the add-device-admin screen; both launchers use it and onActivityResult
	 * matches on it.
	 */
	final int RESULT_ENABLE = 2;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		setContentView(R.layout.activity_menu);
		
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.adlayout);
		// The banner is built only when a network is active; otherwise the container is made
		// INVISIBLE, which still keeps its space in the layout.
		if (isNetworkConnected()){
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		adLayout.addView(adView);
		AdRequest ar = new AdRequest.Builder().build();
		adView.loadAd(ar);
		}
		else{
			adLayout.setVisibility(View.INVISIBLE);
		}
		
		
		devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		// Names the MyAdmin receiver to the policy manager, both for removing admin rights and for
		// the add request.
		comName = new ComponentName(this, MyAdmin.class);

		txtDir = (TextView) findViewById(R.id.directory);
		txtLock = (TextView) findViewById(R.id.lock);
		txtreset = (TextView) findViewById(R.id.reset);
		txtun = (TextView) findViewById(R.id.Uninstall);
		txtMore = (TextView) findViewById(R.id.more_Apps);

		txtlogo = (TextView) findViewById(R.id.logo);
		txtlogo1 = (TextView) findViewById(R.id.logo1);

		txtDir.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtLock.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtreset.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtun.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtMore.setTypeface(Typeface.create("font", Typeface.BOLD));

		txtlogo.setTypeface(Typeface.create("font", Typeface.BOLD));
		txtlogo1.setTypeface(Typeface.create("font", Typeface.BOLD));

		txtDir.setTextSize(getResources().getDisplayMetrics().density * 10.0F);
		txtLock.setTextSize(getResources().getDisplayMetrics().density * 10.0F);
		txtreset.setTextSize(getResources().getDisplayMetrics().density * 10.0F);
		txtun.setTextSize(getResources().getDisplayMetrics().density * 10.0F);
		// Density times 10 in scaled pixels, for example 30sp at density 3.
		txtMore.setTextSize(getResources().getDisplayMetrics().density * 10.0F);

		txtlogo.setTextSize(getResources().getDisplayMetrics().density * 12.0F);
		txtlogo1.setTextSize(getResources().getDisplayMetrics().density * 12.0F);

		txtreset.setTextColor(Color.parseColor("#000000"));
		txtun.setTextColor(Color.parseColor("#000000"));
		txtMore.setTextColor(Color.parseColor("#000000"));
		txtDir.setTextColor(Color.parseColor("#000000"));
		txtLock.setTextColor(Color.parseColor("#000000"));

		txtlogo.setTextColor(Color.parseColor("#ffffff"));
		txtlogo1.setTextColor(Color.parseColor("#ffffff"));

		adminIcon = (ImageView) findViewById(R.id.un_img);

		actionBar = getActionBar();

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

		un_Layout = (RelativeLayout) findViewById(R.id.un_layout);

		dir_Layout = (RelativeLayout) findViewById(R.id.dir_layout);
		reset_Layout = (RelativeLayout) findViewById(R.id.reset_layout);
		lock_Layout = (RelativeLayout) findViewById(R.id.lock_layout);
		more_Layout = (RelativeLayout) findViewById(R.id.More_layout);

		dir_Layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The menu is not finished, so back from MainActivity returns here.
				startActivity(new Intent(MenuActivity.this, MainActivity.class)
						.putExtra("lock", "0"));

			}
		});

		lock_Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, MainActivity.class)
						.putExtra("lock", "1"));
			}
		});

		reset_Layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(
						MenuActivity.this);
				// Two string resources joined around the stored PIN with a space on each side.
				dialog.setMessage(getResources().getString(
						R.string.menu_recovery)
						+ " "
						+ myPreffences.getPin()
						+ " "
						+ getResources().getString(R.string.menu_recovery_remain));
				// The listener is empty because an AlertDialog button tap already dismisses the
				// dialog.
				dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				dialog.create().show();
			}
		});

		more_Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		un_Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored security flag, not the policy manager, picks the branch: when set,
				// admin is removed at once and the icon switched; otherwise the system screen
				// opens and the flag is set later in onActivityResult.
				if (myPreffences.getSecurity()) {
					Toast.makeText(getApplicationContext(),
							getResources().getString(R.string.admin_deactive),
							Toast.LENGTH_SHORT).show();
					adminIcon.setImageResource(R.drawable.un_selector);
					myPreffences.setSecurity(false);
					devicePolicyManager.removeActiveAdmin(comName);
				} else {
					Intent intent = new Intent(
							DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
					intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
							comName);
					intent.putExtra(
							DevicePolicyManager.EXTRA_ADD_EXPLANATION,
							getResources().getString(R.string.admin_msg));
					startActivityForResult(intent, RESULT_ENABLE);
				}

			}
		});

		// Assigned after the listeners above are attached; they read it only on a click, which
		// cannot arrive before onCreate returns.
		myPreffences = new MyPreffences(this);

		mDialog = new IntroDialog(this);
		// The listener is set before the dialog can be shown, so onAdminPageOpen has a target.
		mDialog.setOnAdminListener(this);

		// An empty PIN is treated as the first run and brings up the intro dialog.
		if (myPreffences.getPin().length() == 0)
			mDialog.getPermissionDialog(MenuActivity.this);

	}
	
	/**
	 * Only checks that some active network exists; whether it is connected is not consulted.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the admin request is handled here and returns early; a refusal just logs and leaves
		// the flag and icon unchanged. Other request codes go to the superclass.
		switch (requestCode) {
		case RESULT_ENABLE:
			if (resultCode == Activity.RESULT_OK) {
				Log.e("DeviceAdminSample", "Admin enabled!");
				Toast.makeText(this,
						getResources().getString(R.string.admin_active),
						Toast.LENGTH_SHORT).show();
				myPreffences.setSecurity(true);
				adminIcon.setImageResource(R.drawable.in_selector);
			} else {
				Log.e("DeviceAdminSample", "Admin enable FAILED!");

			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAdminPageOpen() {
		// Builds the same intent as the uninstall row's else branch, so the result comes back
		// through onActivityResult in the same way.
		Intent intent = new Intent(
				DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
				comName);
		intent.putExtra(
				DevicePolicyManager.EXTRA_ADD_EXPLANATION,
				getResources().getString(R.string.admin_msg));
		startActivityForResult(intent, RESULT_ENABLE);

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

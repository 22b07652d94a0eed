/*
 * Listens for outgoing calls and, when the dialed number equals the stored recovery PIN, cancels
 * the call, blanks both stored passwords and opens PasswordActivity. Because PasswordActivity
 * forwards to LoginActivity only when a password is stored, this leads the user to the
 * new-password screen.
 */
package com.gardetix.file.and.folder.conceal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gardetix.file.and.folder.conceal.pref.MyPreffences;
import com.gardetix.file.and.folder.conceal.ui.PasswordActivity;

public class OutGoing extends BroadcastReceiver {

	MyPreffences myPreffences;

	@Override
	public void onReceive(Context context, Intent intent) {
		
		myPreffences = new MyPreffences(context);
		String pin = myPreffences.getPin();
		// If the extra is absent this is null, and equals then returns false, so the call goes
		// through untouched.
		String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		// Dialing the recovery PIN cancels the call and resets the password
		if(pin.equals(number)){
			// Clearing the result data of the outgoing-call broadcast stops the call from being
			// placed, so the PIN is never actually dialed.
			setResultData(null);
			myPreffences.setPass("");
			myPreffences.setRetypePass("");
			Intent i = new Intent(context, PasswordActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// NEW_TASK is needed because the activity is started from a receiver's context, not
			// from an activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
		
		
	}

}

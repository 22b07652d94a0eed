/*
 * Chains two dialogs on the given activity: a numeric PIN prompt whose Save button stores a
 * non-empty entry through MyPreffences and then opens an uninstall-protection prompt, whose Accept
 * button passes control to the AdminRights listener. Decline just closes that prompt. The listener
 * must be set through setOnAdminListener before Accept is tapped, as it is called without a check.
 */
package com.gardetix.file.and.folder.conceal.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;

/**
 * First menu visit: asks for the recovery PIN, then offers uninstall protection.
 */
public class IntroDialog {

	public interface AdminRights {
		void onAdminPageOpen();
	}

	MyPreffences myPreffences;
	AdminRights adminRights;

	public IntroDialog(Context context) {
		myPreffences = new MyPreffences(context);
	}

	public void setOnAdminListener(AdminRights adminRights) {
		this.adminRights = adminRights;
	}

	/**
	 * The PIN is a number, as it is dialled to reset the password. An empty PIN is not saved and
	 * the dialog asks again.
	 */
	public void getPermissionDialog(final Activity activity) {
		final EditText pin = new EditText(activity);
		// Opens a number keyboard, so a PIN such as 1234 can be typed in the form it will later be
		// dialled.
		pin.setInputType(InputType.TYPE_CLASS_NUMBER);
		pin.setHint(R.string.pin);

		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(R.string.recovery_intent_tit);
		dialog.setMessage(R.string.recovery_intent_message);
		dialog.setView(pin);
		dialog.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (pin.getText().toString().length() > 0) {
					myPreffences.setPin(pin.getText().toString());
					getAdminDialog(activity);
				} else {
					// Save has already closed this dialog, so a fresh prompt with a new empty
					// field is built in its place.
					getPermissionDialog(activity);
				}
			}
		});
		dialog.create().show();
	}

	void getAdminDialog(Activity activity) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(R.string.admin);
		dialog.setMessage(R.string.admin_message);
		dialog.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				adminRights.onAdminPageOpen();
			}
		});
		dialog.setNegativeButton(R.string.decline, null);
		dialog.create().show();
	}
}

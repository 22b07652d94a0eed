/*
 * Checks the password, login, recovery and menu screens under Robolectric, reading results from
 * MyPreffences and from the intents each activity records instead of starting. The helpers set
 * field text, click and then idle the main looper, and map a recorded intent to its target class.
 * Tests store any password or PIN they need first, as stored values start empty in each test.
 */
package com.gardetix.file.and.folder.conceal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardetix.file.and.folder.conceal.pref.MyPreffences;
import com.gardetix.file.and.folder.conceal.ui.LoginActivity;
import com.gardetix.file.and.folder.conceal.ui.MenuActivity;
import com.gardetix.file.and.folder.conceal.ui.PasswordActivity;
import com.gardetix.file.and.folder.conceal.ui.RecoveryDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Password, login, recovery PIN, reset by dialling, menu tiles. */
@RunWith(RobolectricTestRunner.class)
public class PasswordMenuTest {

	/**
	 * A new test instance, with a new Robolectric application, backs each test, so these read and
	 * write a fresh store.
	 */
	Context context = RuntimeEnvironment.getApplication();
	MyPreffences prefs = new MyPreffences(context);

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	static Class<?> next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Returns null when the activity has started nothing since the last call, which the tests
		// use to check that no screen opened.
		return intent == null ? null : classOf(intent);
	}

	static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			// A missing class fails the test as an assertion rather than a checked exception.
			throw new AssertionError(e);
		}
	}

	@Test
	public void firstRunSetsPasswordAndOpensMenu() {
		PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
		type(activity, R.id.password, "secret");
		type(activity, R.id.retry, "secret");
		click(activity, R.id.loginTxt);
		assertEquals("secret", prefs.getPass());
		assertEquals(MenuActivity.class, next(activity));
		// Matching entries store the password, open the menu and close this screen.
		assertTrue(activity.isFinishing());

		PasswordActivity again = Robolectric.buildActivity(PasswordActivity.class).setup().get();
		// With a password stored, the same screen goes straight to login.
		assertEquals(LoginActivity.class, next(again));
	}

	@Test
	public void passwordErrorsAndShowPassword() {
		PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
		EditText pass = (EditText) activity.findViewById(R.id.password);
		EditText retry = (EditText) activity.findViewById(R.id.retry);
		// Each row is password, retry, the field expected to carry the error, and the message; "a"
		// with "b" puts the mismatch on the password field.
		Object[][] cases = { { "", "", pass, "Enter a password" }, { "a", "", retry, "Retype the password" },
				{ "a", "b", pass, "Passwords do not match" } };
		for (Object[] c : cases) {
			type(activity, R.id.password, (String) c[0]);
			type(activity, R.id.retry, (String) c[1]);
			click(activity, R.id.loginTxt);
			assertEquals(c[3], String.valueOf(((EditText) c[2]).getError()));
		}
		// No case saved a password or opened another screen.
		assertEquals("", prefs.getPass());
		assertNull(next(activity));

		CheckBox show = (CheckBox) activity.findViewById(R.id.showPass);
		show.setChecked(true);
		// Checked shows plain text; unchecked adds the password variation, which masks it.
		assertEquals(InputType.TYPE_CLASS_TEXT, pass.getInputType());
		show.setChecked(false);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pass.getInputType());
	}

	@Test
	public void loginOpensMenuOnlyForTheRightPassword() {
		prefs.setPass("secret");
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText pass = (EditText) activity.findViewById(R.id.password);
		// An empty login sets an error, a wrong password opens nothing, and the right one opens
		// the menu.
		click(activity, R.id.loginTxt);
		assertEquals("Enter a password", String.valueOf(pass.getError()));
		type(activity, R.id.password, "wrong");
		click(activity, R.id.loginTxt);
		assertNull(next(activity));
		type(activity, R.id.password, "secret");
		click(activity, R.id.loginTxt);
		assertEquals(MenuActivity.class, next(activity));

		click(activity, R.id.forget);
		// The forget link opens the dialer for the dial-to-reset path.
		assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void firstMenuVisitSetsPinAndOffersProtection() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Save with an empty PIN stores nothing and shows a new prompt.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("", prefs.getPin());
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());

		// The prompt's content view is the PIN field itself.
		EditText pin = (EditText) shadowOf(dialog).getView();
		pin.setText("1234");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("1234", prefs.getPin());
		// Accepting protection requests device-admin rights through startActivityForResult.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN,
				shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void dialledPinResetsPassword() {
		prefs.setPass("secret");
		prefs.setPin("1234");
		for (String number : new String[] { "5555", "1234" }) {
			Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
			// Dialled numbers reach the app as ordered outgoing-call broadcasts; only the stored
			// PIN clears the password, and 5555 leaves it.
			context.sendOrderedBroadcast(call, null);
			idle();
			assertEquals(number.equals("1234") ? "" : "secret", prefs.getPass());
		}
		// After the reset, the app starts the password-setup screen.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(PasswordActivity.class, classOf(started));
	}

	@Test
	public void menuTiles() {
		prefs.setPin("1234");
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

		click(menu, R.id.reset_layout);
		// The reset tile's dialog states the stored PIN.
		TextView message = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains("1234"));

		// The more tile opens a store page through ACTION_VIEW.
		click(menu, R.id.More_layout);
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/"));

		// The icon is read once, since the same ImageView shows each state.
		ImageView icon = (ImageView) menu.findViewById(R.id.un_img);
		click(menu, R.id.un_layout);
		Intent admin = shadowOf(menu).getNextStartedActivityForResult().intent;
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());
		// Returning RESULT_OK from the admin request turns protection on and swaps the icon; a
		// second tap turns it off again.
		shadowOf(menu).receiveResult(admin, Activity.RESULT_OK, null);
		assertTrue(prefs.getSecurity());
		assertEquals(R.drawable.in_selector, shadowOf(icon.getDrawable()).getCreatedFromResId());
		click(menu, R.id.un_layout);
		assertEquals(false, prefs.getSecurity());
		assertEquals(R.drawable.un_selector, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void recoveryDialogFillsPasswordForTheRightPin() {
		prefs.setPass("secret");
		prefs.setPin("1234");
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText password = (EditText) activity.findViewById(R.id.password);
		new RecoveryDialog(activity, password);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText pin = (EditText) dialog.findViewById(R.id.editText1);
		pin.setText("9999");
		dialog.findViewById(R.id.send).performClick();
		// A wrong PIN only sets an error, and the password field stays empty.
		assertEquals("Enter your recovery PIN", String.valueOf(pin.getError()));
		assertEquals("", password.getText().toString());
		pin.setText("1234");
		dialog.findViewById(R.id.send).performClick();
		// The right PIN fills in the stored password and closes the dialog.
		assertEquals("secret", password.getText().toString());
		assertTrue(!dialog.isShowing());
	}
}

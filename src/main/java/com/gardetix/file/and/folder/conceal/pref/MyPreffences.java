/*
 * Wraps the app's default SharedPreferences to store a password, its retyped copy, a PIN and a
 * boolean security flag, each under a fixed key. Every setter writes with commit(), so the value
 * is saved synchronously. Missing strings read back as "" and a missing flag reads back as false.
 */
package com.gardetix.file.and.folder.conceal.pref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MyPreffences {

    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    @SuppressLint("CommitPrefEdits")
    public MyPreffences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created here and reused by every setter; the lint warning is suppressed
        // because the commits happen in those setters.
        editor = sharedPreferences.edit();
    }

    public void setPass(String pass) {
        editor.putString("pass", pass).commit();
    }

    public String getPass() {
        return sharedPreferences.getString("pass", "");
    }

    public String getRetypePass() {
        return sharedPreferences.getString("retype", "");
    }

    public void setRetypePass(String retypePass) {
        editor.putString("retype", retypePass).commit();
    }

    public String getPin() {
        return sharedPreferences.getString("pin", "");
    }

    public void setPin(String pin) {
        editor.putString("pin", pin).commit();
    }

    /**
     * The flag is stored under the key "number", and getSecurity reads it back from that key.
     */
    public void setSecurity(boolean security) {
        editor.putBoolean("number", security).commit();
    }

    public boolean getSecurity() {
        return sharedPreferences.getBoolean("number", false);
    }
}

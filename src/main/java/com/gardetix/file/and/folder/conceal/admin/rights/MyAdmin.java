package com.gardetix.file.and.folder.conceal.admin.rights;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device administrator that keeps the app from being uninstalled while it is active.
 */
public class MyAdmin extends DeviceAdminReceiver {

}

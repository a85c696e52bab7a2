/*
 * Checks whether this app holds a permission and opens the system's details page for this app,
 * where the user can grant a permission by hand.
 */
package com.obvitec.ruht.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

public class PermissionUtil {

    public static boolean havePermission(Context context, String permission) {
        // The pid and uid are this process's own, so the answer is about this app, not about a
        // caller.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    // Opens the system page of this app, where the user can grant permissions.
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}

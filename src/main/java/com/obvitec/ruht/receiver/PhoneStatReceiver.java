package com.obvitec.ruht.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by WelcomeActivity while the app runs. The call reminder is sent by the bracelet screen,
 * which holds the bracelet's link and hears the phone's call state itself, so this service has
 * nothing of its own to do.
 */
public class PhoneStatReceiver extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

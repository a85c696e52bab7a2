package com.obvitec.ruht.receiver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.obvitec.ruht.ui.train.shouhuang.BraceletActivity;

/**
 * Started by WelcomeActivity, it hears the phone's call state while the app runs; when the phone
 * rings it asks an open bracelet screen for the call reminder, which vibrates the bracelet when
 * BraceletTel is on.
 */
public class PhoneStatReceiver extends Service {
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
                    && BraceletActivity.instance != null && !BraceletActivity.instance.isFinishing()) {
                BraceletActivity.instance.mHandler.sendEmptyMessage(BraceletActivity.STATE_SET_CALL);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Keeps one static MqttAsyncClient: start_PushService closes any earlier client, builds a new one
 * for the broker, sets its callbacks and connects without blocking. On each connect the callback
 * subscribes to the user's topic; each arriving payload is decoded as UTF-8 and handed to onPush
 * on the main thread through a Handler. onPush logs it, stores a MessageTip and, for a treadmill
 * result, starts RunmachineFinishActivity. Calling start_PushService again, for example after
 * another user logs in, replaces the client.
 */
package com.obvitec.ruht.utils.mqtt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.obvitec.ruht.config.Contents;
import com.obvitec.ruht.entity.BasePush;
import com.obvitec.ruht.entity.MessageTip;
import com.obvitec.ruht.entity.PushMessage;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.ui.train.run_machine.PushRunMachine;
import com.obvitec.ruht.ui.train.run_machine.RunmachineFinishActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * 消息推送: the MQTT client of the logged-in user, on the broker at the server setting's host. Each
 * push (a BasePush in JSON) is stored as an unseen MessageTip, which MainActivity's badge counts;
 * a treadmill's session result opens RunmachineFinishActivity.
 */
public class MyMqttSet {

    public static final String TAG = "MyMqttSet";
    /** The broker's port on the server setting's host. */
    public static int PORT = 1883;
    /** A user's pushes come on this topic followed by the user's id. */
    public static final String TOPIC = "ruht/push/";
    /** PushMessage.pushtype of a treadmill's session result; its message is a PushRunMachine. */
    public static final String PUSH_RUN_MACHINE = "runmachine";

    /**
     * The single live client; each start_PushService closes it and puts a new one here.
     */
    private static MqttAsyncClient client;

    /** 启动推送服务: subscribes the logged-in user's topic, in place of any earlier user's. */
    public static synchronized void start_PushService(Context context) {
        final Context app = context.getApplicationContext();
        UserInfo user = DaoManager.getInstance().getUserInfo();
        // With no logged-in user nothing changes: any client already running is left connected.
        if (user == null) {
            return;
        }
        if (client != null) {
            try {
                // Disconnects without waiting for in-flight work and gives the broker at most 1000
                // ms; close is in its own try so it still runs when this fails.
                client.disconnectForcibly(0, 1000);
            } catch (MqttException e) {
                MyLog.e(TAG, e.toString());
            }
            try {
                client.close();
            } catch (MqttException e) {
                MyLog.e(TAG, e.toString());
            }
        }
        // For a user whose id is 42 the topic is "ruht/push/42".
        final String topic = TOPIC + user.getId();
        final Handler handler = new Handler(Looper.getMainLooper());
        try {
            // Only the host of the server setting is kept; its scheme and port are dropped and
            // PORT is used instead.
            String broker = "tcp://" + Uri.parse(Contents.SERVER).getHost() + ":" + PORT;
            // A fresh random client id each start; in-flight QoS state lives only in memory and is
            // lost with the process.
            final MqttAsyncClient mqtt = new MqttAsyncClient(broker, MqttAsyncClient.generateClientId(), new MemoryPersistence());
            // Stored before connecting, so a later call can close this client even while it is
            // still connecting.
            client = mqtt;
            mqtt.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // A clean session forgets the subscription, so every (re)connect makes it anew.
                    try {
                        // The callback uses its own mqtt, not the static client, so it subscribes
                        // on the client it belongs to; QoS 1 means at-least-once delivery.
                        mqtt.subscribe(topic, 1);
                    } catch (MqttException e) {
                        MyLog.e(TAG, e.toString());
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    MyLog.e(TAG, "connection lost: " + cause);
                }

                @Override
                public void messageArrived(String t, MqttMessage message) throws Exception {
                    final String json = new String(message.getPayload(), "UTF-8");
                    // Paho calls this on its own thread; posting to the main looper runs each
                    // onPush in arrival order on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onPush(app, json);
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            // Returns at once; whether the connection succeeds is reported later through the
            // callback, not thrown here.
            mqtt.connect(options);
        } catch (MqttException e) {
            MyLog.e(TAG, e.toString());
        }
    }

    private static void onPush(Context context, String json) {
        MyLog.i("push: " + json);
        Gson gson = new Gson();
        BasePush push = gson.fromJson(json, BasePush.class);
        // One MessageTip is stored for every push, whatever its type.
        DaoManager.getInstance().getDaoSession().getMessageTipDao().insert(new MessageTip(null, false));
        PushMessage data = push.getCustomdata();
        if (data != null && PUSH_RUN_MACHINE.equals(data.getPushtype())) {
            // The message is written back to JSON and parsed again to turn whatever type Gson
            // first gave it into a PushRunMachine.
            PushRunMachine pushData = gson.fromJson(gson.toJson(data.getMessage()), PushRunMachine.class);
            Intent intent = new Intent(context, RunmachineFinishActivity.class);
            intent.putExtra("pushData", pushData);
            // Needed because the context is the application context, not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

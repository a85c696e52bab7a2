package com.gzgamut.demo.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gzgamut.demo.helper.NoConnectException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Stand-in for the gzgamut bracelet SDK's Movement, which no registry serves, and for the bracelet
 * itself: {@link #bracelet} is the bracelet in range (null: none), whose day records of steps and
 * sleep, battery, step target, alarm slots and call reminders a test or the start sets. Each call
 * answers from that state in the SDK's JSON shapes and throws NoConnectException unless this
 * Movement holds the bracelet's link. Callbacks arrive on the main thread.
 */
public class Movement {
    public static Bracelet bracelet;

    private final SDKCallBack callBack;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean scanning;

    public Movement(Context context, SDKCallBack callBack) {
        this.callBack = callBack;
    }

    /** Reports the bracelet in range when its name starts with one of the names. */
    public void scan(String[] names) {
        scanning = true;
        final Bracelet b = bracelet;
        for (String name : names) {
            if (b != null && b.name.startsWith(name)) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanning) {
                            callBack.onDeviceFound(new SDKCallBack.FoundDevice(b.name, b.mac), b.rssi, new byte[0]);
                        }
                    }
                });
                return;
            }
        }
    }

    public void stopScan() {
        scanning = false;
    }

    /** Links to the bracelet with that MAC; without one in range the attempt fails after a 5 s timeout. */
    public void connect(final String mac) {
        final Bracelet b = bracelet;
        if (b != null && b.mac.equals(mac)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    b.link = Movement.this;
                    callBack.onConnectionStateChange(0);
                }
            });
        } else {
            main.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callBack.onConnectionStateChange(1);
                }
            }, 5000);
        }
    }

    public void openDescriptor() {
        if (bracelet != null && bracelet.link == this) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onDescriptorWrite(0);
                }
            });
        }
    }

    /** Drops the link; the disconnect is reported unless the caller is being destroyed. */
    public void disconnectDevice(boolean isDestroy) throws NoConnectException {
        linked().link = null;
        if (!isDestroy) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onConnectionStateChange(2);
                }
            });
        }
    }

    public JSONObject setBoundStateNoConfirm() throws NoConnectException {
        linked();
        return result(0);
    }

    public JSONObject setDateTime(Calendar calendar, int a, int b) throws NoConnectException {
        linked();
        return result(0);
    }

    public JSONObject getVersion() throws NoConnectException {
        return json("result", linked().version);
    }

    public JSONObject getBattery() throws NoConnectException {
        return result(linked().battery);
    }

    /** {count: the number of day records, sn: today's record}. */
    public JSONObject getActivityCount() throws NoConnectException {
        Bracelet b = linked();
        JSONObject o = json("count", b.days.length);
        return put(o, "sn", b.sn);
    }

    /** {ActivityData: [{year, month, day, hour, value, type "step"}]}: the record's hours from hour on, six of them. */
    public JSONObject getActivityBySn(int sn, int hour) throws NoConnectException {
        Day day = linked().days[sn];
        JSONArray items = new JSONArray();
        for (int h = hour; day != null && h < hour + 6 && h < 24; h++) {
            if (day.steps[h] > 0) {
                items.put(item(day, h, String.valueOf(day.steps[h]), "step"));
            }
        }
        return json("ActivityData", items);
    }

    /** {SleepData: [{..., value "a:b:c:d", type "sleep"}]}: the four quarter-hour readings (0 to 10) of each hour slept. */
    public JSONObject getSleepBySn(int sn, int hour) throws NoConnectException {
        Day day = linked().days[sn];
        JSONArray items = new JSONArray();
        for (int h = hour; day != null && h < hour + 6 && h < 24; h++) {
            if (day.sleep[h] != null) {
                items.put(item(day, h, day.sleep[h], "sleep"));
            }
        }
        return json("SleepData", items);
    }

    public JSONObject setFinishSync() throws NoConnectException {
        linked().syncs++;
        return result(0);
    }

    public JSONObject setTarget(int steps) throws NoConnectException {
        linked().target = steps;
        return result(0);
    }

    /** Vibrates the bracelet for an incoming call. */
    public JSONObject writeCallReminder() throws NoConnectException {
        linked().callReminders++;
        return result(0);
    }

    /** Fills the three alarm slots; each repeat byte has bit 0 for Monday up to bit 6 for Sunday. */
    public JSONObject setAlarm(int hour1, int min1, byte repeat1, int hour2, int min2, byte repeat2,
                               int hour3, int min3, byte repeat3) throws NoConnectException {
        linked().alarms = new Alarm[]{new Alarm(hour1, min1, repeat1), new Alarm(hour2, min2, repeat2),
                new Alarm(hour3, min3, repeat3)};
        return result(0);
    }

    private Bracelet linked() throws NoConnectException {
        Bracelet b = bracelet;
        if (b == null || b.link != this) {
            throw new NoConnectException();
        }
        return b;
    }

    private static JSONObject item(Day day, int hour, String value, String type) {
        JSONObject o = json("year", day.date.get(Calendar.YEAR));
        put(o, "month", day.date.get(Calendar.MONTH) + 1);
        put(o, "day", day.date.get(Calendar.DAY_OF_MONTH));
        put(o, "hour", hour);
        put(o, "value", value);
        return put(o, "type", type);
    }

    private static JSONObject result(int result) {
        return json("result", result);
    }

    private static JSONObject json(String key, Object value) {
        return put(new JSONObject(), key, value);
    }

    private static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The bracelet: what it holds and what the app wrote into it. */
    public static class Bracelet {
        public final String name;
        public final String mac;
        public int rssi = -60;
        public String version = "V1.0";
        public int battery = 100;
        /** Day records in a ring; sn is today's. */
        public final Day[] days = new Day[14];
        public int sn = 3;
        public int target;
        public Alarm[] alarms = new Alarm[0];
        public int callReminders;
        /** Syncs the app finished. */
        public volatile int syncs;
        Movement link;

        public Bracelet(String name, String mac) {
            this.name = name;
            this.mac = mac;
        }

        public boolean isConnected() {
            return link != null;
        }

        /** The record of the day daysAgo days before today, made empty when the ring holds another day there. */
        public Day day(int daysAgo) {
            int slot = ((sn - daysAgo) % days.length + days.length) % days.length;
            Calendar date = Calendar.getInstance();
            date.add(Calendar.DATE, -daysAgo);
            Day day = days[slot];
            if (day == null || day.date.get(Calendar.DAY_OF_YEAR) != date.get(Calendar.DAY_OF_YEAR)
                    || day.date.get(Calendar.YEAR) != date.get(Calendar.YEAR)) {
                days[slot] = day = new Day(date);
            }
            return day;
        }

        /** The link drops, as when the bracelet goes out of range for a moment. */
        public void loseLink() {
            final Movement movement = link;
            link = null;
            if (movement != null) {
                movement.main.post(new Runnable() {
                    @Override
                    public void run() {
                        movement.callBack.onConnectionStateChange(2);
                    }
                });
            }
        }
    }

    /** One day: steps and sleep readings hour by hour. */
    public static class Day {
        public final Calendar date;
        public final int[] steps = new int[24];
        /** "a:b:c:d" per hour slept, else null. */
        public final String[] sleep = new String[24];

        Day(Calendar date) {
            this.date = date;
        }
    }

    /** An alarm slot as the bracelet decoded it; hour and minute 0 with no days is an empty slot. */
    public static class Alarm {
        public final int hour;
        public final int minute;
        /** Monday first. */
        public final boolean[] days = new boolean[7];

        Alarm(int hour, int minute, byte repeat) {
            this.hour = hour;
            this.minute = minute;
            for (int i = 0; i < 7; i++) {
                days[i] = (repeat & (1 << i)) != 0;
            }
        }
    }
}

/*
 * Runs a wrist-band screen. It scans for bands, lets the user pick one from a dialog, connects to
 * it, reads step, sleep and battery data, and uploads daily totals to a server. Device events
 * arrive through sdkCallBack and are turned into STATE_* messages on mHandler, which updates the
 * views and starts the next device or network call. After a successful connect, save() either
 * reuses the local device id or registers the band through addDivice, and both paths start
 * SyncAsyncTask. That task queries the band in a fixed order on a worker thread and posts results
 * back through mHandler for upload. The reConnect flag decides whether a failure or a drop
 * triggers another connect.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.app.AlertDialog;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gzgamut.demo.helper.NoConnectException;
import com.gzgamut.demo.model.Movement;
import com.gzgamut.demo.model.SDKCallBack;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Device;
import com.obvitec.ruht.entity.Equiment;
import com.obvitec.ruht.entity.EquimentDao;
import com.obvitec.ruht.entity.Mequiment;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.stepcount.entity.BraceletCloudData;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.ByteUtils;
import com.obvitec.ruht.utils.CommonUtil;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.TimeUtil;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.BraceletArcView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The static instance field is assigned in onCreate. The static addDivice callback reaches the
 * activity through it, and mHandler is public, so cases such as STATE_SET_STEP can be posted from
 * outside this class.
 */
public class BraceletActivity extends BaseActivity {
    public static final String TAG = "BraceletActivity";
    /**
     * Phone-state broadcast action registered in onCreate. BroadcastReceiverMgr compares incoming
     * actions against this same string.
     */
    public static final String B_PHONE_STATE = "android.intent.action.PHONE_STATE";
    public static BraceletActivity instance = null;
    @BindView(R.id.iv_power)
    ImageView ivPower;
    @BindView(R.id.tv_power_value)
    TextView tvPowerValue;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv_target_step)
    TextView tvTargetStep;
    @BindView(R.id.bracelet_view)
    BraceletArcView braceletView;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_connect)
    LinearLayout rlConnect;
    @BindView(R.id.rl_unconnect)
    RelativeLayout rlUnconnect;
    private BraceletListAdapter mAdapter;
    private BroadcastReceiverMgr mBroadcastReceiver;
    private SyncAsyncTask taskSync;
    /**
     * Created in initBracelet, which is the last init call in onCreate. The list click, the sync
     * task, the handler cases and the alarm and call calls all go through this one object.
     */
    private Movement device;
    /**
     * Values for Message.what on mHandler. Each is handled in one case of handleMessage, and only
     * this range is handled there.
     */
    public static final int STATE_CONNECT_SUCCESS = 1001;
    public static final int STATE_CONNECT_FAIL = 1002;
    public static final int STATE_DISCONNECT = 1003;
    public static final int STATE_POWER = 1004;
    public static final int STATE_TODAY_DATA = 1005;
    public static final int STATE_SET_STEP = 1006;
    public static final int STATE_SET_ALARM = 1007;
    public static final int STATE_SET_CALL = 1008;
    public static final int STATE_ALL_DATA = 1009;
    public static final int STATE_ALL_SLEEP_DATA = 1010;
    private AlertDialog dialog;
    /**
     * Backs mAdapter in the chooser dialog. onDeviceFound appends to it after a MAC check, and the
     * item click reads the MAC and name back by position.
     */
    private List<Mequiment> dataSet;
    /**
     * Set true on the first matching device found and again on a successful connect. The 20-second
     * timer in initBracelet closes the screen only while this is still false.
     */
    public boolean isSearch;
    /**
     * Step goal loaded from preferences in initData and replaced after a successful
     * STATE_SET_STEP. A value of 0 is handled in setStepView as a full arc.
     */
    public int stepTotalNum = 0;
    /**
     * Today's step total, parsed from the STATE_TODAY_DATA bundle.
     */
    private int stepNum;
    /**
     * Written on the sync worker thread from the battery response just before STATE_POWER is
     * posted, then read on the UI thread by getBraceletPower.
     */
    private int power;
    /**
     * Null until the user picks a list entry. The reconnect branches test it before calling
     * connect, and getAlarm sends it as the "deviceId" request field.
     */
    private String mac;
    /**
     * Server-side id of the band, taken from the local Equiment row in save() or from the
     * addDivice response. It is stamped on every uploaded record.
     */
    private String deviceId;
    private String name;
    private UnbindDialog unbindDialog;
    /**
     * Cleared on unbind confirm and in onDestroy. While it is true, STATE_CONNECT_FAIL and
     * STATE_DISCONNECT call connect again with the stored MAC.
     */
    private boolean reConnect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet);
        ButterKnife.bind(this);
        instance = this;
        // initDialog must run before initBracelet: scanning starts there, and onDeviceFound uses
        // dialog, dataSet and mAdapter, which initDialog creates.
        initData();
        initUI();
        setListener();
        initDialog();
        initBracelet();
        // The receiver watches phone-state broadcasts so that a ringing call can push a reminder
        // to the band through STATE_SET_CALL. onDestroy unregisters it.
        mBroadcastReceiver = new BroadcastReceiverMgr();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(B_PHONE_STATE);
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Builds the device chooser once: a top-aligned dialog whose ListView shows dataSet through
     * BraceletListAdapter.
     */
    private void initDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_bluetooth_list, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.TOP);
        ListView listView = view.findViewById(R.id.listview);
        dataSet = new ArrayList<>();
        mAdapter = new BraceletListAdapter(dataSet, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the chosen MAC and name before connecting, because save() and the
                // reconnect cases read these fields later. The connect outcome comes back through
                // sdkCallBack, not from this call.
                mac = dataSet.get(position).getMac();
                name = dataSet.get(position).getName();
                device.connect(mac);
                dialog.dismiss();
                showLoadDialog();
                // Scanning stops once a device is chosen. The loading dialog stays until
                // STATE_CONNECT_SUCCESS dismisses it.
                stopScan();
            }
        });
    }

    @Override
    protected void initData() {
        //步数目标值
        stepTotalNum = PreferencesUtils.getIntFromSPMap(instance, "BraceletStep");
        // Shows the stored goal before any data arrives. setStepView writes the same text again
        // after each update.
        tvTargetStep.setText(stepTotalNum + "");
    }

    @Override
    protected void initUI() {
        // The custom font is loaded from the app assets and applied only to the big step counter.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/reznor_downward_spiral.ttf");
        tvStep.setTypeface(typeFace);
        titleCenterText.setText(getString(R.string.bracelet));
        titleRightText.setText(getString(R.string.bracelet_unbind1));
        titleRightText.setTextColor(getResources().getColor(R.color.text_green_61ba82));
        // The screen starts in the unconnected layout with the unbind action hidden.
        // STATE_CONNECT_SUCCESS swaps these three views.
        rlUnconnect.setVisibility(View.VISIBLE);
        rlConnect.setVisibility(View.GONE);
        rlRight.setVisibility(View.GONE);
        unbindDialog = new UnbindDialog(instance, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_confirm:
                        unbindDialog.dismiss();
                        // Clearing reConnect before disconnecting keeps the STATE_DISCONNECT and
                        // STATE_CONNECT_FAIL cases from calling connect again while the screen
                        // closes.
                        reConnect = false;
                        actionDisconnect(false);
                        finish();
                        break;
                    case R.id.tv_cancel:
                        unbindDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reConnect is cleared first so that disconnect events caused by the steps below do not
        // start a new connect. actionDisconnect(true) also stops a running sync.
        reConnect = false;
        stopScan();
        actionDisconnect(true);
        // The receiver is registered unconditionally in onCreate, so this guard matters only if
        // onCreate did not reach registerReceiver.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 初始化手环
     */
    private void initBracelet() {
        // Resets the found flag before the scan so that the timeout below measures only this scan.
        isSearch = false;
        device = new Movement(instance, sdkCallBack);
        actionScan();

        // 20 秒内未搜到手环则退出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isSearch) {
                    stopScan();
                    ToastUtil.show(instance, getString(R.string.bracelet_tip));
                    finish();
                }
            }
        }, 20 * 1000);

    }

    public void actionScan() {
        // Passes the name prefix that onDeviceFound also checks before listing a device.
        device.scan(new String[]{"RTAmi"});
    }

    public void stopScan() {
        device.stopScan();
    }

    /**
     * Bridges device events to the rest of the class. Only onDeviceFound touches views directly;
     * connection events are forwarded to mHandler as STATE_* messages.
     */
    private SDKCallBack sdkCallBack = new SDKCallBack() {
        @Override
        public void onDeviceFound(FoundDevice foundDevice, int rssi, byte[] scanRecord) {
            super.onDeviceFound(foundDevice, rssi, scanRecord);
            Log.e(TAG, "--------------------------------------------------");
            Log.e(TAG, "--------------------------------------------------");
            Log.e(TAG, "--------------------------------------------------");
            Log.e(TAG, "device found:" + foundDevice.getName());
            Log.e(TAG, "--------------------------------------------------");
            Log.e(TAG, "--------------------------------------------------");
            Log.e(TAG, "--------------------------------------------------");
            // Only devices whose name starts with the same prefix used in actionScan are listed.
            // Any other advertiser is ignored.
            if (foundDevice.getName().startsWith("RTAmi")) {
                isSearch = true;
                // Any match shows the chooser, so the dialog opens on the first band found and
                // stays open as more entries are added.
                dialog.show();

                Mequiment mequiment = new Mequiment();
                mequiment.setRssi(rssi);
                mequiment.setName(foundDevice.getName());
                mequiment.setMac(foundDevice.getMac());

                // Adds the device only if no entry has the same MAC. With entries A and B, finding
                // B sets flag true at A, then false at B, and breaks, so nothing is added. Finding
                // C leaves flag true, so C is added. An empty list adds directly.
                boolean flag = false;
                if (dataSet.size() == 0) {
                    flag = true;
                } else {
                    for (int i = 0; i < dataSet.size(); i++) {
                        if (!dataSet.get(i).getMac().equals(mequiment.getMac())) {
                            flag = true;
                        } else {
                            flag = false;
                            break;
                        }
                    }
                }
                if (flag) {
                    dataSet.add(mequiment);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onConnectionStateChange(int status) {
            super.onConnectionStateChange(status);
            // Status 0 opens the descriptor; onDescriptorWrite then posts success once.
            if (status == 0) {
                device.openDescriptor();
            } else if (status == 2) {
                Log.e(TAG, "断开连接");
                // Views are changed only through mHandler. mHandler was created on the UI thread
                // with the no-argument constructor, so its cases run there.
                mHandler.sendEmptyMessage(STATE_DISCONNECT);
            } else if (status == 1) {
                Log.e(TAG, "连接失败");
                mHandler.sendEmptyMessage(STATE_CONNECT_FAIL);
            }
        }

        @Override
        public void onDescriptorWrite(int status) {
            super.onDescriptorWrite(status);
            // Only a GATT_SUCCESS write reports the connection as made. Other statuses post
            // nothing, so the loading dialog stays up.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "连接成功");
                mHandler.sendEmptyMessage(STATE_CONNECT_SUCCESS);
            }

        }

        @Override
        public void onSDKDeviceResponse(JSONObject value, int what) {
            super.onSDKDeviceResponse(value, what);
        }

        @Override
        public void onSelfDeviceResponse(byte[] value) {
            super.onSelfDeviceResponse(value);
        }
    };

    /**
     * Central dispatcher for device events, sync results and requests from other screens. Each
     * case updates views and may start device commands or uploads.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STATE_CONNECT_SUCCESS:
                    dismissLoadDialog();
                    rlUnconnect.setVisibility(View.GONE);
                    rlConnect.setVisibility(View.VISIBLE);
                    rlRight.setVisibility(View.VISIBLE);
                    // Marking isSearch here keeps the 20-second timeout from closing the screen
                    // after a connect made through another path.
                    isSearch = true;
                    // save() either reuses the stored device id or registers the band first, and
                    // both paths end in actionSync. Every successful connect therefore starts a
                    // sync.
                    save();
                    break;
                case STATE_CONNECT_FAIL:
                    rlUnconnect.setVisibility(View.VISIBLE);
                    rlConnect.setVisibility(View.GONE);
                    rlRight.setVisibility(View.GONE);
                    // A failed connect is retried only while reConnect is set, the screen stays
                    // open and a MAC is known. A failed retry lands here again.
                    if (reConnect && !isFinishing() && mac != null && !mac.equals("")) {
                        ToastUtil.show(instance, "连接失败，正在重新连接");
                        device.connect(mac);
                    } else {
                        Log.e(TAG, "手环连接失败,mac = " + mac);
                    }
                    break;
                case STATE_DISCONNECT:
                    rlUnconnect.setVisibility(View.VISIBLE);
                    rlConnect.setVisibility(View.GONE);
                    rlRight.setVisibility(View.GONE);
                    // The drop case checks the same reConnect flag and MAC as the fail case. It
                    // also guards on instance, and it shows the toast after connect rather than
                    // before.
                    if (reConnect) {
                        if (mac != null && !mac.equals("")) {
                            if (instance != null && !instance.isFinishing()) {
                                device.connect(mac);
                                ToastUtil.show(instance, "断开连接，正在重新连接");
                            }
                        } else {
                            Log.e(TAG, "手环断开连接,mac = " + mac);
                        }
                    }
                    break;
                case STATE_POWER:
                    getBraceletPower();
                    break;
                case STATE_TODAY_DATA:
                    Bundle extras = msg.getData();
                    // The bundle comes from getTodayData, which always sends type "step" and a
                    // decimal string. Integer.valueOf fails on any other value.
                    if (extras.getString("type").equals("step")) {
                        stepNum = Integer.valueOf(extras.getString("value"));
                        setStepView();
                    }
                    break;
                case STATE_SET_STEP:
                    Bundle bundle = msg.getData();
                    // A message without a "step" extra yields 0, which is sent to the band as is.
                    int step = bundle.getInt("step", 0);
                    Log.e(TAG, "设置的目标步数：" + step + "步");
                    JSONObject targetResult = null;
                    try {
                        // setTarget answers synchronously with a JSON object whose "result" of 0
                        // means success. Only then is the goal saved to preferences and shown. The
                        // open target screen gets message 0 on success and 1 on failure.
                        targetResult = device.setTarget(step);
                        int result = targetResult.getInt("result");
                        if (result == 0) {
                            if (BraceletTargetActivity.instance != null && !BraceletTargetActivity.instance.isFinishing()) {
                                BraceletTargetActivity.instance.mHandler.sendEmptyMessage(0);
                            }
                            PreferencesUtils.putIntToSPMap(instance, "BraceletStep", step);
                            stepTotalNum = step;
                            setStepView();
                        } else {
                            if (BraceletTargetActivity.instance != null && !BraceletTargetActivity.instance.isFinishing()) {
                                BraceletTargetActivity.instance.mHandler.sendEmptyMessage(1);
                            }
                        }
                    } catch (NoConnectException e) {
                        if (BraceletTargetActivity.instance != null && !BraceletTargetActivity.instance.isFinishing()) {
                            BraceletTargetActivity.instance.mHandler.sendEmptyMessage(1);
                        }
                        Log.e(TAG, "设置失败", e);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        Log.e(TAG, "设置失败", e);
                        e.printStackTrace();
                    }

                    Log.e("sync", "targetResult = " + targetResult);
                    break;
                case STATE_SET_ALARM:
                    getAlarm();
                    break;
                case STATE_SET_CALL:
                    setCallReminder();
                    break;
                case STATE_ALL_DATA:
                    Bundle b = msg.getData();
                    // The list is built by getAllData with one entry per day. Uploading happens in
                    // syncBracelet, off the UI thread through Retrofit.
                    ArrayList<BraceletValue> list = b.getParcelableArrayList("list");
                    if (list != null) {
                        syncBracelet(list);
                    }
                    break;
                case STATE_ALL_SLEEP_DATA:
                    Bundle bd = msg.getData();
                    // The list holds the per-day sleep records from getAllSleepData, already
                    // converted to upload records.
                    ArrayList<BraceletCloudData> sleepList = bd.getParcelableArrayList("list");
                    if (sleepList != null) {
                        syncSleepBracelet(sleepList);
                    }

                    break;
            }
        }
    };

    @OnClick({R.id.tv_step, R.id.ll_history, R.id.ll_target, R.id.ll_phone,
            R.id.ll_alarm, R.id.ll_sleep, R.id.layout_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_step:
                // Tapping the step counter starts a manual sync. actionSync ignores the tap while
                // a sync is still marked running.
                actionSync();
                break;
            case R.id.ll_history://历史数据
                startActivity(new Intent(instance, BraceletHistoryActivity.class));
                break;
            case R.id.ll_target://目标设置
                startActivity(new Intent(instance, BraceletTargetActivity.class));
                break;
            case R.id.ll_phone://来电提醒
                startActivity(new Intent(instance, BraceletTelActivity.class));
                break;
            case R.id.ll_alarm://闹钟提醒
                Intent intent = new Intent(instance, BraceletAlarmActivity.class);
                // Only the alarm screen receives the MAC. getAlarm later uses the same field to
                // fetch alarm settings from the server.
                intent.putExtra("mac", mac);
                startActivity(intent);
                break;
            case R.id.ll_sleep://睡眠设置
                startActivity(new Intent(instance, BraceletSleepActivity.class));
                break;
            case R.id.layout_back:
                // reConnect stays set on this path. The reconnect cases check isFinishing, and
                // finish() follows right away, so no reconnect is attempted after leaving.
                actionDisconnect(false);
                finish();
                break;
            case R.id.rl_right:
                // Confirming in unbindDialog clears reConnect, disconnects and closes the screen.
                // See the listener built in initUI.
                unbindDialog.show();
                break;
        }
    }

    /**
     * Starts a sync unless the previous task still reports running. A new task object is made each
     * time because an AsyncTask instance can be executed only once.
     */
    public void actionSync() {
        if (taskSync != null) {
            boolean isRunning = taskSync.isRunning();
            if (isRunning) {
                Log.e("sync", "************ synchronizing, wait...");
                return;
            }
        }
        taskSync = new SyncAsyncTask();
        taskSync.execute(null, null);
    }

    /**
     * Setting running to false makes the sync task skip its remaining device queries, since each
     * one is wrapped in a running check. The isDestroy flag is passed through to the device object
     * unchanged.
     */
    public void actionDisconnect(boolean isDestroy) {
        if (taskSync != null) {
            taskSync.setRunning(false);
        }
        try {
            device.disconnectDevice(isDestroy);
        } catch (NoConnectException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a full read of the band on a worker thread. Results are handed back as mHandler
     * messages, and each handler case then updates views or uploads on the UI thread.
     */
    public class SyncAsyncTask extends AsyncTask {
        /**
         * Written from the UI thread through setRunning and read on the worker thread, hence
         * volatile. It is set true in doInBackground, not at construction.
         */
        private volatile boolean running = false;

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                running = true;
                JSONObject setBoundNoConfirmResult = device.setBoundStateNoConfirm();
                Log.i("sync", "setBoundNoConfirmResult = " + setBoundNoConfirmResult);

                JSONObject datetimeResult = device.setDateTime(Calendar.getInstance(), 9, 23);
                Log.i("sync", "datetimeResult = " + datetimeResult);

                JSONObject versionResult = device.getVersion();
                Log.i("sync", "versionResult = " + versionResult);
                // The battery read has its own catch, so a failed battery query still lets the
                // data sync continue.
                try {
                    JSONObject batteryResult = device.getBattery();
                    // The battery level is the "result" field of the response. It is stored before
                    // posting so that getBraceletPower reads the fresh value.
                    power = batteryResult.getInt("result");
                    Log.i("sync", "batteryResult= " + batteryResult);
                    mHandler.sendEmptyMessage(STATE_POWER);
                } catch (Exception e) {
                    Log.e(TAG, "获取手环电量出错，e = " + e.toString());
                }

                int count = 0;
                int sn = 0;

                // If running was cleared before this point, count and sn stay 0. getAllData and
                // getAllSleepData then loop zero times, and getTodayData still posts a total of 0.
                if (running) {
                    JSONObject objectCount = device.getActivityCount();
                    count = objectCount.getInt("count");
                    sn = objectCount.getInt("sn");
                    Log.i("sync", "count = " + count + ", sn = " + sn);
                }

                getTodayData(sn);
                getAllData(sn, count);
                getAllSleepData(sn, count);

                device.setFinishSync();

            } catch (NoConnectException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Log.e(TAG, "同步数据出错，error = " + e.toString());
            }

            // All exceptions are caught above, so the flag is always reset at the end and
            // actionSync can start a new task.
            running = false;
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.i(TAG, "sync complete");

        }

        /**
         * Sums the "step" values of record sn read at offsets 0, 6, 12 and 18. For example, 120 +
         * 300 + 0 + 50 posts "470". A NoConnectException stops the remaining reads, but the
         * partial sum is still posted. A non-numeric value throws out to doInBackground.
         */
        private void getTodayData(int sn) {
            int value = 0;
            try {
                if (running) {
                    JSONObject objectActivity_0 = device.getActivityBySn(sn, 0);
                    if (objectActivity_0 != null) {
                        List<BraceletValue> list1 = parserActivityValue1(objectActivity_0);
                        if (list1 != null) {
                            for (BraceletValue valueItem : list1) {
                                if (valueItem.getType().equals("step")) {
                                    value += Integer.valueOf(valueItem.getValue());
                                }
                            }
                        }
                    }
                }

                if (running) {
                    JSONObject objectActivity_6 = device.getActivityBySn(sn, 6);
                    if (objectActivity_6 != null) {
                        List<BraceletValue> list6 = parserActivityValue1(objectActivity_6);
                        if (list6 != null) {
                            for (BraceletValue valueItem : list6) {
                                if (valueItem.getType().equals("step")) {
                                    value += Integer.valueOf(valueItem.getValue());
                                }
                            }
                        }
                    }
                }

                if (running) {
                    JSONObject objectActivity_12 = device.getActivityBySn(sn, 12);
                    if (objectActivity_12 != null) {
                        List<BraceletValue> list12 = parserActivityValue1(objectActivity_12);
                        if (list12 != null) {
                            for (BraceletValue valueItem : list12) {
                                if (valueItem.getType().equals("step")) {
                                    value += Integer.valueOf(valueItem.getValue());
                                }
                            }
                        }
                    }
                }

                if (running) {
                    JSONObject objectActivity_18 = device.getActivityBySn(sn, 18);
                    if (objectActivity_18 != null) {
                        List<BraceletValue> list18 = parserActivityValue1(objectActivity_18);
                        if (list18 != null) {
                            for (BraceletValue valueItem : list18) {
                                if (valueItem.getType().equals("step")) {
                                    value += Integer.valueOf(valueItem.getValue());
                                }
                            }
                        }
                    }
                }

            } catch (NoConnectException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "今日的运动步数 = " + value);
            Bundle bundle = new Bundle();
            bundle.putString("value", "" + value);
            bundle.putString("type", "step");
            Message msg = new Message();
            msg.what = STATE_TODAY_DATA;
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }

        /**
         * Visits every record once in the order (sn + i) % count for i from 1 to count. With count
         * 7 and sn 2 the order is 3, 4, 5, 6, 0, 1, 2, ending on record sn, the one getTodayData
         * reads. A count of 0 visits nothing.
         */
        private void getAllData(int sn, int count) {
            ArrayList<BraceletValue> resultList = new ArrayList<>();
            try {
                for (int i = 1; i <= count; i++) {
                    ArrayList<BraceletValue> list = new ArrayList<BraceletValue>();

                    if (running) {
                        JSONObject objectActivity_0 = device.getActivityBySn((sn + i) % count, 0);
                        if (objectActivity_0 != null) {
                            List<BraceletValue> list1 = parserActivityValue1(objectActivity_0);
                            if (list1 != null) {
                                for (BraceletValue valueItem : list1) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (running) {
                        JSONObject objectActivity_6 = device.getActivityBySn((sn + i) % count, 6);
                        if (objectActivity_6 != null) {
                            List<BraceletValue> list6 = parserActivityValue1(objectActivity_6);
                            if (list6 != null) {
                                for (BraceletValue valueItem : list6) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (running) {
                        JSONObject objectActivity_12 = device.getActivityBySn((sn + i) % count, 12);
                        if (objectActivity_12 != null) {
                            List<BraceletValue> list12 = parserActivityValue1(objectActivity_12);
                            if (list12 != null) {
                                for (BraceletValue valueItem : list12) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (running) {
                        JSONObject objectActivity_18 = device.getActivityBySn((sn + i) % count, 18);
                        if (objectActivity_18 != null) {
                            List<BraceletValue> list18 = parserActivityValue1(objectActivity_18);
                            if (list18 != null) {
                                for (BraceletValue valueItem : list18) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    // Sums the collected values of type "step", and takes the day and type
                    // from the first item, so each record becomes one per-day total. A value that
                    // is not a whole number throws and ends the sync. A record with no items adds
                    // nothing.
                    if (list.size() > 0) {
                        int step = 0;
                        for (BraceletValue value : list) {
                            if (value.getType().equals("step")) {
                                step += Integer.valueOf(value.getValue());
                            }
                        }
                        BraceletValue value = new BraceletValue();
                        value.setYear(list.get(0).getYear());
                        value.setMonth(list.get(0).getMonth());
                        value.setDay(list.get(0).getDay());
                        value.setType(list.get(0).getType());
                        value.setValue(String.valueOf(step));
                        resultList.add(value);
                    }

                }
            } catch (NoConnectException e) {
                e.printStackTrace();
            }
            Date date;
            // The cutoff is the date of the last successful step upload, stored by syncBracelet,
            // or one month back when none is stored. The stored text has an hour after the date;
            // strToDate parses only the leading date and ignores the rest.
            String endSyncDate = PreferencesUtils.getValueFromSPMap(instance, "BraceletEndSyncDate");
            if (endSyncDate != null && !endSyncDate.equals("")) {
                date = strToDate(endSyncDate);
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                c.add(Calendar.MONTH, -1);
                date = c.getTime();
            }
            // Posts only when at least one day was collected. getUpDate can still return an empty
            // list, and that list is posted and uploaded as is.
            if (resultList.size() > 0) {
                ArrayList<BraceletValue> result = getUpDate(resultList, date);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", result);
                Message msg = new Message();
                msg.what = STATE_ALL_DATA;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }

        /**
         * Walks the records in the same order as getAllData. For each record it counts sleep
         * samples into three buckets and builds one upload record per record that has any samples.
         */
        private void getAllSleepData(int sn, int count) {
            ArrayList<BraceletCloudData> resultList = new ArrayList<>();
            try {
                for (int i = 1; i <= count; i++) {
                    ArrayList<BraceletValue> list = new ArrayList<BraceletValue>();

                    if (running) {
                        JSONObject objectActivity_0 = device.getSleepBySn((sn + i) % count, 0);
                        if (objectActivity_0 != null) {
                            List<BraceletValue> list1 = parserSleepValue1(objectActivity_0);
                            if (list1 != null) {
                                for (BraceletValue valueItem : list1) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (running) {
                        JSONObject objectActivity_6 = device.getSleepBySn((sn + i) % count, 6);
                        if (objectActivity_6 != null) {
                            List<BraceletValue> list6 = parserSleepValue1(objectActivity_6);
                            if (list6 != null) {
                                for (BraceletValue valueItem : list6) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (running) {
                        JSONObject objectActivity_12 = device.getSleepBySn((sn + i) % count, 12);
                        if (objectActivity_12 != null) {
                            List<BraceletValue> list12 = parserSleepValue1(objectActivity_12);
                            if (list12 != null) {
                                for (BraceletValue valueItem : list12) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (running) {
                        JSONObject objectActivity_18 = device.getSleepBySn((sn + i) % count, 18);
                        if (objectActivity_18 != null) {
                            List<BraceletValue> list18 = parserSleepValue1(objectActivity_18);
                            if (list18 != null) {
                                for (BraceletValue valueItem : list18) {
                                    list.add(valueItem);
                                }
                            }
                        }
                    }

                    if (list.size() > 0) {
                        int sleep1 = 0;
                        int sleep2 = 0;
                        int sleep3 = 0;
                        for (BraceletValue value : list) {
                            // Each sample value must hold four colon-separated numbers. Fewer
                            // parts throw an index error, which ends the whole sync in
                            // doInBackground's catch.
                            String[] str = value.getValue().split(":");
                            int s1 = Integer.valueOf(str[0]);
                            int s2 = Integer.valueOf(str[1]);
                            int s3 = Integer.valueOf(str[2]);
                            int s4 = Integer.valueOf(str[3]);
                            // Integer average of the four parts. "9:10:9:10" gives 38 / 4 = 9 and
                            // counts in the first bucket. "2:3:1:2" gives 2 and counts in the
                            // second. "0:0:1:2" gives 0 and counts in the third.
                            int s5 = (s1 + s2 + s3 + s4) / 4;
                            //深睡时长
                            if (s5 == 9 || s5 == 10) {
                                sleep1++;
                            }
                            //浅睡时长
                            else if (s5 >= 1 && s5 <= 8) {
                                sleep2++;
                            }
                            //零睡时长
                            else {
                                sleep3++;
                            }
                        }
                        // The three bucket counts are stored in the steps, duration and mileage
                        // fields of the upload record. setSleep(1) marks it as sleep; syncBracelet
                        // marks step records 0, and getUpSleepDate keeps only 1.
                        BraceletCloudData value = new BraceletCloudData();
                        value.setDeviceid(deviceId);
                        value.setBuliddatetime(list.get(0).getYear() + "-" + list.get(0).getMonth() + "-" + list.get(0).getDay());
                        value.setSteps(sleep1);
                        value.setDuration(sleep2);
                        value.setMileage(sleep3);
                        value.setSynckey(CommonUtil.getUUID());
                        value.setSleep(1);
                        resultList.add(value);
                    }

                }
            } catch (NoConnectException e) {
                e.printStackTrace();
            }
            Date date;
            // The sleep cutoff uses its own preference key, written by syncSleepBracelet. Step and
            // sleep uploads therefore track their last success separately.
            String endSyncDate = PreferencesUtils.getValueFromSPMap(instance, "BraceletEndSyncSleepDate");
            if (endSyncDate != null && !endSyncDate.equals("")) {
                date = strToDate(endSyncDate);
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                c.add(Calendar.MONTH, -1);
                date = c.getTime();
            }
            if (resultList.size() > 0) {
                ArrayList<BraceletCloudData> result = getUpSleepDate(resultList, date);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", result);
                Message msg = new Message();
                msg.what = STATE_ALL_SLEEP_DATA;
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }


        /**
         * Logs each ActivityData entry while running and returns nothing. A missing key or field
         * is caught and printed.
         */
        private void parserActivityValue(JSONObject object) {
            if (running) {
                try {
                    JSONArray jsonArray = object.getJSONArray("ActivityData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String date_time = jsonObject.getString("year") + "-" + jsonObject.getString("month") + "-" + jsonObject.getString("day") + " " + jsonObject.getString("hour");
                        String value = jsonObject.getString("value");
                        String type = jsonObject.getString("type");
                        Log.i("sync", "data = " + object);
                        Log.i("sync", date_time + ",    " + value + ", " + type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Maps the ActivityData array straight onto BraceletValue through Gson and logs each
         * entry. If the key is missing, the JSONException is caught and null is returned; every
         * caller checks for null before using the list.
         */
        private ArrayList<BraceletValue> parserActivityValue1(JSONObject object) {
            ArrayList<BraceletValue> list = null;
            try {
                JSONArray jsonArray = object.getJSONArray("ActivityData");
                Gson gson = new Gson();
                list = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<BraceletValue>>() {
                }.getType());
                Log.e("sync", "data = " + object);
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String date_time = list.get(i).getYear() + "-" + list.get(i).getMonth() + "-" + list.get(i).getDay() + " " + list.get(i).getHour();
                        String value = list.get(i).getValue();
                        String type = list.get(i).getType();
                        Log.e("sync", date_time + ",    " + value + ", " + type);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * Same logging walk as parserActivityValue, but over the SleepData array.
         */
        private void parserSleepValue(JSONObject object) {
            if (running) {
                try {
                    JSONArray jsonArray = object.getJSONArray("SleepData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                        String date_time = jsonObject.getString("year") + "-" + jsonObject.getString("month") + "-" + jsonObject.getString("day") + " " + jsonObject.getString("hour");
                        String value = jsonObject.getString("value");
                        String type = jsonObject.getString("type");
                        Log.i("sync", "data = " + object);
                        Log.i("sync", date_time + ",    " + value + ", " + type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Gson mapping of the SleepData array without per-entry logging. It returns null when the
         * key is missing.
         */
        private ArrayList<BraceletValue> parserSleepValue1(JSONObject object) {
            ArrayList<BraceletValue> list = null;
            try {
                JSONArray jsonArray = object.getJSONArray("SleepData");
                Gson gson = new Gson();
                list = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<BraceletValue>>() {
                }.getType());
                Log.e("sync", "data = " + object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return list;
        }

        /**
         * 获取需要上传的步数数据
         */
        private ArrayList<BraceletValue> getUpDate(ArrayList<BraceletValue> list, Date date) {
            ArrayList<BraceletValue> result = new ArrayList<>();
            for (BraceletValue item : list) {
                Date date1 = strToDate(item.getYear() + "-" + item.getMonth() + "-" + item.getDay());
                Boolean isToday = false;
                try {
                    isToday = TimeUtil.IsToday(item.getYear() + "-" + item.getMonth() + "-" + item.getDay());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // strToDate returns null when the date text does not parse, so items must carry
                // valid year, month and day fields.
                if (date1.getTime() >= date.getTime()) {
                    if (item.getType().equals("step") && !isToday) {
                        result.add(item);
                    }
                }
            }
            return result;
        }

        /**
         * Same cutoff and not-today filter as getUpDate, applied to the build date string of sleep
         * records. Only records flagged sleep 1 are kept.
         */
        private ArrayList<BraceletCloudData> getUpSleepDate(ArrayList<BraceletCloudData> list, Date date) {
            ArrayList<BraceletCloudData> result = new ArrayList<>();
            for (BraceletCloudData item : list) {
                Date date1 = strToDate(item.getBuliddatetime());
                Boolean isToday = false;
                try {
                    isToday = TimeUtil.IsToday(item.getBuliddatetime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date1.getTime() >= date.getTime()) {
                    if (item.getSleep() == 1 && !isToday) {
                        result.add(item);
                    }
                }
            }
            return result;
        }

        /**
         * Parses only a leading "yyyy-MM-dd" and ignores any trailing hour. It returns null on
         * failure.
         */
        private Date strToDate(String dateStr) {
            Date dt1 = null;
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                dt1 = df.parse(dateStr);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            return dt1;
        }
    }

    /**
     * Refreshes the counter, the arc and the derived figures from stepNum and stepTotalNum. It is
     * called after each step total and after a new goal is set.
     */
    private void setStepView() {
        tvStep.setText(stepNum + "");
        // A zero goal shows a full arc (1) instead of dividing by zero. Otherwise the arc gets the
        // ratio: 4000 steps against an 8000 goal gives 0.5, and 12000 gives 1.5.
        if (stepTotalNum == 0) {
            tvTargetStep.setText(stepTotalNum + "");
            braceletView.setSweepAngle(1);
        } else {
            float value = (float) stepNum / stepTotalNum;
            tvTargetStep.setText(stepTotalNum + "");
            braceletView.setSweepAngle(value);
        }
        // Halves the step count and rounds it: 4001 steps gives round(2000.5) = 2001.
        // CompanyUtil.getKMOrMI converts that number, and its string result must parse as a float.
        int m = (int) Math.round((stepNum * 0.5));
        float dis = Float.valueOf(CompanyUtil.getKMOrMI(instance, m));
        // Calories are user weight × distance × 1.036; weight 60 and distance 2.0 give 124.32,
        // shown with two decimals. The user info record from DaoManager must be present.
        double cal = DaoManager.getInstance().getUserInfo().getWeight() * dis * 1.036;
        tvDistance.setText(dis + "");
        tvKcal.setText(String.format("%.2f", cal));
    }

    /**
     * Picks the battery icon by band: 81–100 uses the 100 icon, 61–80 the 80 icon, 41–60 the 60
     * icon and 21–40 the 40 icon. Everything else, including values above 100 or below 0, uses the
     * 20 icon. For example, 85 shows the 100 icon and 80 shows the 80 icon.
     */
    private void getBraceletPower() {
        tvPowerValue.setText(power + "%");
        if (power <= 100 && power > 80) {
            ivPower.setImageResource(R.mipmap.icon_bracelet_dianchi_100);
        } else if (power <= 80 && power > 60) {
            ivPower.setImageResource(R.mipmap.icon_bracelet_dianchi_80);
        } else if (power <= 60 && power > 40) {
            ivPower.setImageResource(R.mipmap.icon_bracelet_dianchi_60);
        } else if (power <= 40 && power > 20) {
            ivPower.setImageResource(R.mipmap.icon_bracelet_dianchi_40);
        } else {
            ivPower.setImageResource(R.mipmap.icon_bracelet_dianchi_20);
        }
    }

    /**
     * Runs on the UI thread when the receiver reports a ringing call. It writes to the band only
     * when the reminder preference is on, and a NoConnectException just leaves the result null in
     * the log.
     */
    private void setCallReminder() {
        boolean on = PreferencesUtils.getBooleanFromSPMap(instance, "BraceletTel");
        if (on) {
            JSONObject callResult = null;
            try {
                callResult = device.writeCallReminder();
            } catch (NoConnectException e) {
                e.printStackTrace();
            }
            Log.i("sync", "callResult = " + callResult);
        }
    }

    /**
     * Loads the alarm list stored on the server for this band's MAC. A successful, non-empty reply
     * is written to the band by setAlarm. Both callbacks dismiss the loading dialog shown here.
     */
    private void getAlarm() {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", mac);
        retrofitUtil.getService().getBraceletAlarm(BaseModel.getParam("sportDataSyncController_queryBraceletAlarm", map)).enqueue(new Callback<HttpResult<List<BraceletAlarm>>>() {
            @Override
            public void onResponse(Call<HttpResult<List<BraceletAlarm>>> call, Response<HttpResult<List<BraceletAlarm>>> response) {
                HttpResult<List<BraceletAlarm>> body = response.body();
                if (body == null) {
                    ToastUtil.show(instance, instance.getString(R.string.net_error));
                } else if (body.getResultstate() == 0) {
                    List<BraceletAlarm> data = body.getDatasource();
                    // An empty list leaves the band unchanged and sends no message to the alarm
                    // screens.
                    if (data != null && data.size() > 0) {
                        setAlarm(data);
                    }
                } else {
                    ToastUtil.show(instance, response.body().getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<List<BraceletAlarm>>> call, Throwable t) {
                ToastUtil.show(instance, instance.getString(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    /**
     * Fills up to three alarm slots from the list in order. A slot is filled only when its
     * getDisabled() is 1; other slots stay at hour 0, minute 0, repeat 0. List sizes above three
     * match no case, so all three slots are sent as zero.
     */
    private void setAlarm(List<BraceletAlarm> list) {
        int hour1 = 0;
        int min1 = 0;
        int hour2 = 0;
        int min2 = 0;
        int hour3 = 0;
        int min3 = 0;
        byte repeat1 = 0;
        byte repeat2 = 0;
        byte repeat3 = 0;

        switch (list.size()) {
            case 1:
                if (list.get(0).getDisabled() == 1) {
                    // getMinute() is split into hour and minute: 450 gives 7 and 30, and 1439
                    // gives 23 and 59. ByteUtils.getRepeat builds the repeat byte from the same
                    // alarm item.
                    hour1 = list.get(0).getMinute() / 60;
                    min1 = list.get(0).getMinute() % 60;
                    repeat1 = ByteUtils.getRepeat(repeat1, list.get(0));
                }
                break;
            case 2:
                if (list.get(0).getDisabled() == 1) {
                    hour1 = list.get(0).getMinute() / 60;
                    min1 = list.get(0).getMinute() % 60;
                    repeat1 = ByteUtils.getRepeat(repeat1, list.get(0));
                }
                if (list.get(1).getDisabled() == 1) {
                    hour2 = list.get(1).getMinute() / 60;
                    min2 = list.get(1).getMinute() % 60;
                    repeat2 = ByteUtils.getRepeat(repeat2, list.get(1));
                }
                break;
            case 3:
                if (list.get(0).getDisabled() == 1) {
                    hour1 = list.get(0).getMinute() / 60;
                    min1 = list.get(0).getMinute() % 60;
                    repeat1 = ByteUtils.getRepeat(repeat1, list.get(0));
                }
                if (list.get(1).getDisabled() == 1) {
                    hour2 = list.get(1).getMinute() / 60;
                    min2 = list.get(1).getMinute() % 60;
                    repeat2 = ByteUtils.getRepeat(repeat2, list.get(1));
                }
                if (list.get(2).getDisabled() == 1) {
                    hour3 = list.get(2).getMinute() / 60;
                    min3 = list.get(2).getMinute() % 60;
                    repeat3 = ByteUtils.getRepeat(repeat3, list.get(2));
                }
                break;
        }

        try {
            // All three slots go to the band in one call. A "result" of 0 sends message 0 to
            // whichever alarm screens are open; any other result, a missing link or a response
            // without "result" sends 1.
            JSONObject alarmResult = device.setAlarm(hour1, min1, repeat1, hour2, min2, repeat2, hour3, min3, repeat3);
            Log.i("sync", "alarmResult = " + alarmResult);
            int result = alarmResult.getInt("result");
            if (result == 0) {
                if (BraceletAlarmActivity.instance != null && !BraceletAlarmActivity.instance.isFinishing()) {
                    BraceletAlarmActivity.instance.mHandler.sendEmptyMessage(0);
                }
                if (BraceletAlarm2Activity.instance != null && !BraceletAlarm2Activity.instance.isFinishing()) {
                    BraceletAlarm2Activity.instance.mHandler.sendEmptyMessage(0);
                }
            } else {
                if (BraceletAlarmActivity.instance != null && !BraceletAlarmActivity.instance.isFinishing()) {
                    BraceletAlarmActivity.instance.mHandler.sendEmptyMessage(1);
                }
                if (BraceletAlarm2Activity.instance != null && !BraceletAlarm2Activity.instance.isFinishing()) {
                    BraceletAlarm2Activity.instance.mHandler.sendEmptyMessage(1);
                }
            }
        } catch (NoConnectException e) {
            if (BraceletAlarmActivity.instance != null && !BraceletAlarmActivity.instance.isFinishing()) {
                BraceletAlarmActivity.instance.mHandler.sendEmptyMessage(1);
            }
            if (BraceletAlarm2Activity.instance != null && !BraceletAlarm2Activity.instance.isFinishing()) {
                BraceletAlarm2Activity.instance.mHandler.sendEmptyMessage(1);
            }
            Log.e(TAG, "手环闹钟设置失败 NoConnectException", e);
            e.printStackTrace();
        } catch (JSONException e) {
            if (BraceletAlarmActivity.instance != null && !BraceletAlarmActivity.instance.isFinishing()) {
                BraceletAlarmActivity.instance.mHandler.sendEmptyMessage(1);
            }
            if (BraceletAlarm2Activity.instance != null && !BraceletAlarm2Activity.instance.isFinishing()) {
                BraceletAlarm2Activity.instance.mHandler.sendEmptyMessage(1);
            }
            Log.e(TAG, "手环闹钟设置失败 JSONException", e);
            e.printStackTrace();
        }
    }

    /**
     * Reacts to phone-state broadcasts. It reads the current call state from TelephonyManager and
     * acts only while a call is ringing.
     */
    public class BroadcastReceiverMgr extends BroadcastReceiver {
        public static final String TAG = "BroadcastReceiverMgr";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i(TAG, "[Broadcast] = " + action);
            if (action.equals(B_PHONE_STATE)) {
                Log.i(TAG, "[Broadcast]PHONE_STATE");
                String phoneNumber = intent.getStringExtra("incoming_number");
                //来电状态
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                int state = telephony.getCallState();
                switch (state) {
                    //等待接电话
                    case TelephonyManager.CALL_STATE_RINGING:
                        Log.i(TAG, "[Broadcast]等待接电话=" + phoneNumber);
                        // The band write is left to mHandler, so setCallReminder runs on the UI
                        // thread through the STATE_SET_CALL case.
                        mHandler.sendEmptyMessage(STATE_SET_CALL);
                        break;
                }
            }
        }
    }


    public static final int DEL_ALARM = 1100;

    /**
     * Turns each per-day step total into an upload record flagged sleep 0 with a fresh sync key,
     * then uploads the list as one JSON string. On success the current date and hour are stored as
     * BraceletEndSyncDate, which getAllData reads as the next cutoff.
     */
    private void syncBracelet(ArrayList<BraceletValue> result) {
        List<BraceletCloudData> list = new ArrayList<>();
        for (BraceletValue item : result) {
            BraceletCloudData data = new BraceletCloudData();
            data.setDeviceid(deviceId);
            data.setBuliddatetime(item.getYear() + "-" + item.getMonth() + "-" + item.getDay());
            // The value was built in getAllData with String.valueOf, so it always parses back as a
            // whole number here.
            data.setSteps(Integer.valueOf(item.getValue()));
            data.setSynckey(CommonUtil.getUUID());
            data.setSleep(0);
            list.add(data);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("jsonlist", new Gson().toJson(list));
        Log.e(TAG, "同步步数数据 jsonlist = " + new Gson().toJson(list));
        retrofitUtil.getService().syncData(BaseModel.getParam("sportDataSyncController_braceletCloudDataSync", map)).enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    String date = dateToStr(new Date());
                    PreferencesUtils.putValueToSPMap(instance, "BraceletEndSyncDate", date);
                } else {
                    // A failed reply leaves the stored cutoff unchanged, so the next sync offers
                    // the same days again.
                    ToastUtil.show(instance, body != null ? body.getMessage() : instance.getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(instance, instance.getString(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    /**
     * Uploads sleep records already built by getAllSleepData. On success it stores the current
     * date and hour under BraceletEndSyncSleepDate, the cutoff getAllSleepData reads next time.
     */
    private void syncSleepBracelet(ArrayList<BraceletCloudData> result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("jsonlist", new Gson().toJson(result));
        Log.e(TAG, "同步睡眠数据 jsonlist = " + new Gson().toJson(result));
        retrofitUtil.getService().syncData(BaseModel.getParam("sportDataSyncController_braceletCloudDataSync", map)).enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    String date = dateToStr(new Date());
                    PreferencesUtils.putValueToSPMap(instance, "BraceletEndSyncSleepDate", date);
                } else {
                    ToastUtil.show(instance, body != null ? body.getMessage() : instance.getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(instance, instance.getString(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    /**
     * Formats a date followed by an hour field. strToDate reads back only the date part of this
     * text when it becomes a cutoff.
     */
    private String dateToStr(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh");
        String str = df.format(date);
        return str;
    }

    /**
     * Looks the connected MAC up in the local Equiment table. A known band reuses its stored
     * device id and syncs at once; an unknown one is registered on the server first through
     * addDivice.
     */
    private void save() {
        Equiment mEquiment = new Equiment();
        mEquiment.setName(name);
        mEquiment.setMac(mac);
        // Type 1 is what TrainUitls.getEquimentCode receives in addDivice when the device type id
        // is chosen.
        mEquiment.setType(1);
        List<Equiment> list = DaoManager.getInstance().getDaoSession().getEquimentDao().queryBuilder().where(EquimentDao.Properties.Mac.eq(mEquiment.getMac())).list();
        if (list.size() > 0) {
            Log.e(TAG, getString(R.string.the_device_has_been_added));
            deviceId = list.get(0).getDeviceId();
            actionSync();
        } else {
            addDivice(mEquiment);
        }
    }

    /**
     * Registers the band on the server. On success it inserts the local row with the returned id,
     * sets the activity's deviceId through the static instance field and starts a sync. On failure
     * it only shows a toast, so no data is uploaded until a later successful connect calls save()
     * again.
     */
    public static void addDivice(Equiment mEquiment) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", mEquiment.getName());
        map.put("address", mEquiment.getMac());
        map.put("devicetypeid", TrainUitls.getEquimentCode(mEquiment.getType()));
        retrofitUtil.getService().sportAddDevice(BaseModel.getParam("sportDeviceController_addMySportDevice", map)).enqueue(new Callback<HttpResult<Device>>() {
            @Override
            public void onResponse(Call<HttpResult<Device>> call, Response<HttpResult<Device>> response) {
                HttpResult<Device> body = response.body();
                if (body != null && body.getResultstate() == 0) {
                    Device device = body.getDatasource();
                    mEquiment.setDeviceId(device.getId());
                    DaoManager.getInstance().getDaoSession().getEquimentDao().insert(mEquiment);
                    instance.deviceId = device.getId();
                    ToastUtil.show(instance, instance.getString(R.string.add_success));
                    instance.actionSync();
                } else {
                    ToastUtil.show(instance, body != null ? body.getMessage() : instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Device>> call, Throwable t) {
                ToastUtil.show(instance, instance.getString(R.string.net_error));
            }
        });
    }
}

/*
 * Runs a Bluetooth LE body-fat scale session for the logged-in user and shows the server's stored
 * history figures. onCreate loads the user's profile, starts the history request, passes height,
 * gender and age to JysxScale, and asks for location permission. While resumed it binds
 * BluetoothLeService, registers a GATT broadcast receiver and scans. The scan callback hands each
 * advertisement to JysxScale, locks onto one device address, and connects once haveAccessTo is
 * true, except for JYSX-SCALE devices, which are read from the advertisements alone. GATT
 * broadcasts then enable notifications, send the sync and user-profile commands, and route
 * incoming data to three callbacks. A finished measurement opens ScaleSaveActivity with the
 * values.
 */
package com.obvitec.ruht.ui.train.scales;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansatra.scale.JysxScale;
import com.lansatra.scale.ScaleError;
import com.lansatra.scale.callback.MeasureCallback;
import com.lansatra.scale.callback.ResponseCallback;
import com.lansatra.scale.callback.TransmissionCallback;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.BleUtil.BluetoothLeService;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 体重秤
 */

public class ScalesActivity extends BaseActivity {

    public static final String TAG = "ScalesActivity";
    /**
     * Coarse location is the only permission requested; on API 23 and later, BLE scan results
     * depend on it.
     */
    private static String[] Permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int PERMISSION_REQUEST_CODE = 17;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_history_bmi)
    TextView tvHistoryBmi;
    @BindView(R.id.tv_history_bmr)
    TextView tvHistoryBmr;
    @BindView(R.id.tv_history_bone)
    TextView tvHistoryBone;
    @BindView(R.id.tv_history_fat)
    TextView tvHistoryFat;
    @BindView(R.id.tv_history_muscle)
    TextView tvHistoryMuscle;
    @BindView(R.id.tv_history_water)
    TextView tvHistoryWater;
    @BindView(R.id.tv_history_visceral)
    TextView tvHistoryVisceral;
    @BindView(R.id.rl_unconnect)
    RelativeLayout rlUnconnect;
    @BindView(R.id.rl_connect)
    LinearLayout rlConnect;
    /**
     * Set by initBluetooth; scanDevice uses it to start and stop the LE scan.
     */
    private BluetoothAdapter mBluetoothAdapter;

    public static final int ENABLE_BLUETOOTH = 100;
    public static final long SCAN_PERIOD = 10000;

    /**
     * Set in onCreate and cleared in onDestroy. It is used as the Context for unit conversion and
     * the intents that start the save and history pages.
     */
    public static ScalesActivity instance;

    /**
     * Only onServiceConnected uses this reference, to call initialize; the connect, notify and
     * write calls in this class are static methods on BluetoothLeService.
     */
    private BluetoothLeService mBluetoothLeService;
    /**
     * Holds the service with UUID 0000ffcc found by the latest discovery, and keeps its value
     * until a later discovery finds another match.
     */
    private BluetoothGattService mBluetoothGattService;
    /**
     * Stops a second startLeScan while a scan is running, since onResume and the disconnect
     * handler both call scanDevice(true).
     */
    private boolean mScanning = false;
    /**
     * An empty or null value lets any address pass isLockDeviceAddress. The scan callback sets it
     * to a device's address once JysxScale.haveAccessTo is true, and clears it to null when the
     * locked device's name stops passing the name check.
     */
    private String mLockAddress = "";
    /**
     * True while a connection is scheduled, so later scan results cannot schedule another. It is
     * cleared in onPause and one second after a GATT disconnect.
     */
    private boolean readyConnect = false;
    /**
     * Characteristic 0000ffc1 receives the command writes and also has notifications enabled; its
     * replies go to responseCallback.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    UserInfo userInfo;
    /**
     * Profile weight that initUI shows before any reading arrives.
     */
    int weight = 0;
    /**
     * companyCode and userId keep these defaults; initData overwrites gender, height and age from
     * the profile before onCreate passes them to initScale.
     */
    private int companyCode = 0x01;
    private int userId = 0x00;
    private int gender = 0x01;
    /**
     * Height is in centimetres, as initScale takes it.
     */
    private int height = 170;
    private int age = 25;
    /**
     * Birth dates are parsed as year and month only: "1990-05" gives 1 May 1990. DateFormat.parse
     * also ignores trailing text, so "1990-05-20" gives the same date.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scales);
        ButterKnife.bind(this);
        // instance must be set before initUI, which passes it as the Context for weight
        // conversion.
        instance = this;
        // initData runs before initScale so that the profile values reach the library instead of
        // the field defaults of 170 cm and 25 years.
        initData();
        initUI();

        // init the company code/user id/height/gender/age
        JysxScale.initScale(companyCode, userId, height, gender, age);
        // init the bluetooth
        initBluetooth();

        // Runtime permission requests exist only from API 23; below that the manifest grant
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(Permissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        weight = userInfo.getWeight();
        // The boolean profile gender is mapped to 1 when true and 0 when false.
        gender = userInfo.getGender() ? 1 : 0;
        height = userInfo.getHeight();
        Date bornDate;
        try {
            // If the birth date does not parse, the current date is used instead, so getAge
            // receives today's date.
            bornDate = sdf.parse(userInfo.getBornDate());
        } catch (ParseException e) {
            e.printStackTrace();
            bornDate = new Date();
        }
        age = CompanyUtil.getAge(bornDate);
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.scale));
        titleRightText.setText(getString(R.string.scale_history));
        // The stored weight passes through CompanyUtil.getKGOrLBS before it is shown; live
        // readings later replace this text in inMeasure.
        tvWeight.setText("" + CompanyUtil.getKGOrLBS(instance, weight));
        tvWeightUnit.setText(getString(R.string.kg));
        // The page starts in the not-connected layout. measureStart switches to the connected
        // layout, and measureGotten switches back.
        rlUnconnect.setVisibility(View.VISIBLE);
        rlConnect.setVisibility(View.GONE);
        getHistoryData();
    }

    /**
     * Sends the "wapApiClientController_myClient" request with an empty parameter map and fills
     * the seven history fields from the returned Client. BMI is formatted to two decimals (22.456
     * gives "22.46"); the others use float text (1500 gives "1500.0"). Every path ends with
     * dismissLoadDialog.
     */
    public void getHistoryData() {
        HashMap<String, Object> param = new HashMap();
        retrofitUtil.getService().getClientData(BaseModel.getParam("wapApiClientController_myClient", param)).enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    Client dataSource = response.body().getDatasource();
                    float hisBmi = dataSource.getHisBmi();
                    float hisBmr = dataSource.getHisBmr();
                    float hisBone = dataSource.getHisBone();
                    float hisFat = dataSource.getHisFatRate();
                    float hisMuscle = dataSource.getHisMuscle();
                    float hisWater = dataSource.getHisWater();
                    float hisVisceralFat = dataSource.getHisVisceralFat();
                    tvHistoryBmi.setText(String.format("%.2f", hisBmi));
                    tvHistoryBmr.setText("" + hisBmr);
                    tvHistoryBone.setText("" + hisBone);
                    tvHistoryFat.setText("" + hisFat);
                    tvHistoryMuscle.setText("" + hisMuscle);
                    tvHistoryWater.setText("" + hisWater);
                    tvHistoryVisceral.setText("" + hisVisceralFat);
                } else {
                    // A null body, as on an HTTP error, shows the generic network-error text;
                    // otherwise the server's own message is shown.
                    ToastUtil.show(ScalesActivity.this, response.body() != null ? response.body().getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(ScalesActivity.this, getText(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * 初始化蓝牙
     */
    private void initBluetooth() {
        // 检查设备支不支持低功耗蓝牙
        if ( !getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) ) {
            // Both checks end the activity: first if the device lacks the BLE feature, then if
            // BluetoothManager reports no adapter.
            Toast.makeText(this, "Bluetooth Low Energy not supported on device", Toast.LENGTH_SHORT).show();
            finish();
        }
        // 初始化 BluetoothAdapter.
        final BluetoothManager bluetoothManager = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        if ( mBluetoothAdapter == null ) {
            Toast.makeText(this, "Bluetooth Low Energy not supported on device", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding is asynchronous, so the scan can start before onServiceConnected runs.
        bindBleService();
        registerReceiver();
        scanDevice(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // readyConnect is cleared first so the next resume can schedule a connection. The
        // remaining steps undo onResume: stop scanning, disconnect, unregister, unbind.
        readyConnect = false;
        scanDevice(false);
        BluetoothLeService.disconnect();
        unregisterReceiver();
        unbindBleService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points to this activity, so a newer instance that
        // set it first keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 打开测量结果保存页面，BMI按体重和身高重新计算
     *
     * @param bmr
     * @param bone
     * @param fat
     * @param muscle
     * @param water
     * @param visceral
     * @param weight
     */
    private void toSave(float bmr, float bone, float fat, float muscle, float water, float visceral, float weight) {
        // BMI is recomputed from the measured weight and the profile height in centimetres through
        // ScaleUtil.getScaleBMI. Any BMI the scale reported is not passed on.
        float bmi = ScaleUtil.getScaleBMI(weight, height);
        Intent intent = new Intent(instance, ScaleSaveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putFloat("bmi", bmi);
        bundle.putFloat("bmr", bmr);
        bundle.putFloat("bone", bone);
        bundle.putFloat("fat", fat);
        bundle.putFloat("muscle", muscle);
        bundle.putFloat("water", water);
        bundle.putFloat("visceral", visceral);
        bundle.putFloat("weight", weight);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Back closes the page; the right title button opens ScaleHistoryActivity.
     */
    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                intent = new Intent(instance, ScaleHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 体重秤ServiceConnecion对象
     */
    private ServiceConnection bleServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder)iBinder).getService();
            // If the service fails to initialise, the activity is closed.
            if ( !mBluetoothLeService.initialize() ) {
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBluetoothLeService = null;
        }
    };

    /**
     * 注册蓝牙连接广播接收者
     */
    protected BroadcastReceiver mGattBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action strings must match those in getGattIntentFilter. Only four are handled;
            // the connecting, discovery-failed and characteristic-error actions fall through to
            // default.
            switch ( action ) {
                case "com.example.bluetooth.le.ACTION_GATT_CONNECTED":
                    // Connecting only starts service discovery; its results arrive later as
                    // ACTION_GATT_SERVICES_DISCOVERED.
                    BluetoothLeService.discoverServices();
                    invalidateOptionsMenu();
                    break;

                case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED":
                    invalidateOptionsMenu();
                    // Rescanning waits one second after a disconnect; readyConnect is reset first
                    // so the next accepted scan result can connect again.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            readyConnect = false;
                            scanDevice(true);
                        }
                    }, 1000);
                    break;

                case "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED":
                    List<BluetoothGattService> gattServices = BluetoothLeService.getSupportedGattServices();
                    // Every service is checked, so if several match, the last one wins.
                    for ( BluetoothGattService gattService : gattServices ) {
                        UUID tpServiceUuid = UUID.fromString("0000ffcc-0000-1000-8000-00805f9b34fb");
                        if ( gattService.getUuid().equals(tpServiceUuid) ) {
                            mBluetoothGattService = gattService;
                        }
                    }

                    if ( mBluetoothGattService != null ) {
                        // get the gatt characteristic
                        mWriteCharacteristic = mBluetoothGattService.getCharacteristic(UUID.fromString("0000ffc1-0000-1000-8000-00805f9b34fb"));
                        BluetoothGattCharacteristic ffc2 = mBluetoothGattService.getCharacteristic(UUID.fromString("0000ffc2-0000-1000-8000-00805f9b34fb"));
                        BluetoothGattCharacteristic ffc3 = mBluetoothGattService.getCharacteristic(UUID.fromString("0000ffc3-0000-1000-8000-00805f9b34fb"));
                        // set gatt notification
                        if ( mWriteCharacteristic != null ) {
                            BluetoothLeService.setCharacteristicNotification(mWriteCharacteristic, true);
                        }
                        if ( ffc2 != null ) {
                            BluetoothLeService.setCharacteristicNotification(ffc2, true);
                        }
                        if ( ffc3 != null ) {
                            BluetoothLeService.setCharacteristicNotification(ffc3, true);
                        }

                        // 1、发送数据同步指令给体重秤
                        // 2、将当前用户信息写入体重秤
                        if ( mWriteCharacteristic != null ) {
                            // 1、同步数据，要求体重秤发送数据过来  apk -> scale
                            byte[] cmdDataSync = JysxScale.CommandDataSync();
                            // The sync command is written before the user profile, and both go to
                            // ffc1.
                            BluetoothLeService.writeCharacteristic(mWriteCharacteristic, cmdDataSync);
                            // 2、设置当前用户信息  apk -> scale
                            byte[] cmdSetUserProfile = JysxScale.CommandSetUserProfile();
                            BluetoothLeService.writeCharacteristic(mWriteCharacteristic, cmdSetUserProfile);
                        }
                    }
                    break;
                // Data is routed by source characteristic: ffc1 goes to CommandResponse and
                // responseCallback, ffc2 to BatchDataTransmission and transmissionCallback, and
                // ffc3 to MeasureOnCharacteristicChanged and measureCallback. Data from any other
                // UUID is ignored.
                case "com.example.bluetooth.le.ACTION_DATA_AVAILABLE":
                    Bundle b = intent.getExtras();
                    // These extra keys must match the keys the broadcasting service puts into the
                    // intent.
                    byte[] dataBytes = b.getByteArray("com.lansatra.scaledemo.Extra_Byte_Value");
                    UUID uuid = (UUID)b.getSerializable("com.lansatra.scaledemo.Extra_Characteristic_UUID");
                    if ( uuid.equals(UUID.fromString("0000ffc1-0000-1000-8000-00805f9b34fb")) ) {
                        Log.d(TAG, "onReceive from ffc1: [" + uuid.toString() + " | " + byteArr2Hex(dataBytes) + "]");
                        JysxScale.CommandResponse(dataBytes, responseCallback);
                    } else if ( uuid.equals(UUID.fromString("0000ffc2-0000-1000-8000-00805f9b34fb")) ) {
                        Log.d(TAG, "onReceive from ffc2: [" + uuid.toString() + " | " + byteArr2Hex(dataBytes) + "]");
                        JysxScale.BatchDataTransmission(dataBytes, transmissionCallback);
                    } else if ( uuid.equals(UUID.fromString("0000ffc3-0000-1000-8000-00805f9b34fb")) ) {
                        Log.d(TAG, "onReceive from ffc3: [" + uuid.toString() + " | " + byteArr2Hex(dataBytes) + "]");
                        JysxScale.MeasureOnCharacteristicChanged(dataBytes, measureCallback);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * The Handler is created on the thread that constructs the activity, so the delayed reconnect
     * and rescan runnables run there.
     */
    private final Handler mHandler = new Handler();

    /**
     * 蓝牙扫描方法
     *
     * @param enable
     */
    private void scanDevice(final boolean enable) {
        // Enabling starts a scan only if none is running; disabling always stops the scan and
        // clears the flag.
        if ( enable ) {
            if ( !mScanning ) {
                mScanning = true;
                mBluetoothAdapter.startLeScan(mLeScanCallback);
            }
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * 注册蓝牙广播接收者
     */
    private void registerReceiver() {
        // Registered in onResume and unregistered in onPause, so GATT broadcasts are handled only
        // while the page is in the foreground.
        registerReceiver(mGattBroadcastReceiver, getGattIntentFilter());
    }

    /**
     * 注销蓝牙广播接收者
     */
    private void unregisterReceiver() {
        unregisterReceiver(mGattBroadcastReceiver);
    }

    /**
     * 蓝牙服务绑定
     */
    private void bindBleService() {
        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        // BIND_AUTO_CREATE creates the service if needed; the connection is reported through
        // bleServiceConn.
        this.bindService(gattServiceIntent, bleServiceConn, BIND_AUTO_CREATE);
    }

    /**
     * 蓝牙服务解绑
     */
    private void unbindBleService() {
        this.unbindService(bleServiceConn);
    }

    /**
     * 体重秤蓝牙扫描callback
     */
    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Advertisements without a name are ignored, because both checks below compare names.
            if ( !TextUtils.isEmpty(device.getName()) ) {
                if ( isValidDeviceName(device) && isLockDeviceAddress(device) ) {
                    // The scan record goes to the library first. haveAccessTo is checked after
                    // this call. A JYSX-SCALE is never connected, so it is measured from here.
                    JysxScale.MeasureOnLeScan(scanRecord, device.getName().equals("JYSX-SCALE") ? measureCallback : null);
                    System.out.println("Device Info [" + device.getName() + ", " + device.getAddress() + "], " + byteArr2Hex(scanRecord));

                    // The lock is taken only after the record has gone through MeasureOnLeScan,
                    // which comes first.
                    if ( JysxScale.haveAccessTo() ) {
                        mLockAddress = device.getAddress();
                    }

                    // The check and the setting of readyConnect run under one lock, so that scan
                    // results arriving together schedule a single connection.
                    synchronized ( mLeScanCallback ) {
                        // A connection needs a name other than JYSX-SCALE, library access, and no
                        // connection already scheduled.
                        if ( (!device.getName().equals("JYSX-SCALE")) && JysxScale.haveAccessTo() && !readyConnect ) {
                            final String address = device.getAddress();
                            final String deviceName = device.getName();
                            readyConnect = true;
                            // Scanning stops before the connect, which is posted 50 ms later
                            // through mHandler.
                            scanDevice(false);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BluetoothLeService.connect(address, deviceName, ScalesActivity.this);
                                }
                            }, 50);
                        }
                    }
                } else if ( isLockDeviceAddress(device) ) {
                    // The locked device clears the lock once its name no longer passes the name
                    // check, so the next matching scale can be taken.
                    mLockAddress = null;
                }
            }
        }
    };

    /**
     * 蓝牙广播接收相关方法
     *
     * @return
     */
    public static IntentFilter getGattIntentFilter() {
        // The seven actions cover every GATT broadcast the receiver might act on; the receiver
        // handles only four of them.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * 判断蓝牙设备名称
     *
     * @param device
     * @return
     */
    private boolean isValidDeviceName(BluetoothDevice device) {
        // Four names must match exactly; "RTJoviScale" only has to appear inside the name, so
        // "RTJoviScale-01" passes.
        return (device.getName().equals("JYSX-SCALE") || device.getName().equals("JYSX_CY") || device.getName().equals("JYSX_TL") || device.getName().equals("Rüht scale 121")) || device.getName().contains("RTJoviScale");
    }

    /**
     * 判断蓝牙设备的地址
     *
     * @param device
     * @return
     */
    private boolean isLockDeviceAddress(BluetoothDevice device) {
        // With no lock, every address passes; with a lock, only the locked address passes.
        return TextUtils.isEmpty(mLockAddress) || mLockAddress.equals(device.getAddress());
    }

    /**
     * 体重秤测量应答Callback
     */
    private MeasureCallback measureCallback = new MeasureCallback() {

        @Override
        public void measureStart() {
            // 接到测量开始应答
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("ScalesActivity", "体重秤测量准备中。。。");
                    rlUnconnect.setVisibility(View.GONE);
                    rlConnect.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void measureCancel() {
            // 接到测量取消应答
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.e("ScalesActivity", "体重秤取消测量");
        }

        @Override
        public void inMeasure(final float weight, final int precision, final int originalUnit) {
            // 接到正在测量中的返回值
            // weight: the weight when in measuring
            // originalUnit: 2: LB, otherwise KG
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Prints one decimal with the unit suffix: weight 72.46 with unit 1 shows
                    // "72.5Kg".
                    tvWeight.setText(String.format("%1$.1f%2$s", weight, originalUnit == 2 ? "Lb" : "Kg"));
                }
            });
        }

        // The JSON result is parsed into a String-to-Float map, then passed to toSave under fixed
        // keys.
        @Override
        public void measureGotten(String data) {
            // 体重测量结束，data 为测量结果的JSON字符串
            // 返回数据中的BMI不使用，保存时按体重和身高重新计算
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("ScalesActivity", "体重秤测量结束");
                    Gson gson = new Gson();
                    HashMap<String, Float> info = gson.fromJson(data, new TypeToken<HashMap<String, Float>>() {
                    }.getType());

                    Log.e("ScalesActivity", "measureGotten: " + info);
                    Log.e("ScalesActivity", "measureGotten: bmi=" + info.get("BMI"));
                    Log.e("ScalesActivity", "measureGotten: bmr=" + info.get("BMR"));
                    Log.e("ScalesActivity", "measureGotten: 骨量bone=" + info.get("bone"));
                    Log.e("ScalesActivity", "measureGotten: 体脂率fat=" + info.get("fat"));
                    Log.e("ScalesActivity", "measureGotten: 肌肉量muscle=" + info.get("muscle"));
                    Log.e("ScalesActivity", "measureGotten: 水分量water=" + info.get("moisture"));
                    Log.e("ScalesActivity", "measureGotten: 内脏脂肪visceral=" + info.get("visceral fat"));
                    Log.e("ScalesActivity", "measureGotten: 体重weight=" + info.get("weight"));

                    // A value the reading lacks (a weight-only reading has weight and BMI) is
                    // passed as 0. "moisture" is passed as water.
                    toSave(value(info, "BMR"), value(info, "bone"), value(info, "fat"), value(info, "muscle"), value(info, "moisture"), value(info, "visceral fat"), value(info, "weight"));
                }
            });
            // This is queued after the save runnable, so the layout resets after ScaleSaveActivity
            // has been started.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rlUnconnect.setVisibility(View.VISIBLE);
                    rlConnect.setVisibility(View.GONE);
                }
            });
        }

        // Measurement errors are only logged; the layout does not change.
        @Override
        public void error(ScaleError error) {
            // 测量中发生错误时的回调
            Log.e("ScalesActivity", "体重秤测量出错，错误信息 = " + error.getMessage());
        }
    };

    /**
     * Unboxes one entry, giving 0 when the key is absent or its JSON value was null.
     */
    private static float value(HashMap<String, Float> info, String key) {
        Float value = info.get(key);
        return value == null ? 0 : value;
    }

    /**
     * 应答Callback
     */
    private ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void response(byte command, boolean result) {
            // The command byte is logged as two hex digits: 0x1A gives "1A".
            Log.d(TAG, "response: [" + String.format("%02X", command) + ", " + result + "]");
        }

        @Override
        public void responseDataCounts(int status, long counts) {
            // One long toast is reused. Status 1 means busy and 2 means no stored records; any
            // other status reports the record count.
            Log.d(TAG, "responseDataCounts: status=" + status + ", counts=" + counts);
            final Toast toast = Toast.makeText(ScalesActivity.this, "", Toast.LENGTH_LONG);
            if ( status == 1 ) {
                // means fat scale busy
                toast.setText("Fat Scale busy");
                toast.show();
            } else if ( status == 2 ) {
                // means scale has no unsync measure data
                toast.setText("Fat Scale has no record");
                toast.show();
            } else {
                // means fat scale will send counts measure data to apk
                toast.setText("Fat Scale has " + counts + " records");
                toast.show();
            }
        }

        @Override
        public void responseUserId(int userId) {
            Log.d(TAG, "responseUserId: userId=" + userId);
        }

        @Override
        public void responseDeleteRecords(long deletedRecords) {
            Log.d(TAG, "responseDeleteRecords: deletedRecords=" + deletedRecords);
        }

        @Override
        public void responseTimestamp(long timestamp) {
            Log.d(TAG, "responseTimestamp: timestamp=" + timestamp);
        }

        @Override
        public void error(ScaleError error) {
            // 调试信息
            Log.e(TAG, error.getMessage());
        }
    };

    /**
     * 数据传输CallBack
     */
    private TransmissionCallback transmissionCallback = new TransmissionCallback() {
        @Override
        public void transmission(String data) {
            // Batch records are only parsed and logged; none are saved or shown.
            Gson gson = new Gson();
            HashMap<String, Float> info = gson.fromJson(data, new TypeToken<HashMap<String, Float>>() {
            }.getType());
            Log.d(TAG, "transmission: " + info);
        }

        @Override
        public void transmissionFinished(long counts) {
            Log.d(TAG, "transmissionFinished: counts=" + counts);
        }

        @Override
        public void error(ScaleError error) {
            Log.e(TAG, error.getMessage());
        }
    };

    /**
     * byte[] 转 Hex String
     *
     * @param arr
     * @return
     */
    private String byteArr2Hex(byte[] arr) {
        // Each byte becomes two uppercase hex digits and a space: {0x01, 0xAB} gives "01 AB ",
        // with a trailing space.
        StringBuilder sb = new StringBuilder();
        for ( byte b : arr ) {
            String hex = String.format("%02X ", b);
            sb.append(hex);
        }
        return sb.toString();
    }

}

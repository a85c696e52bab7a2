/*
 * Runs a live workout screen for a Bluetooth fitness device chosen by the "flag" extra. initUI
 * picks the device name and product type, initBlueTooth starts an adapter LE scan, and onLeScan
 * hands a matching advertisement to the AST7G80_BLE SDK to bind or reconnect. Connection states
 * reach mHandler as numeric codes, and each data packet from bleListener updates count, speed and
 * weight, resumes the TimeThread and triggers a battery read. The TimeThread posts code 120 so
 * time and calories refresh on the handler's thread. Back stops the timer and, once data has
 * arrived, asks whether to end; ending saves the record, unpairs and disconnects.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveria.ble.bluetooth.AST7G80_BLE;
import com.syveria.ble.bluetooth.impl.LeCallback;
import com.syveria.ble.bluetooth.impl.OnAST7G80_BLEListener;
import com.syveria.ble.bluetooth.impl.Product_type;
import com.syveria.ble.bluetooth.impl.XYDeviceConnectState;
import com.syveria.ble.util.Loger;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.DialogCommon;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.ui.train.dumbbell.AST7G80_util.LeScanManager;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.TimeUtil;
import com.obvitec.ruht.utils.ToastUtil;

import java.util.Date;
import java.util.concurrent.Executors;

public class DumbBellActivity extends BaseActivity {
    public static final String TAG = "DumbBellActivity";
    /**
     * Static reference to the most recently created activity; toasts in the handler and in SDK
     * callbacks use it as their Context.
     */
    public static DumbBellActivity instance = null;
    /**
     * Created in initData with the no-argument constructor, so it runs on the looper of the thread
     * that called onCreate; TimeThread and bleListener post codes here.
     */
    public Handler mHandler;

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_speed_unit)
    TextView tvSpeedUnit;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.rl_unconnect)
    RelativeLayout rlUnconnect;
    @BindView(R.id.rl_connect)
    LinearLayout rlConnect;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;

    /**
     * Exact advertised name that onLeScan accepts; initUI sets it for flags 0 to 2 and leaves it
     * null for flag 3, so then no scan result matches.
     */
    private String name;
    /**
     * Taken from the data string of each packet, so it holds the last sender when the record is
     * saved.
     */
    private String mac;

    private BluetoothAdapter mBluetoothAdapter;
    /* 是否正在扫描设备 */
    private boolean mScanning = false;
    /**
     * Given to the SDK when binding a new device; stays null for flag 3.
     */
    private Product_type productType;
    /**
     * Set back to true when the user keeps training, so the next back press shows the end dialog
     * again.
     */
    private boolean isFirstBack = true;
    private DialogCommon dialog;
    /**
     * Read from the launching intent, default 0; selects labels, device name, calorie formula,
     * record type and which fields setValue fills.
     */
    private int flag;
    private TrainUitls mTrainUitls;
    /**
     * When isBind is true, onLeScan skips binding and disconnect or error codes do not restart the
     * adapter scan; unpair is what sets it true.
     */
    private boolean isBind = false, isConnect = false;
    /**
     * Set by the first packet; decides whether back shows the end dialog or simply finishes.
     */
    private boolean isHasData = false;
    private TimeThread myThread;
    /**
     * Recomputed from the elapsed time on every timer tick.
     */
    private int cal = 0;
    /**
     * Last values shown on screen and passed to the share screen; time is read from myThread on
     * each tick, the others come from packets.
     */
    private int weight, time, count, speed, power;
    /**
     * Set on the first packet and never reset, so it marks the session start saved with the
     * record.
     */
    private Date startDate;
    private static final int PERMISSION_REQUEST_CODE = 0x11;
    /**
     * Requested at runtime on API 23 and up, where BLE scans need location permission to return
     * results.
     */
    private static String[] Permissions = new String[]{//配置所需的权限
            "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Handler code whose msg.obj string is shown as a toast.
     */
    private static final int TOAST_TEXT = 0x04;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dumb_bell);
        ButterKnife.bind(this);
        // Must be set before initBlueTooth, which registers the SDK receiver on it.
        instance = this;
        // initData comes first because it reads flag and creates mHandler and myThread, which
        // initUI, the listeners and the BLE callbacks use.
        initData();
        initUI();
        setListener();
        initBlueTooth();
    }

    @Override
    protected void onDestroy() {
        // Stops the adapter scan and calls finish on the timer before the base teardown.
        scanDevice(false);
        myThread.finish();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        flag = getIntent().getIntExtra("flag", 0);
        mTrainUitls = new TrainUitls(this);
        // Handles connection codes from bleListener, the timer tick 120, the battery request 0x82
        // and toast requests; other codes are ignored.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 110: // 已连接
                        // On connect both scans stop, then sendConnectType(true) asks the SDK for
                        // the previously paired device.
                        LeScanManager.getInstance().stopScanLe();
                        scanDevice(false);
                        sendConnectType(true);
                        Loger.e(TAG, "CONNECTED-------------");
                        break;
                    case 111: // 已断开
                        Loger.e(TAG, "DISCONNECT...");
                        // LeScanManager resumes scanning; the adapter scan restarts only when not
                        // bound, so onLeScan can bind again.
                        LeScanManager.getInstance().startScanLe();
                        if (!isBind) {
                            scanDevice(true);
                        }
                        break;
                    case 112: // 连接中
                        Loger.e(TAG, "CONNECTING-------------");
                        break;
                    case 119: // 连接出错
                        // Recovers the same way as a disconnect.
                        LeScanManager.getInstance().startScanLe();
                        if (!isBind) {
                            scanDevice(true);
                        }
                        Loger.e(TAG, "CONNECT_ERROR-------------");
                        break;
                    case 117: // 绑定码不正确
                        Loger.e(TAG, "CONNECTING_UNPAIR-------------");
                        // Unpairs so the device can be configured again.
                        ToastUtil.show(DumbBellActivity.instance, "绑定码不正确，请解绑后,重新配置");
                        unpair();
                        break;
                    case 120: // 计时刷新
                        // Time comes from the thread, calories are derived from it, then setValue
                        // redraws.
                        time = myThread.getTime();
                        switch (flag) {
                            case 0:
                                // Flag 0 uses the dumbbell formula, flags 1 and 2 share the rope
                                // formula, and flag 3 leaves cal unchanged; intValue drops any
                                // fraction.
                                cal = mTrainUitls.getDumbellecal(time).intValue();
                                break;
                            case 1:
                                cal = mTrainUitls.getRopecal(time).intValue();
                                break;
                            case 2:
                                cal = mTrainUitls.getRopecal(time).intValue();
                                break;
                            default:
                                break;
                        }
                        setValue();
                        break;
                    case 0x82:
                        // Posted after each packet, so the battery icon is refreshed per packet.
                        readBattery();
                        break;
                    case TOAST_TEXT:
                        ToastUtil.show(instance, "" + (String) msg.obj);
                        break;
                }
            }
        };
        // The timer reports only through mHandler; receivedData, back handling and the dialog
        // later call its own start and stop to pause and resume it.
        myThread = new TimeThread(mHandler);
        Executors.newCachedThreadPool().execute(myThread);
    }

    @Override
    protected void initUI() {
        // createFromAsset throws if the font file is missing from assets.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/reznor_downward_spiral.ttf");
        tvNumber.setTypeface(typeFace);
        // Flag 3 sets only title, weight visibility and speed unit; name and productType stay
        // null, so no device is matched or bound.
        switch (flag) {
            case 0:
                titleCenterText.setText(getString(R.string.dumbbell));
                llWeight.setVisibility(View.VISIBLE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed));
                name = "PaceMaster06002";
                productType = Product_type.Product_Dumbbell;
                break;
            case 1:
                titleCenterText.setText(getString(R.string.rope));
                llWeight.setVisibility(View.GONE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed));
                // name is the exact device name onLeScan matches.
                name = "PaceMaster06001";
                productType = Product_type.Product_Skipping;
                break;
            case 2:
                titleCenterText.setText(getString(R.string.grip));
                llWeight.setVisibility(View.GONE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed));
                name = "PaceMaster06003";
                productType = Product_type.Product_Dynamometer;
                break;
            case 3:
                titleCenterText.setText(getString(R.string.huachuanqi));
                llWeight.setVisibility(View.GONE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed1));
                break;
        }
        // Message, end button and continue button texts; setListener wires the two buttons in that
        // order.
        dialog = new DialogCommon(this, getString(R.string.training_is_still), getString(R.string.end_training), getString(R.string.to_practice_for_a_while));
    }

    @Override
    protected void setListener() {
        // The first button ends the session: it saves and uploads it, unpairs and disconnects, and
        // swaps the live panel for the finish panel. The second goes on training.
        dialog.setOnclickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The local save and disconnect run before the TrainUitls call, which receives the
                // base class's retrofitUtil.
                upData();
                mTrainUitls.upData(instance, retrofitUtil);
                llFinish.setVisibility(View.VISIBLE);
                rlConnect.setVisibility(View.GONE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Re-arms the dialog for the next back press and restarts the timer that press
                // stopped.
                isFirstBack = true;
                myThread.start();
            }
        });
    }

    private void initBlueTooth() {
        // Stays up until the first packet dismisses it; while it shows, back does nothing.
        showLoadDialog();
        // SDK setup order: initialize, register its receiver on this activity, enable debug
        // logging, attach bleListener, then initialize LeScanManager.
        AST7G80_BLE.INSTANCE.sdkInitialize(getApplicationContext());
        AST7G80_BLE.INSTANCE.registerLeReceiver(instance);//注册广播接收器
        AST7G80_BLE.setIsDebugEnabled(true);
        AST7G80_BLE.INSTANCE.setOnAST7G80_BLEListener(bleListener);
        LeScanManager.getInstance().sdkInitialize(getApplicationContext(), null);
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Runs before the null check because scanDevice returns early on a null adapter.
        scanDevice(true);
        if (mBluetoothAdapter == null) {
            Toast.makeText(instance, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//在ANDROID6.0的手机上添加权限
            // Asks on API 23 and up for the permissions listed in Permissions.
            requestPermissions(Permissions, PERMISSION_REQUEST_CODE);
        }
    }

    private void upData() {
        // The user's profile weight; this local shadows the dumbbell weight field.
        int weight = DaoManager.getInstance().getUserInfo().getWeight();
        // Record type per flag: 0 gives 5, 1 gives 4, 2 gives 8, and flag 3 keeps 0.
        int type = 0;
        if (flag == 0) {
            type = 5;//哑铃
        } else if (flag == 1) {
            type = 4;//跳绳
        } else if (flag == 2) {
            type = 8;//握力
        }
        // Math.round on the int cal takes the float overload and returns the same count, e.g. 37
        // stays 37, before widening to long.
        mTrainUitls.saveIMData((long) Math.round(cal), type, mac, weight, startDate);
        //断开设备连接
        scanDevice(false);
        // Scanning stops before unpair and disconnect, so no new match arrives through onLeScan
        // during teardown.
        unpair();
        disConnectBle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is ignored while the loading dialog shows. With data, the first press stops the
        // timer and shows the dialog; until it is answered, further presses only stop the timer.
        // Without data it just finishes. Returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && !loadDialog.isShowing()) {
            if (isHasData) {
                myThread.stop();
                if (isFirstBack) {
                    isFirstBack = false;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            } else {
                finish();
            }
        }
        return false;
    }

    /* 扫描设置 */
    private void scanDevice(boolean enable) {
        // Does nothing when the device has no Bluetooth adapter.
        if (mBluetoothAdapter == null) {
            return;
        }
        if (enable) {
            // mScanning keeps a second enable from starting another scan with the same callback;
            // disable calls stopLeScan even when not scanning.
            if (!mScanning) {
                mScanning = true;
                mBluetoothAdapter.startLeScan(mLeScanCallback);
            }
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /* 扫描回调 */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Unnamed devices are skipped. On an exact name match, this scan stops, the
            // advertisement is passed to the SDK, binding starts only when not yet bound, and
            // LeScanManager's scan goes on feeding the SDK.
            if (!TextUtils.isEmpty(device.getName())) {
                Log.e(TAG, "搜索的设备名称 = " + device.getName() + ",mac = " + device.getAddress());
                if (device.getName().equals(name)) {
                    scanDevice(false);
                    AST7G80_BLE.getInstance().onLeScan(device, rssi, scanRecord);
                    if (!isBind) {
                        sendConnectType(false);//绑定
                    }
                    LeScanManager.getInstance().startScanLe();
                }
            }

        }
    };

    //连接设备
    public void sendConnectType(boolean isreconnect) {
        // true reconnects the previously paired device; false binds a new device of productType,
        // which initUI set from flag.
        if (isreconnect) {//重连
            AST7G80_BLE.INSTANCE.connectionOldDevice();
        } else {
            AST7G80_BLE.INSTANCE.connectionNewDeviceWithProduct_type(productType);
        }
    }

    // 监听回调
    OnAST7G80_BLEListener bleListener = new OnAST7G80_BLEListener() {
        @Override
        public void updateBluetoothCentralManagerSwitchState(boolean enable) {
        }

        @Override
        public void updateBLEDeviceConnectionState(String connectedDevice, XYDeviceConnectState connectionState) {
            if (connectionState != null) {
                try {
                    Log.e(TAG, "onConnect==> state:" + connectionState.toString() + " " + connectionState.name());
                    // The state's text is parsed as the handler code, e.g. "110" becomes message
                    // 110; a non-numeric text throws NumberFormatException, which is caught and
                    // logged, so no message is sent.
                    mHandler.sendEmptyMessage(Integer.parseInt(connectionState.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void receivedData(String data, Product_type conType, byte[] message, int... params) {
            dismissLoadDialog();
            // A stopped timer is resumed, so a packet arriving after a back press restarts the
            // clock.
            if (myThread.isStop()) {
                myThread.start();
            }
            StringBuffer sb = new StringBuffer();
            // params[0] 配对码, params[1] 计数, params[2] 平均速度, params[3] 型号或力度
            sb.append("计数:" + params[1]);
            sb.append(",运动时间:" + params[1]);
            sb.append(",平均速度:" + params[2]);
            // params[1] feeds both the count and a local time that only the logs use; the time
            // field still comes from the timer.
            int number = params[1];
            int time = params[1];
            int speed = params[2];
            Log.e(TAG, "计数：" + number + ", 运动时间:" + time + ",平均速度:" + speed);
            if (conType == Product_type.Product_Skipping) {//跳绳

            } else if (conType == Product_type.Product_Dumbbell) {//哑铃
                Log.e(TAG, "哑铃型号:" + params[3]);
                sb.append(",哑铃型号:" + params[3]);
                // params[3] is mapped by getWeight, e.g. 4 gives 10 and unknown codes give 0.
                weight = getWeight(params[3]);
                Log.e(TAG, "重量：" + weight);
            } else if (conType == Product_type.Product_Dynamometer) {//握力器
                sb.append(",力度:" + params[3]);
            }
            isHasData = true;
            // The first packet starts the session; mac names the device in the saved record.
            if (startDate == null) {
                startDate = new Date();
            }
            mac = data;
            // Count and speed go into fields for setValue and the share screen; speed needs
            // DumbBellActivity.this because a local shadows it.
            count = number;
            DumbBellActivity.this.speed = speed;
            Log.e(TAG, "计数1：" + count + ", 运动时间1:" + time + ",平均速度1:" + DumbBellActivity.this.speed);
            // Shows the new values at once, unless the timer is stopped.
            setValue();
            mHandler.sendEmptyMessage(0x82);

        }
    };

    @OnClick({R.id.rl_finish, R.id.rl_share, R.id.layout_back})
    public void onViewClicked(View view) {
        // layout_back repeats the onKeyDown back logic; rl_finish simply finishes.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.layout_back:
                if (!loadDialog.isShowing()) {
                    if (isHasData) {
                        myThread.stop();
                        if (isFirstBack) {
                            isFirstBack = false;
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.rl_share:
                // Passes the current values to the share screen; time and kcal are those of the
                // last timer tick.
                Intent intent = new Intent(instance, DumbBellShareActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("count", count);
                intent.putExtra("speed", speed);
                intent.putExtra("weight", weight);
                intent.putExtra("time", time);
                intent.putExtra("kcal", cal);
                startActivity(intent);
                break;
        }
    }


    /*
    解绑蓝牙
     */
    private void unpair() {
        // Both the returned flag and onComplete set isBind true; once set, onLeScan no longer
        // binds and disconnects no longer restart the adapter scan.
        boolean state = AST7G80_BLE.INSTANCE.unpair(new LeCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                Log.e(TAG, "已成功解除绑定");
                isBind = true;
                isConnect = false;
            }

            @Override
            public void onFailed() {
                Log.e(TAG, "解除绑定失败");
            }
        });
        Log.e(TAG, "解除绑定结果：" + state);
        if (state) {
            isBind = true;
        }
    }

    /*
     * 断开连接
     */
    private void disConnectBle() {
        // The outcome is only reported as a toast.
        AST7G80_BLE.INSTANCE.disconnect(new LeCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                ToastUtil.show(DumbBellActivity.instance, "已断开连接");
            }

            @Override
            public void onFailed() {
                ToastUtil.show(DumbBellActivity.instance, "断开连接失败");
            }
        });
    }

    private void setValue() {
        if (!myThread.isStop()) {
            switch (flag) {
                case 0:
                    Log.e(TAG, "计数1：" + count + ",重量:" + weight);
                    tvNumber.setText(String.valueOf(count));
                    tvSpeed.setText(speed + "");
                    tvWeight.setText(weight + "");
                    tvTime.setText(TimeUtil.getSecondToStr(time));
                    tvKcal.setText(cal + "");
                    break;
                case 1:
                    tvNumber.setText(count + "");
                    tvSpeed.setText(speed + "");
                    tvTime.setText(TimeUtil.getSecondToStr(time));
                    tvKcal.setText(cal + "");
                    Log.e(TAG, "计数2：" + count + ",平均速度2:" + speed);
                    break;
                // Only the timer-running state updates the screen. Flag 0 also shows the dumbbell
                // weight, and flag 3 has no case, so nothing is updated for it.
                case 2:
                    tvNumber.setText(count + "");
                    tvSpeed.setText(speed + "");
                    tvTime.setText(TimeUtil.getSecondToStr(time));
                    tvKcal.setText(cal + "");
                    break;
            }
        }
    }

    /**
     * Maps model codes 1 to 7 to 3, 5, 7, 10, 15, 20 and 25; any other code, e.g. 0 or 8, gives 0.
     */
    private int getWeight(int type) {
        int weight = 0;
        switch (type) {
            case 1:
                weight = 3;
                break;
            case 2:
                weight = 5;
                break;
            case 3:
                weight = 7;
                break;
            case 4:
                weight = 10;
                break;
            case 5:
                weight = 15;
                break;
            case 6:
                weight = 20;
                break;
            case 7:
                weight = 25;
                break;
        }
        return weight;
    }

    /*
     * 电池
     */
    private void readBattery() {
        // The level arrives through the callback; a failure leaves the icon unchanged.
        AST7G80_BLE.INSTANCE.readBattery(new LeCallback<Integer>() {
            @Override
            public void onComplete(Integer integer) {
                Log.e(TAG, "电量获取成功，电量为" + integer);
                int power = integer;
                setPower(power);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Buckets the level into five icons: 1 to 5, 6 to 25, 26 to 50, 51 to 75 and 76 to 100, e.g.
     * 30 shows the 50 icon; 0, negatives and values above 100 leave the icon as is.
     */
    private void setPower(int power) {
        if (power > 0 && power <= 5) {
            ivRight.setImageResource(R.mipmap.icon_dumbbell_5);
        } else if (power > 5 && power <= 25) {
            ivRight.setImageResource(R.mipmap.icon_dumbbell_25);
        } else if (power > 25 && power <= 50) {
            ivRight.setImageResource(R.mipmap.icon_dumbbell_50);
        } else if (power > 50 && power <= 75) {
            ivRight.setImageResource(R.mipmap.icon_dumbbell_75);
        } else if (power > 75 && power <= 100) {
            ivRight.setImageResource(R.mipmap.icon_dumbbell_100);
        }
    }

}

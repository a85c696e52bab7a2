/*
 * Runs a racing-car training session against one Bluetooth device whose name, MAC and type arrive
 * in the launching intent. The screen binds BluetoothService, registers a callback and starts
 * scanAndConnect5 for that MAC, then subscribes to notifications once services are found. Each
 * notification packet is decoded into time, distance, rate, speed, kcal and heart values, which
 * are stored in fields and shown. The first packet also records the start date and starts a
 * one-second loop that posts to mHandler, which writes a frame built from the phone's Wi-Fi MAC to
 * the device. Confirming the end dialog stops that loop, shows the finish panel, saves the session
 * locally and uploads it; the share button later reads the same fields.
 */
package com.obvitec.ruht.ui.train.racecar;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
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

import com.clj.fastble.BleManager;
import com.clj.fastble.conn.BleCharacterCallback;
import com.clj.fastble.data.ScanResult;
import com.clj.fastble.exception.BleException;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.DialogCommon;
import com.obvitec.ruht.entity.Equiment;
import com.obvitec.ruht.entity.EquimentDao;
import com.obvitec.ruht.service.BluetoothService;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.ByteUtils;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;

import java.util.Date;
import java.util.List;

/**
 * 陪练赛车界面
 */

public class RacecarActivity extends BaseActivity {

    public static final String TAG = "RacecarActivity";
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_pace)
    ImageView ivPace;
    @BindView(R.id.tv_pace)
    TextView tvPace;
    @BindView(R.id.tv_pace_unit)
    TextView tvPaceUnit;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_heart)
    TextView tvHeart;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private DialogCommon mDialogCommon;//退出确定Dialog
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.ll_open_bluetooth)
    LinearLayout llOpenBluetooth;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_connect)
    LinearLayout llConnect;
    @BindView(R.id.rl_unconnect)
    RelativeLayout rlUnconnect;
    @BindView(R.id.rl_connect)
    LinearLayout rlConnect;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;

    /**
     * Null until onServiceConnected fills it, and cleared again by onServiceDisconnected.
     */
    private BluetoothService mBluetoothService;
    private String name;
    private String mac;
    private TrainUitls mTrainUitls;
    /**
     * Read from the intent with a default of 7; stored on the saved Equiment and passed to
     * saveIMData.
     */
    private int type;
    /**
     * Lets only the first notification set startDate and start the send loop, so a later packet
     * cannot start a second thread.
     */
    private boolean isFirst = true;
    /**
     * Stays null until the first notification arrives; saveIMData receives it as the session
     * start.
     */
    private Date startDate;
    private int kcal;
    /**
     * Set only by onServicesDiscovered and not cleared on disconnect; back navigation asks for
     * confirmation only while it is true.
     */
    private boolean isConnect = false;
    private BleManager bleManager;
    private boolean isFirstBack = true;

    /**
     * Last values decoded from a notification: time in whole minutes, distance as the raw two-byte
     * value, and the rest as single bytes; the share button forwards them unchanged.
     */
    private int time;
    private int distance;
    private int rate;
    private int speed;
    private int heart;

    /**
     * Holds the most recently created screen until it is destroyed.
     */
    public static RacecarActivity instance;
    /**
     * Keeps the send loop running; it is cleared when the user confirms ending the training or
     * when the screen is destroyed.
     */
    public volatile boolean run = false;
    Thread thread;

    /**
     * The order matters: views must be bound before initUI sets text, and initUI must create
     * mDialogCommon before setListener attaches its buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_racecar);
        ButterKnife.bind(this);
        instance = this;

        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        name = getIntent().getStringExtra("name");
        mac = getIntent().getStringExtra("mac");
        type = getIntent().getIntExtra("type", 7);
        mTrainUitls = new TrainUitls(RacecarActivity.this);
        //绑定蓝牙
        if (mBluetoothService == null) {
            bindService();
        } else {
            mBluetoothService.scanAndConnect5(mac);
        }
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.racing_car));

        mDialogCommon = new DialogCommon(this, getString(R.string.training_is_still), getString(R.string.end_training), getString(R.string.to_practice_for_a_while));
    }

    @Override
    protected void setListener() {
        // The first listener is the end-training button and the second one only closes the dialog.
        mDialogCommon.setOnclickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogCommon.dismiss();
                // Clearing run stops the send loop after its current one-second sleep.
                run = false;
                isFirstBack = false;

                // Hiding both connection panels and showing llFinish also makes the next back
                // press finish directly.
                rlUnconnect.setVisibility(View.GONE);
                rlConnect.setVisibility(View.GONE);
                llFinish.setVisibility(View.VISIBLE);
                // Saves locally first; the upload that follows uses the helper that just stored
                // the record.
                upData();
                //上传数据到服务器上
                mTrainUitls.upData(instance, retrofitUtil);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogCommon.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer instance created
        // meanwhile keeps its entry.
        if (instance == this) {
            instance = null;
        }
        run = false;
        mHandler.removeMessages(1);
        //解绑蓝牙
        if (mBluetoothService != null) {
            // Unbinds before cancelScan; the mBluetoothService reference itself is still held for
            // that call.
            unbindService();
            mBluetoothService.cancelScan();
        }
    }


    /**
     * Three of the six ids do nothing; rl_finish closes, rl_share passes the last decoded values
     * to ShareActivity, and layout_back follows the same rule as the hardware back key.
     */
    @OnClick({R.id.rl_finish, R.id.rl_share, R.id.layout_back, R.id.ll_open_bluetooth, R.id.ll_search, R.id.ll_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_open_bluetooth:

                break;
            case R.id.ll_search:

                break;
            case R.id.ll_connect:

                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_share:
                Intent intent = new Intent(RacecarActivity.this, ShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("distance", distance);
                bundle.putInt("rate", rate);
                bundle.putInt("speed", speed);
                bundle.putInt("heart", heart);
                bundle.putInt("kcal", kcal);
                bundle.putInt("time", time);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.layout_back:
                // Asks for confirmation only while connected and before the finish panel is
                // showing; otherwise it closes at once.
                if (isConnect) {
                    if (llFinish.getVisibility() == View.VISIBLE) {
                        finish();
                    } else {
                        mDialogCommon.show();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 绑定蓝牙
     */
    private void bindService() {
        Intent bindIntent = new Intent(RacecarActivity.this, BluetoothService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives asynchronously in
        // mFhrSCon.
        bindService(bindIntent, mFhrSCon, BIND_AUTO_CREATE);
    }

    /**
     * 解绑蓝牙
     */
    private void unbindService() {
        unbindService(mFhrSCon);
    }

    /**
     * 保存训练数据
     */
    private void upData() {
        // Uses the stored user's weight; kcal and distance are widened to long for saveIMData.
        int weight = DaoManager.getInstance().getUserInfo().getWeight();
        mTrainUitls.saveIMData((long) kcal, type, mac, weight, startDate, (long) distance);
    }

    /**
     * Back follows the layout_back rule; the method returns false for every key and does not call
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isConnect) {
                if (llFinish.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    mDialogCommon.show();
                }
            } else {
                finish();
            }
        }


        return false;
    }

    /**
     * The callback is registered before scanAndConnect5 so that connection events from the first
     * scan reach this screen.
     */
    private ServiceConnection mFhrSCon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            mBluetoothService = ((BluetoothService.BluetoothBinder) service).getService();
            //设置回掉监听
            mBluetoothService.setCallback(callback);
            //开始搜索连接
            mBluetoothService.scanAndConnect5(mac);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBluetoothService = null;
        }
    };
    /**
     * Only connect failure, disconnect and service discovery act; the scan and connecting events
     * are ignored.
     */
    private BluetoothService.Callback callback = new BluetoothService.Callback() {
        @Override
        public void onStartScan() {

        }

        @Override
        public void onScanning(ScanResult result) {

        }

        @Override
        public void onScanComplete() {

        }

        @Override
        public void onConnecting() {

        }

        // Shows the unconnected panel and immediately retries the same MAC, so a failed attempt
        // starts another scan.
        @Override
        public void onConnectFail() {
            Toast.makeText(RacecarActivity.this, getString(R.string.racecar_tip1), Toast.LENGTH_LONG).show();
            rlUnconnect.setVisibility(View.VISIBLE);
            rlConnect.setVisibility(View.GONE);

            //重新连接
            mBluetoothService.scanAndConnect5(mac);
        }

        @Override
        public void onDisConnected() {
            Toast.makeText(RacecarActivity.this, getString(R.string.racecar_tip2), Toast.LENGTH_LONG).show();
            rlUnconnect.setVisibility(View.VISIBLE);
            rlConnect.setVisibility(View.GONE);

            //重新连接
            mBluetoothService.scanAndConnect5(mac);
        }

        // Marks the session connected, records the device if it is new, shows the live panel and
        // subscribes to the data characteristic.
        @Override
        public void onServicesDiscovered() {
            RacecarActivity.this.isConnect = true;
            save();
            rlUnconnect.setVisibility(View.GONE);
            rlConnect.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.GONE);
            // Notifications come from characteristic ffe4 of service ffe0; both outcomes are moved
            // to the UI thread because the success path touches views.
            mBluetoothService.notify("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe4-0000-1000-8000-00805f9b34fb", new BleCharacterCallback() {
                @Override
                public void onFailure(final BleException exception) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyLog.e("EquimentRacingCarActivity", exception.toString());
                        }
                    });
                }

                @Override
                public void onSuccess(final BluetoothGattCharacteristic characteristic) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any loading dialog is dismissed on each packet.
                            dismissLoadDialog();
                            if (isFirst) {
                                isFirst = false;
                                startDate = new Date();
                                run = true;
                                //发送数据给设备
                                sendThread();
                            }
                            // Packet layout read here: byte 2 hours, 3 minutes, 4 seconds, 5–6
                            // distance, 7 rate, 8 speed, 9–11 calories, 12 heart rate; bytes 0–1
                            // are not read and a packet shorter than 13 bytes throws.
                            byte[] data = characteristic.getValue();
                            int h = ByteUtils.byteToInt(data[2]);
                            int m = ByteUtils.byteToInt(data[3]);
                            int s = ByteUtils.byteToInt(data[4]);
                            Log.e(TAG, "显示的时间：小时 = " + h + ",分钟 = " + m + ",秒 = " + s);
                            // Stores whole minutes for saving and sharing, while the view shows
                            // minutes and seconds.
                            time = getMin(h, m, s);
                            tvTime.setText(getMinAndSecond(h, m, s) + "");
                            byte[] distanceByte = {data[5], data[6]};
                            distance = ByteUtils.byteArrayToInt(distanceByte);
                            tvDistance.setText(CompanyUtil.getKMOrMI(RacecarActivity.this, distance));
                            rate = ByteUtils.byteToInt(data[7]);
                            tvPace.setText(rate + "");
                            speed = ByteUtils.byteToInt(data[8]);
                            tvSpeed.setText(speed + "");
                            byte[] calB = {data[9], data[10], data[11]};
                            int cal = ByteUtils.byteArrayToInt(calB);
                            // cal / 1000f keeps the fraction, so 2500 becomes 3 after rounding.
                            kcal = Math.round(cal / 1000f);
                            tvKcal.setText(kcal + "");
                            heart = ByteUtils.byteToInt(data[12]);
                            tvHeart.setText(heart + "");
                        }
                    });
                }
            });
        }
    };


    /**
     * The thread sleeps one second and then posts message 1, so the write itself runs on the
     * handler's thread; an interrupt is only printed and the loop goes on while run stays true.
     */
    private void sendThread() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (run) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(1);
                }
            }
        });
        thread.start();
    }

    /**
     * Each call reads the current Wi-Fi MAC string, frames it and writes it to characteristic ffe9
     * of service ffe5; success and failure are only logged.
     */
    private void sendDataToEquiment() {
        //获取本地Mac地址
        WifiManager wifi = (WifiManager) getSystemService(WIFI_SERVICE);
        WifiInfo wifiinfo = wifi.getConnectionInfo();
        String locMac = wifiinfo.getMacAddress();
        byte[] send = getMacBytes(locMac);

        String service_uuid = "0000ffe5-0000-1000-8000-00805f9b34fb";
        String character_uuid = "0000ffe9-0000-1000-8000-00805f9b34fb";
        mBluetoothService.write(service_uuid, character_uuid, send, new BleCharacterCallback() {
            @Override
            public void onSuccess(BluetoothGattCharacteristic characteristic) {
                Log.e("EquimentRacingCarActivity", "数据写入成功");
            }

            @Override
            public void onFailure(BleException exception) {
                Log.e("EquimentRacingCarActivity", "数据写入失败");
            }
        });
    }

    /**
     * 将MAC 转换为byte[]
     */
    public byte[] getMacBytes(String mac) {
        //发送协议头，代表手机将数据发送给设备
        byte[] result = new byte[10];
        // Frame layout: header 0x32 0x10, six MAC bytes at indexes 2–7, control byte 0x69 at 8 and
        // a checksum at 9.
        result[0] = 0x32;
        result[1] = 0x10;
        String[] macs = mac.split(":");
        // The checksum starts from 0x10, so it covers the second header byte and the MAC bytes but
        // not 0x32 or 0x69; for "01:02:03:04:05:06" the sum is 0x10 + 21 = 0x25.
        int sum = 0x10;
        for (int i = 0; i < macs.length; i++) {
            // Each part is parsed as hex, so a non-hex part throws NumberFormatException; fewer
            // than six parts leave zeros, and more than seven run past the array.
            int value = Integer.parseInt(macs[i], 16);
            sum += value;
            result[i + 2] = (byte) (value);
        }
        //控制位
        result[8] = 0x69;
        //校验
        result[9] = (byte) (sum & 0xFF);
        return result;
    }

    /**
     * 将byte[] 转换为MAC字符串
     */
    public String getMacStr(byte[] bytes) {
        // Bytes are written as unpadded hex, so 0x05 becomes "5"; an empty array leaves no colon
        // and substring(0, -1) throws.
        String txt = "";
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0XFF);
            txt += (hex + ":");
        }
        return txt.substring(0, txt.lastIndexOf(":"));
    }


    /**
     * Created without a Looper, so it uses the looper of the thread that builds the activity;
     * message 1 triggers one write to the device.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendDataToEquiment();
                    break;
            }
        }
    };


    /**
     * Seconds are rounded into the minute count: 1 h 2 min 30 s gives 60 + 2 + round(0.5) = 63,
     * and 29 s would give 62.
     */
    private int getMin(int h, int m, int s) {
        float second = Float.valueOf(s) / 60;
        return h * 60 + m + Math.round(second);
    }

    /**
     * Hours are folded into minutes and both parts are padded to two digits: 1 h 5 min 7 s shows
     * "65:07", and 0 h 3 min 9 s shows "03:09".
     */
    private String getMinAndSecond(int h, int m, int s) {
        String mStr;
        String sStr;
        int mm = h * 60 + m;
        if (mm < 10) {
            mStr = "0" + mm;
        } else {
            mStr = mm + "";
        }

        if (s < 10) {
            sStr = "0" + s;
        } else {
            sStr = s + "";
        }

        return mStr + ":" + sStr;
    }

    /**
     * 添加到设备中
     */
    private void save() {
        // Looks up stored devices by MAC and calls addDivice only when none match, so reconnecting
        // the same device adds no second record.
        Equiment mEquiment = new Equiment();
        mEquiment.setName(name);
        mEquiment.setMac(mac);
        mEquiment.setType(type);
        //判断是否已存在
        List<Equiment> list = DaoManager.getInstance().getDaoSession().getEquimentDao().queryBuilder()
                .where(EquimentDao.Properties.Mac.eq(mEquiment.getMac()))
                .list();
        if (list.size() > 0) {
            //已添加到设备中
            Log.e(TAG, getString(R.string.the_device_has_been_added));
        } else {
            //添加设备
            TrainUitls.addDivice(RacecarActivity.this, retrofitUtil, mEquiment);
        }
    }

}

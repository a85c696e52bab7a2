/*
 * Lists nearby Bluetooth devices whose names start with a fixed prefix and opens RacecarActivity
 * for the one tapped. On create it checks that the adapter is on, asking the user to enable it if
 * not, then binds BluetoothService. Once the service connects, the activity registers its callback
 * and starts a scan. Each matching scan result becomes a Mequiment row in mData, which
 * RacecarAdapter shows, and a tap passes that row's name and MAC on.
 */
package com.obvitec.ruht.ui.train.racecar;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.data.ScanResult;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Mequiment;
import com.obvitec.ruht.service.BluetoothService;
import com.obvitec.ruht.ui.train.racecar.adapter.RacecarAdapter;

import java.util.ArrayList;

/**
 * 赛车
 */

public class RacecarListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final String TAG = RacecarListActivity.class.getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so an
     * older instance's teardown cannot wipe a newer one. Used as the Context for the adapter and
     * intents.
     */
    public static RacecarListActivity instance = null;

    /**
     * Backing list for mAdapter. Rows are only appended in onScanning and read by position in
     * onItemClick, so the list and the adapter must stay in step.
     */
    private ArrayList<Mequiment> mData;
    private RacecarAdapter mAdapter;

    /**
     * Request code sent with the enable-Bluetooth intent and matched again in onActivityResult.
     */
    public static final int ENABLE_BLUETOOTH = 100;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.listview)
    ListView listview;
    private BluetoothService mBluetoothService;
    /**
     * True only while a bindService call has been accepted and not yet undone; onDestroy reads it
     * to decide whether to unbind.
     */
    private boolean isBind = false;
    /**
     * On the first bind the scan starts here rather than in searchRacecar, because the service
     * reference exists only once this connection fires.
     */
    private ServiceConnection mFhrSCon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBluetoothService = ((BluetoothService.BluetoothBinder) service).getService();
            // The callback is registered before scanDevice so that no scan event is missed.
            mBluetoothService.setCallback(callback);
            mBluetoothService.scanDevice();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes the next searchRacecar bind again instead of calling a
            // dead service.
            mBluetoothService = null;
        }
    };
    /**
     * Only the scan events do work here; the connection events are left empty because this screen
     * just lists devices.
     */
    private BluetoothService.Callback callback = new BluetoothService.Callback() {
        @Override
        public void onStartScan() {

        }

        @Override
        public void onScanning(ScanResult result) {
            // Dismissing on the first result as well as on completion hides the loading dialog as
            // soon as anything arrives.
            dismissLoadDialog();
            BluetoothDevice device = result.getDevice();
            int rssi = result.getRssi();
            // Devices with no advertised name are skipped before the prefix test. For example, a
            // name of "PM C60Bike 01" is kept, while a null name or "Phone" is dropped. No check
            // is made for an address already in mData, so each reported result adds a row.
            if (device.getName() != null && device.getName().startsWith("PM C60Bike")) {
                Mequiment mBluetoothDevice = new Mequiment();
                mBluetoothDevice.setName(device.getName());
                mBluetoothDevice.setMac(device.getAddress());
                mBluetoothDevice.setRssi(rssi);
                mData.add(mBluetoothDevice);
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onScanComplete() {
            // Covers a scan that ends with no matching device, which would otherwise leave the
            // dialog showing.
            dismissLoadDialog();

        }

        @Override
        public void onConnecting() {
        }

        @Override
        public void onConnectFail() {

        }

        @Override
        public void onServicesDiscovered() {

        }

        @Override
        public void onDisConnected() {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_racecar_list);
        ButterKnife.bind(this);
        instance = this;
        // initData passes instance to the adapter and uses bound views, so ButterKnife.bind and
        // the instance assignment must come first.
        initData();
        initUI();
        setListener();
        // Runs last, so the list and adapter exist before any scan result can arrive.
        initBlueTooth();
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mAdapter = new RacecarAdapter(instance, mData);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(this);
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.racing_car));
        // The right-hand title button is hidden on this screen.
        rlRight.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private BluetoothAdapter bluetooth;

    /**
     * Either starts the search at once or leaves it to onActivityResult after the user answers the
     * enable prompt.
     */
    private void initBlueTooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetooth = bluetoothManager.getAdapter();
        if (!bluetooth.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, ENABLE_BLUETOOTH);
        } else {
            searchRacecar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A refusal or any other request code starts no scan and leaves the list empty.
        if (requestCode == ENABLE_BLUETOOTH && resultCode == Activity.RESULT_OK) {
            searchRacecar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        // Unbind whenever the bind was accepted. Clearing isBind
        // keeps the connection from being unbound twice.
        if (isBind) {
            unbindService(mFhrSCon);
            isBind = false;
        }
        // Uses the adapter fetched in initBlueTooth during onCreate.
        bluetooth.cancelDiscovery();
    }

    /**
     * Reuses the bound service for a repeat search. It binds only when no service reference is
     * held, and in that case the scan starts from onServiceConnected.
     */
    private void searchRacecar() {
        showLoadDialog();
        if (mBluetoothService == null) {
            bindService();
        } else {
            mBluetoothService.scanDevice();
        }
    }

    private void bindService() {
        Intent bindIntent = new Intent(this, BluetoothService.class);
        // bindService returns false when the service cannot be bound; isBind then stays false and
        // onDestroy skips unbinding.
        isBind = bindService(bindIntent, mFhrSCon, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row at the tapped position supplies the name and MAC, and type is always sent as 7.
        Intent intent = new Intent(instance, RacecarActivity.class);
        intent.putExtra("name", mData.get(position).getName());
        intent.putExtra("mac", mData.get(position).getMac());
        intent.putExtra("type", 7);
        startActivity(intent);
    }
}

/*
 * Manages one BLE device as a singleton. It filters scan results by advertised name, product id
 * and state, connects, and enables notifications on a fixed vendor service. It then sends a
 * pairing or reconnect code before syncing data. Outgoing commands pass through one queue with a
 * single CmdRequest in flight; a repeating timer task is scheduled for it, and a notification
 * whose mark matches the reply stops that timer, reports through the per-type callback and starts
 * the next command. Connection state is split between connecting (attempt under way), connected
 * (link up) and connected2 (set only when the first sync reply arrives); the bind profile saved at
 * that point drives later reconnects.
 */
package com.syveria.ble.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.syveria.ble.bluetooth.impl.BleRequestType;
import com.syveria.ble.bluetooth.impl.DeviceType;
import com.syveria.ble.bluetooth.impl.InitCallback;
import com.syveria.ble.bluetooth.impl.LeCallback;
import com.syveria.ble.bluetooth.impl.NotifyMode;
import com.syveria.ble.bluetooth.impl.OnAST7G80_BLEListener;
import com.syveria.ble.bluetooth.impl.Product_type;
import com.syveria.ble.bluetooth.impl.ScanType;
import com.syveria.ble.bluetooth.impl.XYDeviceConnectState;
import com.syveria.ble.entity.BleRequest;
import com.syveria.ble.util.ByteStringUtils;
import com.syveria.ble.util.Loger;
import com.syveria.ble.util.ScanRecordParser;
import com.syveria.ble.util.TextUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙服务
 */
public class BleDeviceManager extends BaseLeController {

    private static final String TAG = BleDeviceManager.class.getSimpleName();

    /**
     * Initialized from the holder during class initialization, so it refers to the same object
     * that getInstance returns.
     */
    public static BleDeviceManager defaultInstance = InstanceHolder.instance;

    /**
     * The vendor service holding both characteristics; writeData and onServicesDiscovered look it
     * up on the current gatt, and onDescriptorWrite only sends the pairing packet when
     * currentServiceUuid equals it.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffd0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000ffd1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000ffd2-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor; writing the enable value to it
     * is what makes the device start sending notifications.
     */
    public static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Product id of the bound device (1, 2 or 3, as in enqueueReadCommand); taken from the scan
     * record on connect and restored from the bind profile in loadConnectInfo.
     */
    protected int deviceId = 0;
    Product_type productType;
    /**
     * 是否需要重新连接设备？
     */
    private boolean reconnecting = false;
    /**
     * Becomes true in onConnected only after the first sync reply (0x20, 0x30 or 0x40), not when
     * the GATT link comes up. It is cleared by recoverConnection and when the adapter turns off,
     * and together with connecting it blocks new connection attempts from scan results.
     */
    public boolean connected2 = false;
    /**
     * Guards connectDevice against overlapping attempts; it is set before the GATT connect is
     * posted and cleared in onConnected, onConnectFailed and recoverConnection.
     */
    public boolean connecting = false;
    private Timer connectTimer = null;

    private OnAST7G80_BLEListener listener;

    /**
     * Holds one callback per request type, so enqueueing a second command of the same type
     * replaces the earlier callback, even with null.
     */
    private static final HashMap<BleRequestType, LeCallback> requestCallbacks = new HashMap<BleRequestType, LeCallback>();
    private static final ArrayList<CmdRequest> commandQueue = new ArrayList<CmdRequest>();
    /**
     * The command in flight; runNextCommand only replaces it once it is null or marked complete,
     * so every other enqueued command waits behind it. Volatile because timer threads read it.
     */
    volatile CmdRequest currentCommand = null;
    /**
     * retryCount counts resends the stack accepted and failCount counts writes it refused;
     * retryCurrentCommand gives up when either reaches its limit, and resetCommandState zeroes
     * both.
     */
    protected volatile int retryCount = 0;
    protected volatile int failCount = 0;
    protected volatile Timer commandTimer = null;
    protected BluetoothGattCallback gattCallback;
    /**
     * Set in onServicesDiscovered and read in onDescriptorWrite; it stays null until service
     * discovery succeeds.
     */
    private UUID currentServiceUuid;
    private NotifyMode notifyMode = NotifyMode.NOTIFY;
    private DeviceType deviceType = DeviceType.LE_BRACELET;
    /**
     * Pairing code from 1 to 10000, drawn for each new connection or restored from the bind
     * profile; it travels as three bytes in the pair or reconnect packet and must match the
     * passcode a reconnecting device advertises.
     */
    public int randomCode;

    private BleDeviceManager() {
    }

    /**
     * Package-visible constructor used by InstanceHolder; the byte argument only selects this
     * overload.
     */
    BleDeviceManager(byte unused) {
        this();
    }

    public static void logCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        // Status 0 equals BluetoothGatt.GATT_SUCCESS; the written value is logged as hex, or as
        // the word null when the characteristic holds none.
        if (status == 0) {
            Loger.d("write successfully!",
                    new StringBuilder("Write status=").append(status).append("-->")
                            .append(characteristic.getValue() != null
                                    ? ByteStringUtils.Byte2hexString(characteristic.getValue()) : "null").toString());
        } else {
            Loger.i("onCharaWrite", "write failed!" + status);
        }
    }

    /**
     * Called periodically while a command is pending: resends it until the retry limit
     * is reached or too many writes have failed, then reports the command as failed.
     */
    static void retryCurrentCommand(BleDeviceManager manager, int maxRetries) {
        // Example with maxRetries 3: three accepted writes raise retryCount to 3, so the fourth
        // call gives up. Writes the stack refuses count toward failCount instead, and five of
        // those also end the command.
        if (manager.retryCount < maxRetries && manager.failCount < 5) {
            if (manager.writeData(manager.currentCommand.getData())) {
                manager.retryCount++;
            } else {
                manager.failCount++;
            }
        } else if (manager.currentCommand != null) {
            // The timer is cancelled before the failure is reported so no further resend runs
            // while handleRequestResult moves on to the next command.
            manager.resetCommandState();
            manager.handleRequestResult(manager.currentCommand.getType(), null, false);
        }
    }

    /**
     * Reports a result to the callback registered for the type, then advances the queue only when
     * the reply belongs to the command in flight; a reply of any other type reaches its callback
     * but leaves the current command running.
     */
    private void handleRequestResult(BleRequestType requestType, Object result, boolean success) {
        if (requestType != null) {
            Loger.e("", "requestCallback:" + requestType.name());
            // Exceptions thrown by a callback are swallowed so a listener cannot stop the queue
            // from advancing below.
            try {
                if (requestCallbacks.get(requestType) != null) {
                    if (success) {
                        requestCallbacks.get(requestType).onComplete(result);
                    } else {
                        requestCallbacks.get(requestType).onFailed();
                    }
                }
            } catch (Exception e) {
            }

            if (currentCommand != null && currentCommand.getType() == requestType) {
                currentCommand.markComplete();
                // Unpair and disconnect end the session, so the remaining queued commands are
                // dropped instead of run; a successful unpair also forgets the cached mac and bind
                // profile.
                if (requestType == BleRequestType.UNPAIR || requestType == BleRequestType.DISCONNECT) {
                    if (requestType == BleRequestType.UNPAIR && success) {
                        getApplicationContext();
                        BindInfoCache.getInstance().clearAll();
                    }
                    commandQueue.clear();
                } else {
                    runNextCommand();
                }
            }
        }
    }

    /**
     * Acts on the branch chosen by handleScanMatch; only CONNECT and RECONNECT_NORMAL start a
     * connection, and the EXTRA types are accepted and ignored.
     */
    private void handleScanResult(BleRequest request, ScanType scanType) {
        if (scanType != null) {
            Log.e(TAG, "scanLeResult:scantype:" + scanType.toString() + " " + scanType.name());
            switch (scanType) {
                case CONNECT:
                    // A device is only taken when no attempt is running and no connection is
                    // established.
                    if (!connected2 && !connecting && request != null) {
                        BluetoothDevice result = request.getDevice();
                        // The state is the last manufacturer byte parsed in onLeScan; a fresh
                        // connection requires it to be 10, i.e. the suffix "0A".
                        if (result != null && request.getState() == 10) {
                            deviceId = request.getId();
                            reconnecting = false;
                            // A new code is drawn for every fresh connection; onDescriptorWrite
                            // sends it in the pairing packet and onConnected stores it with the
                            // device id.
                            randomCode = new Random().nextInt(10000) + 1;
                            Log.e(TAG, "CONNECT NEW BRACELET(" + macAddress + ")..." + request.toString());
                            connectDevice(result);
                        }
                    }
                    break;
                case RECONNECT_NORMAL:
                    if (isBluetoothEnabled() && !connected2 && !connecting && request != null) {
                        BluetoothDevice result = request.getDevice();
                        Log.e(TAG, "passcode=" + request.getPasscode() + " random=" + randomCode);
                        // A device advertising passcode 0 carries no code and is accepted. Any
                        // other value must equal the stored randomCode: advertised 1234 with
                        // stored 1234 reconnects, while 1235 reports a pair code error and does
                        // not connect.
                        if (request.getPasscode() != 0 && (request.getPasscode() != randomCode)) {//若包含匹配码，则验证匹配码相同的手环
                            notifyConnectionState(XYDeviceConnectState.XYDeviceConnectStatePairCodeError);
                        } else {
                            // Reconnection needs state 26 (suffix "1A"); the reconnecting flag
                            // makes onDescriptorWrite send the reconnect packet instead of a new
                            // pairing packet.
                            if (result != null && request.getState() == 26) {
                                deviceId = request.getId();
                                reconnecting = true;
                                Log.e(TAG, "RECONNECT...");
                                connectDevice(result);
                            }
                        }
                    }
                    break;
                case EXTRA_3:
                    break;
                case EXTRA_2:
                    break;
                case EXTRA_1:
                    break;
            }
        }
    }

    /**
     * Picks the scan branch from the state, the cached mac and the auto-connect flag passed as
     * deviceReady. With auto connect, a state-26 device reconnects only when its address equals
     * the cached mac. Without it, only a device not in state 26 is offered for a fresh connection,
     * and CONNECT still requires state 10.
     */
    private void handleScanMatch(BleRequest request, String rawName, boolean deviceReady) {
        if (deviceReady) {
            if (request.getState() == 26) {
                // An empty cached mac means nothing is bound, so no device can be reconnected.
                if (TextUtil.isEmpty(rawName) || !request.getDevice().getAddress().equals(rawName)) {
                    handleScanResult(request, ScanType.EXTRA_1);
                } else {
                    handleScanResult(request, ScanType.RECONNECT_NORMAL);
                }
            } else {
                handleScanResult(request, ScanType.EXTRA_3);
            }
        } else {
            if (request.getState() == 26) {
                if (!request.getDevice().getAddress().equals(rawName)) {
                    handleScanResult(request, ScanType.EXTRA_2);
                }
            } else {
                handleScanResult(request, ScanType.CONNECT);
            }
        }
    }

    /**
     * Hands parsed data to ReceiveDataTask on the handler from HandlerHolder.getMainHandler, so
     * delivery runs there and not on the GATT callback thread; response carries the decoded
     * numbers in the order of the notification fields.
     */
    private void postDeviceData(String mac, byte[] datas, int... response) {
        HandlerHolder.getMainHandler().post(new ReceiveDataTask(this, mac, datas, response));
    }

    private static void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts connecting to the given device, with a 15 second connection timeout.
     *
     * @param result The device to be connected.
     * @return Return true if the connection attempt was started.
     */
    private boolean connectDevice(BluetoothDevice result) {
        // Returns false both when an attempt is already running and when there is no adapter or
        // device; in the latter case connecting is reset so a later scan can try again.
        boolean success = false;
        if (!connecting) {
            connecting = true;

            if (bluetoothAdapter == null || result == null) {
                connecting = false;
                return false;
            } else {
                // Any earlier timeout timer is cancelled first so a stale timeout cannot fail the
                // new attempt; ConnectTimeoutTask runs after 15000 ms unless discoverServices2 or
                // recoverConnection cancels it first.
                cancelTimer(connectTimer);
                connectTimer = new Timer();
                connectTimer.schedule(new ConnectTimeoutTask(this), 15000L);
                // The GATT connect itself runs later on the main handler, so true here only means
                // it was scheduled.
                HandlerHolder.getMainHandler().post(new ConnectGattTask(this, result));
                success = true;
            }
        }
        return success;
    }

    /**
     * Writes the given data to the write characteristic of the device.
     *
     * @param bytes
     * @return true if the write was started
     */
    private boolean writeData(byte[] bytes) {
        boolean status = false;
        // Uses the current gatt field, so this needs an open connection with the vendor service
        // already discovered.
        BluetoothGatt gatt = this.gatt;
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
        characteristic.setValue(bytes);
        // Without-response writes get no GATT acknowledgement; the command's reply arrives as a
        // notification handled in onCharacteristicNotify, and the returned status only tells
        // whether the stack accepted the write.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        status = gatt.writeCharacteristic(characteristic);
        Loger.LogcatAppend("\n---Write--->" + status + " " + ByteStringUtils.Byte2hexString(bytes));
        Loger.i("write()", "\nwrite():" + status + " " + ByteStringUtils.Byte2hexString(bytes));
        return status;
    }

    /**
     * Same logging pattern as logCharacteristicWrite, applied to read results.
     */
    public static void logCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        if (status == 0) {
            Loger.i("onCharacteristicRead",
                    new StringBuilder("read successfully!  status=").append(status).append("-->")
                            .append(characteristic.getValue() != null
                                    ? ByteStringUtils.Byte2hexString(characteristic.getValue()) : "null").toString());
        } else {
            Loger.i("onCharaRead", "status:" + status);
        }
    }

    /**
     * Queues the data sync command for the given product id
     * (1 jump rope, 2 dumbbell, 3 grip meter).
     *
     * @param type the product id
     */
    private void enqueueReadCommand(int type) {
        // Called with deviceId after a successful pair or reconnect reply. The one-byte command
        // equals the mark the device uses in its reply, e.g. id 2 sends 0x30 and the 0x30
        // notification completes ReadDumbbell. An id outside 1 to 3 queues nothing.
        BleRequestType bleRequestType = null;
        byte[] data = null;
        switch (type) {
            case 1:
                bleRequestType = BleRequestType.ReadJumpRope;
                data = new byte[]{(byte) 0x20};
                break;
            case 2:
                bleRequestType = BleRequestType.ReadDumbbell;
                data = new byte[]{(byte) 0x30};
                break;
            case 3:
                bleRequestType = BleRequestType.ReadPinchMeter;
                data = new byte[]{(byte) 0x40};
                break;
        }
        if (bleRequestType != null) {
            enqueueCommand(new CmdRequest(bleRequestType, data, (byte) 0), null);
        }
    }

    public static BleDeviceManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Runs the next command in the queue.
     */
    private void runNextCommand() {
        // Loops only to skip null queue entries; while a command is in flight and not complete it
        // returns at once, so enqueueing while busy just appends.
        while (currentCommand == null || currentCommand.isComplete()) {
            Loger.e("", "RunningNextCommand:" + commandQueue.size());
            if (commandQueue.size() > 0) {
                // Take the next command from the queue
                CmdRequest command = commandQueue.get(0);
                commandQueue.remove(0);
                if (command != null) {
                    currentCommand = command;
                    // Clears the counters and any timer left from the previous command before the
                    // new one starts.
                    resetCommandState();
                    //  Set a timer that will kick off the timeout retry handler.
                    commandTimer = new Timer();

                    // The repeat interval is the larger of the two timeouts, here 5000 ms.
                    long responseTimeout = 5000L;
                    long gattTimeout = 3000L;
                    long interval;

                    if (responseTimeout >= gattTimeout) {
                        interval = responseTimeout;
                    } else {
                        interval = gattTimeout;
                    }
                    // RetryTask is scheduled with no initial delay and then every interval on the
                    // timer thread until resetCommandState cancels it, when a matching
                    // notification arrives or the command is given up.
                    commandTimer.schedule(new RetryTask(this), 0L, interval);
                    return;
                }
            } else {
                // An empty queue leaves no command in flight, so the next enqueueCommand starts
                // its request right away.
                currentCommand = null;
                return;
            }
        }
    }

    /**
     * Called whenever a reply arrives or a command ends; cancelling the timer stops resends. The
     * same commandTimer field also drives the descriptor write in onServicesDiscovered.
     */
    final void resetCommandState() {
        if (commandTimer != null) {
            commandTimer.cancel();
            commandTimer = null;
        }
        retryCount = 0;
        failCount = 0;
    }

    /**
     * Runs on the first sync reply after pairing or reconnecting; the saved mac, randomCode and
     * deviceId are what loadConnectInfo restores for later reconnects. Later sync replies change
     * nothing here because connected2 is already true.
     */
    private void onConnected() {
        if (!connected2) {
            connected2 = true;
            connecting = false;
            getApplicationContext();
            BindInfoCache.getInstance().saveMacCache(macAddress);
            BindInfoCache.getInstance().saveBindInfo(macAddress, new BindProfile(macAddress, randomCode, deviceId));
            notifyConnectionState(XYDeviceConnectState.XYDeviceConnectStateConnection);
        }
    }

    @Override
    final void onStateChanged(int state) {
        try {
            StringBuilder builder = new StringBuilder();
            String stateName;
            // The names only feed the log line; the second switch below decides behaviour.
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    stateName = "STATE_OFF:10";
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    stateName = "STATE_TURNING_ON:11";
                    break;
                case BluetoothAdapter.STATE_ON:
                    stateName = "STATE_ON:12";
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    stateName = "STATE_TURNING_OFF:13";
                    break;
                default:
                    stateName = "Unkown Le State.";
                    break;
            }
            Loger.e("onReceive", builder.append(stateName).toString());
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    if (listener != null) {
                        listener.updateBluetoothCentralManagerSwitchState(true);
                    }
                    break;
                // Adapter off clears only the data-level connection flag; connecting and the queue
                // are left as they are.
                case BluetoothAdapter.STATE_OFF:
                    connected2 = false;
                    if (listener != null) {
                        listener.updateBluetoothCentralManagerSwitchState(false);
                    }
                    break;
            }
        } catch (Exception e) {
            Loger.e("", "" + e.toString());
        }
    }

    /**
     * Fires when Bluetooth services have been discovered on a remote device
     * after connection has occured.
     *
     * @param gatt
     * @param status
     */
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            Loger.i("onServicesDiscovered", "" + "discoverServices successfully! " + deviceType);
            // Recorded so onDescriptorWrite can confirm that notifications were enabled on the
            // vendor service before pairing.
            currentServiceUuid = SERVICE_UUID;
            BluetoothGattService service = gatt.getService(currentServiceUuid);
            UUID uuid = NOTIFY_CHARACTERISTIC_UUID;
            // The mode is fixed to NOTIFY here, so the NONE check always passes and the descriptor
            // gets ENABLE_NOTIFICATION_VALUE.
            NotifyMode mode = NotifyMode.NOTIFY;
            if (this.gatt != null && mode != NotifyMode.NONE && service != null
                    && uuid != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
                // Without the notify characteristic no reply could be received, so the connection
                // is dropped.
                if (characteristic == null) {
                    disconnect();
                    return;
                }
                // This only enables delivery on the phone side; the device starts sending after
                // the descriptor write below.
                if (this.gatt.setCharacteristicNotification(characteristic, true)) {
                    Loger.i("", "The notification status was changed.");
                } else {
                    Loger.i("", "Failed to set the notification status.");
                }

                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID);
                if (descriptor == null) {
                    Loger.i("", "Unable to get config descriptor.");
                    disconnect();
                } else {
                    descriptor.setValue(mode == NotifyMode.NOTIFY ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    // Stops any command timer and reuses commandTimer to run WriteDescriptorTask
                    // at once and then every 1000 ms. resetCommandState in onDescriptorWrite
                    // cancels it on success, while a failed status leaves it scheduled.
                    resetCommandState();
                    commandTimer = new Timer();
                    commandTimer.schedule(new WriteDescriptorTask(this, descriptor), 0L, 1000L);
                }
            } else {
                Loger.i("", "Parameter Error...");
                disconnect();
            }
        } else {
            Loger.i("onServicesDiscovered", "" + gatt.getDevice().getAddress() + "failed to discoverServices(GATT internal error)\uff0c status: " + status);
            disconnect();
        }
    }

    /**
     * Handles data the device sends through the notify characteristic.
     *
     * @param gatt
     * @param characteristic
     */
    public final void onCharacteristicNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        // Notifications from any other characteristic are ignored.
        if (characteristic.getUuid().equals(NOTIFY_CHARACTERISTIC_UUID)) {

            byte[] value = characteristic.getValue();

            Loger.e("", "onCharaChanged" + "\n\n-->" + (value != null ? ByteStringUtils.Byte2hexString(value, false) : "null"));
            if (value == null || value.length == 0) {
                return;
            }
            // The first byte is the mark that selects the reply type; masking gives 0 to 255, so a
            // mark like 0xE0 compares correctly instead of as a negative byte.
            int mark = 0xFF & value[0];
            // Rejects frames too short for the indexes the matching branch reads, so no branch
            // below can run past the array; unknown marks only need the mark byte.
            if (value.length < minimumNotifyLength(mark)) {
                Loger.i("", "Notify data too short: " + value.length);
                return;
            }
            // Each branch below tests mark on its own, but the marks are distinct, so at most one
            // runs per frame.
            String mac = gatt.getDevice().getAddress();
            // 通知硬件响应数据
            if (mark == 0x01) {
                Loger.i("", "0x01:\u624b\u73af\u7aef\u54cd\u5e94\u7ed1\u5b9a\u6307\u4ee4\u6210\u529f");
                // A reply stops the resend timer of the command in flight before its result is
                // reported.
                resetCommandState();
                // value[1] is the status; 1 means the device accepted the pairing code, after
                // which the data sync for the bound product is queued.
                switch (value[1]) {
                    case 0x01:
                        Loger.i("", "0x00 Success");
                        handleRequestResult(BleRequestType.SendPairCode, true, true);
                        enqueueReadCommand(deviceId);
                        break;
                    default:
                        Loger.i("", (value.length > 2 ? String.valueOf(value[2]) : "") + "\u672a\u77e5\u7ed1\u5b9a\u4fe1\u606f");
                        handleRequestResult(BleRequestType.SendPairCode, false, false);
                        break;
                }
            }
            // 硬件响应解绑指令
            if (mark == 0x02) {
                Loger.i("", "0x02:\u624b\u73af\u7aef\u54cd\u5e94\u89e3\u7ed1\u6307\u4ee4\u6210\u529f");
                resetCommandState();
                // Completing UNPAIR makes handleRequestResult clear the queue and the bind cache.
                handleRequestResult(BleRequestType.UNPAIR, true, true);
            }
            // 硬件响应重连指令
            if (mark == 0x03) {
                Loger.i("", "0x03:\u624b\u73af\u7aef\u54cd\u5e94\u91cd\u8fde\u6307\u4ee4\u6210\u529f");
                resetCommandState();
                // Status 1 accepts the reconnect. Any other value means the device rejected the
                // stored code, so the bind info is erased and the link dropped, and the next
                // connection has to pair anew.
                int m = 0xff & value[1];
                switch (m) {
                    case 0x01:
                        Loger.i("", "0x01 successful");
                        handleRequestResult(BleRequestType.SendReconnect, true, true);
                        enqueueReadCommand(deviceId);
                        break;
                    default:
                        Loger.i("", m + "\u89e3\u7ed1\u54cd\u5e94\u4fe1\u606f");
                        handleRequestResult(BleRequestType.SendReconnect, false, false);
                        notifyConnectionState(XYDeviceConnectState.XYDeviceConnectStatePairCodeError);
                        getApplicationContext();
                        BindInfoCache.getInstance().clearAll();
                        disconnect();
                        break;
                }
            }
            // 硬件响应读取电量指令
            if (mark == 0x10) {
                Loger.i("", "0x10:\u8bbe\u5907\u7aef\u54cd\u5e94\u8bfb\u53d6\u7535\u91cf\u6307\u4ee4");
                resetCommandState();
                // Battery level is the unsigned second byte, e.g. 0x64 gives 100.
                int power = 0xff & value[1];
                handleRequestResult(BleRequestType.ReadBattery, power, true);
            }
            if (mark == 0x20) {
                Loger.i("", "0x20:\u8bbe\u5907\u7aef\u54cd\u5e94\u540c\u6b65\u8df3\u7ef3\u6570\u636e\u6307\u4ee4");
                resetCommandState();
                // payloadBytes is the frame without its mark and is passed on unchanged. The
                // fields are decoded from the full frame: bytes 1-3 as a three-byte passcode, and
                // bytes 4-5 and 6-7 as two-byte counts.
                byte[] payloadBytes = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadBytes, 0, payloadBytes.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                int swingingCount = ByteStringUtils.getIntFrom2Byte(new byte[]{value[4], value[5]});
                int jumpCount = ByteStringUtils.getIntFrom2Byte(new byte[]{value[6], value[7]});

                handleRequestResult(BleRequestType.ReadJumpRope, new int[]{passcode, swingingCount, jumpCount}, true);

                postDeviceData(mac, payloadBytes, passcode, swingingCount, jumpCount);
                // The first sync reply is what marks the device as connected and saves the bind
                // profile.
                onConnected();
            }
            if (mark == 0x21) {
                // Device-initiated upload: the single mark byte is written back as an
                // acknowledgement. The write is an argument of the log call, so it runs before
                // logging. No command is completed here, so the queue is unaffected.
                Loger.i("", "0x21:\u8bbe\u5907\u7aef\u4e0a\u4f20\u8df3\u7ef3\u6570\u636e\u6307\u4ee4" + writeData(new byte[]{(byte) 0x21}));
                byte[] payloadBytes = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadBytes, 0, payloadBytes.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                int swingingCount = ByteStringUtils.getIntFrom2Byte(new byte[]{value[4], value[5]});
                int jumpCount = ByteStringUtils.getIntFrom2Byte(new byte[]{value[6], value[7]});

                postDeviceData(mac, payloadBytes, passcode, swingingCount, jumpCount);
            }
            if (mark == 0x30) {
                Loger.i("", "0x30:APP \u7aef\u53d1\u9001\u540c\u6b65\u54d1\u94c3\u6570\u636e\u6307\u4ee4");
                resetCommandState();
                byte[] payloadBytes = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadBytes, 0, payloadBytes.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                int swingingCount = ByteStringUtils.getIntFrom2Byte(new byte[]{value[4], value[5]});
                int interval = ByteStringUtils.getIntFrom2Byte(new byte[]{value[6], value[7]});
                // The last field is one unsigned byte at index 8, which is why this mark needs 9
                // bytes.
                int workstrength = 0xFF & value[8];

                handleRequestResult(BleRequestType.ReadDumbbell, new int[]{passcode, swingingCount, interval, workstrength}, true);

                postDeviceData(mac, payloadBytes, passcode, swingingCount, interval, workstrength);
                onConnected();
            }
            if (mark == 0x31) {
                Loger.i("", "0x31:\u8bbe\u5907\u7aef\u4e0a\u4f20\u54d1\u94c3\u6570\u636e\u6307\u4ee4" + writeData(new byte[]{(byte) 0x31}));
                byte[] payloadBytes = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadBytes, 0, payloadBytes.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                int swingingCount = ByteStringUtils.getIntFrom2Byte(new byte[]{value[4], value[5]});
                int interval = ByteStringUtils.getIntFrom2Byte(new byte[]{value[6], value[7]});
                int workstrength = 0xFF & value[8];

                postDeviceData(mac, payloadBytes, passcode, swingingCount, interval, workstrength);
            }
            if (mark == 0x40) {
                Loger.i("", "0x40:APP \u7aef\u53d1\u9001\u540c\u6b65\u63e1\u529b\u5668\u6570\u636e\u6307\u4ee4 ");
                resetCommandState();
                byte[] payloadBytes = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadBytes, 0, payloadBytes.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                // Grip frames carry three two-byte values after the passcode, ending at index 9.
                int mGripmaxForce = ByteStringUtils.getIntFrom2Byte(new byte[]{value[4], value[5]});
                int mLeftGrip = ByteStringUtils.getIntFrom2Byte(new byte[]{value[6], value[7]});
                int mRightGrip = ByteStringUtils.getIntFrom2Byte(new byte[]{value[8], value[9]});

                handleRequestResult(BleRequestType.ReadPinchMeter, new int[]{passcode, mGripmaxForce, mLeftGrip, mRightGrip}, true);
                postDeviceData(mac, payloadBytes, passcode, mGripmaxForce, mLeftGrip, mRightGrip);
                onConnected();
            }
            if (mark == 0x41) {
                Loger.i("", "0x41:\u8bbe\u5907\u7aef\u4e0a\u4f20\u63e1\u529b\u5668\u6570\u636e\u6307\u4ee4" + writeData(new byte[]{(byte) 0x41}));
                byte[] payloadBytes = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadBytes, 0, payloadBytes.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                int mGripmaxForce = ByteStringUtils.getIntFrom2Byte(new byte[]{value[4], value[5]});
                int mLeftGrip = ByteStringUtils.getIntFrom2Byte(new byte[]{value[6], value[7]});
                int mRightGrip = ByteStringUtils.getIntFrom2Byte(new byte[]{value[8], value[9]});
                postDeviceData(mac, payloadBytes, passcode, mGripmaxForce, mLeftGrip, mRightGrip);
            }
            // 响应读取版本信息指令
            if (mark == 0x70) {
                Loger.i("", "0x70:\u624b\u73af\u7aef\u54cd\u5e94\u8bfb\u53d6\u7248\u672c\u4fe1\u606f\u6307\u4ee4\u6210\u529f");
                resetCommandState();
                byte[] payloadData = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadData, 0, payloadData.length);

                JSONObject json = new JSONObject();
                StringBuffer softwareInfo = new StringBuffer();
                // Each version is rendered as "<number> <year>-<month>-<day>", with the year
                // stored as an offset from 1900 and month and day padded to two digits; e.g. bytes
                // 100 and 7 give year 2000 and month "07".
                softwareInfo.append((0xFF & value[1]) + " ")
                        .append(((0xFF & value[2]) + 1900))
                        .append("-")
                        .append(((0xFF & value[3]) >= 10) ? (0xFF & value[3]) + "" : "0" + (0xFF & value[3]))
                        .append("-")
                        .append(((0xFF & value[4]) >= 10) ? (0xFF & value[4]) + "" : "0" + (0xFF & value[4]));

                StringBuffer ImageInfo = new StringBuffer();
                ImageInfo.append((0xFF & value[5]) + " ")
                        .append(((0xFF & value[6]) + 1900))
                        .append("-")
                        .append(((0xFF & value[7]) >= 10) ? (0xFF & value[7]) + "" : "0" + (0xFF & value[7]))
                        .append("-")
                        .append(((0xFF & value[8]) >= 10) ? (0xFF & value[8]) + "" : "0" + (0xFF & value[8]));
                // A JSONException is ignored, so the callback may receive an object without the
                // later keys.
                try {
                    json.put("mac", mac);
                    json.put("datas", payloadData);
                    json.put("response", new String[]{softwareInfo.toString(), ImageInfo.toString()});
                    json.put("response_message",
                            "new String[]{software(" + softwareInfo.toString() + "),hardware(" + ImageInfo.toString() + ")}");
                } catch (JSONException e) {
                }
                handleRequestResult(BleRequestType.ReadVersionInfo, json, true);
            }
            // 响应读取广播包数据指令
            if (mark == 0x71) {
                Loger.i("", "0x71:\u8bbe\u5907\u7aef\u54cd\u5e94\u8bfb\u53d6\u5e7f\u64ad\u5305\u6570\u636e\u6307\u4ee4\u6210\u529f");
                resetCommandState();
                byte[] payloadData = new byte[value.length - 1];
                System.arraycopy(value, 1, payloadData, 0, payloadData.length);
                int passcode = ByteStringUtils.getIntFrom3Byte(new byte[]{value[1], value[2], value[3]});
                // Id and state are single unsigned bytes, the same fields onLeScan reads from the
                // advertising data.
                int id = 0xff & value[4];
                int state = 0xff & value[5];
                JSONObject json = new JSONObject();
                try {
                    json.put("mac", mac);
                    json.put("datas", payloadData);
                    json.put("response", new int[]{passcode, id, state});
                    json.put("response_message",
                            "new int[]{passcode(" + passcode + "),id(" + id + "),state(" + state + ")}");
                } catch (JSONException e) {
                }
                handleRequestResult(BleRequestType.ReadPacket, json, true);
            }
            // 响应断开蓝牙指令
            if (mark == 0x80) {
                Loger.i("", "0x80:\u8bbe\u5907\u7aef\u54cd\u5e94\u65ad\u5f00\u84dd\u7259\u6307\u4ee4");
                resetCommandState();
                // Completing DISCONNECT also makes handleRequestResult clear the queue.
                handleRequestResult(BleRequestType.DISCONNECT, true, true);
            }
            // 响应哑铃进入睡眠模式指令
            if (mark == 0x81) {
                Loger.i("", "0x81:\u624b\u73af\u7aef\u54cd\u5e94\u54d1\u94c3\u8fdb\u5165\u7761\u7720\u6a21\u5f0f\u6307\u4ee4\u6210\u529f");
                resetCommandState();
                handleRequestResult(BleRequestType.enterDumbbellSleepMode, true, true);
            }
            if (mark == 0xE0) {
                Loger.i("", "0xE0:\u624b\u73af\u7aef\u53d1\u9001\u57fa\u672c\u4fe1\u606f\u6307\u4ee4\u6210\u529f");
                resetCommandState();
                // 0xE0 is not tied to one request type: the command in flight, if any, is reported
                // failed with value[1] as a decimal string, e.g. 0x05 gives "5", which also
                // advances the queue. With nothing in flight the frame is only logged.
                int state = (int) (value[1] & 0xff);
                String e0xData = state + "";
                Loger.i("", e0xData);
                if (currentCommand != null) {
                    handleRequestResult(currentCommand.getType(), e0xData, false);
                }
            }
        }
    }

    /**
     * Returns the number of bytes a notification with the given mark must contain.
     */
    private static int minimumNotifyLength(int mark) {
        // Each length is one past the highest index its branch reads, e.g. 0x40 reads value[9] so
        // it needs 10 bytes; 0x02, 0x80, 0x81 and unknown marks read only the mark byte.
        switch (mark) {
            case 0x01:
            case 0x03:
            case 0x10:
            case 0xE0:
                return 2;
            case 0x71:
                return 6;
            case 0x20:
            case 0x21:
                return 8;
            case 0x30:
            case 0x31:
            case 0x70:
                return 9;
            case 0x40:
            case 0x41:
                return 10;
            default:
                return 1;
        }
    }

    public final void loadConnectInfo(Context context) {
        // The context is kept from the first call; later calls only refresh the bind data.
        if (this.context == null) {
            this.context = context;
        }
        // Restores the mac and bind profile saved by onConnected; without a profile, randomCode,
        // deviceId and productType keep their previous values.
        macAddress = BindInfoCache.getInstance().getCachedMac();
        BindInfoCache.getInstance().restoreBindInfo(macAddress);
        BindProfile profile = BindInfoCache.getInstance().getBindInfo();
        if (profile != null) {
            Loger.e("fetchConnectInfo", "" + (macAddress + " "
                    + profile.toString()));
            this.randomCode = profile.bindCode;
            this.deviceId = profile.bindId;
            // Maps the stored product id back to the scan filter used by onLeScan; any other id
            // clears the filter, so no scanned device would match.
            switch (deviceId) {
                case 1:
                    productType = Product_type.Product_Skipping;
                    break;
                case 2:
                    productType = Product_type.Product_Dumbbell;
                    break;
                case 3:
                    productType = Product_type.Product_Dynamometer;
                    break;
                default:
                    productType = null;
            }
        }
    }

    public final void checkBluetoothReady(Context context, InitCallback callback) {
        // Unlike loadConnectInfo, this always replaces the context. Once initBluetooth succeeds,
        // the result is kept in bleSupported and later calls answer true without initializing
        // again.
        this.context = context;
        if (this.bleSupported) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else if (!this.initBluetooth()) {
            if (callback != null) {
                callback.onResult(false);
            }
        } else {
            this.bleSupported = true;
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    final void notifyConnectionState(XYDeviceConnectState state) {
        if (listener != null) {
            listener.updateBLEDeviceConnectionState(macAddress, state);
        }
    }

    /**
     * Returns false and queues nothing when the request has no type or no data bytes. An equal
     * request already waiting, per CmdRequest.equals, is replaced in place and keeps its queue
     * position. The callback is stored before queueing so it is present even if runNextCommand
     * starts the command immediately.
     */
    public final boolean enqueueCommand(CmdRequest request, LeCallback callback) {
        boolean result = false;
        if (request != null && request.getType() != null && request.getData() != null && request.getData().length > 0) {
            result = true;
            Loger.e("", "enqueue:" + request.getType().name());
            requestCallbacks.put(request.getType(), callback);
            int ix = commandQueue.indexOf(request);
            if (ix == -1) {
                commandQueue.add(request);
            } else {
                commandQueue.set(ix, request);
            }
            runNextCommand();
        }
        return result;
    }

    public final void onDescriptorWrite(int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            Loger.i("onDescriptorWrite", "Notify Success,status=" + status + " " + deviceType);
            // Stops the repeating descriptor write scheduled in onServicesDiscovered.
            resetCommandState();

            if (notifyMode == NotifyMode.NOTIFY && currentServiceUuid.equals(SERVICE_UUID)) {
                // Clearing the current command lets runNextCommand start the authentication packet
                // immediately, even if an earlier command never completed.
                currentCommand = null;
                CmdRequest cmdRequest;
                if (reconnecting) {
                    // The packet is 4 bytes: mark 0x03 for reconnect or 0x01 for pairing, followed
                    // by randomCode in three bytes. The device answers with the same mark, handled
                    // in onCharacteristicNotify. Any code up to 10000 fits, since three bytes hold
                    // values up to 16777215.
                    byte[] pc = ByteStringUtils.get3Byte(randomCode);
                    byte[] pccode = new byte[4];
                    pccode[0] = (byte) 0x03;
                    System.arraycopy(pc, 0, pccode, 1, 3);
                    cmdRequest = new CmdRequest(BleRequestType.SendReconnect, pccode);
                } else {
                    byte[] pc = ByteStringUtils.get3Byte(randomCode);
                    byte[] pccode = new byte[4];
                    pccode[0] = (byte) 0x01;
                    System.arraycopy(pc, 0, pccode, 1, 3);
                    cmdRequest = new CmdRequest(BleRequestType.SendPairCode, pccode);
                }
                // DisconnectOnFailCallback is registered as the callback for this request type.
                enqueueCommand(cmdRequest, new DisconnectOnFailCallback(this));
            }
        } else {
            Loger.i("onDescriptorWrite", "Notify failed,status=" + status);
        }
    }

    final void onConnectFailed(XYDeviceConnectState connectState) {
        // Only acts while an attempt is in progress, so a failure arriving after the connection
        // completed does nothing beyond clearing the current command.
        currentCommand = null;
        if (connecting) {
            connecting = false;
            disconnect();
            closeGatt(gatt);
            connected = false;
            if (connectState != null) {
                if (connectState == XYDeviceConnectState.XYDeviceConnectStateConnectionTimeOut) {
                    Loger.e("", "XYDeviceConnectStateConnectionTimeOut");
                }
                notifyConnectionState(connectState);
            }
        }
    }

    // 连接断开后重置连接状态，并重新加载绑定信息。
    public final void recoverConnection(BluetoothGatt gatt) {
        try {
            Loger.e("", "recoveryParams");
            resetCommandState();
            // The pending connection timeout is cancelled so it cannot fire against the closed
            // link.
            cancelTimer(connectTimer);
            connecting = false;
            Loger.e("", "terminateConnection");
            try {
                // refresh is a hidden BluetoothGatt method reached by reflection to clear the
                // cached service table; where it is missing, the exception is ignored and closing
                // continues.
                Method localMethod = gatt.getClass().getMethod("refresh");
                if (localMethod != null) {
                    Loger.e("", "Refreshing result: " + (boolean) (Boolean) localMethod.invoke(gatt));
                }
            } catch (Exception e) {
            }
            closeGatt(gatt);
            connected2 = false;
            connected = false;
            // Queued commands belong to the old link and are dropped; loadConnectInfo then
            // restores the saved code and id so a later reconnect can authenticate.
            commandQueue.clear();
            loadConnectInfo(getApplicationContext());
            notifyConnectionState(XYDeviceConnectState.XYDeviceConnectStateDisconnect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void connectionNewDeviceWithProduct_type(Product_type product_type) {
        // Sets the product accepted by onLeScan and disables auto connect, so scans follow the
        // fresh-connection branch of handleScanMatch.
        this.productType = product_type;
        setAutoConnect(false);
    }

    final boolean connectionOldDevice() {
        // Enables auto connect so scans take the reconnect branch; returns false when no mac is
        // cached, in which case no device can match.
        setAutoConnect(true);
        return !TextUtil.isEmpty(macAddress);
    }

    public final Product_type getProductType() {
        return productType;
    }

    public final OnAST7G80_BLEListener getListener() {
        return listener;
    }

    final BluetoothGattCallback getGattCallback() {
        // Created once and bound to the singleton, so every connection reuses the same callback.
        if (gattCallback == null) {
            gattCallback = new GattCallback(InstanceHolder.instance);
        }
        return gattCallback;
    }

    public final void discoverServices2() {
        // The link is up, so the connection timeout is cancelled and connected is set; connected2
        // still waits for the first sync reply.
        cancelTimer(connectTimer);
        connected = true;
        Loger.e("", "discoverServices()?" + gatt.discoverServices());
    }

    public final void onLeScan(BluetoothDevice result, int rssi, byte[] scanRecord) {
        try {
            StringBuilder sb = new StringBuilder("");
            String str_adv = null;
            if (scanRecord != null && scanRecord.length > 0) {
                // Builds a space-separated uppercase hex dump, e.g. bytes 0x02 0x0A become "02 0A
                // ".
                for (int byteIndex = 0; byteIndex < scanRecord.length; byteIndex++) {
                    String hex = (Integer.toHexString(scanRecord[byteIndex] & 0xFF));
                    if (hex.length() < 2) {
                        sb.append(0);
                    }
                    sb.append(hex + " ");
                }
                str_adv = sb.toString().toUpperCase();
            }


            // rawData[2] holds the advertised name and rawData[3] the manufacturer data as hex
            // text.
            String[] rawData = ScanRecordParser.parseFields(ScanRecordParser.decodeHex(str_adv));

            String DeviceName = rawData[2];
            String manufacturer = rawData[3];

            // Only the three listed advertised names are accepted, and the manufacturer data must
            // be exactly 10 hex characters, i.e. 5 bytes.
            if (!TextUtils.isEmpty(DeviceName) && (DeviceName.equals("PaceMaster06001") || DeviceName.equals("PaceMaster06002") || DeviceName.equals("PaceMaster06003")) && manufacturer.length() == 10) {
                // Layout, e.g. "00012C021A": characters 0-5 give the three-byte passcode, 6-7 the
                // id read as decimal ("02" gives 2), and 8-9 the state read as hex ("1A" gives
                // 26). An id that is not decimal throws, and the outer catch drops the result.
                int passcode = ByteStringUtils.getIntFrom3Byte(ByteStringUtils.stringToByteArr(manufacturer.substring(0, 6)));
                int id = Integer.parseInt(manufacturer.substring(6, 8));
                int bstate = Integer.parseInt(manufacturer.substring(8), 16);
                Loger.e("onLeScan " + result.getName(), "manufacturer=" + manufacturer
                        + " name=" + DeviceName + "(mac: " + result.getAddress() + ") id=" + id
                        + "\n=>rssi=" + Math.abs(rssi) + ",passcode:" + passcode + " state=" + Integer.toHexString(bstate).toUpperCase());

                boolean targetDeviceFlag = false;
                // A null productType matches nothing, so only the product set by
                // connectionNewDeviceWithProduct_type or restored by loadConnectInfo is
                // considered.
                if (productType != null) {
                    if (productType == Product_type.Product_Skipping) {
                        targetDeviceFlag = (id == 1);
                    } else if (productType == Product_type.Product_Dumbbell) {
                        targetDeviceFlag = (id == 2);
                    } else if (productType == Product_type.Product_Dynamometer) {
                        targetDeviceFlag = (id == 3);
                    }

                }
                if (targetDeviceFlag) {
                    BleRequest request = new BleRequest(result, Math.abs(rssi), bstate, passcode, id);
                    // The local shadows the field and also counts an established connection.
                    boolean connecting = this.connecting || this.connected2;
                    if (!connecting) {
                        // autoConnect becomes the deviceReady argument, choosing between
                        // reconnecting the cached device and connecting a new one.
                        if (autoConnect) {
                            handleScanMatch(request, macAddress, true);
                        } else {
                            handleScanMatch(request, macAddress, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setOnAST7G80_BLEListener(OnAST7G80_BLEListener mOnAST7G80_BLEListener) {
        this.listener = mOnAST7G80_BLEListener;
    }

    /**
     * Holder idiom: the instance is created when the holder is first touched, by getInstance or by
     * the defaultInstance initializer.
     */
    private static final class InstanceHolder {
        private static BleDeviceManager instance = new BleDeviceManager((byte) 0);
    }
}

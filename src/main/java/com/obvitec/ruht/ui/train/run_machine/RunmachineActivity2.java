/*
 * Shows the treadmill last logged in by scan, which arrives as the "device" Parcelable extra from
 * RunmachineActivity. From here the user can go on to connect, or scan a different treadmill.
 * initData reads the device address and its type's name and stores the address in preferences
 * under "RunMachineDeviceId"; initUI then shows that name. The change path works like
 * RunmachineActivity's: scan, send to the server, then on success open RunmachineConnectActivity,
 * save the id before "_" as type-2 equipment unless already stored, and finish.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Device;
import com.obvitec.ruht.entity.Equiment;
import com.obvitec.ruht.entity.EquimentDao;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RunmachineActivity2 extends BaseActivity {
    /**
     * The tag string is the same as RunmachineActivity's, so log lines from both screens share one
     * tag.
     */
    public static final String TAG = "RunmachineActivity";

    /**
     * Assigned in onCreate and used as the Context for intents, toasts, preferences and addDivice.
     */
    public static RunmachineActivity2 instance;
    @BindView(R.id.iv_run_machine)
    ImageView ivRunMachine;

    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @BindView(R.id.tv_name)
    TextView tvName;


    private Device device;
    private String deviceId;
    /**
     * Stays null when the "device" extra is missing; in that case initUI shows no name.
     */
    private String deviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_machine2);
        ButterKnife.bind(this);
        instance = this;
        // initData must run before initUI, because initUI reads deviceName.
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        device = intent.getParcelableExtra("device");
        if (device != null) {
            deviceId = device.getAddress();
            // Requires the received Device to carry a device type, since its name is read
            // directly.
            deviceName = device.getDevicetype().getName();
            // Persists the address under the key "RunMachineDeviceId" in preferences, using the
            // static instance as the Context.
            PreferencesUtils.putValueToSPMap(instance, "RunMachineDeviceId", deviceId);
        }
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.treadmill));
        tvName.setText(deviceName);
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.layout_back, R.id.tv_run_machine_connected, R.id.tv_run_machine_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_run_machine_connected:
                // Going on to connect also finishes this screen, so Back from the connect screen
                // skips it.
                Intent intent = new Intent(instance, RunmachineConnectActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_run_machine_change:
                // Uses the same scanner launch and request code 1 as RunmachineActivity.
                Intent openCameraIntent = new Intent(instance, CaptureActivity.class);
                openCameraIntent.putExtra("flag", language);
                startActivityForResult(openCameraIntent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // The resultCode is not consulted; any returned Intent with a "result" extra
                // triggers the request.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    scanQrCodeRequest(scanResult);
                }
                break;
        }
    }

    private void scanQrCodeRequest(final String uniquenesscode) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uniquenesscode", uniquenesscode);
        Call<HttpResult<Object>> call = retrofitUtil.getService().scanQrCode(BaseModel.getParam("apiScanQrCodeLoginController_scanQrCodeRequest", map));
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body == null) {
                    ToastUtil.show(instance, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // In this success path the next screen starts first, then the record is saved, and
                // only then does this screen finish.
                if (body.getResultstate() == 0) {
                    //扫码成功
                    ToastUtil.show(instance, getString(R.string.qr_success));
                    Intent intent = new Intent(instance, RunmachineConnectActivity.class);
                    startActivity(intent);
                    // For a scan "AB12_X9" the id saved is "AB12".
                    save(uniquenesscode.split("_")[0]);
                    finish();
                } else {
                    ToastUtil.show(instance, body.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(instance, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


    /**
     * 保存到数据库
     */
    private void save(String uuid) {
        // The Mac stored here is the treadmill's id, the part of the scanned code before "_".
        String macAddress = uuid;
        Equiment mEquiment = new Equiment();
        mEquiment.setName(getString(R.string.treadmill));
        mEquiment.setMac(macAddress);
        mEquiment.setType(2);
        List<Equiment> list = DaoManager.getInstance().getDaoSession().getEquimentDao().queryBuilder()
                .where(EquimentDao.Properties.Mac.eq(mEquiment.getMac())).list();
        // An existing record with the same Mac only produces a log line; no second add is made.
        if (list.size() > 0) {
            Log.e(TAG, getString(R.string.the_device_has_been_added));
        } else {
            //添加设备
            TrainUitls.addDivice(instance, retrofitUtil, mEquiment);
        }
    }
}

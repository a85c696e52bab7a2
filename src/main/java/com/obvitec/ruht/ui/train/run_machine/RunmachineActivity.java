/*
 * Entry screen for pairing a treadmill. On create it shows a loading dialog and, one second later,
 * asks the server for the device last logged in by scan. If the server returns a device, this
 * screen passes it on to RunmachineActivity2 and closes. Otherwise the user scans a QR code, and
 * the scanned text is sent to the server. On success, the part before the first "_" is stored as
 * treadmill equipment of type 2, unless a record with that Mac already exists, and
 * RunmachineConnectActivity opens.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RunmachineActivity extends BaseActivity {
    /**
     * Used as the log tag when save finds a duplicate record.
     */
    public static final String TAG = "RunmachineActivity";

    /**
     * Holds the most recently created instance until it is destroyed. The scan button uses it as
     * the Context for its intent.
     */
    public static RunmachineActivity instance;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_machine);
        ButterKnife.bind(this);
        // Set before initData so the delayed request and the click handlers run with the static
        // field already pointing at this activity.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // The dialog opened here is dismissed in every branch of both getLastScan callbacks.
        showLoadDialog();
        // A Handler created on the main thread posts the request to the main looper 1000 ms later.
        // The callbacks then run on that thread as well.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getLastScan();
            }
        }, 1000);
    }

    private void getLastScan() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The map is empty, so only the request name given to BaseModel.getParam identifies the
        // call.
        Call<HttpResult<Device>> call = retrofitUtil.getService().getLastScan(BaseModel.getParam("apiScanQrCodeLoginController_getLastScanLoginDevice", map));
        call.enqueue(new Callback<HttpResult<Device>>() {
            @Override
            public void onResponse(Call<HttpResult<Device>> call, Response<HttpResult<Device>> response) {
                HttpResult<Device> body = response.body();
                // Retrofit returns a null body for non-2xx responses, so this case is reported as
                // a network error.
                if (body == null) {
                    ToastUtil.show(RunmachineActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // A resultstate of 0 counts as success. If the datasource is null, the user simply
                // stays here to scan.
                if (body.getResultstate() == 0) {
                    Device device = body.getDatasource();
                    if (device != null) {
                        Intent intent = new Intent(RunmachineActivity.this, RunmachineActivity2.class);
                        intent.putExtra("device", device);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back on
                        // RunmachineActivity2 does not return here.
                        finish();
                    }
                } else {
                    ToastUtil.show(RunmachineActivity.this, body.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Device>> call, Throwable t) {
                ToastUtil.show(RunmachineActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.treadmill));
        rlRight.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.layout_back, R.id.ll_qr_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_qr_login:
                // Request code 1 is matched in onActivityResult. The "flag" extra carries the
                // language field inherited from BaseActivity.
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
                // Only the request code and a non-null data Intent decide whether the scan is
                // sent; resultCode is not checked.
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
        // The scanned text is sent unchanged. Only the local record keeps the shortened form.
        map.put("uniquenesscode", uniquenesscode);
        Call<HttpResult<Object>> call = retrofitUtil.getService().scanQrCode(BaseModel.getParam("apiScanQrCodeLoginController_scanQrCodeRequest", map));
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body == null) {
                    ToastUtil.show(RunmachineActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                if (body.getResultstate() == 0) {
                    // For a scan such as "AB12_X9", split yields "AB12". A scan with no underscore
                    // keeps the whole string.
                    String uuid = uniquenesscode.split("_")[0];
                    // The record is saved before the next screen starts and this one finishes.
                    save(uuid);
                    ToastUtil.show(RunmachineActivity.this, getString(R.string.qr_success) + "mac = " + uuid);
                    Intent intent = new Intent(RunmachineActivity.this, RunmachineConnectActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(RunmachineActivity.this, body.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(RunmachineActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


    /**
     * 保存到数据库
     */
    private void save(String uuid) {
        // The id is shown to the user again, after the success toast that already contains it.
        ToastUtil.show(RunmachineActivity.this, uuid);
        Equiment mEquiment = new Equiment();
        mEquiment.setName(getString(R.string.treadmill));
        mEquiment.setMac(uuid);
        // Type 2 is the value both scan screens use for the treadmill.
        mEquiment.setType(2);
        // Searches the local Equiment table by Mac. Any match stops the add, so one Mac is never
        // added twice from here.
        List<Equiment> list = DaoManager.getInstance().getDaoSession().getEquimentDao().queryBuilder()
                .where(EquimentDao.Properties.Mac.eq(mEquiment.getMac())).list();
        if (list.size() > 0) {
            Log.e(TAG, getString(R.string.the_device_has_been_added));
        } else {
            //添加设备
            TrainUitls.addDivice(RunmachineActivity.this, retrofitUtil, mEquiment);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only when it still points at this activity, so a newer instance
        // is not cleared by an older one's teardown.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

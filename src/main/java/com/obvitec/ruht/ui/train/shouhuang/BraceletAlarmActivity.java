/*
 * Shows the alarms of one bracelet, identified by the mac extra, and lets the user add, edit,
 * switch and delete them through server calls. The list mData is shared with BraceletAlarmAdapter,
 * so each change is made on mData and followed by notifyDataSetChanged. A row tap opens
 * BraceletAlarm2Activity with flag 1 and the alarm, and the add button opens it with flag 0. When
 * that screen returns result code 0, the list is cleared and fetched again. Successful switches
 * and deletes also send message 1007 to BraceletActivity's handler while that screen is alive.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BraceletAlarmActivity extends BaseActivity {

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * This is the same list instance the adapter reads. Replacing it instead of changing its
     * contents would leave the adapter showing the old list.
     */
    private List<BraceletAlarm> mData;
    private BraceletAlarmAdapter mAdapter;

    /**
     * Static reference set in onCreate and cleared in onDestroy; the adapter and the clicks use it
     * as their context.
     */
    public static BraceletAlarmActivity instance;
    /**
     * Device id read from the launching intent. It is sent with the list query and passed on to
     * the editor screen.
     */
    private String mac;

    /**
     * Message 0 closes the loading dialog and shows the success text. Message 1 does the same with
     * the failure text. Other codes are ignored.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dismissLoadDialog();
                    ToastUtil.show(BraceletAlarmActivity.this, getString(R.string.bracelet_step_success));
                    break;

                case 1:
                    dismissLoadDialog();
                    ToastUtil.show(BraceletAlarmActivity.this, getString(R.string.bracelet_step_fail));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_alarm);
        ButterKnife.bind(this);
        // Must be set before initData, which passes instance to the adapter constructor as its
        // context. With a null context, getting the inflater there would throw.
        instance = this;

        // initData creates mAdapter and setListener uses it, so this order is required.
        initData();
        initUI();
        setListener();

    }

    @Override
    protected void initData() {
        mac = getIntent().getStringExtra("mac");

        mData = new ArrayList<>();
        mAdapter = new BraceletAlarmAdapter(instance, mData);
        listview.setAdapter(mAdapter);

        // Starts the first fetch. Rows appear only once the asynchronous response has arrived.
        getAlarm();
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.bracelet_alarm));
        ivRight.setImageResource(R.mipmap.btn_bracelet_add);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new BraceletAlarmAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(instance, BraceletAlarm2Activity.class);
                intent.putExtra("mac", mac);
                intent.putExtra("flag", 1);
                // The cast needs BraceletAlarm to be Parcelable. Flag 1 together with the current
                // alarm tells the editor to change this alarm rather than create one.
                intent.putExtra("data", (Parcelable) mData.get(position));
                startActivityForResult(intent, 0);
            }

            @Override
            public void onItemOpenClick(View view, int position) {
                BraceletAlarm braceletAlarm = mData.get(position);
                changeAlarm(braceletAlarm);
            }

            @Override
            public void onItemDelClick(View view, int position) {
                delAlarm(position);
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                // The list is capped at three alarms. With three or more rows only a tip is shown
                // and the editor is not opened.
                if(mData.size()>=3){
                    ToastUtil.show(instance, getString(R.string.bracelet_alarm_tip));
                }else{
                    Intent intent = new Intent(instance, BraceletAlarm2Activity.class);
                    intent.putExtra("mac", mac);
                    intent.putExtra("flag", 0);
                    startActivityForResult(intent, 0);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with result code 0 reloads the whole list from the server.
        if(resultCode == 0){
            updateList();
        }
    }

    private void updateList(){
        // Cleared first because getAlarm appends to mData. Without this, a reload would show every
        // row twice.
        mData.clear();
        getAlarm();
    }

    /**
     * 获取闹钟列表
     */
    private void getAlarm() {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", mac);
        // The call is enqueued, so the callbacks run later on. A resultstate of 0 counts as
        // success. Any other value, or a missing body, shows the server message or the network
        // error text.
        retrofitUtil.getService().getBraceletAlarm(BaseModel.getParam("sportDataSyncController_queryBraceletAlarm", map))

                .enqueue(new Callback<HttpResult<List<BraceletAlarm>>>() {
                    @Override
                    public void onResponse(Call<HttpResult<List<BraceletAlarm>>> call, Response<HttpResult<List<BraceletAlarm>>> response) {
                        HttpResult<List<BraceletAlarm>> ret = response.body();
                        if (ret != null && ret.getResultstate() == 0) {

                            List<BraceletAlarm> data = ret.getDatasource();
                            for (BraceletAlarm bean : data) {
                                mData.add(bean);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(BraceletAlarmActivity.this, ret != null ? ret.getMessage() : getString(R.string.net_error));
                        }
                        // Dismissed on both branches and in onFailure, matching the showLoadDialog
                        // above.
                        dismissLoadDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<List<BraceletAlarm>>> call, Throwable t) {
                        ToastUtil.show(BraceletAlarmActivity.this, getString(R.string.net_error));
                        dismissLoadDialog();
                    }
                });

    }

    /**
     * 改变闹钟状态
     */
    private void changeAlarm(final BraceletAlarm bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceid", bean.getDeviceid());
        map.put("minute", bean.getMinute());
        // The flag is inverted only for the request: 1 is sent as 0, and any other value,
        // including 0, is sent as 1. The bean itself keeps its old value until the server
        // confirms.
        map.put("disabled", bean.getDisabled() == 1 ? 0 : 1);
        map.put("cycleMonday", bean.getCycleMonday());
        map.put("cycleTuesday", bean.getCycleTuesday());
        map.put("cycleWednesday", bean.getCycleWednesday());
        map.put("cycleThursday", bean.getCycleThursday());
        map.put("cycleFriday", bean.getCycleFriday());
        map.put("cycleSaturday", bean.getCycleSaturday());
        map.put("cycleSunday", bean.getCycleSunday());
        map.put("id", bean.getId());
        retrofitUtil.getService().addBraceletAlarm(BaseModel.getParam("sportDataSyncController_saveBraceletAlarm", map))

                .enqueue(new Callback<HttpResult<Object>>() {
                    @Override
                    public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                        HttpResult<Object> ret = response.body();
                        if (ret != null && ret.getResultstate() == 0) {
                            // The same inversion is applied locally only after success, so a
                            // failed request leaves the row as it was.
                            if(bean.getDisabled()==1){
                                bean.setDisabled(0);
                            }else{
                                bean.setDisabled(1);
                            }
                            mAdapter.notifyDataSetChanged();

                            // Notifies the bracelet screen only if its static reference is set and
                            // it is not finishing. The meaning of 1007 is decided by that screen's
                            // handler.
                            if(BraceletActivity.instance!=null && !BraceletActivity.instance.isFinishing()){
                                BraceletActivity.instance.mHandler.sendEmptyMessage(1007);
                            }
                        } else {
                            ToastUtil.show(BraceletAlarmActivity.this, ret != null ? ret.getMessage() : getString(R.string.net_error));
                        }
                        dismissLoadDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                        ToastUtil.show(BraceletAlarmActivity.this, getString(R.string.net_error));
                        dismissLoadDialog();
                    }
                });
    }

    /**
     * 删除闹钟
     */
    private void delAlarm(final int position) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        // The alarm id is read now. The position is captured so the row can be removed once the
        // server confirms.
        map.put("alarmId", mData.get(position).getId());
        retrofitUtil.getService().delBraceletAlarm(BaseModel.getParam("sportDataSyncController_deleteBraceletAlarm", map))

                .enqueue(new Callback<HttpResult<Object>>() {
                    @Override
                    public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                        HttpResult<Object> ret = response.body();
                        if (ret != null && ret.getResultstate() == 0) {
                            // Removing by index shifts later rows up, and the adapter then redraws
                            // from the shortened list.
                            mData.remove(position);
                            mAdapter.notifyDataSetChanged();
                            if(BraceletActivity.instance!=null && !BraceletActivity.instance.isFinishing()){
                                BraceletActivity.instance.mHandler.sendEmptyMessage(1007);
                            }
                        } else {
                            ToastUtil.show(BraceletAlarmActivity.this, ret != null ? ret.getMessage() : getString(R.string.net_error));
                        }
                        dismissLoadDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                        ToastUtil.show(BraceletAlarmActivity.this, getString(R.string.net_error));
                        dismissLoadDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this activity. A newer instance
        // that has already replaced it keeps its own reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

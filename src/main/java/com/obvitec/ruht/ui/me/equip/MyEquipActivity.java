/*
 * Lists the user's sport devices in a grid and lets the user open or remove them. The list comes
 * from the server first; if the server gives no devices, the local Equiment table is used instead.
 * isIntentData records which source filled mData, and that decides where deletes go. flag switches
 * between browse mode (0), where a tap opens the device's screen, and delete mode (1), where a tap
 * marks or unmarks an item and the title's right button deletes the marked ones. After any delete
 * the list is cleared and fetched again.
 */
package com.obvitec.ruht.ui.me.equip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Device;
import com.obvitec.ruht.entity.Equiment;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.stepcount.layout.StepCountActivity;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.ui.train.racecar.RacecarActivity;
import com.obvitec.ruht.ui.train.run_machine.RunmachineActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyEquipActivity extends BaseActivity {

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    /**
     * Set in onCreate before initUI, which passes it as the Context. onDestroy clears it only
     * while it still points at this activity, so a newer instance is kept.
     */
    public static MyEquipActivity instance;
    /**
     * 0 is browse mode and 1 is delete mode; it must stay in step with the adapter through setFlag
     * and with the right title text.
     */
    int flag = 0;
    /**
     * Shared by the adapter and both loaders. The loaders only append, so callers clear it before
     * loading again or items repeat.
     */
    ArrayList<MyEquiment> mData =new ArrayList<MyEquiment>();
    MyEquipAdapter myEquipAdapter;
    /**
     * True when mData came from the server, so deletes go through delEquimentForInter; false when
     * it came from the local table and rows are deleted directly.
     */
    boolean isIntentData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equip);
        ButterKnife.bind(this);
        instance = this;
        // initData only starts an asynchronous request; its callback uses myEquipAdapter and runs
        // later on the main thread, after initUI has created the adapter.
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData(){
        getEquimentForInter();
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.my_equip));
        // flag starts at 0, so creation sets the browse title; the else branch matches what delete
        // mode shows.
        if (flag == 0){
            titleRightText.setText(getString(R.string.administration));
            titleRightText.setTextColor(getResources().getColor(R.color.white));
        }else {
            titleRightText.setText(getString(R.string.delete));
            titleRightText.setTextColor(getResources().getColor(R.color.text_green_61ba82));
        }
        myEquipAdapter=new MyEquipAdapter(instance,mData);
        gridview.setAdapter(myEquipAdapter);
    }

    @Override
    protected void setListener() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag == 0){
                    startEquipActivity(position);
                }else {
                    // Toggles the mark; the adapter is refreshed so the mark shows at once.
                    if (mData.get(position).isFlag()){
                        mData.get(position).setFlag(false);
                    }else {
                        mData.get(position).setFlag(true);
                    }
                    myEquipAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void startEquipActivity(int position) {
        // Type 1 (the bracelet) opens its step count, type 2 RunmachineActivity, type 7
        // RacecarActivity with name, mac and type extras. Any other type does nothing.
        int type =mData.get(position).getEquiment().getType();
        switch (type) {
            case 1://手环
                startActivity(new Intent(instance, StepCountActivity.class));
                break;
            case 2://经典的跑步机
                startActivity(new Intent(instance, RunmachineActivity.class));
                break;
            case 7://新型蓝牙赛车
                Intent intent=new Intent(instance, RacecarActivity.class);
                intent.putExtra("name",mData.get(position).getEquiment().getName());
                intent.putExtra("mac",mData.get(position).getEquiment().getMac());
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                // The first press enters delete mode. A second press deletes the marked items;
                // with none marked, the server path sends an empty list and the local path deletes
                // nothing.
                if (flag == 0){
                    flag = 1;
                    titleRightText.setText(getString(R.string.delete));
                    titleRightText.setTextColor(getResources().getColor(R.color.text_green_61ba82));
                    myEquipAdapter.setFlag(flag);
                }else {
                    if (isIntentData){
                        // Collects the MACs of marked items; for example, three devices with two
                        // marked give a JSON array of two MAC strings, sent as jsonlist.
                        ArrayList<String> delAddress=new ArrayList<>();
                        for (int i=0;i<mData.size();i++){
                            if (mData.get(i).isFlag()){
                                delAddress.add(mData.get(i).getEquiment().getMac());
                            }
                        }
                        String json =new Gson().toJson(delAddress);
                        delEquimentForInter(json);

                    }else {
                        // The local path deletes each marked Equiment row directly, then goes back
                        // to browse mode itself because there is no callback to do it.
                        showLoadDialog();
                        for (int i=0;i<mData.size();i++){
                            if (mData.get(i).isFlag()){
                                Equiment equiment = mData.get(i).getEquiment();
                                DaoManager.getInstance().getDaoSession().getEquimentDao().delete(equiment);
                            }
                        }
                        mData.clear();
                        // The clear above is needed because initData appends. initData asks the
                        // server again, and only when the server returns no devices does
                        // getEquiment read the now smaller local table.
                        initData();
                        myEquipAdapter.notifyDataSetChanged();
                        flag = 0;
                        titleRightText.setText(getString(R.string.administration));
                        titleRightText.setTextColor(getResources().getColor(R.color.white));
                        myEquipAdapter.setFlag(flag);
                        dismissLoadDialog();
                    }
                }
                break;
        }
    }

    /**
     * Appends every row of the local Equiment table with its mark cleared, without clearing mData
     * first.
     */
    private void getEquiment() {
        List<Equiment> list = DaoManager.getInstance().getDaoSession().getEquimentDao().queryBuilder().list();
        for (int i = 0;i<list.size();i++){
            MyEquiment myEquiment =new MyEquiment();
            myEquiment.setEquiment(list.get(i));
            myEquiment.setFlag(false);
            mData.add(myEquiment);
        }
    }

    /**
     * 获取服务器上的设备列表
     */
    private void getEquimentForInter() {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        Call<HttpResult<ArrayList<Device>>> call = retrofitUtil.getService().getMySportDeviceList(BaseModel.getParam("sportDeviceController_getMySportDeviceList", map));
        call.enqueue(new Callback<HttpResult<ArrayList<Device>>>() {
            @Override
            public void onResponse(Call<HttpResult<ArrayList<Device>>> call, Response<HttpResult<ArrayList<Device>>> response) {
                HttpResult<ArrayList<Device>> body = response.body();
                if(body != null && body.getResultstate() == 0){
                    ArrayList<Device> list =body.getDatasource();
                    // Each server Device becomes an Equiment holding its id, its name, its address
                    // as mac and a type from TrainUitls, so the rest of the activity treats both
                    // sources alike. An empty list shows the server's message instead.
                    if (list.size()>0){
                        for (int i=0;i<list.size();i++){
                            Equiment item = new Equiment();
                            item.setDeviceId(list.get(i).getId());
                            item.setName(list.get(i).getName());
                            item.setMac(list.get(i).getAddress());
                            item.setType(TrainUitls.getEquimentType(list.get(i).getDevicetypeid()));
                            MyEquiment myEquiment =new MyEquiment();
                            myEquiment.setEquiment(item);
                            myEquiment.setFlag(false);
                            mData.add(myEquiment);
                        }
                    }else{
                        ToastUtil.show(MyEquipActivity.this,body.getMessage());
                    }
                    // When nothing was added, the local table fills the list and isIntentData
                    // becomes false, so later deletes act on local rows.
                    if(mData.size() == 0){
                        isIntentData = false;
                        mData.clear();
                        getEquiment();
                    }else{
                        isIntentData = true;
                    }
                    myEquipAdapter.notifyDataSetChanged();
                }else{
                    // A null body, as for an HTTP error status, shows the generic network error;
                    // this branch leaves mData unchanged.
                    ToastUtil.show(MyEquipActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<ArrayList<Device>>> call, Throwable t) {
                ToastUtil.show(MyEquipActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    /**
     * Asks the server to delete the devices whose MACs are in json. On success it clears and
     * reloads the list and returns to browse mode; otherwise the activity stays in delete mode
     * with the marks kept.
     */
    private void delEquimentForInter(String json) {
        //上传数据
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("jsonlist",json);
        Call<HttpResult<Object>> call = retrofitUtil.getService().sportDelDevice(BaseModel.getParam("sportDeviceController_deleteMySportDevice", map));
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                if (body != null && body.getResultstate()==0){
                    Object item = body.getDatasource();
                    mData.clear();
                    initData();
                    myEquipAdapter.notifyDataSetChanged();
                    flag = 0;
                    titleRightText.setText(getString(R.string.administration));
                    titleRightText.setTextColor(getResources().getColor(R.color.white));
                    myEquipAdapter.setFlag(flag);
                }else {
                    ToastUtil.show(MyEquipActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                ToastUtil.show(MyEquipActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }
}

/*
 * Lets the user pick a current weight, a target weight and a plan length in months, then sends the
 * goal to the server. If that succeeds, it uploads the profile received from the previous screen
 * and stores the server's copy locally. The popups' selection listeners write into weight,
 * targetWeight and time. Confirming requires a target below the current weight and storage
 * permission, then runs sendTarget, whose success path calls save. Weights stay in the display
 * unit until they are sent in kilograms. After save succeeds, the health test screen opens and
 * this and the earlier setup screens finish through their static instance fields.
 */
package com.obvitec.ruht.ui.more;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.popupwindow.SetTargetPopupWindow;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetTargetActivity extends BaseActivity{

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    SetTargetPopupWindow setTargetPopupWindow1;
    SetTargetPopupWindow setTargetPopupWindow2;
    SetTargetPopupWindow setTargetPopupWindow3;
    /**
     * Both start at 75 but are replaced in initData by the profile weight, so they hold values in
     * the displayed unit.
     */
    private int weight = 75;
    private int targetWeight = 75;
    private int time=1;
    private UserInfo userInfo;
    /**
     * Exercise level chosen on the previous screen, 1 if the extra is absent, and sent to the
     * server as frequency.
     */
    private int position;
    /**
     * Upper bound passed to both weight pickers: 300 run through the same unit conversion as the
     * profile weight.
     */
    private int maxWeight;
    /**
     * Kilogram values computed in sendTarget and handed to the next screen once save succeeds.
     */
    int finalWeight,finalTargetWeight;
    /**
     * Set in onCreate and used as the Context by the screen code in this class. It refers to the
     * most recently created instance and is cleared when that instance is destroyed.
     */
    public static SetTargetActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_set_target);
        ButterKnife.bind(this);
        // instance is set before initData and initUI because both pass it as the Context.
        instance = this;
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
    protected void initData() {
        userInfo = getIntent().getParcelableExtra("userInfo");
        position = getIntent().getIntExtra("position",1);
        // Current and target weight both start at the converted profile weight, so the confirm
        // check fails until one of them is changed.
        targetWeight = weight = CompanyUtil.getKGOrLBS(instance,userInfo.getWeight());
        // language picks the unit suffix here, in initUI and in both weight listeners, so every
        // label shows the same unit.
        if (language) {
            tvWeight.setText(weight + "Kg");
            tvTargetWeight.setText(targetWeight + "Kg");
        } else {
            tvWeight.setText(weight + "lbs");
            tvTargetWeight.setText(targetWeight + "lbs");
        }
        tvTime.setText(time + getString(R.string.month1));
        maxWeight = CompanyUtil.getKGOrLBS(instance,300);

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.setting_goal));
        if (language) {
            // Both weight pickers get 0, maxWeight and the current weight as their starting value.
            setTargetPopupWindow1 = new SetTargetPopupWindow(instance,"Kg",0,maxWeight,weight,false,weightSelectedListener);
            setTargetPopupWindow2 = new SetTargetPopupWindow(instance,"Kg",0,maxWeight,weight,false,targetWeightSelectedListener);
        } else {
            setTargetPopupWindow1 = new SetTargetPopupWindow(instance,"lbs",0,maxWeight,weight,false,weightSelectedListener);
            setTargetPopupWindow2 = new SetTargetPopupWindow(instance,"lbs",0,maxWeight,weight,false,targetWeightSelectedListener);
        }
        // The month picker gets 1 and 12 and a starting index of 0, which dateSelectedListener
        // turns into a month count by adding one.
        setTargetPopupWindow3 = new SetTargetPopupWindow(instance,getString(R.string.month),1,12,0,false,dateSelectedListener);
        // onViewClicked dims the window to 0.5 alpha when a popup is shown, and each dismiss
        // listener restores full opacity however the popup closes.
        setTargetPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里设置显示PopuWindow之后在外面设置的一些属性
                DensityUtil.setBackgroundAlpha(instance,1f);//透明度1为完全不透明
            }
        });
        setTargetPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里设置显示PopuWindow之后在外面设置的一些属性
                DensityUtil.setBackgroundAlpha(instance,1f);//透明度1为完全不透明
            }
        });
        setTargetPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里设置显示PopuWindow之后在外面设置的一些属性
                DensityUtil.setBackgroundAlpha(instance,1f);//透明度1为完全不透明
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_weight_set, R.id.iv_target_weight_set, R.id.iv_time_set, R.id.ll_confirm, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_confirm:
                // Example: a current weight of 80 with a target of 75 passes, while 75 with 75, or
                // 70 with 75, shows the tip and sends nothing.
                if (targetWeight < weight){
                    if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 is what onRequestPermissionsResult matches, and nothing
                        // is sent until the user answers.
                        ActivityCompat.requestPermissions(instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        sendTarget();
                    }
                }else {
                    ToastUtil.show(instance,getString(R.string.weight_tip));
                }

                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_weight_set:
                setTargetPopupWindow1.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance,0.5f);
                break;
            case R.id.iv_target_weight_set:
                setTargetPopupWindow2.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance,0.5f);
                break;
            case R.id.iv_time_set:
                setTargetPopupWindow3.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance,0.5f);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only a granted result continues to sendTarget; a denial or an empty result array
                // ends the flow with no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendTarget();
                }
                break;
            default:
                break;
        }
    }

    OnItemSelectedListener weightSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // The picker index is stored directly as the weight in the displayed unit.
            weight = index;
            if (language) {
                tvWeight.setText(index + "Kg");
            } else {
                tvWeight.setText(index + "lbs");
            }

        }
    };

    OnItemSelectedListener targetWeightSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            targetWeight = index;
            if (language) {
                tvTargetWeight.setText(index + "Kg");
            } else {
                tvTargetWeight.setText(index + "lbs");
            }
        }
    };

    OnItemSelectedListener dateSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // The picker starts at 1 month, so the plan length is the index plus one.
            time = index + 1;
            tvTime.setText(time + getString(R.string.month1));
        }
    };


    private void sendTarget() {
        finalWeight = CompanyUtil.getKG(instance,weight);
        finalTargetWeight = CompanyUtil.getKG(instance,targetWeight);
        // The calorie suggestion uses the difference in the displayed unit, not in kilograms,
        // together with the month count. For example, 80 and 75 with 3 months calls
        // getTargetCal(5, 3). The map's suggestKcal entry must be an Integer, or this cast throws.
        int suggestKcal = (Integer) TrainUitls.getTargetCal(weight-targetWeight,time).get("suggestKcal");
        // The load dialog is dismissed in every callback path below.
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentWeight", finalWeight);/*当前体重*/
        map.put("goalWeight", finalTargetWeight);/*目标体重*/
        map.put("planTime", time);/*计划时长*/
        map.put("suggestSportKcal", suggestKcal);/*建议每天运动消耗的能量*/
        map.put("frequency", position);/*运动强度*/
        // The map keys are the server's field names; the weights go out in kilograms and planTime
        // as the month count.
        Call<HttpResult<String>> call = retrofitUtil.getService().setTargetData(BaseModel.getParam("sportGoalSetControllerImpl_setSportGoalByClient", map));
        call.enqueue(new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                // Only a non-null body that reports success moves on to save; otherwise the dialog
                // closes with no message.
                if (response.body() != null && response.body().isSuccess()) {
                    /*设置目标成功*/
                   save();
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                ToastUtil.show(SetTargetActivity.this,getText(R.string.net_error));
                dismissLoadDialog();
            }
        });

    }

    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        // Profile fields come from the UserInfo in the intent, so the uploaded weight is that
        // profile weight, not the one picked on this screen.
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(userInfo.getHeight());
        client.setWeight(userInfo.getWeight());
        client.setGender(userInfo.getGender());
        client.setBornDate(userInfo.getBornDate());
        map.put("entity", client);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_edit");
        Gson gson = new Gson();
        // The client sits in a map under entity, and the whole map goes as JSON in the inbo part,
        // next to the code part that names the server operation.
        builder.addFormDataPart("inbo", gson.toJson(map));
        // The image part is added only when a head image path is stored, and that path is read as
        // a local file when the request is sent.
        if (!userInfo.getHeadImgFile().equals("")) {
            File file = new File(userInfo.getHeadImgFile());//图片地址
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("upload", file.getName(), imageBody);
        }
        // The multipart body is built only to get its parts, which the service call takes as a
        // list.
        List<MultipartBody.Part> parts = builder.build().parts();

        /*修改基础信息缓存到本地*/
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> body = response.body();
                // A result state of 0 counts as success.
                if (body != null && body.getResultstate() == 0) {
                    // 修改数据成功
                    ToastUtil.show(SetTargetActivity.this, getString(R.string.successful_modification));
                    Client client = body.getDatasource();
                    // The server's copy of the profile goes into local storage. A new UserInfo is
                    // saved when none is stored; otherwise the stored one is updated with the same
                    // seven fields.
                    UserInfo userInfo1 = DaoManager.getInstance().getUserInfo();
                    if (userInfo1 == null) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setNickName(client.getNickName());
                        userInfo.setHeadImgFile(client.getHeadImgFile());
                        userInfo.setHeight(client.getHeight());
                        userInfo.setWeight(client.getWeight());
                        userInfo.setGender(client.isGender());
                        userInfo.setBornDate(client.getBornDate());
                        userInfo.setAddress(client.getAddress());
                        DaoManager.getInstance().saveUserInfo(userInfo);
                    } else {
                        userInfo1.setNickName(client.getNickName());
                        userInfo1.setHeadImgFile(client.getHeadImgFile());
                        userInfo1.setHeight(client.getHeight());
                        userInfo1.setWeight(client.getWeight());
                        userInfo1.setGender(client.isGender());
                        userInfo1.setBornDate(client.getBornDate());
                        userInfo1.setAddress(client.getAddress());
                        DaoManager.getInstance().updateUserInfo(userInfo1);
                    }
                    // The next screen gets the kilogram weights, the month count and the exercise
                    // level.
                    Intent intent = new Intent(SetTargetActivity.this, HearlthTestActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("targetWeight",finalTargetWeight);
                    intent.putExtra("weight",finalWeight);
                    intent.putExtra("time",time);
                    startActivity(intent);
                    finish();
                    // Each earlier setup screen registers itself in a static instance, so
                    // finishing them here keeps back from returning into the setup flow. The
                    // isFinishing check skips screens that are already closing.
                    if (SportSizeAvtivity.instance!=null &&!SportSizeAvtivity.instance.isFinishing()){
                        SportSizeAvtivity.instance.finish();
                    }
                    if (GuideWeightActivity.instance!=null &&!GuideWeightActivity.instance.isFinishing()){
                        GuideWeightActivity.instance.finish();
                    }
                    if (GuideBirthActivity.instance!=null &&!GuideBirthActivity.instance.isFinishing()){
                        GuideBirthActivity.instance.finish();
                    }
                    if (GuideHeightActivity.instance!=null &&!GuideHeightActivity.instance.isFinishing()){
                        GuideHeightActivity.instance.finish();
                    }
                    if (GuideSexActivity.instance!=null &&!GuideSexActivity.instance.isFinishing()){
                        GuideSexActivity.instance.finish();
                    }
                    if (GuideNickNameActivity.instance!=null &&!GuideNickNameActivity.instance.isFinishing()){
                        GuideNickNameActivity.instance.finish();
                    }
                    if (GuideHeadActivity.instance!=null &&!GuideHeadActivity.instance.isFinishing()){
                        GuideHeadActivity.instance.finish();
                    }
                } else {
                    // A failed result shows the server's message, or the network error text when
                    // there is no body.
                    ToastUtil.show(SetTargetActivity.this, body != null ? body.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(SetTargetActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }
}

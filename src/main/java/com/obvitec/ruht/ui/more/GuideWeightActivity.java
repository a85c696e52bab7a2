/*
 * Onboarding step where the user picks a body weight on a number wheel and passes it on. onCreate
 * binds views, reads the UserInfo handed over in the intent, sets up the title and three wheels,
 * and keeps a static reference to the running instance. Turning the main wheel updates weight and
 * the text label. Confirm converts weight with CompanyUtil.getKG, stores it in the UserInfo and
 * opens SportSizeAvtivity with it. save posts a Client built from the UserInfo and, on success,
 * copies the reply into the locally stored UserInfo.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideWeightActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.wv_weight)
    DateWheelView wvWeight;
    @BindView(R.id.wv_weight1)
    DateWheelView wvWeight1;
    @BindView(R.id.wv_weight2)
    DateWheelView wvWeight2;
    /**
     * Static handle to the live activity, used here as the Context for CompanyUtil; onDestroy
     * clears it only if it still points at this object.
     */
    public static GuideWeightActivity instance;
    UserInfo userInfo;
    /**
     * weight is the main wheel's value in the displayed unit, minWeight and maxWeight bound that
     * wheel, and finalWeight holds the converted value that is sent on.
     */
    int weight, minWeight, maxWeight, finalWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_weight);
        ButterKnife.bind(this);
        // Set before initData, which passes instance to CompanyUtil; bind must come before initUI,
        // which uses the bound views.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // Null if the caller put no userInfo extra, and confirming then throws a
        // NullPointerException at setWeight.
        userInfo = getIntent().getParcelableExtra("userInfo");
        // Default, lower and upper weights all pass through CompanyUtil.getCmOrIn, so the wheel's
        // start and range follow what it returns for 60, 0 and 300.
        weight = CompanyUtil.getCmOrIn(instance, 60);
        minWeight = CompanyUtil.getCmOrIn(instance, 0);
        maxWeight = CompanyUtil.getCmOrIn(instance, 300);
    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.basic_info_weight));
        // The side wheels offer only 1 and 2, start at index 1 and do nothing on selection.
        wvWeight1.setAdapter(new NumericWheelAdapter(1, 2));
        wvWeight1.setLabel("");
        wvWeight1.setCurrentItem(1);
        wvWeight1.setCyclic(false);
        wvWeight1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        wvWeight.setAdapter(new NumericWheelAdapter(minWeight, maxWeight));
        if (language == true) {
            wvWeight.setLabel("kg");
        } else {
            wvWeight.setLabel("lbs");
        }
        // Wheel positions count from minWeight, so the start index is the offset; with minWeight 0
        // and weight 60 the wheel opens on index 60.
        wvWeight.setCurrentItem(weight - minWeight);
        wvWeight.setCyclic(false);
        wvWeight.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // getWeight gives the current item index as text, and that text is parsed back
                // into weight.
                weight = Integer.valueOf(getWeight());
                // The kg suffix comes from string resources, while lbs is a fixed string.
                tvWeight.setText(weight + (language == true ? getString(R.string.kg) : "lbs"));
            }
        });
        wvWeight2.setAdapter(new NumericWheelAdapter(1, 2));
        wvWeight2.setLabel("");
        wvWeight2.setCurrentItem(1);
        wvWeight2.setCyclic(false);
        wvWeight2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The activity is not finished here, so going back from the next screen returns to
            // this one.
            case R.id.tv_confirm:
                // userInfo keeps kilograms whatever unit the wheel shows.
                finalWeight = CompanyUtil.getKG(instance, weight);
                Intent intent = new Intent(this, SportSizeAvtivity.class);
                userInfo.setWeight(finalWeight);
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
                break;
        }
    }

    /**
     * The StringBuffer only turns the wheel's current index into a String.
     */
    public String getWeight() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(wvWeight.getCurrentItem());
        return stringBuffer.toString();
    }

    /**
     * Sends the nickname given here, with the UserInfo's height, weight, gender and birth date, as
     * a Client edit request. The Client is put under the key entity, the map is serialised to JSON
     * in form part inbo, and part code names the server action.
     */
    private void save(String name) {
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        client.setNickName(name);
        client.setHeight(userInfo.getHeight());
        client.setWeight(userInfo.getWeight());
        client.setGender(userInfo.getGender());
        client.setBornDate(userInfo.getBornDate());
        map.put("entity", client);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", new Gson().toJson(map));
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        // The loading dialog is shown before enqueue and dismissed on every path of both
        // callbacks.
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> result = response.body();
                // Result state 0 means success; a null body, for example from an error status,
                // falls through to the net_error toast.
                if (result != null && result.getResultstate() == 0) {
                    ToastUtil.show(GuideWeightActivity.this, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    // This local userInfo, read from DaoManager, shadows the field, so the reply
                    // updates the stored copy and not the one from the intent.
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(client.getNickName());
                    userInfo.setHeadImgFile(client.getHeadImgFile());
                    userInfo.setHeight(client.getHeight());
                    userInfo.setWeight(client.getWeight());
                    userInfo.setGender(client.isGender());
                    userInfo.setBornDate(client.getBornDate());
                    userInfo.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    finish();
                } else {
                    ToastUtil.show(GuideWeightActivity.this, result != null ? result.getMessage() : getString(R.string.net_error));
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(GuideWeightActivity.this, getString(R.string.net_error));
                // Only the throwable's message is logged; the user sees the generic net_error
                // toast.
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Keeps a newer instance that has already replaced this one from being cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

/*
 * Edits the birth date with three wheels and posts it to the server. onCreate binds the views,
 * records the live instance, reads the UserInfo passed in the intent and builds the wheels. After
 * that, every wheel change resizes the day wheel and rewrites both tvBirth and the birth field
 * that save sends. On success, the server's reply is copied into the locally stored UserInfo and
 * the screen closes.
 */
package com.obvitec.ruht.ui.me.setting;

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
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Birth-date editor: year, month and day wheels like the guide's birth screen, starting at the
 * stored date; rl_right sends the date with the other profile fields unchanged.
 */
public class SettingBirthActivity extends BaseActivity {
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.year)
    DateWheelView wvYear;
    @BindView(R.id.month)
    DateWheelView wvMonth;
    @BindView(R.id.day)
    DateWheelView wvDay;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;

    /**
     * Lowest selectable year. Wheel index 0 is this year, so year = index + MIN_YEAR.
     */
    private static final int MIN_YEAR = 1910;
    UserInfo userInfo;
    private String birth;
    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy.
     */
    public static SettingBirthActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_birth);
        ButterKnife.bind(this);
        instance = this;
        // initData must run before initUI, which reads the stored date from userInfo.
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handle only if no newer screen has replaced it, so a late onDestroy of an old
        // screen leaves the current one's handle intact.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initData() {
        // Requires extras on the launching intent; if getExtras returns null, this line throws.
        userInfo = getIntent().getExtras().getParcelable("userInfo");
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.basic_info_birth));
        titleRightText.setText(getString(R.string.confirm1));
        Calendar calendar = Calendar.getInstance();
        // Read before setTime overwrites the calendar, so the year range always ends at the
        // current year.
        int maxYear = calendar.get(Calendar.YEAR);
        try {
            // Parsing expects yyyy-MM-dd, for example 1990-03-07. The caught NullPointerException
            // also covers a null userInfo or a null date.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(userInfo.getBornDate()));
        } catch (ParseException | NullPointerException e) {
            // No stored date: the wheels start at today.
        }
        wvYear.setAdapter(new NumericWheelAdapter(MIN_YEAR, maxYear));
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        // Unit labels appear only when the inherited language flag is true; otherwise the labels
        // are blank.
        wvYear.setLabel(language ? getString(R.string.year) : "");
        wvMonth.setLabel(language ? getString(R.string.month) : "");
        wvDay.setLabel(language ? getString(R.string.day) : "");
        // Example: a stored 1990-03-07 gives year index 80 and month index 2 (Calendar months
        // start at 0, matching the wheel). It gives day index 6 after setDays.
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - MIN_YEAR);
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        // Must run before the day wheel is positioned, so its adapter already has the month's
        // length.
        setDays();
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        // One listener serves all three wheels. Any change resizes the day wheel first, then
        // rebuilds the text from the possibly clamped day.
        OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                setDays();
                showBirth();
            }
        };
        for (DateWheelView wheel : new DateWheelView[]{wvYear, wvMonth, wvDay}) {
            wheel.setCyclic(false);
            wheel.setOnItemSelectedListener(listener);
        }
        showBirth();
    }

    /**
     * The day wheel gets the length of the chosen month; a day past its end moves to the last day.
     */
    private void setDays() {
        Calendar month = Calendar.getInstance();
        // clear() wipes the time fields left by getInstance, so only the date set below counts.
        month.clear();
        month.set(wvYear.getCurrentItem() + MIN_YEAR, wvMonth.getCurrentItem(), 1);
        // For example, February 2023 gives 28 and February 2000 gives 29. In February 2023, a day
        // index of 30 (the 31st) moves to 27.
        int maxItem = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setAdapter(new NumericWheelAdapter(1, maxItem, "%02d"));
        if (wvDay.getCurrentItem() > maxItem - 1) {
            wvDay.setCurrentItem(maxItem - 1);
        }
    }

    /**
     * Builds the string without zero padding: indexes 80, 2 and 6 give 1990-3-7, and this is the
     * exact value save sends.
     */
    private void showBirth() {
        birth = (wvYear.getCurrentItem() + MIN_YEAR) + "-" + (wvMonth.getCurrentItem() + 1) + "-" + (wvDay.getCurrentItem() + 1);
        tvBirth.setText(birth);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                save();
                break;
        }
    }

    /**
     * Wraps the profile as {"entity": client} JSON in the inbo form part, adds a code part of
     * wapApiClientController_edit, and sends the parts through clientChange. The load dialog shown
     * before enqueue is dismissed on every outcome.
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        // The other fields are copied unchanged from the UserInfo passed in, so only the birth
        // date differs from what was already stored.
        client.setNickName(userInfo.getNickName());
        client.setHeight(userInfo.getHeight());
        client.setWeight(userInfo.getWeight());
        client.setGender(userInfo.getGender());
        client.setBornDate(birth);
        map.put("entity", client);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", new Gson().toJson(map));
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        showLoadDialog();
        call.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                // Retrofit gives a null body for a non-2xx reply, and that case is shown as a
                // network error.
                HttpResult<Client> result = response.body();
                if (result == null) {
                    ToastUtil.show(SettingBirthActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // A resultstate of 0 is treated as success. Any other value shows the server's
                // message and keeps the screen open.
                if (result.getResultstate() == 0) {
                    ToastUtil.show(SettingBirthActivity.this, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    // Updates the stored UserInfo from DaoManager, not the copy from the intent,
                    // with the values the server returned.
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
                    ToastUtil.show(SettingBirthActivity.this, result.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                // A transport failure shows the network-error toast and logs the message; the
                // screen stays open so the user can press rl_right again.
                ToastUtil.show(SettingBirthActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }
}

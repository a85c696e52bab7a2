/*
 * Screen for adding or editing a bracelet alarm: the user picks an hour and a minute on wheels and
 * chooses weekdays in a dialog, and confirming sends the alarm to the server. initData reads the
 * "flag" and "mac" intent extras and, when flag is 1, a parceled BraceletAlarm whose weekdays and
 * time preload the fields. initUI then places the wheels and dialog icons from those fields, so it
 * must run after initData. The wheel listeners and the dialog listener keep hour, min and week1 to
 * week7 current. On confirm, addAlarm packs them into a BraceletAlarm and changeAlarm posts it; on
 * success the screen notifies BraceletActivity's handler and closes.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.BraceletAlarmDialog;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;
import com.obvitec.ruht.views.TimeSelectWheelView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BraceletAlarm2Activity extends BaseActivity {


    /**
     * Filled in by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    /**
     * wv1 and wv2 show the values 1 to 2 and are not cyclic; their selections are not stored
     * anywhere.
     */
    @BindView(R.id.wv1)
    TimeSelectWheelView wv1;
    @BindView(R.id.wv_hour)
    TimeSelectWheelView wvHour;
    @BindView(R.id.wv_minuter)
    TimeSelectWheelView wvMinuter;
    @BindView(R.id.wv2)
    TimeSelectWheelView wv2;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    /**
     * hour runs 0 to 23 and min runs 0 to 59; addAlarm combines them as hour * 60 + min.
     */
    private int hour = 0;
    private int min = 0;
    /**
     * Zero when adding; the value 1 loads an existing alarm, and any non-zero value makes the save
     * include the record id.
     */
    private int flag;
    /**
     * week1 to week6 map to Monday to Saturday and week7 maps to Sunday, matching the
     * BraceletAlarm cycle fields.
     */
    private boolean week1;
    private boolean week2;
    private boolean week3;
    private boolean week4;
    private boolean week5;
    private boolean week6;
    private boolean week7;

    /**
     * Built in initUI; its rows report taps to dialogClickListener.
     */
    BraceletAlarmDialog alarmDialog;

    public static final String TAG = "BraceletAlarm2Activity";
    /**
     * Static reference to the most recently created screen, used as the Context for toasts, for
     * the dialog and inside the network callbacks.
     */
    public static BraceletAlarm2Activity instance;
    private String mac;
    /**
     * Set only when flag is 1.
     */
    private BraceletAlarm changeData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_alarm2);
        // Binding must come before initUI, which writes to the bound views.
        ButterKnife.bind(this);
        // Assigned before initUI because the dialog is constructed with instance as its context.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // Defaults to 0, meaning add, when the extra is absent.
        flag = getIntent().getIntExtra("flag", 0); //flag : 0： 添加 其他： 修改
        mac = getIntent().getStringExtra("mac");
        if (flag == 1) {
            // The parcel is rebuilt through BraceletAlarm.CREATOR; the comparisons below unbox
            // each Integer cycle field.
            changeData = getIntent().getParcelableExtra("data");
            week7 = changeData.getCycleSunday() == 1;
            week1 = changeData.getCycleMonday() == 1;
            week2 = changeData.getCycleTuesday() == 1;
            week3 = changeData.getCycleWednesday() == 1;
            week4 = changeData.getCycleThursday() == 1;
            week5 = changeData.getCycleFriday() == 1;
            week6 = changeData.getCycleSaturday() == 1;

            // Splits stored minutes back into wheel values, for example 450 gives hour 7 and min
            // 30.
            int minute = changeData.getMinute();
            hour = minute / 60;
            min = minute % 60;
        }
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.bracelet_alarm_title1));
        titleRightText.setText(getString(R.string.cancel));

        wv1.setAdapter(new NumericWheelAdapter(1, 2));
        wv1.setLabel("");
        wv1.setCurrentItem(1);
        wv1.setCyclic(false);
        wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });

        wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        wvHour.setLabel(getString(R.string.bracelet_alarm_hour));
        // The hour adapter starts at 0, so the item index equals the hour, and a preloaded 7
        // selects the item showing 7.
        wvHour.setCurrentItem(hour);
        wvHour.setCyclic(true);
        wvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is stored directly as the hour, which holds only because the adapter
                // range starts at 0.
                hour = index;
                Log.e(TAG, "选中的小时 = " + hour);
            }
        });

        wvMinuter.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinuter.setLabel(getString(R.string.bracelet_alarm_min));
        // The same index-equals-value rule applies with the 0 to 59 minute range.
        wvMinuter.setCurrentItem(min);
        wvMinuter.setCyclic(true);
        wvMinuter.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index becomes the minute directly, for the same reason as the hour wheel.
                min = index;
                Log.e(TAG, "选中的分钟 = " + min);
            }
        });


        wv2.setAdapter(new NumericWheelAdapter(1, 2));
        wv2.setLabel("");
        wv2.setCurrentItem(1);
        wv2.setCyclic(false);
        wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });

        // Created after the wheels; its icons are then set to reflect the flags loaded by
        // initData.
        alarmDialog = new BraceletAlarmDialog(instance, dialogClickListener);
        // Shows the preloaded weekdays, or empty text when adding.
        setWeekValue();
        setdialogImg(week1, alarmDialog.ivSelect1);
        setdialogImg(week2, alarmDialog.ivSelect2);
        setdialogImg(week3, alarmDialog.ivSelect3);
        setdialogImg(week4, alarmDialog.ivSelect4);
        setdialogImg(week5, alarmDialog.ivSelect5);
        setdialogImg(week6, alarmDialog.ivSelect6);
        setdialogImg(week7, alarmDialog.ivSelect7);

    }

    /**
     * Builds the weekday summary. If all seven days are set, it shows the single week8 string.
     * Otherwise it appends each chosen day in Monday to Sunday order with a leading space; for
     * example, Monday and Wednesday give " <week1> <week3>". With no day chosen the text is empty.
     */
    private void setWeekValue() {
        String value = "";
        if (week1 && week2 && week3 && week4 && week5 && week6 && week7) {
            value = getString(R.string.bracelet_alarm_week8);
        } else {
            if (week1) value = value + " " + getString(R.string.bracelet_alarm_week1);
            if (week2) value = value + " " + getString(R.string.bracelet_alarm_week2);
            if (week3) value = value + " " + getString(R.string.bracelet_alarm_week3);
            if (week4) value = value + " " + getString(R.string.bracelet_alarm_week4);
            if (week5) value = value + " " + getString(R.string.bracelet_alarm_week5);
            if (week6) value = value + " " + getString(R.string.bracelet_alarm_week6);
            if (week7) value = value + " " + getString(R.string.bracelet_alarm_week7);
        }
        tvWeek.setText(value);
    }

    /**
     * Swaps the row icon between its selected and unselected images.
     */
    private void setdialogImg(boolean week, ImageView imageView) {
        imageView.setImageResource(week ? R.mipmap.btn_bracelet_selected : R.mipmap.btn_bracelet_select);
    }

    @Override
    protected void setListener() {
    }


    /**
     * Back and the right title both close without saving. The main row opens the weekday dialog.
     * Confirm saves only when at least one weekday is chosen and otherwise shows a toast.
     */
    @OnClick({R.id.layout_back, R.id.rl_right, R.id.ll_main, R.id.ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                finish();
                break;
            case R.id.ll_main:
                alarmDialog.show();
                break;
            case R.id.ll_confirm:
                if (checkWeek()) {
                    addAlarm();
                } else {
                    ToastUtil.show(this,"请选择星期！！！");
                }

                break;
        }
    }

    /**
     * True when any weekday flag is set.
     */
    private boolean checkWeek() {
       return   week1 || week2 || week3 || week4 || week5 || week6 || week7;
    }

    /**
     * Dialog监听设置
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        // Each weekday row flips its flag and icon at once. The dialog's confirm only refreshes
        // the summary text, and its cancel only dismisses, so flags toggled before cancel stay set
        // and are used by the next save.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_select1:
                    week1 = !week1;
                    setdialogImg(week1, alarmDialog.ivSelect1);
                    break;
                case R.id.ll_select2:
                    week2 = !week2;
                    setdialogImg(week2, alarmDialog.ivSelect2);
                    break;
                case R.id.ll_select3:
                    week3 = !week3;
                    setdialogImg(week3, alarmDialog.ivSelect3);
                    break;
                case R.id.ll_select4:
                    week4 = !week4;
                    setdialogImg(week4, alarmDialog.ivSelect4);
                    break;
                case R.id.ll_select5:
                    week5 = !week5;
                    setdialogImg(week5, alarmDialog.ivSelect5);
                    break;
                case R.id.ll_select6:
                    week6 = !week6;
                    setdialogImg(week6, alarmDialog.ivSelect6);
                    break;
                case R.id.ll_select7:
                    week7 = !week7;
                    setdialogImg(week7, alarmDialog.ivSelect7);
                    break;
                case R.id.tv_confirm:
                    setWeekValue();
                    alarmDialog.dismiss();
                    break;
                case R.id.tv_cancel:
                    alarmDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Builds a fresh alarm from the current screen state rather than changing changeData. For
     * example, 7:30 becomes 450 minutes, disabled is set to 1, and each weekday becomes 1 or 0.
     */
    private void addAlarm() {
        int minute = hour * 60 + min;
        BraceletAlarm mBracelctSet = new BraceletAlarm();
        mBracelctSet.setDeviceid(mac);
        mBracelctSet.setMinute(minute);
        mBracelctSet.setDisabled(1);
        mBracelctSet.setCycleSunday(week7 ? 1 : 0);
        mBracelctSet.setCycleMonday(week1 ? 1 : 0);
        mBracelctSet.setCycleTuesday(week2 ? 1 : 0);
        mBracelctSet.setCycleWednesday(week3 ? 1 : 0);
        mBracelctSet.setCycleThursday(week4 ? 1 : 0);
        mBracelctSet.setCycleFriday(week5 ? 1 : 0);
        mBracelctSet.setCycleSaturday(week6 ? 1 : 0);
        // When editing, the id from the preloaded alarm is copied over, so the request carries
        // that record's id.
        if (flag != 0) {
            mBracelctSet.setId(changeData.getId());
        }
        changeAlarm(mBracelctSet);
    }

    private void changeAlarm() {
        int minute = hour * 60 + min;
        changeData.setCycleSunday(week7 ? 1 : 0);
        changeData.setCycleMonday(week1 ? 1 : 0);
        changeData.setCycleTuesday(week2 ? 1 : 0);
        changeData.setCycleWednesday(week3 ? 1 : 0);
        changeData.setCycleThursday(week4 ? 1 : 0);
        changeData.setCycleFriday(week5 ? 1 : 0);
        changeData.setCycleSaturday(week6 ? 1 : 0);
        changeData.setMinute(minute);
        changeAlarm(changeData);
    }

    /**
     * Copies the alarm into a map keyed by the server's field names and nests that map under
     * "json". BaseModel.getParam wraps it with the action name, and the request is sent
     * asynchronously. The parameter shadows the changeData field, so all reads below use the
     * argument.
     */
    private void changeAlarm(BraceletAlarm changeData) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", changeData.getDeviceid());

        map.put("minute", changeData.getMinute());
        map.put("disabled", changeData.getDisabled());
        map.put("cycleMonday", changeData.getCycleMonday());
        map.put("cycleTuesday", changeData.getCycleTuesday());
        map.put("cycleWednesday", changeData.getCycleWednesday());
        map.put("cycleThursday", changeData.getCycleThursday());
        map.put("cycleFriday", changeData.getCycleFriday());
        map.put("cycleSaturday", changeData.getCycleSaturday());
        map.put("cycleSunday", changeData.getCycleSunday());
        // The id key is sent only when flag is non-zero; when adding it is left out entirely.
        if (flag != 0) {
            map.put("id", changeData.getId());
        }

        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("json", map);

        retrofitUtil.getService().addBraceletAlarm(BaseModel.getParam("sportDataSyncController_saveBraceletAlarm", map1)).enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                HttpResult<Object> body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP response, which is shown the
                // same way as a network failure.
                if (body == null) {
                    ToastUtil.show(instance, instance.getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // Result state 0 counts as success. The screen posts message 1007 to
                // BraceletActivity's handler, if that activity still exists and is not finishing,
                // then closes.
                if (body.getResultstate() == 0) {
                    if (BraceletActivity.instance != null && !BraceletActivity.instance.isFinishing()) {
                        BraceletActivity.instance.mHandler.sendEmptyMessage(1007);
                    }
                    finish();
                } else {
                    // Any other state shows the server's message and keeps the screen open so the
                    // user can retry.
                    ToastUtil.show(instance, response.body().getMessage());
                }
                // The loading dialog is dismissed on every path with a body.
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
                // Transport failures show the generic network error and leave the screen open.
                ToastUtil.show(instance, instance.getString(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }


    /**
     * Message 0 shows a success toast, sets result 0 and closes the screen; message 1 shows a
     * failure toast and keeps the screen open. Both messages dismiss the loading dialog first.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dismissLoadDialog();
                    ToastUtil.show(instance, getString(R.string.bracelet_step_success));
                    setResult(0);
                    finish();
                    break;
                case 1:
                    dismissLoadDialog();
                    ToastUtil.show(instance, getString(R.string.bracelet_step_fail));
                    break;
            }
        }
    };
}

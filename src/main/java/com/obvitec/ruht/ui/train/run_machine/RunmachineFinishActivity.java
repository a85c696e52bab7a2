/*
 * Shows the summary of a finished treadmill run, taken from the "pushData" PushRunMachine extra:
 * converted distance, average speed, duration in minutes and calories. initUI parses the start and
 * finish strings as "yyyy-MM-dd HH:mm:ss", takes their difference in whole seconds, and computes
 * speed as converted distance times 3600 divided by those seconds. The share button passes the raw
 * distance, the speed text, the seconds and the calories to ShareActivity with type 1.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.utils.CompanyUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RunmachineFinishActivity extends BaseActivity {
    public static RunmachineFinishActivity instance;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;


    /**
     * Set in initData and read in initUI, so the two must run in that order.
     */
    PushRunMachine pushData;


    int dis;
    int time;
    int kcal;
    String speed1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_machine_finish);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Requires the launching Intent to have extras holding "pushData"; initUI uses the result
        // without a null check.
        pushData = extras.getParcelable("pushData");
    }

    @Override
    protected void initUI() {

        titleCenterText.setText(getString(R.string.treadmill));
        titleRightText.setText(getString(R.string.wifi_connect));


        pushData.getDistance();
        String startTime = pushData.getStartTime();
        String finishTIme = pushData.getFinishTIme();
        kcal = pushData.getKcal();
        dis = pushData.getDistance();
        Date dateS = ConverToDate(startTime);
        Date dateF = ConverToDate(finishTIme);

        long time1 = 0;

        // If either string fails to parse, the duration stays 0, and both speed and minutes then
        // show 0.
        if (dateS != null && dateF != null) time1 = dateF.getTime() - dateS.getTime();

        //" / 1000"解决 Integer 32大小溢出问题
        //解决办法：Long强转Integer
        time = (int) (time1 / 1000);

        try {
            float disFloat = Float.valueOf(CompanyUtil.getKMOrMI(instance, dis));

            // With a converted distance of 3.0 and time = 1800, v = 3.0 * 3600 / 1800 = 6.00 per
            // hour. A zero time yields 0 here instead of a float division giving Infinity.
            double v = time == 0 ? 0 : disFloat * 3600 / time;
            speed1 = String.format("%.2f", v);
        } catch (Exception e) {
            // Reached when the text from getKMOrMI does not parse as a float.
            speed1 = "0";
        }

        tvDistance.setText(CompanyUtil.getKMOrMI(instance, dis));
        tvSpeed.setText(speed1);

        // Rounds seconds to the nearest minute: 1800 s gives 30, and 90 s gives 1.5, which
        // Math.round makes 2.
        float t1 = time / 60f;
        int disT = Math.round(t1);
        tvTime.setText(disT + "");

        tvKcal.setText(String.valueOf(kcal));

    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @OnClick({R.id.layout_back, R.id.rl_right, R.id.rl_finish, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_share:
                Intent intent = new Intent(instance, ShareActivity.class);

                // Shares the raw distance count rather than the converted text, and the time in
                // seconds rather than minutes.
                intent.putExtra("dis", dis);
                intent.putExtra("speed", speed1);
                intent.putExtra("time", time);
                intent.putExtra("kcal", kcal);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    // 将时间转换为 yyyy-MM-dd 格式字符串
    public static String ConverToString(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    // 将 yyyy-MM-dd HH:mm:ss 格式字符串转换为时间，解析失败返回 null
    public static Date ConverToDate(String strDate) {
        Date date = null;
        // A new formatter is made on every call. A string that does not match the pattern makes
        // this method return null.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}

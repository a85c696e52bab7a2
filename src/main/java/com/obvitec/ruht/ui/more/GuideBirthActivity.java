/*
 * Birth-date step of a guided setup. It receives a UserInfo parcel, lets the user pick year, month
 * and day on three DateWheelView wheels, and passes the UserInfo with the chosen date on to
 * GuideWeightActivity. initUI starts every wheel at today, fills the year wheel from 1910 to the
 * current year and sizes the day wheel for the current month. The year and month listeners resize
 * the day wheel whenever the month length may change and pull the day back into range. Every
 * listener rebuilds birth through getTime and shows it in tvBirth.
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

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择出生日期界面
 */

public class GuideBirthActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this screen.
     */
    public static GuideBirthActivity instance;

    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;

    @BindView(R.id.year)
    DateWheelView wvYear;
    @BindView(R.id.month)
    DateWheelView wvMonth;
    @BindView(R.id.day)
    DateWheelView wvDay;

    /**
     * Months with 31 days, as strings so they can be matched against String.valueOf of a month
     * number; 531 lists the 30-day months, and any month in neither list is treated as February.
     */
    String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    String[] months_little = {"4", "6", "9", "11"};
    final List<String> list_big = Arrays.asList(months_big);
    final List<String> list_little = Arrays.asList(months_little);

    /**
     * Starts as the date tvBirth shows; each wheel selection replaces it.
     */
    private String birth;
    UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_birth);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // The caller must pass a UserInfo under "userInfo", because the next button writes the
        // birth date into it.
        userInfo = getIntent().getParcelableExtra("userInfo");
    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.basic_info_birth));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so it serves directly as the month wheel index, and month
        // + 1 is the displayed number.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Built without zero padding, the same form getTime produces.
        birth = year + "-" + (month + 1) + "-" + day;
        tvBirth.setText(birth);
        // 年
        wvYear.setAdapter(new NumericWheelAdapter(1910, year));
        // language comes from BaseActivity; when it is true each wheel gets a localized unit
        // label, otherwise an empty one.
        if (language) {
            wvYear.setLabel(getString(R.string.year));// 添加文字
        } else {
            wvYear.setLabel("");// 添加文字
        }
        // Index 0 is 1910, so the current year is the last item of the wheel.
        wvYear.setCurrentItem(year - 1910);
        //设置是否循环滚动
        wvYear.setCyclic(false);
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Leap rule: divisible by 4 but not by 100, or divisible by 400. Example: 1912
                // gives February 29 days and 1913 gives 28.
                int year_num = index + 1910;
                System.out.println("year_num--->" + year_num);
                int maxItem = 31;
                // When the year changes, the month comes from the month wheel's index plus 1.
                if (list_big.contains(String.valueOf(wvMonth.getCurrentItem() + 1))) {
                    wvDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                    maxItem = 31;
                } else if (list_little
                        .contains(String.valueOf(wvMonth.getCurrentItem() + 1))) {
                    wvDay.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
                    maxItem = 30;
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0)
                            || year_num % 400 == 0) {
                        wvDay.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                        maxItem = 29;
                    } else {
                        wvDay.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                        maxItem = 28;
                    }
                }
                // Keeps the day index inside the new range. Example: day index 30 (the 31st)
                // followed by a switch to a 30-day month sets index 29 (the 30th), and a switch to
                // February in a non-leap year sets index 27.
                if (wvDay.getCurrentItem() > maxItem - 1) {
                    wvDay.setCurrentItem(maxItem - 1);
                }
                birth=getTime();
                tvBirth.setText(birth);
            }
        });
        // 月
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        if (language) {
            wvMonth.setLabel(getString(R.string.month));// 添加文字
        } else {
            wvMonth.setLabel("");// 添加文字
        }
        // Zero-based month from Calendar, so no adjustment is needed.
        wvMonth.setCurrentItem(month);
        //设置是否循环滚动
        wvMonth.setCyclic(false);
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                int month_num = index + 1;
                System.out.println("month_num--->" + month_num);
                int maxItem = 31;
                if (list_big.contains(String.valueOf(month_num))) {
                    wvDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                    maxItem = 31;
                } else if (list_little.contains(String.valueOf(month_num))) {
                    wvDay.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
                    maxItem = 30;
                } else {
                    // The year comes from the year wheel, so changing the month to February checks
                    // the leap rule for the year currently selected.
                    if ((((wvYear.getCurrentItem() + 1910) % 4 == 0) && ((wvYear
                            .getCurrentItem() + 1910) % 100 != 0))
                            || ((wvYear.getCurrentItem() + 1910) % 400 == 0)) {
                        wvDay.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                        maxItem = 29;
                    } else {
                        wvDay.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                        maxItem = 28;
                    }
                }
                if (wvDay.getCurrentItem() > maxItem - 1) {
                    wvDay.setCurrentItem(maxItem - 1);
                }
                birth=getTime();
                tvBirth.setText(birth);
            }
        });
        // 日
        if (list_big.contains(String.valueOf(month + 1))) {
            wvDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            wvDay.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0)
                    || year % 400 == 0) {
                wvDay.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
            } else {
                wvDay.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
            }
        }
        if (language) {
            wvDay.setLabel(getString(R.string.day));// 添加文字
        } else {
            wvDay.setLabel("");// 添加文字
        }
        // Day wheel values start at 1, so day d is at index d - 1.
        wvDay.setCurrentItem(day - 1);
        //设置是否循环滚动
        wvDay.setCyclic(false);
        // A day change cannot alter the month length, so this listener only refreshes birth.
        wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                birth=getTime();
                tvBirth.setText(birth);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_next:
                // This screen is not finished, so returning from the next step comes back here
                // with the wheels unchanged.
                Intent i = new Intent(this, GuideWeightActivity.class);
                userInfo.setBornDate(birth);
                i.putExtra("userInfo", userInfo);
                startActivity(i);
                break;
        }
    }
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
    }

    public String getTime() {
        // wheel items are indexes: year starts at 1910, month and day at 1
        StringBuffer sb = new StringBuffer();
        // Month and day are not zero-padded here even though the wheels show them with "%02d";
        // month index 8 and day index 2 give "9" and "3", not "09" and "03".
        sb.append((wvYear.getCurrentItem() + 1910)).append("-").append(wvMonth.getCurrentItem() + 1).append("-")
                .append(wvDay.getCurrentItem() + 1);
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points at this screen.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

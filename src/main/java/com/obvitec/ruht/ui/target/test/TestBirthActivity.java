/*
 * Lets the user pick a birth year and month on three date wheels. The wheels start from the
 * year-month carried in a TestHearlth extra, and the object is then forwarded with the updated
 * birth to TestTargetActivity. onCreate binds the views, reads the extra into test and birth, then
 * builds the wheels. Every wheel listener rebuilds the label from the year and month wheels
 * through getTime, and the year and month listeners also swap the day wheel's adapter between 28
 * and 31 days, clamping the selected day. The static instance points at the latest live activity,
 * and only that same instance clears it in onDestroy.
 */
package com.obvitec.ruht.ui.target.test;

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
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TestBirthActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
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

    //传递过来的数
    TestHearlth test;

    //生日值
    private String birth;
    /**
     * Used only to parse birth in initUI; parsing accepts an unpadded month, so a value like
     * "1990-2-01" works.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month numbers are stored as strings, so the lookups below wrap the 1-based month in
     * String.valueOf; a month in neither list is February.
     */
    String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
    String[] months_little = { "4", "6", "9", "11" };
    //大月份31天
    final List<String> list_big = Arrays.asList(months_big);
    //小月分30天
    final List<String> list_little = Arrays.asList(months_little);

    /**
     * Set on every onCreate, so it refers to the most recently created instance until that one is
     * destroyed.
     */
    public static TestBirthActivity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_birth);
        // Binding must happen before initData and initUI because initUI writes to the bound views,
        // and initData must run before initUI because initUI parses birth.
        ButterKnife.bind(this);

        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // A null birth in the extra becomes "null-01", which fails to parse in initUI, so the
        // wheels fall back to today's date.
        test = getIntent().getParcelableExtra("test");
        //初始生日日期为传入的年月，补上01号用于格式化
        birth = test.getBirth()+"-01";
    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);

        titleCenterText.setText(getString(R.string.reset_test));
        tvNext.setVisibility(View.VISIBLE);

        {
            Date date;
            try {
                // On a ParseException the wheels start at the current date instead of the passed
                // birth.
                date = sdf.parse(birth);
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so "1990-2-01" gives month 1 and the label shows
            // "1990-2"; the month wheel uses this zero-based value directly as its index.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            tvBirth.setText(year+"-"+(month+1));
            //日期选择器
            wvYear.setAdapter(new NumericWheelAdapter(1910, Calendar.getInstance().get(Calendar.YEAR)));
            // The year wheel runs from 1910 to the current year, read once when the UI is built;
            // the label is set only when language is true, otherwise it is left empty.
            if (language)wvYear.setLabel(getString(R.string.year));//单位
            else wvYear.setLabel("");
            // Wheel index is the year minus 1910, so 1990 sits at index 80.
            wvYear.setCurrentItem(year - 1910);
            wvYear.setCyclic(false);
            // A year change only alters the day count for February, because the month still comes
            // from the month wheel; for example 2000 (divisible by 400) and 1996 give 29 days,
            // while 1990 gives 28.
            wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    int year_num = index + 1910;
                    System.out.println("year_num--->"+year_num);
                    int maxnum;
                    //判断大小月及是否闰年，用来确定"日"的数据
                    if (list_big.contains(String.valueOf((wvMonth.getCurrentItem() + 1)))) {
                        //大月，31天
                        wvDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                        maxnum = 31;
                    } else if (list_little.contains(String.valueOf(wvMonth.getCurrentItem() + 1))) {
                        //小月
                        wvDay.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
                        maxnum = 30;
                    } else {
                        if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0) {
                            //闰年
                            wvDay.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                            maxnum = 29;
                        } else {
                            //普通年
                            wvDay.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                            maxnum = 28;
                        }
                    }
                    // After the adapter swap, a day index past the new last day is pulled back;
                    // for example index 30 (the 31st) becomes 27 when landing on February 1990.
                    if(wvDay.getCurrentItem() > (maxnum-1)){
                        wvDay.setCurrentItem(maxnum-1);
                    }
                    // birth and the label hold only the year and month, such as "1990-2"; the day
                    // wheel does not feed into them.
                    birth = getTime();
                    tvBirth.setText(birth);
                }

            });

            wvMonth.setAdapter(new NumericWheelAdapter(1,12, "%02d"));
            if (language)wvMonth.setLabel(getString(R.string.month));//单位
            else wvMonth.setLabel("");
            wvMonth.setCurrentItem(month);
            wvMonth.setCyclic(false);
            // Mirrors the year listener, but takes the month from the selected index and the year
            // from the year wheel's index plus 1910.
            wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    int month_num = index + 1;
                    System.out.println("month_num--->"+month_num);
                    int maxnum;
                    //判断大小月及是否闰年，用来确定"日"的数据
                    if (list_big.contains(String.valueOf((month_num)))) {
                        //大月，31天
                        wvDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
                        maxnum = 31;
                    } else if (list_little.contains(String.valueOf(month_num))) {
                        //小月
                        wvDay.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
                        maxnum = 30;
                    } else {
                        if ((((wvYear.getCurrentItem() + 1910) % 4 == 0) && ((wvYear.getCurrentItem() + 1910) % 100 != 0)) || ((wvYear.getCurrentItem() + 1910) % 400 == 0)) {
                            //闰年
                            wvDay.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                            maxnum = 29;
                        } else {
                            //普通年
                            wvDay.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                            maxnum = 28;
                        }
                    }
                    // Same clamp as in the year listener; moving from the 31st of March to April
                    // leaves index 29, the 30th.
                    if(wvDay.getCurrentItem() > (maxnum-1)){
                        wvDay.setCurrentItem(maxnum-1);
                    }
                    birth = getTime();
                    tvBirth.setText(birth);
                }

            });

            //根据初始年月确定"日"的数据
            if (list_big.contains(String.valueOf((month+1)))) {
                // The initial day range uses the parsed year and month; no clamp is needed because
                // the parsed day always lies within its own month.
                wvDay.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
            } else if (list_little.contains(String.valueOf(month+1))) {
                //小月
                wvDay.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    //闰年
                    wvDay.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                } else {
                    //普通年
                    wvDay.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                }
            }
            if (language)wvDay.setLabel(getString(R.string.day));//单位
            else wvDay.setLabel("");
            // The day is 1-based and the wheel index is 0-based; with initData's "-01" suffix this
            // is index 0 unless parsing fell back to today.
            wvDay.setCurrentItem(day-1);
            wvDay.setCyclic(false);
            // Day changes only refresh the label, which still shows just the year and month.
            wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    birth = getTime();
                    tvBirth.setText(birth);
                }

            });
        }
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.layout_back, R.id.tv_next})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_back:
                // Back finishes the screen without writing anything into test.
                finish();
                break;
            case R.id.tv_next:
                intent = new Intent(this,TestTargetActivity.class);
                // The birth passed on is always getTime()'s "year-month" from the wheels.
                test.setBirth(getTime());
                intent.putExtra("test",test);
                startActivity(intent);

                break;

        }

    }


    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date falls back to the current time.
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        else {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
    }
    /*
     *
     * @Description 获取选中的年月，格式为“年-月”
     */
    public String getTime() {
        // For example, year index 80 and month index 1 give "1990-2"; the month is not
        // zero-padded, unlike the month wheel's "%02d" display.
        StringBuffer sb = new StringBuffer();
        sb.append((wvYear.getCurrentItem() + 1910)).append("-").append(wvMonth.getCurrentItem() + 1);
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance, created before this one is destroyed, from
        // being cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

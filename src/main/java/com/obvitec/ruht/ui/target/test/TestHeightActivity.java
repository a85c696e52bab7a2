/*
 * Lets the user pick a height on a numeric wheel and passes it along a chain of screens. initData
 * reads the TestHearlth record from the launching intent and passes its height and the 90 and 250
 * bounds through CompanyUtil.getCmOrIn. initUI fills the wheel from those bounds and keeps
 * tvHeight in step with each selection. The next button converts the value back with
 * CompanyUtil.getCm, stores it on the record and starts TestBirthActivity with it.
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
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

/**
 * 制定目标的设置页
 */
public class TestHeightActivity extends BaseActivity {
    /**
     * Holds the live screen from onCreate until its own onDestroy; onDestroy clears it only when
     * it still points at this object, so a newer screen's reference survives an older one's
     * teardown.
     */
    public static TestHeightActivity instance;

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.wv_height)
    DateWheelView wvHeight;
    @BindView(R.id.wv_height1)
    DateWheelView wvHeight1;
    @BindView(R.id.wv_height2)
    DateWheelView wvHeight2;
    @BindView(R.id.tv_next)
    TextView tvNext;



    /**
     * Starts at 180 but initData overwrites it. Afterwards it holds the value returned by
     * CompanyUtil.getCmOrIn, and it is converted back with CompanyUtil.getCm before it leaves the
     * screen.
     */
    private int high = 180;
    private int minHigh;
    private int maxHigh;
    boolean language;

    private int finalHigh;
    TestHearlth test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_height);
        ButterKnife.bind(this);
        instance = this;
        // Must run after instance is set, since the preference read takes it as context; true
        // selects the cm label and false the in label.
        language = PreferencesUtils.getBooleanFromSPMap(instance, "language");
        initData();
        initUI();
        setListener();
    }


    @Override
    protected void initData() {
        // The launching intent must carry a TestHearlth under "test"; without it
        // getParcelableExtra returns null and the next line throws a NullPointerException.
        test = getIntent().getParcelableExtra("test");

        high = CompanyUtil.getCmOrIn(instance, test.getHigh());
        minHigh = CompanyUtil.getCmOrIn(instance, 90);
        maxHigh = CompanyUtil.getCmOrIn(instance, 250);

    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.reset_test));
        tvNext.setVisibility(View.VISIBLE);

        tvHeight.setText(high + (language ? getString(R.string.cm) : "in"));
        wvHeight1.setAdapter(new NumericWheelAdapter(1, 2));
        wvHeight1.setLabel("");
        wvHeight1.setCurrentItem(1);
        wvHeight1.setCyclic(false);
        wvHeight1.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
            }
        });


        wvHeight.setAdapter(new NumericWheelAdapter(minHigh, maxHigh));
        wvHeight.setLabel(language ? "cm" : "in");
        // Wheel positions count from minHigh, so the start index is the offset: with high 180 and
        // minHigh 90 it selects index 90.
        wvHeight.setCurrentItem(high - minHigh);
        wvHeight.setCyclic(false);
        wvHeight.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Re-reads the value through getHeight rather than using index, so high is the
                // wheel's current position plus minHigh.
                high = Integer.valueOf(getHeight());
                tvHeight.setText(high + (language ? getString(R.string.cm) : "in"));
            }
        });


        wvHeight2.setAdapter(new NumericWheelAdapter(1, 2));
        wvHeight2.setLabel("");
        wvHeight2.setCurrentItem(1);
        wvHeight2.setCyclic(false);
        wvHeight2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    /**
     * 获取身高
     */
    public String getHeight() {
        StringBuffer sb = new StringBuffer();
        // the wheel position is an index counted from minHigh
        sb.append(wvHeight.getCurrentItem() + minHigh);
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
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
                // Converts the displayed height back with CompanyUtil.getCm before saving it on
                // the record. This screen is not finished, so going back returns here with the
                // wheel as it was left.
                finalHigh = CompanyUtil.getCm(instance, high);
                Intent intent = new Intent(this, TestBirthActivity.class);
                test.setHigh(finalHigh);
                intent.putExtra("test", test);
                startActivity(intent);
                break;
        }
    }
}

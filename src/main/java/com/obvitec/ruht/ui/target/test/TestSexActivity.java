/*
 * Lets the user choose between two sex options and forwards the choice to TestHeightActivity.
 * initData copies the gender from the TestHearlth record passed under "test". setSex restyles both
 * option buttons from sexFlag, and a click on either option sets the flag and restyles again. The
 * next click writes the flag back to the record and starts TestHeightActivity with it.
 */
package com.obvitec.ruht.ui.target.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;

/**
 * 制定目标的设置页
 */
public class TestSexActivity extends BaseActivity {
    public static TestSexActivity instance;

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.tv_women)
    TextView tvWomen;
    @BindView(R.id.ll_women)
    LinearLayout llWomen;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * true means the man option is selected and false the women option; initData replaces the
     * initial true with the record's gender.
     */
    boolean sexFlag = true;

    //保存用的
    TestHearlth test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_sex);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();

    }

    @Override
    protected void initData() {
        test = getIntent().getParcelableExtra("test");
        // Requires the "test" extra; without it test is null and isGender throws.
        sexFlag = test.isGender();
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.reset_test));
        tvNext.setVisibility(View.VISIBLE);
        setSex();
    }

    @Override
    protected void setListener() {

    }

    /**
     * 设置性别按钮状态
     */
    private void setSex() {
        // Each branch sets background, text and colour on both buttons plus tvSex, so no styling
        // from the previous choice remains.
        if (sexFlag) {
            llMan.setBackgroundResource(R.mipmap.new_bg_sex_select);
            tvMan.setText(getString(R.string.check_man));
            tvMan.setTextColor(getResources().getColor(R.color.white));
            llWomen.setBackgroundResource(android.R.color.transparent);
            tvWomen.setText(getString(R.string.women));
            tvWomen.setTextColor(getResources().getColor(R.color.text_999));
            tvSex.setText(getString(R.string.man));
        } else {
            llWomen.setBackgroundResource(R.mipmap.new_bg_sex_select);
            tvWomen.setText(getString(R.string.check_women));
            tvWomen.setTextColor(getResources().getColor(R.color.white));
            llMan.setBackgroundResource(android.R.color.transparent);
            tvMan.setText(getString(R.string.man));
            tvMan.setTextColor(getResources().getColor(R.color.text_999));
            tvSex.setText(getString(R.string.women));
        }

    }

    @OnClick({R.id.layout_back, R.id.ll_man, R.id.ll_women, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_man:
                sexFlag = true;
                setSex();
                break;
            case R.id.ll_women:
                sexFlag = false;
                setSex();
                break;
            case R.id.tv_next:
                Intent intent = new Intent(this, TestHeightActivity.class);
                // The record is updated in place and sent on; this screen stays in the back stack,
                // so returning to it shows the last choice.
                test.setGender(sexFlag);
                intent.putExtra("test", test);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still refers to this screen, so an older screen being destroyed does
        // not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

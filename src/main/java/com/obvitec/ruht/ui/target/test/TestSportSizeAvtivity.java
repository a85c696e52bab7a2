/*
 * Lets the user pick one of four activity levels, numbered 1 to 4, and forwards the choice to
 * TestHearlthActivity. initData takes the level from the TestHearlth record passed under "test".
 * setImage highlights the matching button, and each option click updates position and redraws. The
 * next click writes position back to the record and starts the next screen with it.
 */
package com.obvitec.ruht.ui.target.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;

/**
 * 运动目标的填写窗口
 */
public class TestSportSizeAvtivity extends BaseActivity {

    public static TestSportSizeAvtivity instance;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_zhongdeng)
    ImageView ivZhongdeng;
    @BindView(R.id.iv_high)
    ImageView ivHigh;
    @BindView(R.id.iv_heary)
    ImageView ivHeary;

    /**
     * Selected level: 1 for ll_set, 2 for ll_zhongdeng, 3 for ll_high and 4 for ll_heary; initData
     * replaces the default with the record's value.
     */
    private int position = 1;
    TestHearlth test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_size);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        test = getIntent().getParcelableExtra("test");
        // Requires the "test" extra; a missing record leaves test null and getPosition throws.
        position = test.getPosition();

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.reset_test));
        rlRight.setVisibility(View.GONE);
        setImage(position);
    }

    private void setImage(int position) {
        // All four images are reset to their unselected versions first, so at most one ends up
        // selected; a position outside 1 to 4 leaves all four unselected.
        ivSet.setImageResource(R.mipmap.btn_sit);
        ivZhongdeng.setImageResource(R.mipmap.btn_zhongdeng);
        ivHigh.setImageResource(R.mipmap.btn_high);
        ivHeary.setImageResource(R.mipmap.btn_heavy);
        switch (position) {
            case 1:
                ivSet.setImageResource(R.mipmap.btn_sit_select);
                break;
            case 2:
                ivZhongdeng.setImageResource(R.mipmap.btn_zhongdeng_select);
                break;
            case 3:
                ivHigh.setImageResource(R.mipmap.btn_high_select);
                break;
            case 4:
                ivHeary.setImageResource(R.mipmap.btn_heavy_select);
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.ll_set, R.id.ll_zhongdeng, R.id.ll_high, R.id.ll_heary, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_set:
                position = 1;
                setImage(position);
                break;
            case R.id.ll_zhongdeng:
                position = 2;
                setImage(position);
                break;
            case R.id.ll_high:
                position = 3;
                setImage(position);
                break;
            case R.id.ll_heary:
                position = 4;
                setImage(position);
                break;
            case R.id.ll_next:
                Intent intent = new Intent(instance, TestHearlthActivity.class);
                test.setPosition(position);
                intent.putExtra("test", test);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy and only when it still refers to this screen, so a newer
        // screen's reference is kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

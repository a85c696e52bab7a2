/*
 * Lets the user pick one of four exercise levels, shown as four images with one highlighted. It
 * passes the choice as position, together with the profile from the previous screen, to
 * SetTargetActivity. position starts at 1 and changes only when one of the four options is
 * clicked, and each such click redraws the images through setImage.
 */
package com.obvitec.ruht.ui.more;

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
import com.obvitec.ruht.entity.UserInfo;

public class SportSizeAvtivity extends BaseActivity {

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
    private int position = 1;
    UserInfo userInfo;
    /**
     * Holds the latest created instance so SetTargetActivity can finish this screen once the goal
     * is saved. onDestroy clears it only if it still points here, so a newer instance is kept.
     */
    public static SportSizeAvtivity instance;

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
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The profile is not read here, only forwarded unchanged to the next screen.
        userInfo = getIntent().getParcelableExtra("userInfo");
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.basic_info));
        rlRight.setVisibility(View.GONE);

    }

    @Override
    protected void setListener() {
    }

    /**
     * Choosing a level keeps the user on this screen. Only ll_next moves on, carrying the current
     * position, which is 1 if nothing was picked.
     */
    @OnClick({R.id.layout_back, R.id.ll_set, R.id.ll_zhongdeng, R.id.ll_high, R.id.ll_heary,R.id.ll_next})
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
                Intent intent = new Intent(instance,SetTargetActivity.class);
                intent.putExtra("userInfo",userInfo);
                intent.putExtra("position",position);
                // This screen stays on the back stack and is closed later from SetTargetActivity.
                startActivity(intent);
                break;
        }
    }

    private void setImage(int position){
        // All four images are reset to their unselected form first, so a position from 1 to 4
        // leaves exactly one highlighted and any other value leaves none.
        ivSet.setImageResource(R.mipmap.btn_sit);
        ivZhongdeng.setImageResource(R.mipmap.btn_zhongdeng);
        ivHigh.setImageResource(R.mipmap.btn_high);
        ivHeary.setImageResource(R.mipmap.btn_heavy);
        switch (position){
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
}

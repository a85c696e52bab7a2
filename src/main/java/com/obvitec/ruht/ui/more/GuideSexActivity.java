/*
 * Lets the user choose between two options, tracked in sexFlag. Tapping ll_man sets it true and
 * ll_women sets it false, and each tap repaints both options and the tvSex summary through setSex.
 * Next writes sexFlag to the UserInfo from the "userInfo" extra with setGender and starts
 * GuideHeightActivity. The flag starts true, so the man option is selected when the screen opens.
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

public class GuideSexActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.ll_women)
    LinearLayout llWomen;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_women)
    TextView tvWomen;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    public static GuideSexActivity instance;
    UserInfo userInfo;
    /**
     * True means the man option is selected. It is the only selection state, and setSex derives
     * every view's look from it.
     */
    boolean sexFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_sex);
        ButterKnife.bind(this);
        instance = this;
        userInfo = getIntent().getParcelableExtra("userInfo");
        initUI();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.basic_info_sex));
        rlRight.setVisibility(View.GONE);
        // Called here so the screen matches the default flag before any tap.
        setSex();
    }

    /**
     * Paints the chosen option with the select background, its checked label and white text, and
     * resets the other to a transparent background, its plain label and text_999 colour. tvSex
     * shows the chosen option's plain label.
     */
    private void setSex(){
        if (sexFlag){
            llMan.setBackgroundResource(R.mipmap.new_bg_sex_select);
            tvMan.setText(getString(R.string.check_man));
            tvMan.setTextColor(getResources().getColor(R.color.white));
            llWomen.setBackgroundResource(android.R.color.transparent);
            tvWomen.setText(getString(R.string.women));
            tvWomen.setTextColor(getResources().getColor(R.color.text_999));
            tvSex.setText(getString(R.string.man));
        }else {
            llWomen.setBackgroundResource(R.mipmap.new_bg_sex_select);
            tvWomen.setText(getString(R.string.check_women));
            tvWomen.setTextColor(getResources().getColor(R.color.white));
            llMan.setBackgroundResource(android.R.color.transparent);
            tvMan.setText(getString(R.string.man));
            tvMan.setTextColor(getResources().getColor(R.color.text_999));
            tvSex.setText(getString(R.string.women));
        }
    }
    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.ll_man, R.id.ll_women, R.id.tv_next})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_next:
                intent  = new Intent(this,GuideHeightActivity.class);
                // The boolean goes straight to setGender, with true for the man option.
                userInfo.setGender(sexFlag);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
            case R.id.ll_man:
                // Each tap reassigns the flag and repaints even if the choice is unchanged, so
                // repeated taps leave the same result.
                sexFlag = true;
                setSex();
                break;
            case R.id.ll_women:
                sexFlag = false;
                setSex();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

/*
 * Shows the treadmill connect screen. It sets the title, hides the right-hand header area and
 * closes when Back is tapped; initData and setListener do nothing. The static instance is set in
 * onCreate and cleared in onDestroy only while it still refers to this activity.
 */
package com.obvitec.ruht.ui.train.run_machine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;

public class RunmachineConnectActivity extends BaseActivity {
    public static final String TAG = "RunmachineConnectActivity";

    public static RunmachineConnectActivity instance;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_machine_connect);
        // Binding must come before initUI, which writes to the bound titleCenterText and rlRight.
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.treadmill));
        rlRight.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }


    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The check leaves the field alone if a newer instance has already replaced this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

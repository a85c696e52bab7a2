/*
 * Lets the user pick a step target from 1000 to 30000 and sends it as a message to
 * BraceletActivity's handler while a loading dialog shows. The reply comes back into mHandler,
 * which hides the dialog and closes the screen on success. The two screens reach each other
 * through their static instance fields. The views must be bound before initUI, and instance must
 * be set before initUI.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;

/**
 * Picks the bracelet's daily step target in thousands and hands it to BraceletActivity
 * (STATE_SET_STEP with "step"), which writes it into the bracelet and reports back here: 0 set, 1
 * failed.
 */
public class BraceletTargetActivity extends BaseActivity {
    /**
     * Cleared in onDestroy only while it still points at this screen, so destroying an older
     * screen cannot null a newer one.
     */
    public static BraceletTargetActivity instance;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.np_step)
    NumberPicker npStep;

    /**
     * Bound to the main looper, since it is created with the activity. Every message hides the
     * loading dialog first. Only code 0 also closes the screen. A failure keeps the screen open
     * for another try, and any other code just ends the wait.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadDialog();
            switch (msg.what) {
                case 0:
                    ToastUtil.show(instance, getString(R.string.bracelet_step_success));
                    finish();
                    break;
                case 1:
                    ToastUtil.show(instance, getString(R.string.bracelet_step_fail));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_target);
        ButterKnife.bind(this);
        // Set before initUI, which passes instance as the context for the preference read.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Drops a reply still queued, so it cannot toast or finish a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.bracelet_target));
        // Label i is (i + 1) × 1000 and the picker starts at 1, so picker value v shows v × 1000
        // steps: value 8 shows "8000".
        String[] steps = new String[30];
        for (int i = 0; i < steps.length; i++) {
            steps[i] = (i + 1) * 1000 + "";
        }
        npStep.setMinValue(1);
        npStep.setMaxValue(steps.length);
        npStep.setDisplayedValues(steps);
        // The current target, or 8000 steps when none is set yet.
        int step = PreferencesUtils.getIntFromSPMap(instance, "BraceletStep");
        // A stored 8500 is cut down to 8 by the integer division and shows as "8000".
        npStep.setValue(step > 0 ? step / 1000 : 8);
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.layout_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_confirm:
                // With no live BraceletActivity the tap does nothing: no dialog and no message.
                // Picker value 12 goes out as step 12000, and the dialog stays until mHandler gets
                // a reply.
                if (BraceletActivity.instance != null && !BraceletActivity.instance.isFinishing()) {
                    showLoadDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("step", npStep.getValue() * 1000);
                    Message msg = new Message();
                    msg.what = BraceletActivity.STATE_SET_STEP;
                    msg.setData(bundle);
                    BraceletActivity.instance.mHandler.sendMessage(msg);
                }
                break;
        }
    }
}

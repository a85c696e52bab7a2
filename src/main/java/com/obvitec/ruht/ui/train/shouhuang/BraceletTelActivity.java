/*
 * Shows an on/off image for the BraceletTel preference. Each tap flips the stored value and then
 * redraws the image from what is stored, so the picture follows the preference. Nothing is sent to
 * the bracelet from this screen.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.utils.PreferencesUtils;

/**
 * Switches the call reminder: with the BraceletTel preference on, BraceletActivity makes the
 * bracelet vibrate when the phone rings.
 */
public class BraceletTelActivity extends BaseActivity {
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_button)
    ImageView ivButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracelet_tel);
        // Must run before initUI, which sets the title and image through the bound views.
        ButterKnife.bind(this);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.bracelet_tel));
        setButton();
    }

    @Override
    protected void setListener() {
    }

    /**
     * Reads the preference again instead of keeping a field, so the image cannot drift from the
     * stored value.
     */
    private void setButton() {
        boolean on = PreferencesUtils.getBooleanFromSPMap(this, "BraceletTel");
        ivButton.setImageResource(on ? R.mipmap.btn_bracelet_on : R.mipmap.btn_bracelet_off);
    }

    @OnClick({R.id.layout_back, R.id.iv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_button:
                // Writes the opposite of the value currently stored; the image is only redrawn
                // after that write.
                PreferencesUtils.putBooleanToSPMap(this, "BraceletTel", !PreferencesUtils.getBooleanFromSPMap(this, "BraceletTel"));
                setButton();
                break;
        }
    }
}

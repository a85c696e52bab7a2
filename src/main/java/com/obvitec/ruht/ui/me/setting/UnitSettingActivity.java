/*
 * Shows two choice rows, labelled with the metric and imperial unit strings, and saves the chosen
 * one as the boolean preference "language". isChinese starts from the inherited language value.
 * Row taps switch it and redraw the rows through setBg, and only the confirm button writes it, so
 * leaving with back discards the choice.
 */
package com.obvitec.ruht.ui.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.utils.PreferencesUtils;

public class UnitSettingActivity extends BaseActivity {
    public static UnitSettingActivity instance = null;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.ll_chinese)
    LinearLayout llChinese;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.ll_english)
    LinearLayout llEnglish;
    @BindView(R.id.tv_english)
    TextView tvEnglish;

    /**
     * True selects the metric row and false the imperial row; it starts at the stored setting.
     */
    boolean isChinese = true;//true中文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        ButterKnife.bind(this);
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        // Must run before initUI, whose setBg call reads isChinese to decide which row to
        // highlight.
        isChinese = language;
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.setting_unit));
        titleRightText.setText(getString(R.string.confirm3));
        // The ll_chinese row shows the metric label and the ll_english row the imperial one.
        tvChinese.setText(getString(R.string.metric_unit));
        tvEnglish.setText(getString(R.string.imperial_units));
        setBg();
    }

    @Override
    protected void setListener() {

    }

    /**
     * Row taps change isChinese and redraw the rows; rl_right stores it as the "language" setting.
     */
    @OnClick({R.id.layout_back, R.id.rl_right, R.id.ll_chinese, R.id.ll_english})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Back closes without storing anything, so a changed row selection is lost.
                finish();
                break;
            case R.id.ll_chinese:
                isChinese = true;
                setBg();
                break;
            case R.id.ll_english:
                isChinese = false;
                setBg();
                break;
            case R.id.rl_right:
                PreferencesUtils.putBooleanToSPMap(this, "language", isChinese);
                finish();
                break;
        }
    }

    /**
     * Gives the selected row the yuyan_xuanzeanniu background and white text, and the other row
     * new_bg_setting with text_333, so exactly one row looks selected.
     */
    private void setBg() {
        if (isChinese) {
            llChinese.setBackgroundResource(R.mipmap.yuyan_xuanzeanniu);
            llEnglish.setBackgroundResource(R.mipmap.new_bg_setting);
            tvChinese.setTextColor(getResources().getColor(R.color.white));
            tvEnglish.setTextColor(getResources().getColor(R.color.text_333));
        } else {
            llChinese.setBackgroundResource(R.mipmap.new_bg_setting);
            llEnglish.setBackgroundResource(R.mipmap.yuyan_xuanzeanniu);
            tvChinese.setTextColor(getResources().getColor(R.color.text_333));
            tvEnglish.setTextColor(getResources().getColor(R.color.white));
        }
    }


}

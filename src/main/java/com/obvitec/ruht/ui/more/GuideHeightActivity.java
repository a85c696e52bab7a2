/*
 * Asks for the user's height on a wheel and passes it on. initData reads the UserInfo and asks
 * CompanyUtil.getCmOrIn for the default 180 and the bounds 90 and 250. initUI fills wvHeight with
 * that range and labels it cm or in according to the saved "language" flag. Scrolling updates high
 * and the tvHeight text. Next converts high with CompanyUtil.getCm, stores the result as the
 * height and starts GuideBirthActivity with the UserInfo.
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
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

public class GuideHeightActivity extends BaseActivity {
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
    public static GuideHeightActivity instance;
    UserInfo userInfo;
    /**
     * True selects the cm label and suffix, and false selects in. The value is read from
     * preferences in onCreate.
     */
    boolean language;
    /**
     * Current height in the wheel's unit. It starts at the default and changes only when the wheel
     * reports a selection.
     */
    private int high;
    private int minHigh;
    private int maxHigh;
    /**
     * Height after CompanyUtil.getCm at next, and the only value stored on the UserInfo.
     */
    private int finalHigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_height);
        ButterKnife.bind(this);
        instance = this;
        // Read before initUI, which picks the wheel label from it.
        language = PreferencesUtils.getBooleanFromSPMap(instance,"language");
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = getIntent().getParcelableExtra("userInfo");
        // The same helper produces the default and both bounds, so all three share one unit and
        // high - minHigh is an index inside the wheel's range.
        high = CompanyUtil.getCmOrIn(instance,180);
        minHigh = CompanyUtil.getCmOrIn(instance,90);
        maxHigh = CompanyUtil.getCmOrIn(instance,250);

    }

    @Override
    protected void initUI() {
        rlRight.setVisibility(View.GONE);
        titleCenterText.setText(getString(R.string.basic_info_height));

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
        if (language){
            wvHeight.setLabel("cm");
        }else {
            wvHeight.setLabel("in");
        }
        // The wheel works by index, so the default is offset by minHigh. For example, with a range
        // starting at 90 and a default of 180, the wheel opens at index 90.
        wvHeight.setCurrentItem(high - minHigh);
        wvHeight.setCyclic(false);
        wvHeight.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reads the wheel through getHeight, which adds minHigh back, so index 90 in the
                // example gives 180.
                high = Integer.valueOf(getHeight());
                // The suffix uses the cm string resource in cm mode but the literal "in"
                // otherwise.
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
     * Returns the selected height as a decimal string by undoing the minHigh offset used when
     * positioning the wheel.
     */
    public String getHeight() {
        StringBuffer sb = new StringBuffer();
        sb.append(wvHeight.getCurrentItem() + minHigh);
        return sb.toString();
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
                // Conversion happens only here, so high stays in the displayed unit while the
                // screen is open.
                finalHigh = CompanyUtil.getCm(instance,high);
                Intent intent = new Intent(this,GuideBirthActivity.class);
                userInfo.setHeight(finalHigh);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if no newer activity has replaced this one in instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

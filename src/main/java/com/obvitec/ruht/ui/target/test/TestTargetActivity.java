/*
 * Lets the user adjust the current weight, the target weight and the plan length of the
 * TestHearlth object received in the intent, then forwards that object. initData reads the values
 * and shows them with a Kg or lbs suffix, chosen by the inherited language flag. initUI builds
 * three SetTargetPopupWindow pickers whose listeners write back into weight, targetWeight or time
 * and recompute suggestKcal. On confirm, the weights pass through CompanyUtil.getKG, are stored on
 * the same object and are sent to TestSportSizeAvtivity, but only when the target is below the
 * current weight.
 */
package com.obvitec.ruht.ui.target.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.popupwindow.SetTargetPopupWindow;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

/**
 * 设置当前体重、目标体重和计划时间
 */

public class TestTargetActivity extends BaseActivity {

    /**
     * Static handle to the live activity, used as the Context for helpers and popups. onDestroy
     * clears it only while it still points at this activity, so a newer activity's reference
     * survives when an older one is destroyed.
     */
    public static TestTargetActivity instance;


    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;//所需时间
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Pickers for current weight, target weight and plan months, in that order; built in initUI
     * and shown from onViewClicked.
     */
    SetTargetPopupWindow setTargetPopupWindow1;
    SetTargetPopupWindow setTargetPopupWindow2;
    SetTargetPopupWindow setTargetPopupWindow3;

    private UserInfo userInfo;
    private int weight;
    private int targetWeight;
    /**
     * Overwritten by the parcel's plan time in initData; after that, the month picker sets it to
     * index + 1.
     */
    private int time = 1;
    private int position;
    private int maxWeight;
    private TestHearlth test;
    /**
     * Last value from TrainUitls.getTargetCal; refreshed only while weight is above targetWeight.
     */
    int suggestKcal = 0;
    /**
     * Weights computed by CompanyUtil.getKG from weight and targetWeight just before forwarding.
     */
    int finalWeight;
    int finalTargetWeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_set_target);
        ButterKnife.bind(this);
        // instance must be set before initData and initUI, which pass it as the Context, and the
        // views must be bound first because initData writes to them.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        // The "test" extra is required, since it is dereferenced on the next line.
        test = getIntent().getParcelableExtra("test");
        targetWeight = CompanyUtil.getKGOrLBS(instance, test.getTartgetWeight());
        weight = CompanyUtil.getKGOrLBS(instance, test.getWeight());
        time = test.getPlanTime();
        position = test.getPosition();
        if (language) {
            tvWeight.setText(weight + "Kg");
            tvTargetWeight.setText(targetWeight + "Kg");
        } else {
            tvWeight.setText(weight + "lbs");
            tvTargetWeight.setText(targetWeight + "lbs");
        }

        tvTime.setText(time + getString(R.string.month1));
        // Upper bound for both weight pickers, derived from 300 through the same helper as the
        // displayed weights.
        maxWeight = CompanyUtil.getKGOrLBS(instance, 300);

    }

    @Override
    protected void initUI() {

        titleCenterText.setText(getString(R.string.setting_goal));
        tvNext.setText(getString(R.string.next_step));
        if (language) {
            setTargetPopupWindow1 = new SetTargetPopupWindow(instance, "Kg", 0, maxWeight, weight, false, weightSelectedListener);
            setTargetPopupWindow2 = new SetTargetPopupWindow(instance, "Kg", 0, maxWeight, weight, false, targetWeightSelectedListener);

        } else {

            setTargetPopupWindow1 = new SetTargetPopupWindow(instance, "lbs", 0, maxWeight, weight, false, weightSelectedListener);
            setTargetPopupWindow2 = new SetTargetPopupWindow(instance, "lbs", 0, maxWeight, weight, false, targetWeightSelectedListener);

        }
        // The month picker spans 1 to 12 with initial index 0; dateSelectedListener turns index 0
        // into 1 month and index 11 into 12.
        setTargetPopupWindow3 = new SetTargetPopupWindow(instance, getString(R.string.month), 1, 12, 0, false, dateSelectedListener);
        // Each dismiss listener restores full alpha, undoing the 0.5 dimming applied in
        // onViewClicked when the picker opens.
        setTargetPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1.0f);
            }
        });
        setTargetPopupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1.0f);
            }
        });
        setTargetPopupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1.0f);
            }
        });

    }


    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.iv_weight_set, R.id.iv_target_weight_set, R.id.iv_time_set, R.id.ll_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_weight_set:
                setTargetPopupWindow1.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;

            case R.id.iv_target_weight_set:
                setTargetPopupWindow2.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;
            case R.id.iv_time_set:
                setTargetPopupWindow3.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);

                break;
            case R.id.ll_confirm:
                // The check is strict: weight 70 with target 70 shows the weight_tip toast and
                // stays on this screen, while 70 with target 65 proceeds.
                if (targetWeight < weight) {
                    finalWeight = CompanyUtil.getKG(instance, weight);
                    finalTargetWeight = CompanyUtil.getKG(instance, targetWeight);
                    // The same TestHearlth object is updated in place and re-sent as the "test"
                    // extra, carrying the getKG results and the chosen plan time.
                    Intent intent = new Intent(this, TestSportSizeAvtivity.class);
                    test.setWeight(finalWeight);
                    test.setTartgetWeight(finalTargetWeight);
                    test.setPlanTime(time);
                    intent.putExtra("test", test);
                    startActivity(intent);
                } else {
                    ToastUtil.show(instance, getString(R.string.weight_tip));
                }
                break;
        }
    }

    OnItemSelectedListener weightSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            // The picker index is stored as the weight as-is; both weight pickers were built with
            // a lower bound of 0.
            weight = index;
            tvWeight.setText(index + (language ? "Kg" : "lbs"));
            setCalAndTime();
        }
    };
    OnItemSelectedListener targetWeightSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            targetWeight = index;
            tvTargetWeight.setText(index + (language ? "Kg" : "lbs"));
            setCalAndTime();
        }
    };
    OnItemSelectedListener dateSelectedListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            time = index + 1;
            tvTime.setText(time + getString(R.string.month1));
            setCalAndTime();
        }
    };


    /**
     * 计算建议消耗的卡路里
     */
    private void setCalAndTime() {
        // Example: weight 80, target 75 and time 3 give w = 5 and getTargetCal(5, 3). If w is 0 or
        // negative, suggestKcal keeps its previous value.
        int w = weight - targetWeight;
        if (w > 0) {
            //减少的体重
            suggestKcal = (Integer) TrainUitls.getTargetCal(w, time).get("suggestKcal");
        }
    }

}

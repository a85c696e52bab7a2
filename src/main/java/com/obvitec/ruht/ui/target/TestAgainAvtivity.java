/*
 * Lets the user choose one of four options, each a row with an image, and shows the chosen option
 * with its selected image. A click on any of the four rows stores that row's number, 1 to 4, in
 * position and redraws all four images through setImage; the back row finishes the activity. The
 * static instance field refers to the activity while it exists.
 */
package com.obvitec.ruht.ui.target;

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

public class TestAgainAvtivity extends BaseActivity {


    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_zhongdeng)
    ImageView ivZhongdeng;
    @BindView(R.id.iv_high)
    ImageView ivHigh;
    @BindView(R.id.iv_heary)
    ImageView ivHeary;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    /**
     * Number of the option shown as selected. It starts at 1, so the first option is highlighted
     * when the screen opens.
     */
    private int position = 1;
    /**
     * Set in onCreate and cleared when that instance is destroyed.
     */
    public static TestAgainAvtivity instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_again);
        // Binding comes before initUI, which sets the title, hides rlRight and sets the images.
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
        titleCenterText.setText(getString(R.string.reset_test));
        rlRight.setVisibility(View.GONE);
        setImage(position);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.ll_set, R.id.ll_zhongdeng, R.id.ll_high, R.id.ll_heary})
    public void onViewClicked(View view) {
        // Rows map to numbers as follows: ll_set is 1, ll_zhongdeng is 2, ll_high is 3 and
        // ll_heary is 4.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_set:
                position = 1;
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
            case R.id.ll_zhongdeng:
                position = 2;
                setImage(position);
                break;
        }
    }


    /**
     * Resets all four images to their unselected form, then swaps in the selected image for the
     * matching number. A value outside 1 to 4 leaves none selected; 3, for example, lights only
     * ivHigh.
     */
    private void setImage(int position) {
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
    protected void onDestroy() {
        // The static field is cleared only if it still points here, so a newer instance created
        // before this one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

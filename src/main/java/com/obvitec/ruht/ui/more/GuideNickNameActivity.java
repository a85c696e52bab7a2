/*
 * Collects a nickname and passes it on. rl_right (labelled confirm) rejects an empty field with a
 * toast. Otherwise it stores the text on the UserInfo from the "userInfo" extra and starts
 * GuideHeadActivity with it. iv_clear empties the field, and layout_back closes the screen.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.utils.ToastUtil;

public class GuideNickNameActivity extends BaseActivity {
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.et_name)
    EditText etName;
    public static GuideNickNameActivity instance;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_nickname);
        ButterKnife.bind(this);
        instance = this;
        // initUI only sets the title texts, so it can run before userInfo is read, and userInfo is
        // needed only once a click arrives.
        initUI();
        userInfo = getIntent().getParcelableExtra("userInfo");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.pinfo_nickname));
        titleRightText.setText(getString(R.string.confirm1));
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.rl_right, R.id.iv_clear})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                String name = etName.getText().toString();
                // Only the exact empty string is rejected, so text made only of spaces passes and
                // is stored as typed.
                if (name.equals("")){
                    ToastUtil.show(this,getString(R.string.please_enter_a_name));
                }else {
                    // instance equals this while the activity is alive, so it serves as the
                    // launching context.
                    intent = new Intent(instance, GuideHeadActivity.class);
                    userInfo.setNickName(name);
                    intent.putExtra("userInfo",userInfo);
                    startActivity(intent);
                }
                break;
            case R.id.iv_clear:
                etName.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if this activity is still the one held in instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

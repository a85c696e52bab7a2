/*
 * 设置 screen. onCreate binds views, then runs initData, initUI and setListener in that order.
 * initUI sets the title and builds the logout dialog. Every click on the nine listed views goes
 * through onViewClicked, which finishes, opens a screen or shows the dialog. Profile editors open
 * through edit, and the logout confirm starts LoginActivity in a cleared task.
 */
package com.obvitec.ruht.ui.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.LoginOutDialog;
import com.obvitec.ruht.ui.more.LoginActivity;
import com.obvitec.ruht.utils.DaoManager;

/**
 * 设置: opens the profile editors with the stored user as their "userInfo" extra, the password and
 * unit screens, and logs out.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    /**
     * Created in initUI, so the ll_login_out case depends on onCreate having already run initUI.
     */
    LoginOutDialog loginOutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before initUI, which reads titleCenterText.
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
        titleCenterText.setText(getString(R.string.setting));
        // One listener serves the dialog's buttons. It always dismisses, and only the ll_confirm
        // id goes on to log out.
        loginOutDialog = new LoginOutDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog is gone before the activity may finish.
                loginOutDialog.dismiss();
                if (v.getId() == R.id.ll_confirm) {
                    // Clearing the task closes MainActivity and this screen; the login screen is left.
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * One handler for all nine views; ids not listed here never reach it.
     */
    @OnClick({R.id.layout_back, R.id.ll_nickname, R.id.ll_height, R.id.ll_weight, R.id.ll_sex, R.id.ll_birthday,
            R.id.ll_change_pwd, R.id.ll_unit, R.id.ll_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_nickname:
                // The five profile editors go through edit; the password and unit screens below
                // get no extra.
                edit(SettingNickNameActivity.class);
                break;
            case R.id.ll_height:
                edit(SettingHeightActivity.class);
                break;
            case R.id.ll_weight:
                edit(SettingWeightActivity.class);
                break;
            case R.id.ll_sex:
                edit(SettingSexActivity.class);
                break;
            case R.id.ll_birthday:
                edit(SettingBirthActivity.class);
                break;
            case R.id.ll_change_pwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.ll_unit:
                startActivity(new Intent(this, UnitSettingActivity.class));
                break;
            case R.id.ll_login_out:
                loginOutDialog.show();
                break;
        }
    }

    /**
     * The editors read the profile they change from the "userInfo" extra.
     */
    private void edit(Class<?> editor) {
        Intent intent = new Intent(this, editor);
        // The user is read from DaoManager at each click, so every editor gets the stored profile
        // as it is now.
        intent.putExtra("userInfo", DaoManager.getInstance().getUserInfo());
        startActivity(intent);
    }
}
